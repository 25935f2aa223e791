package com.ixvera.base.utils;

public class HtmlUtils {

    /** The HTML fragment as a page that fits the screen: images no wider than it, long words wrapped. */
    public static String webViewBreak(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;word-break:break-all;margin:8px;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
