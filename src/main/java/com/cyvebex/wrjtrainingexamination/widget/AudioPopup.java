/*
 * Shows a centered popup where the user picks an approval status from a spinner and types an
 * explanation of up to 200 characters, then hands both to a callback. onCreate wires the close and
 * cancel buttons, installs the length limiter, keeps only the dictionary items whose value is 2 or
 * 3 and builds a spinner whose first row is a grey prompt placeholder. The selection listener
 * writes the chosen item's value into the shared approvalStatus field, which the submit button
 * checks before calling the callback and dismissing. Submit does nothing unless a callback was
 * first registered through setSubMitOnClick.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.adapter.LookVoiceMsgAdapter;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioPopup extends CenterPopupView {

    private LookVoiceMsgAdapter lookVoiceMsgAdapter;

    Activity app;

    /**
     * Stays null until the spinner listener records a selected item's value; submit refuses to
     * proceed while it is null.
     */
    private Integer approvalStatus = null;

    private onSubMitClick onSubMitClick;

    public interface onSubMitClick {
        void subMit(Integer approvalStatus, String explanation);
    }

    public AudioPopup(@NonNull Context context) {
        super(context);
        // The constructor casts the context, so it must be given an Activity or construction
        // throws ClassCastException.
        this.app = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_audio_window;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Unlike the cancel button below, closing here dismisses without hiding the soft keyboard.
        findViewById(R.id.close_iv).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this.getHostWindow());
            dismiss();
        });
        setEditTextChange();


        List<DictData.DictDTO.DictItemsDTO> dictItems = DictUtils.getDictItems(ConstUser.IN_OUT_STATUS_CODE);
        List<DictData.DictDTO.DictItemsDTO> dictItemsDTOS = new ArrayList<>();
        // Filters by value, for example items with values 1, 2, 3 and 4 leave only 2 and 3, in
        // their original order.
        for (DictData.DictDTO.DictItemsDTO dictItemsDTO : dictItems) {
            if (dictItemsDTO.getValue().intValue() == 2 || dictItemsDTO.getValue().intValue() == 3) {
                dictItemsDTOS.add(dictItemsDTO);
            }
        }
        Spinner spinner = findViewById(R.id.spinner_audio);
        // initSpinnerItem inserts the prompt item at index 0 of dictItemsDTOS, so real statuses
        // start at position 1.
        initSpinnerItem(R.layout.item_spinner_select, R.id.text, dictItemsDTOS, spinner, "请选择审核状态");


        findViewById(R.id.sub_mit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSubMitClick != null) {
                    // The check only runs when a callback is registered; with none, tapping submit
                    // neither toasts nor dismisses.
                    if (approvalStatus == null){
                        ToastUtils.showShort("请选择审核状态");
                        return;
                    }
                    // The explanation is read at submit time and may be an empty string.
                    onSubMitClick.subMit(approvalStatus,((EditText) findViewById(R.id.audio_ed)).getText().toString());
                    AudioPopup.this.dismiss();
                }
            }
        });
    }

    private void setEditTextChange() {
        EditText audio_ed = findViewById(R.id.audio_ed);
        audio_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Pasting 250 characters keeps the first 200 and moves the cursor to the end; the
                // setText call fires this method again, but the length is then 200, so it stops
                // there.
                if (charSequence.length() > 200) {
                    ToastUtils.showShort("审核说明最多200字");
                    ((EditText) findViewById(R.id.audio_ed)).setText(charSequence.subSequence(0, 200));
                    ((EditText) findViewById(R.id.audio_ed)).setSelection(200);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Row 0 is drawn as the grey prompt in a freshly inflated view; other rows fall back to
     * ArrayAdapter's own rendering, which shows each item's toString().
     */
    class Myadapter<T> extends ArrayAdapter {
        private Context context;
        private int resource;
        private List<T> objects;


        private int textId;

        private LayoutInflater infalter;

        private String prompt;

        public Myadapter(@NonNull Context context, int resource, int textId, @NonNull List<T> objects, String prompt) {
            super(context, resource, objects);

            this.context = context;
            this.resource = resource;
            this.objects = objects;

            this.textId = textId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            if (position == 0) {
                View view = infalter.inflate(resource, null);
                TextView text = view.findViewById(textId);
                text.setText(prompt);
                text.setTextColor(Color.parseColor("#999999"));
                return view;
            }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Object selectedItem = adapterView.getItemAtPosition(i);
            // The placeholder at index 0 is also a DictItemsDTO, so selecting it records whatever
            // value the placeholder holds.
            if (selectedItem instanceof DictData.DictDTO.DictItemsDTO) {
                approvalStatus = ((DictData.DictDTO.DictItemsDTO) selectedItem).getValue();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * resBorder is the row layout and layoutRes the id of the text view inside it, passed to
     * Myadapter in that order; the list is modified in place by inserting the prompt item first.
     */
    private void initSpinnerItem(int resBorder, int layoutRes, List<DictData.DictDTO.DictItemsDTO> list, Spinner spinner, String prompt) {

        DictData.DictDTO.DictItemsDTO dictItemsDTO = new DictData.DictDTO.DictItemsDTO();
        dictItemsDTO.setTitle(prompt);
        list.add(0, dictItemsDTO);
        Myadapter<DictData.DictDTO.DictItemsDTO> myadapter = new Myadapter<DictData.DictDTO.DictItemsDTO>(getContext(), resBorder, layoutRes, list, prompt) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView;
                // The placeholder gets a zero-height, GONE view in the drop-down so it cannot be
                // picked from the open list.
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    mView = tv;
                } else {
                    // Passing null instead of convertView stops the hidden placeholder view from
                    // being recycled into a real row.
                    mView = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return mView;
            }
        };
        //设置下拉的布局样式
        myadapter.setDropDownViewResource(R.layout.item_dropdown);
        // The prompt row is selected before the listener is attached.
        spinner.setAdapter(myadapter);
        //设置默认选择
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }


    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 350 dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(getContext(), 350.0F);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }


    /**
     * Must be called before the user taps submit, because the click handler reads this field at
     * that moment.
     */
    public void setSubMitOnClick(onSubMitClick onSubMitClick) {
        this.onSubMitClick = onSubMitClick;
    }
}
