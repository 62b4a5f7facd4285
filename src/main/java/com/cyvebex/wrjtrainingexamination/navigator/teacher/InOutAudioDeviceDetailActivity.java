/*
 * Shows the devices of one warehouse in/out approval record, which arrives as JSON in the intent,
 * and lets the user either view a finished check or fill in and submit a new one. Submitting first
 * uploads each chosen photo through the presenter. Shared fields count the finished uploads, and
 * only after the last one is the check form sent with the collected image links; with no photos
 * the form goes straight out. After a successful check the approval is fetched again, a refresh
 * message is posted on EventBus and the page closes. PDF reports and photos picked in other
 * screens come back through onActivityResult and are handed to the open check popup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DetailApprovalVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.RecordDeviceRelationsVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityInOutAudioDeviceDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.InOutAudioDeviceAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InOutAudioDeviceDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.InOutAudioDeviceDetailPresenter;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CheckDevicePopup;
import com.cyvebex.wrjtrainingexamination.widget.DeviceCheckDetailPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.z.fileselectorlib.FileSelectorSettings;
import com.z.fileselectorlib.Objects.FileInfo;
import com.z.fileselectorlib.Utils.FileUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//进出库模块设备详情页面
public class InOutAudioDeviceDetailActivity extends BaseActivity<InOutAudioDeviceDetailPresenter> implements InOutAudioDeviceDetailContract.View {
    /**
     * Record type of the tab the list came from. It is copied into each new check form as its type
     * and sent again when the approval is reloaded.
     */
    private int tabSelectType;
    private ActivityInOutAudioDeviceDetailBinding binding;
    private InOutAudioDeviceAdapter adapter;
    /**
     * Parsed from the "detailApprovalVO" extra in getOldData. initRecycler reads it, so getOldData
     * must run first.
     */
    private DetailApprovalVO detailApprovalVO;
    private String approvalId;
    private CheckDevicePopup popup;
    private LoadingPopupView loadingPopupView;
    /**
     * Links of the photos uploaded for the current submit. They are cleared at each submit and
     * attached as fileRelationshipList once every upload has reported back.
     */
    private List<JSONObject> imageUrls = new ArrayList<>();
    /**
     * upLoadImageCode is the number of photos expected in the current submit, and finishImageCode
     * counts successful uploads so far. For example, with 3 photos the form is sent when the count
     * reaches 3.
     */
    private int upLoadImageCode;
    private int finishImageCode;
    /**
     * Form JSON from the check popup. It is kept until the uploads finish so that
     * upLoadImageSuccess can add the image list to it and send it.
     */
    private JSONObject posJson;
    /**
     * 0 for teaching-affairs staff and nonzero for reviewers, as getOldData's comments mark. It
     * decides whether the audio button is visible and what a row tap opens.
     */
    private int entranceType;

    @Override
    protected InOutAudioDeviceDetailPresenter createPresenter() {
        return new InOutAudioDeviceDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInOutAudioDeviceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView tv = findViewById(R.id.title_tv);
        tv.setText("设备详情");
        findViewById(R.id.back_btn).setOnClickListener(view -> InOutAudioDeviceDetailActivity.this.finish());
        // Must run before initRecycler, which dereferences detailApprovalVO.
        getOldData();
        initRecycler();
        // Neither touch nor back closes this loading popup, so it stays up until a callback calls
        // smartDismiss.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        // The button does not call the presenter. It posts a message carrying this activity and
        // leaves the dialog to whichever subscriber handles that message.
        binding.audioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventData data = new EventData();
                data.setMsg("InOutAudioDeviceDetailActivity_showAudioWindow");
                data.setData(InOutAudioDeviceDetailActivity.this.activity);
                EventBus.getDefault().post(data);
            }
        });

    }

    private void getOldData() {
        tabSelectType = getIntent().getIntExtra("tabSelectType", 0);
        String detailApprovalJson = getIntent().getStringExtra("detailApprovalVO");
        detailApprovalVO = new Gson().fromJson(detailApprovalJson, DetailApprovalVO.class);
        approvalId = getIntent().getStringExtra("id");
        entranceType = getIntent().getIntExtra("entranceType", 0);
        // The button shows only for a reviewer on an authorized record (isAuth not 0) whose
        // approvalStatus is 1; every other combination hides it. For example, a reviewer with
        // isAuth 1 and status 2 sees no button.
        if (entranceType == 0) {//教务的人
            binding.audioBtn.setVisibility(View.GONE);
        } else {//审核人
            binding.audioBtn.setVisibility(View.VISIBLE);
            //判断是否已授权
            if(detailApprovalVO.getIsAuth()==0){
                //未授权不可以操作
                binding.audioBtn.setVisibility(View.GONE);
            }else {//在判断审核是否通过
                if(detailApprovalVO.getApprovalStatus()==1){//等待审核 可以操作
                    binding.audioBtn.setVisibility(View.VISIBLE);
                }else {//已审核不可以操作
                    binding.audioBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new InOutAudioDeviceAdapter(R.layout.adapter_in_out_audio_device);
        // Reads the same extra with the same default as the entranceType field, so the adapter and
        // the activity agree.
        adapter.setEntranceType(getIntent().getIntExtra("entranceType", 0));
        adapter.setIsAuth(detailApprovalVO.getIsAuth());
        binding.recycler.setAdapter(adapter);
        List<RecordDeviceRelationsVO> list = detailApprovalVO.getRecordDeviceRelations();
        adapter.setList(list);

        // Only the sub_mit view in each row fires the child click listener below.
        adapter.addChildClickViewIds(R.id.sub_mit);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Teaching staff see the saved result for rows with isCheck 1 and the check form
                // for other rows; reviewers always get the read-only result.
                if (entranceType == 0) {//教务人员操作
                    if (getIntent().getIntExtra("entranceType", 0) == 0) {
                        if (InOutAudioDeviceDetailActivity.this.adapter.getData().get(position).getIsCheck() == 1) {//已检测
                            showDeviceDetail(position);
                        } else {//未检测
                            showCheck(position);
                        }
                    } else {
                        showCheck(position);
                    }
                } else {//审核人员查看
                    showDeviceDetail(position);
                }
            }
        });
    }

    /**
     * Copies the row's stored check results into a DeviceCheckVO and shows them in a view-only
     * popup; nothing is sent to the server.
     */
    private void showDeviceDetail(int position) {
        RecordDeviceRelationsVO data = InOutAudioDeviceDetailActivity.this.adapter.getData().get(position);
        DeviceCheckVO deviceCheckVO = new DeviceCheckVO();
        deviceCheckVO.setAppearanceVal(data.getAppearanceVal());
        deviceCheckVO.setFunctionVal(data.getFunctionVal());
        deviceCheckVO.setIntactEvaluation(data.getIntactEvaluation());
        deviceCheckVO.setCheckDesc(data.getCheckDesc());
        deviceCheckVO.setCheckReport(data.getCheckReport());
        deviceCheckVO.setCheckReportName(data.getCheckReportName());
        deviceCheckVO.setFileRelationshipList(data.getPictureList());
        deviceCheckVO.setCheckTime(data.getCheckTime());
        DeviceCheckDetailPopup detailPopup = new DeviceCheckDetailPopup(activity, deviceCheckVO);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(detailPopup)
                .show();
    }

    /**
     * Opens the editable check popup, prefilled with the device's identity. The popup is kept in a
     * field so that onActivityResult and approvalAddOnSuccess can reach it.
     */
    private void showCheck(int position) {
        DeviceCheckVO deviceCheckVO = setPopupData(InOutAudioDeviceDetailActivity.this.adapter.getData().get(position));
        popup = new CheckDevicePopup(activity, deviceCheckVO, false);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(popup)
                .show();
        // Submitting stores the form in posJson before calling saveCheckData, which reads it when
        // there are no photos.
        popup.setSubMitOnClick(new CheckDevicePopup.onSubMitClick() {
            @Override
            public void subMit(List<ImageBean> imageBeans, JSONObject formJson) {
                posJson = formJson;
                saveCheckData(imageBeans);
            }
        });
    }

    //点击了提交
    public void saveCheckData(List<ImageBean> uris) {
        // Resets the link list and counter, then issues one upload per photo; each success lands
        // in upLoadImageSuccess. With an empty list no upload could trigger the send, so the form
        // goes to approvalAdd directly.
        loadingPopupView.show();
        imageUrls.clear();
        finishImageCode = 0;
        if (uris.size() != 0) {
            upLoadImageCode = uris.size();
            for (int i = 0; i < uris.size(); i++) {
                Uri mUri = uris.get(i).getUri();
                mPresenter.uploadImageSync(FileUtils.uri2File(mUri, activity));
            }
        } else {
            mPresenter.approvalAdd(posJson);
        }
    }

    /**
     * Device id and descriptors come from the row, formId and warehouseType come from the
     * approval, and type comes from tabSelectType.
     */
    private DeviceCheckVO setPopupData(RecordDeviceRelationsVO model) {
        DeviceCheckVO deviceCheckVO = new DeviceCheckVO();
        deviceCheckVO.setId(model.getDeviceId());
        deviceCheckVO.setDeviceBrand(model.getDeviceBrand());
        deviceCheckVO.setDeviceName(model.getDeviceName());
        deviceCheckVO.setDeviceSerial(model.getDeviceSerial());
        deviceCheckVO.setDeviceType(model.getDeviceType());
        deviceCheckVO.setFormId(detailApprovalVO.getFormId());
        deviceCheckVO.setType(tabSelectType);
        deviceCheckVO.setWarehouseRecordId(model.getWarehouseRecordId());
        deviceCheckVO.setWarehouseType(detailApprovalVO.getWarehouseType());
        return deviceCheckVO;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected path becomes a File: Protected paths go through their document Uri and
        // Open paths are used directly. Any other access type, or a path without ".pdf" or ".PDF",
        // returns at once and skips the paths after it. Each accepted file starts its own upload,
        // whose result arrives in upLoadFileSuccess.
        if (requestCode == FileSelectorSettings.FILE_LIST_REQUEST_CODE && resultCode == FileSelectorSettings.BACK_WITH_SELECTIONS) {
            ArrayList<String> array = data.getExtras().getStringArrayList(FileSelectorSettings.FILE_PATH_LIST_REQUEST);
            File currentFile = null;
            for (String path : array) {
                FileInfo.AccessType accessType = FileInfo.judgeAccess(path);
                switch (accessType) {
                    case Protected:
                        currentFile = FileUtils.uri2File(FileUtil.getDocumentFilePath(this, path).getUri(), activity);
                        break;
                    case Open:
                        currentFile = new File(path);
                        break;
                    default:
                        currentFile = null;
                        break;
                }
                if (currentFile == null) return;
                // The test is on the path text, so ".pdf" anywhere in the path passes.
                if (!path.contains(".pdf") && !path.contains(".PDF")) {
                    ToastUtils.showShort("请选择pdf文件");
                    return;
                }
                Logger.e("文件地址=" + currentFile.getAbsolutePath());
                loadingPopupView.show();
                mPresenter.uploadSync(currentFile);
            }
        } else if (requestCode == DeviceCheckActivity.REQUEST && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<ImageBean> list = new ArrayList<>();
            for (int i = 0; i < mSelected.size(); i++) {
                ImageBean bean = new ImageBean();
                bean.setUri(mSelected.get(i));
                bean.setPhoto(true);
                list.add(bean);
            }
            popup.notifyData(list);
        }
    }

    /**
     * Reached through the reload in approvalAddOnSuccess. After the list is refreshed, a refresh
     * message goes out and the page closes.
     */
    @Override
    public void detailApprovalOnSuccess(DetailApprovalVO detailApprovalVO) {
        List<RecordDeviceRelationsVO> list = detailApprovalVO.getRecordDeviceRelations();
        adapter.setList(list);
        EventData data = new EventData();
        data.setMsg("InOutAudioDeviceDetailActivity_FLASH");
        EventBus.getDefault().post(data);
        finish();
    }

    @Override
    public void detailApprovalOnFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void upLoadFileSuccess(Object o) {
        // The uploaded PDF result is passed on only if a check popup was opened.
        loadingPopupView.smartDismiss();
        if (popup != null)
            popup.showPDFFile(o);
    }

    @Override
    public void upLoadFileFailure(String msg) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void upLoadImageSuccess(Object o) {
        // Converts the presenter's result to fastjson through Gson's JSON, then keeps its filename
        // and webPath as fileName and filePath. Example: with 2 photos the first success sets the
        // count to 1 and the second sets it to 2, which sends approvalAdd with both links.
        Gson gson = new Gson();
        JSONObject jsonObject = JSONObject.parseObject(gson.toJson(o));
        JSONObject imageUrl = new JSONObject();
        imageUrl.put("fileName", jsonObject.getString("filename"));
        imageUrl.put("filePath", jsonObject.getString("webPath"));
        imageUrls.add(imageUrl);
        finishImageCode++;
        if (finishImageCode == upLoadImageCode) {
            posJson.put("fileRelationshipList", imageUrls);
            mPresenter.approvalAdd(posJson);
        }
    }

    @Override
    public void upLoadImageFailure(String msg) {
        // The upload counter is reset only by the next submit.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void approvalAddOnSuccess(Object o) {
        // Closes both popups and reloads the approval with the same id, tab and entrance values;
        // that reload ends in detailApprovalOnSuccess.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("检测完成");
        popup.smartDismiss();
        mPresenter.detailApproval(approvalId, tabSelectType, entranceType);
    }

    @Override
    public void approvalAddOnFailure(String msg) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void deviceCheckIndexOnSuccess(BaseResultDTO<List<DeviceCheckVO>> listBaseResultDTO) {

    }

    @Override
    public void deviceCheckIndexOnFailure(String msg) {

    }
}
