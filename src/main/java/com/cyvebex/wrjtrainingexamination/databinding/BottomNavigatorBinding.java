/*
 * Binds the bottom_navigator layout, which holds four tabs. Each tab is a LinearLayout container
 * with an ImageView and a TextView, giving twelve public final fields beside the LinearLayout
 * root. inflate builds the tree and passes it to bind. bind searches for the twelve views tab by
 * tab and throws on the first one missing, so every binding it returns has all twelve set.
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

public final class BottomNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in sets of three per tab: the container, its ImageView, then its TextView. tab2,
   * tab3 and tab4 repeat the same pattern.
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
   * Only bind calls this, after all twelve lookups have returned views. The argument order matches
   * the field order, tab by tab.
   */
  private BottomNavigatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tab1,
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
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step taken when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so id always names the last view tried. For example,
    // if tab3_iv is missing, tab1 through tab3 are found, the block breaks with id equal to
    // R.id.tab3_iv, and tab3_tv and the tab4 views are never searched.
    missingId: {
      id = R.id.tab1;
      // The containers are typed as LinearLayout, so a view of another class under tab1 throws
      // ClassCastException instead of reaching the null check. The same holds for tab2, tab3 and
      // tab4.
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

      // The cast requires a LinearLayout root. Any other root type fails with ClassCastException,
      // not with the missing-ID error.
      return new BottomNavigatorBinding((LinearLayout) rootView, tab1, tab1Iv, tab1Tv, tab2, tab2Iv,
          tab2Tv, tab3, tab3Iv, tab3Tv, tab4, tab4Iv, tab4Tv);
    }
    // getResourceName maps the numeric ID of the missing view back to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
