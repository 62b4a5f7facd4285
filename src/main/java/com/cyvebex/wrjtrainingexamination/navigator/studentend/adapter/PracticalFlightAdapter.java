/*
 * Binds a fixed-order list of form rows used to set up and start a flight practice session, and to
 * show the settings of a session already running. Each row's role comes from its adapter position,
 * so convert branches on getItemPosition to build spinners, multi-select dialogs, a two-level
 * subject picker, camera scanning or read-only text. The user's choices live in adapter fields
 * (ids, saved spinner indexes, height and heading) that survive rebinding, and the start button
 * packs them into a JSON object for the host activity. A non-null byTeacherVO switches every row
 * to read-only display: setOldData sets it, and finishOnSuccess clears it and resets the monitor
 * and class ticks. setMainFragment must be called before the course, start, close or status
 * buttons are clicked, because they forward to that activity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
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
import com.lxj.xpopup.util.XPopupUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * desc   : 实训实练多布局
 */

public class PracticalFlightAdapter extends BaseQuickAdapter<PracticalFlightRecyclerVO, BaseViewHolder> {

    /**
     * Current form selections read by the start button. monitorId and classId hold comma-separated
     * id lists built by the multi-select dialog or by scans. The others hold one id or one
     * dictionary value. Null or empty means not chosen yet, and checkRequiredParams reports that
     * for the required ones.
     */
    private String uavId, monitorId, locatorId, categoryGrade, subjectId, classId, practiceType, placeId, locatorDeviceSerial;
    /**
     * Host screen that receives the adjust-course, start, close and replay requests. It is set
     * through setMainFragment.
     */
    private TeacherPracticalFlightActivity practicalFlightFragment;
    /**
     * Set by finishOnSuccess and consumed by the next bind of the monitor row. That bind clears
     * the field, attaches only the click listener and returns early from convert.
     */
    private boolean isRest;
    /**
     * Row positions double as row ids: getItemPosition(item) is compared with these, so the data list
     * must hold practice type at 0, UAV 1, monitor 2, locator 3, model 4, subject 5, class 6,
     * place 7, height 8 and course 9, with the button row last. Reordering the list breaks every
     * branch below.
     */
    public static int
            UAV_TYPE = 1, MONITOR_TYPE = 2, LOCATION_TYPE = 3, PRACTICE_MODEL_TYPE = 4,
            PRACTICE_SUBJECT_TYPE = 5, PRACTICE_CLASS_TYPE = 6, PRACTICE_ADDRESS_TYPE = 7,
            PRACTICE_TYPE = 0;

