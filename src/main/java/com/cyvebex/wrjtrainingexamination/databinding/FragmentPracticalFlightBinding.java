/*
 * Holds typed references to the views of the practical-flight layout: a back ImageView, three
 * TextViews used as buttons, a RecyclerView, a title RelativeLayout with its TextView, and one
 * plain View. Both inflate overloads end in bind. bind looks up these eight children in a fixed
 * order and builds the instance only when all are found. Callers either inflate a fresh tree or
 * bind one that is already inflated, and the final fields never change afterwards.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FragmentPracticalFlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView examinationBtn;

  @NonNull
  public final TextView practiceBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trainingRecordBtn;

  /**
   * Typed as plain View, so a child with id view of any widget class satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentPracticalFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView examinationBtn, @NonNull TextView practiceBtn,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout titleRel, @NonNull TextView titleTv,
      @NonNull TextView trainingRecordBtn, @NonNull View view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.examinationBtn = examinationBtn;
    this.practiceBtn = practiceBtn;
    this.recycler = recycler;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
    this.trainingRecordBtn = trainingRecordBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticalFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticalFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned View is the layout root rather than
    // parent; parent is passed only so the layout params are built from it. When attachToParent is
    // true, parent must be non-null or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_practical_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticalFlightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out to the throw after this labeled block, so the constructor call
    // inside runs only when every lookup has succeeded.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.examination_btn;
      TextView examinationBtn = ViewBindings.findChildViewById(rootView, id);
      if (examinationBtn == null) {
        break missingId;
      }

      id = R.id.practice_btn;
      TextView practiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (practiceBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.training_record_btn;
      TextView trainingRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecordBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise. If several ids are missing, only the first in lookup order is reported, from
      // back_btn first to view last.
      return new FragmentPracticalFlightBinding((RelativeLayout) rootView, backBtn, examinationBtn,
          practiceBtn, recycler, titleRel, titleTv, trainingRecordBtn, view);
    }
    // getResourceName gives the full name, such as "com.cyvebex.wrjtrainingexamination:id/view", so
    // the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
