/*
 * Binds the item_pager layout, whose root is a ScrollView, into final typed fields. These are
 * eleven CheckBox children checkA to checkK, eleven RadioButton children groupA to groupK, a
 * RadioGroup, two Buttons, five TextViews, an ImageView and three LinearLayouts. bind looks up
 * every child except scrollView by ID in a fixed order, and either returns with all fields set or
 * throws at the first gap. scrollView is the root itself. Both inflate overloads route through
 * bind, so the same checks hold whichever entry point is used.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout analysisLl;

  /**
   * checkA to checkK match groupA to groupK below letter for letter. All twenty-two are required,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final CheckBox checkA;

  @NonNull
  public final CheckBox checkB;

  @NonNull
  public final CheckBox checkC;

  @NonNull
  public final CheckBox checkD;

  @NonNull
  public final CheckBox checkE;

  @NonNull
  public final CheckBox checkF;

  @NonNull
  public final CheckBox checkG;

  @NonNull
  public final CheckBox checkH;

  @NonNull
  public final CheckBox checkI;

  @NonNull
  public final CheckBox checkJ;

  @NonNull
  public final CheckBox checkK;

  @NonNull
  public final LinearLayout checkMore;

  @NonNull
  public final RadioButton groupA;

  @NonNull
  public final RadioButton groupB;

  @NonNull
  public final RadioButton groupC;

  @NonNull
  public final RadioButton groupD;

  @NonNull
  public final RadioButton groupE;

  @NonNull
  public final RadioButton groupF;

  @NonNull
  public final RadioButton groupG;

  @NonNull
  public final RadioButton groupH;

  @NonNull
  public final RadioButton groupI;

  @NonNull
  public final RadioButton groupJ;

  @NonNull
  public final RadioButton groupK;

  @NonNull
  public final TextView mResult;

  @NonNull
  public final Button multiplyEnterBtn;

  @NonNull
  public final TextView myAnswer;

  @NonNull
  public final TextView myAnswerSelect;

  @NonNull
  public final ImageView qStatusIv;

  @NonNull
  public final TextView qText;

  @NonNull
  public final TextView questionAnalytic;

  /**
   * Looked up on its own; bind does not check that groupA to groupK sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not found by ID: bind fills it with the root, so this field and getRoot() are the same view
   * for every instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout selectAnswerLl;

  @NonNull
  public final Button showTipsBtn;

  /**
   * Private; bind is the only caller and has already confirmed each argument is non-null before
   * passing it in field order.
   */
  private ItemPagerBinding(@NonNull ScrollView rootView, @NonNull LinearLayout analysisLl,
      @NonNull CheckBox checkA, @NonNull CheckBox checkB, @NonNull CheckBox checkC,
      @NonNull CheckBox checkD, @NonNull CheckBox checkE, @NonNull CheckBox checkF,
      @NonNull CheckBox checkG, @NonNull CheckBox checkH, @NonNull CheckBox checkI,
      @NonNull CheckBox checkJ, @NonNull CheckBox checkK, @NonNull LinearLayout checkMore,
      @NonNull RadioButton groupA, @NonNull RadioButton groupB, @NonNull RadioButton groupC,
      @NonNull RadioButton groupD, @NonNull RadioButton groupE, @NonNull RadioButton groupF,
      @NonNull RadioButton groupG, @NonNull RadioButton groupH, @NonNull RadioButton groupI,
      @NonNull RadioButton groupJ, @NonNull RadioButton groupK, @NonNull TextView mResult,
      @NonNull Button multiplyEnterBtn, @NonNull TextView myAnswer,
      @NonNull TextView myAnswerSelect, @NonNull ImageView qStatusIv, @NonNull TextView qText,
      @NonNull TextView questionAnalytic, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView scrollView, @NonNull LinearLayout selectAnswerLl,
      @NonNull Button showTipsBtn) {
    this.rootView = rootView;
    this.analysisLl = analysisLl;
    this.checkA = checkA;
    this.checkB = checkB;
    this.checkC = checkC;
    this.checkD = checkD;
    this.checkE = checkE;
    this.checkF = checkF;
    this.checkG = checkG;
    this.checkH = checkH;
    this.checkI = checkI;
    this.checkJ = checkJ;
    this.checkK = checkK;
    this.checkMore = checkMore;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.groupD = groupD;
    this.groupE = groupE;
    this.groupF = groupF;
    this.groupG = groupG;
    this.groupH = groupH;
    this.groupI = groupI;
    this.groupJ = groupJ;
    this.groupK = groupK;
    this.mResult = mResult;
    this.multiplyEnterBtn = multiplyEnterBtn;
    this.myAnswer = myAnswer;
    this.myAnswerSelect = myAnswerSelect;
    this.qStatusIv = qStatusIv;
    this.qText = qText;
    this.questionAnalytic = questionAnalytic;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.selectAnswerLl = selectAnswerLl;
    this.showTipsBtn = showTipsBtn;
  }

  /**
   * Returns the ScrollView that also sits in scrollView, so either reference may be used.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is created without parent LayoutParams
    // and left detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes LayoutParams. If attachToParent is true and parent
    // is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and that order decides
      // which ID the error names when several are absent. For example, with both check_c and
      // group_a gone, the message names check_c.
      id = R.id.analysis_ll;
      LinearLayout analysisLl = ViewBindings.findChildViewById(rootView, id);
      if (analysisLl == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, not only its direct children, so
      // each CheckBox may sit at any depth in the tree.
      id = R.id.check_a;
      CheckBox checkA = ViewBindings.findChildViewById(rootView, id);
      if (checkA == null) {
        break missingId;
      }

      id = R.id.check_b;
      CheckBox checkB = ViewBindings.findChildViewById(rootView, id);
      if (checkB == null) {
        break missingId;
      }

      id = R.id.check_c;
      CheckBox checkC = ViewBindings.findChildViewById(rootView, id);
      if (checkC == null) {
        break missingId;
      }

      id = R.id.check_d;
      CheckBox checkD = ViewBindings.findChildViewById(rootView, id);
      if (checkD == null) {
        break missingId;
      }

      id = R.id.check_e;
      CheckBox checkE = ViewBindings.findChildViewById(rootView, id);
      if (checkE == null) {
        break missingId;
      }

      id = R.id.check_f;
      CheckBox checkF = ViewBindings.findChildViewById(rootView, id);
      if (checkF == null) {
        break missingId;
      }

      id = R.id.check_g;
      CheckBox checkG = ViewBindings.findChildViewById(rootView, id);
      if (checkG == null) {
        break missingId;
      }

      id = R.id.check_h;
      CheckBox checkH = ViewBindings.findChildViewById(rootView, id);
      if (checkH == null) {
        break missingId;
      }

      id = R.id.check_i;
      CheckBox checkI = ViewBindings.findChildViewById(rootView, id);
      if (checkI == null) {
        break missingId;
      }

      id = R.id.check_j;
      CheckBox checkJ = ViewBindings.findChildViewById(rootView, id);
      if (checkJ == null) {
        break missingId;
      }

      id = R.id.check_k;
      CheckBox checkK = ViewBindings.findChildViewById(rootView, id);
      if (checkK == null) {
        break missingId;
      }

      id = R.id.check_more;
      LinearLayout checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      // The group_ lookups follow the same pattern as the check_ ones. A RadioButton missing for
      // any letter from A to K aborts the whole bind.
      id = R.id.group_a;
      RadioButton groupA = ViewBindings.findChildViewById(rootView, id);
      if (groupA == null) {
        break missingId;
      }

      id = R.id.group_b;
      RadioButton groupB = ViewBindings.findChildViewById(rootView, id);
      if (groupB == null) {
        break missingId;
      }

      id = R.id.group_c;
      RadioButton groupC = ViewBindings.findChildViewById(rootView, id);
      if (groupC == null) {
        break missingId;
      }

      id = R.id.group_d;
      RadioButton groupD = ViewBindings.findChildViewById(rootView, id);
      if (groupD == null) {
        break missingId;
      }

      id = R.id.group_e;
      RadioButton groupE = ViewBindings.findChildViewById(rootView, id);
      if (groupE == null) {
        break missingId;
      }

      id = R.id.group_f;
      RadioButton groupF = ViewBindings.findChildViewById(rootView, id);
      if (groupF == null) {
        break missingId;
      }

      id = R.id.group_g;
      RadioButton groupG = ViewBindings.findChildViewById(rootView, id);
      if (groupG == null) {
        break missingId;
      }

      id = R.id.group_h;
      RadioButton groupH = ViewBindings.findChildViewById(rootView, id);
      if (groupH == null) {
        break missingId;
      }

      id = R.id.group_i;
      RadioButton groupI = ViewBindings.findChildViewById(rootView, id);
      if (groupI == null) {
        break missingId;
      }

      id = R.id.group_j;
      RadioButton groupJ = ViewBindings.findChildViewById(rootView, id);
      if (groupJ == null) {
        break missingId;
      }

      id = R.id.group_k;
      RadioButton groupK = ViewBindings.findChildViewById(rootView, id);
      if (groupK == null) {
        break missingId;
      }

      id = R.id.m_result;
      TextView mResult = ViewBindings.findChildViewById(rootView, id);
      if (mResult == null) {
        break missingId;
      }

      id = R.id.multiply_enter_btn;
      // The lookup returns whatever type the assignment asks for, so a view at multiply_enter_btn
      // that is not a Button throws ClassCastException here instead of reaching the missing-ID
      // path.
      Button multiplyEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (multiplyEnterBtn == null) {
        break missingId;
      }

      id = R.id.my_answer;
      TextView myAnswer = ViewBindings.findChildViewById(rootView, id);
      if (myAnswer == null) {
        break missingId;
      }

      id = R.id.my_answer_select;
      TextView myAnswerSelect = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerSelect == null) {
        break missingId;
      }

      id = R.id.q_status_iv;
      ImageView qStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (qStatusIv == null) {
        break missingId;
      }

      id = R.id.q_text;
      TextView qText = ViewBindings.findChildViewById(rootView, id);
      if (qText == null) {
        break missingId;
      }

      id = R.id.questionAnalytic;
      TextView questionAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalytic == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This is the root itself, not a lookup. A non-ScrollView root throws ClassCastException at
      // this line, before select_answer_ll and show_tips_btn are searched.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.select_answer_ll;
      LinearLayout selectAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (selectAnswerLl == null) {
        break missingId;
      }

      id = R.id.show_tips_btn;
      Button showTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showTipsBtn == null) {
        break missingId;
      }

      // scrollView and the cast rootView are the same reference, so the binding's root and its
      // scrollView field always agree.
      return new ItemPagerBinding((ScrollView) rootView, analysisLl, checkA, checkB, checkC, checkD,
          checkE, checkF, checkG, checkH, checkI, checkJ, checkK, checkMore, groupA, groupB, groupC,
          groupD, groupE, groupF, groupG, groupH, groupI, groupJ, groupK, mResult, multiplyEnterBtn,
          myAnswer, myAnswerSelect, qStatusIv, qText, questionAnalytic, radioGroup, scrollView,
          selectAnswerLl, showTipsBtn);
    }
    // Reachable only by a break; id holds the failing ID, which getResourceName turns into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