    /**
     * Subject picker. It is rebuilt on each bind of the subject row and stays null until the first
     * bind with data, so showOnclick wires nothing before then.
     */
    private OptionsPickerView mOptionsPicker;
    /**
     * Choices kept across rebinds. Spinner indexes count the hint row as 0, so 0 means nothing is
     * chosen. The subject options stay -1 until a subject with standards is confirmed in the
     * picker.
     */
    private int subjectSelectedOption1 = -1, subjectSelectedOption2 = -1, categoryGradeSelectedIndex, uavSelectedIndex, locatorSelectedIndex, placeSelectedIndex;
    /**
     * Subject field text in the form "subject \ standard". It is written back when the picker is
     * rebuilt.
     */
    private String subjectSelectedName = null;
    /**
     * First-level subject names. Index i here matches index i in options2Items, because
     * initPickerView adds to both lists in the same loop pass.
     */
    private List<String> options1Items;
    /**
     * Standard names for each subject. A subject without standards gets an empty list, so both
     * lists keep the same length.
     */
    private List<List<String>> options2Items;
    /**
     * QR-code button of the row bound most recently. setBtnListener overwrites it on every bind,
     * and clickLookErCode clicks it.
     */
    private View lookErCode;
    /**
     * Session currently running. While it is non-null, rows show its values as text, selection
     * listeners ignore changes, and the start and adjust-course buttons are hidden.
     */
    private ByTeacherVO byTeacherVO;
    private int practiceTypeSelectedIndex;
    /**
     * Values passed in through updateHighAndHeading. The start request sends them as height,
     * courseAdjustment and heading.
     */
    private String courseAdjustment,currentHeading,height;
    /**
     * Decides whether the height and course rows show their title and text, and which bottom
     * button a type 1 row shows. It starts true, and updateHighAndHeading and finishOnSuccess set
     * it to true again.
     */
    private boolean isAdjustedCourse=true;
    /**
     * Popup opened by the QR button. It is kept so hideErCodePopup can close it later.
     */
    private ErCodePopup erCodePopup;
    /**
     * Self-practice mode. Locator, subject and place become optional, and the last row shows only
     * the start button. It is set from the practice type spinner, or from a running session whose
     * practiceType is "1".
     */
    private boolean isMyWork;
    public static int
            PRACTICE_HEIGHT=8,
            PRACTICE_COURSE=9;
    /**
     * Activity used for permission requests, the scanner, spinner adapters, dialogs and posting
     * work to the UI thread.
     */
    BaseActivity activity;
    /**
     * Every row inflates the same layoutResId. showGoneView and the position branches decide which
     * of its views are visible.
     */
    public PracticalFlightAdapter(int layoutResId, BaseActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    /**
     * Must be called before any button that forwards to the host activity is clicked.
     */
    public void setMainFragment(TeacherPracticalFlightActivity practicalFlightFragment) {
        this.practicalFlightFragment = practicalFlightFragment;
    }

    /**
     * Order matters. showGoneView sets the title and picks the visible views, the position branch
     * fills in the value, setSelectOldData overlays the running session, and showGoneItem runs
     * last so hide flags and button visibility override everything before it.
     */
    @Override
    protected void convert(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        // Every row except the monitor row gets the required marker in front of its title, because
        // monitors are not checked before start.
        showGoneView(helper,item);
        TextView view = helper.getView(R.id.title_item_tv);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds
                (getItemPosition(item) == MONITOR_TYPE ? null : AppCompatResources.getDrawable(getContext(), R.drawable.ic_required), null, null, null);
        // UAV, locator, model and practice type use the single-choice spinner. Spinner state is
        // restored from the saved indexes in initSpinnerItem.
        if (getItemPosition(item) == UAV_TYPE || getItemPosition(item) == LOCATION_TYPE
                || getItemPosition(item) == PRACTICE_MODEL_TYPE || getItemPosition(item) == PRACTICE_TYPE) {
            initSpinner(helper.getView(R.id.spinner_flight),
                        item,
                        (ImageView)helper.getView(R.id.down_icon),
                        (ImageView)helper.getView(R.id.er_code),
                        (TextView) helper.getView(R.id.spinner_flight_text));
        } else if (getItemPosition(item) == PRACTICE_ADDRESS_TYPE) {
            // The place row takes the same spinner path. Its visibility is then adjusted by its
            // hide flag in showGoneItem.
            initSpinner(helper.getView(R.id.spinner_flight),
                    item,
                    (ImageView)helper.getView(R.id.down_icon),
                    (ImageView)helper.getView(R.id.er_code),
                    (TextView)helper.getView(R.id.spinner_flight_text));
        } else if (getItemPosition(item) == MONITOR_TYPE) {
            // Monitor row. The field text is rebuilt from empty on every bind from the isSelect
            // flags, and then a pending scan result may add its device.
            EditText etSelect = helper.getView(R.id.spinner_flight_edit);
            etSelect.setHint("请选择监控设备");
            etSelect.setText("");
            // The first bind after finishOnSuccess leaves the field blank, attaches only the
            // dialog listener, and skips the shared steps at the end of convert.
            if (isRest) {
                isRest = false;
                etSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkboxEdit(etSelect, item);
                    }
                });
                return;
            }
            //获取本地集合数据,并设置选择状态
            List<JSONObject> spinnerDataList = item.getSpinnerDataList();
            // Joins the names of entries flagged isSelect with commas. For example, flagged
            // entries A and B give "A,B".
            for (int i = 0; i < spinnerDataList.size(); i++) {
                boolean isSelectType = spinnerDataList.get(i).getBooleanValue("isSelect");
                String name = spinnerDataList.get(i).getString("name");
                if (isSelectType) {
                    //选中项
                    if (StringUtils.isEmpty(etSelect.getText().toString())) {
                        etSelect.setText(name);
                    } else {
                        etSelect.setText(String.format("%s,%s", etSelect.getText(), name));
                    }
                }
            }
            // With no monitor id stored, any leftover isSelect flags are not shown, so the field
            // stays empty and shows only the hint.
            if(StringUtils.isEmpty(monitorId)){
                etSelect.setText("");
                etSelect.setHint("请选择监控设备");
            }
            // content holds a serial scanned for this row. It is compared with each entry's
            // deviceSerial, and only the first match is used.
            if (!StringUtils.isEmpty(item.getContent())) {
                boolean isHasCode = false;
                String erCode = item.getContent();
                for (int i = 0; i < item.getSpinnerDataList().size(); i++) {
                    JSONObject jsonObject = item.getSpinnerDataList().get(i);
                    String deviceSerial = jsonObject.getString("deviceSerial");
                    if (!StringUtils.isEmpty(deviceSerial) && deviceSerial.equals(erCode)) {
                        // Ticking the matched entry makes the multi-select dialog open with it
                        // already checked.
                        jsonObject.put("isSelect",true);
                        //设置选中
                        etSelect.setText("");
                        // Adds the scanned device id only once. For example, monitorId "3" plus a
                        // scan of id 3 stays "3", and a scan of id 5 becomes "3,5".
                        if(StringUtils.isEmpty(monitorId)){
                            monitorId = jsonObject.getString("id");
                        }else{
                            if(!Arrays.asList(monitorId.split(",")).contains(jsonObject.getString("id"))){
                                monitorId = monitorId + "," + jsonObject.getString("id");
                            }
                        }
                        // Rebuilds the field text in data-list order from every id now in
                        // monitorId, not only the scanned one.
                        String[] split = monitorId.split(",");
                        List<JSONObject> list = item.getSpinnerDataList();
                        for (int j = 0; j < list.size(); j++) {
                            JSONObject object = list.get(j);
                            for (int k = 0; k < split.length; k++) {
                                if(split[k].equals(object.getString("id"))){
                                    if(StringUtils.isEmpty(etSelect.getText().toString())){
                                        etSelect.setText(object.getString("name"));
                                        Logger.d("数据=设置了名字="+object.getString("name"));
                                    }else{
                                        etSelect.setText(String.format("%s,%s", etSelect.getText(), object.getString("name")));
                                        Logger.d("数据=设置了名字="+object.getString("name"));
                                    }
                                }
                            }
                        }
                        isHasCode = true;
                        // Clearing content stops the same scan from being applied again on the
                        // next rebind.
                        item.setContent("");
                        break;
                    }
                }
                // Shown when no entry's deviceSerial equals the scanned text.
                if (!isHasCode) {
                    ToastUtils.showShort("请扫正确的二维码");
                }
            }
            //选择框,去编辑,并设置选择状态
            etSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkboxEdit(etSelect, item);
                }
            });

        } else if (getItemPosition(item) == PRACTICE_SUBJECT_TYPE) {
            // Subject row. initPickerView must run first, because showOnclick needs the picker and
            // option lists that it builds.
            EditText etSelect = helper.getView(R.id.spinner_flight_edit);
            //初始化（设置）选择器的数据
            initPickerView(item, etSelect);
            showOnclick(etSelect);

        } else if (getItemPosition(item) == PRACTICE_CLASS_TYPE) {
            // Class row. An empty or null class list returns from convert before the shared steps
            // below run.
            EditText etSelect = helper.getView(R.id.spinner_flight_edit);
            //初始化（设置）选择器的数据
            List<JSONObject> spinnerDataList = item.getSpinnerDataList();
            if (spinnerDataList == null || spinnerDataList.size() == 0) {
                return;
            }
            if (getItemPosition(item) == PRACTICE_CLASS_TYPE) {
                // The text is cleared on every bind. The chosen classes remain in classId and in
                // the isSelect flags that the dialog reads.
                etSelect.setText("");
                etSelect.setHint("请选择班级");
            }
            //选择框,去编辑,并设置选择状态
            etSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkboxEdit(etSelect, item);
                }
            });
        }else if(getItemPosition(item)==PRACTICE_HEIGHT){// 飞行高度
            // Height row. The title and text are hidden while isAdjustedCourse is false, and a
            // running session's height replaces the stored content.
            helper.setGone(R.id.content_item_text,!isAdjustedCourse);
            helper.setGone(R.id.title_item_tv,!isAdjustedCourse);
            if(isAdjustedCourse){
                helper.setText(R.id.spinner_flight_text,item.getContent());
            }
            if(byTeacherVO != null){
                helper.setText(R.id.spinner_flight_text,byTeacherVO.getHeight());
            }
        }else if(getItemPosition(item)==PRACTICE_COURSE){// 调整航线
            // Course row. It behaves the same as the height row but shows the course adjustment.
            helper.setGone(R.id.content_item_text,!isAdjustedCourse);
            helper.setGone(R.id.title_item_tv,!isAdjustedCourse);
            if(isAdjustedCourse){
                helper.setText(R.id.spinner_flight_text,item.getContent());
            }
            if(byTeacherVO != null){
                helper.setText(R.id.spinner_flight_text,byTeacherVO.getCourseAdjustment());
            }
        }

        // These shared steps run for every row that has not returned early above, so the button
        // listeners are set on each row's button views.
        setSelectOldData(helper, item);
        initErCode(helper, item);
        setBtnListener(helper, item);

        // Runs last so that hide flags and the bottom button choices win over the visibility set
        // earlier.
        showGoneItem(helper, item);

    }

    /**
     * Applies hide flags and picks the bottom buttons. A running session with practiceType "1"
     * marks each row bound as hidden and sets isMyWork. Only the locator, subject and place rows
     * act on the hide flag here.
     */
    private void showGoneItem(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        if (byTeacherVO != null) {
            if(byTeacherVO.getPracticeType().equals("1")){// 我的训练 (隐藏4项)
                item.setHide(true);
                isMyWork=true;
            }
        }
        // The position comes from the item itself, so getData().get(position) is this same item.
        if(getItemPosition(item)==LOCATION_TYPE){
            if(getData().get(getItemPosition(item)).isHide()){
                helper.setGone(R.id.title_item_tv,true);
                helper.setGone(R.id.content_item_spinner,true);
                helper.setGone(R.id.content_item_text,true);
            }else{
                helper.setVisible(R.id.title_item_tv,true);
                helper.setVisible(R.id.content_item_spinner,true);
                // During a session the spinner stays hidden and the read-only text set in
                // showGoneView shows instead.
                if (byTeacherVO != null) {
                    helper.setGone(R.id.content_item_spinner,true);
                }
            }
        }
        if(getItemPosition(item)==PRACTICE_SUBJECT_TYPE){
            if(getData().get(getItemPosition(item)).isHide()){
                helper.setGone(R.id.title_item_tv,true);
                helper.setGone(R.id.content_item_edit,true);
                helper.setGone(R.id.content_item_text,true);
            }else{
                helper.setVisible(R.id.title_item_tv,true);
                helper.setVisible(R.id.content_item_edit,true);
            }
        }

        if(getItemPosition(item)==PRACTICE_ADDRESS_TYPE){
            if(getData().get(getItemPosition(item)).isHide()){
                helper.setGone(R.id.title_item_tv,true);
                helper.setGone(R.id.content_item_spinner,true);
                helper.setGone(R.id.content_item_text,true);
            }else{
                helper.setVisible(R.id.title_item_tv,true);
                helper.setVisible(R.id.content_item_spinner,true);
                if (byTeacherVO != null) {
                    helper.setGone(R.id.content_item_spinner,true);
                }
            }
        }
//        我的训练开始训练
        if(isMyWork&&(getItemPosition(item)==(getItemCount()-1))){
            // Last row in self practice shows only the start button, overriding
            // setTypeShowGoneView.
            helper.getView(R.id.btn_adjustment_course).setVisibility(View.GONE);
            helper.getView(R.id.play_start).setVisibility(View.VISIBLE);
        }else if(!isMyWork&&(getItemPosition(item)==(getItemCount()-1))&&(item.getType()!=1)){
//          开始训练，调整航线
            helper.getView(R.id.btn_adjustment_course).setVisibility(View.VISIBLE);
            // Otherwise the last row shows only adjust course, unless it is type 1, which keeps
            // the choice made by setTypeShowGoneView.
            helper.getView(R.id.play_start).setVisibility(View.GONE);
        }

        // A running session hides both buttons, overriding the choices above.
        if (byTeacherVO != null) {  //  训练中 （隐藏 开始训练，调整航线）
            helper.getView(R.id.btn_adjustment_course).setVisibility(View.GONE);
            helper.getView(R.id.play_start).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the row title and picks which input view the row uses: spinner, editable field or plain
     * text. It ends with the type-based banner and button visibility.
     */
    private void showGoneView(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        if (getItemPosition(item) < getItemCount()) {
            helper.setText(R.id.title_item_tv, item.getTitle());
        }
        if (getItemPosition(item) <= LOCATION_TYPE) {
            helper.setGone(R.id.er_code, true);
        } else {
            helper.setGone(R.id.er_code, true);
            helper.setVisible(R.id.content_item_spinner, true);
        }
        //如果是正在训练(隐藏selectView)
        if (byTeacherVO != null) {  //  训练中 （隐藏选择器，显示默认值）
            helper.setGone(R.id.content_item_spinner, true);          //点击选择器
            // The default text view shows the session value written by initTextStr or
            // setSelectOldData.
            helper.setVisible(R.id.content_item_text, true);       // 默认值

            // If the session is not flying, the status button is hidden. Otherwise practiceType
            // "1" shows the practicing user's name instead of the status button.
            if(byTeacherVO.getIsFlighting()==0){
                helper.getView(R.id.look_status).setVisibility(View.GONE);
            }else {
                if(byTeacherVO.getPracticeType().equals("1")){// 我的训练 （隐藏状态按钮）
                    helper.getView(R.id.look_status).setVisibility(View.GONE);
                    helper.setText(R.id.user_name,byTeacherVO.getUserName()+"正在练习中");
                    helper.setVisible(R.id.user_name,true);
                }else{
                    helper.getView(R.id.look_status).setVisibility(View.VISIBLE);
                    helper.setGone(R.id.user_name,true);
                }
            }
        } else {
                // Setup mode shows the spinner and hides the read-only text. The branches below
                // can still replace the spinner with the edit field.
                helper.setVisible(R.id.content_item_spinner, true);    //点击选择器
                helper.setGone(R.id.content_item_text, true);
        }

        //如果是监控设备的扫码,科目和班级还有一种编辑选择
        if (getItemPosition(item) == MONITOR_TYPE) {
            // The monitor row switches to the editable field. Its scan handler is attached here,
            // even though the scan button itself is hidden.
            helper.setGone(R.id.edit_code, true);
            setJianKongErCodeListener(helper, item);
            showGoneSpinner(helper);

        } else if (getItemPosition(item) == PRACTICE_SUBJECT_TYPE) {
            // Subject and class rows also use the editable field, with the edit icon instead of a
            // scan button.
            showGoneSpinner(helper);
            helper.setGone(R.id.edit_code, true);
            helper.setVisible(R.id.edit_icon, true);
        } else if (getItemPosition(item) == PRACTICE_CLASS_TYPE) {
            showGoneSpinner(helper);
            helper.setGone(R.id.edit_code, true);
            helper.setVisible(R.id.edit_icon, true);
        }else if(getItemPosition(item)==PRACTICE_HEIGHT){// 飞行高度
            // Height and course rows show only plain text, which convert fills from their content
            // or from the session.
            helper.setGone(R.id.content_item_spinner, true);
            helper.setGone(R.id.content_item_text, false);
            helper.setGone(R.id.content_item_edit, true);
        }else if(getItemPosition(item)==PRACTICE_COURSE){// 调整航线
            helper.setGone(R.id.content_item_spinner, true);
            helper.setGone(R.id.content_item_text, false);
            helper.setGone(R.id.content_item_edit, true);
        }
        else {
            // All other rows hide the edit field and scan button, leaving the spinner or the text
            // chosen above.
            helper.setGone(R.id.edit_code, true);
            helper.setGone(R.id.content_item_edit, true);
        }
        setTypeShowGoneView(helper, item);
    }

    private void setTypeShowGoneView(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        // Type 0 shows the top banner and hides all buttons. Type 1 hides the banner and the
        // in-progress view. Type 2 shows only the in-progress view. Any other type changes nothing
        // here.
        if (item.getType()==0)  { //有顶部（正在飞行中...），
            helper.setGone(R.id.top_content, false);
            helper.setGone(R.id.btn_adjustment_course, true);
            helper.setGone(R.id.play_ing, true);
            helper.setGone(R.id.play_start, true);
        } else if (item.getType()==1) { //无顶部, 且开始训练在调整航线后可见
            helper.setGone(R.id.top_content, true);
            // When isAdjustedCourse is true, adjust course is hidden and start is shown. When it
            // is false, the two are reversed.
            helper.setGone(R.id.btn_adjustment_course, isAdjustedCourse);
            helper.setGone(R.id.play_start, !isAdjustedCourse);
            helper.setGone(R.id.play_ing, true);
        }else if (item.getType()==2) { //有顶部（有训练人）， 都不可见
            helper.setGone(R.id.top_content, true);
            helper.setGone(R.id.btn_adjustment_course, true);
            helper.setGone(R.id.play_start, true);
            helper.setGone(R.id.play_ing, false);
        }
    }

    /**
     * The monitor row's scan handler. It asks for camera access before opening the scanner.
     */
    private void setJianKongErCodeListener(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        helper.getView(R.id.edit_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPerMission(item);
            }
        });
    }

    /**
     * Requests the camera permission with a reason prompt. Once all requested permissions are
     * granted, it opens the scanner for the monitor row, and the activity receives the result
     * under FLIGHT_DEVICE. A permanent denial opens the app's permission settings.
     */
    private void checkPerMission(PracticalFlightRecyclerVO item) {
        XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionReasonInterceptor("需要扫描飞行课程二维码，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 用户允许相机授权
                        if (all){
                            Intent intent = new Intent(activity, CaptureActivity.class);
                            // Only the monitor row starts the scanner here. Other rows do nothing
                            // after permission is granted.
                            if (getItemPosition(item) == MONITOR_TYPE) {
                                //监控
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_DEVICE);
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
                });
    }

    /**
     * Replaces the spinner and the plain text with the editable field.
     */
    private void showGoneSpinner(BaseViewHolder helper) {
        helper.setGone(R.id.content_item_spinner, true);
        helper.setGone(R.id.content_item_text, true);
        helper.setVisible(R.id.content_item_edit, true);
    }

    /**
     * Acts only during a session. It shows the session's monitor, subject or class values
     * read-only, then clears the monitor and class selections so none carry into the next setup.
     * Removing the click listener stops the field from opening a picker or dialog.
     */
    private void setSelectOldData(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        EditText etSelect = helper.getView(R.id.spinner_flight_edit);
        if (byTeacherVO != null) {
            if (getItemPosition(item) == MONITOR_TYPE) {
                setJianKongOldData(etSelect);
                helper.getView(R.id.edit_code).setVisibility(View.GONE);
                helper.getView(R.id.edit_icon).setVisibility(View.GONE);
                // monitorId and every isSelect flag are cleared while the session is shown.
                monitorId = "";
                List<JSONObject> spinnerDataList = item.getSpinnerDataList();
                for (int i = 0; i < spinnerDataList.size(); i++) {
                    spinnerDataList.get(i).put("isSelect", false);
                }

            } else if (getItemPosition(item) == PRACTICE_SUBJECT_TYPE) {
                etSelect.setText(byTeacherVO.getSubjectName());
                helper.getView(R.id.edit_icon).setVisibility(View.GONE);
            } else if (getItemPosition(item) == PRACTICE_CLASS_TYPE) {
                helper.getView(R.id.edit_icon).setVisibility(View.GONE);
                setClassOldData(etSelect);
                List<JSONObject> spinnerDataList = item.getSpinnerDataList();
                for (int i = 0; i < spinnerDataList.size(); i++) {
                    spinnerDataList.get(i).put("isSelect", false);
                }
                // classId is cleared as well, so a later start needs classes chosen again.
                classId = "";
            }
            etSelect.setOnClickListener(null);
        }
    }

    /**
     * Joins class names with a full-width comma. For example, ["A","B"] gives "A，B", and an empty
     * list gives an empty field.
     */
    private void setClassOldData(EditText etSelect) {
        String titleStr = "";
        for (int i = 0; i < byTeacherVO.getClassNames().size(); i++) {
            titleStr += byTeacherVO.getClassNames().get(i);
            if (i < byTeacherVO.getClassNames().size() - 1) {
                titleStr += "，";
            }
        }
        etSelect.setText(titleStr);
    }

    /**
     * Joins monitor names with a full-width comma. An empty list leaves the field empty.
     */
    private void setJianKongOldData(EditText etSelect) {
        String titleStr = "";
        for (int i = 0; i < byTeacherVO.getMonitorNames().size(); i++) {
            titleStr += byTeacherVO.getMonitorNames().get(i);
            if (i < byTeacherVO.getMonitorNames().size() - 1) {
                titleStr += "，";
            }
        }
        etSelect.setText(titleStr);
    }

    /**
     * 初始化Picker
     */
    private void initPickerView(PracticalFlightRecyclerVO item, EditText etSelect) {
        // Rebuilds both option lists and a new picker on every bind of the subject row. A null
        // data list returns before that, leaving the previous lists and picker in place.
        etSelect.setHint("请选择科目");
        List<JSONObject> spinnerDataList = item.getSpinnerDataList();
        if (spinnerDataList == null) return;
        Logger.d(spinnerDataList);
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        for (int i = 0; i < spinnerDataList.size(); i++) {
            JSONObject jsonObject = spinnerDataList.get(i);
            String name = jsonObject.getString("name");
            options1Items.add(name);
            JSONArray standardList = jsonObject.getJSONArray("standardList");
            // A subject with an empty standardList adds a first-level name and an empty
            // second-level list.
            if (standardList.size() == 0) {
                // continue skips the inner loop, but the empty list still keeps options2Items
                // aligned with options1Items.
                options2Items.add(new ArrayList<>());
                continue;
            }
            List<String> cityList = new ArrayList<>();
            for (int j = 0; j < standardList.size(); j++) {
                JSONObject cityJsonObject = standardList.getJSONObject(j);
                String cityName = cityJsonObject.getString("name");
                cityList.add(cityName);
            }
            options2Items.add(cityList);
        }
        // Blue is used for the picker's cancel and confirm text.
        @ColorInt final int blueColor = ContextCompat.getColor(getContext(), R.color.blue_text);
        mOptionsPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A subject without standards cannot be confirmed. The selection is ignored, and
                // the field and subjectId stay as they were.
                if (spinnerDataList.get(options1).getJSONArray("standardList").size() == 0) return;
                subjectSelectedOption1 = options1;
                subjectSelectedOption2 = option2;
                // For example, subject "A" with standard "B" shows "A \ B". subjectId takes the
                // standard's id, not the subject's.
                subjectSelectedName =
                        String.format("%s \\ %s",
                                spinnerDataList.get(options1).getString("name"),
                                spinnerDataList.get(options1).getJSONArray("standardList").getJSONObject(option2).getString("name"));
                subjectId =
                        spinnerDataList.get(options1).getJSONArray("standardList").getJSONObject(option2).getString("id");
                etSelect.setText(subjectSelectedName);
            }
        }).setTitleText("请选择")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(blueColor)
                .setSubmitColor(blueColor)
                .setTextColorCenter(Color.BLACK)
                .build();
        // Restores the last confirmed choice, so a rebind keeps both the picker position and the
        // field text.
        if (subjectSelectedOption1 >= 0) {
            mOptionsPicker.setSelectOptions(subjectSelectedOption1, subjectSelectedOption2);
            etSelect.setText(subjectSelectedName);
        }
    }

    private void showOnclick(EditText etSelect) {
        // Wires nothing when the picker is missing or either option list is empty, so tapping the
        // field does nothing.
        if (mOptionsPicker == null) return;
        if (options1Items == null || options1Items.size() == 0) return;
        if (options2Items == null || options2Items.size() == 0) return;
        mOptionsPicker.setPicker(options1Items);
        mOptionsPicker.setPicker(options1Items, options2Items);
        // Each bind replaces the listener, so a tap opens the picker built in the latest bind.
        etSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsPicker.show();
            }
        });
    }

    /**
     * 设置赋值状态时选项文本
     *
     * @param position 条目位置
     */
    private void initTextStr(TextView etSelect, ByTeacherVO byTeacherVO, int position) {
        // Shows the session value for the row's position. List fields are joined with the
        // enumeration comma, for example monitors ["A","B"] give "A、B". Model and practice type
        // are numeric strings shown through dictionary titles.
        if (position == UAV_TYPE) {
            etSelect.setText(byTeacherVO.getUavName());
        } else if (position == MONITOR_TYPE) {
            String titleStr = "";
            for (int i = 0; i < byTeacherVO.getMonitorNames().size(); i++) {
                titleStr += byTeacherVO.getMonitorNames().get(i);
                if (i != byTeacherVO.getMonitorNames().size() - 1) {
                    titleStr += "、";
                }
            }
            etSelect.setText(titleStr);
        } else if (position == LOCATION_TYPE) {
            etSelect.setText(byTeacherVO.getLocatorName());
        } else if (position == PRACTICE_MODEL_TYPE) {
            // categoryGrade must be a decimal integer string. Integer.valueOf throws
            // NumberFormatException for null or non-numeric text.
            etSelect.setText(DictUtils.getDictTitle(100005, Integer.valueOf(byTeacherVO.getCategoryGrade())));
        } else if (position == PRACTICE_SUBJECT_TYPE) {
            etSelect.setText(byTeacherVO.getSubjectName());
        } else if (position == PRACTICE_CLASS_TYPE) {
            String titleStr = "";
            for (int i = 0; i < byTeacherVO.getClassNames().size(); i++) {
                titleStr += byTeacherVO.getClassNames().get(i);
                if (i != byTeacherVO.getClassNames().size() - 1) {
                    titleStr += "、";
                }
            }
            etSelect.setText(titleStr);
        } else if (position == PRACTICE_ADDRESS_TYPE) {
            etSelect.setText(byTeacherVO.getPlaceName());
        } else if (position == PRACTICE_TYPE) {
             // practiceType must be a decimal integer string for the same reason.
             etSelect.setText(DictUtils.getDictTitle(200048, Integer.valueOf(byTeacherVO.getPracticeType())));
        }
    }

    private void setBtnListener(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
//        调整航线
        helper.getView(R.id.btn_adjustment_course).setOnClickListener(v -> {
            // checkRequiredParams shows a toast and returns true when a required field is missing,
            // so the request is not sent.
            if (checkRequiredParams()) return;
            // Adjust course passes the locator serial and the place id chosen in their spinners.
            // Either may still be null in self practice.
            practicalFlightFragment.toAdjustCourse(locatorDeviceSerial, placeId);
        });
        helper.getView(R.id.play_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkRequiredParams()) return;

                Logger.i("提交数据：无人机名称 uavId=" + uavId + " 监控设备 monitorId=" + monitorId + " 定位设备 locatorId=" + locatorId +
                        "练习机型 categoryGrade=" + categoryGrade + " 科目id subjectId=" + subjectId + " 练习班级 classId=" + classId +
                        " 练习场地 placeId=" + placeId + " 练习类型 practiceType=" + practiceType);

                // Builds the start request, with flightType always 0. classId is split into an
                // array, for example "4,7" becomes ["4","7"]. checkRequiredParams has already made
                // sure classId is not empty.
                JSONObject flightVOObject = new JSONObject();
                flightVOObject.put("uavId", uavId);
                flightVOObject.put("subjectStandardId", subjectId);
                flightVOObject.put("practiceType", practiceType);
                flightVOObject.put("placeId", placeId);
                flightVOObject.put("locatorId", locatorId);
                flightVOObject.put("flightType", 0);
                flightVOObject.put("classIds", classId.split(","));
                flightVOObject.put("categoryGrade", categoryGrade);
                flightVOObject.put("height", height);
                flightVOObject.put("courseAdjustment", courseAdjustment);
                flightVOObject.put("heading", currentHeading);
                // monitorIds is sent only when at least one monitor is chosen, because monitors
                // are not required.
                if (!TextUtils.isEmpty(monitorId)) {
                    flightVOObject.put("monitorIds", monitorId.split(","));
                }
                practicalFlightFragment.postTrainingAdd(flightVOObject,isMyWork);
            }
        });

        helper.getView(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close sends the running session's id, so it relies on byTeacherVO being set.
                practicalFlightFragment.closeTrainingFlight(byTeacherVO.getId());
            }
        });
        //看二维码
        lookErCode = helper.getView(R.id.look_er_code);
        // lookErCode now holds this row's QR button. It is replaced on every bind, so the last row
        // bound wins.
        lookErCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event, then shows the session's QR popup. Touching outside the
                // popup does not close it.
                UMengUtils.onEvent(getContext(), "practicalExercise_lookScan",
                        UMengParams.roleTypeForTeacher());
                erCodePopup = new ErCodePopup(activity, byTeacherVO.getId(),byTeacherVO.getFlightType());
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(erCodePopup)
                        .show();
            }
        });
        // The status button opens the live flight view through onClick below.
        helper.getView(R.id.look_status).setOnClickListener(this::onClick);

    }

    /**
     * Logs the status click and asks the host to open the replay screen, passing 0.
     */
    private void onClick(View v) {
        UMengUtils.onEvent(getContext(), "practicalExercise_realTimeFlightClick",
                UMengParams.roleTypeForTeacher());
        practicalFlightFragment.toRecordReplay(0);
    }

    /**
     * Checks fields in a fixed order and reports only the first one missing. UAV, model, class and
     * practice type are always required, while locator, subject and place are required only
     * outside self practice. Monitors are never checked.
     */
    private boolean checkRequiredParams() {
        if (StringUtils.isEmpty(uavId)) {
            ToastUtils.showShort("请选择无人机");
            return true;
        }else if (StringUtils.isEmpty(locatorId) && !isMyWork) {
            ToastUtils.showShort("请选择定位设备");
            return true;
        }else if (StringUtils.isEmpty(categoryGrade)) {
            ToastUtils.showShort("请选择练习机型");
            return true;
        }else if (StringUtils.isEmpty(subjectId)&& !isMyWork) {
            ToastUtils.showShort("请选择科目");
            return true;
        }else if (StringUtils.isEmpty(classId)) {
            ToastUtils.showShort("请选择练习班级");
            return true;
        }else if (StringUtils.isEmpty(placeId) && !isMyWork) {
            ToastUtils.showShort("请选择练习场地");
            return true;
        }else if (StringUtils.isEmpty(practiceType)) {
            ToastUtils.showShort("请选择练习类型");
            return true;
        }
        return false;
    }

    /**
     * Closes the QR popup only if one was created and is showing.
     */
    public void hideErCodePopup() {
        if (erCodePopup != null && erCodePopup.isShow()) {
            erCodePopup.smartDismiss();
        }

    }

    /**
     * Scan button for spinner rows. Once all permissions are granted, the row position chooses the
     * request code the activity gets the result under: FLIGHT_NAME for UAV, FLIGHT_DEVICE for
     * monitor, FLIGHT_LOCAL for locator. Other rows open nothing.
     */
    private void initErCode(BaseViewHolder helper, PracticalFlightRecyclerVO item) {
        helper.getView(R.id.er_code).setOnClickListener(v ->  XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionReasonInterceptor("需要扫描飞行课程二维码，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 用户允许相机授权
                        if (all){
                            Intent intent = new Intent(activity, CaptureActivity.class);
                            int type = getItemPosition(item);
                            if (type == UAV_TYPE) {
                                //无人机
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_NAME);
                            } else if (type == MONITOR_TYPE) {
                                //监控
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_DEVICE);
                            } else if (type == LOCATION_TYPE) {
                                //定位设备
                                activity.startActivityForResult(intent, TeacherPracticalFlightActivity.FLIGHT_LOCAL);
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

    private void initSpinner(Spinner spinner,
                             PracticalFlightRecyclerVO item,
                             ImageView downImage,
                             ImageView erCode,
                             TextView spinner_text) {

        // Rows without a data list get no spinner adapter, and their spinner keeps whatever it
        // showed before.
        List<JSONObject> spinnerDataList = item.getSpinnerDataList();
        if (spinnerDataList == null) return;
        initSpinnerItem(activity,
                R.layout.item_spinner_select,
                R.id.text, spinnerDataList,
                spinner,
                item.getTitle(),
                item,
                downImage,
                erCode,
                spinner_text);
    }

    private void initSpinnerItem(FragmentActivity mainFragment,
                                 int layoutId,
                                 int selectId,
                                 List<JSONObject> spinnerDataList,
                                 Spinner spinner,
                                 String title,
                                 PracticalFlightRecyclerVO item,
                                 ImageView downImage,
                                 ImageView erCode,
                                 TextView spinner_text) {
        // Builds labels with a status suffix. Status 1 adds "-【正常】", 2 adds "-【占用】", any other
        // non-null value adds "-【离线】", and null adds nothing. For example, name X with status 2
        // becomes "X-【占用】".
        List<String> spinnerData = new ArrayList<>();
        for (int i = 0; i < spinnerDataList.size(); i++) {
            String flag = "";
            Integer deviceStatus = spinnerDataList.get(i).getInteger("deviceStatus");
            if (deviceStatus != null) {
                if (deviceStatus == 1) {
                    flag = "-【正常】";
                } else if (deviceStatus == 2) {
                    flag = "-【占用】";
                } else {
                    flag = "-【离线】";
                }
            }
            String str = spinnerDataList.get(i).getString("name") + flag;
            spinnerData.add(str);
        }
        // Inserting the hint at 0 shifts every label by one, so spinner index i shows data entry
        // i-1.
        spinnerData.add(0, "请选择" + title);
        //数据的分装
        Myadapter<String> myadapter = new Myadapter<String>(mainFragment, layoutId, selectId, spinnerData, "请选择" + title) {
            // Labels marked busy or offline cannot be selected in the dropdown.
            @Override
            public boolean isEnabled(int position) {
                String label = spinnerData.get(position);
                if (label.contains("占用") || label.contains("离线")) {
                    return false;
                }
                return true;

            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView view = null;
                // The hint row is replaced by a zero-height hidden view, so it never appears in
                // the dropdown. Other rows are greyed when busy or offline.
                if (position == 0) {
                    view = new TextView(getContext());
                    view.setHeight(0);
                    view.setVisibility(View.GONE);
                } else {
                    view = (TextView) super.getDropDownView(position, null, parent);
                    if (view.getText().toString().contains("占用") || view.getText().toString().contains("离线")) {
                        view.setTextColor(Color.rgb(222, 222, 222));
                    } else {
                        view.setTextColor(getContext().getResources().getColor(R.color.black_text));
                    }

                }

                //去掉listview的滚动条
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        // 设置Adapter的下拉样式
        myadapter.setDropDownViewResource(R.layout.item_dropdown);
        // The adapter is replaced on every bind, so changes in the data list show up after the row
        // is redrawn.
        spinner.setAdapter(myadapter);
        // During a session the saved index is not restored and no selection listener is attached.
        // The text view receives the session value instead.
        int position = getItemPosition(item);
        //如果是正在训练,显示txt(隐藏selectView)
        if (byTeacherVO != null) {
            initTextStr(spinner_text, byTeacherVO, position);
            return;
        }

        // Restores the saved index for the row, where 0 is the hint when nothing has been chosen.
        // The monitor, subject and class rows do not use this spinner.
        if (position == PRACTICE_TYPE) {
            spinner.setSelection(practiceTypeSelectedIndex, true);
        } else if (position == LOCATION_TYPE) {
            spinner.setSelection(locatorSelectedIndex, true);
        } else if (position == PRACTICE_ADDRESS_TYPE) {
            spinner.setSelection(placeSelectedIndex, true);
        } else if (position == UAV_TYPE) {
            spinner.setSelection(uavSelectedIndex, true);
        }else if (position == PRACTICE_MODEL_TYPE) {
            spinner.setSelection(categoryGradeSelectedIndex, true);
        }
        spinner.setEnabled(true);
        spinner.setBackground(activity.getResources().getDrawable(R.drawable.edit_bg));
        //显示图标
        downImage.setVisibility(View.VISIBLE);
        //前三项隐藏 erCode
        if (position < 3) {
            // position below 3 covers the practice type, UAV and monitor rows.
            erCode.setVisibility(View.GONE);
        }
        //判断是否有扫描的二维码返回的数据
        checkErCodeData(item, spinnerDataList, spinner, position);
        // Set after restoring and after scan handling, and replaced on each bind.
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner, spinnerDataList, item));
    }

    /**
     * Writes a spinner choice into the adapter field for the row's position, and saves the spinner
     * index for the next bind. Selections are ignored while a session is shown.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;
        private List<JSONObject> spinnerData;
        private PracticalFlightRecyclerVO item;

        public MySelectedListener(Spinner spinner, List<JSONObject> spinnerData, PracticalFlightRecyclerVO item) {
            this.spinner = spinner;
            this.spinnerData = spinnerData;
            this.item = item;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if (byTeacherVO != null) return;
            int index = 0;
            // Spinner row 0 is the inserted "请选择…" hint, so spinner row i maps to data entry i-1.
            // Row 0 selects nothing.
            if (i == 0) return;
            // Spinner row 0 is the hint, so row i maps to data entry i-1.
            index = i - 1;
            if (spinnerData == null || spinnerData.size() == 0) return;
            JSONObject jsonObject = spinnerData.get(index);
            String id = jsonObject.getString("id");
            int position = getItemPosition(item);
            // Only the UAV, locator, place, practice type and model rows keep their spinner index.
            // The other branches store only the id.
            if (position == UAV_TYPE) {
                //选择了无人机名称
                uavId = id;
                uavSelectedIndex = i;
            } else if (position == MONITOR_TYPE) {
                //选择了监控设备
                monitorId = id;
            } else if (position == LOCATION_TYPE) {
                //选择了定位设备
                locatorId = id;
                // The locator serial is kept for the adjust-course request.
                locatorDeviceSerial = jsonObject.getString("deviceSerial");
                locatorSelectedIndex = i;
            } else if (position == PRACTICE_SUBJECT_TYPE) {
                //选择了练习科目
                subjectId = id;
            } else if (position == PRACTICE_CLASS_TYPE) {
                //选择了练习班级
                classId = id;
            } else if (position == PRACTICE_ADDRESS_TYPE) {
                //选择了练习场地
                placeId = id;
                placeSelectedIndex = i;
            } else if (position == PRACTICE_TYPE) {
                //选择了练习类型
                practiceTypeSelectedIndex = i;
                // practiceType is the dictionary value at the data index. For example, spinner row
                // 2 reads dictionary entry 1.
                practiceType = String.valueOf(DictUtils.getDictValue(200048, i - 1));

                // A practice type value of "0" leaves the hide flags and isMyWork unchanged.
                if(!"0".equals(practiceType)){
                    // The dictionary label at the same index decides the mode. The 自主练习 entry
                    // hides the locator, subject and place rows and turns on self practice, and
                    // any other label shows them again. The changed rows and the button row are
                    // redrawn.
                    if("自主练习".equals(DictUtils.getDict(200048)[index])){
                        getData().get(LOCATION_TYPE).setHide(true);
                        getData().get(PRACTICE_SUBJECT_TYPE).setHide(true);
                        getData().get(PRACTICE_ADDRESS_TYPE).setHide(true);
                        notifyItemChanged(LOCATION_TYPE);
                        notifyItemChanged(PRACTICE_SUBJECT_TYPE);
                        notifyItemChanged(PRACTICE_ADDRESS_TYPE);
                        isMyWork=true;
                        notifyItemChanged(getItemCount()-1);
                    }else{
                        getData().get(LOCATION_TYPE).setHide(false);
                        getData().get(PRACTICE_SUBJECT_TYPE).setHide(false);
                        getData().get(PRACTICE_ADDRESS_TYPE).setHide(false);
                        notifyItemChanged(LOCATION_TYPE);
                        notifyItemChanged(PRACTICE_SUBJECT_TYPE);
                        notifyItemChanged(PRACTICE_ADDRESS_TYPE);
                        isMyWork=false;
                        notifyItemChanged(getItemCount()-1);
                    }
                }

            } else if (position == PRACTICE_MODEL_TYPE) {
                // categoryGrade is the dictionary value at the data index, and the spinner row is
                // saved for restoring.
                categoryGrade = String.valueOf(DictUtils.getDictValue(100005,index));
                categoryGradeSelectedIndex=i;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }

    }

    /**
     * Spinner adapter that draws the title in grey at position 0 and leaves the other positions to
     * ArrayAdapter. A fresh view is inflated on each call.
     */
    class Myadapter<T> extends ArrayAdapter {
        private int resource;
        private List<T> objects;
        private Context context;
        private int textId;
        private String title;
        private LayoutInflater infalter;

        public Myadapter(Context context, int resouce, int textViewResourceId, List<T> objects, String title) {
            super(context, resouce, objects);
            this.context = context;
            this.resource = resouce;
            this.objects = objects;
            this.textId = textViewResourceId;
            this.title = title;
            infalter = LayoutInflater.from(context);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //加载显示数据的样式
            convertView = infalter.inflate(resource, null);
            TextView tv = convertView.findViewById(textId);
            // Position 0 is the hint row, drawn from title in grey.
            if (position == 0) {
                tv.setText(title);
                tv.setTextColor(Color.parseColor("#999999"));
                return convertView;
            } else if (title.contains("占用") || title.contains("离线")) {
                tv.setEnabled(false);
                tv.setTextColor(Color.parseColor("#999999"));
            }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }


    /**
     * Opens a multi-choice dialog for the monitor or class row. Labels carry the same status
     * suffix as the spinner, and the initial ticks come from each entry's isSelect flag. Ticks
     * update isSelect immediately, so they remain even if the dialog is cancelled.
     */
    private void checkboxEdit(EditText etSelect, PracticalFlightRecyclerVO item) {
        List<JSONObject> spinnerDataList = item.getSpinnerDataList();
        //分割操作
        final String[] names = new String[spinnerDataList.size()];
        final boolean[] isSelectArray = new boolean[names.length];
        final String[] ids = new String[names.length];
        for (int i = 0; i < spinnerDataList.size(); i++) {
            JSONObject entity = spinnerDataList.get(i);
            Integer deviceStatus = entity.getInteger("deviceStatus");
            String flag = "";
            if (deviceStatus != null) {
                if (deviceStatus == 1) {
                    flag = "-【正常】";
                } else if (deviceStatus == 2) {
                    flag = "-【占用】";
                } else {
                    flag = "-【离线】";
                }
            }
            names[i] = entity.getString("name") + flag;
            isSelectArray[i] = entity.getBooleanValue("isSelect");
            ids[i] = entity.getString("id");
        }
        // 创建"多选"对话框。
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Any row other than the monitor row gets the class title.
        builder.setTitle(getItemPosition(item) == MONITOR_TYPE ? "监控设备" : "练习班级");
        // "取消"按钮只需关闭对话框
        builder.setCancelable(false).setNegativeButton("取消", null)
                // 为对话框设置"确定"按钮
                .setPositiveButton("确定", (dialog, which) -> {
                    // On confirm, joins the ticked entries in list order. For example, ids 2 and 5
                    // with names A and B give "2,5" and "A,B". Names keep their status suffix.
                    // Nothing ticked gives empty strings.
                    String idS = "";
                    String nameS = "";
                    for (int i = 0; i < isSelectArray.length; i++) {
                        if (isSelectArray[i]) {
                            //被选中的项
                            if (StringUtils.isEmpty(nameS)) {
                                nameS = String.format("%s%s", nameS, names[i]);
                                idS = String.format("%s%s", idS, ids[i]);
                            } else {
                                nameS = String.format("%s,%s", nameS, names[i]);
                                idS = String.format("%s,%s", idS, ids[i]);
                            }
                        }
                    }
                    // Any row other than the monitor row writes classId.
                    if (getItemPosition(item) == MONITOR_TYPE) {
                        monitorId = idS;
                    } else {
                        classId = idS;
                    }
                    etSelect.setText(nameS);
                }).setMultiChoiceItems(names, isSelectArray,
                (dialog, which, isChecked) -> {
                    // 占用或离线的项不可选中
                    if (names[which].contains("占用") || names[which].contains("离线")) {
                        // Reverses the tick in both the array and the list view, so a busy or
                        // offline entry keeps its previous state.
                        isSelectArray[which] = !isChecked;
                        AlertDialog dialog1 = ((AlertDialog) dialog);
                        ListView listView = dialog1.getListView();
                        listView.setItemChecked(which, !isChecked);
                    } else {
                        // Available entries record the change in the shared data list right away,
                        // so convert and the next dialog see it.
                        JSONObject entity = spinnerDataList.get(which);
                        entity.put("isSelect", isChecked);
                    }
                });
        // 创建选择框，并将其显示出来
        final AlertDialog multiSelectDialog = builder.create();
        // After the dialog shows, busy or offline rows are disabled and unticked. getChildAt can
        // return null for rows not laid out yet, hence the check.
        multiSelectDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //dialog.show() 之后执行
                for (int i = 0; i < names.length; i++) {
                    if (names[i].contains("占用") || names[i].contains("离线")) {
                        View child = multiSelectDialog.getListView().getChildAt(i);
                        if (child != null) child.setEnabled(false);
                        multiSelectDialog.getListView().setItemChecked(i, false);
                    }
                }
            }
        });
        multiSelectDialog.show();
        Window window = multiSelectDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Widens the dialog to 96% of the screen width after show. For example, a 1080-pixel
            // screen gives 1036.
            lp.width = (int) (XPopupUtils.getScreenWidth(activity) * 0.96f);
            lp.gravity = Gravity.CENTER;//这句是重点，决定了dialog的对齐方式
            multiSelectDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * 自动点击查看二维码
     */
    public void clickLookErCode() {
        // Clicks the last bound QR button after 100 ms on the UI thread, using a one-shot Timer
        // that cancels itself. It does nothing if no row has been bound yet.
        if (lookErCode != null) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(() -> {
                        lookErCode.performClick();
                    });
                    timer.cancel();
                }
            }, 100L);
        }
    }
    /**
     * 判断是否有扫描的二维码返回的数据,有的话直接赋值
     */
    private void checkErCodeData(PracticalFlightRecyclerVO item, List<JSONObject> spinnerDataList, Spinner spinner, int position) {
        // For UAV and locator rows, a pending scan in content selects the device with the same
        // serial. The +1 skips the hint, so data index 2 becomes spinner index 3. A match clears
        // content, and no match shows a toast.
        if ((position == UAV_TYPE || position == LOCATION_TYPE) && !StringUtils.isEmpty(item.getContent())) {
            boolean isHasCode = false;
            String erCode = item.getContent();
            for (int i = 0; i < spinnerDataList.size(); i++) {
                JSONObject jsonObject = spinnerDataList.get(i);
                String deviceSerial = jsonObject.getString("deviceSerial");
                if (!StringUtils.isEmpty(deviceSerial) && deviceSerial.equals(erCode)) {
                    //选中项
                    spinner.setSelection(i + 1, true);
                    isHasCode = true;
                    item.setContent("");
                    break;
                }
            }

            if (!isHasCode) ToastUtils.showShort("请扫正确的二维码");
        }
    }

    /**
     * Switches to session display. It stores the session, marks the button row as type 2 and
     * redraws every row so each bind takes the read-only paths.
     */
    public void setOldData(ByTeacherVO byTeacherVO) {
        this.byTeacherVO = byTeacherVO;
        getData().get(getItemCount()-1).setType(2);
        notifyItemRangeChanged(0, getItemCount());
    }

    public ByTeacherVO getByTeacherVO() {
        return byTeacherVO;
    }


    /**
     * Returns the form to setup after a session ends. It clears the session and practiceType,
     * marks the button row type 1, clears monitor and class ticks, and sets isRest for the monitor
     * row. Other ids such as uavId and classId keep their values.
     */
    public void finishOnSuccess() {
        byTeacherVO = null;
        isRest=true;
        isAdjustedCourse=true;
        getData().get(getItemCount()-1).setType(1);
        practiceType=null;
        notifyItemChanged(PRACTICE_TYPE);
        clearCheckBoxStatus(MONITOR_TYPE);
        clearCheckBoxStatus(PRACTICE_CLASS_TYPE);
        notifyItemRangeChanged(0, getItemCount());
    }

    private void clearCheckBoxStatus(int adapterPosition) {
        // Expects the row at adapterPosition to have a spinner data list, and unticks every entry
        // in it.
        List<JSONObject> spinnerDataList = getData().get(adapterPosition).getSpinnerDataList();
        for (int i = 0; i < spinnerDataList.size(); i++) {
            spinnerDataList.get(i).put("isSelect",false);
        }
    }

    /**
     * Stores the adjusted height, course and heading for the start request and writes them into
     * the content of their rows. It then redraws those rows and the button row, so a type 1 button
     * row shows start.
     */
    public void updateHighAndHeading(String height, String courseAdjustment, String currentHeading){
        isAdjustedCourse=true;
        this.height=height;
        this.courseAdjustment=courseAdjustment;
        this.currentHeading=currentHeading;
        getItem(PRACTICE_HEIGHT).setContent(height);
        getItem(PRACTICE_COURSE).setContent(courseAdjustment);
        notifyItemChanged(PRACTICE_HEIGHT);
        notifyItemChanged(PRACTICE_COURSE);
        notifyItemChanged(getItemCount()-1);
    }

}
