/*
 * Lets the user edit their real name. onCreate reads the cached user JSON stored under USERINFO in
 * shared preferences. initView fills the text field from its realname key and shows the clear
 * button only while the field has text. submit trims the input, rejects empty names and sends the
 * new name through MySelfService. On success the Handler writes the name back into the cached
 * JSON, stores it and finishes. finish always returns result code 3 with the last saved name.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangeRealNameActivity extends BaseActivity {
    @BindView(R.id.userRealName)
    public EditText userRealName;

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    private JsonObject USERINFO = null;
    private String backRealName = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder = ButterKnife.bind(this);
        // String.valueOf turns whatever the preference returns into a string, giving either the
        // raw JSON text or the empty default.
        String saved = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(saved, JsonObject.class);
            // An empty string (nothing cached, or logged out) parses to null: start from no info.
            if (USERINFO == null) {
                USERINFO = new JsonObject();
            }
        } catch (Exception e) {
            // Malformed JSON ends onCreate here, before initView and the handler are set up.
            return;
        }
        initView();
        // Any message on this handler means the server accepted the change; the update runs on the
        // looper of the thread that ran onCreate.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                ToastUtils.showCenter(ChangeRealNameActivity.this, "修改成功");
                USERINFO.remove("realname");
                // Stores the trimmed text, which is the same value that was sent; for example, "
                // abc " is saved as abc.
                USERINFO.addProperty("realname", userRealName.getText().toString().trim());
                // Writing the whole object back keeps the other cached fields next to the new
                // name.
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // backRealName keeps the untrimmed text, so the caller can receive spaces that the
                // cache does not contain.
                backRealName = userRealName.getText().toString();
                finish();
                return false;
            }
        });
    }

    private Handler handler;

    private void initView() {
        setTitleName("真实姓名");
        // get returns null for a missing key, and String.valueOf turns that into "null". A string
        // value prints with its quotes, so the quoted "abc" becomes abc after the replace. Both an
        // empty result and the "null" result leave the field blank.
        String realname = String.valueOf(USERINFO.get("realname")).replaceAll("\"", "");
        if (TextUtils.isEmpty(realname) || "null".equals(realname)) {
            userRealName.setText("");
        } else {
            userRealName.setText(realname);
        }
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear button only while there is something to clear.
                if (charSequence.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        userRealName.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String realname = userRealName.getText().toString().trim();
        // The check runs after trimming, so a name made only of spaces is rejected too.
        if (TextUtils.isEmpty(realname)) {
            ToastUtils.showCenter(this, "真实姓名不能为空");
        } else {
            // The new name goes as the third argument; every other field is passed as an empty
            // string.
            MySelfService.getInstance(this).changeUserInfo("", "", realname, "", "", "", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap data) {
                    // Passes the result to the handler instead of touching views inside the
                    // callback.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void fail(HashMap data) {

                }
            }, this));
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void finish() {
        // If no save succeeded, backRealName still holds its empty initial value, so the caller
        // gets an empty realname extra with code 3.
        Intent intent = new Intent();
        intent.putExtra("realname", backRealName);
        setResult(3, intent);
        super.finish();
    }
}
