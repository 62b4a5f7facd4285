/*
 * Turns the activity_create_practice_fly layout into typed references. bind resolves nine views by
 * id, wraps the title_ll include in a BaseTitleBinding and passes everything to the private
 * constructor. Several ids, such as content_item_spinner, spinner_flight, start_fly_btn and
 * title_ll, match those in the exam setup binding, but this layout has only one Spinner.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityCreatePracticeFlyBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classDownIcon;

  @NonNull
  public final RelativeLayout contentItemSpinner;

  @NonNull
  public final ImageView dropDownIv;

  @NonNull
  public final TextView editDrop;

  @NonNull
  public final Spinner spinnerFlight;

  @NonNull
  public final TextView startFlyBtn;

  @NonNull
  public final TextView titleItemTv;

  /**
   * Nested binding for the title_ll include rather than the include's raw view.
   */
  @NonNull
  public final BaseTitleBinding titleLl;

  @NonNull
  public final LinearLayout topContent;

  private ActivityCreatePracticeFlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView classDownIcon, @NonNull RelativeLayout contentItemSpinner,
      @NonNull ImageView dropDownIv, @NonNull TextView editDrop,
      @NonNull Spinner spinnerFlight, @NonNull TextView startFlyBtn,
      @NonNull TextView titleItemTv, @NonNull BaseTitleBinding titleLl,
      @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.classDownIcon = classDownIcon;
    this.contentItemSpinner = contentItemSpinner;
    this.dropDownIv = dropDownIv;
    this.editDrop = editDrop;
    this.spinnerFlight = spinnerFlight;
    this.startFlyBtn = startFlyBtn;
    this.titleItemTv = titleItemTv;
    this.titleLl = titleLl;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePracticeFlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePracticeFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment, when asked for, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_practice_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePracticeFlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so the break reports the first missing
    // view in this order. For example, class_down_icon is named before top_content.
    missingId: {
      id = R.id.class_down_icon;
      ImageView classDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (classDownIcon == null) {
        break missingId;
      }

      id = R.id.content_item_spinner;
      RelativeLayout contentItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contentItemSpinner == null) {
        break missingId;
      }

      id = R.id.drop_down_iv;
      ImageView dropDownIv = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIv == null) {
        break missingId;
      }

      id = R.id.edit_drop;
      TextView editDrop = ViewBindings.findChildViewById(rootView, id);
      if (editDrop == null) {
        break missingId;
      }

      id = R.id.spinner_flight;
      Spinner spinnerFlight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlight == null) {
        break missingId;
      }

      id = R.id.start_fly_btn;
      TextView startFlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (startFlyBtn == null) {
        break missingId;
      }

      id = R.id.title_item_tv;
      TextView titleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (titleItemTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Fetched as a plain View because it is handed to BaseTitleBinding.bind.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // Binding the include happens before top_content is looked up.
      BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

      id = R.id.top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityCreatePracticeFlyBinding((RelativeLayout) rootView, classDownIcon,
          contentItemSpinner, dropDownIv, editDrop, spinnerFlight, startFlyBtn, titleItemTv,
          binding_titleLl, topContent);
    }
    // The resource name turns the id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
