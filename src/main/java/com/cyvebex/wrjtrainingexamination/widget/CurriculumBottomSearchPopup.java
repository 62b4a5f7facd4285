/*
 * Bottom sheet with one search field: confirm hands the typed text to OnEnterListener and
 * dismisses, while close and cancel dismiss and hide the soft keyboard. ViewStatus, fixed in the
 * constructor, only selects the hint shown in the field.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 搜索弹窗
 */
public class CurriculumBottomSearchPopup extends BottomPopupView {


    private OnEnterListener onEnterListener;
    private EditText editText;

    private int ViewStatus;


    public CurriculumBottomSearchPopup(Context context, int ViewStatus) {
        super(context);
        this.ViewStatus = ViewStatus;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();



        // editText is assigned further down in onCreate, but clicks only arrive after onCreate
        // returns, so it is set by the time these run.
        findViewById(R.id.close_iv).setOnClickListener(view -> {
            dismiss();
            KeyboardUtils.hideSoftInput(editText);
        });
        findViewById(R.id.mark_cancel_tv).setOnClickListener(view -> {
            dismiss();
            KeyboardUtils.hideSoftInput(editText);
        });

         editText = findViewById(R.id.search);


        findViewById(R.id.mark_confirm_tv).setOnClickListener(view -> {

            // Sent as typed and untrimmed; an empty field yields an empty string.
            String keywords = editText.getText().toString();

            // With no listener set, confirm does nothing and the popup stays open.
            if (onEnterListener != null) {
                onEnterListener.onEnter(keywords);

                dismiss();
            }
        });

        // Hint per ViewStatus: 0, 3 and 4 have their own text, and any other value, e.g. 1 or 2,
        // falls to the last branch.
        if (ViewStatus == 0) {
            editText.setHint("请输入学员姓名");
        } else if (ViewStatus == 3) {
            editText.setHint("请输入班级关键词");
        } else if (ViewStatus == 4) {
            editText.setHint("请输入学员关键词");
        } else {
            editText.setHint("请输入学员姓名或考试名称");
        }
    }


    public interface OnEnterListener {
        void onEnter(String keywords);
    }


    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }


    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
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
}
