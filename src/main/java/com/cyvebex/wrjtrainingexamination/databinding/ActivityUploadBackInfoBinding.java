/*
 * Holds typed references to the views of the activity_upload_back_info layout, so callers need no
 * lookups by id. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds each required child by id and then does one of two things: it returns a binding
 * whose fields all point into that tree, or it throws an exception naming the first id it could
 * not find. The binding keeps no other state, and getRoot returns the root LinearLayout for the
 * caller to display.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityUploadBackInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankContent;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView copyBankId;

  @NonNull
  public final TextView copyBankName;

  @NonNull
  public final TextView copyPeopleName;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final EditText payDesEd;

  @NonNull
  public final TextView people;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button subMit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityUploadBackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankContent, @NonNull TextView bankName, @NonNull TextView copyBankId,
      @NonNull TextView copyBankName, @NonNull TextView copyPeopleName, @NonNull TextView idCard,
      @NonNull EditText payDesEd, @NonNull TextView people, @NonNull RecyclerView recycler,
      @NonNull Button subMit) {
    this.rootView = rootView;
    this.bankContent = bankContent;
    this.bankName = bankName;
    this.copyBankId = copyBankId;
    this.copyBankName = copyBankName;
    this.copyPeopleName = copyPeopleName;
    this.idCard = idCard;
    this.payDesEd = payDesEd;
    this.people = people;
    this.recycler = recycler;
    this.subMit = subMit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand afterwards, so the inflater
    // returns the layout root itself rather than parent; parent is still used to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_upload_back_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBackInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view's id. The steps run in field order: if bank_name is absent,
    // bank_content is found, bank_name fails, and no later id is checked.
    missingId: {
      id = R.id.bank_content;
      // Returns null when no view with this id exists under rootView; a view of another type with
      // this id fails the assignment with ClassCastException.
      TextView bankContent = ViewBindings.findChildViewById(rootView, id);
      if (bankContent == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.copy_bank_id;
      TextView copyBankId = ViewBindings.findChildViewById(rootView, id);
      if (copyBankId == null) {
        break missingId;
      }

      id = R.id.copy_bank_name;
      TextView copyBankName = ViewBindings.findChildViewById(rootView, id);
      if (copyBankName == null) {
        break missingId;
      }

      id = R.id.copy_people_name;
      TextView copyPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (copyPeopleName == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.pay_des_ed;
      EditText payDesEd = ViewBindings.findChildViewById(rootView, id);
      if (payDesEd == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      Button subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ActivityUploadBackInfoBinding((LinearLayout) rootView, bankContent, bankName,
          copyBankId, copyBankName, copyPeopleName, idCard, payDesEd, people, recycler, subMit);
    }
    // getResourceName gives the full name in the form package:id/entry, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this binding disagree, so the failure happens here
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
