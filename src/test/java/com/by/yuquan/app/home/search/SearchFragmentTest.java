/*
 * Checks the three search screens, which all share HomeSearchFragment as their type, each hosted
 * alone in FragmentHostActivity. One test taps the back button, the search field and the cancel
 * button, each on a fresh host, and expects the host to be finishing. The other test unbinds the
 * ButterKnife bindings of each screen. It expects the shared and screen-specific fields to be
 * nulled and the cancel button's listener removed, and a second unbind must throw
 * IllegalStateException.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * Every entry must be HomeSearchFragment or a subclass of it, because open casts the hosted
     * fragment to that type.
     */
    private static final Class<?>[] SCREENS = {
            HomeSearchFragment.class, HomeTianmaoSearchFragment.class, HomeTabLayoutSearchFragment.class};

    @SuppressWarnings("unchecked")
    private static HomeSearchFragment open(Class<?> screen) {
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(
                RuntimeEnvironment.getApplication(), (Class<? extends Fragment>) screen)).setup().get();
        return (HomeSearchFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void backAndSearchBarFinishTheHost() {
        for (Class<?> screen : SCREENS) {
            for (int id : new int[]{R.id.titleBar_back, R.id.search_edit, R.id.search_quxiao_btn}) {
                // A new host is built for every tap, because the previous tap already finished its
                // host.
                HomeSearchFragment f = open(screen);
                f.getView().findViewById(id).performClick();
                // Idling runs the work the tap posted before the finishing state is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(screen.getSimpleName(), f.getActivity().isFinishing());
            }
        }
    }

    @Test
    public void unbindClearsFieldsOnce() {
        HomeSearchFragment plain = open(HomeSearchFragment.class);
        HomeTianmaoSearchFragment tianmao = (HomeTianmaoSearchFragment) open(HomeTianmaoSearchFragment.class);
        HomeTabLayoutSearchFragment tabs = (HomeTabLayoutSearchFragment) open(HomeTabLayoutSearchFragment.class);
        assertNotNull(plain.coordinatorLayout);
        assertNotNull(tianmao.search_result_listview);
        assertNotNull(tabs.tkq_viewpager);
        for (HomeSearchFragment f : new HomeSearchFragment[]{plain, tianmao, tabs}) {
            f.unbinder.unbind();
            assertNull(f.titleBar_back);
            assertNull(f.search_edit);
            assertFalse(f.getView().findViewById(R.id.search_quxiao_btn).hasOnClickListeners());
            try {
                f.unbinder.unbind();
                throw new AssertionError("second unbind passed");
            } catch (IllegalStateException expected) {
            }
        }
        // Subclass-only fields are checked after the loop, once the single successful unbind of
        // each fragment has run.
        assertNull(plain.coordinatorLayout);
        assertNull(tianmao.titleBarLayout);
        assertNull(tianmao.search_result_listview);
        assertNull(tabs.viewPager_serach);
        assertNull(tabs.tkq_viewpager);
    }
}
