/*
 * Static wrappers that pass analytics events straight to Umeng's MobclickAgent: one takes
 * object-valued attributes, one takes string attributes and one takes only an event id.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UMengUtils {


    public static void onEventObject(Context context, String eventId, Map<String, Object> object){
        MobclickAgent.onEventObject(context, eventId, object);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> value){
        MobclickAgent.onEvent(context, eventId, value);
    }

    public static void onEvent(Context context, String eventId){
        MobclickAgent.onEvent(context, eventId);
    }
}
