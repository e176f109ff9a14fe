/*
 * Launches one screen chosen by the screen system property, or MainActivity when none matches,
 * then prints its visible text to standard output. A chosen Fragment is wrapped in
 * FragmentHostActivity's intent. The activity is built from that intent's component, so both cases
 * take the same path.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.yuquan.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, the host here (README): `mvn -q test -Dtest=Start`, or
 * `-Dscreen=SettingIpActivity` for one screen of the launcher's list. The app is pointed at a
 * stub backend through the saved server address setting; the texts that the screen shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        BackendStub stub = Backend.startAndPoint(RuntimeEnvironment.getApplication());
        // The empty default matches no class name, which keeps MainActivity.
        String screen = System.getProperty("screen", "");
        Class<?> chosen = MainActivity.class;
        for (Class<?> c : MainActivity.SCREENS) {
            // A simple or fully qualified name matches; with duplicate simple names the last entry
            // in SCREENS wins.
            if (c.getSimpleName().equals(screen) || c.getName().equals(screen)) chosen = c;
        }
        Intent intent = Fragment.class.isAssignableFrom(chosen)
                ? FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), chosen.asSubclass(Fragment.class))
                : new Intent(RuntimeEnvironment.getApplication(), chosen);
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Lets the screen's server calls answer, then runs what they posted to the main thread.
        Thread.sleep(500);
        Backend.waitFor(() -> true);
        System.out.println("== " + chosen.getSimpleName() + " (backend " + stub.url() + ")");
        print(activity.getWindow().getDecorView());
        stub.stop();
    }

    private static void print(View view) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Adapter-backed lists print each item's string form instead of recursing into child
        // views.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) System.out.println(list.getItemAtPosition(i));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Plain groups recurse in child order, so output follows the view tree depth-first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
