/*
 * Common base for screens. Subclasses assign unbinder after binding their views, and onDestroy
 * releases it. isAlive lets asynchronous callbacks check that the screen still exists before
 * touching it.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Base of the program's screens: the title bar of the screen's own layout and the ButterKnife
 * binding, released in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {

    public Unbinder unbinder;

    /**
     * Both views are looked up in the current content view, so call this after setContentView. A
     * layout without them is skipped without error.
     */
    public void setTitleName(String title) {
        TextView titleView = findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(view -> finish());
        }
    }

    @Override
    public boolean isAlive() {
        // Both checks are needed: a finishing activity is not yet destroyed, and a destroyed one
        // may no longer report itself as finishing.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super clears the bound view fields. Setting unbinder to null keeps a
        // repeated call from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
