/*
 * Binds the analysis_item layout. inflate builds the tree and passes it to bind. bind resolves the
 * TextViews zql, zttj and zttjTv and the nested LinearLayout zqlLl into public final fields beside
 * the LinearLayout root. Any instance has all four present, since bind throws before construction
 * if one is missing.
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

public final class AnalysisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zql;

  @NonNull
  public final LinearLayout zqlLl;

  @NonNull
  public final TextView zttj;

  @NonNull
  public final TextView zttjTv;

  private AnalysisItemBinding(@NonNull LinearLayout rootView, @NonNull TextView zql,
      @NonNull LinearLayout zqlLl, @NonNull TextView zttj, @NonNull TextView zttjTv) {
    this.rootView = rootView;
    this.zql = zql;
    this.zqlLl = zqlLl;
    this.zttj = zttj;
    this.zttjTv = zttjTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it below, and only
    // when attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and id always holds the ID of the last view searched. On a
    // break, it therefore names the view that was missing.
    missingId: {
      id = R.id.zql;
      TextView zql = ViewBindings.findChildViewById(rootView, id);
      if (zql == null) {
        break missingId;
      }

      id = R.id.zql_ll;
      // The result is assigned to a LinearLayout variable. A view of another class under zql_ll
      // therefore fails with ClassCastException here rather than reaching the null check.
      LinearLayout zqlLl = ViewBindings.findChildViewById(rootView, id);
      if (zqlLl == null) {
        break missingId;
      }

      id = R.id.zttj;
      TextView zttj = ViewBindings.findChildViewById(rootView, id);
      if (zttj == null) {
        break missingId;
      }

      id = R.id.zttj_tv;
      TextView zttjTv = ViewBindings.findChildViewById(rootView, id);
      if (zttjTv == null) {
        break missingId;
      }

      return new AnalysisItemBinding((LinearLayout) rootView, zql, zqlLl, zttj, zttjTv);
    }
    // Reached only through a break. It reports the missing ID by name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
