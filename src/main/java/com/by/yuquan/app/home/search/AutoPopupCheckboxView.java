/*
 * Builds one TextView row per SortModel at construction and colours the checked row red. A tap
 * moves the check to that row, recolours the rows and calls the listener. The SortModel list is
 * shared with the caller and changed in place. A touch interceptor records when an outside tap
 * closes the popup, so the tab that opens it can ask isSwitch() and ignore that same tap.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

/**
 * A dropdown listing the rows of a sort list; a tapped row becomes the chosen one and is reported
 * to the click listener.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /** How long after closing on a touch outside isSwitch() stays false, in ms. */
    private static final long SWITCH_DELAY = 300;

    /**
     * Shared with the caller and changed by choose. Rows are built only once, so the list's size
     * must not change after construction, or markChosen would cast rows that do not exist.
     */
    private final LinkedList<SortModel> list;
    private final LinearLayout listLayout;
    private OnpopupWindowClick clickListener;
    /**
     * The uptime until which isSwitch answers false. 0 means no outside close has happened yet.
     */
    private long switchOffUntil = 0;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        // A focusable popup, so it takes touches and the back key while it is shown.
        super(LayoutInflater.from(context).inflate(R.layout.auto_popup_checkbox_layout, null), width, height, true);
        this.list = list;
        listLayout = getContentView().findViewById(R.id.popup_list);
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so that each row's listener keeps its own index.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(list.get(i).getName());
            row.setPadding(40, 30, 40, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(position);
                }
            });
            listLayout.addView(row);
        }
        // Paints the starting colours from the check flags as given. Nothing here makes sure only
        // one row starts checked.
        markChosen();
        // The dimmed space below the rows closes the popup.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Closing on an outside touch depends on a background being set, so a transparent one is
        // used.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The popup closes on this touch; the same tap must not reopen it from its tab.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (event.getX() < 0 || event.getX() >= v.getWidth() || event.getY() < 0 || event.getY() >= v.getHeight()))) {
                    // For example, an outside touch at uptime 10000 makes isSwitch false until
                    // 10300.
                    switchOffUntil = SystemClock.uptimeMillis() + SWITCH_DELAY;
                }
                // Returning false lets the popup handle the touch as usual, including closing
                // itself.
                return false;
            }
        });
    }

    /**
     * Afterwards exactly one model is checked, even if several were checked before.
     */
    private void choose(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(i == position);
        }
        markChosen();
        if (clickListener != null) {
            clickListener.click(position);
        }
    }

    /**
     * Row i is child i of listLayout, in the order set by the constructor loop.
     */
    private void markChosen() {
        for (int i = 0; i < list.size(); i++) {
            ((TextView) listLayout.getChildAt(i)).setTextColor(ColorUtil.formtColor(list.get(i).isCheck() ? "#D92121" : "#FF666666"));
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * False for a short moment after the popup closed on a touch outside it, true otherwise.
     */
    public boolean isSwitch() {
        // Compared against uptime, which does not jump when the wall clock is changed.
        return SystemClock.uptimeMillis() >= switchOffUntil;
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
