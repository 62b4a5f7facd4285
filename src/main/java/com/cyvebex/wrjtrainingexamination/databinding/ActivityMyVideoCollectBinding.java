/*
 * Gives typed access to the activity_my_video_collect layout, resolving rgSelectZhuanye, vGroup
 * and zs beneath a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * checks the three ids in order and either returns a holder with final fields or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.MyRadioGroup;

public final class ActivityMyVideoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgSelectZhuanye;

  @NonNull
  public final MyRadioGroup vGroup;

  @NonNull
  public final HorizontalScrollView zs;

  private ActivityMyVideoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgSelectZhuanye, @NonNull MyRadioGroup vGroup,
      @NonNull HorizontalScrollView zs) {
    this.rootView = rootView;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.vGroup = vGroup;
    this.zs = zs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding the root afterwards rather than
    // through inflate keeps root the layout's LinearLayout instead of the parent.
    View root = inflater.inflate(R.layout.activity_my_video_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, and id is
    // assigned before each search so that path knows which view was missing.
    missingId: {
      id = R.id.rg_select_zhuanye;
      RadioGroup rgSelectZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectZhuanye == null) {
        break missingId;
      }

      id = R.id.v_group;
      // findChildViewById's generic result is inferred as MyRadioGroup here, so a view of another
      // class under v_group fails with ClassCastException at this assignment rather than returning
      // null.
      MyRadioGroup vGroup = ViewBindings.findChildViewById(rootView, id);
      if (vGroup == null) {
        break missingId;
      }

      id = R.id.zs;
      HorizontalScrollView zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      return new ActivityMyVideoCollectBinding((LinearLayout) rootView, rgSelectZhuanye, vGroup,
          zs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
