/*
 * Fetches play info for a video over HTTPS and retries across a list of hosts. run loops as
 * follows: a() builds the request URL from the shared protocol object val$b (host list, host index
 * and key fields) and opens a connection. run then reads the whole body line by line and passes
 * it, with the response headers, to callback val$a. After an IO or SSL failure the loop repeats
 * only while val$b allows a host switch; otherwise val$a.a() reports failure. Field e keeps the
 * last request URL for logging, and d decides whether the next connection uses custom HTTP DNS.
 */
package com.tencent.liteav.txcvodplayer.b;

import android.text.TextUtils;

import com.tencent.liteav.base.Log;
import com.tencent.liteav.base.util.HttpDnsUtil;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.txcvodplayer.hlsencoder.TXCHLSEncoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

final class a_2$1 implements Runnable {
    private String e;
    final c val$b;
    private boolean d;
    final a_2.b val$a;
    final a_2 val$c;

    a_2$1(a_2 owner, a_2.b callback, c protocol) {
        this.val$c = owner;
        this.val$a = callback;
        this.val$b = protocol;
        // Custom HTTP DNS is tried on the first attempt.
        this.d = true;
    }

    @Override
    public final void run() {
        BufferedReader bufferedReader = null;
        boolean retry = true;
        while (retry) {
            try {
                URLConnection connection = a();
                if (connection == null) {
                    return;
                }
                // Both timeouts are 15000 ms, so one attempt can wait about 15 s to connect and up
                // to 15 s for each read.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                if (inputStream == null) {
                    if (this.val$a != null) {
                        this.val$a.a();
                    }
                    return;
                }
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Line breaks are added back because readLine strips them, so a body line x
                    // ends up as x followed by a newline.
                    stringBuilder.append(readLine).append("\n");
                }
                // A success turns custom HTTP DNS back on for later attempts on this runnable.
                this.d = true;
                if (this.val$a != null) {
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    Map<String, String> hashMap = new HashMap<>();
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        // Skips any entry whose key is null or empty, such as the status line, and
                        // keeps only the first value of each header.
                        if (!TextUtils.isEmpty(entry.getKey())) {
                            hashMap.put(entry.getKey(), entry.getValue().get(0));
                        }
                    }
                    this.val$a.a(stringBuilder.toString(), hashMap);
                }
                retry = false;
            } catch (SSLPeerUnverifiedException exception) {
                LiteavLog.w("TXCHttpURLClient", "playcgi get failed SSLPeerUnverifiedException. url: " + this.e + "error: " + Log.getStackTraceString(exception));
                // Turns off custom HTTP DNS so the next attempt in this loop opens the URL through
                // url.openConnection() instead.
                this.d = false;
            } catch (IOException exception) {
                LiteavLog.w("TXCHttpURLClient", "playcgi get failed. url: " + this.e + " error: " + Log.getStackTraceString(exception));
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                // a failed attempt is retried only while another host can be switched to
                if (retry && !this.val$b.a()) {
                    LiteavLog.w("TXCHttpURLClient", "http retry request failed, no switch host!");
                    if (this.val$a != null) {
                        this.val$a.a();
                    }
                    retry = false;
                }
            }
        }
    }

    private URLConnection a() throws IOException {
        String keyId = "";
        String format = "";
        String host = c.g;
        boolean hostAvailable = true;
        // A non-empty c.g is used as the only host, and the host list and index are left alone.
        if (TextUtils.isEmpty(host)) {
            if (this.val$b.e != null && this.val$b.e.size() != 0) {
                // Each later call moves to the next host. With three hosts the index goes 0, 1, 2,
                // and reaching 3 means none is left, so the URL stays empty and a() returns null.
                this.val$b.f = this.val$b.f + 1;
                // every known host has already been tried
                if (this.val$b.f == this.val$b.e.size()) {
                    hostAvailable = false;
                }
            } else {
                // On the first call the list is built from the default hosts, then the configured
                // host, then each c.a entry not already present; duplicates are checked only for
                // c.a entries.
                this.val$b.e = new ArrayList<>();
                List<String> defaultHosts = com.tencent.liteav.txcplayer.common.b.c();
                if (defaultHosts != null && defaultHosts.size() > 0) {
                    this.val$b.e.addAll(defaultHosts);
                }
                String configuredHost = com.tencent.liteav.txcvodplayer.c.a_2.a().c();
                if (!TextUtils.isEmpty(configuredHost)) {
                    this.val$b.e.add(configuredHost);
                }
                for (String backupHost : c.a) {
                    if (!this.val$b.e.contains(backupHost)) {
                        this.val$b.e.add(backupHost);
                    }
                }
                this.val$b.f = 0;
            }
            if (hostAvailable) {
                host = this.val$b.e.get(this.val$b.f);
            }
        }
        if (hostAvailable) {
            format = String.format(Locale.ROOT, "%s/%d/%s", new Object[]{"https://" + host + "/getplayinfo/v4", Integer.valueOf(this.val$b.b.getAppId()), this.val$b.b.getFileId()});
            String query;
            // Query parameters are added only when a pSign is set; without one the URL has no
            // query string.
            if (this.val$b.b.getPSign() != null) {
                String pcfg = null;
                String pSign = this.val$b.b.getPSign();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("subversion=1&");
                if (!TextUtils.isEmpty(pcfg)) {
                    stringBuilder.append("pcfg=").append(pcfg).append("&");
                }
                if (!TextUtils.isEmpty(pSign)) {
                    stringBuilder.append("psign=").append(pSign).append("&");
                }
                // The key fields come from a lookup keyed on app ID and file ID. If that lookup
                // gives nothing or its field a is empty, a new c.b is made with a and b filled by
                // TXCHLSEncoder.a().
                this.val$b.d = com.tencent.liteav.txcvodplayer.c.a_2.a().a(this.val$b.b.getAppId(), this.val$b.b.getFileId());
                if (this.val$b.d == null || TextUtils.isEmpty(this.val$b.d.a)) {
                    this.val$b.d = new c.b();
                    this.val$b.d.a = TXCHLSEncoder.a();
                    this.val$b.d.b = TXCHLSEncoder.a();
                }
                LiteavLog.i("TXCPlayInfoProtocolV4", "[" + this.val$b.hashCode() + "], V4 protocol send request fileId : " + this.val$b.b.getFileId());
                // c and d are derived from a and b only while c is still empty, so existing values
                // are reused.
                if (TextUtils.isEmpty(this.val$b.d.c)) {
                    this.val$b.d.c = TXCHLSEncoder.a(this.val$b.d.a);
                    this.val$b.d.d = TXCHLSEncoder.a(this.val$b.d.b);
                }
                // keyId 1 and the ciphered key and IV parameters are sent only when both c and d
                // are non-empty.
                if (!(TextUtils.isEmpty(this.val$b.d.c) || TextUtils.isEmpty(this.val$b.d.d))) {
                    keyId = "1";
                }
                if (!TextUtils.isEmpty(keyId)) {
                    stringBuilder.append("cipheredOverlayKey=").append(this.val$b.d.c).append("&").append("cipheredOverlayIv=").append(this.val$b.d.d).append("&").append("keyId=").append(keyId).append("&");
                }
                if (!TextUtils.isEmpty(null)) {
                    stringBuilder.append("context=null&");
                }
                // Every appended parameter ends with &, so this drops the final one:
                // subversion=1&psign=X& becomes subversion=1&psign=X.
                if (stringBuilder.length() > 1) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                query = stringBuilder.toString();
            } else {
                query = null;
            }
            if (!TextUtils.isEmpty(query)) {
                format = format + "?" + query;
            }
            LiteavLog.i("TXCPlayInfoProtocolV4", "[" + this.val$b.hashCode() + "], request url: " + format);
        }
        this.e = format;
        if (TextUtils.isEmpty(this.e)) {
            LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
            return null;
        }
        URL url = new URL(this.e);
        // Any exception on the custom DNS path falls through to a plain connection on the same
        // URL.
        if (this.d) {
            try {
                return HttpDnsUtil.createConnectionUseCustomHttpDNS(this.e, url.getHost());
            } catch (Exception exception) {
                LiteavLog.w("TXCHttpURLClient", "createConnectionUseCustomHttpDNS failed. error: " + Log.getStackTraceString(exception));
            }
        }
        return url.openConnection();
    }
}
