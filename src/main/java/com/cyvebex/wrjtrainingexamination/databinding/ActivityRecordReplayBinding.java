/*
 * Binds the activity_record_replay layout: a LinearLayout root holding an included title layout
 * and a WebView. The WebView type is the one imported from com.tencent.smtt.sdk, not
 * android.webkit.WebView, so the view under id webView must be that class. inflate builds the tree
 * and passes it to bind. bind checks include_title and then webView, and throws
 * NullPointerException naming the first one missing.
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

public final class ActivityRecordReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBinding includeTitle;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so a plain android.webkit.WebView under this id
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityRecordReplayBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRecordReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordReplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped before the webView lookup, so a missing webView is reported only
      // after this nested binding has been built.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only at this point; a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityRecordReplayBinding((LinearLayout) rootView, binding_includeTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
