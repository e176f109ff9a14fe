/*
 * Robolectric tests for the settings screens, run against a BackendStub on the loopback address.
 * They cover the server choice made in SettingIpActivity and reapplied by Url.loadSaved, and the
 * MySettingMainActivity hub showing and caching the user, opening its rows, clearing the cache and
 * logging out. They also cover the real-name edit, the code countdown in ChangePhoneActivity, the
 * privacy switches and the account safety screen. Replies come over the network, so tests wait
 * with Backend.waitFor until a condition holds, while clicks and timers are run by idling the
 * shadow main looper.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.stubs.BackendStub;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private BackendStub stub;

    @After
    public void stopStub() {
        // Null when the test needed no backend, as in the countdown test; otherwise stopping here
        // frees the port even when an assertion failed.
        if (stub != null) {
            stub.stop();
        }
    }

    /** Taps a view and lets the main thread run what the tap posted. */
    private void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        main.idle();
    }

    /**
     * Starts a backend, keeps it in stub so stopStub ends it, and returns only once the nickname
     * from the user-info reply is on screen, so callers can read the other fields that reply
     * fills.
     */
    private MySettingMainActivity hubWithUser() throws Exception {
        stub = Backend.startAndPoint(app);
        MySettingMainActivity hub = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        Backend.waitFor(() -> "小鱼".equals(hub.tvNickname.getText().toString()));
        return hub;
    }

    @Test
    public void customServerChoicePointsAtStubAndSurvivesRestart() throws Exception {
        // Port 0 takes any free port, so every address below is built from stub.url() rather than
        // written out.
        stub = BackendStub.start(0);
        SettingIpActivity ip = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(ip.ceshi.isChecked());
        ip.zidingyi.performClick();
        ip.serviceUrl.setText(stub.url());
        ip.h5Url.setText(stub.url() + "/dist/#");
        tap(ip, R.id.submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(stub.url() + "/api/user/info", Url.getInstance().USER_INFO);

        ip.serviceUrl.setText("http://other.example");
        tap(ip, R.id.submit);
        assertEquals(stub.url(), Url.getInstance().BASEURL);

        // A restart: the app class applies the saved choice to a fresh address set.
        Url.getInstance().BASEURL = "http://test.example";
        Url.getInstance().loadSaved(app);
        assertEquals(stub.url() + "/api/user/info", Url.getInstance().USER_INFO);
        assertEquals(stub.url() + "/dist/#/jiaquan/rules", Url.getInstance().JIAQUAN_RULES);
        // A new SettingIpActivity must also read the choice back: zidingyi checked and the saved
        // address in its field.
        SettingIpActivity again = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(again.zidingyi.isChecked());
        assertEquals(stub.url(), again.serviceUrl.getText().toString());
    }

    @Test
    public void hubShowsAndCachesUserOpensRowsClearsCacheAndLogsOut() throws Exception {
        // A 4096-byte file in the cache directory, written before the hub opens so the shown cache
        // size counts it; the expected text comes from the same Formatter, so units follow the
        // locale.
        File cached = new File(app.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        MySettingMainActivity hub = hubWithUser();
        assertEquals("10001", hub.tvUserid.getText().toString());
        assertEquals("张三", hub.tvRealname.getText().toString());
        assertEquals("xiaoyu_2020", hub.tvWeixinNumber.getText().toString());
        assertEquals("1.0.0", hub.tvVersionValue.getText().toString());
        assertEquals(Formatter.formatFileSize(hub, 4096), hub.tvCacheValue.getText().toString());
        JsonObject user = JsonParser.parseString((String) SharedPreferencesUtils.get(app, "USERINFO", "")).getAsJsonObject();
        assertEquals("13800138000", user.get("mobile").getAsString());
        // The avatar ("" at the stub) falls back to the logo.
        Backend.waitFor(() -> hub.ivUserLogo.getDrawable() != null);

        int[] rows = {R.id.rl_setting_ip, R.id.rl_realname, R.id.rl_accountnumber, R.id.rl_privacy, R.id.rl_version};
        // Each row is paired by index with the screen it must open; intents are compared through
        // toUri(0) because Intent does not compare by value, and toUri covers the component and
        // extras.
        Intent[] screens = {new Intent(hub, SettingIpActivity.class), new Intent(hub, ChangeRealNameActivity.class),
                new Intent(hub, MyAccountnumberSafeActivity.class), new Intent(hub, PrivacySettingsActivity.class),
                FragmentHostActivity.intent(hub, AboutFragment.class)};
        for (int i = 0; i < rows.length; i++) {
            tap(hub, rows[i]);
            assertEquals(screens[i].toUri(0), shadowOf(hub).getNextStartedActivity().toUri(0));
        }

        tap(hub, R.id.tv_clear);
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(hub, 0), hub.tvCacheValue.getText().toString());

        tap(hub, R.id.exit_login);
        assertEquals("", SharedPreferencesUtils.get(app, "USERINFO", ""));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void realNameSavedShowsOnHubAndIsKeptEmptyOneRefused() throws Exception {
        // With no user cached (as after log out) the screen opens with an empty name.
        ChangeRealNameActivity fresh = Robolectric.buildActivity(ChangeRealNameActivity.class).setup().get();
        assertEquals("", fresh.userRealName.getText().toString());
        MySettingMainActivity hub = hubWithUser();
        tap(hub, R.id.rl_realname);
        Intent opened = shadowOf(hub).getNextStartedActivity();
        ChangeRealNameActivity edit = Robolectric.buildActivity(ChangeRealNameActivity.class, opened).setup().get();
        assertEquals("张三", edit.userRealName.getText().toString());

        // Whitespace alone counts as empty: it is refused with a toast and the screen stays open.
        edit.userRealName.setText("  ");
        tap(edit, R.id.submit);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        edit.userRealName.setText("李四");
        tap(edit, R.id.submit);
        // The save goes over the network, so the test waits until the screen finishes instead of
        // idling once.
        Backend.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver activity results by itself; receiveResult hands the edit
        // screen's result code and intent to the hub, which must show the new name without a new
        // request.
        shadowOf(hub).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("李四", hub.tvRealname.getText().toString());

        // A fresh hub fetches the user again, so seeing the new name shows the backend kept what
        // the edit screen sent.
        MySettingMainActivity refetched = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        Backend.waitFor(() -> "李四".equals(refetched.tvRealname.getText().toString()));
    }

    @Test
    public void codeButtonCountsDownOnceAndComesBack() {
        // Needs no backend: the countdown runs on the main looper, whose clock idleFor moves
        // forward. A tap shows 60S, one second gives 59S, a tap during the count changes nothing,
        // and 58 more seconds give 1S. The next second restores the label, five idle seconds show
        // the timer has stopped, and a new tap starts again at 60S.
        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        assertEquals("获取验证码", phone.getYzmBtn.getText().toString());
        tap(phone, R.id.getYzmBtn);
        assertEquals("60S", phone.getYzmBtn.getText().toString());
        main.idleFor(Duration.ofSeconds(1));
        assertEquals("59S", phone.getYzmBtn.getText().toString());

        tap(phone, R.id.getYzmBtn);
        assertEquals("59S", phone.getYzmBtn.getText().toString());
        main.idleFor(Duration.ofSeconds(58));
        assertEquals("1S", phone.getYzmBtn.getText().toString());
        main.idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", phone.getYzmBtn.getText().toString());
        main.idleFor(Duration.ofSeconds(5));
        assertEquals("获取验证码", phone.getYzmBtn.getText().toString());

        tap(phone, R.id.getYzmBtn);
        assertEquals("60S", phone.getYzmBtn.getText().toString());
    }

    @Test
    public void privacySwitchesShowStubFlagsInvertedAndToggleIsKept() throws Exception {
        stub = Backend.startAndPoint(app);
        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        // if_show_order 0 shows the order switch on, if_show_user 1 the user switch off.
        Backend.waitFor(() -> privacy.sbIosDdyc.isChecked());
        assertFalse(privacy.sbIosGrxxyc.isChecked());

        // Turning the user switch on is expected to send if_show_user 0, the inverse of what the
        // switch shows; the backend keeps it, so a reopened screen shows it on.
        tap(privacy, R.id.sb_ios_grxxyc);
        assertTrue(privacy.sbIosGrxxyc.isChecked());
        Backend.waitFor(() -> stub.data().getAsJsonObject("privacy").get("if_show_user").getAsInt() == 0);
        PrivacySettingsActivity reopened = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        Backend.waitFor(() -> reopened.sbIosGrxxyc.isChecked());

        // A save the server refuses, then one that gets no answer: the switch goes back to the saved state.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"code\":1,\"msg\":\"busy\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        Url.getInstance().PRIVACY_SET = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/set";
        // Round 0 gets the code 1 reply; then the server is stopped, so round 1 cannot connect.
        // Both must show the failure toast and flip the switch back to checked; the toast record
        // is reset so waitFor cannot match the previous round.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            tap(reopened, R.id.sb_ios_grxxyc);
            Backend.waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(reopened.sbIosGrxxyc.isChecked());
            if (i == 0) refusing.stop(0);
        }
    }

    @Test
    public void accountSafetyShowsCachedUserAndOpensChangePhone() throws Exception {
        // The safety screen is built from the intent the hub started and is expected to show the
        // mobile number and binding labels from the cached user.
        MySettingMainActivity hub = hubWithUser();
        tap(hub, R.id.rl_accountnumber);
        MyAccountnumberSafeActivity safe = Robolectric.buildActivity(MyAccountnumberSafeActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("13800138000", safe.tvMobile.getText().toString());
        assertEquals("已绑定", safe.tvWx.getText().toString());
        assertEquals("未绑定", safe.tvZfb.getText().toString());
        assertEquals("已授权", safe.tvTbAuth.getText().toString());

        tap(safe, R.id.rl_mobile);
        assertEquals(new Intent(safe, ChangePhoneActivity.class).toUri(0),
                shadowOf(safe).getNextStartedActivity().toUri(0));
    }
}
