/*
 * Builds the screen where a user adds a new license or edits one, from a list of rows held by
 * LicenseAdapter. A new row starts empty or is filled from the JSON "data" extra; date, photo and
 * album picks write into the row at the clicked or remembered position. Saving a new row uploads
 * its image first, then upLoadSuccess builds a LicenseVO and the presenter adds it. Editing
 * uploads an image only when one was picked and then calls edit with the abort date read from
 * binding.selectTime. The presenter reports back through the LicenseContract.View callbacks, which
 * dismiss the loading popup, show a toast and, on success, post "FLASH_LICENSE" and finish.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.LicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentLincenseManageBinding;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.adapter.LicenseAdapter;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.BitMapUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.PhotoUtils;
import com.cyvebex.wrjtrainingexamination.util.TimePickerUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.cyvebex.wrjtrainingexamination.widget.TakePhotoPopup;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view and the click listener for the bottom menu controls;
 * mPresenter comes from createPresenter through BaseActivity.
 */
public class LicenseManageActivity extends BaseActivity<LicensePresenter> implements LicenseContract.View, View.OnClickListener {
    /**
     * View binding for the whole layout, set in onCreate before any other method reads it.
     */
    private FragmentLincenseManageBinding binding;
    /**
     * Holds the license rows; every row lookup in this class goes through adapter.getData() by
     * index.
     */
    private LicenseAdapter adapter;
    /**
     * ROW_PICK_REQUEST_CODE sends the album result to the list row at selectItemPosition.
     * PREVIEW_PICK_REQUEST_CODE sends it to the bottom menu preview, whose tag holds the Uri. Both
     * must stay different from each other and from TAKE_PHOTO_REQUEST_CODE.
     */
    private int ROW_PICK_REQUEST_CODE = 101;
    private int PREVIEW_PICK_REQUEST_CODE = 102;
    /**
     * Row index remembered when the camera or album is opened, so onActivityResult knows which row
     * receives the image; the edit submit paths also read their row from it.
     */
    private int selectItemPosition;
    /**
     * Request code for the system camera, handled separately from the two album request codes in
     * onActivityResult.
     */
    private int TAKE_PHOTO_REQUEST_CODE = 400;
    /**
     * Original width and height of binding.showPic, saved once before the preview is stretched; 0
     * means not saved yet.
     */
    private int loadWidth = 0;
    private int loadHeight = 0;
    /**
     * Id of the license being edited, set just before an upload so upLoadSuccess can pass it to
     * edit after the upload returns.
     */
    private String upDataId;//修改的执照id
    /**
     * Read once from the "detail" extra; when true, back leaves at once, the abort date cannot be
     * changed and tapping the picture opens the viewer.
     */
    private boolean isDetail;//详情
    private ApplyClassVO applyClassVO;
    /**
     * Shared loading popup; it can be closed neither by touching outside nor by back, so the
     * callbacks that end a request dismiss it or finish the screen.
     */
    LoadingPopupView loadingPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentLincenseManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title bar back button follows the same rule as onBackPressed: detail mode closes
        // directly, edit mode asks first.
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDetail) {
                    finish();
                } else {
                    showBackPopup();
                }
            }
        });

        RelativeLayout root = binding.getRoot();
        // Built once here and shown before each network call; it is reused, not rebuilt, for every
        // request.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)//触摸外围弹层不消失
                .dismissOnBackPressed(false)//按返回键不消失
                .asLoading();
        TextView titleTv = root.findViewById(R.id.title_tv);
        titleTv.setText("我的执照");
        // Must be read before the list is filled, since click handlers and the back rule check
        // isDetail.
        isDetail = getIntent().getBooleanExtra("detail", false);
        // The adapter has to exist before addClass, which adds the first row to it.
        initRecyclerView();
        addClass();
        initBottomView();
        //设置详情页面布局
        setDetailUI();
    }


    /**
     * Replaces the default back behaviour so that unsaved edits trigger a confirmation popup.
     */
    @Override
    public void onBackPressed() {//重写监听返回键事件
        if (isDetail) {
            finish();
        } else {
            showBackPopup();
        }
    }

    /**
     * Wires the bottom menu controls to onClick; their ids are handled there, separately from the
     * row buttons.
     */
    private void initBottomView() {
        binding.closeIv.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);
        binding.addPic.setOnClickListener(this);
        binding.subMit.setOnClickListener(this);
    }

    /**
     * Puts exactly one row into the list: a blank row when no "data" extra is given, or a row
     * converted from the passed license.
     */
    private void addClass() {
        //【我的执照】
        String data = getIntent().getStringExtra("data");
        // An empty or absent "data" extra means the user is adding a license, which is also logged
        // as an analytics event.
        if(StringUtils.isEmpty(data)){
            //自己添加执照
            UMengUtils.onEvent(this,"myLicence_add");
            ApplyClassVO applyClassVO = new ApplyClassVO();
            String type = getIntent().getStringExtra("type");
            // For type "caac" or "aopa", scans dictionary 100009 for the matching label and stores
            // its index as the certificate type; if no label matches, the type stays unset and the
            // submit check will ask for it.
            if(!StringUtils.isEmpty(type)&&type.equals("caac")){//默认民航局证照
                String[] certificateTypes = DictUtils.getDict(100009);
                for(int i = 0 ;i<certificateTypes.length;i++){
                    if(certificateTypes[i].equals("民航局执照")){
                        applyClassVO.setCertificateType(i);
                        break;
                    }
                }
            } else if(!StringUtils.isEmpty(type)&&type.equals("aopa")){//默认AOPA合格证
                String[] certificateTypes = DictUtils.getDict(100009);
                for(int i = 0 ;i<certificateTypes.length;i++){
                    if(certificateTypes[i].equals("AOPA合格证")){
                        applyClassVO.setCertificateType(i);
                        break;
                    }
                }
            }
            // The row is appended, then the list scrolls to the last index, which here is the row
            // just added.
            adapter.addData(applyClassVO);
            binding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
        }else{
            //根据传入的执照数据添加执照
            ListLicenseVO listLicenseVO = new Gson().fromJson(data,ListLicenseVO.class);
            // The presenter maps the parsed ListLicenseVO, together with the intent, into the row
            // model the adapter shows.
            adapter.addData(mPresenter.ListLicenseVOToApplyClassVO(listLicenseVO,getIntent()));
            binding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    /**
     * Confirm popup shared by the back paths and the row cancel button; confirming finishes the
     * activity, cancelling only hides the popup.
     */
    private void showBackPopup() {
        CustomAlertPopup customAlertPopup = new CustomAlertPopup(LicenseManageActivity.this, null);
        customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
            @Override
            public void onCancel() {
                customAlertPopup.smartDismiss();
            }

            @Override
            public void onConfirm() {
                finish();
            }
        });
        customAlertPopup.showDialog("温馨提示", "确认要退出吗？", false, false, true);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses adapter_license_manage; the empty layout is shown while the list has no
        // rows.
        adapter = new LicenseAdapter(R.layout.adapter_license_manage,LicenseManageActivity.this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Only ids registered here reach the child click listener below; a new clickable view in
        // the row layout needs its id added to this list.
        adapter.addChildClickViewIds(R.id.sub_mit, R.id.clear_btn, R.id.select_date_sign, R.id.select_date_start, R.id.select_date_end, R.id.add_pic,R.id.delete_license,R.id.show_pic_show,R.id.abortTime,R.id.clear_btn_updata,R.id.sub_mit_updata);
        // Dispatches row button clicks by view id; position is the clicked row, but the edit
        // submit branch reads selectItemPosition.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Submit for a new license: the row from getNullData is checked field by field,
                // and the first missing field stops the flow with a toast.
                if (view.getId() == R.id.sub_mit) {
                    //提交
                    ApplyClassVO nullData = LicenseManageActivity.this.adapter.getNullData();
                    //机型 级别 执照编号 执照类型 签发时间 起始时间 截止时间图像 非空判断 等级
                    if(nullData.getCertificateType()==null){
                        // The loading popup is dismissed on a failed check so that no spinner can
                        // stay on screen.
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请选择执照类型");
                        return;
                    }
                    if(nullData.getContentValue()==null){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请选择等级");
                        return;
                    }
                    if(nullData.getAirValue()==null){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请选择机型");
                        return;
                    }
                    if(nullData.getLevelValue()==null){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请选择级别");
                        return;
                    }
                    // Text fields are checked with StringUtils.isEmpty, so both null and an empty
                    // string count as missing.
                    if(StringUtils.isEmpty(nullData.getLicenseNum())){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请输入执照编号");
                        return;
                    }

                    if(StringUtils.isEmpty(nullData.getIssueTime())){
                        ToastUtils.showShort("请选择签发时间");
                        return;
                    }
                    if(StringUtils.isEmpty(nullData.getStartTime())){
                        ToastUtils.showShort("请选择起始时间");
                        return;
                    }

                    if(StringUtils.isEmpty(nullData.getAbortTime())){
                        ToastUtils.showShort("请选择截止时间");
                        return;
                    }

                    // The image Uri is required because the add flow always begins with an upload
                    // tagged "pic".
                    if(nullData.getUrl()==null){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请上传执照照片");
                        return;
                    }
                    // Nothing is sent until the user confirms; cancelling leaves the row as it is.
                    CustomAlertPopup customAlertPopup = new CustomAlertPopup(LicenseManageActivity.this,null);
                    customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            //同步上传文件
                            loadingPopupView.show();
                            // The "pic" tag routes the upload result to the add branch of
                            // upLoadSuccess.
                            mPresenter.uploadSync(FileUtils.uri2File(nullData.getUrl(),LicenseManageActivity.this),"pic");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    customAlertPopup.showDialog("温馨提示","是否确认提交？",false,false,true);
                }else if (view.getId() == R.id.clear_btn) {
                    //取消
                    showBackPopup();
                } else if (view.getId() == R.id.select_date_sign) {
                    //签发时间
                    showSelectDate((TextView) view.findViewById(R.id.sign_date),position, "签发日期").show();
                } else if (view.getId() == R.id.select_date_start) {
                    //开始时间
                    showSelectDate((TextView) view.findViewById(R.id.start_date),position,"起始日期").show();
                } else if (view.getId() == R.id.select_date_end) {
                    //截至时间
                    showSelectDate((TextView) view.findViewById(R.id.end_date),position,"截止日期").show();
                }else if(view.getId()==R.id.abortTime){
                   if(!isDetail){
                       showSelectDate((TextView) view.findViewById(R.id.abortTime),position,"截止日期").show();
                   }
                } else if (view.getId() == R.id.add_pic) {
                    // Asks for both image read and camera permissions before offering the camera
                    // or album choice.
                    XXPermissions.with(activity)
                            // 申请相册、相机权限
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .permission(Permission.CAMERA)
                            .interceptor(new PermissionReasonInterceptor("需要访问您的相机、相册以便设置图像，请确认授权"))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The popup is shown first and its listener attached
                                    // afterwards; both happen before the user can tap a button.
                                    TakePhotoPopup takePhotoPopup = new TakePhotoPopup(activity);
                                    new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(takePhotoPopup).show();
                                    takePhotoPopup.setOnBtnListener(new TakePhotoPopup.OnEnterListener() {
                                        @Override
                                        public void onPhoto() {
                                            // ACTION_IMAGE_CAPTURE without an output Uri returns a
                                            // small bitmap in the "data" extra, which
                                            // onActivityResult reads.
                                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST_CODE);
                                            // The row index is stored so the returned image lands
                                            // in this row.
                                            selectItemPosition = position;
                                        }

                                        @Override
                                        public void onAlbum() {
                                            //打开相册
                                            openMatisse(ROW_PICK_REQUEST_CODE);
                                            // ROW_PICK_REQUEST_CODE makes onActivityResult write
                                            // the album result into the row at this index.
                                            selectItemPosition = position;
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予相机、相册权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(LicenseManageActivity.this, permissions);
                                    } else {
                                        ToastUtils.showShort("获取相机权限失败");
                                    }
                                }
                            });

                }else if (view.getId()==R.id.clear_btn_updata){
                    //修改状态下 点击退出
                    finish();
                } else if (view.getId() == R.id.sub_mit_updata) {
                    //修改状态下点击提交
                    loadingPopupView.show();
                    // The id is kept in a field because, when an image is uploaded, edit runs only
                    // later in upLoadSuccess.
                    upDataId = LicenseManageActivity.this.adapter.getData().get(selectItemPosition).getId();
                    // A Uri exists only after a camera or album pick; a license loaded for editing
                    // that was not re-photographed has none.
                    Uri url = LicenseManageActivity.this.adapter.getData().get(selectItemPosition).getUrl();
                    // The abort date is copied into binding.selectTime because edit reads its date
                    // from that view in both branches below.
                    binding.selectTime.setText(LicenseManageActivity.this.adapter.getData().get(selectItemPosition).getAbortTime());
                    if(url!=null){
                        // The "upData" tag sends the upload result to the edit branch of
                        // upLoadSuccess.
                        mPresenter.uploadSync(FileUtils.uri2File(url,LicenseManageActivity.this.activity),"upData");
                    }else{
                        // With no new picture, edit is called at once with an empty file path.
                        mPresenter.edit(binding.selectTime.getText().toString(),"",upDataId);
                    }
                }else if (view.getId() == R.id.delete_license) {
                    // Deleting asks for confirmation; on success onDeleteSuccess reloads the list
                    // through myIndex.
                    CustomAlertPopup customAlertPopup = new CustomAlertPopup(LicenseManageActivity.this,null);
                    customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            loadingPopupView.show();
                            // Looks up the id at confirm time using the clicked position captured
                            // when the popup was built.
                            mPresenter.delete(LicenseManageActivity.this.adapter.getData().get(position).getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    customAlertPopup.showDialog("温馨提示","是否要删除执照信息？",false,false,true);
                } else if (view.getId() == R.id.show_pic_show) {
                    //查看大图
                    if (isDetail) {
                        // In detail mode the remote file path is handed to the image viewer as a
                        // one-item list starting at index 0.
                        List<String> urls = new ArrayList<>();
                        if(StringUtils.isEmpty(LicenseManageActivity.this.adapter.getData().get(position).getFileUrl())){
                            ToastUtils.showShort("暂无执照照片");
                        }else{
                            urls.add(LicenseManageActivity.this.adapter.getData().get(position).getFileUrl());
                            PhotoUtils.showPhoto(0, urls, binding.imageViewPager,LicenseManageActivity.this.activity);
                        }
                    } else {
                        // Outside detail mode tapping the picture picks a replacement from the
                        // album for this row.
                        openMatisse(ROW_PICK_REQUEST_CODE);
                        selectItemPosition = position;
                    }
                }
            }
        });
    }

    /**
     * Toggles the bottom edit panel: when hidden it is filled from the row at selectItemPosition
     * and slid up, otherwise slid down.
     */
    private void openBottomMenu() {
        if (binding.bottomMenu.getVisibility() == View.INVISIBLE) {
            //未显示
            ApplyClassVO applyClassVO = adapter.getData().get(selectItemPosition);
            // Pre-fills the abort date, which the bottom menu submit later sends to edit.
            binding.selectTime.setText(applyClassVO.getAbortTime());
            // The stored fileUrl is a server path, so HttpHostConfig.HOST_FILE is prefixed to load
            // it.
            Glide.with(this)
                    .load(HttpHostConfig.HOST_FILE + applyClassVO.getFileUrl())
                    .into(binding.showPic);
            AnimalUtils.TranslateUp(binding.bottomMenu,binding.rlBg);
        }else{
            AnimalUtils.TranslateDown(binding.bottomMenu,binding.rlBg);
        }
    }

    /**
     * Opens the album for one image after the read permission is granted; requestCode decides
     * where onActivityResult puts the result.
     */
    private void openMatisse(int requestCode) {
        XXPermissions.with(this)
                // 申请相册权限
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(new PermissionReasonInterceptor("需要访问您的相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // maxSelectable(1) makes every result list hold at most one Uri, which is
                        // why only index 0 is read later.
                        Matisse.from(LicenseManageActivity.this)
                                .choose(MimeType.ofImage())//只显示图片
                                .countable(true)//true:选中后显示数字;false:选中后显示对号
                                .maxSelectable(1)//可选的最大数
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)//缩放比例
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the system permission settings,
                        // since asking again would not show a dialog.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予文件访问权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(LicenseManageActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取文件访问权限失败");
                        }
                    }
                });
    }

    /**
     * Routes each result by request code; only RESULT_OK is handled, so a cancelled picker changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result for a list row: the first Uri replaces the row image and the row is
        // redrawn.
        if (requestCode == ROW_PICK_REQUEST_CODE && resultCode == RESULT_OK) {
            List<Uri> resultList = Matisse.obtainResult(data);
            // The row is read at selectItemPosition, set when the picker was opened.
            ApplyClassVO applyClassVO = adapter.getData().get(selectItemPosition);
            if (resultList != null && resultList.size() > 0) {
             applyClassVO.setUrl(resultList.get(0));
            }
            // Redraws the row even when the list was empty, leaving the old image in place.
            adapter.notifyItemChanged(selectItemPosition);
        }else if(requestCode == PREVIEW_PICK_REQUEST_CODE && resultCode == RESULT_OK){
            // Album result for the bottom menu preview.
            List<Uri> resultList = Matisse.obtainResult(data);
            if (resultList != null && resultList.size() > 0) {
                //记录原始大小后铺满显示所选图片
                ImageView showPic = binding.showPic;
                ViewGroup.LayoutParams layoutParams = showPic.getLayoutParams();
                // The original size is saved only the first time, so later picks do not overwrite
                // it with the stretched size.
                if(loadHeight==0){
                    loadHeight = layoutParams.height;
                }
                if(loadWidth==0){
                    loadWidth = layoutParams.width;
                }
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the preview fills its parent in
                // both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                showPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this)
                        .load(resultList.get(0))
                        .into(showPic);
                // The tag carries the picked Uri to onClick, where a non-null tag means a new
                // image must be uploaded.
                binding.showPic.setTag(resultList.get(0));
            }
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // The thumbnail comes from the "data" extra of the capture result.
            Bundle extras = data.getExtras();
            Object obj = extras.get("data");// 获取拍摄的照片
            if (obj != null) {
                Bitmap photoBitmap = (Bitmap) obj;
                // The bitmap is turned into a Uri so the row stores images the same way as album
                // picks; if this yields null the row keeps its previous image.
                Uri photoUri = BitMapUtils.bitmapToUri(getApplicationContext(), photoBitmap);
                ApplyClassVO applyClassVO = adapter.getData().get(selectItemPosition);
                if(photoUri!=null){
                    applyClassVO.setUrl(photoUri);
                }
                adapter.notifyItemChanged(selectItemPosition);
            }
        }
    }

    /**
     * Builds, without showing, a date picker that writes the chosen day to dateTv and to the
     * matching field of the row at position.
     */
    private TimePickerView showSelectDate(TextView dateTv,int position,String title) {
        // The callback runs later, so it reads the row again at selection time.
        TimePickerView pvTime = new TimePickerBuilder(LicenseManageActivity.this, (date, v) -> {//选中事件回调
            // The text is cleared before the new date is set, and the color change marks the field
            // as filled.
            dateTv.setText("");
            // The yyyy-MM-dd pattern yields a four-digit year and two-digit month and day joined
            // by hyphens, the same form stored on the row.
            dateTv.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            dateTv.setTextColor(getResources().getColor(R.color.black_333333));
            ApplyClassVO tempData =  adapter.getData().get(position);
            // The target field is chosen by the TextView id; an id not listed updates the text
            // only.
            if(dateTv.getId()==R.id.sign_date){
                //签发日期
                tempData.setIssueTime(DateUtils.getDateStr(date,"yyyy-MM-dd"));
            }else if (dateTv.getId()==R.id.start_date){
                //起始日期
                tempData.setStartTime(DateUtils.getDateStr(date,"yyyy-MM-dd"));
            }else if (dateTv.getId()==R.id.end_date){
                //截止日期
                tempData.setAbortTime(DateUtils.getDateStr(date,"yyyy-MM-dd"));
            }else if(dateTv.getId()==R.id.abortTime){
                // The abortTime view writes the same abort date field as end_date.
                tempData.setAbortTime(DateUtils.getDateStr(date,"yyyy-MM-dd"));
            }
        })
                .setTitleText(title)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // Callers must call show() on the returned picker.
        return pvTime;
    }
    @Override
    protected LicensePresenter createPresenter() {
        // BaseActivity calls this to obtain mPresenter.
        return new LicensePresenter(this);
    }

    /**
     * After a delete the loading popup is closed and the list is requested again.
     */
    @Override
    public void onDeleteSuccess(){
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("删除成功");
        mPresenter.myIndex();
    }

    @Override
    public void onDeleteFailure(String msg){
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("删除失败:"+msg);
    }

    /**
     * A successful edit posts "FLASH_LICENSE" so other screens can reload, then closes this one.
     */
    @Override
    public void onEditSuccess(){
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("更新成功");
        EvenBusUtils.post(null,"FLASH_LICENSE");
        finish();
    }

    @Override
    public void onEditFailure(String msg){
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("更新失败："+msg);
    }

    /**
     * Called after LicenseAdd succeeds; it posts the same refresh event as an edit and finishes.
     */
    @Override
    public void onSuccess() {
        ToastUtils.showShort("保存成功");
        EvenBusUtils.post(null,"FLASH_LICENSE");
        finish();
    }

    @Override
    public void onAuthFailed() {
    }

    /**
     * Add failures only report a generic message; the row keeps its data for another try.
     */
    @Override
    public void onFailure(String msg) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("保存失败");
    }

    @Override
    public void onIndexSuccess(BaseResultDTO<List<ApplyClassVO>> indexVO) {

    }

    /**
     * Only a toast is shown when the list request fails.
     */
    @Override
    public void onIndexFailure(String msg) {
        ToastUtils.showShort("执照列表请求失败："+msg);
    }

    /**
     * Continues after an upload: "upData" leads to edit, any other tag builds and adds a new
     * license.
     */
    @Override
    public void upLoadSuccess(Object object, String type) {
        // The upload result is round-tripped through Gson and fastjson to read its "webPath" field
        // as the server file path.
        if(type.equals("upData")){
            //修改接口
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
            // Uses upDataId and the date text saved before the upload started.
            mPresenter.edit(binding.selectTime.getText().toString(),jsonObject.getString("webPath"),upDataId);
            return;
        }
        //添加接口
        LicenseVO licenseVO = new LicenseVO();
        // Reads the same row as the submit check, since the fields may be read again only after
        // the upload returns.
        ApplyClassVO nullData = adapter.getNullData();
        // Only the "pic" tag supplies a file path; other tags leave fileUrl unset.
        if(type.equals("pic")){
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
            licenseVO.setFileUrl(jsonObject.getString("webPath"));
        }
        // Each selection is stored as an index and mapped to its dictionary value before sending;
        // a null index stops the add with a toast.
        if(nullData.getAirValue()==null){
            ToastUtils.showShort("请选择机型");
            return;
        }
        // Machine type uses dictionary 100005, level 100006, content 100004 and certificate type
        // 100009, matching the dictionary addClass used for certificate types.
        licenseVO.setAircraftType(DictUtils.getDictValue(100005,nullData.getAirValue()));
        if(nullData.getLevelValue() == null){
            ToastUtils.showShort("请选择级别");
            return;
        }
        licenseVO.setCategoryLevel(DictUtils.getDictValue(100006,nullData.getLevelValue()));
        if(nullData.getContentValue() == null){
            ToastUtils.showShort("请选择执照等级");
            return;
        }
        licenseVO.setTrainingContent(DictUtils.getDictValue(100004,nullData.getContentValue()));
        if(nullData.getCertificateType() == null){
            ToastUtils.showShort("请选择执照类型");
            return;
        }
        licenseVO.setCertificateType(DictUtils.getDictValue(100009,nullData.getCertificateType()));
        licenseVO.setAbortTime(nullData.getAbortTime());
        licenseVO.setIssueTime(nullData.getIssueTime());
        licenseVO.setStartTime(nullData.getStartTime());
        licenseVO.setLicenseNum(nullData.getLicenseNum());
        // On success the presenter calls onSuccess, and on failure onFailure.
        mPresenter.LicenseAdd(licenseVO);
    }

    /**
     * Upload failure stops both the add and the edit flow before the presenter is asked to save.
     */
    @Override
    public void upLoadFailure(String msg) {
        //上传失败
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("保存失败");
    }

    private void setDetailUI() {


    }

    /**
     * Handles the bottom menu controls registered in initBottomView.
     */
    @Override
    public void onClick(View v) {
        // Both close and cancel in the bottom menu finish the activity without asking.
        if (v.getId() == R.id.close_iv||v.getId()==R.id.clear_btn) {
            //关闭
            finish();
        } else if (v.getId() == R.id.select_time) {
            //选择时间
            TimePickerUtils.showSelectDate(this,binding.selectTime).show();
        } else if (v.getId() == R.id.add_pic) {
            //选择照片
            openMatisse(PREVIEW_PICK_REQUEST_CODE);
        } else if (v.getId() == R.id.sub_mit) {
            //提交资料
            loadingPopupView.show();
            // Kept for the edit call, which may only run after the upload returns.
            upDataId = adapter.getData().get(selectItemPosition).getId();
           // The tag is set only by a successful PREVIEW_PICK_REQUEST_CODE pick.
           if((Uri) binding.showPic.getTag()!=null){
               // A picked preview image is uploaded first, then edit runs from upLoadSuccess.
               mPresenter.uploadSync(FileUtils.uri2File((Uri) binding.showPic.getTag(),this),"upData");
           }else{
               // Without a new image the date in binding.selectTime is sent straight to edit with
               // an empty path.
               mPresenter.edit(binding.selectTime.getText().toString(),"",upDataId);
           }
        }
    }

    /**
     * Slides the bottom menu down and clears its date text.
     */
    private void closeBottomMenu() {
        AnimalUtils.TranslateDown(binding.bottomMenu,binding.rlBg);
        // Clearing the text means a later open shows only the row's own date.
        binding.selectTime.setText(null);
    }
}
