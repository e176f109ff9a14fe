/*
 * Starts a BackendStub for tests and makes the Url singleton point at it, then offers a polling
 * wait that drives Robolectric's main looper.
 */
package com.by.yuquan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.stubs.BackendStub;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the backend stand-in on a free port, with the app pointed at it the way the app
 * itself does it (SettingIpActivity's saved custom choice, applied by Url.loadSaved).
 */
public class Backend {

    public static BackendStub startAndPoint(Context context) throws IOException {
        // Port 0 lets the system choose a free port, which stub.url() then reports.
        BackendStub stub = BackendStub.start(0);
        SharedPreferencesUtils.put(context, "ip_state", 3);
        SharedPreferencesUtils.put(context, "ip_zdy_url", stub.url());
        SharedPreferencesUtils.put(context, "ip_h5_url", stub.url() + "/dist/#");
        // Must follow the three puts, since loadSaved reads them.
        Url.getInstance().loadSaved(context);
        return stub;
    }

    /**
     * Runs the main looper until condition holds; fails after about 5 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms sleep give the roughly 5 s limit; each round first runs the main
        // looper's queued tasks.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met within 5 s");
    }
}
