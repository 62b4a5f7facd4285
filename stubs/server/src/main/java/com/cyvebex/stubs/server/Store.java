// In-memory data of the backend stand-in: JSON record collections seeded from seed.json, sessions, SMS codes, uploaded files and the answer cache.
package com.cyvebex.stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** Collections of records by name; every record has an "id". */
    public final Map<String, List<JSONObject>> collections = new ConcurrentHashMap<>();
    /** Fixed answers by path or last path segment (seed.json "values"). */
    public final JSONObject values;
    /** Route overrides by path or last path segment: "collection" or "collection:action" (seed.json "routes"). */
    public final JSONObject routes;
    /** Collections whose records are only seen by the user in their "userId" (seed.json "owned"). */
    public final List<String> owned = new ArrayList<>();
    /** token -> userId of a logged-in session. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** userId -> enterpriseId chosen at login or by switching. */
    public final Map<String, String> currentEnterprise = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** file path -> uploaded bytes. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** userId + ":" + cacheKey -> cached text (the app's server-side paper cache). */
    public final Map<String, String> cache = new ConcurrentHashMap<>();
    /** messageIds the app acknowledged over the websocket. */
    public final List<String> acks = Collections.synchronizedList(new ArrayList<>());

    private final AtomicLong nextId = new AtomicLong(1000);

    public Store(JSONObject seed) {
        JSONObject data = seed.getJSONObject("collections");
        for (String name : data.keySet()) {
            List<JSONObject> list = list(name);
            JSONArray records = data.getJSONArray(name);
            for (int i = 0; i < records.size(); i++) {
                list.add(records.getJSONObject(i));
            }
        }
        values = seed.containsKey("values") ? seed.getJSONObject("values") : new JSONObject();
        routes = seed.containsKey("routes") ? seed.getJSONObject("routes") : new JSONObject();
        if (seed.containsKey("owned")) {
            owned.addAll(seed.getJSONArray("owned").toJavaList(String.class));
        }
    }

    public static Store load(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return new Store(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
    }

    /** The records of a collection (created empty when absent); synchronize on it to change it. */
    public List<JSONObject> list(String name) {
        return collections.computeIfAbsent(name, n -> Collections.synchronizedList(new ArrayList<>()));
    }

    public JSONObject find(String name, String key, Object value) {
        if (value == null) {
            return null;
        }
        synchronized (list(name)) {
            for (JSONObject record : list(name)) {
                if (String.valueOf(value).equals(record.getString(key))) {
                    return record;
                }
            }
        }
        return null;
    }

    /** Adds a record, giving it a new numeric id and a createTime when it has none. */
    public JSONObject add(String name, JSONObject record) {
        if (record.getString("id") == null || record.getString("id").isEmpty()) {
            record.put("id", newId());
        }
        record.putIfAbsent("createTime", now(0));
        list(name).add(record);
        return record;
    }

    public String newId() {
        return String.valueOf(nextId.incrementAndGet());
    }

    public JSONObject user(String userId) {
        return find("account", "id", userId);
    }

    public JSONObject userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : user(userId);
    }

    public JSONObject userByPhone(String phone) {
        return find("account", "contactMobile", phone);
    }

    /** "yyyy-MM-dd HH:mm:ss" of now plus the given seconds. */
    public static String now(long plusSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusSeconds * 1000));
    }
}
