/*
 * Binds the second-level rows of the class progress list, one per person, showing name, unfinished
 * course content, phone number and avatar. Each bind attaches two listeners that capture that
 * row's node. One opens a popup with the group name, placed above the tapped view. The other
 * requests the call permission and then dials the number. Taps on the row itself do nothing.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.NodeClassSecond;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.TeacherClassAttachPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

public class NodeClassSecondProvider extends BaseNodeProvider {

    /**
     * Used for loading the avatar, building the popup, requesting the permission and starting the
     * call.
     */
    private Activity activity;

    public NodeClassSecondProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_class_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        NodeClassSecond entity = (NodeClassSecond) data;
        helper.setText(R.id.title, entity.getName());
        helper.setText(R.id.content, entity.getCourseContent() + "未完成");
        helper.setText(R.id.phone, entity.getContactMobile());

        // The avatar path is appended to the file host; the default head image shows while loading
        // and also if loading fails.
        Glide.with(activity)
                .load(HttpHostConfig.HOST_FILE + entity.getAvatar())
                .placeholder(R.mipmap.user_head_pic)
                .error(R.mipmap.user_head_pic)
                .into((ImageView) helper.getView(R.id.icon));


        // Listeners are replaced on every bind, so a recycled view always acts on the node it
        // currently shows.
        helper.getView(R.id.show_class).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherClassAttachPopup attachPopup = new TeacherClassAttachPopup(activity, entity.getGroupName());
                new XPopup.Builder(getContext())
                        .atView(view)
                        .hasShadowBg(false) // 去掉半透明背景
                        .popupPosition(PopupPosition.Top)
                        .asCustom(attachPopup)
                        .show();
            }
        });

        helper.getView(R.id.phone).setOnClickListener(v -> {
            // ACTION_CALL dials at once instead of opening the dialer, which is why the intent is
            // only started after CALL_PHONE is granted.
            XXPermissions.with(activity)
                    .permission("android.permission.CALL_PHONE")
                    .interceptor(new PermissionReasonInterceptor("需要调起拨打电话页面，请确认授权"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + entity.getContactMobile()));
                            activity.startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial can no longer be asked for from inside the app,
                            // so the user is sent to the app's permission settings. Otherwise only
                            // a short message is shown.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予拨打电话权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions);
                            } else {
                                ToastUtils.showShort("获取拨打电话限失败");
                            }
                        }
                    });
        });
    }

    /**
     * Left empty, so row taps have no effect; only the group button and the phone number respond.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {

    }
}
