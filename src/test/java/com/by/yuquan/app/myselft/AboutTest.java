/*
 * Exercises the About and customer-service screens against a BackendStub that each test starts and
 * stopStub stops. Fragments are hosted in FragmentHostActivity through open, and every tap idles
 * the main looper for two seconds, so posted work runs and the next tap is not swallowed. The
 * About test follows the shown version, the update check and download, the version dialog, and
 * agreement pages whose base follows SettingIpActivity. It also covers the case where no version
 * is newer. The customer-service test follows the loaded contact info, the copy and WeChat launch,
 * the panel close, and the toast shown when WeChat cannot be started.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.Backend;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    /**
     * Set only by tests that start the stub; it stays null otherwise, which is why stopStub checks
     * for null.
     */
    private BackendStub stub;

    @After
    public void stopStub() {
        if (stub != null) {
            stub.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(Class<T> screen) {
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(app, screen)).setup().get();
        return (T) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps, then moves the clock past the tap guards and runs what the tap posted. */
    private void tap(View view) {
        view.performClick();
        main.idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aboutShowsVersionChecksUpdateShowsDialogAndOpensAgreements() throws Exception {
        stub = Backend.startAndPoint(app);
        AboutFragment about;
        // The stub answers only once the test lets go of its data: before the check answers,
        // the update row does nothing.
        synchronized (stub.data()) {
            about = open(AboutFragment.class);
            assertEquals("1.0.0", about.version.getText().toString());
            tap(about.getView().findViewById(R.id.updateApp));
        }
        Backend.waitFor(() -> "发现新版本".equals(about.isupdate_app_txt.getText().toString()));
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(about.getView().findViewById(R.id.updateApp));
        // The download starts asynchronously, so the wait uses peek, which leaves the intent in
        // place for the getNextStartedActivity that follows.
        Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://download.example/app-1.1.0.apk", download.getDataString());

        tap(about.rl_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String content = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
        assertTrue(content, content.contains("App版本：1.0.0") && content.contains("接口版本：v1"));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        tap(dialog.findViewById(R.id.dialog_submit));
        assertFalse(dialog.isShowing());

        // The H5 base changed in SettingIpActivity moves every agreement page.
        SettingIpActivity ip = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        ip.h5Url.setText("http://h5.example/dist/#");
        tap(ip.findViewById(R.id.submit));
        // rows, titles and the type parameter share an index: row i opens the page titled
        // titles[i] with type i + 1.
        int[] rows = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        String[] titles = {"隐私政策", "用户协议", "交易协议"};
        for (int i = 0; i < 3; i++) {
            tap(about.getView().findViewById(rows[i]));
            Intent intent = shadowOf(app).getNextStartedActivity();
            // The started intent is replayed into a real AboutAgreementActivity, so its title and
            // its WebView's last URL can be read.
            AboutAgreementActivity page = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.titleBar_title)).getText().toString());
            // For i = 0 the expected URL is the base just saved plus /agreement?type=1.
            assertEquals("http://h5.example/dist/#/agreement?type=" + (i + 1), shadowOf(page.webView).getLastLoadedUrl());
        }

        // A latest version that is not newer: "暂无更新", and the update row opens nothing.
        stub.data().getAsJsonObject("version").addProperty("version_code", 1);
        // A fresh fragment is opened so that a new check runs against the changed stub data.
        AboutFragment current = open(AboutFragment.class);
        Backend.waitFor(() -> "暂无更新".equals(current.isupdate_app_txt.getText().toString()));
        tap(current.getView().findViewById(R.id.updateApp));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void customerServiceShowsInfoCopiesIdOpensWeChatAndClosesPanel() throws Exception {
        stub = Backend.startAndPoint(app);
        CustomerServiceFragment service = open(CustomerServiceFragment.class);
        Backend.waitFor(() -> "kefu_10086".equals(service.service_weixin.getText().toString()));
        assertEquals("服务时间：周一至周五 09:00-18:00", service.service_time.getText().toString());

        // One tap both copies the id to the clipboard and starts the WeChat launcher component,
        // and the next assertions read both.
        tap(service.getView().findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_10086", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent wechat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm/.ui.LauncherUI", wechat.getComponent().flattenToShortString());
        assertEquals(View.VISIBLE, service.rlPartA.getVisibility());

        tap(service.ivCloseWin);
        assertEquals(View.GONE, service.rlPartA.getVisibility());

        // Without WeChat installed the user is told so.
        shadowOf(app).checkActivities(true);
        tap(service.btnGoAdd);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
