/*
 * Reuses ShareActivity_2, additionally binds the share, qq_kongjian and fadan views, and makes the
 * fadan_layout row visible.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * The share screen with the automatic send ("发单") row as well.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {

    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    LinearLayout fadan_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets the content and runs ButterKnife.bind; before
        // that, fadan_layout is null.
        fadan_layout.setVisibility(View.VISIBLE);
    }
}
