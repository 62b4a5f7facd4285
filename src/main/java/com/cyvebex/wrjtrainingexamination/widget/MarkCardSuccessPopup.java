/*
 * Centered popup shown after a card write succeeds. It fills the user name, card type, mobile
 * number and class from the JSON object given to the constructor, and both close icons dismiss it.
 * The fields are read once, in onCreate, so any change to the object after that is not shown.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class MarkCardSuccessPopup extends CenterPopupView {
    Activity app;
    private TextView userName;
    private TextView userType;
    private TextView userPhone;
    private TextView userClass;
    private JSONObject jsonData;

    public MarkCardSuccessPopup(Context context, JSONObject jsonData) {
        super(context);
        // The cast requires an Activity context.
        app = (Activity) context;
        this.jsonData = jsonData;
    }
    private onNewUserListener onNewUserListener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mark_card_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        userName = findViewById(R.id.user_name);
        userType = findViewById(R.id.user_type);
        userPhone = findViewById(R.id.user_phone);
        userClass = findViewById(R.id.user_class);

        //学员卡
        View view = findViewById(R.id.class_ll);

            // jsonData must not be null and must contain cardType. getInteger returns an Integer
            // that is unboxed for the comparison, so a missing key throws NullPointerException.
            userName.setText(jsonData.getString("userName"));
            // Type 0x1 is shown as an instructor card with the class row hidden. Any other value
            // is shown as a student card with the class row visible.
            if (jsonData.getInteger("cardType") == 0x1) {
                userType.setText("教员卡");
                view.setVisibility(View.GONE);

            } else {
                userType.setText("学员卡");
                view.setVisibility(View.VISIBLE);
            }
            userPhone.setText(jsonData.getString("contactMobile"));
            userClass.setText(jsonData.getString("className"));

        // view1 is used as the lambda parameter because view is already a local in this method.
        findViewById(R.id.close_iv1).setOnClickListener(view1 -> {
            smartDismiss();
        });
        findViewById(R.id.close_iv2).setOnClickListener(view1 -> {
            smartDismiss();
        });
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
    protected int getMaxWidth() {
        // Caps the width at the pixel value SizeUtils.dp2px gives for 350.
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /*使用getPopupAnimator()方法覆盖父类，具体实现决定以哪种方式弹出对话框
      同时使用getImplLayoutId()覆写弹出内容*/
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setOnNewUserListener(MarkCardSuccessPopup.onNewUserListener onNewUserListener) {
        this.onNewUserListener = onNewUserListener;
    }

    /**
     * Callback stored by setOnNewUserListener, with confirm() as its only method.
     */
    public static interface onNewUserListener {
        void confirm();
    }
}
