/*
 * Pinduoduo variant of the product detail screen. It inherits onCreate, the layout and every click
 * handler of ShopTaobaoInfoactivity, so the parent's ButterKnife.bind call also binds the extra
 * fields here. Their ids must therefore exist in that same layout. startApp is overridden so the
 * coupon row launches another package through the inherited openApp. copyDes puts the bound
 * description text on the clipboard.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.yuquan.app.R;

/**
 * Product detail of a Pinduoduo product: the Taobao screen with the shop's scores, a copy button
 * for the description, and the Pinduoduo app instead of Taobao.
 */
public class ShopPddInfoactivity extends ShopTaobaoInfoactivity {

    @BindView(R.id.shopcomment_from_logo)
    ImageView shopcomment_from_logo;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.shopIcon)
    ImageView shopIcon;
    @BindView(R.id.score_1)
    TextView score_1;
    @BindView(R.id.score_2)
    TextView score_2;
    @BindView(R.id.score_3)
    TextView score_3;
    @BindView(R.id.score_1_txt)
    TextView score_1_txt;
    @BindView(R.id.rl_score1)
    RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    RelativeLayout rl_score3;
    @BindView(R.id.score_2_txt)
    TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    TextView score_3_txt;
    @BindView(R.id.form_shop_icon_img)
    ImageView form_shop_icon_img;
    @BindView(R.id.gotoShop)
    TextView gotoShop;

    /**
     * This class's binding and the parent's both target startApp, and virtual dispatch sends the
     * tap here whichever one calls it.
     */
    @Override
    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        openApp("com.xunmeng.pinduoduo");
    }

    @OnClick(R.id.copy_bu)
    public void copyDes() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies whatever description shows at tap time, as plain text under the label "text"; an
        // empty description copies an empty string.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", description.getText().toString()));
        Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(View view) {
        // Would open the shop's page, which this program does not have.
    }
}
