/*
 * Shows a centered review popup where the user picks an approval or denial status from a spinner
 * and types an explanation of up to 200 characters, then reports the result through
 * ButtonClickListener. onCreate looks up the views, filters the dictionary items for the spinner
 * and installs the click handlers. The spinner listener and the text watcher both read or write
 * approvalStatus and call updateConfirmButtonAbleStatus. As a result, confirm is enabled only for
 * approval, or for denial with non-empty text. Choosing denial also marks the explanation title as
 * required through updateRequiredBadge.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音审核弹窗
 */
public class ReviewPopupView extends CenterPopupView {

    /**
     * Dictionary values compared against each item's getValue(), both to filter the spinner
     * entries and to decide what the confirm step requires.
     */
    private final int DICT_REVIEW_APPROVAL = 2;    //审核通过
    private final int DICT_REVIEW_DENIED = 3;      //拒绝通过
    private EditText inputView;          //审核说明输入框
    private View btnConfirm;             //弹窗确定按钮
    /**
     * Stays null until the spinner listener fires for an item; the confirm handler treats null as
     * nothing chosen.
     */
    private Integer approvalStatus = null;   //审核状态
    private ButtonClickListener buttonClickListener;
    private TextView reviewReasonTitle;   //弹窗 审核说明提示 标题

    public ReviewPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_review_window;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These lookups must run before setEditTextChange and the spinner setup, because the
        // watcher and the selection listener call methods that touch btnConfirm and
        // reviewReasonTitle.
        btnConfirm = findViewById(R.id.btn_confirm);
        reviewReasonTitle = findViewById(R.id.review_reason_title);

