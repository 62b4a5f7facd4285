/*
 * Gives typed access to four views of the fragment_participate layout under a LinearLayout root:
 * an EditText, a RecyclerView, an ImageView and a SmartRefreshLayout. The inflate methods build
 * the tree and pass its root to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first missing id. Only when all four are found does it call the
 * private constructor. The fields are final, so one binding always points at one inflated tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentParticipateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText classNameEd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchIv;

  /**
   * From an external library; the view with id smart_ref must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  private FragmentParticipateBinding(@NonNull LinearLayout rootView, @NonNull EditText classNameEd,
      @NonNull RecyclerView recycler, @NonNull ImageView searchIv,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.classNameEd = classNameEd;
    this.recycler = recycler;
    this.searchIv = searchIv;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // After a break, id holds the last id tried, which is the one that failed: with className_ed
    // present but recycler absent, id is R.id.recycler and later lookups never run.
    missingId: {
      id = R.id.className_ed;
      EditText classNameEd = ViewBindings.findChildViewById(rootView, id);
      if (classNameEd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentParticipateBinding((LinearLayout) rootView, classNameEd, recycler,
          searchIv, smartRef);
    }
    // getResourceName gives a readable name such as
    // com.cyvebex.wrjtrainingexamination:id/search_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
