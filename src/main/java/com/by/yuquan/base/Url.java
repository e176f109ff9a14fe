/*
 * Holds mutable public address fields in a lazily made, synchronized singleton. Every derived
 * address is plain concatenation of a base and a path. Changing BASEURL or BASE_HTML_URL therefore
 * has no effect on the derived addresses until setAttributeValue runs again.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * The server and H5 base addresses and every address derived from them. SettingIpActivity
 * changes the bases and calls setAttributeValue(); loadSaved() applies its saved choice at start.
 */
public class Url {

    private static Url instance;

    public String BASEURL = "http://test.example";
    public String BASE_HTML_URL = "http://test.example/dist/#";

    public String USER_INFO;
    public String CHANGE_USER_INFO;
    public String PRIVACY_GET;
    public String PRIVACY_SET;
    public String SERVICE_QRCODE;
    public String APP_VERSION;
    public String AGREEMENT_PRIVACY;
    public String AGREEMENT_USER;
    public String AGREEMENT_TRADE;
    public String JIAQUAN_RULES;

    private Url() {
        // Derives from the field defaults so every address is non-null before loadSaved is called.
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Derives every address again from BASEURL and BASE_HTML_URL.
     */
    public void setAttributeValue() {
        // No separator is inserted, so a base ending in a slash yields a double slash before the
        // path.
        USER_INFO = BASEURL + "/api/user/info";
        CHANGE_USER_INFO = BASEURL + "/api/user/update";
        PRIVACY_GET = BASEURL + "/api/user/privacy/get";
        PRIVACY_SET = BASEURL + "/api/user/privacy/set";
        SERVICE_QRCODE = BASEURL + "/api/service/info";
        APP_VERSION = BASEURL + "/api/app/version";
        AGREEMENT_PRIVACY = BASE_HTML_URL + "/agreement?type=1";
        AGREEMENT_USER = BASE_HTML_URL + "/agreement?type=2";
        AGREEMENT_TRADE = BASE_HTML_URL + "/agreement?type=3";
        JIAQUAN_RULES = BASE_HTML_URL + "/jiaquan/rules";
    }

    /**
     * Applies the choice SettingIpActivity saved (ip_state 1 prod, 2 test, 3 the saved ip_zdy_url;
     * ip_h5_url for every state), with its defaults when nothing is saved.
     */
    public void loadSaved(Context context) {
        // The Integer default makes get use getInt, so ip_state must have been stored as an int.
        int state = (int) SharedPreferencesUtils.get(context, "ip_state", 2);
        // Any other state leaves BASEURL as it was, but the H5 base is still reloaded and every
        // address re-derived.
        switch (state) {
            case 1:
                BASEURL = "http://prod.example";
                break;
            case 2:
                BASEURL = "http://test.example";
                break;
            case 3:
                BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", "http://test.example"));
                break;
        }
        BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", "http://test.example/dist/#"));
        // Without this call the derived addresses would keep the previous bases.
        setAttributeValue();
    }
}
