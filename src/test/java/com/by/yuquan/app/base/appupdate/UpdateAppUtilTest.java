/*
 * Drives UpdateAppUtil against a BackendStub and records the message code of each result posted to
 * a main-looper handler. The stub first reports a version newer than the manifest's. A check with
 * false then posts 0 and starts nothing, while the same check with true also opens the apk link in
 * a view intent. Once the stub's version_code is set to 1, the check posts 201 and opens nothing,
 * even when asked to.
 */
package com.by.yuquan.app.base.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.Backend;
import com.by.yuquan.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppUtilTest {

    @Test
    public void newerVersionIsReportedAndOpenedOnlyWhenAsked_otherwise201() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendStub stub = Backend.startAndPoint(app);
        List<Integer> whats = new ArrayList<>();
        // The callback keeps only m.what, and each waitFor counts the recorded entries, so the
        // result of the nth check is read at whats.get(n - 1).
        Handler handler = new Handler(Looper.getMainLooper(), m -> whats.add(m.what));

        UpdateAppUtil.getInstance(app).updateApp(false, handler);
        Backend.waitFor(() -> whats.size() == 1);
        assertEquals(0, (int) whats.get(0));
        assertNull(shadowOf(app).getNextStartedActivity());

        UpdateAppUtil.getInstance(app).updateApp(true, handler);
        Backend.waitFor(() -> whats.size() == 2);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://download.example/app-1.1.0.apk", view.getDataString());

        // The manifest's versionCode is 1: the same code is not newer.
        stub.data().getAsJsonObject("version").addProperty("version_code", 1);
        UpdateAppUtil.getInstance(app).updateApp(true, handler);
        Backend.waitFor(() -> whats.size() == 3);
        stub.stop();
        assertEquals(201, (int) whats.get(2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
