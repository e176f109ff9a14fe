/*
 * Hosts ExtractCashFragment in FragmentHostActivity before each test and taps its rows through the
 * host's views. Tapping the withdraw-all row copies the withdrawable amount text into the amount
 * field unchanged. Both account rows open MyAccountnumberSafeActivity.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Looper;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {

    private FragmentHostActivity host;
    private ExtractCashFragment f;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class)).setup().get();
        f = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void allAmountFillsTheField() {
        f.ketixian.setText("128.50");
        // The amount is put straight into the view, and the row reads it back from there: 128.50
        // goes in and 128.50 comes out.
        host.findViewById(R.id.tiquAll_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("128.50", f.tixian_edt.getText().toString());
    }

    @Test
    public void accountRowsOpenAccountSafety() {
        for (int row : new int[]{R.id.changedZhiFuType, R.id.zhifu_layout}) {
            // Idling after each tap lets the next row's tap through. getNextStartedActivity takes
            // each start off the queue, so every row is checked on its own.
            host.findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MyAccountnumberSafeActivity.class.getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
