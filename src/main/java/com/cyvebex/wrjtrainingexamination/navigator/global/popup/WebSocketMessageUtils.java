/*
 * Opens the popup activity with extras that pick the popup type, using one Intent held by a lazily
 * created singleton.
 */
package com.cyvebex.wrjtrainingexamination.navigator.global.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * WebSocket消息弹窗工具
 */
public class WebSocketMessageUtils {

    /**
     * Only the context from the first caller is kept; the context argument in later getInstance
     * calls is ignored.
     */
    private static WebSocketMessageUtils instance;
    private final Context context;
    private final Intent intent;

    public static WebSocketMessageUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WebSocketMessageUtils(context);
        }
        return instance;
    }

    @SuppressLint("IntentReset")
    private WebSocketMessageUtils(Context context) {
        this.context = context;
        intent = new Intent(context, WebSocketMessagePopupActivity.class);
    }

    /**
     * The confirmation carries the raw message, which the activity parses as JSON.
     */
    public void showConfirm(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(WebSocketMessagePopupActivity.KEY_MESSAGE, message);
        bundle.putInt(WebSocketMessagePopupActivity.TYPE_POPUP,
                WebSocketMessagePopupActivity.TYPE_POPUP_CONFIRM);
        show(bundle);
    }

    public void showForceStop() {
        Bundle bundle = new Bundle();
        bundle.putInt(WebSocketMessagePopupActivity.TYPE_POPUP,
                WebSocketMessagePopupActivity.TYPE_POPUP_FORCE_STOP);
        show(bundle);
    }

    /**
     * putExtras merges into the shared intent, so keys from an earlier call stay unless
     * overwritten; a force-stop call after a confirm still carries the old message, which that
     * popup does not read.
     */
    private void show(Bundle bundle) {
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
