/*
 * Shows the app's about screen: a version label, a dialog with the app and interface versions,
 * links to three agreement pages, and an update check. onCreateView binds the views, fills them,
 * builds a Handler, and starts a non-forced update check that is given that Handler. The Handler's
 * callback writes a status label, and updateApp later reads that label to decide whether to start
 * a forced update. Each click handler goes on only when ClickUtils.isFastClick() returns true.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    public TextView version;

    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;

    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;


    /**
     * Built in initHandler with no Looper argument, so it uses the Looper of the thread running
     * onCreateView and its callback updates the label on that thread; it is null before then.
     */
    private Handler handler;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        try{
            initHandler();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after initHandler so the check is passed the Handler built there; false here and
        // true in updateApp are the two flags used in this class.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHandler() throws Exception{
        handler =new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any exception raised while setting the label is dropped, so the callback still
                // reaches its return.
                try {
                    // Only what values 0 and 201 change the label; any other value leaves its text
                    // as it was. Returning false lets the Handler's own handleMessage run after
                    // this callback.
                    switch (msg.what) {
                        case 0://新版本
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201://没有新的版本
                            isupdate_app_txt.setText("暂无更新");
                            break;
                        default:
                            break;
                    }
                }catch (Exception e){
                }
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(view->{
            // Html.fromHtml turns the <br/> into a line break, so the dialog text shows the app
            // version and the interface version on two lines.
            CommomDialog commonDialog=new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>" +
                    "接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Only the confirm button closes the dialog; View.GONE is passed to
                    // isShowCancel below.
                    if (confirm){
                        dialog.dismiss();
                    }
                }
            }).setTitle("");
            commonDialog.isShowCancel(View.GONE);
            commonDialog.show();
        });
    }

    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // The three agreement handlers open the same activity and differ only in this type extra:
        // "1" here, "3" in jiaoyixieyi and "2" in userxieyi.
        intent.putExtra("type","1");
        startActivity(intent);
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }
    @OnClick(R.id.updateApp)
    public void updateApp(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The label text is the only record of the check result kept here: a forced update starts
        // only while it equals the text written for what 0; after 201, or before any reply, a
        // click does nothing.
        if ("发现新版本".equals(isupdate_app_txt.getText()+"")) {
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }
    }
    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }
}
