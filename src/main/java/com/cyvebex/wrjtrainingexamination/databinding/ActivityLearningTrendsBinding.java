/*
 * Binds the activity_learning_trends layout, whose root is a LinearLayout, and exposes nine
 * children as fields: a title row with its back button and text, a week section, a tips row, a
 * RadioGroup and a WebView. inflate creates the tree and delegates to bind. bind looks the
 * children up in a fixed order and either returns a fully populated instance or throws naming the
 * first missing id. No field changes after construction, so a caller that rebuilds the layout
 * needs a new binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityLearningTrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView blueLineTv;

  @NonNull
  public final RelativeLayout learnWeekRel;

  @NonNull
  public final TextView learnWeekTv;

  @NonNull
  public final LinearLayout lineTips;

  @NonNull
  public final RadioGroup rgSelectZhuanye;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webview;

  private ActivityLearningTrendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView blueLineTv, @NonNull RelativeLayout learnWeekRel,
      @NonNull TextView learnWeekTv, @NonNull LinearLayout lineTips,
      @NonNull RadioGroup rgSelectZhuanye, @NonNull RelativeLayout titleRel,
      @NonNull TextView titleTv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.blueLineTv = blueLineTv;
    this.learnWeekRel = learnWeekRel;
    this.learnWeekTv = learnWeekTv;
    this.lineTips = lineTips;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which only uses parent to build
    // LayoutParams. The view is added manually afterwards, which fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_learning_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningTrendsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The lookups run top to bottom, and id is reassigned just before each one. That order
      // decides which id is reported when several views are missing: only the first absent one,
      // checking back_btn first, ever appears in the message.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blue_line_tv;
      TextView blueLineTv = ViewBindings.findChildViewById(rootView, id);
      if (blueLineTv == null) {
        break missingId;
      }

      id = R.id.learn_week_rel;
      RelativeLayout learnWeekRel = ViewBindings.findChildViewById(rootView, id);
      if (learnWeekRel == null) {
        break missingId;
      }

      id = R.id.learn_week_tv;
      TextView learnWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (learnWeekTv == null) {
        break missingId;
      }

      id = R.id.line_tips;
      LinearLayout lineTips = ViewBindings.findChildViewById(rootView, id);
      if (lineTips == null) {
        break missingId;
      }

      id = R.id.rg_select_zhuanye;
      RadioGroup rgSelectZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectZhuanye == null) {
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webview;
      // The webview field is typed as the WebView imported above, not the platform android.webkit
      // class. The layout must declare that same class under this id, or the assignment from the
      // lookup fails with a ClassCastException.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the type getRoot returns. A root of any other
      // type throws here, after all nine lookups have succeeded.
      return new ActivityLearningTrendsBinding((LinearLayout) rootView, backBtn, blueLineTv,
          learnWeekRel, learnWeekTv, lineTips, rgSelectZhuanye, titleRel, titleTv, webview);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so the exception
    // reads as the XML id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
