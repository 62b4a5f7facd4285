/*
 * Binds the teacher's practical-flight setup list, choosing each row's layout by its index: rows
 * 0, 2, 3 and 4 become single-choice spinners, row 1 a multi-select monitor field, and rows 5 and
 * 6 read-only height and course text. Choices are not kept in the rows but in adapter fields
 * (uavId, monitorId, locatorId, placeId, categoryGrade and others), and the start and adjust
 * buttons read those fields once checkRequiredParams passes. A non-null byTeacherVO turns every
 * row into a read-only view of an existing flight. setOldData enters that mode, finishOnSuccess
 * leaves it and clears the choices, and updateHighAndHeading fills rows 5 and 6. Scan icons start
 * CaptureActivity from the host activity with a request code per row, and setPracticalExamId and
 * setMainFragment must be called before any button is pressed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.PracticalFlightRecyclerVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ByTeacherVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TeacherPracticalFlightActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.ErCodePopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlightExamAdapter extends BaseQuickAdapter<PracticalFlightRecyclerVO, BaseViewHolder> {

    /**
     * Host used to build dialogs and permission requests and to start CaptureActivity for a
     * result, so scan results return to this activity.
     */
    FragmentActivity activity;

    /**
     * Receives every button action (adjust course, start, close, replay); it is null until
     * setMainFragment is called, so clicks before that fail.
     */
    private TeacherPracticalFlightActivity fragment;
    private String practicalExamId;
    private String subjectId;
    /**
     * monitorId holds a comma-separated id list built by the multi-select dialog or by scans;
     * classId is written only by that dialog for rows other than 1.
     */
    private String monitorId, classId, uavId, height, courseAdjustment, currentHeading;
    private String locatorId,locatorDeviceSerial, placeId, categoryGrade, practiceType;// monitor 监控id，可传多个，以逗号分割 , uav 无人机id , locator 定位设备id , place: 场地id , categoryGrade: 机型
    private int flightType = 0;
    /**
     * Starts true; finishOnSuccess sets it false, which shows the adjust button and hides rows 5
     * and 6, and updateHighAndHeading sets it back to true, which shows the start button.
     */
    private boolean isAdjustedCourse = true;
    /**
     * When non-null, the list shows an existing flight: spinners are hidden, stored names are
     * shown as text, and the close, QR and status buttons act on its id.
     */
    private ByTeacherVO byTeacherVO;
    /**
     * Kept in a field only so hideErCodePopup can dismiss the popup that was last shown.
     */
    private ErCodePopup erCodePopup;

    public FlightExamAdapter(int layoutResId, FragmentActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    public void setPracticalExamId(String practicalExamId) {
        this.practicalExamId = practicalExamId;
    }

    public void setMainFragment(TeacherPracticalFlightActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        //显示必填要选填映射
        TextView titleTv = helper.getView(R.id.title_item_tv);
        // Row 1 (monitors) gets no required marker, which matches checkRequiredParams, since it
        // never checks monitorId.
        Drawable drawable = getItemPosition(item) == 1 ? null : AppCompatResources.getDrawable(getContext(), R.drawable.ic_required);
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        // 设置显示隐藏
        if (getItemPosition(item) < getItemCount()) {
            helper.setText(R.id.title_item_tv, item.getTitle());
        }
        // The scan icon starts hidden on every row; rows past index 2 also reveal the spinner
        // container, which later branches may hide again.
        if (getItemPosition(item) <= 2) {
            helper.setGone(R.id.er_code, true);
        } else {
            helper.setGone(R.id.er_code, true);
            helper.setVisible(R.id.content_item_spinner, true);
        }
        // 监控设备 显示 checkbox 编辑框
        if (getItemPosition(item) == 1) {
            // Row 1 uses the text field with its own scan listener instead of a spinner.
            helper.setGone(R.id.edit_code,true);
            helper.setGone(R.id.content_item_spinner, true);
            setJianKongErCodeListener(helper, item);
            showGoneSpinner(helper);
        } else {
            helper.setGone(R.id.edit_code, true);
            helper.setGone(R.id.content_item_edit, true);
        }
        // Rebuilds row 1's text on every bind from the isSelect flags in the data list, because a
        // recycled view may still hold another row's text.
        if (getItemPosition(item) == 1) {
            EditText spinnerFlightEdit = helper.getView(R.id.spinner_flight_edit);
            spinnerFlightEdit.setText("");
            List<JSONObject> jsonObjectList = item.getSpinnerDataList();
            for (int i = 0; i < jsonObjectList.size(); i++) {
                boolean isCheck = jsonObjectList.get(i).getBooleanValue("isSelect");
                String name = jsonObjectList.get(i).getString("name");
                if (isCheck) {
                    if (StringUtils.isEmpty(spinnerFlightEdit.getText().toString())) {
                        spinnerFlightEdit.setText(name);
                    } else {
                        spinnerFlightEdit.setText(String.format("%s,%s", spinnerFlightEdit.getText(), name));
                    }
                }
            }
            // With no monitorId, any isSelect flags are not shown and the hint is displayed
            // instead.
            if (StringUtils.isEmpty(monitorId)) {
                spinnerFlightEdit.setText("");
                spinnerFlightEdit.setHint("请选择监控设备");
            }
            //如果监控设备是来自二维码
            if (!StringUtils.isEmpty(item.getContent())) {
                String deviceSerial = item.getContent();
                boolean isFind = false;
                for (int i = 0; i < item.getSpinnerDataList().size(); i++) {
                    JSONObject jsonObject = item.getSpinnerDataList().get(i);
                    String deviceSanNo = jsonObject.getString("deviceSerial");
                    if (!StringUtils.isEmpty(deviceSanNo) && deviceSanNo.equals(deviceSerial)) {
                        jsonObject.put("isSelect", true);
                        spinnerFlightEdit.setText("");
                        // Adds the matched id without duplicating it. For example, monitorId "7"
                        // plus a scan of id 3 gives "7,3"; scanning 3 again leaves "7,3".
                        if (StringUtils.isEmpty(monitorId)) {
                            monitorId = jsonObject.getString("id");
                        } else {
                            if (!Arrays.asList(monitorId.split(",")).contains(jsonObject.getString("id"))) {
                                monitorId = monitorId + "," + jsonObject.getString("id");
                            }
                        }
                        // The text is rebuilt by walking the data list and, within it, the ids, so
                        // names appear in list order. With ids [3,7,9] and monitorId "7,3", the
                        // text is "name3,name7".
                        String[] strs = monitorId.split(",");
                        List<JSONObject> dataList = item.getSpinnerDataList();
                        for (int j = 0; j < dataList.size(); j++) {
                            JSONObject data = dataList.get(j);
                            for (int k = 0; k < strs.length; k++) {
                                if (strs[k].equals(data.getString("id"))) {
                                    if (StringUtils.isEmpty(spinnerFlightEdit.getText().toString())) {
                                        spinnerFlightEdit.setText(data.getString("name"));
                                    } else {
                                        spinnerFlightEdit.setText(String.format("%s,%s", spinnerFlightEdit.getText(), data.getString("name")));
                                    }
                                }
                            }
                        }
                        isFind = true;
                        // Clearing content stops the next rebind of this row from adding the same
                        // scan again.
                        item.setContent("");
                        break;
                    }
                }
                if (!isFind) {
                    ToastUtils.showShort("请扫正确的二维码");
                }
            }
            spinnerFlightEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkboxEdit(spinnerFlightEdit, item);
                }
            });
        } else if (getItemPosition(item) == 0 || getItemPosition(item) == 2 || getItemPosition(item) == 3 || getItemPosition(item) == 4) {
            // Single-choice rows; the row index passed on to initSpinnerItem decides which adapter
            // field a selection fills.
            initSpinner((Spinner) helper.getView(R.id.spinner_flight), item, helper.getView(R.id.down_icon), helper.getView(R.id.er_code), helper.getView(R.id.spinner_flight_text));
        } else if (getItemPosition(item) == 5) {
            // Rows 5 and 6 hide their title and value until the course has been adjusted; in
            // existing-flight mode the stored height or course adjustment overrides the row
            // content.
            helper.setGone(R.id.content_item_text, !isAdjustedCourse);
            helper.setGone(R.id.title_item_tv, !isAdjustedCourse);
            if (isAdjustedCourse) {
                helper.setText(R.id.spinner_flight_text, item.getContent());
            }
            if (byTeacherVO != null) {
                helper.setText(R.id.spinner_flight_text, byTeacherVO.getHeight());
            }
        } else if (getItemPosition(item) == 6) {
            helper.setGone(R.id.content_item_text, !isAdjustedCourse);
            helper.setGone(R.id.title_item_tv, !isAdjustedCourse);
            if (isAdjustedCourse) {
                helper.setText(R.id.spinner_flight_text, item.getContent());
            }
            if (byTeacherVO != null) {
                helper.setText(R.id.spinner_flight_text, byTeacherVO.getCourseAdjustment());
            }
        }
        // 有老数据的隐藏spinner
        if (byTeacherVO != null) {
            helper.setGone(R.id.content_item_spinner, true);
            helper.setVisible(R.id.content_item_text, true);
            if (0 == byTeacherVO.getIsFlighting()){
                helper.getView(R.id.look_status).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.look_status).setVisibility(View.VISIBLE);
            }
        } else {
            if (getItemPosition(item) == 5 || getItemPosition(item) == 6) {
                helper.setGone(R.id.content_item_spinner, true);
                helper.setGone(R.id.content_item_edit, true);
            } else {
                if (getItemPosition(item) == 0 || getItemPosition(item) == 2 || getItemPosition(item) == 3 || getItemPosition(item) == 4) {
                    helper.setVisible(R.id.content_item_spinner, true);
                    helper.setGone(R.id.content_item_text, true);
                }
            }
        }
        // 如果是最后一行显示最后的按钮
        if (item.getType() == 0) {
            helper.setGone(R.id.top_content, false);
            helper.setGone(R.id.btn_adjustment_course, true);
            helper.setGone(R.id.play_ing, true);
            helper.setGone(R.id.play_start, true);
        } else if (item.getType() == 1) {
            helper.setGone(R.id.top_content, true);
            helper.setGone(R.id.btn_adjustment_course, isAdjustedCourse);
            helper.setGone(R.id.play_start, !isAdjustedCourse);
            helper.setGone(R.id.play_ing, true);
        } else if (item.getType() == 2) {
            helper.setGone(R.id.top_content, true);
            helper.setGone(R.id.btn_adjustment_course, true);
            helper.setGone(R.id.play_start, true);
            helper.setGone(R.id.play_ing, false);
        }
        // 设置老数据
        setSelectOldData(helper, item);
        initErCode(helper, item);
        setBtnListener(helper, item);
    }

    /***
     * 设置选中的老数据
     * @param helper
     * @param item
     */
    private void setSelectOldData(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        EditText spinnerFlightEdit = helper.getView(R.id.spinner_flight_edit);
        if (byTeacherVO != null) {
            if (getItemPosition(item) == 1) {
                setJianKongOldData(spinnerFlightEdit);
                helper.setGone(R.id.content_item_text, true);
                helper.getView(R.id.edit_code).setVisibility(View.GONE);
                helper.getView(R.id.edit_icon).setVisibility(View.GONE);
                // Resetting monitorId and every isSelect flag means a later editable bind of row 1
                // (see the rebuild in convert) starts with no monitors chosen.
                this.monitorId = "";
                List<JSONObject> jsonObjectList = item.getSpinnerDataList();
                for (int i = 0; i < jsonObjectList.size(); i++) {
                    jsonObjectList.get(i).put("isSelect", false);
                }
            }
            spinnerFlightEdit.setOnClickListener(null);
        }
    }

    //设置监控设备老数据
    private void setJianKongOldData(EditText spinnerFlightEdit) {
        String name = "";
        for (int i = 0; i < byTeacherVO.getMonitorNames().size(); i++) {
            name += byTeacherVO.getMonitorNames().get(i);
            if (i < byTeacherVO.getMonitorNames().size() - 1) {
                name += "，";
            }
        }
        spinnerFlightEdit.setText(name);
    }

    // 监控设备不用spinnerFlight，所以不用显示选择滑动选择
    private void showGoneSpinner(BaseViewHolder helper) {
        helper.setGone(R.id.content_item_spinner, true);
        helper.setGone(R.id.content_item_text, true);
        helper.setVisible(R.id.content_item_edit, true);
    }

    /***
     * 设置二维码监听
     * @param item
     */
    private void setJianKongErCodeListener(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        helper.getView(R.id.edit_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(activity)
                        .permission("android.permission.CAMERA")
                        .interceptor(new PermissionReasonInterceptor("需要扫描飞行课程二维码，请确认授权"))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(activity, CaptureActivity.class);
                                    int position = getItemPosition(item);
                                    if (position == 1) {
                                        activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_DEVICE_EX);
                                    }

                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // On a permanent denial, the app-level permission settings screen
                                // is opened because the runtime prompt can no longer be shown.
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(getContext(), permissions);
                                } else {
                                    ToastUtils.showShort("获取相机权限失败");
                                }
                            }
                        });
            }
        });
    }

    /***
     * 弹出多选框
     * @param spinnerFlightEdit
     * @param item
     */
    private void checkboxEdit(EditText spinnerFlightEdit, PracticalFlightRecyclerVO item) {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.activity);
        if (getItemPosition(item) == 1) {
            alertBuilder.setTitle("监控设备");
        } else {
            alertBuilder.setTitle("练习班级");
        }
        List<JSONObject> mList = item.getSpinnerDataList();
        final String[] names = new String[mList.size()];
        final boolean[] checked = new boolean[mList.size()];
        final String[] ids = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            // deviceStatus adds a suffix: 1 is normal, 2 is occupied, and any other non-null value
            // is offline. A null status adds nothing.
            Integer status = -1;
            String text = "";
            if (null != (status = mList.get(i).getInteger("deviceStatus"))) {
                if (status == 1) {
                    text = "-【正常】";
                } else if (status == 2) {
                    text = "-【占用】";
                } else {
                    text = "-【离线】";
                }
            }
            names[i] = mList.get(i).getString("name") + text;
            // Dialog state is seeded from each entry's isSelect flag, so earlier choices and scans
            // appear already checked.
            checked[i] = mList.get(i).getBooleanValue("isSelect");
            ids[i] = mList.get(i).getString("id");
        }
        alertBuilder.setMultiChoiceItems(names, checked,
                (DialogInterface dialog, int which, boolean isChecked) -> {
                    AlertDialog itemDialog = (AlertDialog) dialog;
                    String itemText = names[which];
                    // Occupied or offline entries are forced back to their previous state in both
                    // the array and the list view. Other entries write isSelect to the data right
                    // away, before the dialog is confirmed.
                    if (itemText.contains("占用") || itemText.contains("离线")) {
                        checked[which] = !isChecked;
                        itemDialog.getListView().setItemChecked(which,!isChecked);
                    } else {
                        mList.get(which).put("isSelect", isChecked);
                    }
                }
        );
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On confirm, the names (with status suffix) and ids of checked entries are joined
                // with commas in list order. For example, entries 0 and 2 checked gives "n0,n2"
                // and "id0,id2".
                String str = "";
                String id = "";
                for (int i = 0; i < checked.length; i++) {
                    if (checked[i] == true) {
                        if (StringUtils.isEmpty(str)) {
                            str += names[i];
                            id += ids[i];
                        } else {
                            str += "," + names[i];
                            id += "," + ids[i];
                        }
                    }
                }
                if (getItemPosition(item) == 1) {
                    monitorId = id;
                } else {
                    classId = id;
                }
                spinnerFlightEdit.setText(str);
            }
        };
        // Not cancellable, so the dialog closes only through "cancel" (no handler) or "confirm".
        alertBuilder.setCancelable(false);
        alertBuilder.setNegativeButton("取消", null);
        alertBuilder.setPositiveButton("确定", onClickListener);
        AlertDialog dialog = alertBuilder.create();
        // 如果是占用状态就不允许选择
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Disables and unchecks occupied or offline rows once the dialog is shown.
                // getChildAt only returns rows that are currently laid out, hence the null check.
                for (int i = 0; i < names.length; i++) {
                    String name = names[i];
                    if (name.contains("占用") || names[i].contains("离线")) {
                        View child = dialog.getListView().getChildAt(i);
                        if (child != null) {
                            child.setEnabled(false);
                        }
                        dialog.getListView().setItemChecked(i, false);
                    }
                }
            }
        });
        dialog.show();
    }

    /***
     * 初始化相应的spinner
     * @param spinner
     * @param item
     */
    private void initSpinner(Spinner spinner, PracticalFlightRecyclerVO item, ImageView downIcon, ImageView er_code, TextView spinnerFlightText) {
        // Rows with a null data list get no adapter or listener at all.
        List<JSONObject> spinnerDataList = item.getSpinnerDataList();
        if (spinnerDataList != null) {
            initSpinnerItem(activity, R.layout.item_spinner_select, R.id.text, spinnerDataList, spinner, item.getTitle(), item, downIcon, er_code, spinnerFlightText);
        }
    }

    /***
     * 初始化spinner中的item
     * @param ctx
     * @param resId
     * @param mlist
     * @param spinner
     * @param title
     */
    private void initSpinnerItem(FragmentActivity ctx, int resId, int textId, List<JSONObject> mlist, Spinner spinner, String
            title, PracticalFlightRecyclerVO item, ImageView downIcon, ImageView er_code, TextView spinnerFlightText) {
//         初始化填充数据
        List<String> entries = new ArrayList<String>();
        for (int i = 0; i < mlist.size(); i++)
        {
            String text = "";
            Integer status = -1;
            if (null != (status = mlist.get(i).getInteger("deviceStatus")))
            {
                if (status == 1) {
                    text = "-【正常】";
                } else if(status == 2) {
                    text = "-【占用】";
                } else {
                    text = "-【离线】";
                }
            }
            entries.add(mlist.get(i).getString("name") + text);
        }
//        首项显示的字符串//
        entries.add(0, "请选择" + title);
        Myadapter<String> myadapter = new Myadapter<String>(ctx, resId, textId, entries, "请选择" + title) {
            @Override
            public boolean isEnabled(int position) {
                // The check runs on the entry text, so it relies on the status suffix; the prompt
                // at position 0 stays enabled.
                String str = entries.get(position);
                if (str.contains("占用") || str.contains("离线") ) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView textView;
                // The prompt is drawn as a zero-height, gone view so it does not appear in the
                // dropdown list.
                if (position == 0) {
                    textView = new TextView(getContext());
                    textView.setHeight(0);
                    textView.setVisibility(View.GONE);
                } else {
                    // Passing null instead of convertView forces a fresh view, so a recycled
                    // prompt view (a bare zero-height TextView) is never reused for a real entry.
                    textView = (TextView) super.getDropDownView(position, null, parent);
                    if(textView.getText().toString().contains("占用") || textView.getText().toString().contains("离线") ){
                        textView.setTextColor(Color.rgb(222,222,222));
                    }else {
                        textView.setTextColor(getContext().getResources().getColor(R.color.black_text));
                    }
                }
                parent.setVerticalScrollBarEnabled(false);
                return textView;
            }
        };
        myadapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(myadapter);
        // In existing-flight mode only the stored name is shown and no selection listener is
        // attached.
        if (byTeacherVO != null) {
            initTextStr(spinnerFlightText,byTeacherVO, getItemPosition(item));
        } else {
            // Resets to the prompt and re-enables the spinner, undoing any grey, disabled style
            // left on a recycled view.
            spinner.setSelection(0, true);
            spinner.setEnabled(true);
            spinner.setBackground(activity.getResources().getDrawable(R.drawable.edit_bg));
            downIcon.setVisibility(View.VISIBLE);
            if (getItemPosition(item) < 3)
                er_code.setVisibility(View.GONE);
            spinner.setOnItemSelectedListener(new MySelectedListener(spinner, mlist, item));
        }
    }

    /**
     * Picks the stored display value by row index; row 4 converts the grade through dictionary
     * 100005, and Integer.valueOf throws if the stored grade is null or not numeric.
     */
    private void initTextStr( TextView spinnerFlightText,ByTeacherVO byTeacherVO, int position) {
        switch (position) {
            case 0:
                spinnerFlightText.setText(byTeacherVO.getUavName());
                break;
            case 1:
                String name = "";
                for (int i = 0; i < byTeacherVO.getMonitorNames().size(); i++) {
                    name += byTeacherVO.getMonitorNames().get(i);
                    // The list joins names with "、", unlike setJianKongOldData, which uses a
                    // full-width comma.
                    if (i != byTeacherVO.getMonitorNames().size() - 1) {
                        name += "、";
                    }
                }
                spinnerFlightText.setText(name);
                break;
            case 2:
                spinnerFlightText.setText(byTeacherVO.getLocatorName());
                break;
            case 3:
                spinnerFlightText.setText(byTeacherVO.getPlaceName());
                break;
            case 4:
                spinnerFlightText.setText(DictUtils.getDictTitle(100005, Integer.valueOf(byTeacherVO.getCategoryGrade())));
                break;
        }
    }

    /***
     * 检查跳转过来的二维码数据和spinner中的数据对比
     * 是否需要填充
     */
    private void checkErCodeData(PracticalFlightRecyclerVO item, List<JSONObject> mlist, Spinner spinner, int position) {
        if (position == 0 || position == 1 || position == 2) {
            if (!StringUtils.isEmpty(item.getContent())) {
                String deviceSerial = item.getContent();
                for (int i = 0; i < mlist.size(); i++) {
                    JSONObject jsonObject = mlist.get(i);
                    String deviceSanNo = jsonObject.getString("deviceSerial");
                    if (!StringUtils.isEmpty(deviceSanNo) && deviceSanNo.equals(deviceSerial)) {
                        spinner.setSelection(i + 1, true);
                        item.setContent("");
                        return;
                    }
                }
                ToastUtils.showShort("请扫正确的二维码");
            }
        }
    }

    /***
     * 根据不同的角标自动填充相应的数据
     * @param mid
     * @param mlist
     * @param spinner
     */
    private void setSpinnerIndex(String mid, List<JSONObject> mlist, Spinner spinner, ImageView downIcon, ImageView er_code) {
        for (int i = 0; i < mlist.size(); i++) {
            mid.equals(mlist.get(i).getString("id"));
            spinner.setSelection(i + 1, true);
            spinner.setEnabled(false);
            spinner.setBackground(activity.getResources().getDrawable(R.drawable.edit_bg_gary));
            downIcon.setVisibility(View.GONE);
            er_code.setVisibility(View.GONE);
        }
    }

    /**
     * 设置事件监听
     *
     * @param helper
     */
    private void setBtnListener(BaseViewHolder helper, PracticalFlightRecyclerVO item) {

        helper.getView(R.id.btn_adjustment_course).setOnClickListener(view -> {
            // checkRequiredParams returns true when something is missing, so a true result stops
            // the action.
            if (checkRequiredParams()) return;
            // Course adjustment needs only the locator's device serial and the place id.
            fragment.toAdjustCourse(locatorDeviceSerial,placeId);
        });
        helper.getView(R.id.play_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //检查必填选择项是否填写
                if (checkRequiredParams()) return;
                // Sends the adapter's current choices; flightType is always 1 here. monitorIds is
                // sent as an array from the comma-separated monitorId and is left out when
                // monitorId is empty.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("categoryGrade", categoryGrade);
                jsonObject.put("flightType", 1);
                jsonObject.put("locatorId", locatorId);
                jsonObject.put("placeId", placeId);
                jsonObject.put("practicalExamId", practicalExamId);
                jsonObject.put("uavId", uavId);
                jsonObject.put("height", height);
                jsonObject.put("courseAdjustment", courseAdjustment);
                jsonObject.put("heading", currentHeading);
                if (!TextUtils.isEmpty(monitorId))
                    jsonObject.put("monitorIds", monitorId.split(","));
                fragment.startExamAdd(jsonObject);
            }
        });
        helper.getView(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs byTeacherVO to be set, which holds only in existing-flight mode, where
                // this button belongs.
                fragment.closeExamFlight(byTeacherVO.getId());
            }
        });
        helper.getView(R.id.look_er_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengUtils.onEvent(getContext(), "practicalTest_lookScan",UMengParams.roleTypeForTeacher());
                // The popup is created for the existing flight's id and kept in erCodePopup for
                // hideErCodePopup.
                erCodePopup = new ErCodePopup(activity, byTeacherVO.getId(),"1");
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(erCodePopup)
                        .show();
            }
        });
        helper.getView(R.id.look_status).setOnClickListener(item1 -> {
            UMengUtils.onEvent(getContext(), "practicalTest_realTimeFlight_click",UMengParams.roleTypeForTeacher());
            fragment.toRecordReplay(1);
        });
    }

    /**
     * Safe to call at any time: it does nothing if no popup was created or the popup is not
     * showing.
     */
    public void hideErCodePopup() {
        if (erCodePopup != null && erCodePopup.isShow()) {
            erCodePopup.smartDismiss();
        }
    }

    /**
     * 检查必填选项是否填写
     *
     * @return
     */
    private boolean checkRequiredParams() {
        if (StringUtils.isEmpty(uavId)) {
            ToastUtils.showShort("请选择无人机");
            return true;
        }
        if (StringUtils.isEmpty(uavId)) {
            ToastUtils.showShort("请选择无人机");
            return true;
        }
        if (StringUtils.isEmpty(locatorId)) {
            ToastUtils.showShort("请选择定位设备");
            return true;
        }

        if (StringUtils.isEmpty(placeId)) {
            ToastUtils.showShort("请选择场地");
            return true;
        }

        if (StringUtils.isEmpty(categoryGrade)) {
            ToastUtils.showShort("请选择机型");
            return true;
        }
        return false;
    }

    /**
     * 设置二维码输入事件
     *
     * @param helper
     * @param item
     */
    private void initErCode(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        helper.getView(R.id.er_code).setOnClickListener(view -> XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionReasonInterceptor("需要扫描飞行课程二维码，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(activity, CaptureActivity.class);
                            int position = getItemPosition(item);
                            // 0 : 无人机  ,1  监控设备  ,2 定位设备
                            if (position == 0) {
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_NAME_EX);
                            } else if (position == 1) {
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_DEVICE_EX);
                            } else if (position == 2) {
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_LOCAL_EX);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                }));
    }

    /***
     * 刷新添加老数据
     * @param byTeacherVO
     */
    public void setOldData(ByTeacherVO byTeacherVO) {
        this.byTeacherVO = byTeacherVO;
        PracticalFlightRecyclerVO practicalFlightRecyclerVO = getData().get(getItemCount()-1);
        practicalFlightRecyclerVO.setType(2);
        notifyItemRangeChanged(0, getItemCount());
    }

    /***
     * 最后一行填充期为可填充模式
     */
    public void finishOnSuccess() {
        byTeacherVO = null;
        uavId = "";
        monitorId = "";
        locatorId = "";
        locatorDeviceSerial = "";
        placeId = "";
        categoryGrade = "";
        isAdjustedCourse = false;
        PracticalFlightRecyclerVO practicalFlightRecyclerVO = getData().get(getItemCount()-1);
        practicalFlightRecyclerVO.setType(1);
        notifyItemRangeChanged(0, getItemCount());
    }


    /***
     * 根据高度和航向刷新
     * @param height
     * @param courseAdjustment
     * @param currentHeading
     */
    public void updateHighAndHeading(String height, String courseAdjustment, String currentHeading) {
        isAdjustedCourse = true;
        this.height = height;
        this.courseAdjustment = courseAdjustment;
        this.currentHeading = currentHeading;
        getItem(5).setContent(height);
        getItem(6).setContent(courseAdjustment);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(getItemCount()-1);
    }

    /***
     * 重置无人机、监控设备、定位设备的扫码内容
     *
     */
    public void restUAVGetContent() {
        getData().get(0).setContent("");
        getData().get(1).setContent("");
        getData().get(2).setContent("");
    }

    /**
     * Writes a spinner choice into the adapter field for its row index; the spinner position is
     * offset by one because of the prompt.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;
        private List<JSONObject> mlist;
        private PracticalFlightRecyclerVO item;

        public MySelectedListener(Spinner spinner, List<JSONObject> mlist, PracticalFlightRecyclerVO item) {
            this.spinner = spinner;
            this.mlist = mlist;
            this.item = item;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (getItemPosition(item) == 4) {
                // Row 4 maps position-1 through dictionary 100005 to get the grade value.
                categoryGrade = String.valueOf(DictUtils.getDictValue(100005, position - 1));
            } else {
                int pos = position - 1;
                // Clamped so that mlist.get never receives -1. For example, position 3 reads
                // mlist[2], and position 0 (the prompt) reads mlist[0].
                if (pos < 0)
                    pos = 0;
                JSONObject object = mlist.get(pos);
                String mid = object.getString("id");
                switch (getItemPosition(item)) {
                    case 0:
                        uavId = mid;
                        break;
                    case 1:
                        monitorId = mid;
                        break;
                    case 2:
                        locatorId = mid;
                        // The locator's serial is kept as well, because course adjustment sends
                        // it.
                        locatorDeviceSerial = object.getString("deviceSerial");
                        break;
                    case 3:
                        placeId = mid;
                        break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /***
     * 重写适配器
     * @param <T>
     */
    class Myadapter<T> extends ArrayAdapter {
        private int resource;
        private List<T> objects;
        private Context context;
        private LayoutInflater infalter;
        private int textId;
        private String title;

        public Myadapter(Context context, int resource, int textId, List<T> objects, String title) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.title = title;
            infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (position == 0) {
                // The prompt view is inflated fresh each time, so it never reuses a converted view
                // that holds an entry's text.
                View view = infalter.inflate(resource, null);
                TextView mText = view.findViewById(textId);
                mText.setText(title);
                mText.setTextColor(Color.parseColor("#999999"));
                return view;
            }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

    }

}
