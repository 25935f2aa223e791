/*
 * A RequestBuilder collects url, params, files and dialog options; postAsync, getAsync and
 * uploadFiles each pass a method tag to send. send reads the shared headers and may show a dialog
 * on the calling thread, then a pool thread opens the connection, writes any body and reads the
 * status and body. The result is posted to the main looper, where finish closes the dialog, runs
 * deliver or onFail and drops the request from pending. deliver hands the body to the
 * interceptors, then calls onFail for a bad status or an unparseable body and onSuccess otherwise.
 */
package com.ixvera.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.core.NetworkInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request to the app's server: built with {@link #get(Context)}, sent off the main thread
 * (POST form-encoded, GET with a query, or multipart for uploads) with the headers of
 * {@link NetSetting}. Each response body goes to every {@link NetworkInterceptor}, then is parsed
 * into the callback's type; both happen on the main thread.
 */
public class ProRequest {

    /**
     * An unbounded cached pool: each concurrent request gets a thread and idle ones are reused;
     * daemon threads don't keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ProRequest");
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();
    /** Requests sent whose callback has not run yet. */
    static final Set<Object> pending = ConcurrentHashMap.newKeySet();

    /**
     * Not copied: open and multipart read its url, params and files on the pool thread when the
     * request runs.
     */
    private final RequestBuilder builder;

    private ProRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    public static RequestBuilder get(Context context) {
        return new RequestBuilder(context);
    }

    public <T> void postAsync(ICallback<T> callback) {
        send("POST", callback);
    }

    /** The flag callers pass doesn't change the request. */
    public <T> void postAsync(boolean flag, ICallback<T> callback) {
        send("POST", callback);
    }

    public <T> void getAsync(ICallback<T> callback) {
        send("GET", callback);
    }

    public <T> void getAsync(boolean flag, ICallback<T> callback) {
        send("GET", callback);
    }

    /** Sends the params and the files given to upLoadImages as multipart/form-data. */
    public <T> void uploadFiles(ICallback<T> callback) {
        // UPLOAD is only a tag: open sends it as a POST with a multipart body.
        send("UPLOAD", callback);
    }

    private <T> void send(String method, ICallback<T> callback) {
        // setHeaders swaps in a new map rather than changing this one, so the request keeps the
        // headers in force when it was sent.
        Map<String, String> headers = NetSetting.getInstance().getHeaders();
        ProgressDialog loading = showLoading();
        Handler main = new Handler(Looper.getMainLooper());
        // A fresh object per call, so two sends from one ProRequest are each counted in pending.
        Object request = new Object();
        pending.add(request);
        EXECUTOR.execute(() -> {
            int code;
            String body;
            HttpURLConnection connection = null;
            try {
                connection = open(method, headers);
                code = connection.getResponseCode();
                // A status of 400 or above reads the error stream, which can be null; the body
                // then becomes empty and deliver still sees the status.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                body = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            } catch (IOException | RuntimeException e) {
                String msg = String.valueOf(e.getMessage());
                main.post(() -> finish(request, loading, () -> callback.onFail(-1, msg)));
                return;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            int status = code;
            String text = body;
            main.post(() -> finish(request, loading, () -> deliver(status, text, callback)));
        });
    }

    /**
     * The dialog is closed before the callback runs; the finally removes the request from pending
     * even if the callback throws.
     */
    private void finish(Object request, ProgressDialog loading, Runnable result) {
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            result.run();
        } finally {
            pending.remove(request);
        }
    }

    private static <T> void deliver(int status, String body, ICallback<T> callback) {
        // Interceptors see every response body that reaches here, error statuses and empty bodies
        // included, before the status check.
        for (NetworkInterceptor interceptor : NetSetting.getInstance().getNetworkInterceptors()) {
            interceptor.interceptor(body);
        }
        // Any status outside 200 to 299 fails without parsing: 404 gives onFail(404, "HTTP 404").
        if (status < 200 || status >= 300) {
            callback.onFail(status, "HTTP " + status);
            return;
        }
        T data;
        try {
            data = parse(body, callbackType(callback));
        } catch (RuntimeException e) {
            // Gson reports malformed or mismatched JSON as a RuntimeException, which ends as code
            // -2.
            callback.onFail(-2, String.valueOf(e.getMessage()));
            return;
        }
        // Gson gives null for an empty body, and parse gives null for an empty String body, so
        // both fail with -2.
        if (data == null) {
            callback.onFail(-2, "empty response");
            return;
        }
        callback.onSuccess(data);
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) {
        // Object is also callbackType's fallback, so such callbacks get the raw text unparsed.
        if (type == String.class || type == Object.class) {
            return body == null || body.isEmpty() ? null : (T) body;
        }
        return GSON.fromJson(body, type);
    }

