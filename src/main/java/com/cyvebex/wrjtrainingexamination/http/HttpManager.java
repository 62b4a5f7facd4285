/*
 * Thin static wrappers over the shared NetWorkManager singleton: init sets up its client and adds
 * a "client" header of "1", and addHeader forwards any further headers to the same manager.
 */
package com.cyvebex.wrjtrainingexamination.http;

import com.cyvebex.lib_base.http.request.NetWorkManager;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {
    public static void addHeader(Map<String, String> map) {
        NetWorkManager.getInstance().addHeader(map);
    }

    public static void init() {
        NetWorkManager.getInstance().initClient(null, true);
        Map<String, String> map = new HashMap<>();
        map.put("client", "1");
        NetWorkManager.getInstance().addHeader(map);
    }
}
