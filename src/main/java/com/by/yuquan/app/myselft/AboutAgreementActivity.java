/*
 * Reads the type extra once in onCreate, picks a title and an address from the Url singleton, and
 * loads that page. Any other or missing type leaves the title and the WebView unset.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/**
 * An H5 page in a WebView: the agreement named by the "type" extra ("1" privacy, "2" user,
 * "3" trade).
 */
public class AboutAgreementActivity extends BaseActivity {

    public WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        webView = findViewById(R.id.webView);
        String type = getIntent().getStringExtra("type");
        // Compared as strings, so the caller must put the extra as a String. An int extra reads as
        // null here and shows no page.
        if ("1".equals(type)) {
            showPage("隐私政策", Url.getInstance().AGREEMENT_PRIVACY);
        } else if ("2".equals(type)) {
            showPage("用户协议", Url.getInstance().AGREEMENT_USER);
        } else if ("3".equals(type)) {
            showPage("交易协议", Url.getInstance().AGREEMENT_TRADE);
        }
    }

    /**
     * setTitleName needs the content view already set, which onCreate does before calling this.
     */
    protected void showPage(String title, String address) {
        setTitleName(title);
        webView.loadUrl(address);
    }

    @Override
    public void onClick(View v) {

    }
}
