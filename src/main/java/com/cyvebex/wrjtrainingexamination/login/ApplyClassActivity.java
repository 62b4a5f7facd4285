/*
 * Shows the user's class applications in a refreshable list and hosts an inline form for adding a
 * new application or editing one that was opened from the list. onCreate wires every listener and
 * asks the presenter for the list; the presenter answers through the View callbacks below, which
 * update the list, the contract spinner, the region picker and the enterprise popup. The form's
 * values live in the shared applyClassVO, which the spinners, the recommender watcher and the
 * pickers write into and which installData turns into the draft or submit request. Whether
 * addInfoRel is visible decides how list taps, both back paths and manage mode behave. Location
 * permission is requested on every resume, and the resulting coordinates go into the enterprise
 * query that follows a region choice.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.region.CityBean;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityApplyClassBinding;
import com.cyvebex.wrjtrainingexamination.login.adapter.ApplyClassItemAdapter;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.location.ICallback;
import com.cyvebex.wrjtrainingexamination.util.location.LocationBean;
import com.cyvebex.wrjtrainingexamination.util.location.LocationUtil;
import com.cyvebex.wrjtrainingexamination.widget.ApplyClassPopup;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.cyvebex.wrjtrainingexamination.widget.SelectCompanyBottomSearchPopup;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class obtains the presenter from createPresenter and exposes it as mPresenter; every
 * request below goes through it, and the results come back through the ApplyClassContract.View
 * methods.
 */
public class ApplyClassActivity extends BaseActivity<ApplyClassPresenter> implements ApplyClassContract.View {
    /**
     * A modal loading popup that neither a touch outside nor back can close. It is shown before
     * most requests and closed only by the matching callbacks.
     */
    private LoadingPopupView loadingPopupView;
    private ApplyClassItemAdapter adapter;
    private ActivityApplyClassBinding binding;
    /**
     * The record the form edits. addClass and a successful submit set it to null, and
     * initAddClassInfo then creates a blank one. indexDetailSuccess replaces it with a loaded
     * record, and installData mutates it in place. contractSuccess does nothing while it is null.
     */
    private ApplyClassVO applyClassVO;
    /**
     * The chosen region ids. initAddClassInfo resets them to empty strings, the picker sets them,
     * and they are sent to queryRegion so the server can report which entries to preselect.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private ApplyClassActivity activity;
    /**
     * Null until the first enterprise list arrives, so tapping the institution field before a
     * region is chosen does nothing. It is rebuilt with each new list.
     */
    private SelectCompanyBottomSearchPopup companyBottomSearchPopup;
    private final int contractType = 2;
    /**
     * The contract options from the last contractSuccess. installData reads an entry by the
     * record's contractIndex, so this list must be filled before a record with a contract index is
     * submitted.
     */
    private List<JSONObject> contractSuccessJsonArray;
    private List<JSONObject> institutionJson;
    /**
     * Built on the first successful region query and reused afterwards, so later taps show it
     * without another request.
     */
    private OptionsPickerView<CityBean> cityPickerView;
    /**
     * Null until the first location fix. The coordinates are kept as strings and sent with the
     * enterprise list query.
     */
    private String latitude;
    private String longitude;
    /**
     * Runs location retries on the main thread. onDestroy clears it so that no retry starts after
     * the screen is gone.
     */
    private final Handler locationHandler = new Handler(Looper.getMainLooper());

