/*
 * Screen titled "加权分红" whose header shows a grey "规则" text button at the right; tapping it opens
 * JiaquanGuizeActivity. The views come from ButterKnife binding, set up in onCreate after the
 * layout is in place.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;

public class JiaquanFenhongActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanfenhongactivity_layout);
        // Binding must follow setContentView, since the bound views are looked up in that layout;
        // the Unbinder is stored in the base class's field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("加权分红");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("规则");
        // The right header slot is shown only on this screen's set-up, for the rules button.
        right_text_layout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.right_text_layout})
    public void right_text_layout() {
        // Opens the rules screen only when ClickUtils.isFastClick() returns true; otherwise the
        // tap is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, JiaquanGuizeActivity.class));
    }

    @Override
    public void onClick(View v) {

    }

}
