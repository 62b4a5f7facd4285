/*
 * Loads the organisation's "about us" record through the presenter and fills this screen from it:
 * logo, version, contact rows, support hours and a footer linking to the user agreement and
 * privacy policy. onCreate shows the loading indicator and starts the request, and each result
 * callback dismisses it. On success, each config method sets its text and hides its row when the
 * value is empty. Website and phone texts become click spans. The website span opens a viewer. The
 * phone span asks for the CALL_PHONE permission and dials only once it is granted.
 */
package com.cyvebex.wrjtrainingexamination.navigator.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.config.ParamsConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingActivity;
import com.cyvebex.wrjtrainingexamination.data.entry.settings.AboutUsEntity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAboutUsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.PrivacyWebViewActivity;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class AboutUsActivity extends AbsLoadingActivity<AboutUsContract.View, AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Inflated in onCreate before the request starts, so every callback and config method can use
     * it.
     */
    private ActivityAboutUsBinding binding;

    @Override
    protected AboutUsPresenter createPresenter() {
        // Passes this activity, which implements the contract's view callbacks, as the presenter's
        // view.
        return new AboutUsPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("关于我们");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        // The indicator is shown before the request is sent, so it covers the whole wait and is
        // removed by whichever callback answers.
        showLoading();
        mPresenter.getAboutUs();
    }

    @Override
    public void onGetAboutUsSuccess(AboutUsEntity aboutUsEntity) {
        // All rows are filled before dismissLoading, so the indicator stays up until the screen is
        // complete.
        configNormalMessage(aboutUsEntity);
        configWebSite(aboutUsEntity.getWebsite());
        configSupportPhone(aboutUsEntity.getSupportPhone());
        configSupportTime(aboutUsEntity);
        configAboutBottomMessage();
        dismissLoading();
    }


    @Override
    public void onGetAboutUsFailure(Throwable e, String msg, int code) {
        // The server message is shown as a toast and the rows keep their layout defaults.
        ToastUtils.showShort(msg);
        dismissLoading();
    }

    /**
     * 配置普通信息板块
     */
    private void configNormalMessage(AboutUsEntity aboutUsEntity) {
        // 企业logo
        Glide.with(this)
                .load(HttpHostConfig.HOST_FILE + aboutUsEntity.getEnterpriseLogo())
                .placeholder(R.mipmap.ic_splash_logo)
                .error(R.mipmap.ic_splash_logo)
                .into(binding.ivLogo);

        // 版本号
        binding.tvVersion.setText(String.format("版本：V" + AppUtils.getAppVersionName()));

        //企业名称
        binding.tvEnterpriseName.setText(aboutUsEntity.getEnterpriseName());

        // 企业邮箱
        binding.tvEnterpriseEmail.setText(aboutUsEntity.getEmail());

        // 企业地址
        binding.tvEnterpriseAddress.setText(aboutUsEntity.getAddress());

        // 企业简介
        binding.tvEnterpriseIntroduction.setText(aboutUsEntity.getEnterpriseIntroduction());

        // Text is set first and empty rows are removed afterwards. StringUtils.isEmpty treats null
        // and "" alike, so a missing field hides its whole row rather than leaving a blank label.
        if(StringUtils.isEmpty(aboutUsEntity.getEnterpriseName())){
            binding.llEnterpriseName.setVisibility(View.GONE);
        }

        if(StringUtils.isEmpty(aboutUsEntity.getEmail())){
            binding.llEnterpriseEmail.setVisibility(View.GONE);
        }

        if(StringUtils.isEmpty(aboutUsEntity.getAddress())){
            binding.llEnterpriseAddress.setVisibility(View.GONE);
        }

        if(StringUtils.isEmpty(aboutUsEntity.getEnterpriseIntroduction())){
            binding.llEnterpriseIntroduction.setVisibility(View.GONE);
        }
    }

    /**
     * 配置企业网址
     */
    private void configWebSite(String website) {
        // With no website, the row is removed and no click span is built.
        if (StringUtils.isEmpty(website)) {
            binding.llEnterpriseWebSite.setVisibility(View.GONE);
            return;
        }
        // The span is blue and has no underline. A tap sends ACTION_VIEW with the raw website
        // string as the URI.
        SpanUtils.with(binding.tvEnterpriseWebSite)
                .append(website)
                .setClickSpan(getColor(R.color.blue_text), false, v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(website));
                    try {
                        // When no installed app can open the URI, startActivity throws. The
                        // exception is caught and a toast is shown instead of crashing.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("未找到可打开网址的应用");
                    }
                }).create();
    }


    /**
     * 配置企业电话
     */
    private void configSupportPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            binding.llSupportPhone.setVisibility(View.GONE);
            return;
        }
        SpanUtils.with(binding.tvSupportPhone)
                .append(phone)
                .setClickSpan(getColor(R.color.blue_text), false, v -> {
                    // Tapping the number never dials directly. It goes through the permission
                    // check, which dials only after the permission is granted.
                    checkCallPhonePermission(phone);
                })
                .create();
    }

    /**
     * 配置客服服务时间
     */
    private void configSupportTime(AboutUsEntity aboutUsEntity) {
        // The row is hidden only when both the weekday and the festival start times are empty.
        // Either one alone keeps it visible.
        if (StringUtils.isEmpty(aboutUsEntity.getWeekStartTime()) &&
                StringUtils.isEmpty(aboutUsEntity.getFestivalStartTime())) {
            binding.llSupportTime.setVisibility(View.GONE);
            return;
        }
        SpanUtils spanUtils = SpanUtils.with(binding.tvSupportTime);
        if (!StringUtils.isEmpty(aboutUsEntity.getWeekStartTime())) {
            // Presence is tested on the start time, but the displayed text comes from
            // getSupportWeekTime.
            spanUtils.append(aboutUsEntity.getSupportWeekTime());
        }

        if (!StringUtils.isEmpty(aboutUsEntity.getFestivalStartTime())) {
            if (!StringUtils.isEmpty(aboutUsEntity.getWeekStartTime())) {
                // The separator is added only when both parts are shown. "\n" plus appendLine
                // gives an empty line between them, for example weekday text, blank line, then
                // festival text.
                spanUtils.append("\n").appendLine();
            }
            spanUtils.append(aboutUsEntity.getSupportFestivalTime());
        }
        spanUtils.create();
    }

    private void configAboutBottomMessage() {
        // Each setClickSpan styles the segment appended just before it. So only the two bracketed
        // titles are clickable, and "与" and the support line stay plain.
        SpanUtils.with(binding.tvAboutMessage)
                .append("《用户协议》")
                .setClickSpan(getColor(R.color.blue_text), false,
                        view -> {
                            // Both links open the same web-view activity. Only the "name" and
                            // "url" extras differ: PrivacyTwo for the agreement and PrivacyOne for
                            // the policy.
                            Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                            intent.putExtra("name", "用户协议");
                            intent.putExtra("url", ParamsConfig.PrivacyTwo);
                            startActivity(intent);
                        })
                .append("与")
                .append("《隐私政策》")
                .setClickSpan(getColor(R.color.blue_text), false,
                        view -> {
                            Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                            intent.putExtra("name","隐私政策");
                            intent.putExtra("url", ParamsConfig.PrivacyOne);
                            startActivity(intent);
                        })
                .appendLine()
                .append("技术支持：").append(getString(R.string.support_company)).create();
    }

    /**
     * 拨打电话权限检查
     */
    private void checkCallPhonePermission(String phone) {
        // The interceptor is given the reason text shown around the permission request. The result
        // arrives in one of the two callbacks below.
        XXPermissions.with(activity)
                .permission("android.permission.CALL_PHONE")
                .interceptor(new PermissionReasonInterceptor("需要调起拨打电话页面，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The phone string is put straight into a "tel:" URI. ACTION_CALL dials
                        // right away instead of opening the dialer.
                        Uri data = Uri.parse(String.format("tel:%s", phone));
                        intent.setData(data);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has denied permanently. A new request cannot
                        // show the system dialog then, so the user is sent to the app's permission
                        // settings page instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予拨打电话权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showShort("获取拨打电话限失败");
                        }
                    }
                });
    }


}