    @Override
    protected ApplyClassPresenter createPresenter() {
        return new ApplyClassPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView because that call needs its root view.
        binding = ActivityApplyClassBinding.inflate(getLayoutInflater());
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        setContentView(binding.getRoot());
        // The title and back button come from an included layout and are looked up by id rather
        // than through the binding.
        TextView name = findViewById(R.id.title_tv);
        name.setText("报名登记");
        // While the form is open, back closes it and restores the add button and the empty hint
        // according to the list size; otherwise it finishes the screen. Unlike cancelBtn, this
        // path leaves the recommender text as it is.
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            if (binding.addInfoRel.getVisibility() == View.VISIBLE) {
                binding.addInfoRel.setVisibility(View.GONE);
                binding.addClass.setVisibility(View.VISIBLE);
                if (adapter.getData().size() == 0) {
                    binding.emptyLl.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLl.setVisibility(View.GONE);
                }
            } else {
                finish();
            }
        });
        // Kept so that anonymous listeners can pass the activity as a context without writing
        // ApplyClassActivity.this.
        activity = this;
        // The adapter has to exist first, because the listeners registered next read
        // adapter.getData().
        ApplyClassItemRecyclerView();
        registerEventBus();
        addClass();
        deleteAdapterItem();
        initRefresh();
        initAddInfoView();
        selectCity();
        // The institution row stays hidden until getSignEnterpriseListSuccess shows it after a
        // region is chosen.
        binding.institutionRel.setVisibility(View.GONE);
        // The loading popup shown here is closed by indexSuccess or indexFailure.
        loadingPopupView.show();
        mPresenter.index(contractType);
        vifAddBtn();
        mPresenter.moduleAccessLog(this.getBaseContext(), "报名管理");
    }

    @Override
    protected void onResume() {
        // The completion flag is refreshed on every resume. Location permission is also requested
        // every time, and a grant restarts initLocation, so each resume can begin a new fix.
        super.onResume();
        mPresenter.needCompleteInfo();
        XXPermissions.with(activity)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .interceptor(new PermissionReasonInterceptor(
                        "需要访问您的位置信息，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        initLocation();
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // If the user has chosen never to be asked again, the only remaining route
                        // is the app's system permission page.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予位置信息权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ApplyClassActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    /*
     * 初始化定位
     */
    private void initLocation(){
        // On success only the two coordinate fields are updated. Nothing is refreshed, so the new
        // values are used only by the next enterprise query.
        LocationUtil.getLocation(this, new ICallback<LocationBean>() {
            @Override
            public void onResult(LocationBean result) {
                // 成功：返回经纬度信息
                Logger.d("获取位置成功: " + result.getLatitude() + ", " + result.getLongitude());
                latitude = String.valueOf(result.getLatitude());
                longitude = String.valueOf(result.getLongitude());
            }

            @Override
            public void onError(Throwable e) {
                // 失败：3 秒后重试
                Logger.e("获取位置失败: " + e.getMessage());
                // A failed fix retries every 3 seconds with no limit until one succeeds, as long
                // as the screen is not destroyed. A retry replaces one still waiting, so the
                // fixes that several resumes start end in one chain.
                if (!isDestroyed()) {
                    locationHandler.removeCallbacksAndMessages(null);
                    locationHandler.postDelayed(() -> initLocation(), 3000);
                }
            }
        });
    }

    /**
     * Shows the add button only when the cached enterprise dictionary reports type 1. The cache
     * holds JSON under the key "DICT", which Gson parses into DictData.
     */
    private void vifAddBtn() {
        String dict = AppCache.getInstance().decodeString("DICT");
        Gson gson = new Gson();
        DictData dictData = gson.fromJson(dict, DictData.class);
        if (dictData.getEnterprise().getType() == 1) {
            binding.addClass.setVisibility(View.VISIBLE);
        } else {
            binding.addClass.setVisibility(View.GONE);
        }
    }

    private void selectCity() {
        // The first tap shows the loading popup and queries regions; onQueryRegionSuccess builds
        // and shows the picker. A failed query leaves cityPickerView null, so the next tap tries
        // again.
        binding.cityEd.setOnClickListener(v -> {
            if (cityPickerView != null) {
                cityPickerView.show();
                return;
            }
            loadingPopupView.show();
            mPresenter.queryRegion(provinceId, cityId, districtId);
        });
        binding.spinnerInstitutionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter listener is set again on every tap, replacing the previous one. The
                // chosen enterprise id is written straight into the current applyClassVO.
                if (companyBottomSearchPopup != null) {
                    new XPopup.Builder(activity).dismissOnTouchOutside(false)
                            .asCustom(companyBottomSearchPopup)
                            .show();
                    companyBottomSearchPopup.setOnBtnListener(new SelectCompanyBottomSearchPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String id, String enterpriseName) {
                            applyClassVO.setPushEnterpriseId(id);

                            binding.spinnerInstitutionTv.setText(enterpriseName);
                            binding.spinnerInstitutionTv.setTextColor(getResources().getColor(R.color.black_text));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onQueryRegionFailed(String message) {
        // Only the loading popup is closed. No message is shown, and the picker remains unbuilt
        // until a later query succeeds.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onQueryRegionSuccess(RegionBean regionBean) {
        loadingPopupView.smartDismiss();
        // The listener captures this regionBean, so every later selection indexes into the region
        // data from the first successful query.
        if (cityPickerView == null) {
            OnOptionsSelectListener optionsSelectListener = (options1, options2, options3, v) -> {
                StringBuilder text = new StringBuilder();
                CityBean provinceItem = regionBean.getProvinces().get(options1);
                provinceId = provinceItem.getId();
                text.append(provinceItem.getShowText());
                // A negative second index means no city column was chosen, and cityId becomes
                // null. With options1 = 3 and options2 = 0, the field shows "province/city" from
                // item 3 and the first of its cities.
                if (options2 >= 0) {
                    CityBean cityItem = regionBean.getCities().get(options1).get(options2);
                    cityId = cityItem.getId();
                    text.append("/").append(cityItem.getShowText());
                } else {
                    cityId = null;
                }
                // The picker has only two columns, so a new choice always drops any district.
                districtId = null;
                binding.cityEd.setText(text);

                // Each confirmed choice requests the enterprise list for that province and city
                // near the last known coordinates; the result arrives in
                // getSignEnterpriseListSuccess.
                mPresenter.getSignEnterpriseList(provinceId, cityId, latitude, longitude);
            };
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, optionsSelectListener)
                    .setTitleText("选择所在区域");
            // Preselection happens only when the server returned all three indexes as
            // non-negative, and only the province and city indexes are applied because the picker
            // has two levels.
            if (regionBean.provinceIndex() >= 0 && regionBean.cityIndex() >= 0 && regionBean.districtIndex() >= 0) {
                builder.setSelectOptions(regionBean.provinceIndex(), regionBean.cityIndex());
            }
            cityPickerView = builder.build();
            cityPickerView.setPicker(regionBean.getProvinces(), regionBean.getCities());
        }
        cityPickerView.show();
    }

    @Override
    public void getSignEnterpriseListSuccess(List<JSONObject> data, String message) {
        // A new list invalidates the earlier enterprise choice, so the text and the record's
        // pushEnterpriseId are both cleared before the popup is rebuilt with the new data.
        institutionJson = data;

        binding.institutionRel.setVisibility(View.VISIBLE);
        binding.spinnerInstitutionTv.setVisibility(View.VISIBLE);
        binding.spinnerInstitutionTv.setText("");
        applyClassVO.setPushEnterpriseId("");
        companyBottomSearchPopup = new SelectCompanyBottomSearchPopup(activity, data);

    }

    @Override
    public void needCompleteInfoOnSuccess(Boolean data) {
        // The cache holds 1 for true and 2 for false under a key for each user; a list tap
        // compares the cached value with 1. If data is null, unboxing throws inside the try, and
        // the error is only logged.
        try {
            if (data) {
                AppCache.getInstance().encode("NEED_COMPLETE_INFO_" + DictUtils.getUserId(), 1);
            } else {
                AppCache.getInstance().encode("NEED_COMPLETE_INFO_" + DictUtils.getUserId(), 2);
            }
        } catch (Exception e) {
            Logger.e("needCompleteInfoOnSuccess报错");
        }
    }

    @Override
    public void needCompleteInfoFailed(String message) {

    }

    @Override
    protected void onDestroy() {
        // Pending location retries are dropped along with the event bus registration, so
        // initLocation is not called on a destroyed screen.
        super.onDestroy();
        unRegisterEventBus();
        locationHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Puts the manage button into a one-shot state: a tap enters delete mode and clears this
     * listener. deleteCancel calls this method again to reattach it.
     */
    private void deleteAdapterItem() {
        binding.manngerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manage mode is ignored while the form is open.
                if (binding.addInfoRel.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Checks are cleared first so that a new delete session starts with a count of 0.
                for (ApplyClassVO data : adapter.getData()) {
                    data.setCheck(false);
                }
                AnimalUtils.TranslateUp(binding.deleteItemLl, null);
                adapter.setIsDelete(true);
                adapter.notifyDataSetChanged();

                //管理模式下禁用管理按钮
                binding.manngerBtn.setOnClickListener(null);

                //列表移到删除栏上方
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.smartRef.getLayoutParams();
                // The list is anchored above the delete bar so the bar does not cover the last
                // rows. deleteCancel anchors it back above addClass.
                params.addRule(RelativeLayout.ABOVE, binding.deleteItemLl.getId());
                binding.smartRef.setLayoutParams(params);

                // The adapter calls this whenever a check changes. The count is worked out again
                // from all rows; with two rows checked, the button label shows 2.
                adapter.setCheckListener(() -> {
                    int count = 0;
                    for (ApplyClassVO data : adapter.getData()) {
                        if (data.isCheck()) {
                            count++;
                        }
                    }
                    binding.deleteItem.setText("删除（" + count + "）");
                });
                //绑定事件
                binding.deleteItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int count = 0;
                        for (ApplyClassVO data : adapter.getData()) {
                            if (data.isCheck()) {
                                count++;
                            }
                        }
                        // With nothing checked, a toast is shown and no dialog opens.
                        if (count == 0) {
                            ToastUtils.showShort("请选择要删除的数据");
                            return;
                        }
                        CustomAlertPopup popup = new CustomAlertPopup(activity, null);
                        popup.showDialog("温馨提示", "您确认删除数据?", false, false, true);
                        popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                            @Override
                            public void onConfirm() {
                                // The request sends the applyIds of the checked rows with
                                // deleteAll set to 2. The delete-all button below sends deleteAll
                                // 1 and no id list.
                                List<Object> ids = new ArrayList<>();
                                for (ApplyClassVO data : adapter.getData()) {
                                    if (data.isCheck()) {
                                        ids.add(data.getApplyId());
                                    }
                                }
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("applyIdList", ids);
                                jsonObject.put("deleteAll", 2);
                                mPresenter.deleteClass(jsonObject);
                                loadingPopupView.show();
                            }

                            @Override
                            public void onCancel() {
                                popup.smartDismiss();
                            }
                        });
                    }
                });
                binding.deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomAlertPopup popup = new CustomAlertPopup(activity, null);
                        popup.showDialog("温馨提示", "您确认删除数据?", false, false, true);
                        popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                            @Override
                            public void onConfirm() {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("deleteAll", 1);
                                mPresenter.deleteClass(jsonObject);
                                loadingPopupView.show();
                            }

                            @Override
                            public void onCancel() {
                                popup.smartDismiss();
                            }
                        });
                    }
                });
                // Leaves delete mode: the bar slides down, the adapter drops its checkboxes,
                // deleteAdapterItem reattaches the manage listener that was cleared on entry, and
                // the label is reset to a count of 0.
                binding.deleteCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnimalUtils.TranslateDown(binding.deleteItemLl, null);
                        adapter.setIsDelete(false);
                        adapter.notifyDataSetChanged();
                        deleteAdapterItem();
                        //列表移回新增按钮上方
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.smartRef.getLayoutParams();
                        params.addRule(RelativeLayout.ABOVE, binding.addClass.getId());
                        binding.smartRef.setLayoutParams(params);

                        binding.deleteItem.setText("删除（0）");

                    }
                });
            }
        });
    }

    private void initAddInfoView() {
        // Cancelling clears the recommender text and shows the empty hint only if the list is
        // empty. It does not reset applyClassVO; the next addClass or detail load replaces it.
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addInfoRel.setVisibility(View.GONE);
                binding.recommenderEd.setText("");
                binding.addClass.setVisibility(View.VISIBLE);
                if (adapter.getData().isEmpty()) {
                    binding.emptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
        // A draft skips validation. installData has already written into the shared applyClassVO
        // before the confirm dialog appears, so cancelling leaves those changes on the record.
        binding.btnCache.setOnClickListener(v -> {
            ApplyClassVO vo = installData(true);
            if (vo == null) {
                return;
            }
            CustomAlertPopup popup = new CustomAlertPopup(activity, null);
            popup.showDialog("温馨提示", "是否要保存草稿?",
                    false, false, true);
            popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onConfirm() {
                    mPresenter.addDraft(vo);
                }

                @Override
                public void onCancel() {
                    popup.smartDismiss();
                }
            });
        });
        // Submit validates first. Clearing auditStatus removes the 6 that an earlier draft save on
        // the same record would have set.
        binding.btnSubmit.setOnClickListener(v -> {
            ApplyClassVO vo = installData(false);
            if (vo == null) {
                return;
            }
            loadingPopupView.show();
            vo.setAuditStatus(null);
            mPresenter.add(vo);
        });
    }

    /**
     * 组装实体
     *
     * @return null 不符合发数据规则
     */
    private ApplyClassVO installData(boolean isCache) {
        // vo is applyClassVO itself rather than a copy, so every setter below also changes the
        // form's record.
        ApplyClassVO vo = applyClassVO;
        // The record's applyId is sent as its id, so submitting a record that was loaded through
        // detail targets that same application.
        vo.setId(vo.getApplyId());
        vo.setUserId(AppCache.getInstance().decodeString("USER_ID"));

        String recommender;
        // Validation runs only on submit and stops at the first failure, which shows a toast and
        // returns null. The checks run in this order: training content, aircraft, level,
        // recommender, then region.
        if (!isCache) {
            // A field counts as filled when either the stored dictionary code or the spinner's
            // selected value is present.
            if (applyClassVO.getTrainingContent() == null && applyClassVO.getContentValue() == null) {
                ToastUtils.showShort("执照等级不能为空");
                return null;
            }
            if (applyClassVO.getAircraftType() == null && applyClassVO.getAirValue() == null) {
                ToastUtils.showShort("机型不能为空");
                return null;
            }
            if (applyClassVO.getCategoryLevel() == null && applyClassVO.getLevelValue() == null) {
                ToastUtils.showShort("级别不能为空");
                return null;
            }
            recommender = applyClassVO.getRecommender();
            // The recommender is optional, but when given it must be exactly 11 characters long. A
            // 10-character entry is rejected.
            if (!StringUtils.isEmpty(recommender) && applyClassVO.getRecommender().length() != 11) {
                ToastUtils.showShort("请填写正确手机号");
                return null;
            }
            // Both province and city are required. A province chosen without a city leaves cityId
            // null, so submission is blocked until a city is picked.
            if (StringUtils.isEmpty(cityId) || StringUtils.isEmpty(provinceId)) {
                ToastUtils.showShort("请选择省市");
                return null;
            }
        }
        // Empty ids are not copied, so a record loaded through detail keeps its stored region
        // unless a new one is picked.
        if (!StringUtils.isEmpty(cityId)) {
            vo.setCityId(cityId);
        }
        if (!StringUtils.isEmpty(provinceId)) {
            vo.setProvinceId(provinceId);
        }
        // The spinners store selected values, which are turned into dictionary codes here.
        // initAddClassInfo uses the same dictionary numbers to turn stored codes back into spinner
        // positions.
        if (applyClassVO.getAirValue() != null) {
            vo.setAircraftType(DictUtils.getDictValue(100005, applyClassVO.getAirValue()));
        }
        if (applyClassVO.getLevelValue() != null) {
            vo.setCategoryLevel(DictUtils.getDictValue(100006, applyClassVO.getLevelValue()));
        }
        if (applyClassVO.getContentValue() != null) {
            vo.setTrainingContent(DictUtils.getDictValue(100004, applyClassVO.getContentValue()));
        }
        if (StringUtils.isEmpty(applyClassVO.getPushEnterpriseId())) {
            vo.setPushEnterpriseId(applyClassVO.getPushEnterpriseId());
        }
        // contractIndex is a position in contractSuccessJsonArray, and the id of the entry at that
        // position becomes contractId.
        if (applyClassVO.getContractIndex() != null) {
            vo.setContractId(contractSuccessJsonArray.get(applyClassVO.getContractIndex()).getString("id"));
        }
        if (!StringUtils.isEmpty(applyClassVO.getRecommender())) {
            vo.setRecommender(applyClassVO.getRecommender());
        }

        // The voucher is read from the view rather than from the record; an empty field sends an
        // empty string instead of leaving an older value.
        String voucher = binding.voucherEd.getText().toString();
        if (!StringUtils.isEmpty(voucher)) {
            vo.setVoucherCode(binding.voucherEd.getText().toString());
        } else {
            vo.setVoucherCode("");
        }

        vo.setContractType(applyClassVO.getContractType());
        if (applyClassVO.getFlowType() != null) {
            vo.setFlowType(applyClassVO.getFlowType());
        }
        // Only a draft save writes audit status 6.
        if (isCache) {
            vo.setAuditStatus(6);
        }
        return vo;
    }

    private void recommenderListener() {
        // The watcher looks up applyClassVO when the text changes, so it always writes into the
        // current record, including one that was replaced after the watcher was added.
        binding.recommenderEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Guards against the record being null, for example after a successful submit sets
                // it to null.
                if (applyClassVO != null) {
                    applyClassVO.setRecommender(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        // 设置刷新尾部
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        // 设置刷新监听
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.needCompleteInfo();
                mPresenter.index(contractType);
                mPresenter.contractDropDown(2);
                binding.deleteItem.setText("删除（0）");
                loadingPopupView.show();
            }
        });
        // There is no paging, so load-more finishes at once.
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }

    private void addClass() {
        binding.addClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is cleared while the old record is still current, so the watcher writes
                // into the record that is about to be dropped. Setting the record to null makes
                // initAddClassInfo create a blank one.
                binding.recommenderEd.setText("");
                applyClassVO = null;
                initAddClassInfo();
                // Contracts are requested after the new record exists, because contractSuccess
                // ignores results while applyClassVO is null.
                mPresenter.contractDropDown(2);
                binding.addInfoRel.setVisibility(View.VISIBLE);
                binding.addClass.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the form from applyClassVO. A null record is replaced by a blank one for a new
     * application; a record loaded by indexDetailSuccess is used as it is for editing.
     */
    private void initAddClassInfo() {
        binding.emptyLl.setVisibility(View.GONE);
        if (applyClassVO == null) {
            applyClassVO = new ApplyClassVO();
        }
        //这里用来控制初始化出来的值不监听
        SpinnerItemUtils.isUserClicked = false;
        recommenderListener();
        // The contract-type spinner defaults to the entry for value 2 when the record has none;
        // getDictIndex turns a stored value into a spinner position.
        SpinnerItemUtils.initSpinnerItem(activity, Objects.requireNonNull(DictUtils.getDict(200011)),
                findViewById(R.id.spinner_name), "请选择报名类型",
                DictUtils.getDictIndex(200011, applyClassVO.getContractType() == null ? 2 : applyClassVO.getContractType()),
                applyClassVO);
        // Stored dictionary codes are turned into positions here, and a null code passes null
        // through so the spinner shows its prompt. Each spinner writes its choice back into
        // applyClassVO.
        Integer content = applyClassVO.getTrainingContent();
        if (content != null) {
            content = DictUtils.getDictIndex(100004, content);
        }
        SpinnerItemUtils.initSpinnerItem(activity, Objects.requireNonNull(DictUtils.getDict(100004)),
                findViewById(R.id.spinner_content), "请选择执照等级",
                content, applyClassVO);
        Integer air = applyClassVO.getAircraftType();
        if (air != null) {
            air = DictUtils.getDictIndex(100005, air);
        }
        SpinnerItemUtils.initSpinnerItem(activity, Objects.requireNonNull(DictUtils.getDict(100005)),
                findViewById(R.id.spinner_air), "请选择机型",
                air, applyClassVO);
        Integer level = applyClassVO.getCategoryLevel();
        if (level != null) {
            level = DictUtils.getDictIndex(100006, level);
        }
        SpinnerItemUtils.initSpinnerItem(activity, Objects.requireNonNull(DictUtils.getDict(100006)),
                findViewById(R.id.spinner_level), "请选择级别",
                level, applyClassVO);

        // The flow spinner uses a fixed list of two options, and the record's flowType is passed
        // directly as the position.
        String[] strings = new String[]{"线上流程", "线下流程"};
        SpinnerItemUtils.initSpinnerItem(activity, strings,
                findViewById(R.id.spinner_flow), "请选择流程类型",
                applyClassVO.getFlowType(), applyClassVO);
        // Region, enterprise and voucher are cleared even when editing, so an edited record must
        // have a region picked again before it can be submitted. The institution row reappears
        // after that pick.
        binding.cityEd.setText("");
        cityId = "";
        provinceId = "";
        applyClassVO.setPushEnterpriseId("");
        binding.spinnerInstitutionTv.setText("");
        binding.voucherEd.setText("");

        binding.institutionRel.setVisibility(View.GONE);
    }

    private void ApplyClassItemRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new ApplyClassItemAdapter(R.layout.adapter_apply_item_class, this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Row taps are ignored in delete mode and while the form is open.
                if (binding.deleteItemLl.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (binding.addInfoRel.getVisibility() == View.VISIBLE) {
                    return;
                }

                ApplyClassVO data = adapter.getData().get(position);
                Integer completeInfo = DictUtils.getNeedCompleteInfo();
                // Status 4 with the cached completion flag equal to 1 opens the signing screen.
                // Status 6 fetches the record and opens the inline form through
                // indexDetailSuccess. Every other case, including status 4 with flag 2, opens the
                // read-only detail screen.
                if (data.getRegistrationStatus() == 4 && completeInfo == 1) {
                    Intent intent = new Intent(activity, OCRFusionSignActivity.class);
                    intent.putExtra("classApplyId", data.getApplyId());
                    startActivity(intent);
                    return;
                }
                if (data.getRegistrationStatus() != 6) {
                    Intent intent = new Intent(activity, ApplyClassDetailActivity.class);
                    intent.putExtra("id", data.getApplyId());
                    intent.putExtra("showTop", false);
                    startActivity(intent);
                } else {
                    mPresenter.detail(data.getApplyId());
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void contractSuccess(List<JSONObject> jsonArray, String message) {
        // Results are ignored while no form record exists. The list is stored with null replaced
        // by an empty list, so installData can always index into it.
        if (applyClassVO == null) {
            return;
        }
        contractSuccessJsonArray = jsonArray;
        //防止空指针
        if (contractSuccessJsonArray == null) {
            contractSuccessJsonArray = new ArrayList<>();
        }
        if (jsonArray != null && jsonArray.size() != 0) {
            // The record's contractId is matched to its position in the list; if several entries
            // share the id, the last one wins.
            if (!StringUtils.isEmpty(applyClassVO.getContractId())) {
                String contractId = applyClassVO.getContractId();
                for (int i = 0; i < jsonArray.size(); i++) {
                    if (contractId.equals(jsonArray.get(i).getString("id"))) {
                        applyClassVO.setContractIndex(i);
                    }
                }
            }
            String[] contractNames = new String[contractSuccessJsonArray.size()];

            for (int i = 0; i < contractNames.length; i++) {
                contractNames[i] = contractSuccessJsonArray.get(i).getString("name");
            }
            // The old adapter and listener are detached first, so the previous selection callback
            // does not fire while the spinner is rebuilt.
            binding.spinnerPaper.setAdapter(null);
            binding.spinnerPaper.setOnItemSelectedListener(null);
            SpinnerItemUtils.initSpinnerItem(activity, contractNames, binding.spinnerPaper, "请选择合同",
                    applyClassVO.getContractIndex(), applyClassVO);

        }

        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        // A missing contract type defaults to 2 and is written into the record, so installData
        // sends it.
        if (applyClassVO.getContractType() == null) {
            applyClassVO.setContractType(2);
        }
        // For type 2, the hint is hidden and the contract row is shown only when contracts exist;
        // the record's contract flag matches whether the row is shown.
        if (applyClassVO.getContractType() == 2) {
            binding.spinnerPaperTv.setVisibility(View.GONE);
            //如果合同没有内容,则隐藏合同
            if (contractSuccessJsonArray == null || contractSuccessJsonArray.size() <= 0) {
                binding.paperEnterRel.setVisibility(View.GONE);
                binding.paperEnterRelView.setVisibility(View.GONE);
                if (applyClassVO != null) {
                    applyClassVO.setContract(false);
                }
            } else {
                binding.paperEnterRel.setVisibility(View.VISIBLE);
                binding.paperEnterRelView.setVisibility(View.VISIBLE);
                if (applyClassVO != null) {
                    applyClassVO.setContract(true);
                }
            }
            return;
        }
        // For other types, the row is always shown, the spinner is rebuilt, and the hint appears
        // only when the list is empty.
        binding.paperEnterRel.setVisibility(View.VISIBLE);
        binding.paperEnterRelView.setVisibility(View.VISIBLE);
        contractSuccessJsonArray = jsonArray != null ? jsonArray : new ArrayList<>();
        //拼接选项
        String[] items = new String[contractSuccessJsonArray.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = contractSuccessJsonArray.get(i).getString("name");
        }
        binding.spinnerPaper.setAdapter(null);
        binding.spinnerPaper.setOnItemSelectedListener(null);
        SpinnerItemUtils.initSpinnerItem(activity, items, binding.spinnerPaper, "请选择合同", applyClassVO.getContractIndex(), applyClassVO);

        //有合同时隐藏提示
        if (items.length > 0) {
            binding.spinnerPaperTv.setVisibility(View.GONE);
        } else {
            //补充提示
            binding.spinnerPaperTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void indexSuccess(List<ApplyClassVO> data) {
        // The list is replaced rather than appended, and the empty hint follows the new size.
        loadingPopupView.smartDismiss();
        adapter.setList(data);
        loadingPopupView.smartDismiss();
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();

        if (adapter.getData().size() != 0) {
            binding.emptyLl.setVisibility(View.GONE);
        } else {
            binding.emptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void indexFailure(String message) {
        loadingPopupView.smartDismiss();
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
        // The server message is shown as it arrived.
        ToastUtils.showShort(message);
    }

    @Override
    public void addSuccess(Object data, String message) {
        // An empty message is treated as success. The removed cache key ends with the intent's
        // contractType extra, which is 0 when the extra is absent.
        if (StringUtils.isEmpty(message)) {
            AppCache.getInstance().removeKey("ApplyClassActivity" + getIntent().getIntExtra("contractType", 0));

            ApplyClassPopup popup;
            // The popup is built in one of two forms, depending on whether an enterprise was
            // chosen.
            if (!StringUtils.isEmpty(applyClassVO.getPushEnterpriseId())) {
                popup = new ApplyClassPopup(activity, true);
            } else {
                popup = new ApplyClassPopup(activity, false);
            }
            popup.setOnBtnListener(new ApplyClassPopup.OnBtnListener() {
                @Override
                public void submit() {
                    // On confirm, the event is recorded, the form closes, the list and contracts
                    // reload, and the record is dropped. If delete mode is active, it is left
                    // through the same cancel path a tap would take.
                    UMengUtils.onEvent(activity, "registration_apply", UMengParams.applyType("个人"));
                    loadingPopupView.smartDismiss();
                    binding.addInfoRel.setVisibility(View.GONE);
                    binding.addClass.setVisibility(View.VISIBLE);

                    mPresenter.index(contractType);
                    mPresenter.contractDropDown(contractType);

                    applyClassVO = null;
                    if (binding.deleteItemLl.getVisibility() == View.VISIBLE) {
                        binding.deleteCancel.performClick();
                    }

                }
            });
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(popup).show();
        } else {
            loadingPopupView.smartDismiss();
            ToastUtils.showShort("提交失败：" + message);
        }
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onLineStartSuccess(Object s) {
        // Reloads the list and the contracts for contract type 2. The loading popup is closed by
        // indexSuccess or indexFailure.
        loadingPopupView.show();
        mPresenter.index(contractType);
        mPresenter.contractDropDown(contractType);
    }

    @Override
    public void onLineStartFailure() {

    }

    @Override
    public void indexDetailSuccess(ApplyClassVO data) {
        // The record is assigned before initAddClassInfo, so the form fills from it instead of
        // creating a blank one. The recommender is also set first, and the watcher writes the same
        // value back into the loaded record.
        applyClassVO = data;
        binding.recommenderEd.setText(data.getRecommender());
        initAddClassInfo();
        binding.nameEd.setText(data.getUserName());
        binding.addInfoRel.setVisibility(View.VISIBLE);
        binding.addClass.setVisibility(View.GONE);
        if (StringUtils.isEmpty(data.getFieldArea())) {
            binding.cityEd.setText(data.getFieldArea());
        }
        // Contracts are requested for the record's own type, and contractSuccess then matches the
        // stored contractId to a spinner position.
        mPresenter.contractDropDown(applyClassVO.getContractType());
    }

    @Override
    public void indexDetailOnFailure(Object data, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getSignEnterpriseListFailure(Object data, String message) {

    }

    /**
     * 接收事件
     *
     * @param eventData 事件数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        if (eventData.getMsg() != null && eventData.getMsg().equals("SignNameActivity")) {
            mPresenter.index(contractType);
            mPresenter.contractDropDown(contractType);
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("EVENT_UPLOAD_BANK")) {
            mPresenter.index(contractType);
            mPresenter.contractDropDown(contractType);
        } else {
            mPresenter.needCompleteInfo();
            mPresenter.index(contractType);
            mPresenter.contractDropDown(2);
            binding.deleteItem.setText("删除（0）");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the form is open, the hardware back key acts like cancelBtn and consumes the
        // event, so that path also clears the recommender text.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.addInfoRel.getVisibility() == View.VISIBLE) {
                binding.cancelBtn.performClick();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
