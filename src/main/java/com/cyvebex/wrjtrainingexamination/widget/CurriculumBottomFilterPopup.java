/*
 * Bottom sheet for choosing how a ranking list is sorted and filtered: a sort order, a sort field
 * and a set of class groups. initMenuRadioButton builds all option buttons in code; the radio
 * group listeners translate the checked position into the order and field strings, and the check
 * box listeners rebuild groupIdList from the boxes' tags. Confirm sends order, field and
 * groupIdList to OnEnterListener and dismisses. ViewStatus, fixed in the constructor, picks the
 * default field and, when it is 2, hides the group section and seeds the preselected group;
 * selectTab picks which field set is offered and must be set before onCreate runs.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜标记弹窗
 */
public class CurriculumBottomFilterPopup extends BottomPopupView {

    /**
     * Starts as asc, matching the first order button, which is pre-checked.
     */
    private String order = "asc";//asc   desc

    /**
     * Default chosen in the constructor from ViewStatus; replaced only when the user changes the
     * field selection.
     */
    private String field = "";

    /**
     * Group ids sent on confirm; created in createCheckBox and rebuilt on each check box change.
     */
    private List<String> groupIdList;
    private BaseActivity app;
    private OnEnterListener onEnterListener;
    private List<JSONObject> classGroupList;
    private String selectGroupId;
    private RadioGroup tag1Rg;
    /**
     * 0 offers the seven practice-statistic fields, any other value the four exam fields; read
     * during onCreate.
     */
    private int selectTab;

    private int ViewStatus;


    public CurriculumBottomFilterPopup(Context context, List<JSONObject> classGroupList, String selectGroupId , int ViewStatus) {
        super(context);
        app = (BaseActivity) context;
        this.classGroupList = classGroupList;
        this.selectGroupId = selectGroupId;
        this.ViewStatus = ViewStatus;

        // E.g. ViewStatus 0 or 2 gives practiseNum, while 1 or 3 gives avg.
        if (ViewStatus == 0 || ViewStatus == 2) {
            field = "practiseNum";
        } else {
            field = "avg";
        }



    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.close_iv).setOnClickListener(view -> {
            smartDismiss();
        });
        findViewById(R.id.mark_cancel_tv).setOnClickListener(view -> {
            smartDismiss();
        });

