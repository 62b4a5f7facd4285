/*
 * Holds typed references to the views of the fragment_instructor_analysis layout, so callers reach
 * each view through a field with no findViewById cast. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up thirteen child views by id in a fixed order and
 * passes them with the root to the private constructor only if every one is found. The first id
 * that cannot be found stops the lookup and becomes the message of a NullPointerException, so a
 * binding object never exists with a missing view. All fields are final and set once, so a binding
 * stays tied to the tree it was made from.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_instructor_analysis.xml.
 */
public final class FragmentInstructorAnalysisBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * received view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView nowDateMonth;

  @NonNull
  public final RelativeLayout selectPeople;

  @NonNull
  public final TextView selectPeopleTv;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under smart_ref must be that class
   * or a subclass; any other view type fails the assignment in bind with a ClassCastException
   * rather than a null.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final TextView studentTime;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  /**
   * Reachable only through bind, which has already checked that no argument is null; the
   * constructor just stores them.
   */
  private FragmentInstructorAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout detailLl,
      @NonNull TextView nowDateMonth, @NonNull RelativeLayout selectPeople,
      @NonNull TextView selectPeopleTv, @NonNull SmartRefreshLayout smartRef,
      @NonNull TextView studentTime, @NonNull TextView titleOne, @NonNull TextView titleThree,
      @NonNull TextView titleTwo, @NonNull TextView valueOne, @NonNull TextView valueThree,
      @NonNull TextView valueTwo) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.detailLl = detailLl;
    this.nowDateMonth = nowDateMonth;
    this.selectPeople = selectPeople;
    this.selectPeopleTv = selectPeopleTv;
    this.smartRef = smartRef;
    this.studentTime = studentTime;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params and is not
   * in any hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentInstructorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static FragmentInstructorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true LayoutInflater returns the parent instead of
    // the new root, and bind needs the layout's own root; a given parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_instructor_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorAnalysisBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below; later ids are not checked once one is missing.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.now_date_month;
      TextView nowDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (nowDateMonth == null) {
        break missingId;
      }

      id = R.id.select_people;
      RelativeLayout selectPeople = ViewBindings.findChildViewById(rootView, id);
      if (selectPeople == null) {
        break missingId;
      }

      id = R.id.select_people_tv;
      TextView selectPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleTv == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.student_time;
      TextView studentTime = ViewBindings.findChildViewById(rootView, id);
      if (studentTime == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentInstructorAnalysisBinding((LinearLayout) rootView, calendarView, detailLl,
          nowDateMonth, selectPeople, selectPeopleTv, smartRef, studentTime, titleOne, titleThree,
          titleTwo, valueOne, valueThree, valueTwo);
    }
    // getResourceName gives the full form, e.g. "com.cyvebex.wrjtrainingexamination:id/detail_ll"
    // when detail_ll was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
