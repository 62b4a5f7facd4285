/*
 * Wraps the about-us screen's layout so callers get typed references to its logo, divider, seven
 * row containers, their text views, the message and the version text, without repeated lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind finds every required
 * child by ID once and passes them all to the private constructor. Callers that already hold an
 * inflated view can call bind directly. All fields are final and set only at construction, so one
 * instance always reflects one view tree. If any required ID is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so the layout may use any view class at this ID.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout llEnterpriseAddress;

  @NonNull
  public final ConstraintLayout llEnterpriseEmail;

  /**
   * The introduction row is a LinearLayoutCompat while the other six rows are ConstraintLayouts.
   * If the layout changed the class at any of these IDs, the assignment in bind would fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llEnterpriseIntroduction;

  @NonNull
  public final ConstraintLayout llEnterpriseName;

  @NonNull
  public final ConstraintLayout llEnterpriseWebSite;

  @NonNull
  public final ConstraintLayout llSupportPhone;

  @NonNull
  public final ConstraintLayout llSupportTime;

  @NonNull
  public final AppCompatTextView tvAboutMessage;

  /**
   * Six value fields have a matching Title field: address, email, name, website, support phone and
   * support time. The introduction field has none. Each title is a separate ID that bind requires
   * on its own.
   */
  @NonNull
  public final AppCompatTextView tvEnterpriseAddress;

  @NonNull
  public final AppCompatTextView tvEnterpriseAddressTitle;

  @NonNull
  public final AppCompatTextView tvEnterpriseEmail;

  @NonNull
  public final AppCompatTextView tvEnterpriseEmailTitle;

  @NonNull
  public final AppCompatTextView tvEnterpriseIntroduction;

  @NonNull
  public final AppCompatTextView tvEnterpriseName;

  @NonNull
  public final AppCompatTextView tvEnterpriseNameTitle;

  @NonNull
  public final AppCompatTextView tvEnterpriseWebSite;

  @NonNull
  public final AppCompatTextView tvEnterpriseWebSiteTitle;

  @NonNull
  public final AppCompatTextView tvSupportPhone;

  @NonNull
  public final AppCompatTextView tvSupportPhoneTitle;

  @NonNull
  public final AppCompatTextView tvSupportTime;

  @NonNull
  public final AppCompatTextView tvSupportTimeTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so an instance can only be built through bind, which has already checked that every
   * argument was found. The constructor stores the references and does no checks of its own.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout llEnterpriseAddress,
      @NonNull ConstraintLayout llEnterpriseEmail,
      @NonNull LinearLayoutCompat llEnterpriseIntroduction,
      @NonNull ConstraintLayout llEnterpriseName, @NonNull ConstraintLayout llEnterpriseWebSite,
      @NonNull ConstraintLayout llSupportPhone, @NonNull ConstraintLayout llSupportTime,
      @NonNull AppCompatTextView tvAboutMessage, @NonNull AppCompatTextView tvEnterpriseAddress,
      @NonNull AppCompatTextView tvEnterpriseAddressTitle,
      @NonNull AppCompatTextView tvEnterpriseEmail,
      @NonNull AppCompatTextView tvEnterpriseEmailTitle,
      @NonNull AppCompatTextView tvEnterpriseIntroduction,
      @NonNull AppCompatTextView tvEnterpriseName,
      @NonNull AppCompatTextView tvEnterpriseNameTitle,
      @NonNull AppCompatTextView tvEnterpriseWebSite,
      @NonNull AppCompatTextView tvEnterpriseWebSiteTitle,
      @NonNull AppCompatTextView tvSupportPhone, @NonNull AppCompatTextView tvSupportPhoneTitle,
      @NonNull AppCompatTextView tvSupportTime, @NonNull AppCompatTextView tvSupportTimeTitle,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivLogo = ivLogo;
    this.llEnterpriseAddress = llEnterpriseAddress;
    this.llEnterpriseEmail = llEnterpriseEmail;
    this.llEnterpriseIntroduction = llEnterpriseIntroduction;
    this.llEnterpriseName = llEnterpriseName;
    this.llEnterpriseWebSite = llEnterpriseWebSite;
    this.llSupportPhone = llSupportPhone;
    this.llSupportTime = llSupportTime;
    this.tvAboutMessage = tvAboutMessage;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvEnterpriseAddressTitle = tvEnterpriseAddressTitle;
    this.tvEnterpriseEmail = tvEnterpriseEmail;
    this.tvEnterpriseEmailTitle = tvEnterpriseEmailTitle;
    this.tvEnterpriseIntroduction = tvEnterpriseIntroduction;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNameTitle = tvEnterpriseNameTitle;
    this.tvEnterpriseWebSite = tvEnterpriseWebSite;
    this.tvEnterpriseWebSiteTitle = tvEnterpriseWebSiteTitle;
    this.tvSupportPhone = tvSupportPhone;
    this.tvSupportPhoneTitle = tvSupportPhoneTitle;
    this.tvSupportTime = tvSupportTime;
    this.tvSupportTimeTitle = tvSupportTimeTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received; every child held in the fields sits under it.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is not attached anywhere, so the caller must place
    // it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it. With true, the inflater would return the parent instead of
    // the layout's root, so bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the
    // failed ID. That skips the return and reaches the throw below. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.divider_line;
      // Searches the views under rootView for the ID. The result type is inferred from the
      // variable, so no cast is written here.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_enterpriseAddress;
      ConstraintLayout llEnterpriseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.ll_enterpriseEmail;
      ConstraintLayout llEnterpriseEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseEmail == null) {
        break missingId;
      }

      id = R.id.ll_enterpriseIntroduction;
      LinearLayoutCompat llEnterpriseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_enterpriseName;
      ConstraintLayout llEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ll_enterpriseWebSite;
      ConstraintLayout llEnterpriseWebSite = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseWebSite == null) {
        break missingId;
      }

      id = R.id.ll_supportPhone;
      ConstraintLayout llSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSupportPhone == null) {
        break missingId;
      }

      id = R.id.ll_supportTime;
      ConstraintLayout llSupportTime = ViewBindings.findChildViewById(rootView, id);
      if (llSupportTime == null) {
        break missingId;
      }

      id = R.id.tv_about_message;
      AppCompatTextView tvAboutMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMessage == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseAddress;
      AppCompatTextView tvEnterpriseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseAddress_title;
      AppCompatTextView tvEnterpriseAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseEmail;
      AppCompatTextView tvEnterpriseEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseEmail == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseEmail_title;
      AppCompatTextView tvEnterpriseEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseIntroduction;
      AppCompatTextView tvEnterpriseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseIntroduction == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but no view has tv_enterpriseName, the break
      // leaves id equal to R.id.tv_enterpriseName, and the thrown message names that resource.
      id = R.id.tv_enterpriseName;
      AppCompatTextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseName_title;
      AppCompatTextView tvEnterpriseNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseWebSite;
      AppCompatTextView tvEnterpriseWebSite = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseWebSite == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseWebSite_title;
      AppCompatTextView tvEnterpriseWebSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseWebSiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_supportPhone;
      AppCompatTextView tvSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPhone == null) {
        break missingId;
      }

      id = R.id.tv_supportPhone_title;
      AppCompatTextView tvSupportPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_supportTime;
      AppCompatTextView tvSupportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTime == null) {
        break missingId;
      }

      id = R.id.tv_supportTime_title;
      AppCompatTextView tvSupportTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. If the root is not a LinearLayout, the cast
      // throws a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, dividerLine, ivLogo,
          llEnterpriseAddress, llEnterpriseEmail, llEnterpriseIntroduction, llEnterpriseName,
          llEnterpriseWebSite, llSupportPhone, llSupportTime, tvAboutMessage, tvEnterpriseAddress,
          tvEnterpriseAddressTitle, tvEnterpriseEmail, tvEnterpriseEmailTitle,
          tvEnterpriseIntroduction, tvEnterpriseName, tvEnterpriseNameTitle, tvEnterpriseWebSite,
          tvEnterpriseWebSiteTitle, tvSupportPhone, tvSupportPhoneTitle, tvSupportTime,
          tvSupportTimeTitle, tvVersion);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, such as the
    // package followed by id/tv_version. The message then names the view rather than showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
