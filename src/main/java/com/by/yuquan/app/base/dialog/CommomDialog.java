/*
 * Builds its content in the constructor, so its views can be found at once. Both buttons are
 * reported to one listener, with a flag saying which one was pressed.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * Dialog with a title, a message, and cancel and confirm buttons, both reported to the listener.
 */
public class CommomDialog extends Dialog {

    public CommomDialog(Context context, int themeResId, String content, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.commomdialog_layout);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        // Nothing here dismisses the dialog, so the listener must close it if it should close.
        findViewById(R.id.dialog_submit).setOnClickListener(v -> listener.onClick(this, true));
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> listener.onClick(this, false));
    }

    public CommomDialog setTitle(String title) {
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        return this;
    }

    /**
     * Takes a View visibility constant; View.GONE, for example, leaves only the confirm button.
     */
    public void isShowCancel(int visibility) {
        findViewById(R.id.dialog_cancel).setVisibility(visibility);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
