/*
 * Binds the adjustment-course layout: a LinearLayout root with an included title bar and a
 * WebView. Bind finds the include's root view and wraps it in a nested BaseTitleBinding, so the
 * title's views are reached through includeTitle rather than as fields here. A missing include or
 * web view makes bind throw a NullPointerException naming that ID.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityAdjustmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its views are reached through this object's own fields.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  /**
   * Typed as the imported WebView class rather than android.webkit.WebView, so platform WebView
   * casts and APIs do not apply to this field.
   */
  @NonNull
  public final WebView webView;

  private ActivityAdjustmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBinding includeTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adjustment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // Found as a plain View because its typed children are resolved by BaseTitleBinding.bind on
      // the next step.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the web view lookup, so the title binding is built first.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      // id is reassigned only after the include was found, so a later failure reports webView, not
      // include_title.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAdjustmentCourseBinding((LinearLayout) rootView, binding_includeTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
