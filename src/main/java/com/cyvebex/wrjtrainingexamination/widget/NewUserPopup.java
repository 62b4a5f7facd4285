/*
 * Centered dialog that asks a new user for a name; the confirm button validates the text and
 * passes it to the onNewUserListener. Validation runs only when a listener is set. The popup does
 * not dismiss itself, so closing it is left to the listener.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.VerifyUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class NewUserPopup extends CenterPopupView {
    Activity app;
    private onNewUserListener onNewUserListener;

    public NewUserPopup(Context context) {
        super(context);
        this.app = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_new_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText editText = findViewById(R.id.edit);
        // Focus is cleared here, and a task posted at the end of onCreate enables the field 500 ms
        // later.
        editText.clearFocus();

        findViewById(R.id.confirm_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNewUserListener != null) {
                    String nickName = editText.getText().toString();
                    // Checks run in order, empty text first and then the pattern; each failure
                    // shows a toast and keeps the dialog open. Example: "Li3" fails the pattern,
                    // because Latin letters and digits are outside the allowed characters.
                    if (StringUtils.isEmpty(nickName)) {
                        ToastUtils.showShort("姓名不能为空");
                        return;
                    }
                    // 只允许1到20个汉字或间隔号
                    if (!VerifyUtil.isRegular("^[\\u4e00-\\u9fa5\\u00b7]{1,20}$", nickName)) {
                        ToastUtils.showShort("姓名格式有误");
                        return;
                    }
                    onNewUserListener.confirm(nickName);
                }
            }
        });

        // The no-argument Handler posts to the calling thread's looper, and the field is enabled
        // half a second after the dialog is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setEnabled(true);
            }
        }, 500);
    }

    public void setOnNewUserListener(NewUserPopup.onNewUserListener onNewUserListener) {
        this.onNewUserListener = onNewUserListener;
    }

    public interface onNewUserListener {
        void confirm(String nickName);
    }

    // 返回自定义弹窗的宽度
    @Override
    protected int getMaxWidth() {
        // Caps the dialog width at 350 dp, converted to pixels for the screen density.
        return SizeUtils.dp2px(getContext(), 350);
    }

    // 返回自定义弹窗的高度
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

}
