/*
 * Shows the user's licence list. The user can add one new licence row, delete a saved licence, or
 * change a saved licence's expiry date and photo in a bottom panel. When a new row is submitted,
 * its fields are checked and its photo is uploaded first. The returned webPath and the
 * dictionary-coded field values are then put into a LicenseVO, which the presenter adds. A panel
 * edit takes the same upload path under a different tag and then calls edit with the returned
 * path. Every successful save, edit or delete reloads the list.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.LicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentLincenseManageBinding;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.adapter.LicenseAdapter;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.PhotoUtils;
import com.cyvebex.wrjtrainingexamination.util.TimePickerUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class LicenseManageFragment extends BaseFragment<LicensePresenter> implements LicenseContract.View , View.OnClickListener {

    private FragmentLincenseManageBinding binding;
    /**
     * Rows loaded from the server have their null-data flag cleared in onIndexSuccess.
     * getNullData() is used to find the row that is still being entered.
     */
    private LicenseAdapter adapter;
    /**
     * Reference to this fragment, passed to FileUtils.uri2File when a picked image Uri is turned
     * into a File for upload.
     */
    private LicenseManageFragment fragment;
    /**
     * Request code for a photo picked for a list row. onActivityResult attaches the result to the
     * row at selectItemPosition.
     */
    private int REQUEST = 101;
    /**
     * Request code for a photo picked in the bottom edit panel. The result is shown in showPic and
     * kept as that view's tag.
     */
    private int REQUEST2 = 102;
    /**
     * Adapter position of the row that started a photo pick or opened the bottom panel. It must be
     * set before the picker result or the panel submit reads it.
     */
    private int selectItemPosition;
    private ApplyClassVO applyClassVO;
    /**
     * Original showPic size, captured once before the view is switched to MATCH_PARENT; 0 means it
     * has not been captured yet.
     */
    private int loadWidth = 0;
    private int loadHeight = 0;
    /**
     * Server id of the licence being edited. It is set when the panel submits and read again when
     * the upload of its new photo succeeds.
     */
    private String upDataId;

    /**
     * One loading popup is shared by every request. It ignores outside touches and the back key,
     * so only smartDismiss calls close it.
     */
    LoadingPopupView loadingPopupView;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLincenseManageBinding.inflate(inflater, container, false);
        RelativeLayout relativeLayout = binding.getRoot();
        loadingPopupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        TextView title = relativeLayout.findViewById(R.id.title_tv);
        title.setText("我的执照");
        // INVISIBLE rather than GONE, so the hidden back button still takes its space in the title
        // bar.
        relativeLayout.findViewById(R.id.back_btn).setVisibility(View.INVISIBLE);
        fragment = this;
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppCache.getInstance().decodeString("DICT");
        // The list and its listeners are set up before myIndex, whose callback fills the adapter.
        initRecyclerView();
        addClass();
        initBottomView();
        mPresenter.myIndex();
    }

    private void initBottomView() {
        binding.closeIv.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);
        binding.addPic.setOnClickListener(this);
        binding.subMit.setOnClickListener(this);
    }

    private void addClass() {
        binding.addClass.setOnClickListener(v -> {
            // Visitors get the login-guide event instead of a new row.
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                EvenBusUtils.post(requireContext(), "EVENT_SHOW_GUIDE_LOGIN");
                return;
            }
            // Only one unsubmitted row is allowed. A non-null result means such a row is already
            // in the list.
            ApplyClassVO vo = adapter.getNullData();
            if (vo != null) {
                ToastUtils.showShort("请先提交当前班级报名信息");
                return;
            }
            UMengUtils.onEvent(requireContext(), "myLicence_add");
            ApplyClassVO applyClassVO = new ApplyClassVO();
            adapter.addData(applyClassVO);
            // addData appends the row, so the list scrolls to the last position to show it.
            binding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Child views only reach onItemChildClick if their ids are registered here.
        adapter.addChildClickViewIds(R.id.sub_mit,R.id.clear_btn,R.id.select_date_sign,
                R.id.select_date_start,R.id.select_date_end,R.id.add_pic,R.id.delete_license,
                R.id.show_pic_show);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.sub_mit) {
                   // Submit always works on the row still being entered, found by getNullData, and
                   // does not use the clicked position.
                   ApplyClassVO nullData = LicenseManageFragment.this.adapter.getNullData();
                   // Each missing field stops the submit with a toast that names it. The three
                   // date checks use isEmpty, so an empty string also fails them; the other checks
                   // only catch null.
                   if (nullData.getCertificateType() ==  null){
                       loadingPopupView.smartDismiss();
                       ToastUtils.showShort("请选择执照类型");
                       return;
                   }
                   if (nullData.getContentValue() == null){
                       loadingPopupView.smartDismiss();
                       ToastUtils.showShort("请选择等级");
                       return;
                   }
                   if (nullData.getAirValue() == null){
                       loadingPopupView.smartDismiss();
                       ToastUtils.showShort("请选择机型");
                       return;
                   }
                    if (nullData.getLevelValue() == null){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请选择级别");
                        return;
                    }
                    if (StringUtils.isEmpty(nullData.getIssueTime())){
                        ToastUtils.showShort("请选择签发时间");
                        return;
                    }
                    if (StringUtils.isEmpty(nullData.getStartTime())){
                        ToastUtils.showShort("请选择起始时间");
                        return;
                    }
                    if (StringUtils.isEmpty(nullData.getAbortTime())){
                        ToastUtils.showShort("请选择截止时间");
                        return;
                    }
                    // getUrl holds the local Uri picked in onActivityResult, not a server path.
                    if (nullData.getUrl() == null){
                        loadingPopupView.smartDismiss();
                        ToastUtils.showShort("请上传执照照片");
                        return;
                    }
                    CustomAlertPopup customAlertPopup = new CustomAlertPopup(getActivity(), null);
                    customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            loadingPopupView.show();
                            // First step of saving: upload the photo. The tag "pic" makes
                            // upLoadSuccess build and add the LicenseVO once the upload returns.
                            mPresenter.uploadSync(FileUtils.uri2File(nullData.getUrl(),fragment),"pic");
                        }

                        @Override
                        public void onCancel() {
                            
                        }
                    });
                    customAlertPopup.showDialog("温馨提示", "提交申请后，信息不可修改\n是否确认提交？", false, false, true);
                } else if (view.getId() == R.id.clear_btn) {
                    // Removes the row from the adapter only; no request is sent.
                    LicenseManageFragment.this.adapter.remove(LicenseManageFragment.this.adapter.getData().get(position));
                } else if (view.getId() == R.id.select_date_sign) {
                    // The date TextView sits inside the clicked container, so it is looked up from
                    // the clicked view.
                    TextView select_date = view.findViewById(R.id.sign_date);
                    showSelectDate(select_date,position).show();
                } else if (view.getId() == R.id.select_date_start) {
                    TextView start_date = view.findViewById(R.id.start_date);
                    showSelectDate(start_date,position).show();
                } else if (view.getId() == R.id.select_date_end) {
                    TextView end_date = view.findViewById(R.id.end_date);
                    showSelectDate(end_date,position).show();
                } else if (view.getId() == R.id.add_pic) {
                    openMatisse(REQUEST);
                    // The row position is kept for onActivityResult, which uses it to attach the
                    // picked Uri to the right row.
                    selectItemPosition = position;
                } else if (view.getId() == R.id.delete_license) {
                    CustomAlertPopup customAlertPopup = new CustomAlertPopup(getActivity(), null);
                    customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            loadingPopupView.show();
                            // Deletes by the row's server id; onDeleteSuccess then reloads the
                            // list.
                            mPresenter.delete(LicenseManageFragment.this.adapter.getData().get(position).getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    customAlertPopup.showDialog("温馨提示", "是否要删除执照信息？", false, false, true);
                }else if (view.getId() == R.id.show_pic_show){
                    List<String> urlList  = new ArrayList<>();
                    // Only a server fileUrl can be previewed. A row that has only a local pick
                    // gets the no-photo toast.
                    if (!StringUtils.isEmpty(LicenseManageFragment.this.adapter.getData().get(position).getFileUrl())){
                        urlList.add(LicenseManageFragment.this.adapter.getData().get(position).getFileUrl());
                        // Opens the photo viewer at index 0 of a one-item list.
                        PhotoUtils.showPhoto(0, urlList, binding.imageViewPager, getActivity());
                        return;
                    }
                    ToastUtils.showShort("暂无执照照片");
                }
            }

        });
    }

    /**
     * Toggles the bottom edit panel by its visibility. When opening, it fills the panel from the
     * row at selectItemPosition: the expiry date goes into selectTime, and the stored photo is
     * loaded from HOST_FILE joined with the row's fileUrl.
     */
    private void openBottomMenu(){
        if (binding.bottomMenu.getVisibility() == View.INVISIBLE) {
            ApplyClassVO applyClassVO = adapter.getData().get(selectItemPosition);
            binding.selectTime.setText(applyClassVO.getAbortTime());
            //显示图片
            Glide.with(getContext()).load(HttpHostConfig.HOST_FILE + applyClassVO.getFileUrl()).into(binding.showPic);
            AnimalUtils.TranslateUp(binding.bottomMenu, binding.rlBg);
        } else {
            AnimalUtils.TranslateDown(binding.bottomMenu, binding.rlBg);
        }
    }


    /**
     * 打开相册
     */
    private void openMatisse(int requestCode) {
        // Asks for READ_MEDIA_IMAGES behind an explanation dialog, then opens a single-image
        // picker that returns its result under requestCode.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                //权限使用说明
                .interceptor(new PermissionReasonInterceptor("需要访问您的相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Matisse.from(LicenseManageFragment.this.getActivity())
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has denied the permission permanently, so
                        // the app opens the settings page where it can still be granted.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予文件访问权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取文件访问权限失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For REQUEST, the first picked Uri is attached to the row and the row is redrawn; the row
        // is redrawn even when nothing was picked.
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            ApplyClassVO applyClassVO = adapter.getData().get(selectItemPosition);
            if (uris != null && uris.size() > 0) {
                applyClassVO.setUrl(uris.get(0));
            }
            adapter.notifyItemChanged(selectItemPosition);
        } else if (requestCode == REQUEST2 && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris != null && uris.size() > 0) {
                ImageView imageView = binding.showPic;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Keeps the size from before the first switch. Later picks see MATCH_PARENT and
                // must not overwrite the saved values.
                if (loadHeight == 0) {
                    loadHeight = layoutParams.height;
                }
                if (loadWidth == 0) {
                    loadWidth = layoutParams.width;
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(uris.get(0)).into(imageView);
                binding.showPic.setTag(uris.get(0));
            }
        }
    }

    /**
     * 显示时间选择器
     */
    private TimePickerView showSelectDate(TextView textView,int position) {
        // The picker shows only year, month and day. The chosen date, formatted as yyyy-MM-dd,
        // goes into the TextView and into the row field chosen by that TextView's id; any other id
        // changes only the text.
        return new TimePickerBuilder(getActivity(), (date, v) -> {
            textView.setText("");
            textView.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            textView.setTextColor(getResources().getColor(R.color.black_333333));
            // position comes from the click that opened the picker, so the date lands on that row
            // even if the picker stays open for a while.
            ApplyClassVO vo = adapter.getData().get(position);
            if (textView.getId() == R.id.sign_date) {
                vo.setIssueTime(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            }else if (textView.getId() == R.id.start_date){
                vo.setStartTime(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            }else if (textView.getId() == R.id.end_date){
                vo.setAbortTime(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            }
        }).setTitleText("开始时间").setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    @Override
    protected LicensePresenter createPresenter() {
        return new LicensePresenter(this);
    }

    @Override
    public void onDeleteSuccess() {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("删除成功");
        mPresenter.myIndex();
    }

    @Override
    public void onDeleteFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("删除失败:" + message);
    }

    @Override
    public void onEditSuccess() {
        // Success does not close the loading popup here; the reload's callbacks close it.
        mPresenter.myIndex();
        ToastUtils.showShort("更新成功");
        // Clearing the tag keeps the next panel submit from uploading this photo again, because
        // that submit only uploads when the tag is not null.
        binding.showPic.setTag(null);
        closeBottomMenu();
    }

    @Override
    public void onEditFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("更新失败："+message);
    }

    @Override
    public void onSuccess() {
        // As with edits, the reload's callbacks close the loading popup.
        mPresenter.myIndex();
        ToastUtils.showShort("保存成功");
    }

    @Override
    public void onFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("保存失败");
    }

    @Override
    public void onIndexSuccess(BaseResultDTO<List<ApplyClassVO>> dto) {
        loadingPopupView.smartDismiss();
        // Every loaded record is marked as saved, so afterwards getNullData() only finds a row
        // added locally.
        for (int i = 0; i < dto.getRecords().size() ;i++) {
            dto.getRecords().get(i).setNullData(false);
        }
        // setList replaces all rows, which also drops any unsaved local row.
        adapter.setList(dto.getRecords());
    }

    @Override
    public void onIndexFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("执照列表请求失败："+message);
    }

    @Override
    public void upLoadSuccess(Object object,String tag) {
        // Edit flow: the response is turned into JSON with Gson and parsed with fastjson to read
        // webPath. That path is then sent with the panel date and upDataId.
        if (tag.equals("upData")){//更新执照有效期和执照照片
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
            mPresenter.edit(binding.selectTime.getText().toString(),jsonObject.getString("webPath"),upDataId);
            return;
        }
            // Add flow: a LicenseVO is built from the unsaved row.
            LicenseVO licenseVO = new LicenseVO();
            ApplyClassVO nullData = adapter.getNullData();
            // Only the tag "pic" sets fileUrl from the upload's webPath.
            if (tag.equals("pic")) {
                JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
                licenseVO.setFileUrl(jsonObject.getString("webPath"));
            }
            // 机型
            if (nullData.getAirValue() == null) {
                ToastUtils.showShort("请选择机型");
                return;
            } else {
                int dictValue = DictUtils.getDictValue(100005, nullData.getAirValue());
                licenseVO.setAircraftType(dictValue);
            }
            // 级别
            if (nullData.getLevelValue() == null){
                ToastUtils.showShort("请选择级别");
                return;
            } else {
                licenseVO.setCategoryLevel(DictUtils.getDictValue(100006, nullData.getLevelValue()));
            }

            if (nullData.getContentValue() == null) {
                ToastUtils.showShort("请选择执照等级");
                return;
            } else {
                int dictValue = DictUtils.getDictValue(100004, nullData.getContentValue());
                licenseVO.setTrainingContent(dictValue);
            }

            if (nullData.getCertificateType() == null){
                ToastUtils.showShort("请选择执照类型");
                return;
            } else {
                int dictValue = DictUtils.getDictValue(100009, nullData.getCertificateType());
                licenseVO.setCertificateType(dictValue);
            }
            // Dates are passed on as the yyyy-MM-dd strings that showSelectDate stored on the row.
            licenseVO.setAbortTime(nullData.getAbortTime());
        licenseVO.setIssueTime(nullData.getIssueTime());
        licenseVO.setStartTime(nullData.getStartTime());
            mPresenter.LicenseAdd(licenseVO);
    }

    @Override
    public void upLoadFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("保存失败");
    }

    @Override
    public void onClick(View v) {
        // These ids belong to the panel's own views. The clear button inside list rows is handled
        // by the adapter listener instead.
        if (v.getId() == R.id.close_iv || v.getId() == R.id.clear_btn) {
            closeBottomMenu();
        }else if (v.getId() == R.id.select_time){
            // The panel date picker writes straight into selectTime, and its text is what edit
            // sends.
            TimePickerUtils.showSelectDate(this, binding.selectTime).show();
        }else if (v.getId() == R.id.add_pic){
            openMatisse(REQUEST2);
        }else if (v.getId() == R.id.sub_mit){
            loadingPopupView.show();
            // upDataId is read from the row that opened the panel before the upload starts,
            // because upLoadSuccess needs it once the upload returns.
            upDataId = adapter.getData().get(selectItemPosition).getId();
            Uri uri = (Uri) binding.showPic.getTag();
            if (uri != null) {//上传执照照片
                mPresenter.uploadSync(FileUtils.uri2File(uri,fragment),"upData");
            }else {
                // With no newly picked photo, edit runs at once with an empty path.
                mPresenter.edit(binding.selectTime.getText().toString(),"",upDataId);
            }

        }
    }

    private void closeBottomMenu(){
        // Hides the panel and empties its date, so the panel shows no stale value while it is
        // closed.
        AnimalUtils.TranslateDown(binding.bottomMenu, binding.rlBg);
        binding.selectTime.setText(null);
    }

    @Override
    public void onAuthFailed() {

    }
}
