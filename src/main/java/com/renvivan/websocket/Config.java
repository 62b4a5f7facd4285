package com.renvivan.websocket;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Settings of a WebSocketClient, built with {@link Builder}.
 */
public class Config {

    private final String logTag;
    private final boolean autoReconnect;
    private final long reconnectInterval;
    private final TimeUnit reconnectIntervalTimeUnit;
    private final SSLSocketFactory sslSocketFactory;
    private final X509TrustManager trustManager;

    private Config(Builder builder) {
        logTag = builder.logTag;
        autoReconnect = builder.autoReconnect;
        reconnectInterval = builder.reconnectInterval;
        reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit;
        sslSocketFactory = builder.sslSocketFactory;
        trustManager = builder.trustManager;
    }

    public String getLogTag() {
        return logTag;
    }

    public boolean getAutoReconnect() {
        return autoReconnect;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public TimeUnit getReconnectIntervalTimeUnit() {
        return reconnectIntervalTimeUnit;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * When the system property "wrj.host" is set (e.g. "http://127.0.0.1:8080"), the scheme, host
     * and port of the url are replaced by it, http becoming ws and https wss; path and query stay.
     */
    public static String resolveUrl(String url) {
        String host = System.getProperty("wrj.host");
        if (host == null || host.isEmpty() || url == null) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        int queryStart = url.indexOf('?', schemeEnd + 3);
        if (queryStart >= 0 && (pathStart < 0 || queryStart < pathStart)) {
            pathStart = queryStart;
        }
        String rest = pathStart < 0 ? "" : url.substring(pathStart);
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        if (base.startsWith("https://")) {
            base = "wss://" + base.substring("https://".length());
        } else if (base.startsWith("http://")) {
            base = "ws://" + base.substring("http://".length());
        }
        return base + rest;
    }

    public static class Builder {
        private String logTag = "WebSocketKit";
        private boolean autoReconnect = true;
        private long reconnectInterval = 10;
        private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;
        private SSLSocketFactory sslSocketFactory;
        private X509TrustManager trustManager;

        public Config build() {
            return new Config(this);
        }
    }
}
