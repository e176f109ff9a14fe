/*
 * Robolectric tests for the profit screens: tapping a platform row on ProfitMainActivity leaves
 * only that row's marker visible, the tixianBtn on ProfitMainActivity1 leads through
 * FragmentHostActivity to ExtractCashFragment, and destroying either activity, or the host of that
 * fragment, clears the ButterKnife-bound fields. Each test builds its own activity with setup(),
 * which takes it through create, start and resume. After a click it idles the main looper so work
 * the click posted has run before anything is checked.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import butterknife.Unbinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {

    @Test
    public void markersFollowPlatformTaps() {
        ProfitMainActivity a = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        assertEquals("明细", ((TextView) a.findViewById(R.id.right_text)).getText().toString());
        // Rows are tapped in the order jd, pdd, tb, so every tap must also hide the marker the
        // previous tap showed; after pdd_layout, for example, pdd_checked is VISIBLE and
        // jd_checked and tb_checked are GONE.
        int[] layouts = {R.id.jd_layout, R.id.pdd_layout, R.id.tb_layout};
        for (int tapped : layouts) {
            a.findViewById(tapped).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tapped == R.id.tb_layout ? View.VISIBLE : View.GONE, a.tb_checked.getVisibility());
            assertEquals(tapped == R.id.jd_layout ? View.VISIBLE : View.GONE, a.jd_checked.getVisibility());
            assertEquals(tapped == R.id.pdd_layout ? View.VISIBLE : View.GONE, a.pdd_checked.getVisibility());
        }
    }

    @Test
    public void withdrawOpensFromProfit() {
        ProfitMainActivity1 a = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        a.findViewById(R.id.tixianBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is only recorded, not launched; building a FragmentHostActivity from
        // it checks that the intent itself selects ExtractCashFragment.
        Intent next = shadowOf(a).getNextStartedActivity();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        assertEquals(ExtractCashFragment.class, host.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    @Test
    public void unbindClearsFieldsAndRefusesSecondCall() {
        for (Class<? extends ProfitMainActivity> c : new Class[]{ProfitMainActivity.class, ProfitMainActivity1.class}) {
            ActivityController<? extends ProfitMainActivity> controller = Robolectric.buildActivity(c).setup();
            ProfitMainActivity a = controller.get();
            // Taken before destroy() so the same Unbinder can be called a second time afterwards.
            Unbinder unbinder = a.unbinder;
            controller.destroy();
            assertNull(a.right_text_layout);
            assertNull(a.tb_checked);
            assertNull(a.yesterday_share);
            assertSecondUnbindThrows(unbinder);
        }
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class)).setup();
        ExtractCashFragment f = (ExtractCashFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Unbinder unbinder = f.unbinder;
        controller.destroy();
        assertNull(f.right_text_layout);
        assertNull(f.tixian_edt);
        assertNull(f.tixianzhong_txt);
        assertSecondUnbindThrows(unbinder);
    }

    /**
     * ButterKnife's generated unbinders null their fields on the first unbind() and throw
     * IllegalStateException with this message on any later call, so passing here shows onDestroy
     * had already unbound.
     */
    private static void assertSecondUnbindThrows(Unbinder unbinder) {
        try {
            unbinder.unbind();
            fail("second unbind accepted");
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }
}
