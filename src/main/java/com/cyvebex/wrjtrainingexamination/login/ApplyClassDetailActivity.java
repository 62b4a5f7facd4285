/*
 * Shows one class-registration record, looked up by the "id" intent extra, and routes its buttons
 * to the next step. onCreate requests the contract list and the detail. indexDetailSuccess stores
 * the record and builds a one-item RecyclerView, whose child-view clicks choose an action. By
 * registration status, 3 opens an online/offline choice, 4 opens contract signing, and 5 or 8 open
 * payment. The submit button edits or adds a record after validation, and the save button stores a
 * JSON draft in AppCache and closes. The online/offline start callbacks and the "SignNameActivity"
 * event all reload the detail behind the loading popup; "EVENT_UPLOAD_BANK" closes the screen.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityApplyAddClassBinding;
import com.cyvebex.wrjtrainingexamination.login.adapter.ApplyClassAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyClassDetailActivity extends BaseActivity<ApplyClassPresenter> implements ApplyClassContract.View {
    private ActivityApplyAddClassBinding binding;
    private ApplyClassAdapter adapter;
    /**
     * Not assigned in this class. The adapter, the add request and the draft key read the
     * "contractType" intent extra instead, with a default of 0.
     */
    private int contractType;
    /**
     * Read from the "showTop" extra, applied to the top image in onResume, and cleared by the
     * "SignNameActivity" event.
     */
    private boolean showTop;
    private String applyId;
    private ApplyClassVO applyClassVO;
    /**
     * Touch and back do not close this popup; only smartDismiss in the detail callbacks does.
     */
    private LoadingPopupView loadingPopupView;
    @Override
    protected ApplyClassPresenter createPresenter() {
        return new ApplyClassPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyAddClassBinding.inflate(getLayoutInflater());
        this.loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // whole life of the screen.
        registerEventBus();
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("报名登记");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        activity = this;
        applyId = getIntent().getStringExtra("id");
        showTop = getIntent().getBooleanExtra("showTop", false);
        // The loading popup shown below is closed by indexDetailSuccess or indexDetailOnFailure.
        mPresenter.contractDropDown(contractType);
        mPresenter.detail(applyId);
        loadingPopupView.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showTop) {
            binding.topImage.setVisibility(View.VISIBLE);
        } else {
            binding.topImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    /**
     * Needs applyClassVO, so it runs only after the detail arrives. Each reload builds a new
     * adapter that replaces the previous one.
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new ApplyClassAdapter(R.layout.adapter_apply_class, this, getIntent().getIntExtra("contractType", 0));
        binding.recyclerView.setAdapter(adapter);
        applyClassVO.setNullData(false);
        adapter.addData(applyClassVO);
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Only these four child views send clicks to the listener below.
        adapter.addChildClickViewIds(R.id.sub_mit, R.id.save_btn, R.id.application_mit,R.id.contract_show);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only one record is added, so position is normally 0.
                ApplyClassVO vo = ApplyClassDetailActivity.this.adapter.getData().get(position);
                if(view.getId() == R.id.contract_show){
                    Intent intent = new Intent(activity,ShowPDFActivity.class);
                    intent.putExtra("pdf","合同信息");
                    // The address is HOST_FILE followed directly by the record's file path, with
                    // no separator added.
                    intent.putExtra("pdfAddress", HttpHostConfig.HOST_FILE+vo.getFilePath());
                    startActivity(intent);
                }else if(view.getId() == R.id.application_mit){
                    // Status 3 offers the online/offline choice, 4 opens SignTheContractActivity,
                    // and 5 or 8 open ContractPayActivity, with hideWX added only for 8. Any other
                    // status does nothing.
                    if (vo.getRegistrationStatus() == 3){
                        statusIsRegistered(vo);
                    }else if(vo.getRegistrationStatus() == 4){
                        UMengUtils.onEvent(getApplicationContext(),"registration_contract");
                        Intent intent = new Intent(activity, SignTheContractActivity.class);
                        intent.putExtra("classApplyId",vo.getApplyId());
                        startActivity(intent);
                    }else if(vo.getRegistrationStatus() == 5 || vo.getRegistrationStatus() == 8){
                        Intent intent = new Intent(activity, ContractPayActivity.class);
                        intent.putExtra("classApplyId",vo.getApplyId());
                        intent.putExtra("contractName",vo.getContractName());
                        if (vo.getRegistrationStatus() == 8){
                            intent.putExtra("hideWX",true);
                        }
                        startActivity(intent);
                    }

                }else if (view.getId() == R.id.sub_mit) {
                     CustomAlertPopup popup = new CustomAlertPopup(activity,null);
                     popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                         @Override
                         public void onConfirm() {
                             ApplyClassVO vo = ApplyClassDetailActivity.this.adapter.getData().get(position);
                             // dictionary keys: 100005 aircraft type, 100006 category level, 100004 training content
                             if (vo.isEd()) {
                                 ApplyClassVO request = new ApplyClassVO();
                                 request.setUserId(AppCache.getInstance().decodeString("USER_ID"));
                                 request.setAircraftType(DictUtils.getDictValue(100005, vo.getAirValue()));
                                 request.setCategoryLevel(DictUtils.getDictValue(100006, vo.getLevelValue()));
                                 request.setTrainingContent(DictUtils.getDictValue(100004, vo.getContentValue()));
                                 request.setId(vo.getApplyId());
                                 mPresenter.edit(request);
                             } else {
                                 ApplyClassVO request = new ApplyClassVO();
                                 ApplyClassVO nullData = ApplyClassDetailActivity.this.adapter.getNullData();
                                 request.setUserId(AppCache.getInstance().decodeString("USER_ID"));
                                 // A contract is required when the contractType extra is 1. For
                                 // any other type it is required only when nullData.isContract()
                                 // is true.
                                 if (getIntent().getIntExtra("contractType", 0) == 1) {
                                     if (nullData.getContractIndex() == null) {
                                         ToastUtils.showShort("合同不能为空");
                                         return;
                                     }
                                 } else if (nullData.isContract()) {
                                     if (nullData.getContractIndex() == null) {
                                         ToastUtils.showShort("合同不能为空");
                                         return;
                                     }
                                 }
                                 if (nullData.getContentValue() == null) {
                                     ToastUtils.showShort("执照等级不能为空");
                                     return;
                                 }
                                 if (nullData.getAirValue() == null) {
                                     ToastUtils.showShort("机型不能为空");
                                     return;
                                 }
                                 if (nullData.getLevelValue() == null) {
                                     ToastUtils.showShort("级别不能为空");
                                     return;
                                 }
                                 // The recommender is optional, and only its length is checked.
                                 // Example: "1380013800" has 10 characters and is rejected; an
                                 // empty value passes.
                                 if (!StringUtils.isEmpty(nullData.getRecommender()) && nullData.getRecommender().length() != 11) {
                                     ToastUtils.showShort("请填写正确手机号");
                                     return;
                                 }
                                 request.setAircraftType(DictUtils.getDictValue(100005, nullData.getAirValue()));
                                 request.setCategoryLevel(DictUtils.getDictValue(100006, nullData.getLevelValue()));
                                 request.setTrainingContent(DictUtils.getDictValue(100004, nullData.getContentValue()));
                                 if (!StringUtils.isEmpty(nullData.getRecommender())) {
                                     request.setRecommender(nullData.getRecommender());
                                 }
                                 // The contract type comes from the intent, not from the
                                 // contractType field.
                                 request.setContractType(getIntent().getIntExtra("contractType", 0));
                                 mPresenter.add(request);
                             }
                         }

                         @Override
                         public void onCancel() {

                         }
                     });
                     popup.showDialog("温馨提示","提交申请后，信息不可修改\n是否确认提交？",false, false, true);
                }else if (view.getId() == R.id.save_btn){
                            CustomAlertPopup popup = new CustomAlertPopup(activity,null);
                            popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                                @Override
                                public void onConfirm() {
                                    // The draft key is "ApplyClassActivity" plus the contract
                                    // type, for example "ApplyClassActivity1". The value is the
                                    // Gson JSON of the adapter's getNullData entry.
                                    ApplyClassVO vo = ApplyClassDetailActivity.this.adapter.getNullData();
                                    String draftJson = new Gson().toJson(vo);
                                    AppCache.getInstance().encode("ApplyClassActivity"+getIntent().getIntExtra("contractType",0),draftJson);
                                    finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            popup.showDialog("温馨提示","是否要保存信息在本地?",false, false, true);

                        }
            }
        });
    }
    /**
     * The choice is matched by its text: "线上流程" calls onlineStart, and any other choice calls
     * offlineStart, both with the record's apply id.
     */
    private void statusIsRegistered(ApplyClassVO vo){
        String []strings=new String[2];
        strings[0] = "线上流程";
        strings[1] = "线下流程";
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asBottomList("", strings, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (text.equals("线上流程")){
                            mPresenter.onlineStart( vo.getApplyId());
                            return;
                        }
                        mPresenter.offlineStart( vo.getApplyId());


                    }
                })
                .show();

    }
    /**
     * Success and failure both reload the detail behind the loading popup, so the list shows the
     * server's status either way.
     */
    @Override
    public void onLineStartSuccess(Object object) {
        loadingPopupView.show();
        mPresenter.detail(applyId);
    }

    @Override
    public void onLineStartFailure() {
        loadingPopupView.show();
        mPresenter.detail(applyId);
    }

    /**
     * The callbacks from here to indexFailure are empty because this screen uses only the detail,
     * online start and event paths.
     */
    @Override
    public void addSuccess(Object o, String error) {
    }

    @Override
    public void contractSuccess(List<JSONObject> contractList, String error) {
    }

    @Override
    public void getSignEnterpriseListSuccess(List<JSONObject> list, String error) {

    }

    @Override
    public void getSignEnterpriseListFailure(Object object, String error) {

    }

    @Override
    public void indexSuccess(List<ApplyClassVO> list) {
    }

    @Override
    public void indexFailure(String error) {
    }

    @Override
    public void indexDetailSuccess(ApplyClassVO applyClassVO) {
        // A null detail is treated as a network error: the popup is dismissed, a toast is shown
        // and the screen closes.
        if (applyClassVO==null){
            loadingPopupView.smartDismiss();
            ToastUtils.showShort(getString(R.string.net_error));
            finish();
            return;
        }
        this.applyClassVO = applyClassVO;
        initRecyclerView();
        loadingPopupView.smartDismiss();
    }

    /**
     * Unlike the null case, a failure keeps the screen open and shows the server's error text.
     */
    @Override
    public void indexDetailOnFailure(Object object, String error) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(error);
    }

    /**
     * The region and completion-check callbacks are left empty here.
     */
    @Override
    public void onQueryRegionSuccess(RegionBean regionBean) {

    }

    @Override
    public void onQueryRegionFailed(String error) {

    }

    @Override
    public void needCompleteInfoOnSuccess(Boolean isSuccess) {

    }

    @Override
    public void needCompleteInfoFailed(String error) {

    }

    /**
     * Runs on the main thread. Messages that are null or unmatched are ignored. Clearing showTop
     * hides the top image only at the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        if (event.getMsg() != null && event.getMsg().equals("SignNameActivity")) {
            loadingPopupView.show();
            showTop = false;
            mPresenter.detail(applyId);
        }else if(event.getMsg() != null && event.getMsg().equals("EVENT_UPLOAD_BANK")){
            finish();
        }
    }
}
