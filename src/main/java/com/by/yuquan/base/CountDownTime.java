/*
 * One-shot sixty-second countdown driven by delayed posts on the caller's handler.
 */
package com.by.yuquan.base;

import android.os.Handler;

/**
 * Counts down COUNT seconds on the given handler: once a second it sends what 0 with arg1 = the
 * seconds left, and what 1 at the end. A start while it counts starts no second count.
 */
public class CountDownTime {

    private static final int COUNT = 60;

    private boolean counting = false;

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        if (counting) {
            return;
        }
        counting = true;
        // Runs synchronously, before the first tick message is sent.
        listener.execute();
        tick(handler, COUNT);
    }

    private void tick(final Handler handler, final int left) {
        if (left <= 0) {
            counting = false;
            handler.sendEmptyMessage(1);
            return;
        }
        // Tick messages go out at 0 s with arg1 60, at 1 s with 59, down to 59 s with 1; the tick
        // at 60 s finds left 0, clears counting and sends what 1.
        handler.sendMessage(handler.obtainMessage(0, left, 0));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(handler, left - 1);
            }
        }, 1000);
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
