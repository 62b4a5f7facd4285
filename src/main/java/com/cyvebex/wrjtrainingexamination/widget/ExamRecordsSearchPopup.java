/*
 * Bottom sheet for filtering exam records by class, group and a typed keyword. Callers pass class
 * and group lists as JSON objects, either before the popup is created or afterwards. Each list is
 * turned into display names with a prompt inserted at position 0, then bound to its spinner
 * through Myadapter and MySelectedListener. Picking a real class stores its id and reports it
 * through selectClass, and picking a group stores its id. The enter button passes both ids and the
 * keyword to search, then dismisses.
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

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordsSearchPopup extends BottomPopupView {



    /**
     * Both spinners stay null until onCreate; setClassData and setGroupData check them to decide
     * whether to bind the list now or only store it.
     */
    private Spinner groupSpinner;
    private Spinner classSpinner;

    /**
     * classId and groupId stay null until a real item (position > 0) is picked. Replacing the group
     * list resets groupId; replacing the class list does not reset classId.
     */
    private String classId;
    private String groupId;
    /**
     * Each entry is read for "name" (shown) and "id" (selected). Spinner position p maps to entry
     * p - 1 because of the prompt row.
     */
    private List<JSONObject> classData = new ArrayList<>();
    /**
     * Each entry is read for "groupName" (shown) and "id" (selected), with the same one-row offset
     * as the class list.
     */
    private List<JSONObject> groupData = new ArrayList<>();

    public ExamRecordsSearchPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_exam_records_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        classSpinner = findViewById(R.id.spinner_class);
        groupSpinner = findViewById(R.id.spinner_group);

        // Replays lists that were set before creation, now that the spinners exist; setGroupData
        // here also clears groupId.
        setClassData(classData);
        setGroupData(groupData);

        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        EditText searchEd = findViewById(R.id.device_sl_ed);
        findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing and the popup stays open; otherwise either
                // id may still be null if no real item was picked.
                if (onEnterListener != null){
                    onEnterListener.search(classId,groupId,searchEd.getText().toString());
                    dismiss();
                 }
            }
        });

    }

    private OnEnterListener onEnterListener;
    /**
     * Besides receiving search, this listener gates class picks: MySelectedListener records
     * classId only while a listener is set.
     */
    public void setOnBtnListener(OnEnterListener onEnterListener){
        this.onEnterListener = onEnterListener;
    }

    /**
     * selectClass fires on every pick of a real class, before any search; search fires only from
     * the enter button.
     */
    public interface OnEnterListener{
         void search(String classId,String groupId,String  keyword);
         void selectClass(String classId);
    }

    /**
     * Example: entries named A and B become [prompt, A, B] in the spinner.
     */
    public void setClassData(List<JSONObject> classData) {
        this.classData = classData;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < classData.size();i++){
            list.add(classData.get(i).getString("name"));
        }
        if (classSpinner!= null){
            // A fresh name list is built on every call, so the prompt inserted by initSpinnerItem
            // never lands in classData.
            initSpinnerItem(R.layout.item_spinner_select, R.id.text,list,findViewById(R.id.spinner_class),"请选择班级");
        }
    }

    public void setGroupData(List<JSONObject> groupData) {
        this.groupData = groupData;
        // Cleared because the old index would no longer point into the new list.
        groupId = null;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < groupData.size();i++){
            list.add(groupData.get(i).getString("groupName"));
        }
        if (groupSpinner!= null){
            initSpinnerItem(R.layout.item_spinner_select, R.id.text,list,findViewById(R.id.spinner_group),"请选择小组");
        }
    }

    //初始化每个spinner，设置下拉列表样式和提示样式。
    class Myadapter<T> extends ArrayAdapter {
        private Context context;
        private int resource, textId;
        private List<T> objects;
        private LayoutInflater infalter;
        private String prompt;

        public Myadapter(Context context, int resource, int textId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        //修改spinner选择后结果的字体颜色
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The prompt row is inflated fresh instead of reusing convertView and drawn in grey,
            // so the closed spinner shows the hint until a real item is chosen.
            if (position == 0) {//第一项变成提示语句
                convertView = infalter.inflate(resource, null);
                TextView tv = convertView.findViewById(textId);
                tv.setText(prompt);
                tv.setTextColor(Color.parseColor("#999999"));
                return convertView;
            }
            return super.getView(position, convertView, parent);
        }

        //在展开的列表中隐藏提示项
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view;
            if (position == 0) {
                // A zero-height, GONE placeholder keeps the prompt out of the open list, so it
                // cannot be picked there.
                TextView tv = new TextView(getContext());//创建一个TextView对象用来设置高度和隐藏
                tv.setHeight(0);
                tv.setVisibility(View.GONE);
                view = tv;
            } else {
                // Passing null forces a newly inflated row, so the hidden placeholder from
                // position 0 is never recycled into a real row.
                view = super.getDropDownView(position, null, parent);
            }
            parent.setVerticalScrollBarEnabled(false);//取消滚动条
            return view;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    //当处于不同的选择状态时，spinner展示结果不同的监听器。
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // One listener class serves both spinners, so the spinner's view id decides which list
            // and field to use.
            if (spinner.getId() == R.id.spinner_class) {
                // Position 0 is the prompt and is ignored. Example: position 2 reads classData
                // entry 1.
                if(onEnterListener != null && position != 0){
                    classId = classData.get(position - 1).getString("id");
                    onEnterListener.selectClass(classId);
                }
            } else {
                if (position != 0) {
                    // Group picks are stored without any callback and without needing a listener.
                    groupId = groupData.get(position - 1).getString("id");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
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

    private void initSpinnerItem(int resource, int textId, List<String> list, Spinner spinner, String prompt) {
        // Inserting in place shifts every name one slot down, which is why the listener subtracts
        // 1.
        list.add(0, prompt);
        Myadapter<String> sipAdapter = new Myadapter<String>(getContext(), resource, textId, list, prompt);
        sipAdapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(sipAdapter);
        // Starting at position 0 shows the prompt, and the listener ignores position 0, so binding
        // a list never sets an id by itself.
        spinner.setSelection(0, true);//添加setSelection这句是关键,保持第一次进入的时候是就是提示
        // Attached after the initial selection has been set.
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }
}
