/*
 * A plain FrameLayout with the two constructors inflation needs. It adds no layout logic of its
 * own.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a comment's pictures on the comments screen.
 */
public class MyNineGridLayout extends FrameLayout {

    public MyNineGridLayout(Context context) {
        super(context);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
