/*
 * Runs the personal settings screen. onCreate inflates the layout, attaches the click handlers,
 * builds a modal loading popup, and asks the presenter for the about-us data and to record a visit
 * to this module. Most rows only start another activity. The customer-service row depends on
 * callPhoneStr, which stays null until aboutUsIndexSuccess fills it from the response's
 * supportCall field. Account deletion and logout are sent to the presenter, and their results come
 * back through writeOffSuccess/writeOffFailure and logoutSuccess/logoutFailed. The remaining
 * contract callbacks have empty bodies here.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.cyvebex.config.ParamsConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanDetailForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySettingBinding;
import com.cyvebex.wrjtrainingexamination.login.ApplyClassActivity;
import com.cyvebex.wrjtrainingexamination.login.ChangePasswordActivity;
import com.cyvebex.wrjtrainingexamination.login.UserOcrActivity;
import com.cyvebex.wrjtrainingexamination.navigator.settings.AboutUsActivity;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * 个人-设置
 */
public class SettingActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    private ActivitySettingBinding binding;
    /**
     * Built in onCreate so it cannot be dismissed by tapping outside or pressing back. It is shown
     * when account deletion is confirmed and dismissed by both writeOff callbacks.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * Stays null until aboutUsIndexSuccess sets it to a one-element array holding the supportCall
     * value.
     */
    private String[] callPhoneStr; //电话数组

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(SettingActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView tv = findViewById(R.id.title_tv);
        View back = findViewById(R.id.back_btn);
        tv.setText("个人设置");
        back.setOnClickListener(v -> finish());

        setOnClick();
        // Must exist before any click can confirm deletion, because onConfirm calls show on it
        // without a null check.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // Only attaches the logout button's listener; no logout request is sent at this point.
        logout();

        //关于我们页面
        mPresenter.aboutUsIndex();

        // Records a visit under the label 我的设置, passing the base context rather than the activity.
        mPresenter.moduleAccessLog(getBaseContext(), "我的设置");

    }

    private void setOnClick() {
        //客服电话
        binding.callService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers both the state before aboutUsIndexSuccess has run (null) and an empty
                // array; in either case the user gets the "no service number" toast.
                if (callPhoneStr != null && callPhoneStr.length != 0) {
                    new XPopup.Builder(activity)
                            .popupHeight(350)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .enableDrag(false)
                            .asBottomList("", callPhoneStr, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Removes dashes before building the URI, so "400-123-4567"
                                    // becomes "tel:4001234567".
                                    String replaceStr = text.replaceAll("-", "");
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + replaceStr));
                                    startActivity(intent);
                                }
                            })
                            .show();

                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
            }
        });

        //注销账号
        binding.writeOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomAlertPopup customAlertPopup = new CustomAlertPopup(activity, null);
                customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        // The popup stays up until writeOffSuccess or writeOffFailure dismisses
                        // it, which blocks further taps during the request.
                        loadingPopupView.show();
                        mPresenter.writeOff();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                customAlertPopup.showDialog("温馨提示", "是否要注销您的账号?", false, false, true);

            }
        });

        //字号设置
        binding.fountSizeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FountSizeActivity.class);
                startActivity(intent);
            }
        });
        //意见反馈
        binding.faceBackRl.setOnClickListener(view -> {
            Intent intent = new Intent(activity, FeedbackActivity.class);
            startActivity(intent);
        });
        //班级管理
        binding.classMangerInfo.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ClassMangerActivity.class);
            startActivity(intent);
        });
        //密码修改
        binding.password.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ChangePasswordActivity.class);
            startActivity(intent);
        });
        //信息修改
        binding.peopleInfo.setOnClickListener(view -> {
            Intent intent = new Intent(activity, UserOcrActivity.class);
            // Launches the same screen used elsewhere, marked with a "detail" extra.
            intent.putExtra("detail", "detail");
            startActivity(intent);
        });
        //申请班级
        binding.classInfo.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ApplyClassActivity.class);
            startActivity(intent);
        });

        //隐私政策
        binding.privateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy policy and user agreement rows share PrivacyWebViewActivity and
                // differ only in the name and url extras they pass.
                Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("url", ParamsConfig.PrivacyOne);
                startActivity(intent);
            }
        });
        //用户协议
        binding.peopleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                intent.putExtra("name", "用户协议");
                intent.putExtra("url", ParamsConfig.PrivacyTwo);
                startActivity(intent);
            }
        });

        //关于我们
        binding.btnAboutUs.setOnClickListener(v -> {
            // Inside a lambda, this refers to the enclosing activity, so it serves the same
            // purpose as the activity field used by the other rows.
            Intent intent = new Intent(this, AboutUsActivity.class);
            startActivity(intent);
        });
    }

    //登出
    private void logout() {
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.logout();
            }
        });
    }

    @Override
    public void logoutSuccess() {
        // Everything after a successful logout is handled by UserLoginStatusUtils; this screen
        // does nothing else itself.
        UserLoginStatusUtils.getInstance().onUserLogout();
    }

    @Override
    public void logoutFailed(String msg) {
        hideLoading();
        // Shows a fixed failure text; the msg argument is not displayed.
        ToastUtils.showLong("退出登录失败");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void studentIdentitySuccess(Integer type) {

    }

    @Override
    public void studentIdentityFailure(String msg) {

    }

    @Override
    public void myLicenseSuccess(List<ListLicenseVO> listLicenseVOList) {

    }

    @Override
    public void myLicenseFailure(String msg) {

    }

    @Override
    public void studyBriefingSuccess(JSONObject data) {

    }

    @Override
    public void studyBriefingFailure(String msg) {

    }

    @Override
    public void queryExamLogByTypeSuccess(List<IndexMyData> indexMyDataList) {

    }

    @Override
    public void writeOffSuccess() {
        // Dismisses the loading popup first, then shows the success toast.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("账号注销成功");
        // Every open activity is finished before MainActivity is started with checkFlag set to
        // "1", so the new main screen opens without the previous screens beneath it.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("checkFlag","1");
        startActivity(intent);
    }

    @Override
    public void writeOffFailure(String msg) {
        loadingPopupView.smartDismiss();
        // Appends the presenter's message to the failure prefix, e.g. "账号注销失败：" followed by msg.
        // The screen stays open so the user can try again.
        ToastUtils.showShort("账号注销失败：" + msg);
    }

    @Override
    public void getStudentCoursePlanSuccess(List<ClassCourseItemVO> classCourseItemVOList) {

    }

    @Override
    public void getStudentCoursePlanFailure(String msg) {

    }

    @Override
    public void aboutUsIndexSuccess(JSONObject data) {
        // A null response or an empty supportCall leaves callPhoneStr unchanged, so the service
        // row keeps showing the no-number toast. A value such as "400-123-4567" becomes the only
        // entry in the bottom list.
        if (data != null) {
            String supportCall = data.getString("supportCall");
            if (!StringUtils.isEmpty(supportCall)) {
                callPhoneStr = new String[]{supportCall};
            }
        }

    }

    /**
     * Body is empty, so after a failure callPhoneStr keeps its previous value, which is null if no
     * earlier call succeeded.
     */
    @Override
    public void aboutUsIndexFailure(String msg) {

    }

    @Override
    public void onChapterFailed(String msg) {

    }

    @Override
    public void onGetCoursePlanWithDaySuccess(List<PlanForDay> planForDayList, boolean group) {

    }

    @Override
    public void onGetCoursePlanWithDayFailed(String msg) {

    }

    @Override
    public void onGetCoursePlanClassesSuccess(List<Classes> classesList) {

    }

    @Override
    public void onGetCoursePlanClassesFailed(String msg) {

    }

    @Override
    public void onGetCourseDetailPlansSuccess(List<PlanDetailForDay> planDetailForDays) {

    }

    @Override
    public void onGetCourseDetailPlansFailed(String msg) {

    }

    @Override
    public void onStudentRequestPlanToWsSuccess(String planId) {

    }

    @Override
    public void onStudentRequestPlanToWsFailed(String msg) {

    }

    @Override
    public void onGetExamLogFailed(String msg) {

    }

    @Override
    public void onGetExamLogMockFailed(String msg) {

    }

    @Override
    public void onGetOfficialExamSuccess(List<OfficialExamResultData> officialExamResultDataList) {

    }

    @Override
    public void onGetOfficialExamFailed(String msg) {

    }

    /**
     * Body is empty, so user base info delivered to this screen leaves it unchanged.
     */
    @Override
    public void onGetUserBaseInfoSuccess(UserVO.UserDTO data) {

    }

    @Override
    public void onGetUserBaseInfoFailed(String msg) {

    }
}
