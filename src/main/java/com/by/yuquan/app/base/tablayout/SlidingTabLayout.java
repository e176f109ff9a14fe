/*
 * A plain HorizontalScrollView with the two constructors inflation needs. It adds no tab logic of
 * its own.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling strip of tabs on the search results screen.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
