/*
 * Gives typed access to the ten child views of the adapter_participate layout, whose root is a
 * LinearLayout. inflate creates the tree from that layout and hands it to bind. bind finds each
 * child by id in a fixed order and builds the binding only once all ten are present. Otherwise it
 * throws NullPointerException naming the first id it could not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterParticipateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only nested LinearLayout bound here; the root LinearLayout is reached through getRoot
   * instead.
   */
  @NonNull
  public final LinearLayout charEnterLl;

  @NonNull
  public final TextView className;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final TextView eduUser;

  @NonNull
  public final TextView erCode;

  @NonNull
  public final TextView peopleContent;

  /**
   * Bound as ImageView, so the view under share_btn must be an ImageView or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView teachingUser;

  @NonNull
  public final TextView theoreticalEndTime;

  /**
   * Private and unchecked: instances come only from bind, which has already confirmed that all ten
   * views are non-null.
   */
  private AdapterParticipateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout charEnterLl, @NonNull TextView className, @NonNull Button detailBtn,
      @NonNull TextView eduUser, @NonNull TextView erCode, @NonNull TextView peopleContent,
      @NonNull ImageView shareBtn, @NonNull TextView startTime, @NonNull TextView teachingUser,
      @NonNull TextView theoreticalEndTime) {
    this.rootView = rootView;
    this.charEnterLl = charEnterLl;
    this.className = className;
    this.detailBtn = detailBtn;
    this.eduUser = eduUser;
    this.erCode = erCode;
    this.peopleContent = peopleContent;
    this.shareBtn = shareBtn;
    this.startTime = startTime;
    this.teachingUser = teachingUser;
    this.theoreticalEndTime = theoreticalEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; the root is added to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParticipateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id left on that lookup's id. Example: if eduUser is
    // found but er_code is not, the first four lookups succeed, id is R.id.er_code at the break,
    // and the message ends with that entry's full name.
    missingId: {
      id = R.id.char_enter_ll;
      LinearLayout charEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (charEnterLl == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.eduUser;
      TextView eduUser = ViewBindings.findChildViewById(rootView, id);
      if (eduUser == null) {
        break missingId;
      }

      id = R.id.er_code;
      TextView erCode = ViewBindings.findChildViewById(rootView, id);
      if (erCode == null) {
        break missingId;
      }

      id = R.id.people_content;
      TextView peopleContent = ViewBindings.findChildViewById(rootView, id);
      if (peopleContent == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.teachingUser;
      TextView teachingUser = ViewBindings.findChildViewById(rootView, id);
      if (teachingUser == null) {
        break missingId;
      }

      id = R.id.theoreticalEndTime;
      TextView theoreticalEndTime = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalEndTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up as ClassCastException only
      // when all ten ids were found.
      return new AdapterParticipateBinding((LinearLayout) rootView, charEnterLl, className,
          detailBtn, eduUser, erCode, peopleContent, shareBtn, startTime, teachingUser,
          theoreticalEndTime);
    }
    // Reached only through a break, never after the return above, so id always holds the id of a
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
