/*
 * Walks the launcher list. For every entry in MainActivity.SCREENS it clicks the row and takes the
 * intent that click started. It then builds that activity through its full lifecycle and checks
 * that it did not finish and shows the expected class.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.by.yuquan.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEveryListedScreen() throws Exception {
        // Started first so screens that call the server while starting reach BackendStub.
        BackendStub stub = Backend.startAndPoint(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.screens);
        assertEquals(MainActivity.SCREENS.length, list.getAdapter().getCount());
        for (int i = 0; i < MainActivity.SCREENS.length; i++) {
            list.performItemClick(null, i, i);
            // getNextStartedActivity takes the intent off the queue, so each round sees only its
            // own click's intent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull(MainActivity.SCREENS[i].getName(), intent);
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            assertFalse(MainActivity.SCREENS[i].getName(), screen.isFinishing());
            // Fragment entries are launched inside FragmentHostActivity, so the check looks at the
            // fragment in fragment_container instead of the activity class.
            if (screen instanceof FragmentHostActivity) {
                assertEquals(MainActivity.SCREENS[i], ((FragmentHostActivity) screen).getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_container).getClass());
            } else {
                assertEquals(MainActivity.SCREENS[i], screen.getClass());
            }
        }
        stub.stop();
    }
}
