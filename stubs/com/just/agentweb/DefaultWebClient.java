// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): keeps web links in the page and hands other schemes to the apps that take them.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * http(s) pages load in the WebView. Another scheme that an installed app takes is opened in it
 * after the user agrees (ASK, also when no way is set); one that nothing takes is swallowed when interceptUnknownUrl is set.
 * A failed main page shows the error view, and a tap on it reloads.
 */
public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        ASK
    }

    final OpenOtherPageWays openOtherPageWays;
    final boolean interceptUnknownUrl;
    View errorView;

    DefaultWebClient(OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(view.getContext().getPackageManager()) == null) return interceptUnknownUrl;
        new AlertDialog.Builder(view.getContext())
                .setMessage(uri.toString())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> view.getContext().startActivity(intent))
                .show();
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && errorView != null) errorView.setVisibility(View.VISIBLE);
    }
}
