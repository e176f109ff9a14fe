/*
 * A plain FrameLayout with the two constructors inflation needs. It adds no drawing or behaviour
 * of its own.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the product detail's picture slides; layouts place it by its class name.
 */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