        initMenuRadioButton();
        findViewById(R.id.mark_confirm_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // There is no null check here, so setOnBtnListener must be called before confirm
                // is tapped.
                onEnterListener.onEnter(order, field, groupIdList);

                dismiss();
            }
        });
    }


    private void initMenuRadioButton() {
        // The ids 0 and 1 here are not used as view ids; createRadioButton numbers the buttons by
        // list position instead.
        List<MajorTypeData> list = new ArrayList<>();
        MajorTypeData ascending = new MajorTypeData();
        ascending.setId("0");
        ascending.setMajorName("正序");

        MajorTypeData descending = new MajorTypeData();
        descending.setId("1");
        descending.setMajorName("倒序");

        list.add(ascending);
        list.add(descending);
        //生成动态单选框
        createRadioButton(list, findViewById(R.id.rank_rg));

        // Holds the check boxes for the groups; passed to createCheckBox as a RadioGroup.
        MyRadioGroup checkBox = findViewById(R.id.group_rg);

        View memory_type = findViewById(R.id.memory_type);

        // ViewStatus 2 hides the group picker and its label; the preselected group is still sent,
        // because createCheckBox seeds it.
        if (ViewStatus == 2) {
            checkBox.setVisibility(View.GONE);
            memory_type.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
            memory_type.setVisibility(View.VISIBLE);
        }



        List<MajorTypeData> groupList = new ArrayList<>();
        // Each JSON entry supplies the display name and the id that is stored as the check box
        // tag.
        for (JSONObject info : classGroupList) {
            String groupName = info.getString("groupName");
            String groupId = info.getString("id");

            MajorTypeData classData = new MajorTypeData();
            classData.setMajorName(groupName);
            classData.setId(groupId);
            groupList.add(classData);
        }
        createCheckBox(groupList,checkBox);



        // Positions in each list below map to the field names in createRadioButton's listener, so
        // their order must stay aligned with that mapping.
        if (selectTab == 0) {
            List<MajorTypeData> sortList = new ArrayList<>();
            tag1Rg = findViewById(R.id.tag_rg);

            MajorTypeData data0 = new MajorTypeData();
            data0.setId("0");
            data0.setMajorName("做题数");

            MajorTypeData data1 = new MajorTypeData();
            data1.setId("1");
            data1.setMajorName("完成考试次数");

            MajorTypeData data2 = new MajorTypeData();
            data2.setId("2");
            data2.setMajorName("考试合格率");


            MajorTypeData data3 = new MajorTypeData();
            data3.setId("3");
            data3.setMajorName("学习时长");


            MajorTypeData data4 = new MajorTypeData();
            data4.setId("4");
            data4.setMajorName("飞行时长");

            MajorTypeData data5 = new MajorTypeData();
            data5.setId("5");
            data5.setMajorName("实操通过场次");

            MajorTypeData data6 = new MajorTypeData();
            data6.setId("6");
            data6.setMajorName("考勤");


            sortList.add(data0);
            sortList.add(data1);
            sortList.add(data2);
            sortList.add(data3);
            sortList.add(data4);
            sortList.add(data5);
            sortList.add(data6);

            createRadioButton(sortList, tag1Rg);
        } else {
            List<MajorTypeData> sortList = new ArrayList<>();
            tag1Rg = findViewById(R.id.tag_rg);


            MajorTypeData data0 = new MajorTypeData();
            data0.setId("0");
            data0.setMajorName("平均考试成绩");

            MajorTypeData data1 = new MajorTypeData();
            data1.setId("1");
            data1.setMajorName("合格率");

            MajorTypeData data2 = new MajorTypeData();
            data2.setId("2");
            data2.setMajorName("平均用时");

            MajorTypeData data3 = new MajorTypeData();
            data3.setId("3");
            data3.setMajorName("考试次数");

            sortList.add(data0);
            sortList.add(data1);
            sortList.add(data2);
            sortList.add(data3);

            createRadioButton(sortList, tag1Rg);
        }


    }

    /**
     * Inflates one button per entry, numbers it by position, bolds it when checked and pre-checks
     * the first; the single group listener then maps the checked position to order or field.
     */
    private void createRadioButton(List<MajorTypeData> majorTypes, RadioGroup radioGroup) {
        for (int i = 0; i < majorTypes.size(); i++) {
            RadioButton radioButton = (RadioButton) app.getLayoutInflater().inflate(R.layout.paper_curriculum_radio, null);
            // Both groups reuse the ids 0, 1, ..., so the listener tells them apart by the group's
            // own id, not the button id.
            radioButton.setId(i);
            radioButton.setText(majorTypes.get(i).getMajorName());

            radioButton.setOnCheckedChangeListener((view, b) -> view.setTypeface(view.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            // Pre-checking happens before the group listener is attached after the loop, so it
            // fires no callback, and order and field keep their earlier values.
            radioButton.setChecked(i == 0);
            // Each button is 100dp wide with 10px margins.
            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(dp2pxUtils.dp2px(app, 100), RadioGroup.LayoutParams.WRAP_CONTENT);
            radioParams.setMargins(10, 10, 10, 10);
            radioGroup.addView(radioButton, radioParams);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                int groupId = group.getId();
                // E.g. checking the second order button (id 1) sets desc.
                if (groupId == R.id.rank_rg) {
                    if (checkedId == 0) {
                        order = "asc";
                    } else {
                        order = "desc";
                    }
                } else if (groupId == R.id.tag_rg) {
                    // Practice set, e.g. id 4 gives flightTime and id 6 gives attendanceSort.
                    if (selectTab == 0) {
                        if (checkedId == 0) {
                            field = "practiseNum";
                        } else if (checkedId == 1) {
                            field = "examNum";
                        } else if (checkedId == 2) {
                            field = "examPassRate";
                        } else if (checkedId == 3) {
                            field = "studyTime";
                        } else if (checkedId == 4) {
                            field = "flightTime";
                        }else if (checkedId == 5) {
                            field = "flightPass";
                        } else if (checkedId == 6) {
                            field = "attendanceSort";
                        }

                    } else {

                        // The exam set follows the list order: 0 avg, 1 passRate, 2 avgUseTime, 3
                        // examCount.
                        if (checkedId == 0) {
                            field = "avg";
                        } else if (checkedId == 3) {
                            field = "examCount";
                        } else if (checkedId == 1) {
                            field = "passRate";
                        } else if (checkedId == 2) {
                            field = "avgUseTime";

                        }

                    }
                }
            }
        });


    }

    /**
     * Builds one check box per group and starts groupIdList; each later change makes the list
     * mirror the checked boxes in child order.
     */
    private void createCheckBox(List<MajorTypeData> majorTypes, RadioGroup radioGroup) {


        // A fresh list is made on each call, so ids from an earlier build are dropped.
        groupIdList = new ArrayList<>();

        // For ViewStatus 2 the group is added even if no entry matches it, since the section is
        // hidden and the user cannot change it.
        if (ViewStatus == 2) {
            groupIdList.add(selectGroupId);
        }


        for (int i = 0; i < majorTypes.size(); i++) {
            CheckBox radioButton = (CheckBox) app.getLayoutInflater().inflate(R.layout.paper_curriculum_check_box, null);
            radioButton.setId(i);
            // The tag holds the group id string that is read back when the list is rebuilt.
            radioButton.setTag(majorTypes.get(i).getId());
            radioButton.setText(majorTypes.get(i).getMajorName());

            // This listener only bolds the box if it is pre-checked below; it is replaced by the
            // one attached after addView.
            radioButton.setOnCheckedChangeListener((view, b) -> view.setTypeface(view.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            // Pre-checking happens before the listener below is attached, so the preselected
            // group is added to groupIdList here unless it was already seeded.
            if (!StringUtils.isEmpty(selectGroupId)) {
                if (majorTypes.get(i).getId().equals(selectGroupId)) {
                    radioButton.setChecked(true);
                    if (ViewStatus != 2) {
                        groupIdList.add(selectGroupId);
                    }
                }
            }
            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(dp2pxUtils.dp2px(app, 100), RadioGroup.LayoutParams.WRAP_CONTENT);
            radioParams.setMargins(10, 10, 10, 10);
            radioGroup.addView(radioButton, radioParams);


            // On each change, groupIdList is rebuilt from every child in order, e.g. boxes for
            // groups A, B and C with A and C checked give [A's id, C's id].
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    buttonView.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

                    groupIdList.clear();
                    // Casts every child to CheckBox, so the container must hold only the boxes
                    // added here.
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        CheckBox checkBox = (CheckBox) radioGroup.getChildAt(i);

                        if (checkBox.isChecked()) {
                            String id = (String) checkBox.getTag();
                            groupIdList.add(id);
                        }
                    }

                }
            });
        }


    }


    public interface OnEnterListener {
        void onEnter(String order, String field, List<String> groupIds);
    }


    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    /**
     * Must be called before the popup is created, because initMenuRadioButton reads it in
     * onCreate.
     */
    public void setSelectTab(int selectTab) {
        this.selectTab = selectTab;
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
