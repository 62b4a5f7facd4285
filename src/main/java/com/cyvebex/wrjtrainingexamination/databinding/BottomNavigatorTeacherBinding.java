/*
 * Gives typed access to the twelve child views of the bottom_navigator_teacher layout, so callers
 * use final fields instead of repeated id lookups. A caller either uses inflate, which builds the
 * tree from the layout resource and passes its root to bind, or calls bind directly on a tree
 * inflated elsewhere. bind looks up every id in a fixed order and builds the object only once all
 * of them are found, so every instance has all fields set. A missing id stops the lookups and
 * throws a NullPointerException that names that id.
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

public final class BottomNavigatorTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * tab1 through tab4 each pair with an Iv ImageView and a Tv TextView field. All twelve are found
   * by searching below the root, never by matching the root itself.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final ImageView tab1Iv;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final ImageView tab2Iv;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final ImageView tab3Iv;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final ImageView tab4Iv;

  @NonNull
  public final TextView tab4Tv;

  /**
   * Private, so instances come only from bind, which passes this constructor no nulls.
   */
  private BottomNavigatorTeacherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tab1,
      @NonNull ImageView tab1Iv, @NonNull TextView tab1Tv, @NonNull LinearLayout tab2,
      @NonNull ImageView tab2Iv, @NonNull TextView tab2Tv, @NonNull LinearLayout tab3,
      @NonNull ImageView tab3Iv, @NonNull TextView tab3Tv, @NonNull LinearLayout tab4,
      @NonNull ImageView tab4Iv, @NonNull TextView tab4Tv) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab1Iv = tab1Iv;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2Iv = tab2Iv;
    this.tab2Tv = tab2Tv;
    this.tab3 = tab3;
    this.tab3Iv = tab3Iv;
    this.tab3Tv = tab3Tv;
    this.tab4 = tab4;
    this.tab4Iv = tab4Iv;
    this.tab4Tv = tab4Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigatorTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigatorTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.bottom_navigator_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether it was inflated here or by other code. The
   * tree must contain all twelve ids below its root.
   */
  @NonNull
  public static BottomNavigatorTeacherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if both tab2_iv and tab3 are absent, the tab2_iv check breaks first, so id holds
    // R.id.tab2_iv, the message names it, and the later lookups never run.
    missingId: {
      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_iv;
      ImageView tab1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Iv == null) {
        break missingId;
      }

      id = R.id.tab1_tv;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_iv;
      ImageView tab2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Iv == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_iv;
      ImageView tab3Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Iv == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      TextView tab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab4_iv;
      ImageView tab4Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Iv == null) {
        break missingId;
      }

      id = R.id.tab4_tv;
      TextView tab4Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Tv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so every argument is non-null.
      return new BottomNavigatorTeacherBinding((LinearLayout) rootView, tab1, tab1Iv, tab1Tv, tab2,
          tab2Iv, tab2Tv, tab3, tab3Iv, tab3Tv, tab4, tab4Iv, tab4Tv);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
