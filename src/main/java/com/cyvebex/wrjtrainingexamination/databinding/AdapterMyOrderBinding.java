/*
 * Gives typed access to every child view of the adapter_my_order layout, so callers do not call
 * findViewById themselves. The inflate methods turn the layout resource into views and then hand
 * the root to bind. bind looks up each child by its id and, once all are found, passes them to the
 * private constructor, which stores them in final fields. A root that is not a LinearLayout, or
 * any child that is absent, makes bind throw instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterMyOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object that was passed to
   * bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose id is the field name with its underscore parts joined
   * in camel case. For example, categoryGradeContentDown comes from
   * R.id.categoryGrade_content_down. Renaming an id in the layout therefore means renaming the
   * field and its lookup in bind.
   */
  @NonNull
  public final TextView categoryGrade;

  @NonNull
  public final TextView categoryGradeContent;

  @NonNull
  public final TextView categoryGradeContentDown;

  @NonNull
  public final TextView categoryGradeDown;

  @NonNull
  public final LinearLayout categoryGradeLl;

  /**
   * Typed as plain View, so bind accepts any widget under categoryGrade_ll_line, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View categoryGradeLlLine;

  @NonNull
  public final TextView classificationGrade;

  @NonNull
  public final TextView classificationGradeContent;

  @NonNull
  public final TextView classificationGradeContentDown;

  @NonNull
  public final TextView classificationGradeDown;

  @NonNull
  public final LinearLayout classificationGradeLl;

  @NonNull
  public final View classificationGradeLlLine;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelLineDown;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView paidAmountTv;

  @NonNull
  public final ImageView payStatus;

  @NonNull
  public final ImageView payStatusDown;

  @NonNull
  public final TextView payTypeName;

  @NonNull
  public final TextView payTypeNameContent;

  @NonNull
  public final TextView payTypeNameContentDown;

  @NonNull
  public final TextView payTypeNameDown;

  @NonNull
  public final TextView payTypeTitle;

  @NonNull
  public final TextView payTypeTitleDown;

  /**
   * bind only finds this list. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView resitSubject;

  @NonNull
  public final TextView resitSubjectContent;

  @NonNull
  public final LinearLayout statusLl;

  /**
   * Declared as Button, so the widget under sub_mit must be a Button or a subclass of it.
   */
  @NonNull
  public final Button subMit;

  @NonNull
  public final TextView trainingContent;

  @NonNull
  public final TextView trainingContentContent;

  @NonNull
  public final TextView trainingContentContentDown;

  @NonNull
  public final TextView trainingContentDown;

  @NonNull
  public final LinearLayout trainingContentLl;

  @NonNull
  public final View trainingContentLlLine;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind exactly. Most parameters share the TextView type, so swapping two of them still
   * compiles but wires the wrong views.
   */
  private AdapterMyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryGrade,
      @NonNull TextView categoryGradeContent, @NonNull TextView categoryGradeContentDown,
      @NonNull TextView categoryGradeDown, @NonNull LinearLayout categoryGradeLl,
      @NonNull View categoryGradeLlLine, @NonNull TextView classificationGrade,
      @NonNull TextView classificationGradeContent, @NonNull TextView classificationGradeContentDown,
      @NonNull TextView classificationGradeDown, @NonNull LinearLayout classificationGradeLl,
      @NonNull View classificationGradeLlLine, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelLineDown, @NonNull TextView orderAmountTv,
      @NonNull TextView paidAmountTv, @NonNull ImageView payStatus, @NonNull ImageView payStatusDown,
      @NonNull TextView payTypeName, @NonNull TextView payTypeNameContent,
      @NonNull TextView payTypeNameContentDown, @NonNull TextView payTypeNameDown,
      @NonNull TextView payTypeTitle, @NonNull TextView payTypeTitleDown,
      @NonNull RecyclerView recycler, @NonNull TextView resitSubject,
      @NonNull TextView resitSubjectContent, @NonNull LinearLayout statusLl, @NonNull Button subMit,
      @NonNull TextView trainingContent, @NonNull TextView trainingContentContent,
      @NonNull TextView trainingContentContentDown, @NonNull TextView trainingContentDown,
      @NonNull LinearLayout trainingContentLl, @NonNull View trainingContentLlLine) {
    // Each field is final and assigned once here, so a binding always refers to the views it was
    // built with.
    this.rootView = rootView;
    this.categoryGrade = categoryGrade;
    this.categoryGradeContent = categoryGradeContent;
    this.categoryGradeContentDown = categoryGradeContentDown;
    this.categoryGradeDown = categoryGradeDown;
    this.categoryGradeLl = categoryGradeLl;
    this.categoryGradeLlLine = categoryGradeLlLine;
    this.classificationGrade = classificationGrade;
    this.classificationGradeContent = classificationGradeContent;
    this.classificationGradeContentDown = classificationGradeContentDown;
    this.classificationGradeDown = classificationGradeDown;
    this.classificationGradeLl = classificationGradeLl;
    this.classificationGradeLlLine = classificationGradeLlLine;
    this.mainRel = mainRel;
    this.mainRelLineDown = mainRelLineDown;
    this.orderAmountTv = orderAmountTv;
    this.paidAmountTv = paidAmountTv;
    this.payStatus = payStatus;
    this.payStatusDown = payStatusDown;
    this.payTypeName = payTypeName;
    this.payTypeNameContent = payTypeNameContent;
    this.payTypeNameContentDown = payTypeNameContentDown;
    this.payTypeNameDown = payTypeNameDown;
    this.payTypeTitle = payTypeTitle;
    this.payTypeTitleDown = payTypeTitleDown;
    this.recycler = recycler;
    this.resitSubject = resitSubject;
    this.resitSubjectContent = resitSubjectContent;
    this.statusLl = statusLl;
    this.subMit = subMit;
    this.trainingContent = trainingContent;
    this.trainingContentContent = trainingContentContent;
    this.trainingContentContentDown = trainingContentContentDown;
    this.trainingContentDown = trainingContentDown;
    this.trainingContentLl = trainingContentLl;
    this.trainingContentLlLine = trainingContentLlLine;
  }

  /**
   * Returns the LinearLayout typed root, narrowing the View type that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent, LayoutInflater does not apply the root's
   * layout_ attributes, because it has no parent to build layout params from.
   */
  @NonNull
  public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true with a null
   * parent, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller wants attaching. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_my_order, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child is reported by the exception from bind, so inflate never returns a partly
    // bound result.
    return bind(root);
  }

  /**
   * Also usable on an already inflated view, such as one recycled by a list. The cast of rootView
   * to LinearLayout happens only after every lookup succeeds, so a wrong root type with all
   * children present fails as ClassCastException at the return.
   */
  @NonNull
  public static AdapterMyOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block rather than a loop. Each break skips the constructor call and lands on the
    // error path after the block.
    missingId: {
      // id is set before every lookup so that, at a break, it names exactly the view that was not
      // found. Lookups run in this fixed order. If both categoryGrade and sub_mit were missing,
      // only categoryGrade would be reported.
      id = R.id.categoryGrade;
      // findChildViewById searches the descendants of rootView. Its result type is inferred from
      // the variable, so a view of another class under this id fails with ClassCastException at
      // the assignment rather than taking the null path.
      TextView categoryGrade = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrade == null) {
        break missingId;
      }

      id = R.id.categoryGrade_content;
      TextView categoryGradeContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradeContent == null) {
        break missingId;
      }

      id = R.id.categoryGrade_content_down;
      TextView categoryGradeContentDown = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradeContentDown == null) {
        break missingId;
      }

      id = R.id.categoryGrade_down;
      TextView categoryGradeDown = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradeDown == null) {
        break missingId;
      }

      id = R.id.categoryGrade_ll;
      // Container lookups come before or after the text views by id order only. Finding a
      // container does not check that the text views sit inside it.
      LinearLayout categoryGradeLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradeLl == null) {
        break missingId;
      }

      id = R.id.categoryGrade_ll_line;
      // The lookup asks only for View, so no cast can fail for this id.
      View categoryGradeLlLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradeLlLine == null) {
        break missingId;
      }

      id = R.id.classificationGrade;
      TextView classificationGrade = ViewBindings.findChildViewById(rootView, id);
      if (classificationGrade == null) {
        break missingId;
      }

      id = R.id.classificationGrade_content;
      TextView classificationGradeContent = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeContent == null) {
        break missingId;
      }

      id = R.id.classificationGrade_content_down;
      TextView classificationGradeContentDown = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeContentDown == null) {
        break missingId;
      }

      id = R.id.classificationGrade_down;
      TextView classificationGradeDown = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeDown == null) {
        break missingId;
      }

      id = R.id.classificationGrade_ll;
      LinearLayout classificationGradeLl = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeLl == null) {
        break missingId;
      }

      id = R.id.classificationGrade_ll_line;
      View classificationGradeLlLine = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeLlLine == null) {
        break missingId;
      }

      // main_rel and main_rel_line_down are separate ids, and both must resolve to RelativeLayout
      // instances.
      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_rel_line_down;
      RelativeLayout mainRelLineDown = ViewBindings.findChildViewById(rootView, id);
      if (mainRelLineDown == null) {
        break missingId;
      }

      id = R.id.orderAmount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.paidAmount_tv;
      TextView paidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTv == null) {
        break missingId;
      }

      // Both status images are required. A layout variant that drops either one makes bind throw
      // before it reaches the later ids.
      id = R.id.payStatus;
      ImageView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.payStatus_down;
      ImageView payStatusDown = ViewBindings.findChildViewById(rootView, id);
      if (payStatusDown == null) {
        break missingId;
      }

      id = R.id.payType_name;
      TextView payTypeName = ViewBindings.findChildViewById(rootView, id);
      if (payTypeName == null) {
        break missingId;
      }

      id = R.id.payType_name_content;
      TextView payTypeNameContent = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameContent == null) {
        break missingId;
      }

      id = R.id.payType_name_content_down;
      TextView payTypeNameContentDown = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameContentDown == null) {
        break missingId;
      }

      id = R.id.payType_name_down;
      TextView payTypeNameDown = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameDown == null) {
        break missingId;
      }

      id = R.id.payType_title;
      TextView payTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitle == null) {
        break missingId;
      }

      id = R.id.payType_title_down;
      TextView payTypeTitleDown = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitleDown == null) {
        break missingId;
      }

      // The list is looked up like any other child. It has no special handling for views created
      // inside it later.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.resitSubject;
      TextView resitSubject = ViewBindings.findChildViewById(rootView, id);
      if (resitSubject == null) {
        break missingId;
      }

      id = R.id.resitSubject_content;
      TextView resitSubjectContent = ViewBindings.findChildViewById(rootView, id);
      if (resitSubjectContent == null) {
        break missingId;
      }

      // status_ll must be a LinearLayout, which is checked by the inferred cast at this
      // assignment.
      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      // A layout that replaces this Button with another widget type would fail here, not at a
      // later use of subMit.
      id = R.id.sub_mit;
      Button subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.trainingContent;
      TextView trainingContent = ViewBindings.findChildViewById(rootView, id);
      if (trainingContent == null) {
        break missingId;
      }

      id = R.id.trainingContent_content;
      TextView trainingContentContent = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentContent == null) {
        break missingId;
      }

      id = R.id.trainingContent_content_down;
      TextView trainingContentContentDown = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentContentDown == null) {
        break missingId;
      }

      id = R.id.trainingContent_down;
      TextView trainingContentDown = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentDown == null) {
        break missingId;
      }

      id = R.id.trainingContent_ll;
      LinearLayout trainingContentLl = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentLl == null) {
        break missingId;
      }

      id = R.id.trainingContent_ll_line;
      // This is the last lookup. Reaching the return means all required ids were found as non-null
      // views of their declared types.
      View trainingContentLlLine = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentLlLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. Both happen to
      // match here, and that must be kept if either changes.
      return new AdapterMyOrderBinding((LinearLayout) rootView, categoryGrade, categoryGradeContent,
          categoryGradeContentDown, categoryGradeDown, categoryGradeLl, categoryGradeLlLine,
          classificationGrade, classificationGradeContent, classificationGradeContentDown,
          classificationGradeDown, classificationGradeLl, classificationGradeLlLine, mainRel,
          mainRelLineDown, orderAmountTv, paidAmountTv, payStatus, payStatusDown, payTypeName,
          payTypeNameContent, payTypeNameContentDown, payTypeNameDown, payTypeTitle,
          payTypeTitleDown, recycler, resitSubject, resitSubjectContent, statusLl, subMit,
          trainingContent, trainingContentContent, trainingContentContentDown, trainingContentDown,
          trainingContentLl, trainingContentLlLine);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName gives
    // the full name, e.g. "com.cyvebex.wrjtrainingexamination:id/sub_mit" if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through inflate to the caller with no
    // declared throws. Its message carries the full resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
