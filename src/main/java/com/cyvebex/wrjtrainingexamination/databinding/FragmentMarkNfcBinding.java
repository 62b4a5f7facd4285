/*
 * Binds the fragment_mark_nfc layout to seventeen typed child views plus its RelativeLayout root,
 * among them a Button, an EditText, two Spinners and a RecyclerView. inflate builds the view tree
 * and passes its root to bind. bind looks up each id under that root in a fixed order and returns
 * a binding only when all are present. The first missing id is turned into its full resource name
 * and thrown as a NullPointerException, so no binding with a null field is ever made. Callers then
 * reach the views through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * View binding for fragment_mark_nfc.xml.
 */
public final class FragmentMarkNfcBinding implements ViewBinding {
  /**
   * Root of the layout, private behind getRoot; bind casts the received view to RelativeLayout to
   * fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a Button, so the view under ble_btn must be a Button or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button bleBtn;

  @NonNull
  public final TextView bleStatusText;

  @NonNull
  public final RelativeLayout classContentLl;

  @NonNull
  public final LinearLayout classTitleLl;

  /**
   * Typed as EditText so callers can read and set its text without a cast; the binding holds only
   * the reference, not the text.
   */
  @NonNull
  public final EditText editPeople;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView markCardBtn;

  @NonNull
  public final TextView peopleXing;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final RelativeLayout selectPeopleEdRel;

  @NonNull
  public final RelativeLayout selectPeopleRel;

  @NonNull
  public final TextView selectPeopleStatusTv;

  /**
   * Both spinners are plain Spinner references; bind sets up no adapter or selection, so any of
   * that is left to the caller.
   */
  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final RelativeLayout tipsLl;

  /**
   * Called only from bind once all eighteen views have been found non-null; it stores them and
   * does nothing else.
   */
  private FragmentMarkNfcBinding(@NonNull RelativeLayout rootView, @NonNull Button bleBtn,
      @NonNull TextView bleStatusText, @NonNull RelativeLayout classContentLl,
      @NonNull LinearLayout classTitleLl, @NonNull EditText editPeople, @NonNull ImageView flash,
      @NonNull TextView markCardBtn, @NonNull TextView peopleXing, @NonNull RecyclerView recycler,
      @NonNull ImageView searchBtn, @NonNull RelativeLayout selectPeopleEdRel,
      @NonNull RelativeLayout selectPeopleRel, @NonNull TextView selectPeopleStatusTv,
      @NonNull Spinner spinnerClass, @NonNull Spinner spinnerType, @NonNull ImageView tipsIv,
      @NonNull RelativeLayout tipsLl) {
    this.rootView = rootView;
    this.bleBtn = bleBtn;
    this.bleStatusText = bleStatusText;
    this.classContentLl = classContentLl;
    this.classTitleLl = classTitleLl;
    this.editPeople = editPeople;
    this.flash = flash;
    this.markCardBtn = markCardBtn;
    this.peopleXing = peopleXing;
    this.recycler = recycler;
    this.searchBtn = searchBtn;
    this.selectPeopleEdRel = selectPeopleEdRel;
    this.selectPeopleRel = selectPeopleRel;
    this.selectPeopleStatusTv = selectPeopleStatusTv;
    this.spinnerClass = spinnerClass;
    this.spinnerType = spinnerType;
    this.tipsIv = tipsIv;
    this.tipsLl = tipsLl;
  }

  /**
   * Returns the root in its RelativeLayout type, the same instance bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root has no container layout params until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentMarkNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the code calls parent.addView directly.
   */
  @NonNull
  public static FragmentMarkNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because with true LayoutInflater returns the parent, while bind needs the
    // inflated root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mark_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout, as long as every id below exists
   * among rootView's children with a matching view type.
   */
  @NonNull
  public static FragmentMarkNfcBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception; the normal path
    // returns from inside it.
    missingId: {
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

      id = R.id.mark_card_btn;
      TextView markCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (markCardBtn == null) {
        break missingId;
      }

      id = R.id.people_xing;
      TextView peopleXing = ViewBindings.findChildViewById(rootView, id);
      if (peopleXing == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.select_people_ed_rel;
      RelativeLayout selectPeopleEdRel = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleEdRel == null) {
        break missingId;
      }

      id = R.id.select_people_rel;
      RelativeLayout selectPeopleRel = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleRel == null) {
        break missingId;
      }

      id = R.id.select_people_status_tv;
      TextView selectPeopleStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleStatusTv == null) {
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

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      RelativeLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all seventeen lookups succeed; a root
      // of another type would then throw ClassCastException.
      return new FragmentMarkNfcBinding((RelativeLayout) rootView, bleBtn, bleStatusText,
          classContentLl, classTitleLl, editPeople, flash, markCardBtn, peopleXing, recycler,
          searchBtn, selectPeopleEdRel, selectPeopleRel, selectPeopleStatusTv, spinnerClass,
          spinnerType, tipsIv, tipsLl);
    }
    // getResourceName returns package, type and entry, so a missing tips_ll yields a name ending
    // in ":id/tips_ll", which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
