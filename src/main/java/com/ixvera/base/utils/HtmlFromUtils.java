package com.ixvera.base.utils;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class HtmlFromUtils {

    /** Shows the HTML as styled text in the TextView, with its links tappable. */
    public static void setTextFromHtml(Activity activity, TextView textView, String html) {
        if (activity == null || textView == null) {
            return;
        }
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
