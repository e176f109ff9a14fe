/*
 * Wraps Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    /**
     * The colour int of "#RRGGBB" or "#AARRGGBB".
     */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
