/*
 * Binds the adapter_analysis_overview layout, whose root is a RelativeLayout, to fourteen typed
 * child views. inflate loads the layout and calls bind, which searches for the fourteen ids one at
 * a time. The order is analysis_look first, then the text and image views, with pic1 to pic6 in
 * number order, and studyTime last. The first id that is not found ends binding with a
 * NullPointerException naming it. Only when all are found does the private constructor store them,
 * and getRoot later returns the root that was searched.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * getRoot is typed as RelativeLayout here rather than LinearLayout, which matches the layout's
 * root element.
 */
public final class AdapterAnalysisOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analysisLook;

  @NonNull
  public final TextView examNum;

  @NonNull
  public final TextView examPassRate;

  @NonNull
  public final TextView flightTime;

  @NonNull
  public final ImageView overviewBg;

  /**
   * pic1 to pic6 are six separate required ImageViews, each with its own lookup in bind, so the
   * layout must define all six ids.
   */
  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final ImageView pic4;

  @NonNull
  public final ImageView pic5;

  @NonNull
  public final ImageView pic6;

  @NonNull
  public final TextView practiseNum;

  @NonNull
  public final TextView rememberNum;

  @NonNull
  public final TextView studyTime;

  /**
   * Fourteen views plus the root, in bind's lookup order; the order matters, since the arguments
   * are passed positionally and several share a type.
   */
  private AdapterAnalysisOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analysisLook, @NonNull TextView examNum,
      @NonNull TextView examPassRate, @NonNull TextView flightTime,
      @NonNull ImageView overviewBg, @NonNull ImageView pic1, @NonNull ImageView pic2,
      @NonNull ImageView pic3, @NonNull ImageView pic4, @NonNull ImageView pic5,
      @NonNull ImageView pic6, @NonNull TextView practiseNum, @NonNull TextView rememberNum,
      @NonNull TextView studyTime) {
    this.rootView = rootView;
    this.analysisLook = analysisLook;
    this.examNum = examNum;
    this.examPassRate = examPassRate;
    this.flightTime = flightTime;
    this.overviewBg = overviewBg;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.practiseNum = practiseNum;
    this.rememberNum = rememberNum;
    this.studyTime = studyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnalysisOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the RelativeLayout root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnalysisOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; passing false keeps the return value as the
    // inflated RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.adapter_analysis_overview, parent, false);
    // Attaching requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnalysisOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling out of this block leaves id on the last id tried, which is the first missing one;
    // with all fourteen present, execution returns from inside the block and never reaches the
    // error path.
    missingId: {
      id = R.id.analysis_look;
      LinearLayout analysisLook = ViewBindings.findChildViewById(rootView, id);
      if (analysisLook == null) {
        break missingId;
      }

      id = R.id.examNum;
      TextView examNum = ViewBindings.findChildViewById(rootView, id);
      if (examNum == null) {
        break missingId;
      }

      id = R.id.examPassRate;
      TextView examPassRate = ViewBindings.findChildViewById(rootView, id);
      if (examPassRate == null) {
        break missingId;
      }

      id = R.id.flightTime;
      TextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }

      id = R.id.overview_bg;
      ImageView overviewBg = ViewBindings.findChildViewById(rootView, id);
      if (overviewBg == null) {
        break missingId;
      }

      // The six picture lookups run in number order, so if both pic2 and pic5 are missing, only
      // pic2 is reported.
      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic4;
      ImageView pic4 = ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.pic5;
      ImageView pic5 = ViewBindings.findChildViewById(rootView, id);
      if (pic5 == null) {
        break missingId;
      }

      id = R.id.pic6;
      ImageView pic6 = ViewBindings.findChildViewById(rootView, id);
      if (pic6 == null) {
        break missingId;
      }

      id = R.id.practiseNum;
      TextView practiseNum = ViewBindings.findChildViewById(rootView, id);
      if (practiseNum == null) {
        break missingId;
      }

      id = R.id.rememberNum;
      TextView rememberNum = ViewBindings.findChildViewById(rootView, id);
      if (rememberNum == null) {
        break missingId;
      }

      id = R.id.studyTime;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException once all fourteen lookups succeed.
      return new AdapterAnalysisOverviewBinding((RelativeLayout) rootView, analysisLook, examNum,
          examPassRate, flightTime, overviewBg, pic1, pic2, pic3, pic4, pic5, pic6, practiseNum,
          rememberNum, studyTime);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.cyvebex.wrjtrainingexamination:id/pic3 when pic3 is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
