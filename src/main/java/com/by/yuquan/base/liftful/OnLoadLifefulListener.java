/*
 * Wraps an OnLoadListener and checks its Lifeful on every success and fail call; a collected or
 * dead Lifeful means the answer is dropped silently.
 */
package com.by.yuquan.base.liftful;

import java.lang.ref.WeakReference;

/**
 * Hands answers on to the wrapped listener only while its screen is alive; the screen is held
 * weakly so a pending call doesn't keep it.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {

    private final OnLoadListener<T> listener;
    private final WeakReference<Lifeful> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean isAlive() {
        Lifeful l = lifeful.get();
        // False both when the Lifeful has been garbage-collected and when it reports itself dead.
        return l != null && l.isAlive();
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
