/*
 * Holds the server host and endpoint paths, and turns relative paths into full URLs by prefixing
 * URL_HOST unless the string already starts with http.
 */
package com.ixvera.villagegoods.base.app;

import android.text.TextUtils;

public class BaseRequestApi {

    /** The server: system property api.host (runs and tests point it at the local stand-in). */
    public static final String URL_HOST = System.getProperty("api.host", "https://api.shop.example");

    //换图片
    public static final String URL_UPLOAD_IMAGE = "/api/m3092/5d5fa8984f0c2";

    //协议和政策
    public static final String URL_AGREEMENT_REGISTER = "/api/m3092/5d63befcb25d9";


    public static final String URL_BANNER = "/api/m3092/62e9e36436c75";

    public static final String URL_SYSTEM_CONFIG = "/api/m3092/5f802beb5cb06";

    public static final String URL_SYSTEM_MESSAGE_NUM = "/api/m3092/5ff58503a5ab7";

    public static String getUrl(String url) {
        // The prefix test also matches https. For "/api/x" the result is URL_HOST + "/api/x". url
        // must not be null.
        if (url.startsWith("http")) {
            return url;
        } else {
            return URL_HOST + url;
        }
    }

    public static String getUrl(String model, String url) {
        return model + url;
    }


    public static String getImageUrl(String url) {
        // Null or empty image paths return an empty string rather than the bare host.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        } else {
            return URL_HOST + url;
        }
    }
}
