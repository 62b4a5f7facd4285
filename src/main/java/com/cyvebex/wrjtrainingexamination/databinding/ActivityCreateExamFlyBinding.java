/*
 * Turns the activity_create_exam_fly layout into typed references. bind resolves twenty-five child
 * views by id and passes them to the private constructor, which fills final fields for callers to
 * read. The title_ll include is wrapped in a BaseTitleBinding, so callers reach its contents
 * through titleLl. A missing id stops construction with a NullPointerException that names that id.
 * Any returned instance therefore means every lookup here succeeded.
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

public final class ActivityCreateExamFlyBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed by a cast; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView C0Iv;

  @NonNull
  public final ImageView L0Iv;

  /**
   * Declared as an ImageView despite its name; bind also fetches R.id.R0_tv as an ImageView, so
   * code reading this field gets an image view.
   */
  @NonNull
  public final ImageView R0Tv;

  @NonNull
  public final LinearLayout c0Ll;

  @NonNull
  public final RelativeLayout contentItemSpinner;

  @NonNull
  public final LinearLayout dotRel;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView dropDownIv;

  @NonNull
  public final TextView editDrop;

  @NonNull
  public final RelativeLayout editDropLl;

  @NonNull
  public final ImageView locatorDownIv;

  /**
   * This layout supplies five Spinner fields (spinnerDot, spinnerFlight, spinnerFly,
   * spinnerLocator, spinnerMode). spinnerStandard, further down, is typed as a TextView.
   */
  @NonNull
  public final Spinner spinnerDot;

  @NonNull
  public final Spinner spinnerFlight;

  @NonNull
  public final ImageView spinnerFlightIv;

  @NonNull
  public final Spinner spinnerFly;

  @NonNull
  public final Spinner spinnerLocator;

  @NonNull
  public final Spinner spinnerMode;

  @NonNull
  public final TextView spinnerStandard;

  @NonNull
  public final TextView startFlyBtn;

  @NonNull
  public final TextView takeDotBtn;

  @NonNull
  public final LinearLayout takeDotLl;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView titleItemTv;

  /**
   * Holds the nested binding made from the title_ll include, not the raw View that was found under
   * that id.
   */
  @NonNull
  public final BaseTitleBinding titleLl;

  @NonNull
  public final LinearLayout topContent;

  private ActivityCreateExamFlyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView C0Iv,
      @NonNull ImageView L0Iv, @NonNull ImageView R0Tv, @NonNull LinearLayout c0Ll,
      @NonNull RelativeLayout contentItemSpinner, @NonNull LinearLayout dotRel,
      @NonNull ImageView downIcon, @NonNull ImageView dropDownIv, @NonNull TextView editDrop,
      @NonNull RelativeLayout editDropLl, @NonNull ImageView locatorDownIv,
      @NonNull Spinner spinnerDot, @NonNull Spinner spinnerFlight,
      @NonNull ImageView spinnerFlightIv, @NonNull Spinner spinnerFly,
      @NonNull Spinner spinnerLocator, @NonNull Spinner spinnerMode,
      @NonNull TextView spinnerStandard, @NonNull TextView startFlyBtn,
      @NonNull TextView takeDotBtn, @NonNull LinearLayout takeDotLl, @NonNull LinearLayout tipsLl,
      @NonNull TextView titleItemTv, @NonNull BaseTitleBinding titleLl,
      @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.C0Iv = C0Iv;
    this.L0Iv = L0Iv;
    this.R0Tv = R0Tv;
    this.c0Ll = c0Ll;
    this.contentItemSpinner = contentItemSpinner;
    this.dotRel = dotRel;
    this.downIcon = downIcon;
    this.dropDownIv = dropDownIv;
    this.editDrop = editDrop;
    this.editDropLl = editDropLl;
    this.locatorDownIv = locatorDownIv;
    this.spinnerDot = spinnerDot;
    this.spinnerFlight = spinnerFlight;
    this.spinnerFlightIv = spinnerFlightIv;
    this.spinnerFly = spinnerFly;
    this.spinnerLocator = spinnerLocator;
    this.spinnerMode = spinnerMode;
    this.spinnerStandard = spinnerStandard;
    this.startFlyBtn = startFlyBtn;
    this.takeDotBtn = takeDotBtn;
    this.takeDotLl = takeDotLl;
    this.tipsLl = tipsLl;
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
  public static ActivityCreateExamFlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExamFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent shape the LayoutParams without attaching the root. The addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_exam_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExamFlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so the break carries the id of the first view not found.
    // Order decides the report: if both C0_iv and top_content are missing, the exception names
    // C0_iv.
    missingId: {
      id = R.id.C0_iv;
      ImageView C0Iv = ViewBindings.findChildViewById(rootView, id);
      if (C0Iv == null) {
        break missingId;
      }

      id = R.id.L0_iv;
      ImageView L0Iv = ViewBindings.findChildViewById(rootView, id);
      if (L0Iv == null) {
        break missingId;
      }

      id = R.id.R0_tv;
      ImageView R0Tv = ViewBindings.findChildViewById(rootView, id);
      if (R0Tv == null) {
        break missingId;
      }

      id = R.id.c0_ll;
      LinearLayout c0Ll = ViewBindings.findChildViewById(rootView, id);
      if (c0Ll == null) {
        break missingId;
      }

      id = R.id.content_item_spinner;
      RelativeLayout contentItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contentItemSpinner == null) {
        break missingId;
      }

      id = R.id.dot_rel;
      LinearLayout dotRel = ViewBindings.findChildViewById(rootView, id);
      if (dotRel == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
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

      id = R.id.edit_drop_ll;
      RelativeLayout editDropLl = ViewBindings.findChildViewById(rootView, id);
      if (editDropLl == null) {
        break missingId;
      }

      id = R.id.locator_down_iv;
      ImageView locatorDownIv = ViewBindings.findChildViewById(rootView, id);
      if (locatorDownIv == null) {
        break missingId;
      }

      id = R.id.spinner_dot;
      Spinner spinnerDot = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDot == null) {
        break missingId;
      }

      id = R.id.spinner_flight;
      Spinner spinnerFlight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlight == null) {
        break missingId;
      }

      id = R.id.spinner_flight_iv;
      ImageView spinnerFlightIv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlightIv == null) {
        break missingId;
      }

      id = R.id.spinner_fly;
      Spinner spinnerFly = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFly == null) {
        break missingId;
      }

      id = R.id.spinner_locator;
      Spinner spinnerLocator = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocator == null) {
        break missingId;
      }

      id = R.id.spinner_mode;
      Spinner spinnerMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMode == null) {
        break missingId;
      }

      id = R.id.spinner_standard;
      TextView spinnerStandard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStandard == null) {
        break missingId;
      }

      id = R.id.start_fly_btn;
      TextView startFlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (startFlyBtn == null) {
        break missingId;
      }

      id = R.id.take_dot_btn;
      TextView takeDotBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeDotBtn == null) {
        break missingId;
      }

      id = R.id.take_dot_ll;
      LinearLayout takeDotLl = ViewBindings.findChildViewById(rootView, id);
      if (takeDotLl == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.title_item_tv;
      TextView titleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (titleItemTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Fetched as a plain View because it is passed on to BaseTitleBinding.bind rather than
      // stored as is.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before top_content is checked. Its own
      // children are resolved by BaseTitleBinding, not by this method.
      BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

      id = R.id.top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // ImageViews and LinearLayouts, so swapping two would still compile and put views into the
      // wrong fields.
      return new ActivityCreateExamFlyBinding((RelativeLayout) rootView, C0Iv, L0Iv, R0Tv, c0Ll,
          contentItemSpinner, dotRel, downIcon, dropDownIv, editDrop, editDropLl, locatorDownIv,
          spinnerDot, spinnerFlight, spinnerFlightIv, spinnerFly, spinnerLocator, spinnerMode,
          spinnerStandard, startFlyBtn, takeDotBtn, takeDotLl, tipsLl, titleItemTv, binding_titleLl,
          topContent);
    }
    // Converts the failing id to its resource name for the message. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
