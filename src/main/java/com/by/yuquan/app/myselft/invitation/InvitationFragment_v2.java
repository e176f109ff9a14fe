/*
 * Holds the QR link and the invite code in static fields, shared by every screen in the process.
 */
package com.by.yuquan.app.myselft.invitation;

import com.by.yuquan.app.base.BaseFragment;

/**
 * The invitation screen; only the link its QR code holds and the user's invite code are used here.
 */
public class InvitationFragment_v2 extends BaseFragment {

    public static String shareUrl;
    public static String invite_code;
}
