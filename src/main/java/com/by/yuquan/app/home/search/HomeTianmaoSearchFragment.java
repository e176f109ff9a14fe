/*
 * Adds the group and app bar views to the parent's bindings. The layout, the binding call and the
 * bar clicks all come from HomeSearchFragment.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * Tmall search results: the results screen with its collapsing top bar and tab group.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {

    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;
}
