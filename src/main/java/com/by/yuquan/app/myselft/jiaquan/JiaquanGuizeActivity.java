/*
 * Reuses AboutAgreementActivity's page display for the weighted-dividend rules, calling showPage
 * with its title and Url's JIAQUAN_RULES address once the parent's onCreate has run.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.base.Url;

/**
 * The weighted-dividend rules page, shown like the agreements.
 */
public class JiaquanGuizeActivity extends AboutAgreementActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("加权分红规则", Url.getInstance().JIAQUAN_RULES);
    }
}
