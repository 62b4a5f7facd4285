/*
 * Wraps one MMKV key-value store behind a lazily created singleton. initMMKV must run before the
 * first getInstance call: it sets the static encryption flag and initializes MMKV under the app's
 * files directory. The constructor reads that flag once and opens either an encrypted store with a
 * fixed ID and key or the default unencrypted store. Every encode, decode and removal method goes
 * to that single static store. The font scale is kept as a float under a fixed key.
 */
package com.cyvebex.lib_base.kvcache;

import android.content.Context;
import android.os.Parcelable;

import com.cyvebex.lib_base.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class AppCache {

    /**
     * Read only in the constructor, so calling initMMKV again after getInstance has run does not
     * change which store is used.
     */
    private static boolean mEncrypt;
    public final String fountSize = "fountSize";

    private final String mmapID = "testAES_reKey1";
    private String cryptKey = "CRYPT_KEY_PLACEHOLDER";
    /**
     * Assigned once by the constructor and shared by every instance method.
     */
    private static MMKV mmkv;

    private AppCache() {
        if (mEncrypt) {
            //使用加密 MMKV
            mmkv = MMKV.mmkvWithID(mmapID, MMKV.SINGLE_PROCESS_MODE, cryptKey);
            //再次 reKey() 就是重置加密秘钥
            mmkv.reKey(cryptKey);
        } else {
            //默认使用非加密 MMKV
            mmkv = MMKV.defaultMMKV();
        }
    }


    /**
     * 方法描述:设置字体大小
     */
    public void setFountSize(float size) {
        encode(fountSize, size);
    }

    /**
     * 方法描述:获取字体大小
     */
    public float getFontScale() {
        // Returns a scale of 1 when no size has been stored yet, for example on first launch.
        if (!isContainerKey(fountSize) || decodeFloat(fountSize) == null) {
            return 1;
        }
        return decodeFloat(fountSize);
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * builds the single instance thread-safely.
     */
    private static final class AppCacheHolder {
        static final AppCache appCache = new AppCache();
    }

    public static AppCache getInstance() {
        return AppCacheHolder.appCache;
    }

    /**
     * @param encrypt 是否加密
     */
    public static void initMMKV(Context context, boolean encrypt) {
        mEncrypt = encrypt;
        // MMKV.initialize returns the root directory it uses, here the MMKV_file folder inside the
        // app's files directory.
        String root = MMKV.initialize(context, context.getFilesDir().getAbsolutePath() + "/MMKV_file");
        Logger.e("mmkv默认存储路径: " + root);
    }

    /**
     * 获取初始化时的值
     *
     * @return MMKV的内部唯一 ID 值
     */
    public String getmmapID() {
        return mmkv.mmapID();
    }

    public String getCryptKey() {
        return mmkv.cryptKey();
    }


    public void updateCryptKey(String cryptKey) {
        // A key that StringUtils.isEmpty rejects leaves the current encryption key unchanged.
        if (StringUtils.isEmpty(cryptKey))
            return;
        mmkv.reKey(cryptKey);
    }

    public boolean isEncrypt() {
        // MMKV reports a null crypt key for an unencrypted store.
        if (mmkv.cryptKey() != null) {
            return true;
        }
        return false;
    }

    public void encode(String key, Object object) {
        // The value's runtime type picks the typed MMKV overload, and boxed numbers are unboxed.
        // Any other type is stored as its toString text. A null value matches no branch, so
        // object.toString() throws a NullPointerException.
        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (int) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (long) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (float) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (double) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (boolean) object);
        } else if (object instanceof byte[]) {
            mmkv.encode(key, (byte[]) object);
        } else {
            mmkv.encode(key, object.toString());
        }
    }

    public void encodeSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }

    public void encodeParcelable(String key, Parcelable value) {
        //存储 Parcelable 类型
        mmkv.encode(key, value);
    }


    public String decodeString(String key) {
        return mmkv.decodeString(key);
    }

    /**
     * The primitive result is boxed, so this never returns null.
     */
    public Integer decodeInt(String key) {
        return mmkv.decodeInt(key);
    }

    public Long decodeLong(String key) {
        return mmkv.decodeLong(key);
    }

    public Float decodeFloat(String key) {
        return mmkv.decodeFloat(key);
    }

    public Double decodeDouble(String key) {
        return mmkv.decodeDouble(key);
    }

    public byte[] decodeByte(String key) {
        return mmkv.decodeBytes(key);
    }

    public boolean decodeBoolean(String key) {
        return mmkv.decodeBool(key);
    }

    public Set<String> decodeSet(String key) {
        // A missing key yields an empty set rather than null.
        return mmkv.decodeStringSet(key, Collections.emptySet());
    }

    public Parcelable decodePar(String key) {
        return mmkv.decodeParcelable(key, null);
    }


    /**
     * 是否包含该键
     */
    public boolean isContainerKey(String key) {
        return mmkv.containsKey(key);
    }

    /**
     * 清除所有缓存
     */
    public void clearAll() {
        // Removes every key in this store, including the font size.
        mmkv.clearAll();
    }

    /**
     * 清除缓存
     */
    public void removeKey(String key) {
        mmkv.remove(key);
    }



}
