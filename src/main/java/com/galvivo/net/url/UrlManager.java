package com.galvivo.net.url;

import android.text.TextUtils;

/**
 * Holds the API host, such as "http://10.0.2.2:8080". init() reads it from the system property
 * or environment variable named by HOST_PROPERTY / HOST_ENV; setHost sets it directly. There is no
 * built-in host: until one is set, isInitialized() is false.
 */
public class UrlManager {
    public static final String HOST_PROPERTY = "galvivo.api.host";
    public static final String HOST_ENV = "GALVIVO_API_HOST";

    private static final UrlManager instance = new UrlManager();

    private volatile String host;

    private UrlManager() {
    }

    public static UrlManager getInstance() {
        return instance;
    }

    public void init() {
        String value = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(value)) {
            value = System.getenv(HOST_ENV);
        }
        if (!TextUtils.isEmpty(value)) {
            setHost(value);
        }
    }

    public void setHost(String host) {
        if (host != null && host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public boolean isInitialized() {
        return !TextUtils.isEmpty(host);
    }
}
