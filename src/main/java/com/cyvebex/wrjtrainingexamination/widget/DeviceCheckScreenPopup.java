/*
 * Bottom popup for filtering devices by brand, by type and by the text in device_sl_ed. onCreate
 * fills two spinners from dictionary lists, each with a grey prompt item at index 0 that is hidden
 * in the drop-down. MySelectedListener copies each choice into bandValue or typeValue, using -1
 * for no choice. The enter button hands both values and the text to the registered OnEnterListener
 * and dismisses; the close icon only dismisses.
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
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 设备筛选弹窗
 */
public class DeviceCheckScreenPopup extends BottomPopupView {

    private OnEnterListener onEnterListener;

    /**
     * Selected dictionary values for brand and type. -1 means nothing chosen, both before any
     * selection and after the prompt item is picked.
     */
    private int bandValue = -1;
    private int typeValue = -1;

    public interface OnEnterListener{
        void onEnter(int bandValue, int typeValue, String sl);
    }

    public DeviceCheckScreenPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_device_screen_check;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The brand list goes to spinner_type and the type list to spinner_name.
        // MySelectedListener relies on this pairing: it writes spinner_type's choice to bandValue
        // and any other spinner's choice to typeValue.
        initSpinnerItem(R.layout.item_spinner_select_gravity_end,R.id.text, DictUtils.getDictItems(ConstUser.DEVICE_BRAND_CODE), findViewById(R.id.spinner_type),"请选择");
        initSpinnerItem(R.layout.item_spinner_select_gravity_end,R.id.text, DictUtils.getDictItems(ConstUser.DEVICE_TYPE_CODE), findViewById(R.id.spinner_name),"请选择");

        findViewById(R.id.close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the popup stays open. Otherwise
                // the keyboard is hidden first, then the two values and the possibly empty
                // device_sl_ed text are passed before dismissing.
                if (onEnterListener != null) {
                    KeyboardUtils.hideSoftInput(getHostWindow());
                    onEnterListener.onEnter(bandValue,typeValue,((EditText) findViewById(R.id.device_sl_ed)).getText().toString());
                    dismiss();
                }
            }
        });
    }

    public void setOnBtnListener(OnEnterListener onBtnListener) {
        onEnterListener = onBtnListener;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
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
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }


    /**
     * Records a spinner's choice into the matching field. Items that are not dictionary items are
     * ignored. A dictionary item with a null value, such as the prompt inserted at index 0, resets
     * the field to -1.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener{

        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //parent : 当前的AdapterView
            Object item = parent.getItemAtPosition(position);
            if( item instanceof DictData.DictDTO.DictItemsDTO ){
                if (spinner.getId() == R.id.spinner_type) {
                    DictData.DictDTO.DictItemsDTO it = (DictData.DictDTO.DictItemsDTO) item;
                    if (it.getValue() == null) {
                        bandValue = -1;
                    } else {
                        bandValue = it.getValue();
                    }
                } else {
                    DictData.DictDTO.DictItemsDTO it = (DictData.DictDTO.DictItemsDTO) item;
                    if (it.getValue() == null) {
                        typeValue = -1;
                    } else {
                        typeValue = it.getValue();
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //parent : 当前的AdapterView
        }
    }

    /**
     * Adapter whose closed spinner shows the prompt text while position 0 is selected; other
     * positions use ArrayAdapter's normal view.
     */
    class Myadapter<T> extends ArrayAdapter {

        //文本（提示）对应的TextView的id
        private int textId;
        //提示的文字
        private String prompt;

        private Context context;
        private int resource;
        private List<T> objects;

        private LayoutInflater infalter;

        //当然new出这个类后，构造方法要有这5个参数
        public Myadapter(Context context, int resource,int textId, List<T> objects,String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.prompt = prompt;
            //技巧：这样就不用传一个inflate进来了
            infalter = LayoutInflater.from(context);

        }

        //返回第position处的列表项的View对象。
        @Override
        public View getView( int position, View convertView, ViewGroup parent) {

            // Position 0 inflates a new view each time instead of reusing convertView, and sets
            // the prompt text in #999999.
            if( position == 0 ){
                convertView = infalter.inflate(resource, null);
                TextView textView = convertView.findViewById(textId);
                textView.setText(prompt);
                textView.setTextColor(Color.parseColor("#999999"));
                return convertView;
            }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    /**
     * Inserts a prompt item at index 0 of the given list, titled with prompt and with no value.
     * The list is modified in place, so every real item shifts up by one position. The drop-down
     * hides that entry, so the user can pick only real items, while the closed spinner starts on
     * it.
     */
    private void initSpinnerItem(int simpleItem, int textId, List<DictData.DictDTO.DictItemsDTO> dataList, Spinner spinner, String prompt) {


        DictData.DictDTO.DictItemsDTO cuurr = new DictData.DictDTO.DictItemsDTO();
        cuurr.setTitle(prompt);

        dataList.add(0 , cuurr);

        Myadapter<DictData.DictDTO.DictItemsDTO> myadapter
                = new Myadapter<DictData.DictDTO.DictItemsDTO>(getContext(),
                simpleItem, textId, dataList, prompt){

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View view;
                // The prompt row becomes a zero-height, GONE TextView so it takes no space in the
                // open list.
                if ( 0 == position) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    view = tv;
                } else { //对非“请选择”的其他item，正常实现父类方法
                    view = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        myadapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(myadapter);
        // Selection is set before the listener is attached. If the listener still receives
        // position 0, the prompt's null value maps to -1, which matches the fields' starting
        // value.
        spinner.setSelection(0,true);
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }
}
