/*
 * Builds the one-key phone login authorization page on a PhoneNumberAuthHelper and routes what the
 * user does on it. configAuthPage registers a click callback, clears any earlier custom-layout
 * registrations, registers one XML layout whose buttons initCustomViews wires up, and then applies
 * a style config. Click events that carry JSON data go to onOneKeyLoginUiEvent. Events with no
 * usable data open an SMS login activity, landscape or portrait. Every exit path ends in
 * quitLoginPage, which closes the page through the helper and finishes the host activity.
 */
package com.cyvebex.wrjtrainingexamination.login.onkeyconfig;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvebex.config.ParamsConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.MobileLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.MobileLoginHorizontalActivity;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlConfig  extends BaseUIConfig {
    /**
     * Tag for the Log.e calls in onOneKeyLoginUiEvent.
     */
    private final String TAG = "CustomXmlConfig";

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * The click listener is set first, then the layouts are reset and registered, and
     * setAuthUIConfig is applied last, after everything it styles has been registered.
     */
    @Override
    public void configAuthPage(){

        //设置界面点击事件回调
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            // Stays null when jsonString is empty or when parsing throws, because the
            // JSONException is swallowed; either case falls into the SMS-login branch below.
            JSONObject jsonObj = null;
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObj = new JSONObject(jsonString);
                }
            } catch (JSONException e) {
            }
            // Any event without data takes this branch whatever its code, so onOneKeyLoginUiEvent
            // only ever receives a non-null jsonObj.
            if (jsonObj==null) {
                if(MetaDataUtils.isHorizontal(context)){
                    Intent loginIntent = new Intent(mActivity, MobileLoginHorizontalActivity.class);
                    mActivity.startActivity(loginIntent);
                    quitLoginPage();
                }else{
                    Intent loginIntent = new Intent(mActivity, MobileLoginActivity.class);
                    mActivity.startActivity(loginIntent);
                    quitLoginPage();
                }
            } else {
                onOneKeyLoginUiEvent(code,jsonObj);
            }
        });


        //页面控件配置
        mAuthHelper.removeAuthRegisterXmlConfig();
        // All four registration kinds are removed before adding, so a repeated call leaves only
        // the single layout registered below rather than stacking new ones on earlier ones.
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();
        //自定义控件配置
        AuthRegisterXmlConfig.Builder builder = new AuthRegisterXmlConfig.Builder();
        // The SDK inflates this layout and passes its root to onViewCreated; the buttons can only
        // be wired once that view exists.
        builder.setLayout(R.layout.item_one_key_login_layout, new AbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                initCustomViews(view);
            }

        });
        mAuthHelper.addAuthRegisterXmlConfig(builder.build());


        // Vertical offsets place the elements top to bottom: number field at 265, login button at
        // 350 with height 44 (so it ends at 394), privacy text at 462 below it.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                //隐私条款文案及颜色设置
                .setPrivacyBefore("未注册手机验证登录后将自动创建账号，已阅读并同意")
                .setPrivacyEnd("内容")
                .setAppPrivacyOne("《隐私政策》", ParamsConfig.PrivacyOne)
                .setAppPrivacyTwo("《用户协议》", ParamsConfig.PrivacyTwo)
                .setAppPrivacyColor(Color.parseColor("#999999"), mContext.getColor(R.color.blue_text_2))
                //使用自定义拉起协议页面
                .setProtocolAction("com.aliqin.mytel.protocolWeb")
                //隐私条款对齐方式
                .setProtocolGravity(Gravity.START)
                //隐私条款字体大小
                .setPrivacyTextSizeDp(12)
                .setPrivacyMargin(32)
                //隐私条款的纵向偏移
                .setPrivacyOffsetY(462)
                //显示隐私条款勾选框
                .setCheckboxHidden(false)
                //设置授权页登录页面进入动画
                .setAuthPageActIn("in_activity", "out_activity")
                //设置授权页页面退出动画
                .setAuthPageActOut("in_activity", "out_activity")
                //设置协议条款中间运营商协议名称的前缀、后缀号文案
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                //WebView协议页导航条的标题文字大小
                .setWebNavTextSizeDp(20)
                //WebView协议页导航条的背景颜色
                .setWebNavColor(Color.parseColor("#177DDC"))

                //设置号码栏相对于屏幕顶部的偏移
                .setNumFieldOffsetY(265)
                //号码栏字体大小
                .setNumberSizeDp(36)
                //号码栏字体颜色
                .setNumberColor(Color.parseColor("#0452A6"))

                //登录按钮的纵向偏移
                .setLogBtnOffsetY(350)
                .setLogBtnHeight(44)
                .setLogBtnMarginLeftAndRight(32)
                .setLogBtnText("本机号码登录/注册")

                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.btn_login_background))
                //登录按钮字体大小
                .setLogBtnTextSizeDp(18)
                //登录按钮字体颜色
                .setLogBtnTextColor(Color.WHITE)
                //设置点击登录按钮后，默认状态下是否自动显示Toast提示（用于异常时做toast提示）
                .setLogBtnToastHidden(true)
                //设置导航栏的背景色
                .setNavColor(Color.parseColor("#177DDC"))
                //设置WebView协议页的状态栏颜色
                .setWebViewStatusBarColor(Color.parseColor("#177DDC"))
                //状态栏透明
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebHiddeProgress(true)
                //隐藏切换按钮
                .setSwitchAccHidden(true)
                //设置默认不勾选协议条款
                .setPrivacyState(false)
                .setLightColor(true)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true);

        // create() freezes the builder; the resulting config is what the helper uses to draw the
        // page.
        mAuthHelper.setAuthUIConfig(configBuilder.create());
    }


    /**
     * 自定义控件的点击事件回调
     *
     * @param view 自定义布局的根视图
     */
    private void initCustomViews(View view) {


        // The toolbar and the cancel button both simply close the page and the host activity.
        view.findViewById(R.id.tv_toolbar).setOnClickListener(view1 -> {
                    quitLoginPage();
                }
        );
        view.findViewById(R.id.btn_cancel_login).setOnClickListener(view1 -> {
            quitLoginPage();
        });
        // Same landscape/portrait choice as the fallback in the click listener, decided from the
        // clicked view's context.
        view.findViewById(R.id.btn_other_phone_login).setOnClickListener(view2 -> {
            if(MetaDataUtils.isHorizontal(view.getContext())){
                Intent loginIntent = new Intent(mActivity, MobileLoginHorizontalActivity.class);
                mActivity.startActivity(loginIntent);
                quitLoginPage();
            }else{
                Intent loginIntent = new Intent(mActivity, MobileLoginActivity.class);
                mActivity.startActivity(loginIntent);
                quitLoginPage();
            }

        });
        // Account login has a single activity, with no orientation check.
        view.findViewById(R.id.change_account_login).setOnClickListener(view1 -> {
            Intent loginIntent = new Intent(mActivity, AccountLoginActivity.class);
            mActivity.startActivity(loginIntent);
            quitLoginPage();
        });

    }


    /**
     * 处理一键登录页面点击事件的回调
     * @param code 事件码
     * @param jsonObj 事件附带的数据
     */
    private void onOneKeyLoginUiEvent(String code, JSONObject jsonObj){
        // Codes are compared as strings. Codes not listed here fall to default and are ignored.
        switch (code) {
            case "700000":
                Log.e(TAG, "点击了授权页默认返回按钮");
                quitLoginPage();
                break;
            case "700011":
                Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                quitLoginPage();
                break;
            case "700002":
                // optBoolean returns false when the key is absent, so a missing flag also shows
                // the prompt.
                boolean isChecked = jsonObj.optBoolean("isChecked");
                //未勾选协议时给出提示
                if (!isChecked) {
                    ToastUtils.showShort("请阅读并同意《用户协议》、《隐私政策》");
                }
                break;
            // Handled like the two back-button codes but without a log line.
            case "600024":
                quitLoginPage();
                break;
            default:
                break;
        }
    }


    /**
     * Only the helper calls are null-guarded. mActivity.finish() runs every time, so mActivity
     * must be non-null.
     */
    private void quitLoginPage() {
        if (mAuthHelper != null) {
            mAuthHelper.hideLoginLoading();
            mAuthHelper.quitLoginPage();
            // Detaches the auth listener after the page is closed.
            mAuthHelper.setAuthListener(null);
        }
        mActivity.finish();
    }

}
