/*
 * Adds only the code and XML constructors; refresh and gesture handling are entirely
 * SwipeRefreshLayout's own.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of list screens.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {

    public SwipeRefreshLayoutHorizontal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
