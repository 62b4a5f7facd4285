/*
 * Centered popup used while writing a card. It switches between three view groups: a tips area,
 * the card content, and a button row. setData fills in the user fields and a notice saying whether
 * the card is blank. showContent swaps the tips area for the content and buttons, and getData
 * switches back to the card-making tip and returns the stored data. dismiss resets the views to
 * the tips state, so the next show starts there. Confirm only notifies the listener and leaves the
 * popup open, while cancel and close dismiss it.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class MarkCardPopup extends CenterPopupView {
    Activity app;
    private TextView userName;
    private TextView userType;
    private TextView userPhone;
    private TextView userClass;
    private TextView cardTips;
    private View contentLL;
    private View btnLL;
    private View tipsLL;
    private SelectCardInfoData selectCardInfoData;
    private TextView tipsTv;
    private View classLL;

    public MarkCardPopup(Context context) {
        super(context);
        app = (Activity) context;
    }
    private onNewUserListener onNewUserListener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mark_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The view fields are bound here. setData, getData and showContent use them without null
        // checks, so they must only be called after onCreate.
        userName = findViewById(R.id.user_name);
        userType = findViewById(R.id.user_type);
        userPhone = findViewById(R.id.user_phone);
        userClass = findViewById(R.id.user_class);
        cardTips = findViewById(R.id.card_tips);
        contentLL = findViewById(R.id.content_ll);
        btnLL = findViewById(R.id.btn_ll);
        tipsLL = findViewById(R.id.tips_ll);
        tipsTv = findViewById(R.id.tips_ll_tv);
        classLL = findViewById(R.id.class_ll);

        // The popup stays open here; whatever follows confirmation is left to the listener.
        findViewById(R.id.mark_confirm_tv).setOnClickListener(new OnClickListener() { //确认按钮
            @Override
            public void onClick(View v) {
                if (onNewUserListener != null) {
                    onNewUserListener.confirm();
                }
            }
        });

        findViewById(R.id.mark_cancel_tv).setOnClickListener(new OnClickListener() { //取消按钮
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.close_iv).setOnClickListener(new OnClickListener() { //关闭
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // dismiss can run before onCreate has bound the views, so the reset is skipped when
        // contentLL is still null.
        if(contentLL!=null){
            contentLL.setVisibility(GONE);
            btnLL.setVisibility(GONE);
            tipsLL.setVisibility(VISIBLE);
            cardTips.setVisibility(GONE);
        }


    }
    /**
     * As well as returning the stored data, this switches the popup to the card-making tip and
     * hides the content, the buttons and the card notice.
     */
    public SelectCardInfoData getData(){
        tipsLL.setVisibility(View.VISIBLE);
        tipsTv.setText("制卡中，请不要移开卡片");
        btnLL.setVisibility(View.GONE);
        contentLL.setVisibility(View.GONE);
        cardTips.setVisibility(View.GONE);
        return selectCardInfoData;
    }

    public void setData(SelectCardInfoData selectCardInfoData){
        this.selectCardInfoData = selectCardInfoData;

        if (selectCardInfoData != null) {
            userName.setText(selectCardInfoData.getUserName());
            // A card type of 0x1 is shown as an instructor card and hides the class row. Any other
            // value is shown as a student card and shows the class row.
            if (selectCardInfoData.getCardType() == 0x1) {
                userType.setText("教员卡");

                classLL.setVisibility(View.GONE);
            } else {
                userType.setText("学员卡");
                classLL.setVisibility(View.VISIBLE);
            }
            userPhone.setText(selectCardInfoData.getContactMobile());
            userClass.setText(selectCardInfoData.getClassName());

            cardTips.setVisibility(View.VISIBLE);
            // Non-null data means the card already holds a user, so the notice asks in red whether
            // to overwrite it.
            cardTips.setText("此卡不是空白卡，你要覆盖重写吗？");
            cardTips.setTextColor(getResources().getColor(R.color.red_EB5336));

        } else {
                // Null data means a blank card. The fields are cleared and a blue notice asks for
                // a write, while the class row keeps whatever visibility it last had.
                userName.setText("");
                userType.setText("");
                userPhone.setText("");
                userClass.setText("");
                cardTips.setVisibility(View.VISIBLE);
                cardTips.setText("此卡为空白卡，请写入");
                cardTips.setTextColor(getResources().getColor(R.color.blue_text));
        }
    }



    public void setOnNewUserListener(MarkCardPopup.onNewUserListener onNewUserListener) {
        this.onNewUserListener = onNewUserListener;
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
        return SizeUtils.dp2px(getContext(),350);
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

    public static interface onNewUserListener{
         void confirm();
    }

    public void showContent(){
        // This only changes visibility, so it shows whatever setData last filled in.
        tipsLL.setVisibility(View.GONE);
        contentLL.setVisibility(View.VISIBLE);
        btnLL.setVisibility(View.VISIBLE);

    }


}
