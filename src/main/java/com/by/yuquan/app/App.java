/*
 * Loads the saved server choice into the Url singleton once, when the process starts, before any
 * screen is created.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.Url;

/**
 * Applies the saved server choice at start, so a restart keeps it.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Url.getInstance().loadSaved(this);
    }
}
