/*
 * The Tmall results screen plus two tab strip and pager pairs. They are bound from the parent's
 * layout by the inherited onCreateView, and no adapter or tab wiring is set here.
 */
package com.by.yuquan.app.home.search;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;

/**
 * Search results split by platform tabs, each tab a page.
 */
public class HomeTabLayoutSearchFragment extends HomeTianmaoSearchFragment {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout)
    SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager)
    NoPreloadViewPager tkq_viewpager;
}
