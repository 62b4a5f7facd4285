/*
 * Binds the activity_mobile_login_layout layout to thirteen typed fields over a ConstraintLayout
 * root: several AppCompatTextView items, plain text views, a button, a checkbox, an auto-complete
 * field, an edit text, an image view and a relative layout container. Either inflate overload
 * produces the tree and passes it to bind, which resolves the children one id at a time and only
 * builds the binding once all thirteen are present. The fields and lookup order are the same as in
 * ActivityMobileLoginHorizontalLayoutBinding, with a different layout resource inflated.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityMobileLoginLayoutBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; callers get it through getRoot, which narrows
     * the ViewBinding return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancelLogin;

    @NonNull
    public final AppCompatTextView btnPhoneNoLogin;

    @NonNull
    public final Button btnVerificationCode;

    /**
     * Bound to cb_privacy; the CheckBox type is enforced by the cast at assignment in bind.
     */
    @NonNull
    public final CheckBox cbPrivacy;

    @NonNull
    public final AppCompatTextView changeAccountLogin;

    @NonNull
    public final TextView deviceLine;

    @NonNull
    public final AutoCompleteTextView etPhoneNo;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final AppCompatImageView ivAppIcon;

    /**
     * Despite the iv prefix this field is an AppCompatTextView, and bind casts the lookup to that
     * type.
     */
    @NonNull
    public final AppCompatTextView ivAppName;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final AppCompatTextView tvToolbar;

    @NonNull
    public final RelativeLayout verificationCodeLayout;

    /**
     * Takes the views in the same order bind passes them; no checks happen here, since bind has
     * already rejected nulls.
     */
    private ActivityMobileLoginLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCancelLogin, @NonNull AppCompatTextView btnPhoneNoLogin,
            @NonNull Button btnVerificationCode, @NonNull CheckBox cbPrivacy,
            @NonNull AppCompatTextView changeAccountLogin, @NonNull TextView deviceLine,
            @NonNull AutoCompleteTextView etPhoneNo, @NonNull EditText etVerificationCode,
            @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatTextView ivAppName,
            @NonNull TextView tvPrivacy, @NonNull AppCompatTextView tvToolbar,
            @NonNull RelativeLayout verificationCodeLayout) {
        this.rootView = rootView;
        this.btnCancelLogin = btnCancelLogin;
        this.btnPhoneNoLogin = btnPhoneNoLogin;
        this.btnVerificationCode = btnVerificationCode;
        this.cbPrivacy = cbPrivacy;
        this.changeAccountLogin = changeAccountLogin;
        this.deviceLine = deviceLine;
        this.etPhoneNo = etPhoneNo;
        this.etVerificationCode = etVerificationCode;
        this.ivAppIcon = ivAppIcon;
        this.ivAppName = ivAppName;
        this.tvPrivacy = tvPrivacy;
        this.tvToolbar = tvToolbar;
        this.verificationCodeLayout = verificationCodeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not turned into layout params
     * and the view stays unattached.
     */
    @NonNull
    public static ActivityMobileLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobileLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps inflate returning the layout root while still giving it
        // parent-made layout params; a true flag needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_mobile_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMobileLoginLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field declaration order; if both btn_cancel_login and tv_privacy are
        // missing, the first break fires with id equal to R.id.btn_cancel_login, so only that one
        // is reported.
        missingId: {
            id = R.id.btn_cancel_login;
            AppCompatTextView btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelLogin == null) {
                break missingId;
            }

            id = R.id.btn_phone_no_login;
            AppCompatTextView btnPhoneNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneNoLogin == null) {
                break missingId;
            }

            id = R.id.btn_verification_code;
            Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (btnVerificationCode == null) {
                break missingId;
            }

            id = R.id.cb_privacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.change_account_login;
            // This and the other AppCompatTextView lookups rely on the variable type for their
            // cast; the library call itself is generic and unchecked.
            AppCompatTextView changeAccountLogin = ViewBindings.findChildViewById(rootView, id);
            if (changeAccountLogin == null) {
                break missingId;
            }

            id = R.id.device_line;
            TextView deviceLine = ViewBindings.findChildViewById(rootView, id);
            if (deviceLine == null) {
                break missingId;
            }

            id = R.id.et_phone_no;
            AutoCompleteTextView etPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNo == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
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

            id = R.id.verification_code_layout;
            // verification_code_layout is checked last, so its absence is only reported after all
            // twelve other views are found.
            RelativeLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout unchecked, so a tree with another root type
            // throws ClassCastException here even though every child was found.
            return new ActivityMobileLoginLayoutBinding((ConstraintLayout) rootView, btnCancelLogin,
                    btnPhoneNoLogin, btnVerificationCode, cbPrivacy, changeAccountLogin,
                    deviceLine, etPhoneNo, etVerificationCode, ivAppIcon, ivAppName, tvPrivacy,
                    tvToolbar, verificationCodeLayout);
        }
        // Reached only through a break; id names the failed lookup, and getResourceName would
        // itself throw if the id had no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
