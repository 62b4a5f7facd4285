/*
 * Bottom sheet for a keyword search on the NFC screen: the user picks a search field from a
 * spinner, types a keyword and confirms. The popup then passes the keyword and the spinner
 * position to the OnEnterListener. initSpinnerType keeps the chosen position in spinnerTypeIndex,
 * which confirm reads. The constructor casts its context to NFCActivity, so the popup needs that
 * activity as its context.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.NFCActivity;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class NFCBottomSearchPopup extends BottomPopupView {
    private OnEnterListener onEnterListener;
    private EditText editText;
    /**
     * Spinner position of the chosen search field, starting at 1, so a search confirmed without
     * touching the spinner uses the first type.
     */
    private int spinnerTypeIndex = 1;
    private Spinner spinnerType;
    private NFCActivity activity;

    public NFCBottomSearchPopup(Context context) {
        super(context);
        activity = (NFCActivity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_search_nfc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        spinnerType = findViewById(R.id.spinner_type);
        editText = findViewById(R.id.search);
        initSpinnerType();
        findViewById(R.id.close_iv).setOnClickListener((View view) -> {
            // Close and cancel also hide the soft keyboard; the typed keyword is discarded.
            smartDismiss();
            KeyboardUtils.hideSoftInput(editText);
        });
        findViewById(R.id.mark_cancel_tv).setOnClickListener((view) -> {
            smartDismiss();
            KeyboardUtils.hideSoftInput(editText);
        });
        findViewById(R.id.mark_confirm_tv).setOnClickListener((view -> {
            String keyword = editText.getText().toString();
            // Without a listener, confirm does nothing and the sheet stays open.
            if (onEnterListener != null) {
                onEnterListener.onEnter(keyword, spinnerTypeIndex);
                smartDismiss();
            }
        }));
    }

    private void initSpinnerType() {
        //1是名称   2是手机号码    3是班级名称
        String[] typeArr = new String[]{"姓名", "手机号", "班级名称"};
        SpinnerItemUtils.initSpinnerItemJson(activity, typeArr, spinnerType, "请选择类型", 1, -1, true);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped, so spinnerTypeIndex keeps its previous value. A real
                // choice also clears the keyword, because the old text was typed for a different
                // field.
                if (position == 0)
                    return;
                spinnerTypeIndex = position;
                editText.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public interface OnEnterListener {
        void onEnter(String keyword, int spinnerTypeIndex);
    }

    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    // 返回自定义弹窗的宽度
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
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
