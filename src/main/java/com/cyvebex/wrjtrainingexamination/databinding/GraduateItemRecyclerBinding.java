/*
 * Holds typed references to the four text views of the graduate_item_recycler layout, whose root
 * is a LinearLayout. There are two ways to get an instance: inflate the layout through either
 * inflate overload, or hand an already inflated root to bind. Both inflate paths end in bind,
 * which is the only caller of the private constructor. An instance keeps no state beyond these
 * view references, and they stay fixed for its lifetime.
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

public final class GraduateItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView passRate;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView userName;

  private GraduateItemRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull TextView passRate, @NonNull TextView peopleNum, @NonNull TextView userName) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.passRate = passRate;
    this.peopleNum = peopleNum;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraduateItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduateItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is left to the explicit addView below, so bind receives the same root whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.graduate_item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraduateItemRecyclerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The id variable holds the id of the lookup in progress, so a break leaves the block with
    // exactly the missing child's id; the block can only end normally through the return.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.pass_rate;
      TextView passRate = ViewBindings.findChildViewById(rootView, id);
      if (passRate == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new GraduateItemRecyclerBinding((LinearLayout) rootView, groupName, passRate,
          peopleNum, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.cyvebex.wrjtrainingexamination:id/pass_rate when the pass_rate lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
