/*
 * Drives the teacher home screen: a three-column grid of service tiles that open feature
 * activities behind a permission check, the current organisation's name and logo read from
 * AppCache, and organisation switching. Switching runs tvOrgName click → showEnterprisesDialog →
 * presenter switchOrg → onSwitchOrgSuccess. That last step caches the new name and logo, requests
 * login info and routes the user by their roles in the chosen organisation. A "refreshEnterprise"
 * EventBus message reloads the enterprise list and reconciles the cached USER_VO and current
 * organisation. enterPrisesName must be set before each switchOrg call, because saveUserInfoData
 * shows and caches it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.ConvertUtils;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.TeacherServiceData;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.SwitchEnterpriseValidator;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentTeacherMainLayoutBinding;
import com.cyvebex.wrjtrainingexamination.login.LoginSelectRoseActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ServiceAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherMainContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.ActualFlyActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.NFCActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.InOutInventoryActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TeacherMainPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewActivity;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.GridItemDecoration;
import com.cyvebex.wrjtrainingexamination.widget.MainTeacherTipsAttachPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教员登陆后的首页显示功能界面
 */
public class TeacherMainFragment extends BaseFragment<TeacherMainPresenter> implements TeacherMainContract.View {
    private FragmentTeacherMainLayoutBinding binding;
    private ServiceAdapter serviceAdapter;
    /**
     * Built in initView by setGlideApply; every logo load checks it for null, so a load attempted
     * before initView is skipped rather than drawn untransformed.
     */
    private MultiTransformation multiTransformation;
    /**
     * Name of the organisation being switched to, set by the dialog selection or by the enterprise
     * refresh just before switchOrg, and read back in saveUserInfoData.
     */
    private String enterPrisesName;
    /**
     * Shown when a switch starts and dismissed by either getLoginInfo callback, so it stays up
     * until the login-info request that follows a successful switch finishes.
     */
    private LoadingPopupView loadingView;
    /**
     * Only used as the host for the tips popup; may stay null if the fragment is not attached to a
     * MainTeacherActivity.
     */
    private MainTeacherActivity activity;
    /**
     * Public no-argument constructor that Android uses to re-create the fragment; in that case
     * activity is filled in initView from getActivity().
     */
    public TeacherMainFragment() {
    }
    public TeacherMainFragment(MainTeacherActivity activity) {
        this.activity = activity;
    }
    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTeacherMainLayoutBinding.inflate(inflater, container, false);
        // Covers the re-created case: the constructor argument is gone, so the host is taken from
        // getActivity() when it is a MainTeacherActivity.
        if (activity == null && getActivity() instanceof MainTeacherActivity) {
            activity = (MainTeacherActivity) getActivity();
        }
        loadingView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        //注册事件分发
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because initView can run again when the view is
            // rebuilt, while unregister happens only in onDestroy; EventBus throws if the same
            // subscriber registers twice.
            EventBus.getDefault().register(this);
        }
        setGlideApply();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 配置加载图片的属性设置
     */
    private void setGlideApply() {
        // MultiTransformation applies its parts in order: center-crop first, then the 10-pixel
        // corner rounding, given here as two RoundedCorners instances.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RoundedCorners moreRoundedCorners = new RoundedCorners(10);
        multiTransformation = new MultiTransformation(new CenterCrop(),roundedCorners,moreRoundedCorners);
    }
    /**
     * initData runs after initView, so multiTransformation already exists when configEnterprises
     * loads the logo.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化加载用户数据
        configEnterprises();
        //应用服务界面的数据初始化操作
        initServiceRecycler();
        //加载教员的字典权限数据
        mPresenter.getAppLoginInfo();
        //加载主界面的背景
        setMainBackGround();

    }

    /**
     * 根据屏幕方向配置主界面背景
     */
    private void setMainBackGround() {
        // Portrait and any unrecognised orientation show the background image; only landscape
        // hides it.
        MetaDataUtils.ScreenOrientation screenOrientation = MetaDataUtils.getScreenOrientation(getContext());
        switch (screenOrientation){
            case PORTRAIT:
                binding.bgIv.setVisibility(View.VISIBLE);
                break;
            case LANDSCAPE:
                binding.bgIv.setVisibility(View.GONE);
                break;
            default:
                binding.bgIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 初始化教员主界面的操作功能
     */
    private void initServiceRecycler() {
        serviceAdapter = new ServiceAdapter(R.layout.item_teacher_main_layout);
        // Three columns, so the six tiles form two rows; the decoration must use the same span
        // count of 3 to space the cells correctly.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.serviceRecycler.setLayoutManager(gridLayoutManager);
        binding.serviceRecycler.addItemDecoration(new GridItemDecoration(3, ConvertUtils.dp2px(8), true));
        binding.serviceRecycler.setAdapter(serviceAdapter);
        // Tile order here fixes the adapter positions that the tips listener below switches on, so
        // reordering the items in getTeacherServiceItems means reordering the tip texts too.
        serviceAdapter.setNewInstance(getTeacherServiceItems());

        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherServiceData item = serviceAdapter.getItem(position);
            // Each tile carries its own target activity class, and the optional params map becomes
            // string extras on the intent.
            Intent intent = new Intent(getActivity(), item.getTargetActivity());
            Map<String, String> params = item.getParams();
            if (params != null) {
                //说明有额外参数设置需要变动
                for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                    intent.putExtra(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
            //添加功能权限管理
            if (ButtonPermissionsUtils.checkPermission(item.getPermission())){
                // The activity starts only when checkPermission returns true for the tile's
                // permission string; otherwise the click does nothing further here.
                startActivity(intent);
            }
        });
        //配置item中的提示信息
        serviceAdapter.addChildClickViewIds(com.cyvebex.wrjtrainingexamination.R.id.tips_iv);
        serviceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tip text is chosen by adapter position 0–5, matching the six tiles in list
                // order; any other position gives an empty tip.
                String tips = "";
                if (position==0){
                    tips = "主要用来查看学员每日学习情况，为学员实操做点评，生成学员考勤打卡二维码。";
                }else if (position==1){
                    tips = "开启实操飞行，学员扫描二维码/刷NFC卡可以记录学习时长，绑定电子桩可启动电子评判系统。";
                }else if (position==2){
                    tips = "当飞行时对尾有偏差的时候，可以在这里操作校准航向。";
                }else if (position==3){
                    tips = "教员可以使用专用遥控器或制卡设备制作上机使用的NFC射频卡。";
                }else if (position==4){
                    tips = "实操飞行前，需要申请出库无人机、电子桩及监控设备。";
                }else if (position==5){
                    tips = "在机构端的库房管理设置好出入库审核权限，当有人申请出入库时就可以在这里做审核了。";
                }else {
                    tips = "";
                }
                // The popup is built with the host activity (from the constructor, or from
                // getActivity() on a re-created fragment), while the builder uses the fragment
                // context.
                MainTeacherTipsAttachPopup popup = new MainTeacherTipsAttachPopup(activity,tips);
                new XPopup.Builder(getContext())
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(popup)
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not just on first display.
        mPresenter.userVisitLog(getContext());
        // Re-read from the cache on each resume, so an organisation change made while this screen
        // was hidden shows up when it returns.
        binding.tvOrgName.setText(AppCache.getInstance().decodeString("ENTERPRISES_NAME"));
        if (getActivity()!=null&&multiTransformation!=null){
            String logo = AppCache.getInstance().decodeString("ENTERPRISE_LOGO");
            Glide.with(getActivity()).load(HttpHostConfig.HOST_FILE+logo).error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(multiTransformation)).into(binding.logoIv);
        }
    }

    @Override
    protected TeacherMainPresenter createPresenter() {
        return new TeacherMainPresenter(this);
    }

    @Override
    public void onSwitchOrgSuccess(SelectEnterprisesVO selectEnterprisesVO) {
        //保存信息到缓存当中
        saveUserInfoData(selectEnterprisesVO);
        //对所选机构的角色进行身份判定
        String userVOStr = AppCache.getInstance().decodeString("USER_VO");
        // Parses the USER_VO cached at login, or by processEnterpriseListSuccess, to find the
        // roles the user has in the newly selected organisation.
        UserVO userVO = new Gson().fromJson(userVOStr, UserVO.class);
        List<UserVO.EnterprisesDTO> enterprises = userVO.getEnterprises();
        for (UserVO.EnterprisesDTO enterprisesDTO : enterprises) {
            // Enterprises are matched by ID against the one returned by the switch, not by the
            // name shown in the dialog.
            if (enterprisesDTO.getEnterpriseId().equals(selectEnterprisesVO.geteId())){
                //表示需要跳转去双角色选择界面
                if (enterprisesDTO.getUserTypeList().size()==2){
                    // Two role types in this organisation: every activity is closed and the user
                    // picks a role again in LoginSelectRoseActivity.
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(getActivity(), LoginSelectRoseActivity.class));
                } else {
                    // Single role: type 2 or 0 switches the cached login role to student and
                    // restarts into MainActivity; any other type keeps the teacher screen and
                    // reloads its header and dictionary.
                    UserVO.UserTypeVO userTypeVO = enterprisesDTO.getUserTypeList().get(0);
                    if (userTypeVO.getType()==2||userTypeVO.getType()==0){
                        //正常切换学员版本
                        AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_STU);
                        ActivityUtils.finishAllActivities();
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }else {
                        //只在教员这里重刷界面之后请求一下字典
                        configEnterprises();
                        //加载教员的字典权限数据
                        mPresenter.getAppLoginInfo();
                    }
                }
            }
        }
    }
    /**
     * 保存用户信息到缓存当中
     */
    private void saveUserInfoData(SelectEnterprisesVO vo){
        // Relies on enterPrisesName having been set before switchOrg was called, by the dialog or
        // by the enterprise refresh.
        binding.tvOrgName.setText(enterPrisesName);
        if (getActivity()!=null&&multiTransformation!=null) {
            Glide.with(getActivity()).load(HttpHostConfig.HOST_FILE+vo.getEnterpriseLogo()).error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(multiTransformation)).into(binding.logoIv);
        }
        // Its success or failure callback dismisses the loading popup shown when the switch began.
        mPresenter.getLoginInfo();
        AppCache.getInstance().encode("ENTERPRISES_NAME", enterPrisesName);
        AppCache.getInstance().encode("ENTERPRISE_LOGO", vo.getEnterpriseLogo());
        // Broadcasts "reBindService" to other subscribers; this fragment's own onMessageEvent
        // ignores it, because it only reacts to "refreshEnterprise".
        EventData eventData = new EventData();
        eventData.setMsg("reBindService");
        EventBus.getDefault().post(eventData);
    }

    @Override
    public void getLoginInfoSuccess() {
        // Ends the switch flow started in showEnterprisesDialog.
        loadingView.smartDismiss();
    }

    @Override
    public void getLoginInfoOnFailure(String msg) {
        ToastUtils.showShort(msg);
        loadingView.smartDismiss();
    }

    @Override
    public void getAppLoginInfoSuccess(DictData result) {
        // The dictionary result is stored as JSON under DICT_PERMISSIONS, overwriting any earlier
        // copy, each time the teacher view is loaded or refreshed.
        AppCache.getInstance().encode("DICT_PERMISSIONS", new Gson().toJson(result));
    }

    @Override
    public void getAppLoginInfoFailed(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * 配置机构信息设置
     */
    private void configEnterprises() {
        // Fills the header from the cache; a missing name leaves the current text, while a failed
        // or missing logo shows the launcher icon through error().
        String enterprisesName = AppCache.getInstance().decodeString("ENTERPRISES_NAME");
        if (enterprisesName!=null) {
            binding.tvOrgName.setText(enterprisesName);
        }
        if (getActivity()!=null&&multiTransformation!=null) {
            String logo = AppCache.getInstance().decodeString("ENTERPRISE_LOGO");
            Glide.with(getActivity()).load(HttpHostConfig.HOST_FILE+logo).error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(multiTransformation)).into(binding.logoIv);
        }
        // The parsed user is captured by the click listener, so the dialog lists enterprises as of
        // this call; onRefreshData calls this method again to pick up a newer USER_VO.
        UserVO userVO = new Gson().fromJson(AppCache.getInstance().decodeString("USER_VO"), UserVO.class);
        binding.tvOrgName.setOnClickListener(v -> {
            showEnterprisesDialog(getUserEnterprises(userVO),userVO);
        });
    }
    /**
     * 获取用户企业
     * @return 机构名称列表
     */
    private String[] getUserEnterprises(UserVO userVO) {
        // Names keep the order of userVO.getEnterprises(), so a dialog position maps straight back
        // to the same index in showEnterprisesDialog.
        String[] enterprisesArray = new String[userVO.getEnterprises().size()];
        for (int i = 0; i < userVO.getEnterprises().size(); i++) {
            enterprisesArray[i] = userVO.getEnterprises().get(i).getEnterpriseName();
        }
        return enterprisesArray;
    }

    /**
     * 展示用户选择机构列表
     * @param enterprisesArray 机构列表(机构名称)
     * @param userVO 用户数据
     */
    private void showEnterprisesDialog(String[] enterprisesArray, UserVO userVO) {
        new XPopup.Builder(getContext()).popupHeight(800)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asBottomList("切换企业", enterprisesArray, (position, text) -> {
                    // Picking the organisation already shown ends here: for example, with "A"
                    // displayed, tapping "A" neither shows the loading popup nor sends a request.
                    if (binding.tvOrgName.getText()!=null&&binding.tvOrgName.getText().toString().equals(text)){
                        return;
                    }
                    enterPrisesName = text;
                    loadingView.show();
                    SwitchEnterpriseValidator switchEnterpriseValidator = new SwitchEnterpriseValidator();
                    // The position is valid for this list only because getUserEnterprises built
                    // the names from the same userVO in the same order.
                    UserVO.EnterprisesDTO enterprisesDTO = userVO.getEnterprises().get(position);
                    switchEnterpriseValidator.setEnterpriseId(enterprisesDTO.getEnterpriseId());
                    mPresenter.switchOrg(switchEnterpriseValidator);
                }).show();
    }
    /*
     * 获取教员支持的业务模块
     * */
    private static final int TEACHER_SERVICE_ITEM_COUNT = 9;

    /**
     * Builds six tiles; each TeacherServiceData holds background colour, icon, tip icon, title,
     * target activity, optional extras and permission string.
     */
    private List<TeacherServiceData> getTeacherServiceItems() {
        Map<String, String> paramsMap = new HashMap<>();
        // Only the monitoring tile receives this map, so only RealTimeMonitoringActivity gets
        // entranceType "0" as an extra.
        paramsMap.put("entranceType", "0");
        List<TeacherServiceData> list = new ArrayList<>(TEACHER_SERVICE_ITEM_COUNT);
        //训练统计
        list.add(new TeacherServiceData(Color.parseColor("#F8FAFF"), R.mipmap.xytj_icon, R.mipmap.main_blue_tips_icon, getString(R.string.teacher_main_item_statistics), TrainingStatisticsActivity.class,null,"m:trainingStatistics:index"));
        //实操飞行
        list.add(new TeacherServiceData(Color.parseColor("#F8FAFF"), R.mipmap.scfx_icon, R.mipmap.main_red_tips_icon, getString(R.string.teacher_main_item_practical_flight), ActualFlyActivity.class,null,"m:flight:index"));
        //实时监测
        list.add(new TeacherServiceData(Color.parseColor("#F8FAFF"), R.mipmap.hxjz_icon, R.mipmap.main_yellow_tips_icon, getString(R.string.teacher_main_item_monitor), RealTimeMonitoringActivity.class,paramsMap,"m:realTimeMonitoring:index"));
        //NFC制卡
        list.add(new TeacherServiceData(Color.parseColor("#F8FAFF"), R.mipmap.zznfc_icon, R.mipmap.main_blue_tips_icon, getString(R.string.teacher_main_item_attendance_statistics), NFCActivity.class,null,"m:nfc:index"));
        //出入库申请
        list.add(new TeacherServiceData(Color.parseColor("#F8FAFF"), R.mipmap.crksq_icon, R.mipmap.main_red_tips_icon, getString(R.string.teacher_main_item_exam_records), InOutInventoryActivity.class,null,"m:storeCheck:index"));
        //出入库审核
        list.add(new TeacherServiceData(Color.parseColor("#F8FAFF"), R.mipmap.crksh_icon, R.mipmap.main_yellow_tips_icon, getString(R.string.teacher_main_item_address), WarehouseReviewActivity.class,null,"m:storeAudit:index"));
        return list;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // The null check on getMsg() keeps an event without a message from throwing here.
        if (eventData.getMsg()!=null&&eventData.getMsg().equals("refreshEnterprise")){
            mPresenter.processEnterpriseList();
        }
    }

    @Override
    public void processEnterpriseListSuccess(List<UserVO.EnterprisesDTO> data) {
        // A missing or unparsable USER_VO yields null, and the refresh is dropped without changing
        // anything.
        String userVoStr = AppCache.getInstance().decodeString("USER_VO");
        UserVO userVO = new Gson().fromJson(userVoStr, UserVO.class);
        if (userVO==null){
            return;
        }
        // The fresh list replaces the cached enterprises, so later dialogs and role checks see the
        // server's current memberships.
        userVO.setEnterprises(data);
        AppCache.getInstance().encode("USER_VO", new Gson().toJson(userVO));
        boolean isExist = false;
        String enterprises = AppCache.getInstance().decodeString("ENTERPRISES_ID");
        for (UserVO.EnterprisesDTO datum : data) {
            // If the cached ENTERPRISES_ID is null or no longer in the list, nothing matches and
            // the switch to the first enterprise below runs.
            if (datum.getEnterpriseId().equals(enterprises)){
                isExist = true;
                enterPrisesName = datum.getEnterpriseName();
                AppCache.getInstance().encode("ENTERPRISES_NAME", datum.getEnterpriseName());
                AppCache.getInstance().encode("ENTERPRISE_LOGO", datum.getEnterpriseLogo());
                //是否包含教员角色查询
                boolean isContainTeacher = false;
                List<UserVO.UserTypeVO> userTypeList = datum.getUserTypeList();
                // Scans every role; type 1 is the role that keeps the user on this teacher screen.
                for (UserVO.UserTypeVO userTypeVO : userTypeList) {
                    if (userTypeVO.getType()==1) {
                        isContainTeacher = true;
                    }
                }
                // With a type 1 role the header and dictionary are refreshed; otherwise the path
                // below sets the cached login role to student, finishes all activities and opens
                // MainActivity.
                if (!isContainTeacher){
                    UserVO.UserTypeVO userTypeVO = userTypeList.get(0);
                    if (userTypeVO.getType()==1) {
                        onRefreshData();
                    }else {
                        AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_STU);
                        ActivityUtils.finishAllActivities();
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                }else {
                    onRefreshData();
                }
            }
        }
        // The current organisation has disappeared from the user's list, so the user is switched
        // to the first one; name and logo are cached before the request so the header is already
        // correct.
        if (!isExist){//表示该企业已不存在
            SwitchEnterpriseValidator switchEnterpriseValidator = new SwitchEnterpriseValidator();
            // Expects the refreshed list to hold at least one enterprise, since its first entry is
            // taken.
            UserVO.EnterprisesDTO enterprisesDTO = userVO.getEnterprises().get(0);
            switchEnterpriseValidator.setEnterpriseId(enterprisesDTO.getEnterpriseId());
            enterPrisesName = enterprisesDTO.getEnterpriseName();
            AppCache.getInstance().encode("ENTERPRISES_NAME", enterPrisesName);
            AppCache.getInstance().encode("ENTERPRISE_LOGO", enterprisesDTO.getEnterpriseLogo());
            mPresenter.switchOrg(switchEnterpriseValidator);
        }
    }

    @Override
    public void processEnterpriseListFailed(String error) {

    }

    /**
     * Shared teacher-side refresh: re-binds the header and organisation dialog from the cache,
     * then requests the permission dictionary again.
     */
    private void onRefreshData() {
        //只在教员这里重刷界面之后请求一下字典
        configEnterprises();
        //加载教员的字典权限数据
        mPresenter.getAppLoginInfo();
    }
    @Override
    public void onGetChapterListFailed(String msg) {

    }
}
