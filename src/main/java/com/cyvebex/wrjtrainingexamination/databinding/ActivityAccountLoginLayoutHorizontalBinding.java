/*
 * Holds typed references to the views of the horizontal account-login layout so callers need no
 * lookups of their own. Either inflate overload inflates the layout and hands its root to bind,
 * which finds each of the sixteen child views by ID and only then calls the private constructor.
 * Every public field of a built instance therefore refers to a view found in that one tree. A
 * layout lacking any required ID makes bind throw instead of returning a partly filled object. The
 * instance keeps no state beyond these references into the caller's view tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 横屏显示的账号登录布局
 */
public final class ActivityAccountLoginLayoutHorizontalBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the view it is given to
     * ConstraintLayout, so only a tree with that root type can be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatTextView btnAccountLogin;

    @NonNull
    public final AppCompatTextView btnCancelLogin;

    @NonNull
    public final AppCompatImageView btnCleanPassword;

    @NonNull
    public final AppCompatTextView btnForgetPassword;

    @NonNull
    public final AppCompatImageView btnPasswordEye;

    @NonNull
    public final CheckBox cbPrivacy;

    @NonNull
    public final AppCompatTextView changePhoneNoLogin;

    @NonNull
    public final TextView deviceLine;

    /**
     * Both input fields are declared as AutoCompleteTextView, a subclass of EditText, so code that
     * reads or writes text through EditText methods works on them unchanged.
     */
    @NonNull
    public final AutoCompleteTextView etPassword;

    @NonNull
    public final AutoCompleteTextView etPhoneNo;

    @NonNull
    public final AppCompatImageView ivAppIcon;

    @NonNull
    public final AppCompatTextView ivAppName;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final AppCompatTextView tvToolbar;

    @NonNull
    public final FrameLayout webViewLayout;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only once all
     * sixteen lookups have succeeded.
     */
    private ActivityAccountLoginLayoutHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView btnAccountLogin,
            @NonNull AppCompatTextView btnCancelLogin,
            @NonNull AppCompatImageView btnCleanPassword,
            @NonNull AppCompatTextView btnForgetPassword,
            @NonNull AppCompatImageView btnPasswordEye,
            @NonNull CheckBox cbPrivacy,
            @NonNull AppCompatTextView changePhoneNoLogin, @NonNull TextView deviceLine,
            @NonNull AutoCompleteTextView etPassword,
            @NonNull AutoCompleteTextView etPhoneNo,
            @NonNull AppCompatImageView ivAppIcon,
            @NonNull AppCompatTextView ivAppName,
            @NonNull TextView tvPrivacy,
            @NonNull AppCompatTextView tvToolbar, @NonNull FrameLayout webViewLayout) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.btnAccountLogin = btnAccountLogin;
        this.btnCancelLogin = btnCancelLogin;
        this.btnCleanPassword = btnCleanPassword;
        this.btnForgetPassword = btnForgetPassword;
        this.btnPasswordEye = btnPasswordEye;
        this.cbPrivacy = cbPrivacy;
        this.changePhoneNoLogin = changePhoneNoLogin;
        this.deviceLine = deviceLine;
        this.etPassword = etPassword;
        this.etPhoneNo = etPhoneNo;
        this.ivAppIcon = ivAppIcon;
        this.ivAppName = ivAppName;
        this.tvPrivacy = tvPrivacy;
        this.tvToolbar = tvToolbar;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Returns the same root each time; when inflate was called with attachToParent false, this is
     * the view the caller still has to attach or display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached anywhere and its XML layout
     * parameters are not resolved against a parent container.
     */
    @NonNull
    public static ActivityAccountLoginLayoutHorizontalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityAccountLoginLayoutHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed so the inflater returns the layout's own root rather than the
        // parent; the parent still supplies layout parameters, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_account_login_layout_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind sees the same root whether or not it was attached, so lookups behave the same in
        // both cases.
        return bind(root);
    }

    /**
     * Can also wrap a view inflated elsewhere, provided it is a ConstraintLayout holding all
     * sixteen IDs among its descendants.
     */
    @NonNull
    public static ActivityAccountLoginLayoutHorizontalBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it names the first view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; the return inside
        // it is reached only when every view was found.
        missingId: {
            // Lookup order decides which ID is reported when several are absent: if both
            // et_password and tv_toolbar are missing, the message names et_password because it is
            // checked first.
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.btn_account_login;
            AppCompatTextView btnAccountLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnAccountLogin == null) {
                break missingId;
            }

            id = R.id.btn_cancel_login;
            AppCompatTextView btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelLogin == null) {
                break missingId;
            }

            id = R.id.btn_clean_password;
            AppCompatImageView btnCleanPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnCleanPassword == null) {
                break missingId;
            }

            id = R.id.btn_forget_password;
            AppCompatTextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgetPassword == null) {
                break missingId;
            }

            id = R.id.btn_password_eye;
            AppCompatImageView btnPasswordEye = ViewBindings.findChildViewById(rootView, id);
            if (btnPasswordEye == null) {
                break missingId;
            }

            id = R.id.cb_privacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.change_phone_no_login;
            AppCompatTextView changePhoneNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (changePhoneNoLogin == null) {
                break missingId;
            }

            id = R.id.device_line;
            TextView deviceLine = ViewBindings.findChildViewById(rootView, id);
            if (deviceLine == null) {
                break missingId;
            }

            id = R.id.et_password;
            AutoCompleteTextView etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone_no;
            AutoCompleteTextView etPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNo == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_app_name;
            AppCompatTextView ivAppName = ViewBindings.findChildViewById(rootView, id);
            if (ivAppName == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_toolbar;
            AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            id = R.id.web_view_layout;
            FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all child views were found.
            return new ActivityAccountLoginLayoutHorizontalBinding((ConstraintLayout) rootView, appCompatImageView, btnAccountLogin, btnCancelLogin, btnCleanPassword, btnForgetPassword, btnPasswordEye, cbPrivacy, changePhoneNoLogin, deviceLine, etPassword, etPhoneNo, ivAppIcon, ivAppName, tvPrivacy, tvToolbar, webViewLayout);
        }
        // getResourceName yields the full package:type/entry name, so a missing check box gives a
        // message ending in id/cb_privacy.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, so a caller that wants to catch a missing-view failure
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
