/*
 * Shows the customer-service screen: service hours and a contact ID loaded through MySelfService,
 * plus actions that copy that ID and open an external messaging app. onViewCreated creates the
 * Handler before initData starts the request, because the success callback posts the data to that
 * Handler as message 0, and the Handler's callback writes the two labels. The copy button and the
 * add button both call copyAndGoWx; the close icon and the add button hide the rlPartA panel.
 */
package com.by.yuquan.app.myselft;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {

    @BindView(R.id.service_time)
    public TextView service_time;

    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    /**
     * Built with no Looper argument in initHandler, on the thread that runs onViewCreated, so the
     * label updates happen on that thread whatever thread the load callback runs on.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData's success callback calls handler.sendMessage, so the Handler has
        // to exist before the request starts.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Hides the panel without copying anything; onBtnGoAddClicked hides it too, but only after
        // copying and launching.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The ID is read from service_weixin at click time, so before the load succeeds this
        // copies whatever text that view holds from the layout.
        ClipData myClip = ClipData.newPlainText("text", service_weixin.getText().toString());
        cm.setPrimaryClip(myClip);

        Intent it = new Intent();
        // An explicit component is used. When that package or activity is not installed, the user
        // is told so; the ID is copied already.
        ComponentName cn = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        // ACTION_MAIN with CATEGORY_LAUNCHER starts the target as its launcher icon would, and
        // FLAG_ACTIVITY_NEW_TASK opens it in its own task.
        it.setAction(Intent.ACTION_MAIN);
        it.addCategory(Intent.CATEGORY_LAUNCHER);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setComponent(cn);
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(getActivity(), "未安装微信");
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case 0:
                        // Each value goes through String.valueOf, so a missing key shows as the
                        // text "null". For example, openday "Mon-Fri" and opentime "9:00-18:00"
                        // give the time prefix followed by "Mon-Fri 9:00-18:00".
                        HashMap hashMap = (HashMap) msg.obj;
                        String openday = String.valueOf(hashMap.get("openday"));
                        String opentime = String.valueOf(hashMap.get("opentime"));
                        String wechat = String.valueOf(hashMap.get("wechat"));
                        service_time.setText("服务时间：" + openday + " " + opentime);
                        service_weixin.setText(wechat);
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Nothing is posted when the response has no data entry, so both labels keep their
                // layout text; fail leaves them unchanged in the same way.
                if (hashMap.get("data") != null) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = hashMap.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap hashMap) {

            }
        }, this));
    }
}
