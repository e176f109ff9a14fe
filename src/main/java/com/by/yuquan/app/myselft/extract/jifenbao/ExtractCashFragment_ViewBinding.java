/*
 * Looks up the views of an extract-cash screen in an inflated layout and stores them in the fields
 * of an ExtractCashFragment. It also sets click handlers on five of those views, and each handler
 * calls the matching fragment method. The constructor does all binding at once and must run on the
 * UI thread. unbind later clears the fragment's view fields, removes the five listeners and drops
 * every reference this object holds, so the binding can be undone only once.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * One instance belongs to one fragment and one inflated view tree.
 */
public class ExtractCashFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ExtractCashFragment target;
    /**
     * The five clickable views are kept only so unbind can remove their listeners, including views
     * that have no fragment field.
     */
    private View view;
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    @UiThread
    public ExtractCashFragment_ViewBinding(final ExtractCashFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // becomes part of that error message.
        View view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        this.view = view;
        // The debouncing listener drops a click that comes before the previous click's frame has
        // finished, so a fast double tap calls right_text_layout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right_text_layout();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, and fails if the view
        // is missing or is not a TextView.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.jifenbaoNum = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum, "field 'jifenbaoNum'", TextView.class);
        target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
        target.tixianzhong = Utils.findRequiredViewAsType(source, R.id.tixianzhong, "field 'tixianzhong'", TextView.class);
        target.zhifubao_logo = Utils.findRequiredViewAsType(source, R.id.zhifubao_logo, "field 'zhifubao_logo'", ImageView.class);
        target.zhifuName = Utils.findRequiredViewAsType(source, R.id.zhifuName, "field 'zhifuName'", TextView.class);
        // This view is both a fragment field and a click source, so it is found once, then cast,
        // and then gets a listener.
        View view1 = Utils.findRequiredView(source, R.id.changedZhiFuType, "field 'changedZhiFuType' and method 'changedZhiFuType'");
        target.changedZhiFuType = Utils.castView(view1, R.id.changedZhiFuType, "field 'changedZhiFuType'", TextView.class);
        this.view1 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changedZhiFuType();
            }
        });
        target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
        target.tishi_guize = Utils.findRequiredViewAsType(source, R.id.tishi_guize, "field 'tishi_guize'", TextView.class);
        target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
        target.tixian_edt = Utils.findRequiredViewAsType(source, R.id.tixian_edt, "field 'tixian_edt'", EditText.class);
        target.jifenbaoNum_txt = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum_txt, "field 'jifenbaoNum_txt'", TextView.class);
        target.ketixian_txt = Utils.findRequiredViewAsType(source, R.id.ketixian_txt, "field 'ketixian_txt'", TextView.class);
        target.tixianzhong_txt = Utils.findRequiredViewAsType(source, R.id.tixianzhong_txt, "field 'tixianzhong_txt'", TextView.class);
        // Submit has a handler but no fragment field, so the view is only looked up and never
        // cast.
        View view2 = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'onAllClick'");
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.zhifu_layout, "method 'zhifuLayoutClick'");
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhifuLayoutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractCashFragment target = this.target;
        // Guards against calling unbind twice, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old view tree be garbage-collected while the fragment
        // instance outlives it.
        target.right_text_layout = null;
        target.right_text = null;
        target.jifenbaoNum = null;
        target.ketixian = null;
        target.tixianzhong = null;
        target.zhifubao_logo = null;
        target.zhifuName = null;
        target.changedZhiFuType = null;
        target.tixian_guize = null;
        target.tishi_guize = null;
        target.zhanghao = null;
        target.tixian_edt = null;
        target.jifenbaoNum_txt = null;
        target.ketixian_txt = null;
        target.tixianzhong_txt = null;
        // Each listener captures target, so removing the listeners breaks the view-to-fragment
        // link from the other side too.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view1.setOnClickListener(null);
        this.view1 = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;

    }
}
