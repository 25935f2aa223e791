/*
 * Keeps the request host and the comment API paths, and builds URLs by plain string concatenation.
 */
package com.ixvera.lib.tiktok.base;

public class AppConfig {
    /**
     * Empty until something assigns it, so getUrl(path) yields the bare path until then.
     */
    public static String URL_HOST = "";

    //评论
    public static final String URL_COMMENT_LIST = "/api/m3092/643ce73c0376d";
    public static final String URL_SEND_COMMENT = "/api/m3092/643ce4c9f3efe";

    public static String getUrl(String interceptionUrl) {
        return AppConfig.URL_HOST + interceptionUrl;
    }

    public static String getUrl(String host, String interceptionUrl) {
        return host + interceptionUrl;
    }

}
