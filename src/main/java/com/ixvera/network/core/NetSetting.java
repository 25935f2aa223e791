package com.ixvera.network.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings shared by every request: the headers sent with each one and the interceptors that see
 * each response.
 */
public class NetSetting {

    private static final NetSetting instance = new NetSetting();

    private Application application;
    private volatile Map<String, String> headers = Collections.emptyMap();
    private final List<NetworkInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public static NetSetting getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** Replaces the headers; later requests send a copy of these. */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? Collections.emptyMap() : new LinkedHashMap<>(headers);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addNetworkInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public List<NetworkInterceptor> getNetworkInterceptors() {
        return new ArrayList<>(interceptors);
    }
}
