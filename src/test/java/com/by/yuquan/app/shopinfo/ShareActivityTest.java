/*
 * Robolectric tests for ShareActivity_2 and its subclass ShareActivityV3_2: the show boxes hide
 * parts of the screen and drop their line from the copied text, the share rows send that text with
 * ACTION_SEND to a fixed package, and unbinding clears fields and click listeners, once only.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private static void tap(ShareActivity_2 a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the first item of the primary clip; it throws if nothing has been copied yet, so a
     * copy button that does nothing fails the test.
     */
    private static String clip(ShareActivity_2 a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void boxesHidePartsAndCopiedTextFollows() {
        ShareActivityV3_2 a = Robolectric.buildActivity(ShareActivityV3_2.class).setup().get();
        // The four arrays are parallel: box i hides parts[i] and removes lines[i] from the text
        // copied by copiers[i]; copy_wenan_button serves two rounds.
        int[] boxes = {R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box};
        View[] parts = {a.zaisheng_layout, a.downloadpath_layout, a.tishi_layout, a.tuijian_layout};
        String[] lines = {"【分享赚】", "【下载地址】", "【领券口令】", "【推荐理由】"};
        int[] copiers = {R.id.copy_wenan_button, R.id.cope_tkl, R.id.down_copy_wenan_layout, R.id.copy_wenan_button};
        tap(a, R.id.cope_tkl);
        for (String line : lines) {
            assertTrue(clip(a).contains(line));
        }
        // Boxes are never rechecked inside the loop, so lines drop out cumulatively; in the last
        // round all four are gone and the copied text must still begin with the title line.
        for (int i = 0; i < boxes.length; i++) {
            ((CheckBox) a.findViewById(boxes[i])).setChecked(false);
            assertEquals(View.GONE, parts[i].getVisibility());
            // Reset so the toast checked is the one this copy raised.
            ShadowToast.reset();
            tap(a, copiers[i]);
            assertFalse(clip(a).contains(lines[i]));
            assertTrue(clip(a).startsWith("商品标题\n"));
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        }
        ((CheckBox) a.findViewById(R.id.show_tkl_box)).setChecked(true);
        assertEquals(View.VISIBLE, a.tishi_layout.getVisibility());
    }

    @Test
    public void shareSendsShownTextToWechatOrQq() {
        ShareActivityV3_2 a = Robolectric.buildActivity(ShareActivityV3_2.class).setup().get();
        // fadan_layout shows on the V3 screen; on the plain screen it is GONE.
        assertEquals(View.VISIBLE, a.fadan_layout.getVisibility());
        ((CheckBox) a.findViewById(R.id.show_path_box)).setChecked(false);
        tap(a, R.id.copy_wenan_button);
        // The copied text, taken with the path box off, is what every share intent must carry.
        String shown = clip(a);
        int[] ids = {R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout,
                R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout};
        String[] packages = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.tencent.mobileqq",
                "com.tencent.mm", "com.tencent.mm", "com.tencent.mm"};
        for (int i = 0; i < ids.length; i++) {
            tap(a, ids[i]);
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(shown, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        tap(a, R.id.bc_layout);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void unbindClearsFieldsOnce() {
        ShareActivity_2 plain = Robolectric.buildActivity(ShareActivity_2.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.fadan_layout).getVisibility());
        ShareActivityV3_2 v3 = Robolectric.buildActivity(ShareActivityV3_2.class).setup().get();
        for (ShareActivity_2 a : new ShareActivity_2[]{plain, v3}) {
            // Found before unbind because the test then toggles it: changing the box after unbind
            // must not touch the nulled fields, or it would throw.
            View box = a.findViewById(R.id.show_tjwa_box);
            a.unbinder.unbind();
            assertNull(a.title);
            assertNull(a.selectImg_txt);
            ((CheckBox) box).setChecked(false);
            assertFalse(a.findViewById(R.id.copy_wenan_button).hasOnClickListeners());
            try {
                a.unbinder.unbind();
                throw new AssertionError("second unbind passed");
            } catch (IllegalStateException expected) {
            }
        }
        // Fields only the V3 screen binds are cleared as well.
        assertNull(v3.fadan_layout);
        assertNull(v3.qq_kongjian_txt);
    }
}
