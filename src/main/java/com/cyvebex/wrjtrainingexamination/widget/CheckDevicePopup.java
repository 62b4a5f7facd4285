/*
 * Builds a centered popup form for recording one device check and hands the result to a callback
 * set by the caller. onCreate wires the views in this order: image slots, dictionary-backed
 * spinners, report-file picker, a 200-character description limit, check-type visibility and the
 * time picker. Spinner picks and the time picker fill the fields, and the appearance and function
 * remarks are summed into the intact percentage shown in valueTv. The image and file pickers are
 * started on the host activity, which must pass their results back through notifyData and
 * showPDFFile. Submit validates the choices, builds a JSONObject and calls the callback with it
 * and the image list.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.DeviceCheckActivity;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.logger.Logger;
import com.z.fileselectorlib.FileSelectorSettings;
import com.z.fileselectorlib.Objects.FileInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckDevicePopup extends CenterPopupView {

    /**
     * Thumbnail views for the five image slots; index i here matches index i in deleteViews,
     * ImageRelViews and imagesUri.
     */
    List<ImageView> imageViews = new ArrayList<>();

    List<ImageView> deleteViews = new ArrayList<>();
    List<RelativeLayout> ImageRelViews = new ArrayList<>();
    /**
     * Images currently attached, in slot order, so an image's position in this list is the slot it
     * is drawn in; openMatisse stops new picks once five are attached.
     */
    private List<ImageBean> imagesUri = new ArrayList<>();
    /**
     * Picked check time in yyyy-MM-dd HH:mm:ss; it stays null until the time picker fires, and
     * submit is refused while it is empty.
     */
    private String checkTimeForParam;
    private String upLoadFilePDFUrl;
    private int finishLoadPicCount = 0;
    private TextView valueTv, autoTime;
    /**
     * Appearance remark parsed as an int, -1 until an appearance item is picked; it gates submit
     * and feeds the percentage, while appearanceVal holds the item's dictionary value that is
     * actually sent.
     */
    private int appearanceValue = -1;
    private int appearanceVal;
    private int functionVal;
    /**
     * Same split as the appearance pair: functionValue is the parsed remark used for validation
     * and the percentage, functionVal the dictionary value sent.
     */
    private int functionValue = -1;
    /**
     * Report web path and file name, set by showPDFFile and cleared by its close button; they are
     * sent as they stand, so both are null when no report is attached.
     */
    private String checkReport;
    private String checkReportName;
    BaseActivity app;

    private DeviceCheckVO deviceCheckVO;

    private String deviceId;

    private boolean showCheckSpinner;

    /**
     * Check-type dictionary value, -1 until picked; while it is -1 it is left out of the submitted
     * object.
     */
    private int deviceCheckTypeVal = -1;

    /**
     * The context is cast to BaseActivity, so the popup can only be built from one; that activity
     * is used for permission requests and to start the image and file pickers.
     */
    public CheckDevicePopup(Context context, DeviceCheckVO data, boolean showCheckSpinner) {
        super(context);
        this.app = (BaseActivity) context;
        this.deviceCheckVO = data;
        this.showCheckSpinner = showCheckSpinner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_check_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(view -> {
            dismiss();
        });


        ((ScrollView) findViewById(R.id.scroll_view)).smoothScrollTo(0, 0);

        setAddImageSetting();

        // Must run before initAutoTime, because it assigns valueTv and autoTime, which the
        // time-picker wiring and the submit handler read.
        setSpinnerData();

        setUpLoadFile();

        setEditTextChange();

        // Runs after setSpinnerData, so the showCheckSpinner flag, not the form id, decides the
        // final visibility of the check-type row.
        setShowCheckSpinner();

        initAutoTime();

        findViewById(R.id.cancel_btn).setOnClickListener(view -> {
            smartDismiss();
        });

        findViewById(R.id.sub_mit).setOnClickListener(view -> {
            // The check type is required only while its row is shown; when the row is hidden,
            // submit goes on and deviceCheckTypeVal stays out of the object.
            if (findViewById(R.id.spinner_device_type_rel).getVisibility() == View.VISIBLE) {
                if (deviceCheckTypeVal == -1) {
                    ToastUtils.showShort("请选择检测类型");
                    return;
                }
            }

            if (appearanceValue == -1) {
                ToastUtils.showShort("请选择外观");
                return;
            }


            if (functionValue == -1) {
                ToastUtils.showShort("请选择功能");
                return;
            }

            if (StringUtils.isEmpty(checkTimeForParam)) {
                ToastUtils.showShort("请选择检测时间");
                return;
            }
            // valueTv holds the sum written by the selection listener, which is guaranteed here
            // because both remark checks above passed; the percent sign is stripped, so text like
            // "90%" becomes 90.
            Integer value = Integer.valueOf(valueTv.getText().toString().replace("%", ""));
            JSONObject obj = new JSONObject();
            //外观
            obj.put("appearanceVal", appearanceVal);
            //检测说明
            obj.put("checkDesc", ((EditText) findViewById(R.id.checkDesc)).getText().toString());
            //检测报告地址
            obj.put("checkReport", checkReport);
            //检测报告名称
            obj.put("checkReportName", checkReportName);

            //检测时间
            obj.put("checkTime", DateUtils.getDateStr(new Date(System.currentTimeMillis()), null));
            //设备品牌
            obj.put("deviceBrand", deviceCheckVO.getDeviceBrand());

            if (deviceCheckTypeVal != -1) {
                obj.put("deviceCheckTypeVal", deviceCheckTypeVal);
            }
            //设备id
            obj.put("deviceId", deviceCheckVO.getId());
            //设备名称
            obj.put("deviceName", deviceCheckVO.getDeviceName());
            //设备序列号
            obj.put("deviceSerial", deviceCheckVO.getDeviceSerial());
            //设备类型
            obj.put("deviceType", deviceCheckVO.getDeviceType());
            //功能
            obj.put("functionVal", functionVal);

            //完好度
            obj.put("intactEvaluation", value);

            // Warehouse fields are sent only for checks tied to a form, that is, when the device
            // data carries a non-empty form id.
            if (!StringUtils.isEmpty(deviceCheckVO.getFormId())) {
                obj.put("formId", deviceCheckVO.getFormId());
                obj.put("type", deviceCheckVO.getType());
                //仓库单据ID
                obj.put("warehouseRecordId", deviceCheckVO.getWarehouseRecordId());
                //仓库类型
                obj.put("warehouseType", deviceCheckVO.getWarehouseType());
            }

            // Replaces the current-time checkTime put above, so the object carries the picked time
            // with seconds.
            obj.put("checkTime", checkTimeForParam);
            // setSubMitOnClick must be called before the user can submit, since the callback is
            // invoked without a null check; the images travel as a separate argument, not inside
            // obj.
            onSubMitClick.subMit(imagesUri, obj);
        });
    }

    /**
     * Each tap builds a fresh picker, so the end of its range is the moment of that tap.
     */
    private void initAutoTime() {
        autoTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDate(autoTime).show();
            }
        });
    }

    private TimePickerView showSelectDate(TextView autoTime) {
        //可选时间范围起点
        Calendar startDate = Calendar.getInstance();
        // Moves the range start back by a fixed count of minutes; the end is the current time, so
        // no future time can be picked.
        startDate.add(Calendar.MINUTE, -2628000);
        //可选时间范围终点
        Calendar endDate = Calendar.getInstance();
        // Stores the choice with seconds for the request and with minutes for display; the type
        // flags show year through minute and hide seconds.
        TimePickerView mTimePickerView = new TimePickerBuilder(getContext(), (Date date, View v) -> {//选中事件回调
            checkTimeForParam = DateUtils.getDateStr(date, "yyyy-MM-dd HH:mm:ss");
            autoTime.setText(DateUtils.getDateStr(date, "yyyy-MM-dd HH:mm"));
            autoTime.setTextColor(getResources().getColor(R.color.black_333333));
        })
                .setTitleText("检测时间")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();

        return mTimePickerView;
    }

    private void setShowCheckSpinner() {
        if (showCheckSpinner) {
            findViewById(R.id.spinner_device_type_rel).setVisibility(View.VISIBLE);
            findViewById(R.id.spinner_device_type_title).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.spinner_device_type_rel).setVisibility(View.GONE);
            findViewById(R.id.spinner_device_type_title).setVisibility(View.GONE);
        }
    }

    private void setEditTextChange() {
        ((EditText) findViewById(R.id.checkDesc)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncation calls setText, which fires this watcher again with exactly 200
                // characters, so the check does not repeat; the cursor is then put at the end.
                if (s.length() > 200) {
                    ToastUtils.showShort("检测说明最多200字");
                    ((EditText) findViewById(R.id.checkDesc)).setText(s.subSequence(0, 200));
                    ((EditText) findViewById(R.id.checkDesc)).setSelection(200);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setUpLoadFile() {
        findViewById(R.id.upload_file).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openMatisseFile();
            }
        });
    }

    /**
     * Fills the three spinners from dictionary items and shows the check-type row only when the
     * device has no form id, a choice that setShowCheckSpinner later overrides.
     */
    private void setSpinnerData() {
        valueTv = findViewById(R.id.valueTv);
        autoTime = findViewById(R.id.auto_time_tv);
        initSpinnerItem(R.layout.item_spinner_select, R.id.text,
                DictUtils.getDictItems(ConstUser.DEVICE_APPEARANCE_CODE), findViewById(R.id.spinner_appearance), "请选择外观");

        initSpinnerItem(R.layout.item_spinner_select, R.id.text,
                DictUtils.getDictItems(ConstUser.DEVICE_FUNCTION_CODE), findViewById(R.id.spinner_function), "请选择功能");

        List<DictData.DictDTO.DictItemsDTO> dictItems = DictUtils.getDictItems(ConstUser.CHECK_TYPE_CODE);
        List<DictData.DictDTO.DictItemsDTO> list = new ArrayList<>();

        // Keeps only check types whose remark is "1"; the appearance and function spinners take
        // every item of their dictionary.
        for (DictData.DictDTO.DictItemsDTO item : dictItems) {
            if (item.getRemark().equals("1")) {
                list.add(item);
            }
        }
        initSpinnerItem(R.layout.item_spinner_select, R.id.text,
                list, findViewById(R.id.spinner_device_type), "请选择检测类型");


        if (!StringUtils.isEmpty(deviceCheckVO.getFormId())) {
            findViewById(R.id.spinner_device_type_rel).setVisibility(View.GONE);
            findViewById(R.id.spinner_device_type_title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.spinner_device_type_rel).setVisibility(View.VISIBLE);
            findViewById(R.id.spinner_device_type_title).setVisibility(View.VISIBLE);

        }
    }

    /**
     * The five slots are registered in the same order in all three lists, so one slot index
     * addresses its thumbnail, its container and its delete button alike.
     */
    private void setAddImageSetting() {
        imageViews.add(findViewById(R.id.add_pic1));
        imageViews.add(findViewById(R.id.add_pic2));
        imageViews.add(findViewById(R.id.add_pic3));
        imageViews.add(findViewById(R.id.add_pic4));
        imageViews.add(findViewById(R.id.add_pic5));

        ImageRelViews.add(findViewById(R.id.pic_rel_1));
        ImageRelViews.add(findViewById(R.id.pic_rel_2));
        ImageRelViews.add(findViewById(R.id.pic_rel_3));
        ImageRelViews.add(findViewById(R.id.pic_rel_4));
        ImageRelViews.add(findViewById(R.id.pic_rel_5));

        deleteViews.add(findViewById(R.id.delete_view1));
        deleteViews.add(findViewById(R.id.delete_view2));
        deleteViews.add(findViewById(R.id.delete_view3));
        deleteViews.add(findViewById(R.id.delete_view4));
        deleteViews.add(findViewById(R.id.delete_view5));

        findViewById(R.id.add_pic).setOnClickListener(view -> {
            checkExternalPermission();
        });

        for (int i = 0; i < deleteViews.size(); i++) {
            ImageView imageView = deleteViews.get(i);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete view's tag must be a String holding its slot index; removing that
                    // image shifts every later image down one slot, and setImageData redraws all
                    // of them.
                    int index = Integer.valueOf((String) imageView.getTag());
                    imagesUri.remove(index);
                    restAllImageViewStatus();
                    setImageData(imagesUri);
                    Logger.e("当前图片数量=" + imagesUri.size());
                }
            });
        }
    }

    /**
     * Hides every slot container; the loop bound uses imageViews, which holds the same five
     * entries as ImageRelViews.
     */
    private void restAllImageViewStatus() {
        for (int i = 0; i < imageViews.size(); i++) {
            ImageRelViews.get(i).setVisibility(View.GONE);
        }
    }


    /**
     * Asks for READ_MEDIA_IMAGES through the host activity and opens the image picker only when
     * every requested permission is granted; a permanent denial sends the user to the app's
     * permission settings.
     */
    private void checkExternalPermission() {
        XXPermissions.with(app)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionReasonInterceptor("需要访问您的相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openMatisse();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限");
                            XXPermissions.startPermissionActivity(app, permissions);
                        } else {
                            ToastUtils.showShort("获取相册权限失败");
                        }
                    }
                });
    }

    private void openMatisse() {
        // With five images attached no picker opens; otherwise the picker's limit is what remains,
        // e.g. three attached allows two more.
        if (imagesUri.size() == 5) {
            ToastUtils.showShort("最多上传5张图片");
            return;
        }
        // The picker result goes to the host activity under DeviceCheckActivity.REQUEST; the popup
        // sees the images only when that activity calls notifyData.
        Matisse.from(app)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(5 - imagesUri.size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .forResult(DeviceCheckActivity.REQUEST);
    }

    private onSubMitClick onSubMitClick;

    public void setSubMitOnClick(onSubMitClick onSubMitClick) {
        this.onSubMitClick = onSubMitClick;
    }

    /**
     * Appends the new images after those already attached and redraws every slot.
     */
    public void notifyData(List<ImageBean> data) {
        this.imagesUri.addAll(data);
        setImageData(imagesUri);
    }

    /**
     * Hides all slots, then shows one per image in list order; with three images, slots four and
     * five stay hidden.
     */
    private void setImageData(List<ImageBean> data) {
        restAllImageViewStatus();
        for (int i = 0; i < data.size(); i++) {
            Uri pic = data.get(i).getUri();
            ImageView imageView = imageViews.get(i);
            Glide.with(getContext()).load(pic).into(imageView);
            ImageRelViews.get(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 350 dp, converted to pixels for the current screen.
        return SizeUtils.dp2px(getContext(), 350);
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


    /**
     * Inserts a hint item at index 0 of the given list itself, so real dictionary items start at
     * position 1, and the spinner starts on the hint.
     */
    private void initSpinnerItem(int resoueceId, int textViewId, List<DictData.DictDTO.DictItemsDTO> data, Spinner spinner, String placeDefault) {
        DictData.DictDTO.DictItemsDTO dictBean = new DictData.DictDTO.DictItemsDTO();
        dictBean.setTitle(placeDefault);
        data.add(0, dictBean);
        Myadapter<DictData.DictDTO.DictItemsDTO> adapter =
                new Myadapter<DictData.DictDTO.DictItemsDTO>(getContext(), resoueceId, textViewId, data, placeDefault) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View v;
                        // Position 0 is the hint: it renders as a zero-height, gone view so it
                        // cannot be picked from the open list.
                        if (position == 0) {
                            // Disable the first item from Spinner
                            // First item will be use for hint
                            TextView tv = new TextView(getContext());
                            tv.setHeight(0);
                            tv.setVisibility(View.GONE);
                            v = tv;
                        } else {
                            // Pass convertView as null to prevent reuse of special case views
                            v = super.getDropDownView(position, null, parent);
                        }

                        parent.setVerticalScrollBarEnabled(false);
                        return v;
                    }
                };
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(adapter);
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }

    /**
     * Shows the prompt in grey in the closed spinner while the hint is selected; other positions
     * use ArrayAdapter's own row binding of the item.
     */
    class Myadapter<T> extends ArrayAdapter {


        private Context context;
        private List<T> objects;
        private int textId;
        // 条目布局
        private int resource;
        // 提示的文字
        private String prompt;

        private LayoutInflater infalter;

        public Myadapter(Context context, int resource, int textVeiwResourceId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textVeiwResourceId;
            this.prompt = prompt;

            this.infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                View v = infalter.inflate(resource, null);
                TextView tv = v.findViewById(textId);
                tv.setText(prompt);
                tv.setTextColor(Color.parseColor("#999999"));
                return v;
            } else {
                return super.getView(position, convertView, parent);
            }
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }

    /**
     * Routes a pick by spinner id: appearance and function store both the parsed remark and the
     * dictionary value, and any other spinner is treated as the check-type spinner.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            Object item = parent.getItemAtPosition(pos);
            if (item instanceof DictData.DictDTO.DictItemsDTO) {
                if (spinner.getId() == R.id.spinner_appearance) {
                    DictData.DictDTO.DictItemsDTO dictItem = (DictData.DictDTO.DictItemsDTO) item;
                    String remark = dictItem.getRemark();
                    // The remark must be a numeric string; its number is added to the function
                    // remark to give the intact percentage.
                    appearanceValue = Integer.valueOf(remark);
                    appearanceVal = dictItem.getValue();
                } else if (spinner.getId() == R.id.spinner_function) {
                    DictData.DictDTO.DictItemsDTO dictItem = (DictData.DictDTO.DictItemsDTO) item;
                    String remark = dictItem.getRemark();
                    functionValue = Integer.valueOf(remark);

                    functionVal = dictItem.getValue();
                } else {
                    deviceCheckTypeVal = ((DictData.DictDTO.DictItemsDTO) item).getValue();
                }
            }

            // The percentage is shown only once both are chosen and is recomputed on each later
            // pick, e.g. appearance remark 30 and function remark 60 show 90%.
            if (appearanceValue != -1 && functionValue != -1) {
                int intactPercent = appearanceValue + functionValue;
                valueTv.setText(intactPercent + "%");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through the host activity and, once it is granted, opens a
     * file browser at the system root that allows one file; the popup learns of the chosen file
     * only through showPDFFile.
     */
    private void openMatisseFile() {
        XXPermissions.with(app)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionReasonInterceptor("需要访问文件系统获取对应文件，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            FileSelectorSettings settings = new FileSelectorSettings();

                            settings.setRootPath(FileSelectorSettings.getSystemRootPath())
                                    .setMaxFileSelect(1)
                                    .setTitle("请选择文件")
                                    .setFileTypesToSelect(FileInfo.FileType.File).show(app);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予储存权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(app, permissions);
                        } else {
                            ToastUtils.showShort("获取储存权限失败");
                        }
                    }
                });


    }


    /**
     * Receives the attached images and the assembled check object once submit passes validation.
     */
    public interface onSubMitClick {
        void subMit(List<ImageBean> data, JSONObject obj);
    }

    /**
     * Converts any object to JSON with Gson and reads webPath and originalFilename with fastjson;
     * the path becomes the report address sent on submit, and the name is shown in the file row.
     */
    public void showPDFFile(Object data) {

        JSONObject obj = JSONObject.parseObject(new Gson().toJson(data));
        String webPath = obj.getString("webPath");
        String originalFilename = obj.getString("originalFilename");

        checkReport = webPath;
        checkReportName = originalFilename;
        upLoadFilePDFUrl = webPath;

        findViewById(R.id.lease_file_rel).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.lease_file_tv)).setText(originalFilename);
        // Closing the file row clears the report fields, so the next submit sends null for both.
        findViewById(R.id.lease_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.lease_file_rel).setVisibility(View.GONE);
                upLoadFilePDFUrl = "";
                checkReport = null;
                checkReportName = null;
            }
        });
    }


}
