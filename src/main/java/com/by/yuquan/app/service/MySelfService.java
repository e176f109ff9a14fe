/*
 * Sends the user's requests to the server and turns the replies into plain Java maps. One instance
 * is shared. Each public method fills a parameter map and passes it, with a Url address, to
 * request. request writes the form and reads the reply on a new thread, then converts it through
 * toJava before calling the listener.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's calls to the server at the addresses in Url. Each call is a form POST on a background
 * thread; the listener is answered on that thread. success gets the whole reply
 * {"code":..,"msg":..,"data":..} as a HashMap (objects are HashMaps, arrays ArrayLists, whole
 * numbers Integer or Long); fail gets a HashMap whose "msg" names the network or parse error.
 */
public class MySelfService {

    private static MySelfService instance;

    private MySelfService() {
    }

    /**
     * Synchronized so that two threads calling it at once cannot each create an instance; the
     * context is not kept.
     */
    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        request(Url.getInstance().USER_INFO, new HashMap<>(), listener);
    }

    /**
     * An empty field leaves the stored value alone.
     */
    public void changeUserInfo(String avatar, String nickname, String realname, String wx_number, String sex, String birthday, OnLoadListener<HashMap> listener) {
        // A LinkedHashMap keeps the fields in the order they are put, so the body starts
        // avatar=…&nickname=….
        Map<String, String> params = new LinkedHashMap<>();
        params.put("avatar", avatar);
        params.put("nickname", nickname);
        params.put("realname", realname);
        params.put("wx_number", wx_number);
        params.put("sex", sex);
        params.put("birthday", birthday);
        request(Url.getInstance().CHANGE_USER_INFO, params, listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        request(Url.getInstance().PRIVACY_GET, new HashMap<>(), listener);
    }

    /**
     * type is "user" or "order"; hide is the switch state, which PrivacySettingsActivity shows
     * inverted (if_show "1" is off), so it is sent as the if_show flag "0" when true.
     */
    public void setPrivacySettings(String type, boolean hide, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        // For example, switching on hide for the user type sends type=user&if_show=0.
        params.put("if_show", hide ? "0" : "1");
        request(Url.getInstance().PRIVACY_SET, params, listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        request(Url.getInstance().SERVICE_QRCODE, new HashMap<>(), listener);
    }

    /**
     * POSTs params as a form to url on a new thread and answers listener as described above.
     */
    public void request(final String url, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        // Each call starts its own thread, so replies can arrive in any order and never on the
        // caller's thread.
        new Thread(() -> {
            HashMap reply;
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    // Keys and values are percent-encoded as UTF-8, and a null value is sent as an
                    // empty one. A nickname of "a b" and a null realname give
                    // nickname=a+b&realname=.
                    body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // The request body is written and its stream closed before the reply is read.
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // getInputStream throws for an error status such as 500; that lands in the catch
                // and reaches fail.
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        bytes.write(buf, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
                // The reply must be a JSON object: an array or a bare string fails the HashMap
                // cast and is reported through fail.
                reply = (HashMap) toJava(new JSONTokener(bytes.toString("UTF-8")).nextValue());
            } catch (Exception e) {
                // Network errors, and replies that are not a JSON object.
                HashMap error = new HashMap();
                error.put("msg", String.valueOf(e));
                listener.fail(error);
                return;
            }
            // Called outside the try, so an exception thrown by the listener's success is not
            // turned into a fail call; it escapes on this thread.
            listener.success(reply);
        }).start();
    }

    /**
     * org.json already keeps whole numbers as Integer or Long; this turns its objects and arrays
     * into HashMap and ArrayList.
     */
    private static Object toJava(Object value) throws JSONException {
        // Recursive: {"code":0,"data":{"uid":7,"tags":["a"]}} becomes a HashMap holding Integer 0
        // and a nested HashMap, which holds 7 and an ArrayList containing "a".
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        // JSON null becomes Java null, so a key such as data can be present in the map with no
        // value. Strings, booleans and doubles pass through as they are.
        return value == JSONObject.NULL ? null : value;
    }
}
