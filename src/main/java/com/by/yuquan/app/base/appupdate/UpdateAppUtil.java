/*
 * Checks the server for a newer app build and reports the result through a Handler. updateApp
 * sends a request through MySelfService and compares the reply's version_code with the installed
 * versionCode. It can optionally open download_url in a viewer, and then sends one result code.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server (Url.APP_VERSION) for the latest version. Its reply's data holds version_code,
 * version_name and download_url.
 */
public class UpdateAppUtil {

    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    /**
     * A new checker each time: it keeps no state, and a kept one would hold a stale context.
     */
    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context.getApplicationContext());
    }

    /**
     * Sends what 0 to handler when the latest version code is newer than the installed
     * versionCode, what 201 when not; with update true and a newer version it opens the download
     * address. A null handler gets nothing, and a failed call (no reply, code not 0) sends nothing.
     */
    public void updateApp(final boolean update, final Handler handler) {
        // The request carries an empty parameter map, and the listener receives the reply as a
        // map.
        MySelfService.getInstance(context).request(Url.getInstance().APP_VERSION, new HashMap<>(), new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // code is compared as text, so both a numeric 0 and the string "0" pass. A missing
                // data entry, or one that is not a map, also ends the call without a message.
                if (!"0".equals(String.valueOf(reply.get("code"))) || !(reply.get("data") instanceof HashMap)) {
                    return;
                }
                HashMap data = (HashMap) reply.get("data");
                boolean newer;
                // A missing version_code reads as "null" and fails to parse. That, a non-numeric
                // code, or a failed package lookup ends the call with no message. For example,
                // version_code 12 against an installed 11 gives newer true, and equal codes give
                // false.
                try {
                    newer = Long.parseLong(String.valueOf(data.get("version_code")))
                            > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    return;
                }
                if (newer && update) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("download_url"))));
                    // The context is the application's, so the activity needs its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Posted to the main looper, so the start does not depend on which thread runs
                    // the listener.
                    new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
                }
                if (handler != null) {
                    // 0 means a newer version exists and 201 means up to date. It is sent whether
                    // or not the download page was opened.
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
            }

            // Failures are dropped, so a handler waiting for a result receives nothing.
            @Override
            public void fail(HashMap error) {
            }
        });
    }
}
