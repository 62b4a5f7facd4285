/*
 * Binds the activity_select_signup_type layout, whose RelativeLayout root holds a next button, an
 * amount text, two radio buttons, an included title bar and a voucher text field. Both inflate
 * overloads end in bind, which resolves the children by id one after another. The first id not
 * found stops the search and is reported by name in a NullPointerException. The included title bar
 * is wrapped in its own BaseTitleBinding, so its children are reached through titleInclude.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivitySelectSignupTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RadioButton rbConsult;

  @NonNull
  public final RadioButton rbMember;

  /**
   * Nested binding for the included title bar, created in bind from the view found under
   * title_include.
   */
  @NonNull
  public final BaseTitleBinding titleInclude;

  @NonNull
  public final EditText voucherEd;

  private ActivitySelectSignupTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextView moneyTv, @NonNull RadioButton rbConsult, @NonNull RadioButton rbMember,
      @NonNull BaseTitleBinding titleInclude, @NonNull EditText voucherEd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.moneyTv = moneyTv;
    this.rbConsult = rbConsult;
    this.rbMember = rbMember;
    this.titleInclude = titleInclude;
    this.voucherEd = voucherEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSignupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSignupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params; attachment is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.activity_select_signup_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSignupTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step assigns id before searching, so after a break id names the view that was missing.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.rb_consult;
      RadioButton rbConsult = ViewBindings.findChildViewById(rootView, id);
      if (rbConsult == null) {
        break missingId;
      }

      id = R.id.rb_member;
      RadioButton rbMember = ViewBindings.findChildViewById(rootView, id);
      if (rbMember == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // This runs before voucher_ed is checked, so the title bar is bound even on a path that
      // later throws because voucher_ed is missing.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      id = R.id.voucher_ed;
      EditText voucherEd = ViewBindings.findChildViewById(rootView, id);
      if (voucherEd == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout uses another root class.
      return new ActivitySelectSignupTypeBinding((RelativeLayout) rootView, btnNext, moneyTv,
          rbConsult, rbMember, binding_titleInclude, voucherEd);
    }
    // Converts the failing id to its resource name so the message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
