/*
 * Binds the activity_test_multi_wheel layout to typed fields for two buttons and two text views,
 * with a LinearLayout root. inflate builds the layout and hands it to bind. bind resolves the four
 * views by id in field order and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance never has a null field.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityTestMultiWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDynamic;

  @NonNull
  public final Button btnFixed;

  @NonNull
  public final TextView tvObserver;

  @NonNull
  public final TextView tvResult;

  private ActivityTestMultiWheelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDynamic, @NonNull Button btnFixed, @NonNull TextView tvObserver,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnDynamic = btnDynamic;
    this.btnFixed = btnFixed;
    this.tvObserver = tvObserver;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMultiWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMultiWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the view to the parent, if wanted,
    // happens below, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_test_multi_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMultiWheelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // report, which reads the id last assigned.
    missingId: {
      id = R.id.btn_dynamic;
      Button btnDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamic == null) {
        break missingId;
      }

      id = R.id.btn_fixed;
      Button btnFixed = ViewBindings.findChildViewById(rootView, id);
      if (btnFixed == null) {
        break missingId;
      }

      id = R.id.tv_observer;
      TextView tvObserver = ViewBindings.findChildViewById(rootView, id);
      if (tvObserver == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityTestMultiWheelBinding((LinearLayout) rootView, btnDynamic, btnFixed,
          tvObserver, tvResult);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing tv_result is reported by its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
