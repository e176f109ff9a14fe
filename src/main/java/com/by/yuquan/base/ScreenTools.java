/*
 * Converts dp to pixels with a density read once per instance.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {

    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(int dp) {
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5,
        // giving 28.
        return (int) (dp * density + 0.5f);
    }
}
