/*
 * Wraps the xpopup_people_info layout, whose RelativeLayout root holds a row layout, a close icon,
 * a button and ten text views, among them name, id_card, title and several time, place and content
 * fields. Inflating passes the new tree to bind, which checks all thirteen children in declaration
 * order and builds the binding only when every one is found. The public final fields then let
 * callers fill the texts and attach listeners without further lookups.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupPeopleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout charEnterLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView examContent;

  @NonNull
  public final TextView examPlace;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final Button infoErrorBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView operateTime;

  /**
   * Typed as TextView, the type bind looks pay_btn up as; listeners set through View methods still
   * apply to it.
   */
  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView subMit2;

  @NonNull
  public final TextView theoreticalTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trainingContent;

  /**
   * Takes the thirteen views in the same order bind finds them; only bind calls it, so none can be
   * null.
   */
  private XpopupPeopleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout charEnterLl, @NonNull ImageView closeIv, @NonNull TextView examContent,
      @NonNull TextView examPlace, @NonNull TextView idCard, @NonNull Button infoErrorBtn,
      @NonNull TextView name, @NonNull TextView operateTime, @NonNull TextView payBtn,
      @NonNull TextView subMit2, @NonNull TextView theoreticalTime, @NonNull TextView title,
      @NonNull TextView trainingContent) {
    this.rootView = rootView;
    this.charEnterLl = charEnterLl;
    this.closeIv = closeIv;
    this.examContent = examContent;
    this.examPlace = examPlace;
    this.idCard = idCard;
    this.infoErrorBtn = infoErrorBtn;
    this.name = name;
    this.operateTime = operateTime;
    this.payBtn = payBtn;
    this.subMit2 = subMit2;
    this.theoreticalTime = theoreticalTime;
    this.title = title;
    this.trainingContent = trainingContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to build params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in all cases so inflation returns the layout root itself,
    // which bind needs; the flag is honoured by addView instead and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.xpopup_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPeopleInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at any break id is the view that was
      // missing; e.g. if name is absent, the first six lookups succeed, the seventh breaks, and
      // operateTime onward are never searched.
      id = R.id.char_enter_ll;
      LinearLayout charEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (charEnterLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.examContent;
      TextView examContent = ViewBindings.findChildViewById(rootView, id);
      if (examContent == null) {
        break missingId;
      }

      id = R.id.examPlace;
      TextView examPlace = ViewBindings.findChildViewById(rootView, id);
      if (examPlace == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.info_error_btn;
      Button infoErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoErrorBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operateTime;
      TextView operateTime = ViewBindings.findChildViewById(rootView, id);
      if (operateTime == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // sub_mit_2 is the id here, distinct from the sub_mit looked up by the pay layout's binding.
      id = R.id.sub_mit_2;
      TextView subMit2 = ViewBindings.findChildViewById(rootView, id);
      if (subMit2 == null) {
        break missingId;
      }

      id = R.id.theoreticalTime;
      TextView theoreticalTime = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trainingContent;
      TextView trainingContent = ViewBindings.findChildViewById(rootView, id);
      if (trainingContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot; a different root type fails at this
      // cast.
      return new XpopupPeopleInfoBinding((RelativeLayout) rootView, charEnterLl, closeIv,
          examContent, examPlace, idCard, infoErrorBtn, name, operateTime, payBtn, subMit2,
          theoreticalTime, title, trainingContent);
    }
    // getResourceName gives the full resource name for id, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
