/*
 * Builds the change-phone screen. onCreate inflates the layout, binds the two phone fields, the
 * code field and the code button through ButterKnife, and then initView sets the title and creates
 * a Handler. A tap on the code button passes that Handler to the CountDownTime instance. The
 * Handler rewrites the button label from the messages it receives: what 0 shows a number, and what
 * 1 restores the request prompt. The Handler must exist before the first tap, so initView has to
 * run in onCreate after binding.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.CountDownTime;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;

    @BindView(R.id.userYZM)
    public EditText userYZM;

    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;

    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;

    private CountDownTime countdowntime = new CountDownTime();

    private Handler handler;

    /**
     * The Handler is created on the thread that runs onCreate, so label changes sent to it run on
     * that thread's looper, whichever thread sends them.
     */
    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        // arg1 carries the number to show; for example, arg1 = 42 makes the label
                        // read 42S.
                        getYzmBtn.setText(message.arg1 + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage, which adds
                // nothing here.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {

            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {

    }

    @Override
    public void onClick(View view) {

    }

    private void initView() {
        setTitleName("修改手机号");
        try {
            initHandler();
        } catch (Exception e) {

        }
    }

}