        View closeIv = findViewById(R.id.close_iv);
        // The close icon only dismisses the popup and never calls onCancel, unlike the cancel
        // button below.
        closeIv.setOnClickListener(v -> dismiss());
        View cancelBtn = findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> {
            // onCancel runs before the keyboard is hidden and the popup is dismissed.
            if (buttonClickListener != null)
                buttonClickListener.onCancel();
            KeyboardUtils.hideSoftInput(getHostWindow());
            dismiss();
        });
        inputView = findViewById(R.id.audio_ed);
        setEditTextChange();

        // Only entries whose value is 2 or 3 are kept; for example, a dictionary with values 1, 2,
        // 3 and 4 yields a spinner holding the hint plus the items for 2 and 3.
        List<DictData.DictDTO.DictItemsDTO> items = DictUtils.getDictItems(ConstUser.IN_OUT_STATUS_CODE);
        List<DictData.DictDTO.DictItemsDTO> showItems = new ArrayList<>();
        for (DictData.DictDTO.DictItemsDTO item : items) {
            //只需要审核通过和拒绝
            if (item.getValue() == DICT_REVIEW_APPROVAL || item.getValue() == DICT_REVIEW_DENIED) {
                showItems.add(item);
            }
        }
        // initSpinnerItem inserts the hint at index 0 of showItems itself, so this list grows by
        // one here.
        initSpinnerItem(R.layout.item_spinner_select,R.id.text, showItems, findViewById(R.id.spinner_audio), "请选择审核状态");
        btnConfirm.setOnClickListener(v -> {
            // With no listener set, tapping confirm does nothing, not even dismiss.
            if (buttonClickListener != null) {
                if (approvalStatus == null) {
                    ToastUtils.showShort("请选择审核状态");
                    return;
                }
                String explanation = inputView.getText().toString();
                // Repeats the button-enable rule as a guard: a denial needs explanation text,
                // while an approval may be sent with empty text, which is still passed to
                // onConfirm.
                if (approvalStatus == DICT_REVIEW_DENIED && StringUtils.isEmpty(explanation)) {
                    ToastUtils.showShort("请输入审核说明");
                    return;
                }
                buttonClickListener.onConfirm(approvalStatus, explanation.toString());
                KeyboardUtils.hideSoftInput(getHostWindow());
                dismiss();
            }
        });
    }

    private void setEditTextChange() {
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting the text here re-enters this watcher, but the new length is exactly 200,
                // so the branch does not run again; for example, pasting 250 characters keeps the
                // first 200 and moves the cursor to the end.
                if (s.length() > 200) {
                    ToastUtils.showShort("审核说明最多200字");
                    inputView.setText(s.subSequence(0, 200));
                    inputView.setSelection(200);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the button on every edit, so once a denial is picked, typing the
                // first character enables confirm and clearing the text disables it again.
                updateConfirmButtonAbleStatus(approvalStatus);   //内容检查未空,不弹弹窗时,按钮状态还得动态变化
            }
        });
    }

    private void initSpinnerItem(int layoutId,int text, List<DictData.DictDTO.DictItemsDTO> items, Spinner audioStatusSpinner, String hint) {
        DictData.DictDTO.DictItemsDTO hintItem = new DictData.DictDTO.DictItemsDTO();
        hintItem.setTitle(hint);
        // Position 0 becomes a placeholder: getView shows it as grey prompt text and
        // getDropDownView hides it, so it appears when the list is closed but cannot be picked
        // from the list.
        items.add(0, hintItem);  //添加一个提示项
        Myadapter<DictData.DictDTO.DictItemsDTO> adapter = new Myadapter<DictData.DictDTO.DictItemsDTO>(getContext(),layoutId,text, items,hint) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view;
                if (position == 0) {
                    TextView textView = new TextView(getContext());
                    view = textView;
                    textView.setHeight(0);//设置高度为0
                    textView.setVisibility(View.GONE);//设置不可见
                } else {
                    // convertView is passed as null so that a recycled zero-height TextView from
                    // position 0 is never reused for a real item.
                    view = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);//设置下拉列表无滚动条
                return view;
            }

        };

        adapter.setDropDownViewResource(R.layout.item_dropdown);  //自定义下拉项布局
        audioStatusSpinner.setAdapter(adapter);
        // Selecting index 0 before the listener is attached makes the prompt the initial display.
        audioStatusSpinner.setSelection(0, true);
        audioStatusSpinner.setOnItemSelectedListener(new MySelectedListener());
    }

    /**
     * Adapter whose row for position 0 shows the prompt string instead of the item; every other
     * position falls back to ArrayAdapter's default binding.
     */
    class Myadapter<T> extends ArrayAdapter {
        private int resource;
        private LayoutInflater infalter;
        private int textId;
        private String prompt;   //提示

        public Myadapter(Context context, int resource,int textId, List<T> objects,String prompt) {
            super(context, resource, objects);
            this.resource = resource;
            this.textId = textId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
               if(position == 0) {
                   // Position 0 is inflated fresh each time, ignoring convertView, and coloured
                   // #999999 so it reads as a hint.
                   View inflate = infalter.inflate(resource, null);
                   TextView textView = inflate.findViewById(textId);
                   textView.setText(prompt);
                   textView.setTextColor(Color.parseColor("#999999"));
                   return inflate;
               }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    /**
     * spinner选择监听
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Any DictItemsDTO passes this check, including the hint item at position 0, so its
            // value is stored in approvalStatus as well.
            Object item = parent.getItemAtPosition(position);

            if (item instanceof DictData.DictDTO.DictItemsDTO) {
                approvalStatus = ((DictData.DictDTO.DictItemsDTO) item).getValue();
                updateConfirmButtonAbleStatus(approvalStatus);
                updateRequiredBadge(approvalStatus);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    /**
     * 在内容有改变，审核状态选择拒绝，内容为空时。确定按钮只呈现轮廓状
     */
    private void updateConfirmButtonAbleStatus(Integer status) {
        // Example: status 2 enables the button whatever the text; status 3 with empty text
        // disables it; null or any other value also disables it.
        boolean isApproval = status != null && status == DICT_REVIEW_APPROVAL;
        boolean isDeniedWithText = status != null && status == DICT_REVIEW_DENIED && !StringUtils.isEmpty(inputView.getText());
        boolean canSubmit = isApproval || isDeniedWithText;
        // Both enabled and clickable are set so the button looks inactive and also ignores taps.
        btnConfirm.setEnabled(canSubmit); //动态变化UI和点击事件开关
        btnConfirm.setClickable(canSubmit);
    }

    /**
     * 根据审核状态，修改审核说明标题栏必填项目的表示
     */
    private void updateRequiredBadge(int status) {
        Drawable drawable;
        // Any status other than 2 shows the required icon, placed at the start of the title.
        if (status == DICT_REVIEW_APPROVAL) {
            // 不填，不显示红点标志
            drawable = null;
        } else {
            // 填写，显示红点标志
            drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_required);
        }

        // 设置Drawable到TextView
        reviewReasonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public interface ButtonClickListener {
        /**
         * status is the selected dictionary value (2 or 3 after the confirm checks) and content is
         * the raw explanation text, which may be empty for an approval.
         */
        void onConfirm(Integer status, String content);

        /**
         * Default no-op, so implementers only need to provide onConfirm.
         */
        default void onCancel() {

        }
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }


    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 350 dp, converted to pixels for the current screen.
        return SizeUtils.dp2px(getContext(), 350);  //限定弹窗最大宽度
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
