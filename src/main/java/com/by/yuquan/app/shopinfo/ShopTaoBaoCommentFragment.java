/*
 * Fragment showing one product's comment and its shop's three scores. onCreateView inflates the
 * layout and binds every annotated field and click handler to it in one ButterKnife call. It then
 * hands the view back through the inherited mView field. Nothing in this class writes to the bound
 * views.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;

/**
 * A product's comments and its shop's scores.
 */
public class ShopTaoBaoCommentFragment extends BaseFragment {

    /**
     * Every bound field is null until onCreateView has run ButterKnife.bind, and each id must be
     * present in shoptaobaocommentfragment_layout or the bind call fails.
     */
    @BindView(R.id.shopcomment_layout_nine_grid)
    MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    TextView time_goodinfo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.pinglun_content)
    TextView pinglun_content;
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
    @BindView(R.id.rl_score1)
    RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    RelativeLayout rl_score3;
    @BindView(R.id.gotoshopgoods_list)
    TextView gotoshopgoods_list;
    @BindView(R.id.score_1_txt)
    TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    TextView score_3_txt;
    @BindView(R.id.gotoShop)
    TextView gotoShop;
    @BindView(R.id.score_layout)
    LinearLayout score_layout;
    @BindView(R.id.shopcomment_from_logo)
    ImageView shopcomment_from_logo;
    @BindView(R.id.ll_no_pl_detail)
    LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    ImageView form_shop_icon_img;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the inflated root gets no layout params from a container, so its
        // layout_ attributes are not applied.
        mView = inflater.inflate(R.layout.shoptaobaocommentfragment_layout, null);
        // Binding must follow inflation; the returned Unbinder is what later clears these fields
        // and click listeners.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * ButterKnife accepts handlers with or without the clicked View, so gotoShop and lookcomment
     * take none while gotoShopGoods takes one.
     */
    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Would open the shop's page, which this program does not have.
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // Would open the shop's product list, which this program does not have.
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        // Would open the full comment list, which this program does not have.
    }

}
