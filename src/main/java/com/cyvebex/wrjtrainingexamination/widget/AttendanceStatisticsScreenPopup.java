/*
 * Bottom sheet for filtering attendance statistics by contract, class and group. The caller hands
 * in contract and class data through the setters before onCreate runs. onCreate then builds a
 * contract Spinner whose first entry is a prompt, plus a ListPopupWindow of classes driven by
 * ListPopupMoreClassAdapter. The chosen contract id is kept in contractId, while classIdList and
 * groupIdList are the same list objects handed to that adapter. The enter button passes them to
 * OnEnterListener, or only dismisses when all three are empty.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ListPopupMoreClassAdapter;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStatisticsScreenPopup extends BottomPopupView {

    private OnEnterListener onEnterListener;
    private ListPopupMoreClassAdapter adapter;
    private ListPopupWindow listPopupWindow;
    private List<JSONObject> ContractDropData;
    private List<AttendanceFilterVO> AttendanceClassData;
    private String contractId;
    /**
     * These list instances are shared with ListPopupMoreClassAdapter, and the enter button reads
     * whatever they hold at click time.
     */
    private List<String> classIdList = new ArrayList<>();
    private List<String> groupIdList = new ArrayList<>();
    private TextView groupTextView;

    public AttendanceStatisticsScreenPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_attendance_screen_check;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listPopupWindow = null;
        // Must be looked up before setSelectMoreClass, which hands this view to the adapter.
        groupTextView = findViewById(R.id.spinner_group);
        TextView classTextView = findViewById(R.id.spinner_class);

        // Runs before the click listeners are set, and replaces a null AttendanceClassData with an
        // empty list, so the size check in the class click handler cannot hit null.
        setSelectMoreClass(classTextView);

        initSpinnerItem(R.layout.item_spinner_select_gravity_start, R.id.text, ContractDropData, findViewById(R.id.spinner_contract),
                "请选择合同");


        classTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty class list shows a toast instead of opening an empty dropdown.
                if (AttendanceClassData.size() == 0) {
                    ToastUtils.showShort("无班级数据");
                } else {
                    listPopupWindow.show();

                }

            }
        });
        groupTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only warns when the adapter has no group data; otherwise this handler does
                // nothing, leaving group picking to the adapter.
                if (adapter.getGroupMListData() == null || adapter.getGroupMListData().getData().size() == 0) {
                    ToastUtils.showShort("请先选择班级");
                }
            }
        });
        // 返回
        findViewById(R.id.close_iv).setOnClickListener((v) -> {
            dismiss();

        });

        findViewById(R.id.enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEnterListener != null) {
                    // With no contract, class or group chosen the sheet just closes; otherwise the
                    // listener is called and the popup stays open. Nothing happens if no listener
                    // is set.
                    if (StringUtils.isEmpty(contractId) && classIdList.size() == 0 && groupIdList.size() == 0) {
                        smartDismiss();
                    } else {
                        // Arguments go in the order contract id, class ids, group ids, whatever
                        // the interface's parameter names say.
                        onEnterListener.onEnter(contractId, classIdList, groupIdList);

                    }
                }

            }
        });
    }


    //确定按钮回调
    public interface OnEnterListener {
        void onEnter(String date, List<String> groupIdList, List<String> calssIdList);
    }

    /**
     * A null or empty list is ignored, so any earlier data is kept.
     */
    public void setContractDropData(List<JSONObject> contractDropData) {
        if (contractDropData != null && contractDropData.size() != 0)
            this.ContractDropData = contractDropData;
    }

    /**
     * A null or empty list is ignored, so any earlier data is kept.
     */
    public void setAttendanceClassDrop(List<AttendanceFilterVO> attendanceClassDrop) {
        if (attendanceClassDrop != null && attendanceClassDrop.size() != 0)
            this.AttendanceClassData = attendanceClassDrop;
    }


    //确定按钮回调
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
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Builds the spinner entries with the prompt at index 0 and one entry per contract, titled by
     * its "name" field. Contract i therefore sits at spinner position i + 1, e.g. the first
     * contract is position 1.
     */
    private void initSpinnerItem(int resouce, int textViewId, List<JSONObject> contractDropData, Spinner spinner, String name) {

        List<DictData.DictDTO.DictItemsDTO> items = new ArrayList<>();
        DictData.DictDTO.DictItemsDTO prompt = new DictData.DictDTO.DictItemsDTO();
        prompt.setTitle(name);

        items.add(0, prompt);
        if (contractDropData != null) {
            for (int i = 0; i < contractDropData.size(); i++) {
                DictData.DictDTO.DictItemsDTO contractItem = new DictData.DictDTO.DictItemsDTO();
                contractItem.setTitle(contractDropData.get(i).getString("name"));
                items.add(contractItem);
            }
        }

        Myadapter<DictData.DictDTO.DictItemsDTO> myadapter = new Myadapter<DictData.DictDTO.DictItemsDTO>(getContext(), resouce, textViewId, items
                , name
        ) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = null;
                // 隐藏第0项提示文字
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    view = tv;
                } else {
                    // Passing null instead of convertView forces a fresh row, so the hidden prompt
                    // view is never reused for a real item.
                    view = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        //为Adapter指定下拉列表样式
        myadapter.setDropDownViewResource(R.layout.item_dropdown);

        //为Spinner指定Adapter
        spinner.setAdapter(myadapter);
        spinner.setSelection(0, true);//设置默认选中项，此处为默认选中第0个值
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));

    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Undoes the one-place shift from the prompt row, e.g. spinner position 2 reads
            // contract index 1.
            if (parent.getItemAtPosition(position) instanceof DictData.DictDTO.DictItemsDTO) {
                // 第0项为提示文字，合同数据从第1项开始
                contractId = ContractDropData.get(position - 1).getString("id");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class Myadapter<T> extends ArrayAdapter {
        private Context context;
        private int textId;
        private int resource;
        private List<T> objects;
        private String prompt;
        private LayoutInflater infalter;

        public Myadapter(Context context, int resource, int textViewResourceId, List<T> objects, String name) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textViewResourceId;
            this.prompt = name;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed spinner shows the prompt in grey at position 0 by inflating a fresh view
            // rather than using the adapter's item text.
            if (position == 0) {
                View view = infalter.inflate(resource, null);
                TextView textView = view.findViewById(textId);
                textView.setText(prompt);
                textView.setTextColor(Color.parseColor("#999999"));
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

    private void setSelectMoreClass(TextView spinnerMore) {

        // Builds a fresh popup and adapter each time onCreate runs, which is why onCreate clears
        // the field first.
        listPopupWindow = new ListPopupWindow(getActivity());
        if (AttendanceClassData == null) {
            AttendanceClassData = new ArrayList<>();
        }
        // Clears the select flag on every class and its inner entries, so the list opens with
        // nothing ticked.
        for (int i = 0; i < AttendanceClassData.size(); i++) {
            AttendanceClassData.get(i).setSelect(false);
            List<AttendanceFilterVO> innerDropDowns = AttendanceClassData.get(i).getInnerDropDowns();
            if (innerDropDowns != null && innerDropDowns.size() > 0) {
                for (AttendanceFilterVO innerDropDown : innerDropDowns) {
                    innerDropDown.setSelect(false);
                }
            }
        }
        adapter = new ListPopupMoreClassAdapter(getActivity(), AttendanceClassData);
        adapter.setGroupIdList(groupIdList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(spinnerMore);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        // Gives the adapter the anchor, the popup, the group view and the shared classIdList, so
        // its selection logic can update them.
        adapter.setListPopupWindowListener(spinnerMore, listPopupWindow, groupTextView, getActivity(), classIdList);
    }

}