    /** The type argument the callback's class (or a superclass) gives ICallback; Object if none. */
    private static Type callbackType(ICallback<?> callback) {
        // Only the interfaces each class declares directly are checked: new
        // ICallback<CommentListResponse>(){} yields CommentListResponse, while a lambda's class
        // carries no type argument and so gets Object.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ICallback.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A type variable or wildcard argument, as from a generic subclass, falls back
                    // to Object.
                    return argument instanceof Class || argument instanceof ParameterizedType ? argument : Object.class;
                }
            }
        }
        return Object.class;
    }

    private ProgressDialog showLoading() {
        // No dialog unless one was asked for and the context is an Activity that is not finishing;
        // finish skips a null dialog.
        if (!builder.loading || !(builder.context instanceof Activity) || ((Activity) builder.context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(builder.context);
        dialog.setMessage(builder.loadingMessage);
        dialog.show();
        return dialog;
    }

    private HttpURLConnection open(String method, Map<String, String> headers) throws IOException {
        String url = builder.url;
        String form = encode(builder.params);
        // GET puts the params in the query: "/a?x=1" with page=2 becomes "/a?x=1&page=2".
        if ("GET".equals(method) && !form.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 15 s to connect and 30 s between reads, both given in milliseconds.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // A GET connection keeps the default method and is sent when send asks for the response
        // code.
        if ("GET".equals(method)) {
            return connection;
        }
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        byte[] content;
        if ("UPLOAD".equals(method)) {
            // A random boundary per request keeps it from matching content inside the parts.
            String boundary = "----" + UUID.randomUUID();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            content = multipart(boundary);
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            content = form.getBytes(StandardCharsets.UTF_8);
        }
        // The stream is closed after writing, before send reads the response.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(content);
        }
        return connection;
    }

    /** key=value pairs; a list is sent as key[]=each value; null values are left out. */
    private static String encode(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : pairs(params)) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // URLEncoder turns spaces into +: {ids: [3, 5], q: "a b"} encodes as
            // ids%5B%5D=3&ids%5B%5D=5&q=a+b.
            sb.append(URLEncoder.encode(pair[0], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(pair[1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /**
     * Pairs follow the map's insertion order; items of a list are not filtered, so a null item
     * becomes the text null.
     */
    private static List<String[]> pairs(Map<String, Object> params) {
        List<String[]> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    pairs.add(new String[]{param.getKey() + "[]", String.valueOf(item)});
                }
            } else if (value != null) {
                pairs.add(new String[]{param.getKey(), String.valueOf(value)});
            }
        }
        return pairs;
    }

    /**
     * The whole body is built in memory: params first, then one part per file path, then the
     * closing boundary.
     */
    private byte[] multipart(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String[] pair : pairs(builder.params)) {
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + pair[0] + "\"\r\n\r\n" + pair[1] + "\r\n");
        }
        for (String[] pair : pairs(builder.files)) {
            // Paths come through pairs, so a list under "img" gives parts named img[]; each part's
            // filename is the path's last segment and its type is guessed from the extension, else
            // application/octet-stream.
            File file = new File(pair[1]);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + pair[0] + "\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
            out.write(Files.readAllBytes(file.toPath()));
            write(out, "\r\n");
        }
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    public static class RequestBuilder {

        private final Context context;
        private String url;
        /**
         * Insertion-ordered; putting a key again replaces its value but keeps its first position.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final Map<String, Object> files = new LinkedHashMap<>();
        private boolean loading;
        private String loadingMessage;

        RequestBuilder(Context context) {
            this.context = context;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder addParams(Map<String, Object> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        /** Shows a progress dialog over the activity while the request runs. */
        public RequestBuilder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        public RequestBuilder setLoadingMessage(String loadingMessage) {
            this.loadingMessage = loadingMessage;
            return this;
        }

        /** Files to upload: each key maps to a local path or a list of paths. */
        public RequestBuilder upLoadImages(Map<String, Object> files) {
            if (files != null) {
                this.files.putAll(files);
            }
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }
}
