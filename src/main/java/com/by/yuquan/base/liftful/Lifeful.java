/*
 * Checked by OnLoadLifefulListener before each delivery.
 */
package com.by.yuquan.base.liftful;

/**
 * Something with a lifetime, such as a screen; a listener hands a result on only while it is alive.
 */
public interface Lifeful {
    boolean isAlive();
}
