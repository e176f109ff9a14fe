/*
 * Shows a row of four sort headers above a fans search result and reports each choice to one
 * listener as a sort type and an index. Two headers toggle between two directions, stored as the
 * string tag "1" or "0" on their layout. The other two open checkbox popups that exist only after
 * setSortAll or setSortLevels has built them from a list. The popup headers do nothing until their
 * list is set, and no choice is reported until setOnsortClickLister is called. Icons and text
 * colours are updated in the same click handler, so the header row reflects the last choice.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {

    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;


    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;

    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;

    /**
     * Built only by setSortAll and null until then; onSortClick checks for null before showing it.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    /**
     * Built only by setSortLevels and null until then; onSortClick checks for null before showing
     * it.
     */
    private AutoPopupCheckboxView dengji_MiddlePopup;

    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();

    /**
     * Single receiver for every sort choice. Each call site checks it for null, so leaving it
     * unset only suppresses the reports while the icons still change.
     */
    private OnsortClickLister onsortClickLister;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root takes no layout params from container. The
        // view is kept in the inherited mView field.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        // The returned Unbinder is kept in the inherited unbinder field for releasing these
        // bindings later.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must run while the fragment is attached, because getActivity() supplies the display size
     * passed to the popup. Each call replaces any earlier popup with a new one built from the
     * given list.
     */
    public void setSortAll(LinkedList<SortModel> sortAll){
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels,sortAll);
        // However the popup closes, by a row choice or otherwise, the arrow goes back to the up
        // image, undoing the down image set when it opened.
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(1,position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }
    public void setSortLevels(LinkedList<SortModel> sortLevels){
           this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Same construction as setSortAll, but the rows report sort type 4 and the dismiss
        // callback resets yhdj_1.
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels,sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
               yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // Here the popup closes before the listener runs, the reverse of the order in
                // setSortAll. The arrow is therefore already reset when the host reacts.
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(4,position);
                }

            }
        });
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    /**
     * Handles the four header layouts. Each toggle header also resets the other toggle's arrows
     * and text colour, while the popup headers leave the toggles untouched.
     */
    @OnClick({R.id.search_result_zongzhuan_layout,R.id.search_result_yhdj_layout,R.id.search_result_zh_layout,R.id.search_result_ddsl_layout })
    public void onSortClick(View v) {

        switch (v.getId()) {
            case R.id.search_result_zongzhuan_layout:
                // The tag starts unset, so the first tap takes the else branch: the tag becomes
                // "1" and onclick(2,1) is sent. The second tap finds "1", sets "0" and sends
                // onclick(2,2), and later taps keep alternating.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Whichever branch ran, this header's text takes "#D92121" and the ddsl header
                // returns to "#FF666666" with both grey arrows. The ddsl tag keeps its value, so
                // its next tap continues its own alternation.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // Same alternation with indices 3 then 4: the first tap sends onclick(3,3) and the
                // second sends onclick(3,4).
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                // Resets the zongzhuan arrows and colour; its tag is left as it was.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;

            case R.id.search_result_yhdj_layout:
                // The popup is shown only when setSortLevels has run, the popup is not already
                // open and isSwitch() returns true; otherwise the tap changes nothing. The text
                // colour set here is not restored by the dismiss callback, which resets only the
                // arrow.
                if (dengji_MiddlePopup!=null&&!dengji_MiddlePopup.isShowing() && dengji_MiddlePopup.isSwitch()) {
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    // Anchored to sort_layout, so the popup is positioned against the whole header
                    // row rather than the tapped header.
                    dengji_MiddlePopup.show(sort_layout);

                }
                break;

            case R.id.search_result_zh_layout:
                // Same guard for the zonghe popup, but this branch changes only the arrow, not the
                // text colour.
                if (zonghe_MiddlePopup!=null&&!zonghe_MiddlePopup.isShowing() && zonghe_MiddlePopup.isSwitch()) {
                    search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    zonghe_MiddlePopup.show(sort_layout);
                }
                break;

        }
    }
    /**
     * Sort types: 1 and 4 carry a popup row position, 2 carries 1 or 2 from the zongzhuan toggle,
     * and 3 carries 3 or 4 from the ddsl toggle.
     */
    public interface OnsortClickLister{
        void onclick(int sorttype,int index);//sorttype 1,2,3,4
    }

}
