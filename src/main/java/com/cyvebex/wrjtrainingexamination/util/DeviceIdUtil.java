/*
 * Builds device identity strings: an id that prefers a cached value over the system ANDROID_ID,
 * model and brand labels, and a numeric brand code derived from the brand label.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.cyvebex.lib_base.kvcache.AppCache;

public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String androidId = AppCache.getInstance().decodeString("DEVICE_ANDROID_ID");
        // A null or empty cached value falls back to Settings.Secure.ANDROID_ID.
        if (StringUtils.isEmpty(androidId)){
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }else {
            return androidId;
        }
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the manufacturer when the model already begins with it.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases only the first character; null or empty input gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }



    public static String getDeviceBrand() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        if (manufacturer.equalsIgnoreCase(brand)) {
            return capitalize(manufacturer);
        } else {
            return capitalize(manufacturer) + " " + capitalize(brand);
        }
    }


    public static String getBrandCode(){
        // Checks the lower-cased label against four brand substrings in order, returning "3" to
        // "6" for the first hit and "99" otherwise.
        String deviceBrand = getDeviceBrand().toLowerCase();
        if (deviceBrand.contains("huawei")) {
            return "3";
        }else if (deviceBrand.contains("vivo")){
            return "4";
        }
        if (deviceBrand.contains("xiaomi")){
            return "5";
        }
        if (deviceBrand.contains("oppo")){
            return "6";
        }
        return "99";
    }

}
