/*
 * Holds typed references to the views of the activity_enter_out_library layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds the seven required children by ID, hands them to the private
 * constructor, and throws if any is absent. The fields are final and set once, so a binding always
 * reflects the tree it was built from. getRoot returns the top-level RelativeLayout for use as the
 * activity's content view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityEnterOutLibraryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView backNext;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  private ActivityEnterOutLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView backNext, @NonNull LinearLayout bottomLl,
      @NonNull TextView enterTv, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout titleRel, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backNext = backNext;
    this.bottomLl = bottomLl;
    this.enterTv = enterTv;
    this.recycler = recycler;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterOutLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, so
    // the caller must supply layout params if it adds the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterOutLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so the root is what
    // gets bound rather than the parent; the parent is still passed so the root gets layout params
    // built from its attributes.
    View root = inflater.inflate(R.layout.activity_enter_out_library, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterOutLibraryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores its resource ID in id before searching, so when a break leaves this block,
    // id names exactly the view that was not found.
    missingId: {
      id = R.id.back_btn;
      // The lookup result is cast to the declared type at assignment, so a view with this ID but
      // another class fails with ClassCastException rather than the missing-view message.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_next;
      TextView backNext = ViewBindings.findChildViewById(rootView, id);
      if (backNext == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityEnterOutLibraryBinding((RelativeLayout) rootView, backBtn, backNext,
          bottomLl, enterTv, recycler, titleRel, titleTv);
    }
    // For example, a missing back_btn gives "Missing required view with ID:
    // com.cyvebex.wrjtrainingexamination:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
