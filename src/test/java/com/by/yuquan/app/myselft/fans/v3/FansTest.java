/*
 * Tests the v3 fan screens: the fan detail page built from an intent's data map, the sort bar of
 * SearchFansViewFragment with its two popups, and the fans list with its referrer page. Taps go
 * through click, which only idles the looper, or through tap, which first moves the clock ten
 * minutes. Views are read by id, clipboard text through clip, and arrow icons by resource id
 * through bg. host puts a screen into FragmentHostActivity from any intent, including one an
 * earlier screen started.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.DateUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FansTest {
    /**
     * Text colours of the selected tab (RED) and of the unselected tabs (GRAY), compared with
     * getCurrentTextColor.
     */
    private static final int RED = ColorUtil.formtColor("#D92121");
    private static final int GRAY = ColorUtil.formtColor("#FF666666");

    /** A tap now. ButterKnife re-enables taps by a posted task, run by idling. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** A tap a while later (past ClickUtils' debounce). */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        click(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static int bg(ImageView v) {
        // Robolectric's shadow records the resource id a drawable was created from, so arrow
        // states are compared as mipmap ids rather than as pixels.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T host(Intent intent) {
        FragmentActivity a = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        return (T) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void fanDetailShowsTheCallersFanAndCopies() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("nickname", "小明");
        // The empty mobile and invite code drive the placeholder texts asserted below.
        user.put("mobile", "");
        user.put("invite_code", "");
        user.put("wx_number", "wx_ming");
        user.put("avatar", "");
        user.put("created_at", 1700000000L);
        HashMap<String, Object> data = new HashMap<>();
        data.put("userInfo", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity_v3.class)
                .putExtra("uid", 7).putExtra("data", data);
        MyFanDetailActivity_v3 a = Robolectric.buildActivity(MyFanDetailActivity_v3.class, intent).setup().get();

        assertEquals("小明", text(a, R.id.tv_userName));
        assertEquals("未填写", text(a, R.id.tv_phoneNumValue));
        assertEquals("未绑定", text(a, R.id.tv_inviteIdValue));
        assertEquals("wx_ming", text(a, R.id.tv_wxNumValue));
        // created_at is in seconds
        String time = new SimpleDateFormat(DateUtils.DATE_TO_STRING_DETAIAL_PATTERN).format(new Date(1700000000000L));
        assertEquals("注册时间：" + time, text(a, R.id.tv_registerTime));

        tap(a.findViewById(R.id.tv_copyWxNum));
        assertEquals("wx_ming", clip(a));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying an empty field shows its placeholder as a toast and leaves the clipboard alone,
        // which is why wx_ming is still there after the phone copy.
        tap(a.findViewById(R.id.tv_copyInviteId));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        // The reset makes sure the next 未填写 toast comes from the phone tap and not from the
        // invite-id tap.
        ShadowToast.reset();
        tap(a.findViewById(R.id.tv_copyPhoneNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertEquals("wx_ming", clip(a));

        tap(a.findViewById(R.id.iv_close));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sortBarReportsTabsAndPopupRows() {
        SearchFansViewFragment f = host(FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), SearchFansViewFragment.class));
        List<String> got = new ArrayList<>();
        f.setOnsortClickLister((type, index) -> got.add(type + "," + index));

        // The first tap on the commission tab lights its down arrow and reports 2,1, and the
        // second lights the up arrow and reports 2,2. The sales tab likewise reports 3,3 and then
        // 3,4. Switching tabs greys the other tab's arrows and text.
        tap(f.search_result_zongzhuan_layout);
        assertEquals(R.mipmap.searchresultctrl_upgray, bg(f.yongjin_1));
        assertEquals(R.mipmap.searchresultctrl_downorange, bg(f.yongjin_2));
        tap(f.search_result_zongzhuan_layout);
        assertEquals(R.mipmap.searchresultctrl_uporange, bg(f.yongjin_1));
        assertEquals(R.mipmap.searchresultctrl_downgray, bg(f.yongjin_2));
        assertEquals(RED, f.search_result_yjbl_txt.getCurrentTextColor());
        tap(f.search_result_ddsl_layout);
        assertEquals(R.mipmap.searchresultctrl_downorange, bg(f.xiaoliang_2));
        tap(f.search_result_ddsl_layout);
        assertEquals(R.mipmap.searchresultctrl_uporange, bg(f.xiaoliang_1));
        assertEquals(R.mipmap.searchresultctrl_upgray, bg(f.yongjin_1));
        assertEquals(GRAY, f.search_result_yjbl_txt.getCurrentTextColor());
        assertEquals(RED, f.search_result_ddsl_txt.getCurrentTextColor());
        assertEquals(Arrays.asList("2,1", "2,2", "3,3", "3,4"), got);
        got.clear();

        // The test reads the checked flags back from this same list after a row tap, so the popup
        // has to change these SortModel objects themselves.
        LinkedList<SortModel> all = new LinkedList<>(Arrays.asList(new SortModel("综合", true), new SortModel("最新", false)));
        f.setSortAll(all);
        f.setSortLevels(new LinkedList<>(Arrays.asList(new SortModel("全部", true), new SortModel("会员", false))));
        // The popups are read by field name through ReflectionHelpers, so that their showing state
        // can be checked; renaming either field breaks these lines.
        AutoPopupCheckboxView zh = ReflectionHelpers.getField(f, "zonghe_MiddlePopup");
        AutoPopupCheckboxView dj = ReflectionHelpers.getField(f, "dengji_MiddlePopup");

        tap(f.search_result_zh_layout);
        assertTrue(zh.isShowing());
        assertEquals(R.mipmap.searchresultctrl_downorange, bg(f.search_result_zh_img));
        // Row 1 is 最新. Picking it checks that model, unchecks 综合, turns the row red, closes the
        // popup, lights the up arrow and reports 1,1.
        TextView row = (TextView) ((ViewGroup) zh.getContentView().findViewById(R.id.popup_list)).getChildAt(1);
        row.performClick();
        assertFalse(zh.isShowing());
        assertEquals(R.mipmap.searchresultctrl_uporange, bg(f.search_result_zh_img));
        assertTrue(all.get(1).isCheck() && !all.get(0).isCheck());
        assertEquals(RED, row.getCurrentTextColor());

        tap(f.search_result_yhdj_layout);
        assertTrue(dj.isShowing());
        assertEquals(R.mipmap.searchresultctrl_downorange, bg(f.yhdj_1));
        // a tap on its tab closes it as a touch outside; that same tap must not open it again
        long now = SystemClock.uptimeMillis();
        dj.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(dj.isShowing());
        assertEquals(R.mipmap.searchresultctrl_uporange, bg(f.yhdj_1));
        // click, not tap: the clock does not move, so this counts as the same moment as the
        // outside touch, and the popup must stay closed.
        click(f.search_result_yhdj_layout);
        assertFalse(dj.isShowing());
        tap(f.search_result_yhdj_layout);
        assertTrue(dj.isShowing());
        ((ViewGroup) dj.getContentView().findViewById(R.id.popup_list)).getChildAt(0).performClick();
        assertFalse(dj.isShowing());
        assertEquals(Arrays.asList("1,1", "4,0"), got);
    }

    @Test
    public void fansListTabsAndReferrerInfoCopiesWechat() {
        MyFansListFragment_v3 f = host(FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class));
        int[] tabs = {R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.all_fan};
        TextView[] texts = {f.myfans_zhitui, f.myfans_jiantui, f.myfans_all};
        // Tab i must turn only its own text RED and the other two GRAY, whichever tab was selected
        // before it.
        for (int i = 0; i < tabs.length; i++) {
            tap(f.getView().findViewById(tabs[i]));
            for (int j = 0; j < texts.length; j++) {
                assertEquals(i == j ? RED : GRAY, texts[j].getCurrentTextColor());
            }
        }

        tap(f.getView().findViewById(R.id.look_myreferrer_layout));
        // The referrer tap starts an activity, and its intent is replayed into a new host to reach
        // FansInfoFragment_v3.
        FansInfoFragment_v3 info = host(shadowOf(f.getActivity()).getNextStartedActivity());
        tap(info.fans_weix_layout);
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        // With text in the view, the same row copies it and toasts 复制成功 instead of 未填写.
        info.myfans_weixin_txt.setText("wx_ref");
        tap(info.fans_weix_layout);
        assertEquals("wx_ref", clip(info.getActivity()));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
