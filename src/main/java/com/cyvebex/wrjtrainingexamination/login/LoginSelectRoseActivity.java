/*
 * Lets the user choose teacher or student and opens the matching home screen. It uses no
 * presenter; both buttons go through jumpMainWithRoseType, which stores the choice under
 * LOGIN_ROSE_TYPE in AppCache before starting the next activity.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityLoginSelectRoseLayoutBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

public class LoginSelectRoseActivity extends BaseActivity {
    private ActivityLoginSelectRoseLayoutBinding binding;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginSelectRoseLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.switchRoleRel.setVisibility(View.VISIBLE);
        binding.teacherBtn.setOnClickListener(v -> jumpMainWithRoseType(ConstUser.LOGIN_ROSE_TEACHER));
        binding.stuBtn.setOnClickListener(v -> jumpMainWithRoseType(ConstUser.LOGIN_ROSE_STU));

    }

    /**
     *  根据角色跳转主页
     * @param roseType
     */
    private void jumpMainWithRoseType(int roseType) {
        // The role is cached before the next screen starts; any value other than the two constants
        // stores nothing and sends the user to OneKeyLoginActivity with a toast.
        if (roseType == ConstUser.LOGIN_ROSE_TEACHER) {
            AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_TEACHER);
            startActivity(new Intent(activity, MainTeacherActivity.class));
        } else if (roseType == ConstUser.LOGIN_ROSE_STU) {
            AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_STU);
            startActivity(new Intent(activity, MainActivity.class));
        } else {
            ToastUtils.showShort("登录用户角色信息错误，请重新登录!");
            startActivity(new Intent(activity, OneKeyLoginActivity.class));
        }

        // finish runs on every branch, so this screen is removed from the back stack and Back from
        // the next screen does not return here.
        finish();
    }

}
