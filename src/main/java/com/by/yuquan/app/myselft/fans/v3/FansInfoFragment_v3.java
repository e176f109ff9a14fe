/*
 * Shows one fan's details on its own layout and lets a tap on the WeChat row copy that number to
 * the clipboard. It reuses MyFansListFragment_v3's fields and title handling: onCreateView
 * inflates fansinfofragment_v3_layout, binds the fields of both classes through ButterKnife and
 * sets the title. onViewClickLister replaces the list screen's click handling for the rows bound
 * here.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

/**
 * One fan's info (the user's referrer when opened from the fans list), with the list screen's
 * title bar, list and search fields.
 */
public class FansInfoFragment_v3 extends MyFansListFragment_v3 {
    @BindView(R.id.user_logo)
    RoundImageView user_logo;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_name_layout)
    RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    TextView login_time_txt;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.iv_leve_img)
    ImageView iv_leve_img;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, null);
        // ButterKnife's binding for this subclass also fills the fields declared in
        // MyFansListFragment_v3, so their ids are looked up in this layout too. The bind must
        // follow inflation because it searches mView.
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("粉丝信息");
        return mView;
    }

    @OnClick({R.id.fans_weix_layout, R.id.seach_fans_btn})
    @Override
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.fans_weix_layout:
                // Trimmed so that a number with surrounding spaces is copied without them, and a
                // text of only spaces counts as empty below.
                String wxNum = myfans_weixin_txt.getText().toString().trim();
                Toast toast;
                // "未填写" is the text shown when no number was given. It and an empty text give the
                // "未填写" toast and leave the clipboard untouched; any other text, such as "abc123",
                // is copied as plain text.
                if (!"未填写".equals(wxNum) && !TextUtils.isEmpty(wxNum)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", wxNum));
                    toast = Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(getContext(), "未填写", Toast.LENGTH_SHORT);
                }
                // Both toasts are centred on screen, like ShareActivity_2's copy message.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case R.id.seach_fans_btn:
                // Would ask the server for the fan typed in search_value_edt: no such call here.
                break;
        }
    }
}
