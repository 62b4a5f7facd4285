/*
 * Puts an explanation popup in front of runtime permission requests made through the permission
 * library. launchPermissionRequest shows a GLJKTipsPopup with the stored title and content. Only
 * the submit button starts the real request through PermissionFragment, passing along this same
 * interceptor and the caller's callback. Cancel shows only a toast, and the shown code does not
 * call the callback in that case.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.content.Context;

import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 权限申请前的解释弹窗
 */
public class PermissionReasonInterceptor implements IPermissionInterceptor {
    private final String title;
    private final String content;

    public PermissionReasonInterceptor(String content) {
        // The one-argument form fills in a fixed default title.
        this("权限使用说明", content);
    }
    /**
     * 记录自定义的提示标题
     */
    public PermissionReasonInterceptor(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        permissionTipsDialog(activity, title, content,new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void cancel() {
                ToastUtils.showShort("请确认，未授予必要权限!");
            }

            @Override
            public void submit() {
                // Passing this interceptor back lets the library keep using it for the rest of the
                // request; the permission list is copied into an ArrayList for the launch call.
                PermissionFragment.launch(activity, new ArrayList<>(allPermissions), PermissionReasonInterceptor.this, callback);
            }
        });
    }
    /**
     * The popup is shown through XPopup with outside-touch dismissal turned off, so the user has
     * to press one of its buttons. The listener is attached right after show().
     */
    private void permissionTipsDialog(Context context,String title, String content,GLJKTipsPopup.OnBtnListener onListener){
        //创建弹窗
        GLJKTipsPopup msgTipsPopup = new GLJKTipsPopup(context,
                title,
                content,
                true);
        //绑定弹窗
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(msgTipsPopup)
                .show();
        msgTipsPopup.setOnBtnListener(onListener);
    }
}
