// Stand-in for the MMKV key-value store (its native library can't load on the JVM): a properties file per store id.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Keeps each store in memory and writes it to {@code <root>/<mmapID>.properties} on every change.
 * Values are kept as text (bytes, string sets and parcelables Base64-encoded). The crypt key is only
 * remembered: nothing is encrypted.
 */
public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final String mmapID;
    private final File file;
    private final Properties values = new Properties();
    private String cryptKey;

    private MMKV(String mmapID, String cryptKey) {
        this.mmapID = mmapID;
        this.cryptKey = cryptKey;
        this.file = new File(rootDir, mmapID + ".properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context, String rootDir) {
        new File(rootDir).mkdirs();
        synchronized (STORES) {
            MMKV.rootDir = rootDir;
            STORES.clear();
        }
        return rootDir;
    }

    /**
     * The mode is ignored, so every store acts as single-process, unlike MMKV, whose multi-process
     * mode keeps a store consistent across processes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = STORES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, cryptKey);
                STORES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE, null);
    }

    public String mmapID() {
        return mmapID;
    }

    public synchronized String cryptKey() {
        return cryptKey;
    }

    /**
     * Only the remembered key changes and the call always returns true, where MMKV re-encrypts the
     * stored data with the new key.
     */
    public synchronized boolean reKey(String cryptKey) {
        this.cryptKey = cryptKey;
        return true;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            remove(key);
            return true;
        }
        StringBuilder text = new StringBuilder();
        for (String item : value) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(Base64.encodeToString(item.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        return put(key, text.toString());
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public int decodeInt(String key) {
        Double number = number(key);
        return number == null ? 0 : number.intValue();
    }

    public long decodeLong(String key) {
        String text = decodeString(key);
        try {
            return text == null ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            Double number = number(key);
            return number == null ? 0L : number.longValue();
        }
    }

    public float decodeFloat(String key) {
        Double number = number(key);
        return number == null ? 0f : number.floatValue();
    }

    public double decodeDouble(String key) {
        Double number = number(key);
        return number == null ? 0d : number;
    }

    public boolean decodeBool(String key) {
        return Boolean.parseBoolean(decodeString(key));
    }

    public byte[] decodeBytes(String key) {
        String text = decodeString(key);
        try {
            return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String text = decodeString(key);
        if (text == null) {
            return defaultValue;
        }
        Set<String> set = new LinkedHashSet<>();
        if (!text.isEmpty()) {
            for (String item : text.split(",")) {
                set.add(new String(Base64.decode(item, Base64.NO_WRAP), StandardCharsets.UTF_8));
            }
        }
        return set;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            ClassLoader loader = tClass != null ? tClass.getClassLoader() : MMKV.class.getClassLoader();
            return parcel.readParcelable(loader);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    private Double number(String key) {
        String text = decodeString(key);
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Rewrites the whole file on every change and returns false if that fails, unlike MMKV, which
     * appends each change to a memory-mapped file.
     */
    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
