/*
 * Binds the adapter_graduate_class row: a class-name label, a nested RecyclerView and a share
 * image, held with their LinearLayout root. inflate creates the row and calls bind. bind finds
 * class_name, recycler and share_btn in that order and throws a NullPointerException naming the
 * first one absent. Only references are stored; nothing here sets an adapter or layout manager on
 * the nested list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterGraduateClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView shareBtn;

  private AdapterGraduateClassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull RecyclerView recycler,
      @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.className = className;
    this.recycler = recycler;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGraduateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGraduateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so attaching follows attachToParent alone. A null parent with
    // that flag set throws at addView.
    View root = inflater.inflate(R.layout.adapter_graduate_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGraduateClassBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here with id set to that view's id. For example, a missing
    // share_btn after the first two succeed yields a message naming share_btn.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The assignment checks the found view against RecyclerView, so a different view type under
      // recycler throws ClassCastException rather than reaching the constructor.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root other than a LinearLayout still
      // fails at this cast.
      return new AdapterGraduateClassBinding((LinearLayout) rootView, className, recycler,
          shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
