/*
 * Bottom-sheet filter with two spinners and a serial-number field that hands the chosen brand,
 * device type and SN to an OnBtnListener. onCreate fills each spinner from a DictUtils dictionary
 * through initSpinnerItem, which puts a prompt row at position 0. MySelectedListener records each
 * spinner's selected position in spinnerNameCode or spinnerTypeCode. When enter is tapped, those
 * positions are shifted back by one and looked up with DictUtils.getDictValue, then passed with
 * the SN to the listener, and the popup is dismissed. Myadapter draws the prompt in grey on the
 * closed spinner, and the dropdown hides it.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PracticalMoreSelectPopup extends BottomPopupView {
    private OnBtnListener onBtnListener;
    private AudioManager audioManager;
    /**
     * Both codes stay null until the spinner fires a selection. While null, or 0 for the prompt row,
     * the matching value is sent as -1.
     */
    private Integer spinnerNameCode;//品牌spinner选中的下标
    private Integer spinnerTypeCode;//设备类型spinner选中的下标
    private List<VoiceMsg> voiceMsgList=new ArrayList<>();

    BaseActivity app;

    public PracticalMoreSelectPopup(Context context) {
        super(context);
        // The context must be a BaseActivity; it is kept as app and used to build both spinner
        // adapters.
        this.app = (BaseActivity)context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_ware_house_screen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 品牌
        Spinner nameSpinner = findViewById(R.id.spinner_name);
        String[] state_list = DictUtils.getDict(ConstUser.DEVICE_BRAND_CODE);
        // Row labels come from the brand dictionary and the prompt becomes row 0, so dictionary
        // entry n sits at spinner position n+1.
        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, state_list, nameSpinner, "请选择设备品牌");

        // 设备类型
        Spinner typeSpinner = findViewById(R.id.spinner_type);
        String[] state_list2 = DictUtils.getDict(ConstUser.DEVICE_TYPE_CODE);
        initSpinnerItem(app, R.layout.item_spinner_select, R.id.text, state_list2, typeSpinner, "请选择设备类型");
        //sn
        EditText sn_ed = findViewById(R.id.sn_ed);
        findViewById(R.id.enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping enter does nothing, not even dismiss.
                if(onBtnListener!=null){
                    //选择的品牌
                    int  brand = -1;
                    // Position 0 is the prompt, so only positions above 0 map to a value, and
                    // subtracting one undoes the prompt row. Example: the second brand sits at
                    // position 2 and is looked up with index 1.
                    if(spinnerNameCode !=null && spinnerNameCode > 0 ){
                        brand = DictUtils.getDictValue(ConstUser.DEVICE_BRAND_CODE,spinnerNameCode-1);
                    }
                    //选择的设备类型
                    int  equipmentType = -1;
                    if(spinnerTypeCode != null && spinnerTypeCode > 0 ){
                        equipmentType = DictUtils.getDictValue(ConstUser.DEVICE_TYPE_CODE,spinnerTypeCode-1);
                    }
                    // sn stays null unless StringUtils.isEmpty reports the field text as
                    // non-empty.
                    String sn = null;
                    if (!StringUtils.isEmpty(sn_ed.getText().toString())){
                        sn = sn_ed.getText().toString();
                    }
                    // The listener runs before dismiss, while the popup is still showing.
                    onBtnListener.onEnter(sn,brand,equipmentType);
                    dismiss();
                }

            }
        });
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }
    public interface OnBtnListener{
        void onEnter(String sn, int brand, int equipmentType);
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


    /**
     * 初始化spinner(下拉菜单)控件的选则内容项，调用初始化信息
     */
    private void initSpinnerItem(BaseActivity activity, int layoutID, int textId, final String[] jsonState_list, Spinner nameSpinner,
                                 String title) {
        // Copies the dictionary labels, then inserts title at index 0, which shifts every label
        // one place; the enter handler relies on this offset. Example: labels A, B become title,
        // A, B.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < jsonState_list.length; i++) {
            list.add(jsonState_list[i]);
        }
        list.add(0, title);
        Myadapter<String> adapter = new Myadapter<String>(activity, layoutID, textId, list,title) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view;
                // For the prompt row the dropdown gets a fresh zero-height TextView set to GONE,
                // so the prompt can't be picked from the open list.
                if (position == 0) {
                    //这里真正的将第0项设置为GONE
                    TextView tv = new TextView(getContext());
                    view = tv;
                    tv.setVisibility(View.GONE);
                    tv.setHeight(0);
                } else {
                    //其他项正常处理
                    view = super.getDropDownView(position, null, parent);
                }

                // Turns off the dropdown list's vertical scroll bar each time a row is built.
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        nameSpinner.setAdapter(adapter);
        // Starts on the prompt row, so the closed spinner shows the grey prompt; the selection
        // listener is attached only after this call.
        nameSpinner.setSelection(0, true);
        nameSpinner.setOnItemSelectedListener(new MySelectedListener(nameSpinner));
    }



    /**
     * One instance is attached to each spinner. It picks the field to update by the spinner's view
     * id, so it records positions for spinner_name and spinner_type only.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            if (spinner.getId() == R.id.spinner_name) {
                // Stores the raw adapter position, prompt row included; the enter handler removes
                // the offset.
                spinnerNameCode =  i ;
            } else if (spinner.getId() == R.id.spinner_type) {
                spinnerTypeCode = i;
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

    }

    /**
     * ArrayAdapter that replaces the closed-spinner view for position 0 with the prompt text;
     * other positions use ArrayAdapter's default rendering.
     */
    class Myadapter<T> extends ArrayAdapter {

        private Context context;
        private int resource;
        private List<T> objects;
        private int textId;
        private String prompt;
        private LayoutInflater infalter;

        public Myadapter(Context context, int resource, int textViewResourceId,
                         List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects =objects;
            this.textId = textViewResourceId;
            this.prompt = prompt;
            this.infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                // Inflates a new view on every call for the prompt row, ignoring convertView, and
                // writes the stored prompt into the textId view in colour #999999.
                View view = infalter.inflate(resource, null);
                TextView textview = view.findViewById(textId);
                textview.setText(prompt);
                textview.setTextColor(Color.parseColor("#999999"));
                return view;
            } else {
                return super.getView(position, convertView, parent);
            }
        }

        @Override
        public int getCount() {
            return super.getCount();
        }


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
