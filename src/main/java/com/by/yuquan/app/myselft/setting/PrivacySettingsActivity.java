/*
 * Shows and saves two privacy switches. On create it asks the service for the current settings and
 * sets each switch from its flag, where "1" gives an unchecked switch and anything else a checked
 * one. A tap sends the switch's new state with the type "user" or "order". When the reply's code
 * is "0" that state is kept in userIsTrue or orderIsTrue; otherwise a toast is shown and the
 * switch is set back to the kept value. Replies are applied through a Handler made in onCreate, so
 * the switch updates run on the main thread.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置页面
 */
public class PrivacySettingsActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that line.
     */
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    private Handler handler;
    /**
     * Hold the switch states from the last load or accepted save; a failed save calls setChecked
     * with these values.
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding must come before the load, since the load's callback writes to both switches.
        unbinder = ButterKnife.bind(this);

        initView();

        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    /**
     * 查询隐私设置
     */
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null or empty reply is ignored; a reply without "data" throws
                            // inside the try and is only printed, leaving the switches unchanged.
                            if (msg != null && msg.size()>0){
                                HashMap hashMap = (HashMap) msg.get("data");
                                // String.valueOf turns a missing key into "null", which is not
                                // "1", so a missing flag shows as checked.
                                String userShow = String.valueOf(hashMap.get("if_show_user"));
                                String orderShow = String.valueOf(hashMap.get("if_show_order"));
                                // Inverted: "1" gives false (unchecked) and any other value gives
                                // true; for example if_show_user "0" checks the switch and stores
                                // userIsTrue = true.
                                userIsTrue = "1".equals(userShow)?false:true;
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = "1".equals(orderShow)?false:true;
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed load does nothing, so both switches and both flags keep their defaults.
            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /**
     * 设置入库
     */
    private void requestSetResult(String type,boolean showIsTrue) {
        MySelfService.getInstance(this).setPrivacySettings(type, showIsTrue, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty reply does nothing, so the switch keeps its new position
                        // and the kept flag is not updated.
                        if (msg != null && msg.size()>0){
                            String code = String.valueOf(msg.get("code"));
                            // Only the exact string "0" counts as saved; a missing code becomes
                            // "null" and is treated as a failure.
                            if (TextUtils.isEmpty(code) || !"0".equals(code)){
                                ToastUtils.showCenter(PrivacySettingsActivity.this,"设置失败,请重试");
                                // Any type other than "user" is handled as the order switch.
                                if (type.equals("user")){
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                }else{
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            } else if (type.equals("user")) {
                                userIsTrue = showIsTrue;
                            } else {
                                orderIsTrue = showIsTrue;
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // No answer (it has no code): not saved either, so the switch goes back the same way.
                success(msg);
            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both switches route here; the trailing comma in the id list has no effect.
     */
    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // Read after the toggle, so this is the new state that is sent to the server. It is
                // kept only once the server accepts it.
                requestSetResult("user",sbIosGrxxyc.isChecked());
                break;
            case R.id.sb_ios_ddyc:
                // Same flow as the user switch, sent with the type "order".
                requestSetResult("order",sbIosDdyc.isChecked());
                break;
        }
    }
}
