/*
 * Resets the two static tap guards by reflection each time the application is created, so a tap in
 * one test is never dropped because of a tap made in an earlier test.
 */
package com.by.yuquan.app;

import butterknife.internal.DebouncingOnClickListener;

import com.by.yuquan.base.ClickUtils;

import java.lang.reflect.Field;

/**
 * The app as the tests start it (robolectric.properties): the tap guards of ClickUtils and of
 * ButterKnife's bindings are static, so each test starts them afresh.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field stops application start with an exception, instead of
            // letting tests run with a stale guard.
            throw new IllegalStateException(e);
        }
    }
}
