/*
 * Shows a paged, filterable list of devices to check, lets the user submit a check with photos and
 * a PDF, and opens a device's check history. The fields pageNo, deviceType, deviceBrand and
 * deviceSerial are shared state passed to every deviceCheckIndex request. Refresh, filter, reset
 * and a successful submit set pageNo back to 1, and load-more increments it. The success callback
 * replaces the list on page 1 and appends on later pages. A submission runs as a chain:
 * saveCheckData queues the images, each upLoadImageSuccess uploads the next one, and after the
 * last upload the collected file entries go into posJson for approvalAdd.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityDeviceCheckBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.DeviceCheckAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.DeviceCheckContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.DeviceCheckPresenter;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CheckDevicePopup;
import com.cyvebex.wrjtrainingexamination.widget.DeviceCheckScreenPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.z.fileselectorlib.FileSelectorSettings;
import com.z.fileselectorlib.Objects.FileInfo;
import com.z.fileselectorlib.Utils.FileUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * 设备检测
 */
public class DeviceCheckActivity extends BaseActivity<DeviceCheckPresenter> implements DeviceCheckContract.View, View.OnClickListener {

    private ActivityDeviceCheckBinding binding;

    private DeviceCheckAdapter adapter;

    /**
     * Page requested from the presenter; starts at 1 and is stepped back by one when a load-more
     * request fails.
     */
    private int pageNo = 1;

    /**
     * Upload results collected during one submission, each a JSON object with fileName and
     * filePath; cleared at the start of saveCheckData and attached to posJson as
     * fileRelationshipList.
     */
    private List<JSONObject> imageUrls = new ArrayList<>();
    /**
     * Queue of images still to upload in the current submission; its head is removed after each
     * successful upload.
     */
    private List<ImageBean> imagesUris;
    private int finishImageCode;
    /**
     * Check popup most recently opened from a row; image picks and PDF upload results are routed
     * to it.
     */
    private CheckDevicePopup popup;

    /**
     * Request code matched in onActivityResult for image-picker results, which are read with
     * Matisse.
     */
    public static int REQUEST = 104;

    private int upLoadImageCode;
    /**
     * Form JSON from the popup's submit callback, kept here because the upload callbacks finish
     * the submission later.
     */
    private JSONObject posJson;

    /**
     * Loading dialog that touch and back cannot dismiss; it stays up for the whole submission
     * chain until a success or failure callback dismisses it.
     */
    private LoadingPopupView loadingPopupView;
    private DeviceCheckScreenPopup deviceCheckScreenPopup;

    /**
     * Current filters; -1 for type and brand and a null serial are the start values, and reset
     * restores them except that the serial becomes "".
     */
    private int deviceType = -1;
    private int deviceBrand = -1;
    private String deviceSerial;

    @Override
    protected DeviceCheckPresenter createPresenter() {
        return new DeviceCheckPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView textView = findViewById(R.id.title_tv);
        textView.setText("设备检测列表");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        initRecycler();
        setViewOnClick();
        // First load uses page 1 and the default filters.
        mPresenter.deviceCheckIndex(pageNo, deviceType, deviceBrand, deviceSerial);
    }

    private void setViewOnClick() {
        binding.btnFilter.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
    }


    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new DeviceCheckAdapter(R.layout.adapter_device_check);
        binding.recycler.setAdapter(adapter);

//        设置空布局
        adapter.setEmptyView(R.layout.empty_data_layout);


