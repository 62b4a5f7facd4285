/*
 * Centred consent dialog for the privacy policy and user agreement. Two text links open
 * PrivacyWebViewActivity with a name and a URL from ParamsConfig. Confirming writes two values to
 * AppCache, notifies the ConfirmListener and dismisses the dialog. Closing opens a
 * CustomAlertPopup that either finishes the hosting activity or dismisses only itself. The caller
 * must register a listener with setOnConfirmListener before the user can confirm.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvebex.config.ParamsConfig;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.PrivacyWebViewActivity;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class PrivacyClausePopup extends CenterPopupView {

    ConfirmListener confirmListener;

    public PrivacyClausePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.privacy_clause_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.private_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the web page screen with the name and url extras; this dialog is not
                // dismissed here, so it stays up behind the new screen.
                Intent intent = new Intent(getActivity(), PrivacyWebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("url", ParamsConfig.PrivacyOne);
                getActivity().startActivity(intent);
            }
        });
        findViewById(R.id.people_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PrivacyWebViewActivity.class);
                intent.putExtra("name", "用户协议");
                intent.putExtra("url", ParamsConfig.PrivacyTwo);
                getActivity().startActivity(intent);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are written to AppCache before the listener runs, so code in confirm
                // can already read IS_FIRST and the stored device id.
                AppCache.getInstance().encode("IS_FIRST", "true");
                AppCache.getInstance().encode("DEVICE_ANDROID_ID", DeviceIdUtil.getDeviceId(getContext()));
                confirmListener.confirm();
                dismiss();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks again before leaving. Confirming finishes the activity that hosts this
                // dialog, while cancelling closes only the alert, and this dialog stays on screen.
                CustomAlertPopup popup = new CustomAlertPopup(getActivity(), null);
                popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel() {
                        popup.dismiss();
                    }
                });
                popup.showDialog("提示", "取消将无法正常运行APP，是否继续",false, true, true);
            }
        });
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    public interface ConfirmListener {
        void confirm();
    }
}
