/*
 * Binds the base_title layout, holding two TextViews, allSelect and titleTv, and an ImageView,
 * backBtn, in public final fields beside the LinearLayout root. inflate builds the tree and passes
 * it to bind. bind finds each view in order and constructs the binding only once all three exist.
 * If any one is missing, it throws with that view's resource name.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleTv;

  private BaseTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView allSelect,
      @NonNull ImageView backBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.backBtn = backBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. The view is added to it below when
    // attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go all_select, back_btn, title_tv, each storing its ID first. For example, if
    // back_btn is missing, all_select is found, the search breaks with id equal to R.id.back_btn,
    // and title_tv is never searched.
    missingId: {
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.back_btn;
      // Assigning to an ImageView variable means a view of another class under back_btn throws
      // ClassCastException rather than reaching the null check.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast.
      return new BaseTitleBinding((LinearLayout) rootView, allSelect, backBtn, titleTv);
    }
    // Reached only by a break. It resolves the last ID tried into its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