        // Only clicks on these two child views reach the listener below.
        adapter.addChildClickViewIds(R.id.check_btn, R.id.history_list_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.check_btn) {
                    // Reads the row from the activity's adapter field, because the listener
                    // parameter named adapter shadows it.
                    DeviceCheckVO vo = DeviceCheckActivity.this.adapter.getData().get(position);
                    popup = new CheckDevicePopup(activity, vo, true);
                    new XPopup.Builder(activity).dismissOnTouchOutside(false).isViewMode(true).asCustom(popup).show();
                    // The callback stores posJson before calling saveCheckData, because the chain
                    // reads it either immediately when there are no images or after the last
                    // upload.
                    popup.setSubMitOnClick(new CheckDevicePopup.onSubMitClick() {
                        @Override
                        public void subMit(List<ImageBean> imageUris, JSONObject posJson) {
                            DeviceCheckActivity.this.posJson = posJson;
                            saveCheckData(imageUris);
                        }
                    });
                } else if (view.getId() == R.id.history_list_btn) {
                    Intent intent = new Intent(activity, DeviceCheckHistoryActivity.class);
                    // The history screen copies these type, brand and serial extras onto every
                    // record it loads.
                    intent.putExtra("id", DeviceCheckActivity.this.adapter.getData().get(position).getId());
                    intent.putExtra("deviceType", DeviceCheckActivity.this.adapter.getData().get(position).getDeviceType());
                    intent.putExtra("deviceSerial", DeviceCheckActivity.this.adapter.getData().get(position).getDeviceSerial());
                    intent.putExtra("deviceBrand", DeviceCheckActivity.this.adapter.getData().get(position).getDeviceBrand());
                    startActivity(intent);
                }
            }
        });

        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getBaseContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and keeps the current filters.
                pageNo = 1;
                mPresenter.deviceCheckIndex(pageNo, deviceType, deviceBrand, deviceSerial);
            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting; deviceCheckIndexOnFailure undoes the increment if
                // the request fails.
                pageNo++;
                mPresenter.deviceCheckIndex(pageNo, deviceType, deviceBrand, deviceSerial);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File-selector branch: Open paths become a File directly, and Protected paths go through
        // a DocumentFile and uri2File; other access types leave file unchanged, so it stays null
        // for the first path.
        if (requestCode == FileSelectorSettings.FILE_LIST_REQUEST_CODE && resultCode == FileSelectorSettings.BACK_WITH_SELECTIONS) {
            List<String> selects = data.getExtras().getStringArrayList(FileSelectorSettings.FILE_PATH_LIST_REQUEST);
            File file = null;
            for (String path : selects) {
                FileInfo.AccessType access = FileInfo.judgeAccess(path);
                switch (access) {
                    default:
                        break;
                    case Open:
                        file = new File(path);
                        break;
                    case Protected:
                        DocumentFile df = FileUtil.getDocumentFilePath(this, path);
                        file = FileUtils.uri2File(df.getUri(), activity);
                        break;
                }
                // Stops processing the remaining selections at the first path that yields no file.
                if (file == null) {
                    return;
                }
                // Substring check in two exact cases, so "a.pdf" and "a.PDF" pass but "a.Pdf" does
                // not; a failing path shows a toast and ends the loop, after earlier PDFs have
                // already been sent.
                if (path.contains(".pdf") || path.contains(".PDF")) {
                    Logger.e("文件地址=" + file.getAbsolutePath());
                    // Each matching file is uploaded separately, and the result reaches the popup
                    // through upLoadFileSuccess.
                    mPresenter.uploadSync(file);
                } else {
                    ToastUtils.showShort("请选择pdf文件");
                    return;
                }
            }
        } else if (requestCode == REQUEST && resultCode == RESULT_OK) {
            // Image-picker branch wraps each returned URI in an ImageBean marked as a photo and
            // passes the list to the open popup.
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<ImageBean> mImageUri = new ArrayList<>();
            for (int i = 0; i < mSelected.size(); i++) {
                ImageBean bean = new ImageBean();
                bean.setUri(mSelected.get(i));
                bean.setPhoto(true);
                mImageUri.add(bean);
            }
            popup.notifyData(mImageUri);
        }
    }


    @Override
    public void deviceCheckIndexOnSuccess(BaseResultDTO<List<DeviceCheckVO>> result) {
        // Page 1 replaces the list; any later page appends to it.
        if (pageNo == 1) {
            adapter.setList(result.getRecords());
        } else {
            adapter.addData(result.getRecords());
        }

        // Both indicators are stopped, so whichever gesture started the load ends its animation.
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
    }

    @Override
    public void upLoadFileSuccess(Object object) {
        // popup is still null if no check popup has been opened yet.
        if (popup != null) {
            popup.showPDFFile(object);
        }
    }

    @Override
    public void upLoadFileFailure(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void deviceCheckIndexOnFailure(String s) {
        // Undoes the load-more increment so the next load-more retries the same page; page 1 is
        // never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
    }

    /**
     * Starts a submission by copying the images into a fresh queue, so removing heads leaves the
     * caller's list intact. With no images, approvalAdd is sent immediately and no
     * fileRelationshipList is set here. With two images, the first is uploaded now and the second
     * from upLoadImageSuccess.
     */
    public void saveCheckData(List<ImageBean> images) {
        loadingPopupView.show();
        imageUrls.clear();
        imagesUris = new ArrayList<>();
        imagesUris.addAll(images);
        if (images.size() != 0) {
            File imagePath = FileUtils.uri2File(images.get(0).getUri(), activity);
            mPresenter.uploadImageSync(imagePath);
        } else {
            mPresenter.approvalAdd(posJson);
        }
    }

    @Override
    public void upLoadImageSuccess(Object object) {
        // Round-trips the response through Gson into a fastjson object to read its filename and
        // webPath fields.
        JSONObject uploadResult = JSONObject.parseObject(new Gson().toJson(object));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileName", uploadResult.getString("filename"));
        jsonObject.put("filePath", uploadResult.getString("webPath"));
        imageUrls.add(jsonObject);
        // Drops the uploaded head so the next image moves to index 0.
        imagesUris.remove(0);

        // With three images the queue shrinks 3→2→1→0; after the third success imageUrls holds
        // three entries and the form is sent.
        if (imagesUris.size() != 0) {
            File imagePath = FileUtils.uri2File(imagesUris.get(0).getUri(), activity);
            mPresenter.uploadImageSync(imagePath);
        } else {
            posJson.put("fileRelationshipList", imageUrls);
            mPresenter.approvalAdd(posJson);
        }

    }

    @Override
    public void upLoadImageFailure(String s) {
        // A failed upload ends the chain; the collected entries stay until the next saveCheckData
        // clears them.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(s);
    }

    @Override
    public void approvalAddOnSuccess(Object object) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("检测完成");
        popup.smartDismiss();
        // Reloads from the first page with the current filters so the checked device shows its new
        // state.
        pageNo = 1;
        // Reloads page 1 with the current filters so the list reflects the submitted check.
        mPresenter.deviceCheckIndex(pageNo, deviceType, deviceBrand, deviceSerial);
    }

    @Override
    public void approvalAddOnFailure(String s) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(s);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_filter) {
            // The filter popup is created once and reused, so its entries persist between openings
            // until reset sets it to null.
            if (deviceCheckScreenPopup == null) {
                deviceCheckScreenPopup = new DeviceCheckScreenPopup(activity);
            }
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(deviceCheckScreenPopup).show();
            // The listener is registered again each time the popup opens; its callback returns to
            // page 1 and stores the chosen filters before reloading.
            deviceCheckScreenPopup.setOnBtnListener((
                    deviceBrand,
                    deviceType,
                    deviceSerial) -> {
                pageNo = 1;
                this.deviceType = deviceType;
                this.deviceBrand = deviceBrand;
                this.deviceSerial = deviceSerial;
                mPresenter.deviceCheckIndex(pageNo, this.deviceType, this.deviceBrand, deviceSerial);
            });
        } else if (v.getId() == R.id.btn_reset) {
            // Reset restores the default filters and drops the filter popup, so the next filter
            // tap creates a fresh one.
            deviceType = -1;
            deviceBrand = -1;
            deviceSerial = "";
            pageNo = 1;
            mPresenter.deviceCheckIndex(pageNo, deviceType, deviceBrand, deviceSerial);
            deviceCheckScreenPopup = null;
        }
    }
}
