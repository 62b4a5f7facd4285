/*
 * Bottom sheet filter with a name field and a spinner of dictionary items; on confirm it hands the
 * listener the typed name, or null when empty, and the selected item's value. initSpinnerItem
 * inserts a placeholder item at position 0, which Myadapter draws as grey prompt text in the
 * closed spinner and the dropdown hides. MySelectedListener writes the chosen item's value into
 * the shared preExamStatus field, and the confirm handler reads that field. preExamStatus starts
 * at -1, set at the end of onCreate.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class StatisticsScreenPopup extends BottomPopupView {
    private OnEnterListener onEnterListener;
    /**
     * Shared between MySelectedListener, which writes it, and the confirm handler, which reads it;
     * -1 until a selection is recorded.
     */
    private int preExamStatus;//人员状态

    public StatisticsScreenPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_statistic_screen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(view -> {
            dismiss();
        });
        EditText nameEd = findViewById(R.id.name_ed);


        // The spinner lists the items returned by getDictItems, with "请选择" used as the placeholder
        // title.
        initSpinnerItem(R.layout.item_spinner_select_gravity_end, R.id.text, DictUtils.getDictItems(200058), findViewById(R.id.spinner_name),"请选择");

        findViewById(R.id.enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the popup stays open.
                if (onEnterListener != null) {
                    KeyboardUtils.hideSoftInput(getHostWindow());
                    // An empty name is sent as null rather than an empty string.
                    String nameStr = null;
                    if (!StringUtils.isEmpty(nameEd.getText().toString())) {
                        nameStr = nameEd.getText().toString();
                    }
                    onEnterListener.onEnter(nameStr, preExamStatus);
                    dismiss();
                }
            }
        });
        preExamStatus=-1;//初始化人员类型
    }

    public interface OnEnterListener {
        void onEnter(String stuName, int preExamStatus);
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

    private void initSpinnerItem(int resourceId, int textViewResourceId,
                                 List<DictData.DictDTO.DictItemsDTO> lis, Spinner view, String genderText) {
        // The placeholder carries only a title and is inserted at index 0 of the very list object
        // returned by getDictItems.
        DictData.DictDTO.DictItemsDTO defaultItem = new DictData.DictDTO.DictItemsDTO();
        defaultItem.setTitle(genderText);
        lis.add(0, defaultItem ); // add default value
        Myadapter<DictData.DictDTO.DictItemsDTO> adapter = new Myadapter<DictData.DictDTO.DictItemsDTO>(getContext(), resourceId, textViewResourceId, lis, genderText ){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view;
                // The placeholder row in the dropdown is replaced by a zero-height, GONE view so
                // it cannot be picked from the list.
                if (position == 0) {
                    TextView textView = new TextView(getContext());
                    view = textView;
                    textView.setHeight(0);
                    textView.setVisibility(View.GONE);
                } else {
                    // Passing null instead of convertView stops a recycled hidden placeholder view
                    // from being reused for a real row.
                    view = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        view.setAdapter(adapter);
        // Position 0 makes the closed spinner show the prompt at first; the selection listener is
        // attached afterwards.
        view.setSelection(0, true);
        view.setOnItemSelectedListener(new MySelectedListener(view));
    }
    /**内置类*/
    class Myadapter<T> extends ArrayAdapter {
        private String prompt;
        private List<T> objects;
        private int resource;
        private Context context;
        private int textId;
        private LayoutInflater infalter;

        public Myadapter(Context context, int resource, int textViewResourceId,List<T> objects,String promptstr)
        {
            super(context, resource,objects);
            this.context=context;
            this.resource=resource;
            this.objects=objects;
            textId=textViewResourceId;
            prompt=promptstr;
            infalter=LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(position==0){
                // A fresh view is inflated each time, ignoring convertView, so the grey prompt
                // styling is never carried over to a recycled row.
                convertView=infalter.inflate(resource, null);
                TextView tv =convertView.findViewById(textId);
                tv.setText(prompt);
                tv.setTextColor(Color.parseColor("#999999"));
                return convertView;
            }else{
                return super.getView(position, convertView, parent);
            }
        }

        public int getCount () {
            return super.getCount();
        }
    }
    class MySelectedListener implements AdapterView.OnItemSelectedListener
    {
        private Spinner spinner;
        public MySelectedListener(Spinner spinner){
            this.spinner=spinner;
        }          //position 0为 提示语 从1开始才是对应的数据
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

            // The placeholder is itself a DictItemsDTO, so selecting position 0 also passes the
            // instanceof check and writes its value.
            Object item = parent.getItemAtPosition(position);

            if (item instanceof DictData.DictDTO.DictItemsDTO){
                preExamStatus = ((DictData.DictDTO.DictItemsDTO)item).getValue();
            }


        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
