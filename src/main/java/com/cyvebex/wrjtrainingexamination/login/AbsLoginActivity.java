/*
 * Shared base for the login screens that carries a successful login through enterprise choice,
 * session bookkeeping and dictionary fetch to the role-specific main screen. LoginPresenter
 * reports results through the LoginContract.View callbacks: onLoginSuccess picks an enterprise,
 * directly when there is one or from a bottom list otherwise, and onSelectEnterpriseSuccess caches
 * it, saves the user and requests dictionary data. onGetDictSuccess then calls toMainPage, which
 * reads the role list of the enterprise kept in the enterprise field, so that field must be set
 * first. Subclasses hook in through initViews, dismissOneKeyPage and hideOneKeyLoading, and the
 * class checks its own runtime type to label analytics events and one-key failures.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingActivity;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.cyvebex.wrjtrainingexamination.widget.PrivacyClausePopup;
import com.lxj.xpopup.XPopup;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class AbsLoginActivity extends AbsLoadingActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {
    /**
     * 当前选择的企业信息
     */
    private UserVO.EnterprisesDTO enterprise;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Called from onCreate right after super.onCreate, so it runs before the body of a subclass's
     * own onCreate; empty by default.
     */
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // An empty IS_FIRST value shows the privacy popup, and analytics start only from its
        // confirm listener; any stored value starts analytics at once.
        String isFirst = AppCache.getInstance().decodeString("IS_FIRST");
        if (StringUtils.isEmpty(isFirst)) {
            showPrivacyClauseDialog();
        } else {
            initUMeng();
        }
    }

    @Override
    public void onLoginSuccess(UserVO user) {
        hideOneKeyLoading();
        // The register event is sent before an enterprise is chosen, so it is recorded even if a
        // later step fails.
        if (user.isRegister()) {//新注册用户，发送注册埋点事件
            sendUMengRegisterSuccessEvent();
        }
        enterprisesSelect(user);
    }

    @Override
    public void onLoginFailure(String error) {
        // Also reached from enterprisesSelect when the enterprise list is empty, so that case gets
        // the same dismiss, toast and one-key handling.
        smartDismiss();
        ToastUtils.showLong(error);
        if (this instanceof OneKeyLoginActivity) {
            ((OneKeyLoginActivity) this).onOneKeyFailed();
        }
    }

    //获取验证码请求成功
    @Override
    public void onGetVerificationCodeSuccess(Bitmap captcha) {

    }

    //获取验证码请求失败
    @Override
    public void onGetVerificationCodeFailed(String error) {

    }

    @Override
    public void onChangePasswordSuccess(Object o) {

    }

    @Override
    public void onChangePasswordFailure(String error) {

    }

    //当前账号是否需要完善信息，true 需要补全信息 false 不需要补全
    @Override
    public void needCompleteInfoOnSuccess(Boolean value) {
        // true opens UserOcrActivity with the "toMainActivity" extra given as the string "true";
        // false goes straight on to role routing.
        if (value) {
            Intent intent = new Intent(activity, UserOcrActivity.class);
            intent.putExtra("toMainActivity", "true");
            startActivity(intent);
        } else {
            toMainPage();
        }
    }

    @Override
    public void needCompleteInfoFailed(String error) {

    }

    @Override
    public void onSelectEnterpriseSuccess(String token, UserVO.EnterprisesDTO enterprisesDTO, UserVO userData) {
        // Marks the session logged in and sends the login event before caching the enterprise
        // name, logo and id; the presenter's saveInfo and getDictData then run, and the dictionary
        // callbacks continue the flow.
        UserLoginStatusUtils.getInstance().updateLogin(true);
        sendUMengLoginSuccessEvent();
        AppCache.getInstance().encode("ENTERPRISES_NAME", enterprisesDTO.getEnterpriseName());
        AppCache.getInstance().encode("ENTERPRISE_LOGO", enterprisesDTO.getEnterpriseLogo());
        AppCache.getInstance().encode("ENTERPRISES_ID", enterprisesDTO.getEnterpriseId());
        mPresenter.saveInfo(userData);
        mPresenter.getDictData();
    }

    @Override
    public void onSelectEnterpriseFailed(String error) {
        // Dismisses the loading view shown by onEnterpriseSelected, leaving the user on the login
        // screen.
        smartDismiss();
        ToastUtils.showLong(error);
    }

    /**
     * 获取数据字典成功
     */
    @Override
    public void onGetDictSuccess() {
        toMainPage();
    }

    /**
     * 获取数据字典失败
     */
    @Override
    public void onGetDictFailed(String error) {
        // The popup offers only a logout on confirm, so a dictionary failure cannot go on to the
        // main screen.
        smartDismiss();
        showDictFail();
    }

    private void showDictFail() {
        Boolean isTouchOutside = false;
        // Popup with a title and a message asking the user to log in again; its confirm logs out
        // and its cancel does nothing.
        GLJKTipsPopup dialog = new GLJKTipsPopup(AbsLoginActivity.this, "温馨提示", "数据字典获取异常，请重新登录", false);
        dialog.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                UserLoginStatusUtils.getInstance().onUserLogout();
            }

            @Override
            public void cancel() {

            }
        });
        // Outside touches and back presses are both disabled, so only the popup's buttons close
        // it.
        new XPopup.Builder(AbsLoginActivity.this)
                .dismissOnTouchOutside(isTouchOutside)
                .dismissOnBackPressed(isTouchOutside)
                .asCustom(dialog)
                .show();
    }

    /**
     * 阅读隐私协议
     */
    private void showPrivacyClauseDialog() {
        // The popup cannot be dismissed by touch or back, and only a confirm listener is set, so
        // analytics start only after the user confirms.
        PrivacyClausePopup popup = new PrivacyClausePopup(activity);
        XPopup.Builder builder = new XPopup.Builder(activity);
        Boolean isTouchOutside = false;
        builder
                .dismissOnTouchOutside(isTouchOutside)
                .dismissOnBackPressed(isTouchOutside)
                .asCustom(popup)
                .show();
        // The listener is attached after show(); initUMeng runs when the popup reports a confirm.
        popup.setOnConfirmListener(this::initUMeng);
    }

    /**
     * Reached either directly from onCreate or from the privacy popup's confirm, and turns SDK
     * logging off before init.
     */
    private void initUMeng() {
        //关闭日志
        UMConfigure.setLogEnabled(false);
        //初始化组件化基础库
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "channel", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    //企业选择
    private void enterprisesSelect(UserVO userVO) {
        // An empty enterprise list is handled as a failed login.
        List<UserVO.EnterprisesDTO> enterprises = userVO.getEnterprises();
        UserVO.UserDTO user = userVO.getUser();
        if (CollectionUtils.isEmpty(enterprises)) {
            onLoginFailure("登录异常，请重启应用！");
        } else if (enterprises.size() == 1) {
            // A single enterprise is taken without asking; the count of 1 later skips the
            // select-enterprise request.
            onEnterpriseSelected(user.getId(), enterprises.get(0), userVO, enterprises.size());
        } else {
            // The names array runs parallel to enterprises, so the tapped position maps back by
            // index: with three enterprises, tapping position 2 selects enterprises.get(2).
            String[] name = new String[enterprises.size()];
            for (int i = 0; i < enterprises.size(); i++) {
                name[i] = enterprises.get(i).getEnterpriseName();
            }
            Boolean isTouchOutside = false;
            // Built on the top activity, not necessarily this one; outside touch, back and drag
            // are all disabled, so the user must pick an item.
            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity())
                    .popupHeight(800)
                    .dismissOnTouchOutside(isTouchOutside)
                    .dismissOnBackPressed(isTouchOutside)
                    .enableDrag(false)
                    .isViewMode(true);
            builder.asBottomList("选择企业", name, (position, text) -> {
                // The user's id is passed as the token argument, as in the single-enterprise
                // branch.
                onEnterpriseSelected(user.getId(), enterprises.get(position), userVO, enterprises.size());
            }).show();
        }
    }

    /**
     * token is the user id passed in by enterprisesSelect; count is the total number of
     * enterprises, not the picked position.
     */
    private void onEnterpriseSelected(String token, UserVO.EnterprisesDTO enterprisesDTO, UserVO userData, int count) {
        // enterprise is stored before branching because toMainPage reads it later; the loading
        // view is dismissed by smartDismiss on failure or in jumpMainWithRoseType.
        showLoading();
        enterprise = enterprisesDTO;
        //只有一个企业时无需请求选择企业接口
        if (count == 1) {
            onSelectEnterpriseSuccess(token, enterprisesDTO, userData);
        } else {
            mPresenter.selectEnterprises(token, enterprisesDTO, userData);
        }
    }

    public void toMainPage() {
        // Both early returns stop at a toast and do not call smartDismiss or dismissOneKeyPage.
        if (enterprise == null) {
            ToastUtils.showShort("登录异常，请重启应用！");
            return;
        }
        List<UserVO.UserTypeVO> list = enterprise.getUserTypeList();
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShort("登录异常，请重启应用！");
            return;
        }
        dismissOneKeyPage();
        // One role goes straight to its main screen; with several, the activity stack is cleared
        // and the role picker opens.
        if (list.size() == 1) {
            jumpMainWithRoseType(list.get(0).getType());
        } else {
            ActivityUtils.finishAllActivities();
            Intent intent = new Intent(activity, LoginSelectRoseActivity.class);
            startActivity(intent);
            finish();
        }
    }

    protected void dismissOneKeyPage() {

    }

    protected void hideOneKeyLoading() {

    }

    /**
     * finishAllActivities runs before the type check, so it also runs for an unsupported type,
     * which then only gets a toast.
     */
    private void jumpMainWithRoseType(int type) {
        ActivityUtils.finishAllActivities();
        if (type == ConstUser.LOGIN_ROSE_TEACHER) {//老师
            AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_TEACHER);
            Intent intent = new Intent(activity, MainTeacherActivity.class);
            startActivity(intent);
            finish();
        } else if (type == ConstUser.LOGIN_ROSE_STU) {
            AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_STU);
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (type == ConstUser.LOGIN_ROSE_NEW) {
            // A LOGIN_ROSE_NEW user is cached as LOGIN_ROSE_STU and opens the same MainActivity as
            // a student.
            AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_STU);
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort("当前登录身份不支持，请更新客户端重新登录");
        }
        // Runs after every branch, including the unsupported-type toast.
        smartDismiss();
    }

    /**
     * The label follows the runtime class, with OneKeyLoginActivity checked first; portrait and
     * horizontal screens share a label, and any other subclass sends an empty type.
     */
    private void sendUMengLoginSuccessEvent() {
        String type;
        if (this instanceof OneKeyLoginActivity) {
            type = "一键登录";
        } else if (this instanceof MobileLoginActivity || this instanceof MobileLoginHorizontalActivity) {
            type = "验证码登录";
        } else if (this instanceof AccountLoginActivity || this instanceof AccountLoginHorizontalActivity) {
            type = "账户密码登录";
        } else {
            type = "";
        }
        UMengUtils.onEvent(getApplicationContext(), "login_success", UMengParams.loginType(type));
    }

    /**
     * Same class-to-label mapping as the login event, with each label ending in a register suffix,
     * sent under "register_success".
     */
    private void sendUMengRegisterSuccessEvent() {
        String type;
        if (this instanceof OneKeyLoginActivity) {
            type = "一键登录注册";
        } else if (this instanceof MobileLoginActivity || this instanceof MobileLoginHorizontalActivity) {
            type = "验证码登录注册";
        } else if (this instanceof AccountLoginActivity || this instanceof AccountLoginHorizontalActivity) {
            type = "账户密码登录注册";
        } else {
            type = "";
        }
        UMengUtils.onEvent(getApplicationContext(), "register_success", UMengParams.registerType(type));
    }
}
