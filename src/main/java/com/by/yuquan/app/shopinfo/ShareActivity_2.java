/*
 * Builds a product's share text from the title, the two prices and four optional parts, then
 * copies it or sends it to another app. onCreate sets activity_share_2 and binds the views, and
 * each check box shows or hides its part. shareText reads the visible parts at the moment of a
 * copy or send, so what is shared always matches what is on screen. Every button leads to one of
 * two ends, copyShareText or sendShareText.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Share screen of a product: the share text, whose parts the check boxes show or hide, copied or
 * sent to WeChat or QQ as it is shown.
 */
public class ShareActivity_2 extends BaseActivity {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_2);
        setTitleName("创建分享");
        // Comes after setContentView because ButterKnife finds the ids in the window's content.
        // The subclass ShareActivityV3_2 is bound here too, through its own binding.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box drives one layout: show_shouyi_box drives zaisheng_layout, show_path_box drives
        // downloadpath_layout and show_tkl_box drives tishi_layout. The default branch can only be
        // show_tjwa_box, the last id in the annotation, and it controls tuijian_layout.
        View part;
        switch (buttonView.getId()) {
            case R.id.show_shouyi_box://收益
                part = zaisheng_layout;
                break;
            case R.id.show_path_box://下载地址
                part = downloadpath_layout;
                break;
            case R.id.show_tkl_box://口令
                part = tishi_layout;
                break;
            default://推荐文案
                part = tuijian_layout;
                break;
        }
        // GONE rather than INVISIBLE, so the part's space closes and shareText skips it.
        // Unchecking show_path_box drops the download line from the next copy.
        part.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // cope_tkl, copy_wenan_button and down_copy_wenan_layout all copy the same composed text.
        copyShareText();
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        copyShareText();
    }

    /**
     * ShareActivityV3_2's binding routes its auto_send_* rows here too.
     */
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout,
            R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.bc_layout://would save the chosen product images; this screen has none
                break;
            case R.id.down_copy_wenan_layout:
                copyShareText();
                break;
            case R.id.qq_layout:
            case R.id.qqkongjian_layout:
                // Both qq rows send to the same package, with no difference between them here.
                sendShareText("com.tencent.mobileqq");
                break;
            default://微信、朋友圈、自动发单
                sendShareText("com.tencent.mm");
                break;
        }
    }

    /**
     * The share text as shown: the lines whose parts are visible.
     */
    private String shareText() {
        // The title and both prices are always included. Each optional part adds a newline, then
        // its label and its value. With only the 口令 part shown, the text is the title, the before
        // price, the after price, then lingquan_txt joined to tishi.
        StringBuilder text = new StringBuilder();
        text.append(title.getText()).append("\n").append(tv_before_price.getText()).append("\n").append(tv_after_price.getText());
        // Only VISIBLE counts, so a part set to INVISIBLE would also be left out.
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        if (tishi_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(lingquan_txt.getText()).append(tishi.getText());
        }
        if (tuijian_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(tuijian_txt.getText());
        }
        return text.toString();
    }

    private void copyShareText() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held; the label "text" is not part of the pasted
        // content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", shareText()));
        Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
        //可以控制toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void sendShareText(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        // setPackage restricts resolution to that one package, so no app picker appears. If that
        // package has no activity for ACTION_SEND, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        startActivity(intent);
    }
}
