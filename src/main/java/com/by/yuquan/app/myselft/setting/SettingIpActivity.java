/*
 * Lets the user choose which server address the app uses. Three check boxes act as one choice:
 * checking one sets service_url and IPSTATE (1, 2 or 3) and unchecks the other two, and the third
 * also shows fields for a custom address. On create, the saved IPSTATE re-checks its box, which
 * fires that box's listener. On submit, the chosen addresses are written into the shared Url
 * instance and into preferences, and then setAttributeValue is called on it.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity
{

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    /**
     * Starts from the Url instance's current values, so these stand if no box ends up checked.
     */
    private String service_url = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    /**
     * 1 for zhengshi, 2 for ceshi and 3 for zidingyi, as set by their listeners; it is saved as
     * "ip_state" on submit.
     */
    private int IPSTATE = 2;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView()
    {
        setTitleName("服务IP设置");
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Unchecking does nothing, so clearing the checked box by hand keeps the last
                // service_url and IPSTATE.
                if (isChecked)
                {
                    service_url = "http://prod.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    // These calls fire the other listeners with false, which return at once, so
                    // the boxes do not trigger each other in a loop.
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    service_url = "http://test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    zidingyi_layout.setVisibility(View.VISIBLE);

                    // Prefills the custom field with the last saved custom address, or with the
                    // test address if none was saved.
                    String customUrl = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://test.example"));
                    serviceUrl.setText(customUrl);
                    // Only a starting value: on submit in mode 3 the typed text replaces it.
                    service_url = customUrl;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // The H5 address is shown in every mode, not only the custom one, and whatever is in the
        // field is saved on submit.
        String url_str = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://test.example/dist/#"));
        h5Url.setText(url_str);

        // This runs after the listeners are registered, so setChecked(true) below fires one and
        // sets service_url. A value outside 1 to 3 checks no box and keeps service_url from Url.
        IPSTATE = (int) SharedPreferencesUtils.get(SettingIpActivity.this, "ip_state", 2);
        switch (IPSTATE)
        {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v)
    {

    }

    @OnClick(R.id.submit)
    public void onSubmitClick()
    {

        // Submit goes on only when ClickUtils.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (!ClickUtils.isFastClick())
        {
            return;
        }
        // Set first for every mode; mode 3 overwrites it below.
        Url.getInstance().BASEURL = service_url;
        // The field's text is used as typed, so an empty field saves an empty H5 address.
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";
        // Saved so that the next onCreate checks the same box.
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // In custom mode the typed text replaces service_url, and only this mode saves
        // "ip_zdy_url".
        if (IPSTATE == 3)
        {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Called after both addresses are final, so it sees the values just chosen.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();

    }
}
