/*
 * Binds the fragment_mark_nfc_manager layout to its LinearLayout root and two required children, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands it to bind, which
 * checks recycler first and smart_ref second. Whichever is missing first is reported by its
 * resource name in a NullPointerException.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_mark_nfc_manager.xml.
 */
public final class FragmentMarkNfcManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Called only from bind once both children are found; stores the three references unchanged.
   */
  private FragmentMarkNfcManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkNfcManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching so the returned root is the layout's own; when
   * attachToParent is true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMarkNfcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mark_nfc_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, only recycler is reported, because the lookup stops at the first
   * failure.
   */
  @NonNull
  public static FragmentMarkNfcManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view exception.
      return new FragmentMarkNfcManagerBinding((LinearLayout) rootView, recycler, smartRef);
    }
    // id still holds whichever of the two lookups failed, giving the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
