/*
 * Binds the adapter_learning_trends layout to typed fields for its seven child views. Either
 * inflate overload inflates the layout and passes the new root to bind. bind looks up each child
 * by id, and only when all are found does it call the private constructor with the root cast to
 * LinearLayout. Every field is final and set once there, so a binding that exists always holds
 * every view.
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

public final class AdapterLearningTrendsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueLineTv;

  @NonNull
  public final ImageView fullBtn;

  @NonNull
  public final TextView learnWeekTv;

  @NonNull
  public final LinearLayout lineTips;

  @NonNull
  public final RadioGroup rgSelectZhuanye;

  /**
   * The field type is the imported smtt WebView class, so a view of any other class under the
   * webview id fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout weekMenu;

  private AdapterLearningTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blueLineTv, @NonNull ImageView fullBtn, @NonNull TextView learnWeekTv,
      @NonNull LinearLayout lineTips, @NonNull RadioGroup rgSelectZhuanye, @NonNull WebView webview,
      @NonNull RelativeLayout weekMenu) {
    this.rootView = rootView;
    this.blueLineTv = blueLineTv;
    this.fullBtn = fullBtn;
    this.learnWeekTv = learnWeekTv;
    this.lineTips = lineTips;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.webview = webview;
    this.weekMenu = weekMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLearningTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLearningTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_learning_trends, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLearningTrendsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first missing
    // view; if only week_menu is absent, six lookups succeed and the error names week_menu.
    missingId: {
      id = R.id.blue_line_tv;
      TextView blueLineTv = ViewBindings.findChildViewById(rootView, id);
      if (blueLineTv == null) {
        break missingId;
      }

      id = R.id.full_btn;
      ImageView fullBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullBtn == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.week_menu;
      RelativeLayout weekMenu = ViewBindings.findChildViewById(rootView, id);
      if (weekMenu == null) {
        break missingId;
      }

      return new AdapterLearningTrendsBinding((LinearLayout) rootView, blueLineTv, fullBtn,
          learnWeekTv, lineTips, rgSelectZhuanye, webview, weekMenu);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
