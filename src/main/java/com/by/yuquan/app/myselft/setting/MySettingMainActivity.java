/*
 * Builds the settings screen. onCreate binds the layout and fills the version and cache-size rows
 * in initView, then asks MySelfService for the user info. That info is cached under USERINFO for
 * MyAccountnumberSafeActivity and shown in the name and id rows. Clicks open the related screens,
 * clear the cache directory and recount it, or log out by emptying the cache and closing.
 * onActivityResult takes back a new real name.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * 个人信息设置页面
 */
public class MySettingMainActivity extends BaseActivity {

    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        // initView must run first because it creates handler, which the user-info callback posts
        // to. In the reverse order, a quick reply could meet a null handler.
        initView();
        getUserInfo();
    }

    private void initView() {
        setTitleName("设置");
        // Created on the main thread, so posted work runs there. MySelfService answers on its own
        // background thread, where views must not be touched.
        handler = new Handler();
        tvVersionValue.setText(AppUtils.getVerName(this));
        // getDirSize sums the file lengths, and Formatter turns the byte count into a short size
        // text for the current locale.
        tvCacheValue.setText(Formatter.formatFileSize(this, getDirSize(getCacheDir())));
    }

    /**
     * Loads the user's info, caches it as USERINFO (a JSON object string) and shows it.
     */
    private void getUserInfo() {
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // The reply's code is compared as text, so a numeric 0 and a string "0" both pass.
                // Any other code returns before the cache or the views change.
                if (!"0".equals(String.valueOf(msg.get("code")))) {
                    return;
                }
                final HashMap user = (HashMap) msg.get("data");
                // Written on the background thread, before the views update, as the JSON text of
                // the data map. MyAccountnumberSafeActivity parses this string back.
                SharedPreferencesUtils.put(MySettingMainActivity.this, "USERINFO", new Gson().toJson(user));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing avatar becomes the text "null", which fails to load and shows
                        // R.mipmap.logo through error().
                        Glide.with(MySettingMainActivity.this).load(String.valueOf(user.get("avatar")))
                                .fallback(R.mipmap.logo).error(R.mipmap.logo).into(ivUserLogo);
                        tvNickname.setText(text(user.get("nickname")));
                        tvUserid.setText(text(user.get("uid")));
                        tvRealname.setText(text(user.get("realname")));
                        tvWeixinNumber.setText(text(user.get("wx_number")));
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    /**
     * Keeps missing keys from showing "null": a null value gives "", and a number such as 7 gives
     * "7".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Adds up file lengths recursively: for a directory holding a 100-byte file and a subdirectory
     * with a 50-byte file, it returns 150. listFiles gives null for an unreadable directory, which
     * counts as 0.
     */
    private long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * Children are emptied before they are deleted, because File.delete does not remove a
     * directory that still has entries. The directory passed in is itself kept, and failed
     * deletions are not reported.
     */
    private void deleteDirContent(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirContent(file);
                }
                file.delete();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber,
            R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_realname:
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 1);
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_version:
                startActivity(FragmentHostActivity.intent(this, AboutFragment.class));
                break;
            case R.id.tv_clear:
                deleteDirContent(getCacheDir());
                // Recounted after deleting, so the row shows whatever could not be removed instead
                // of assuming zero.
                tvCacheValue.setText(Formatter.formatFileSize(this, getDirSize(getCacheDir())));
                break;
            case R.id.exit_login:
                // MyAccountnumberSafeActivity later reads this empty USERINFO as no cached user.
                SharedPreferencesUtils.put(this, "USERINFO", "");
                finish();
                break;
        }
    }

    /**
     * ChangeRealNameActivity answers with result code 3; its "realname" is empty unless it saved one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3 && data != null) {
            String realname = data.getStringExtra("realname");
            if (!TextUtils.isEmpty(realname)) {
                tvRealname.setText(realname);
            }
        }
    }
}
