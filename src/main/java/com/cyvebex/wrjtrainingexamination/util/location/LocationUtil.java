/*
 * Asks the AMap SDK for one location fix and hands it to a callback. The privacy flags are set
 * first, then the client is built; a failure to build reports through onError and stops there. The
 * options ask for one high-accuracy fix without an address. The listener stops and destroys the
 * client before it calls onResult or onError, so the client is released before the caller runs.
 */
package com.cyvebex.wrjtrainingexamination.util.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 单次定位（高德定位 SDK）
 */
public class LocationUtil {

    /**
     * Requests one high-accuracy location fix. The callback gets the latitude and longitude, or an
     * error with AMap's code and message when the fix fails; the client is released either way.
     */
    public static void getLocation(Context context, ICallback<LocationBean> callback) {
        // The application context keeps the client from holding on to an activity.
        Context appContext = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(appContext, true);
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(appContext);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        // Together with once-location mode, this asks for the latest fix rather than the first one
        // the SDK gets.
        option.setOnceLocationLatest(true);
        option.setNeedAddress(false);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.stopLocation();
            client.onDestroy();
            // Error code 0 marks a good fix; any other code, or no location at all, goes to
            // onError.
            if (location != null && location.getErrorCode() == 0) {
                LocationBean bean = new LocationBean();
                bean.setLatitude(location.getLatitude());
                bean.setLongitude(location.getLongitude());
                callback.onResult(bean);
            } else {
                // The reason is the SDK's code and text joined by a space, or "no location" when
                // the SDK gave none.
                String reason = location == null ? "no location" : location.getErrorCode() + " " + location.getErrorInfo();
                callback.onError(new Exception("定位失败: " + reason));
            }
        });
        client.startLocation();
    }
}
