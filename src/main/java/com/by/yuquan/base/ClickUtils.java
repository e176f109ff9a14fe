/*
 * Global one-second tap throttle: the accepted-tap time is static, so a tap on any button blocks
 * taps on every other button for the next second.
 */
package com.by.yuquan.base;

import android.os.SystemClock;

public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starting at -1000 lets the first tap pass even just after boot: 500 - (-1000) = 1500, which
     * is at least 1000.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when the tap may go ahead: at least MIN_CLICK_DELAY_TIME since the last accepted tap,
     * whose time is then kept. False for a repeat inside that time.
     */
    public static boolean isFastClick() {
        long curClickTime = SystemClock.elapsedRealtime();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
