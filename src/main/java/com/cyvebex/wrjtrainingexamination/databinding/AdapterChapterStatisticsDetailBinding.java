/*
 * Binds the adapter_chapter_statistics_detail layout: a LinearLayout root with eleven TextView
 * children, including seven mapped to ids q_a through q_g. The inflate overloads create the view
 * tree and hand its root to bind. bind checks each id in turn and either builds the instance with
 * all fields non-null or throws a NullPointerException naming the first id not found. Nothing is
 * cached between calls, so each bind call performs a fresh set of lookups.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Fields are public and final. Callers read them directly, and the private constructor is
 * reachable only through bind.
 */
public final class AdapterChapterStatisticsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView createTime;

  /**
   * qA to qG correspond to ids q_a to q_g. Each is required, so none can be left out of the
   * layout.
   */
  @NonNull
  public final TextView qA;

  @NonNull
  public final TextView qB;

  @NonNull
  public final TextView qC;

  @NonNull
  public final TextView qD;

  @NonNull
  public final TextView qE;

  @NonNull
  public final TextView qF;

  @NonNull
  public final TextView qG;

  @NonNull
  public final TextView questionResult;

  @NonNull
  public final TextView questionText;

  private AdapterChapterStatisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull TextView createTime, @NonNull TextView qA,
      @NonNull TextView qB, @NonNull TextView qC, @NonNull TextView qD, @NonNull TextView qE,
      @NonNull TextView qF, @NonNull TextView qG, @NonNull TextView questionResult,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answer = answer;
    this.createTime = createTime;
    this.qA = qA;
    this.qB = qB;
    this.qC = qC;
    this.qD = qD;
    this.qE = qE;
    this.qF = qF;
    this.qG = qG;
    this.questionResult = questionResult;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static AdapterChapterStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps a single path into
    // bind, whether or not the view is attached. addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_chapter_statistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterStatisticsDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; a missing one jumps to the exception below.
    int id;
    // The first failed lookup breaks out with id pointing at it. For example, with answer present
    // and createTime missing, id stays R.id.createTime, and the later q_ ids are never searched.
    missingId: {
      id = R.id.answer;
      // The search runs among the descendants of rootView. A match of another view type throws
      // ClassCastException on this assignment.
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.q_a;
      TextView qA = ViewBindings.findChildViewById(rootView, id);
      if (qA == null) {
        break missingId;
      }

      id = R.id.q_b;
      TextView qB = ViewBindings.findChildViewById(rootView, id);
      if (qB == null) {
        break missingId;
      }

      id = R.id.q_c;
      TextView qC = ViewBindings.findChildViewById(rootView, id);
      if (qC == null) {
        break missingId;
      }

      id = R.id.q_d;
      TextView qD = ViewBindings.findChildViewById(rootView, id);
      if (qD == null) {
        break missingId;
      }

      id = R.id.q_e;
      TextView qE = ViewBindings.findChildViewById(rootView, id);
      if (qE == null) {
        break missingId;
      }

      id = R.id.q_f;
      TextView qF = ViewBindings.findChildViewById(rootView, id);
      if (qF == null) {
        break missingId;
      }

      id = R.id.q_g;
      TextView qG = ViewBindings.findChildViewById(rootView, id);
      if (qG == null) {
        break missingId;
      }

      id = R.id.questionResult;
      TextView questionResult = ViewBindings.findChildViewById(rootView, id);
      if (questionResult == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new AdapterChapterStatisticsDetailBinding((LinearLayout) rootView, answer, createTime,
          qA, qB, qC, qD, qE, qF, qG, questionResult, questionText);
    }
    // getResourceName expands the failed id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
