/*
 * Binds the mark_card_head layout: a LinearLayout root holding nine required children, namely a
 * Button, two TextViews, a RelativeLayout, a LinearLayout, an EditText, an ImageView and two
 * Spinners. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each child by id in a fixed order and constructs the binding only when every child is found. The
 * fields are final and set once, so a binding stays tied to the single view tree it was created
 * from.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class MarkCardHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bleBtn;

  @NonNull
  public final TextView bleStatusText;

  @NonNull
  public final RelativeLayout classContentLl;

  @NonNull
  public final LinearLayout classTitleLl;

  @NonNull
  public final EditText editPeople;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView peopleXing;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final Spinner spinnerType;

  private MarkCardHeadBinding(@NonNull LinearLayout rootView, @NonNull Button bleBtn,
      @NonNull TextView bleStatusText, @NonNull RelativeLayout classContentLl,
      @NonNull LinearLayout classTitleLl, @NonNull EditText editPeople, @NonNull ImageView flash,
      @NonNull TextView peopleXing, @NonNull Spinner spinnerClass, @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.bleBtn = bleBtn;
    this.bleStatusText = bleStatusText;
    this.classContentLl = classContentLl;
    this.classTitleLl = classTitleLl;
    this.editPeople = editPeople;
    this.flash = flash;
    this.peopleXing = peopleXing;
    this.spinnerClass = spinnerClass;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply while the inflater still
    // returns the new root, which the next step attaches by hand.
    View root = inflater.inflate(R.layout.mark_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkCardHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null the break leaves id
    // holding that child's id for the error message below.
    missingId: {
      // The checks run in field order. If both ble_btn and spinner_type are absent, the exception
      // names ble_btn, because the block exits at the first failure.
      id = R.id.ble_btn;
      Button bleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bleBtn == null) {
        break missingId;
      }

      id = R.id.ble_status_text;
      TextView bleStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bleStatusText == null) {
        break missingId;
      }

      id = R.id.class_content_ll;
      RelativeLayout classContentLl = ViewBindings.findChildViewById(rootView, id);
      if (classContentLl == null) {
        break missingId;
      }

      id = R.id.class_title_ll;
      LinearLayout classTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (classTitleLl == null) {
        break missingId;
      }

      id = R.id.edit_people;
      EditText editPeople = ViewBindings.findChildViewById(rootView, id);
      if (editPeople == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.people_xing;
      TextView peopleXing = ViewBindings.findChildViewById(rootView, id);
      if (peopleXing == null) {
        break missingId;
      }

      id = R.id.spinner_class;
      Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new MarkCardHeadBinding((LinearLayout) rootView, bleBtn, bleStatusText, classContentLl,
          classTitleLl, editPeople, flash, peopleXing, spinnerClass, spinnerType);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
