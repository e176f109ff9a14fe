/*
 * Shows one fan's profile: nickname, phone, invite code, WeChat number, avatar and registration
 * time. The data comes from a HashMap passed in the launching Intent, and the user can copy three
 * of the text fields to the clipboard. onCreate inflates the layout and binds views through
 * ButterKnife, then dealData reads the extras and showData fills the views. At display time, empty
 * values are replaced with placeholder text. The copy handlers later compare the shown text
 * against those same placeholders to decide whether there is anything to copy, so the two sets of
 * strings must stay in step.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;

public class MyFanDetailActivity_v3 extends BaseActivity {
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;

    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;

    private Handler handler;
    private int uid;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail_v3);
        // Binding must follow setContentView so the ids exist in the window; the returned Unbinder
        // goes into the base class's unbinder field.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        handler = new Handler();
        // Requires the Intent to carry extras, because getExtras() returns null when there are
        // none; getInt yields 0 if the "uid" key is missing.
        uid = getIntent().getExtras().getInt("uid");
        showData();
    }

    private void showData() {
        // The "data" extra must be a serialized HashMap that holds a "userInfo" HashMap; if either
        // is absent, the following get calls throw NullPointerException.
        HashMap hashMap = (HashMap) getIntent().getSerializableExtra("data");
        HashMap user = (HashMap) hashMap.get("userInfo");
        // String.valueOf renders a missing nickname as the text "null".
        tvUserName.setText(String.valueOf(user.get("nickname")));
        // Each optional field falls back to a placeholder when it is absent or empty: 未填写 ("not
        // filled in"), or 未绑定 ("not bound") for the invite code. The copy handlers check for these
        // exact strings.
        tvPhoneNumValue.setText(user.get("mobile") == null || TextUtils.isEmpty(String.valueOf(user.get("mobile"))) ? "未填写" : String.valueOf(user.get("mobile")));
        tvInviteIdValue.setText(user.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(user.get("invite_code"))) ? "未绑定" : String.valueOf(user.get("invite_code")));
        tvWxNumValue.setText(user.get("wx_number") != null && !TextUtils.isEmpty(String.valueOf(user.get("wx_number"))) ? String.valueOf(user.get("wx_number")) : "未填写");
        String imgUrl = String.valueOf(user.get("avatar"));
        // Both fallback and error show the app logo, and the image is decoded at 200x200, with a
        // 10% scale thumbnail shown first.
        Glide.with(this)
                .load(imgUrl)
                .fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivImg);
        // created_at must be present and parse as a long: a missing value becomes "null", and
        // Long.valueOf then throws NumberFormatException. The label prefix is added only when the
        // formatted string is non-empty.
        String registerTime = DateUtils.longToString(Long.valueOf(String.valueOf(user.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
        tvRegisterTime.setText(TextUtils.isEmpty(registerTime) ? "" : "注册时间：" + registerTime);

    }


    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        // Each copy case reads its value back from the TextView rather than from the map, so it
        // copies exactly what is on screen.
        switch (view.getId()) {
            case R.id.iv_close://关闭页面
                finish();
                break;
            case R.id.tv_copyInviteId://复制邀请码
                // The copy proceeds only when ClickUtils.isFastClick() returns true; otherwise the
                // click is ignored.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String inviteId = tvInviteIdValue.getText().toString().trim();
                // Only a real invite code is copied; the 未绑定 placeholder or empty text shows a 未填写
                // toast instead.
                if (!"未绑定".equals(inviteId) && !TextUtils.isEmpty(inviteId)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", inviteId);
                    clipboardManager.setPrimaryClip(clip);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum://复制微信号
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String wxNum = tvWxNumValue.getText().toString().trim();
                // Compares against 未填写, the same placeholder showData writes for a missing WeChat
                // number.
                if (!"未填写".equals(wxNum) && !TextUtils.isEmpty(wxNum)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", wxNum);
                    clipboardManager.setPrimaryClip(clip);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum://复制手机号
                // This case has no ClickUtils check, so every click that reaches the switch tries
                // the copy.
                String phoneNum = tvPhoneNumValue.getText().toString().trim();
                if (!"未填写".equals(phoneNum) && !TextUtils.isEmpty(phoneNum)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", phoneNum);
                    clipboardManager.setPrimaryClip(clip);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;

        }

    }
}
