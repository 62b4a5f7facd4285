/*
 * Binds the take dot layout: a LinearLayout root containing an included block wrapped in a
 * BaseTitleBinding, plus a WebView. inflate creates the tree and hands its root to bind. bind
 * finds the included view, wraps it, then finds the WebView, and only then calls the private
 * constructor. A missing id throws a NullPointerException naming it.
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

public final class ActivityTakeDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBinding includeTitle;

  /**
   * This WebView is the class from the com.tencent.smtt.sdk package, not android.webkit.WebView,
   * so code expecting the platform type cannot take it directly.
   */
  @NonNull
  public final WebView webView;

  private ActivityTakeDotBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTakeDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Any requested attachment is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_take_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeDotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The wrapping runs before the WebView lookup, so any exception from BaseTitleBinding.bind
      // is raised before a missing webView would be noticed.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      // This id is written in camelCase, unlike include_title, and must match the layout exactly.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked and fails with ClassCastException for a root of another
      // type.
      return new ActivityTakeDotBinding((LinearLayout) rootView, binding_includeTitle, webView);
    }
    // If the WebView is missing, id is still R.id.webView, so the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
