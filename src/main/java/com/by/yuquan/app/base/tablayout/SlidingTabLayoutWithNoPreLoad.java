/*
 * A plain HorizontalScrollView with the two constructors inflation needs. It adds no tab or pager
 * logic of its own.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling strip of tabs that goes with a NoPreloadViewPager.
 */
public class SlidingTabLayoutWithNoPreLoad extends HorizontalScrollView {

    public SlidingTabLayoutWithNoPreLoad(Context context) {
        super(context);
    }

    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
