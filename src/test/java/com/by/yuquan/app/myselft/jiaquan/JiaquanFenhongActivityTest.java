/*
 * Opens JiaquanFenhongActivity and checks its 规则 link on the right. It then taps the link twice
 * with no clock advance and expects only one started activity. The single intent is replayed into
 * JiaquanGuizeActivity, whose title and WebView URL are read back.
 */
package com.by.yuquan.app.myselft.jiaquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JiaquanFenhongActivityTest {

    @Test
    public void rulesLinkOpensRulesPageOnceForTwoFastTaps() {
        JiaquanFenhongActivity screen = Robolectric.buildActivity(JiaquanFenhongActivity.class).setup().get();
        assertEquals("规则", screen.right_text.getText().toString());
        assertEquals(View.VISIBLE, screen.right_text_layout.getVisibility());

        screen.right_text_layout.performClick();
        // Lets ButterKnife take taps again; the clock stays, so ClickUtils drops the second one.
        shadowOf(Looper.getMainLooper()).idle();
        screen.right_text_layout.performClick();
        Intent rules = shadowOf(screen).getNextStartedActivity();
        // A second queued start would mean the repeated tap got through ClickUtils.
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertEquals(JiaquanGuizeActivity.class.getName(), rules.getComponent().getClassName());
        // Building the page from the captured intent shows what that intent alone makes the page
        // load.
        JiaquanGuizeActivity page = Robolectric.buildActivity(JiaquanGuizeActivity.class, rules).setup().get();
        assertEquals("加权分红规则", ((TextView) page.findViewById(R.id.titleBar_title)).getText().toString());
        assertEquals("http://test.example/dist/#/jiaquan/rules", shadowOf(page.webView).getLastLoadedUrl());
    }
}
