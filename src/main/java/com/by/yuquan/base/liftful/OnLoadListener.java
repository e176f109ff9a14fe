/*
 * Both callbacks take the same type T.
 */
package com.by.yuquan.base.liftful;

/**
 * Answer of a server call: success gets the parsed reply, fail a network or parse error.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
