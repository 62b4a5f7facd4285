/*
 * A centred prompt asking the user to log in. Confirm starts OneKeyLoginActivity from the hosting
 * BaseActivity and then dismisses the popup; cancel just closes it. Width is capped at 350dp, and
 * the remaining size and animation settings are taken from CenterPopupView.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 登入引导弹框
 */
public class GuideLoginPopup extends CenterPopupView {

    BaseActivity app;

    public GuideLoginPopup(@NonNull Context context) {
        super(context);
        // The constructor requires a BaseActivity context, because the confirm handler launches
        // the login screen through `app`.
        app = (BaseActivity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_guide_login;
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
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View confirmView = findViewById(R.id.login_confirm);
        View cancelView = findViewById(R.id.login_cancel);

        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent targets OneKeyLoginActivity with no extras.
                Intent intent = new Intent(app, OneKeyLoginActivity.class);
                app.startActivity(intent);
                // The activity is started before `dismiss()`, so the prompt closes while the login
                // screen opens.
                dismiss();
            }
        });

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // `smartDismiss()` is used here, while confirm uses a plain `dismiss()`.
                smartDismiss();
            }
        });
    }
}
