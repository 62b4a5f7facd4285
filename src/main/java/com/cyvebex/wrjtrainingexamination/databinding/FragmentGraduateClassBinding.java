/*
 * Holds typed, non-null references to the views of the fragment_graduate_class layout: text views,
 * an edit text, an image view, a RecyclerView and a refresh layout. inflate builds the layout and
 * passes its root to bind. bind finds each child by id and returns an instance only when all six
 * are present; otherwise it throws, naming the first id it could not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGraduateClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so bind is the only way to build one, and bind passes only non-null views found under
   * the same root.
   */
  private FragmentGraduateClassBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull RecyclerView recycler, @NonNull EditText searchEd, @NonNull ImageView searchIv,
      @NonNull SmartRefreshLayout smartRef, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.recycler = recycler;
    this.searchEd = searchEd;
    this.searchIv = searchIv;
    this.smartRef = smartRef;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraduateClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraduateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only supplies layout parameters, and the result
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_graduate_class, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraduateClassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the failing id.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, which decides the reported id when several
      // are missing: if both search_ed and start_time are absent, search_ed is reported.
      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentGraduateClassBinding((LinearLayout) rootView, endTime, recycler, searchEd,
          searchIv, smartRef, startTime);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
