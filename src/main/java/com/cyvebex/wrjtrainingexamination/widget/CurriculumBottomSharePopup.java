/*
 * Shows a bottom popup where the user can turn on a share password and type or edit it. onCreate
 * finds the views and wires the close, cancel, confirm, clear and eye buttons. It then sets the
 * starting state from the password passed to the constructor: a non-empty one checks the box and
 * fills the field. The checkbox enables or dims the input area. Confirm hands the typed text and
 * the checkbox state to the listener set through setOnBtnListener, then dismisses.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 底部显示
 */
public class CurriculumBottomSharePopup extends BottomPopupView {

    /**
     * Starting password; when non-empty, onCreate checks the box and puts this text in the field.
     */
    private String sharePassword;
    private EditText editText;
    /**
     * searchRel is the input area that is shown at full or 40% opacity; btnCleanPassword is only
     * visible while the field has text.
     */
    private View btnCleanPassword, searchRel;
    private CheckBox checkBox;
    //监听器
    private OnEnterListener onEnterListener;

    public CurriculumBottomSharePopup(Context context, String sharePassword) {
        super(context);
        this.sharePassword = sharePassword;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_share;
    }

    @Override
    protected void onCreate() {
        // The super call inflates the layout, so every findViewById below depends on running after
        // it.
        super.onCreate();
        //关闭
        findViewById(R.id.close_iv).setOnClickListener(view -> {
            // Both close and cancel dismiss without calling the listener, so nothing typed is
            // reported.
            smartDismiss();
            //隐藏键盘
            KeyboardUtils.hideSoftInput(editText);
        });
        //取消
        findViewById(R.id.mark_cancel_tv).setOnClickListener(view -> {
            smartDismiss();
            //隐藏键盘
            KeyboardUtils.hideSoftInput(editText);
        });

        //赋值
        editText = findViewById(R.id.search);
        searchRel = findViewById(R.id.search_rel);
        btnCleanPassword = findViewById(R.id.btn_clean_password);
        checkBox = findViewById(R.id.checkbox);

        //监听
        editTextListener(editText);
        //确认
        findViewById(R.id.mark_confirm_tv).setOnClickListener(v -> {
            String text = editText.getText().toString();
            //若checkbox为true，且密码为空，提示
            if (checkBox.isChecked() && StringUtils.isEmpty(text)) {
                ToastUtils.showShort("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            // Dismissal happens inside this check, so with no listener set, confirm leaves the
            // popup open.
            if (onEnterListener != null) {
                onEnterListener.onEnter(text, checkBox.isChecked());
                smartDismiss();
            }
        });

        //清空输入框内容
        btnCleanPassword.setOnClickListener(view -> editText.setText(""));

        //小眼睛
        AppCompatImageView ivPasswordEye = findViewById(R.id.btn_password_eye);
        ivPasswordEye.setOnClickListener(view -> {
            //切换小眼睛密码显示
            togglePasswordEye(editText, ivPasswordEye);
        });

        //监听checkBox
        checkBoxListener();

        if (!StringUtils.isEmpty(sharePassword)) {
            checkBox.setChecked(true);
            editText.setText(sharePassword);
            //设置光标到最后面
            editText.setSelection(sharePassword.length());
        } else {
            //默认不选中
            checkBox.setChecked(false);
        }
    }

    /**
     * 监听checkBox
     */
    private void checkBoxListener() {
        // Checked enables the field at full opacity; unchecked disables it and fades the input
        // area, which keeps its text.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //选中
                checkBox.setBackgroundResource(R.mipmap.fang_gou_select);
                editText.setEnabled(true);
                //透明度调整为100%
                searchRel.setAlpha(1f);
            } else {
                //无选中
                checkBox.setBackgroundResource(R.mipmap.fang_gou_un_select);
                editText.setEnabled(false);
                //透明度调整为40%
                searchRel.setAlpha(0.4f);
            }
        });
    }

    /**
     * 切换小眼睛密码显示
     *
     * @param et     输入框
     * @param iv_pwd 眼睛图标
     */
    private void togglePasswordEye(EditText et, AppCompatImageView iv_pwd) {
        // The current transformation method is the toggle state: masked text becomes plain,
        // anything else becomes masked, and the eye icon follows.
        if (et.getTransformationMethod() instanceof PasswordTransformationMethod) {
            //点击后将密码显示为正常文本
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_pwd.setImageResource(R.mipmap.ic_password_open);
            // Moves the cursor back to the end of the text after the display mode changes.
            resetEditTextSelection(et);
        } else {
            //点击后密码框显示点
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_pwd.setImageResource(R.mipmap.ic_password_close);
            resetEditTextSelection(et);
        }
    }

    /**
     * 重置光标位置
     *
     * @param et 输入框
     */
    private void resetEditTextSelection(EditText et) {
        Spannable text = et.getText();
        // Sets an empty selection at the text length, so the cursor sits after the last character.
        if (text != null) {
            Selection.setSelection(text, text.length());
        }
    }

    /**
     * 监听输入框
     */
    private void editTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有内容-按钮显示
                if (s.length() > 0) {
                    btnCleanPassword.setVisibility(View.VISIBLE);
                } else {
                    btnCleanPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 自定义监听事件
     */
    public interface OnEnterListener {
        /**
         * text is the field content at confirm time; isCheck is whether the password box was
         * checked.
         */
        void onEnter(String text, boolean isCheck);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }


    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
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
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
