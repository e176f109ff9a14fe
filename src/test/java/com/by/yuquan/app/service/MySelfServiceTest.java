/*
 * Tests MySelfService over a BackendStub: a reply reaches success as a HashMap in which whole
 * numbers print without a fraction and nested objects are maps, a OnLoadLifefulListener whose
 * check returns false gets no callback, and a refused connection reaches fail with a msg entry.
 */
package com.by.yuquan.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.by.yuquan.app.Backend;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MySelfServiceTest {

    /**
     * Wraps two references as a listener; passing the same reference twice records whichever
     * callback comes.
     */
    private static OnLoadListener<HashMap> into(AtomicReference<HashMap> ok, AtomicReference<HashMap> err) {
        return new OnLoadListener<HashMap>() {
            public void success(HashMap reply) { ok.set(reply); }
            public void fail(HashMap error) { err.set(error); }
        };
    }

    @Test
    public void replyKeepsWholeNumbersAndNestedMaps_deadScreenGetsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendStub stub = Backend.startAndPoint(app);
        AtomicReference<HashMap> reply = new AtomicReference<>(), dead = new AtomicReference<>();
        AtomicBoolean asked = new AtomicBoolean();
        // Its check records that it was asked and answers false; waiting for asked below means the
        // check has run before dead is read.
        MySelfService.getInstance(app).getUserInfo(new OnLoadLifefulListener<>(into(dead, dead), () -> {
            asked.set(true);
            return false;
        }));
        MySelfService.getInstance(app).getUserInfo(new OnLoadLifefulListener<>(into(reply, reply), () -> true));
        Backend.waitFor(() -> reply.get() != null && asked.get());
        stub.stop();
        // Through String.valueOf a code parsed as a double would print 0.0, so this also checks
        // that whole numbers keep no fraction.
        assertEquals("0", String.valueOf(reply.get().get("code")));
        HashMap data = (HashMap) reply.get().get("data");
        assertEquals("10001", String.valueOf(data.get("uid")));
        assertEquals("张三", data.get("realname"));
        assertNull(dead.get());
    }

    @Test
    public void networkErrorGoesToFail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendStub stub = Backend.startAndPoint(app);
        // Stopped at once, so its address refuses the connection and the request can only end in
        // fail.
        stub.stop();
        AtomicReference<HashMap> ok = new AtomicReference<>(), err = new AtomicReference<>();
        MySelfService.getInstance(app).getPrivacySettings(into(ok, err));
        Backend.waitFor(() -> err.get() != null);
        assertNotNull(err.get().get("msg"));
        assertNull(ok.get());
    }
}
