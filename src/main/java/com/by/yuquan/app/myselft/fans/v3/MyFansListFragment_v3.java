/*
 * Shows the user's fans with three tabs (all, direct and indirect fans), a search box and a row
 * that leads to the referrer's details. onCreateView inflates myfanslistfragment_v3_layout and
 * binds the fields before setting the title. onViewClickLister, bound by ButterKnife to the tab
 * and row ids, either recolours the tabs through chooseTab or opens FansInfoFragment_v3 in
 * FragmentHostActivity. FansInfoFragment_v3 extends this class and overrides both methods.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * The fans list: tabs for all, direct and indirect fans, a search box and the way to one's
 * referrer. FansInfoFragment_v3 shares its title bar, list and search fields.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;

    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        // Must follow inflation because ButterKnife searches mView for each bound id; until then
        // every field here is null.
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        return mView;
    }

    /**
     * FansInfoFragment_v3 overrides this method, so on that screen a click is handled by its
     * version, not this one.
     */
    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                // The clicked layout id and the recoloured TextView differ: a tap on
                // zhishu_fans_layout colours myfans_zhitui, and a tap on jiantui_fans_layout
                // colours myfans_jiantui.
                chooseTab(myfans_all);
                break;
            case R.id.zhishu_fans_layout:
                chooseTab(myfans_zhitui);
                break;
            case R.id.jiantui_fans_layout:
                chooseTab(myfans_jiantui);
                break;
            case R.id.look_myreferrer_layout:
                // Opens FansInfoFragment_v3 hosted by FragmentHostActivity, with an intent built
                // from only the context and the class.
                startActivity(FragmentHostActivity.intent(getContext(), FansInfoFragment_v3.class));
                break;
            case R.id.seach_fans_btn:
                // Would ask the server for the fan typed in search_value_edt: no such call here.
                break;
        }
    }

    /**
     * Marks one tab by colour: the chosen TextView gets "#D92121" and the other two get
     * "#FF666666", both passed through ColorUtil.formtColor. Tapping the direct tab and then the
     * indirect tab leaves only myfans_jiantui in the first colour, so at most one tab carries it
     * at a time. The comparison is by reference, so chosen must be one of the three bound fields.
     */
    private void chooseTab(TextView chosen) {
        for (TextView tab : new TextView[]{myfans_all, myfans_zhitui, myfans_jiantui}) {
            tab.setTextColor(ColorUtil.formtColor(tab == chosen ? "#D92121" : "#FF666666"));
        }
    }
}
