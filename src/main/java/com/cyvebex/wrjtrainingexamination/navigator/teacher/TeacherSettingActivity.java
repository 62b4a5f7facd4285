/*
 * Teacher's personal settings screen: it inflates a view-binding layout, wires the title bar's
 * back button to close the screen, and routes four buttons through one click handler that opens
 * the password, font-size or about page, or asks the presenter to log out. The presenter reports
 * back through the TeacherMeContract.View callbacks, and only the logout pair acts here; the rest
 * are empty implementations the interface obliges.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTeacherSettingBinding;
import com.cyvebex.wrjtrainingexamination.login.ChangePasswordActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.FountSizeActivity;
import com.cyvebex.wrjtrainingexamination.navigator.settings.AboutUsActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherMeContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TeacherMePresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.List;

public class TeacherSettingActivity extends BaseActivity<TeacherMePresenter> implements View.OnClickListener, TeacherMeContract.View {

    private ActivityTeacherSettingBinding binding;

    @Override
    protected TeacherMePresenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive in the callback
        // methods below.
        return new TeacherMePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherSettingBinding.inflate(getLayoutInflater());
        // Content must be set before the findViewById lookups that follow, otherwise they return
        // null and setText or setOnClickListener would throw.
        setContentView(binding.getRoot());

        ((TextView) findViewById(R.id.title_tv)).setText("个人设置");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        // All four buttons share this activity's onClick, which tells them apart by view id.
        binding.passwordBtn.setOnClickListener(this);
        binding.sizeFountBtn.setOnClickListener(this);
        binding.btnAboutUs.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any view whose id matches none of these branches does nothing.
        if (v.getId() == R.id.password_btn) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (v.getId() == R.id.size_fount_btn) {
            startActivity(new Intent(this, FountSizeActivity.class));
        } else if (v.getId() == R.id.btn_about_us) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (v.getId() == R.id.btn_logout) {
            // The outcome is not returned here; it comes back through logoutSuccess or
            // logoutFailed.
            mPresenter.logout();
        }
    }

    /**
     * This and the following callbacks down to onGetChapterListFailed are empty, since nothing on
     * this screen asks for that data.
     */
    @Override
    public void getLoginInfoSuccess() {

    }

    @Override
    public void onGetCoursePlanClassesSuccess(List<Classes> classes) {

    }

    @Override
    public void onGetCoursePlanClassesFailed(String msg) {

    }

    @Override
    public void getTeacherCoursePlanDaySuccess(List<JSONObject> courses, boolean toCurrent) {

    }

    @Override
    public void getTeacherCoursePlanDayFailure(String msg) {

    }

    @Override
    public void getTeacherCoursePlanDayInfoSuccess(List<DateCourse> courses) {

    }

    @Override
    public void getTeacherCoursePlanDayInfoFailure(String msg) {

    }

    @Override
    public void getCoursePlanClassSuccess(List<JSONObject> classes) {

    }

    @Override
    public void getCoursePlanClassFailure(String msg) {

    }

    @Override
    public void onGetUserBaseInfoSuccess(UserVO.UserDTO user) {

    }

    @Override
    public void onGetUserBaseInfoFailed(String msg) {

    }

    @Override
    public void getStudentCoursePlanSuccess(List<ClassCourseItemVO> courses) {

    }

    @Override
    public void getStudentCoursePlanFailure(String msg) {

    }

    @Override
    public void onGetChapterListFailed(String msg) {

    }

    @Override
    public void logoutSuccess() {
        // Clearing the login state is left to the shared UserLoginStatusUtils singleton; this
        // method does not call finish itself.
        UserLoginStatusUtils.getInstance().onUserLogout();
    }

    @Override
    public void logoutFailed(String msg) {
        // The failure message passed in is ignored and a fixed text is shown instead.
        ToastUtils.showShort("退出登录失败");
    }
}
