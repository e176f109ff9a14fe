/*
 * Shows the earnings figures on profitmainactivity_layout and handles its buttons. onCreate sets
 * the layout, binds the fields, sets the title and turns the title bar's right-hand text into a
 * visible "明细" button. The 提现 button opens ExtractCashFragment through FragmentHostActivity, and
 * the three platform rows switch which check mark is shown. ProfitMainActivity1 inherits all of
 * it.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;

/**
 * 我的收益: the earnings figures, a platform switch and the way to withdraw.
 */
public class ProfitMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // ButterKnife looks the ids up in the activity's window, so this call must come after
        // setContentView or the required views are not found.
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // Would open the earnings details screen.
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // The withdrawal screen is a fragment, so it is opened by class through
        // FragmentHostActivity's intent rather than as its own activity.
        startActivity(FragmentHostActivity.intent(this, ExtractCashFragment.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Each check mark is compared with the tapped row on its own line, so exactly one shows
        // after any tap. Tapping jd_layout leaves jd_checked VISIBLE and sets tb_checked and
        // pdd_checked to GONE, which also removes their space from the layout.
        tb_checked.setVisibility(view.getId() == R.id.tb_layout ? View.VISIBLE : View.GONE);
        jd_checked.setVisibility(view.getId() == R.id.jd_layout ? View.VISIBLE : View.GONE);
        pdd_checked.setVisibility(view.getId() == R.id.pdd_layout ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // Would open the explanation of the figure beside the tapped mark.
    }

    @Override
    public void onClick(View v) {

    }
}
