package com.cyvebex.config;

import com.cyvebex.lib_base.http.request.NetWorkManager;

/**
 * Hosts the app reads files from.
 */
public class HttpHostConfig {

    /**
     * File host; server file paths ("/...") are appended to it. The wrj.host system property, when
     * set, points it at that host like the API hosts.
     */
    public static final String HOST_FILE = NetWorkManager.applyHostSetting("https://file.example:8040");
}
