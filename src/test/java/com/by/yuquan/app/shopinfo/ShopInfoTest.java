/*
 * Robolectric tests for the product detail screens ShopTaobaoInfoactivity and its subclass
 * ShopPddInfoactivity, and for ShopTaoBaoCommentFragment inside FragmentHostActivity. They check
 * what each click starts, the collection toggle, copying the description, and unbinding. Clicks go
 * through tap, which also returns the intent the click started or null, so a row expected to open
 * nothing is checked with assertNull.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;

import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Registers an activity for the package with a MAIN/LAUNCHER filter in the shadow package
     * manager, so the package looks installed and a launcher lookup for it finds pkg + ".Main".
     */
    private static void installLauncher(Activity a, String pkg) {
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(cn);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(cn, filter);
    }

    /**
     * Unbinds once, then requires the second call to throw IllegalStateException; callers check
     * the cleared fields afterwards.
     */
    private static void assertUnbindsOnce(Unbinder unbinder) {
        unbinder.unbind();
        try {
            unbinder.unbind();
            throw new AssertionError("second unbind passed");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void taobaoDetailClicks() {
        ShopTaobaoInfoactivity a = Robolectric.buildActivity(ShopTaobaoInfoactivity.class).setup().get();
        assertEquals("商品详情", ((TextView) a.findViewById(R.id.titleBar_title)).getText().toString());

        // The collection row starts nothing and flips text and icon on each tap; the icon is
        // identified by the resource it was created from, btn_star_big_on then btn_star_big_off.
        assertNull(tap(a, R.id._colletion_layout));
        assertEquals("已收藏", a._colletion_txt.getText().toString());
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(a._colletion_img.getDrawable()).getCreatedFromResId());
        tap(a, R.id._colletion_layout);
        assertEquals("收藏", a._colletion_txt.getText().toString());
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(a._colletion_img.getDrawable()).getCreatedFromResId());

        assertEquals(ShareActivityV3_2.class.getName(), tap(a, R.id.share_layout).getComponent().getClassName());
        Intent home = tap(a, R.id.home_layout);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home must open MainActivity with FLAG_ACTIVITY_CLEAR_TOP set, tested by masking the
        // flags.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Each of the three auto-send icons starts the com.tencent.mm LauncherUI component by
        // explicit name.
        for (int id : new int[]{R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv}) {
            assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), tap(a, id).getComponent());
        }

        // Without the Taobao app installed the coupon row opens nothing; with it, its launcher.
        assertNull(tap(a, R.id.onGetYhqLayout));
        installLauncher(a, "com.taobao.taobao");
        assertEquals("com.taobao.taobao", tap(a, R.id.onGetYhqLayout).getComponent().getPackageName());

        // The screen is still open after all the taps above; back_layout then finishes it.
        assertNull(tap(a, R.id.shegnjiyunyingshang));
        assertNull(tap(a, R.id.gotoshopgoods_list));
        assertFalse(a.isFinishing());
        tap(a, R.id.back_layout);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pddDetailOpensPddAndCopiesDescription() {
        ShopPddInfoactivity a = Robolectric.buildActivity(ShopPddInfoactivity.class).setup().get();
        // Both launchers are installed, so the coupon row must choose com.xunmeng.pinduoduo over
        // com.taobao.taobao.
        installLauncher(a, "com.taobao.taobao");
        installLauncher(a, "com.xunmeng.pinduoduo");
        assertEquals("com.xunmeng.pinduoduo", tap(a, R.id.onGetYhqLayout).getComponent().getPackageName());

        // The copy button takes the description's current text, so setting it first fixes the
        // expected clip; the toast is centred.
        a.description.setText("满100减20");
        tap(a, R.id.copy_bu);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("满100减20", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        assertNull(tap(a, R.id.gotoShop));
        tap(a, R.id._colletion_layout);
        assertEquals("已收藏", a._colletion_txt.getText().toString());
    }

    @Test
    public void commentFragmentLinksOpenNothing() {
        // The fragment's views sit in the host's hierarchy, so tap can find them on the host and
        // read the host's started intents.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ShopTaoBaoCommentFragment.class)).setup().get();
        ShopTaoBaoCommentFragment f = (ShopTaoBaoCommentFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("店铺名称", f.shopName.getText().toString());
        for (int id : new int[]{R.id.gotoShop, R.id.gotoshopgoods_list, R.id.lookcomment}) {
            assertNull(tap(host, id));
        }
        assertUnbindsOnce(f.unbinder);
        assertNull(f.shopcomment_layout_nine_grid);
        assertNull(f.gotoShop);
        assertFalse(host.findViewById(R.id.lookcomment).hasOnClickListeners());
    }

    @Test
    public void detailUnbindClearsFieldsOnce() {
        ShopTaobaoInfoactivity taobao = Robolectric.buildActivity(ShopTaobaoInfoactivity.class).setup().get();
        ShopPddInfoactivity pdd = Robolectric.buildActivity(ShopPddInfoactivity.class).setup().get();
        // ShopPddInfoactivity fits a ShopTaobaoInfoactivity array, so the fields both bind are
        // checked on each; the ones only one screen binds are checked after the loop.
        for (ShopTaobaoInfoactivity a : new ShopTaobaoInfoactivity[]{taobao, pdd}) {
            assertUnbindsOnce(a.unbinder);
            assertNull(a.shopinfo_banner);
            assertNull(a._colletion_txt);
            assertNull(a.share_layout);
            assertFalse(a.findViewById(R.id.back_layout).hasOnClickListeners());
            assertFalse(a.findViewById(R.id.auto_send_pyq_iv).hasOnClickListeners());
        }
        assertNull(taobao.titleBar_back);
        assertNull(pdd.shopName);
        assertFalse(pdd.findViewById(R.id.copy_bu).hasOnClickListeners());
    }
}
