/*
 * Shows the cached account's mobile number and its wx_auth, zfb_auth and tb_auth flags as bound or
 * authorised texts. The data comes from the USERINFO string that MySettingMainActivity stores,
 * read through value(). Of the rows, only the phone row opens another screen, ChangePhoneActivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 账户安全
 */
public class MyAccountnumberSafeActivity extends BaseActivity {

    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    private JsonObject USERINFO = null;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账户安全");
        // The cached user info, as MySettingMainActivity stores it.
        USERINFO = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), JsonObject.class);
        // An empty cache, as left after logout, makes Gson return null; the four fields then keep
        // their layout text.
        if (USERINFO != null) {
            tvMobile.setText(value("mobile"));
            // A flag counts as set only when it reads "1". Both the number 1 and the string "1"
            // do, since value() drops the quotes a string keeps.
            tvWx.setText("1".equals(value("wx_auth")) ? "已绑定" : "未绑定");
            tvZfb.setText("1".equals(value("zfb_auth")) ? "已绑定" : "未绑定");
            tvTbAuth.setText("1".equals(value("tb_auth")) ? "已授权" : "未授权");
        }
    }

    /**
     * The cached value as text without quotes; "" when it is missing or null.
     */
    private String value(String key) {
        // USERINFO.get returns null for a missing key, and String.valueOf turns that into "null",
        // as it does a JSON null. A stored string "x" comes back as x.
        String value = String.valueOf(USERINFO.get(key)).replaceAll("\"", "");
        return "null".equals(value) ? "" : value;
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mobile:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
        }
    }
}
