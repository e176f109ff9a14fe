/*
 * Checks that Application.onCreate applies a server choice already saved in preferences: every
 * address is derived from the saved bases, the API ones from ip_zdy_url (plus /api/user/info) and
 * the H5 ones from ip_h5_url (plus /agreement?type=2).
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlTest {

    @Test
    public void savedCustomChoiceIsAppliedAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        // As SettingIpActivity saves a custom choice; then the app starts again.
        SharedPreferencesUtils.put(app, "ip_state", 3);
        SharedPreferencesUtils.put(app, "ip_zdy_url", "http://10.0.0.5:8000");
        SharedPreferencesUtils.put(app, "ip_h5_url", "http://10.0.0.5/h5/#");
        // Reset first, so the check passes only if onCreate replaced it.
        Url.getInstance().BASEURL = "http://test.example";
        app.onCreate();
        assertEquals("http://10.0.0.5:8000", Url.getInstance().BASEURL);
        assertEquals("http://10.0.0.5:8000/api/user/info", Url.getInstance().USER_INFO);
        assertEquals("http://10.0.0.5/h5/#/agreement?type=2", Url.getInstance().AGREEMENT_USER);
    }
}
