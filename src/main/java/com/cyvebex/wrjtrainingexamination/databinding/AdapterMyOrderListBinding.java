/*
 * Holds direct references to the views of the adapter_my_order_list layout so callers can reach
 * them without repeated id searches. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each of the 34 child views by id in a fixed order. It calls the private
 * constructor only after all of them are found, so a binding exists only when every listed view is
 * present. The root must be a LinearLayout, and getRoot returns it for the caller to place in a
 * view hierarchy.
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

public final class AdapterMyOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root view to that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null: bind reaches the constructor only after each
   * lookup succeeded, so callers can use these fields without null checks.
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
   * Declared as plain View, so the layout may put any view type under this id, and only View
   * methods are available without a cast; the same holds for the other fields typed View.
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
  public final LinearLayout classificationGradeContentDownLl;

  @NonNull
  public final View classificationGradeContentDownLlLine;

  @NonNull
  public final TextView classificationGradeDown;

  @NonNull
  public final LinearLayout classificationGradeLl;

  @NonNull
  public final View classificationGradeLlLine;

  /**
   * One of two RelativeLayout children bound here; bind requires the view under this id to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelLineDown;

  @NonNull
  public final TextView orderAmountContent;

  @NonNull
  public final LinearLayout orderAmountLl;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final ImageView payStatus;

  @NonNull
  public final ImageView payStatusDown;

  @NonNull
  public final TextView payTypeName;

  @NonNull
  public final TextView payTypeNameContent;

  @NonNull
  public final TextView payTypeTitle;

  @NonNull
  public final TextView payTypeTitleDown;

  @NonNull
  public final TextView resitSubject;

  @NonNull
  public final TextView resitSubjectContent;

  /**
   * The only Button bound by this class; nothing here attaches listeners to it, so that is left to
   * the code using the binding.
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
   * Private, so instances come only from bind; it stores each reference as given without checking,
   * relying on the null checks bind has already made.
   */
  private AdapterMyOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryGrade,
      @NonNull TextView categoryGradeContent, @NonNull TextView categoryGradeContentDown,
      @NonNull TextView categoryGradeDown, @NonNull LinearLayout categoryGradeLl,
      @NonNull View categoryGradeLlLine, @NonNull TextView classificationGrade,
      @NonNull TextView classificationGradeContent, @NonNull TextView classificationGradeContentDown,
      @NonNull LinearLayout classificationGradeContentDownLl,
      @NonNull View classificationGradeContentDownLlLine,
      @NonNull TextView classificationGradeDown, @NonNull LinearLayout classificationGradeLl,
      @NonNull View classificationGradeLlLine, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelLineDown, @NonNull TextView orderAmountContent,
      @NonNull LinearLayout orderAmountLl, @NonNull TextView orderAmountTv,
      @NonNull ImageView payStatus, @NonNull ImageView payStatusDown, @NonNull TextView payTypeName,
      @NonNull TextView payTypeNameContent, @NonNull TextView payTypeTitle,
      @NonNull TextView payTypeTitleDown, @NonNull TextView resitSubject,
      @NonNull TextView resitSubjectContent, @NonNull Button subMit,
      @NonNull TextView trainingContent, @NonNull TextView trainingContentContent,
      @NonNull TextView trainingContentContentDown, @NonNull TextView trainingContentDown,
      @NonNull LinearLayout trainingContentLl, @NonNull View trainingContentLlLine) {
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
    this.classificationGradeContentDownLl = classificationGradeContentDownLl;
    this.classificationGradeContentDownLlLine = classificationGradeContentDownLlLine;
    this.classificationGradeDown = classificationGradeDown;
    this.classificationGradeLl = classificationGradeLl;
    this.classificationGradeLlLine = classificationGradeLlLine;
    this.mainRel = mainRel;
    this.mainRelLineDown = mainRelLineDown;
    this.orderAmountContent = orderAmountContent;
    this.orderAmountLl = orderAmountLl;
    this.orderAmountTv = orderAmountTv;
    this.payStatus = payStatus;
    this.payStatusDown = payStatusDown;
    this.payTypeName = payTypeName;
    this.payTypeNameContent = payTypeNameContent;
    this.payTypeTitle = payTypeTitle;
    this.payTypeTitleDown = payTypeTitleDown;
    this.resitSubject = resitSubject;
    this.resitSubjectContent = resitSubjectContent;
    this.subMit = subMit;
    this.trainingContent = trainingContent;
    this.trainingContentContent = trainingContentContent;
    this.trainingContentContentDown = trainingContentContentDown;
    this.trainingContentDown = trainingContentDown;
    this.trainingContentLl = trainingContentLl;
    this.trainingContentLlLine = trainingContentLlLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root reference itself, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater has no parent to
    // build LayoutParams from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout's own root rather than
    // parent; attaching, when asked for, is done by addView below, while passing parent still lets
    // the inflater create LayoutParams suited to it.
    View root = inflater.inflate(R.layout.adapter_my_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout lacking any required id fails here with a
    // NullPointerException that names that id.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate: rootView must be a LinearLayout
   * containing views with all 34 ids.
   */
  @NonNull
  public static AdapterMyOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; id still holds the id
    // being searched at that moment. Lookups run in the order below and stop at the first miss, so
    // only one missing id is ever reported, even when several are absent.
    missingId: {
      // Example: if categoryGrade is found but categoryGrade_content is not, id equals
      // R.id.categoryGrade_content when the break fires, and the exception names that entry.
      id = R.id.categoryGrade;
      // findChildViewById searches the children of rootView and their descendants, skipping
      // rootView itself, and returns null when nothing matches.
      TextView categoryGrade = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrade == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase locals and fields: categoryGrade_content
      // becomes categoryGradeContent.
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
      LinearLayout categoryGradeLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradeLl == null) {
        break missingId;
      }

      // Bound as View, so for this id there is no type check beyond being a View.
      id = R.id.categoryGrade_ll_line;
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

      id = R.id.classificationGrade_content_down_ll;
      LinearLayout classificationGradeContentDownLl = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeContentDownLl == null) {
        break missingId;
      }

      id = R.id.classificationGrade_content_down_ll_line;
      View classificationGradeContentDownLlLine = ViewBindings.findChildViewById(rootView, id);
      if (classificationGradeContentDownLlLine == null) {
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

      // Assigning the lookup result to RelativeLayout casts it, so a view of another type under
      // main_rel throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.orderAmount_content;
      TextView orderAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountContent == null) {
        break missingId;
      }

      id = R.id.orderAmount_ll;
      LinearLayout orderAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLl == null) {
        break missingId;
      }

      id = R.id.orderAmount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      // The ImageView lookups work the same way; payStatus and payStatus_down are separate ids,
      // and each is required.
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

      // The id sub_mit backs the subMit field, and the assignment enforces the Button type.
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

      // Last required lookup; reaching the return below means all 34 views were found.
      id = R.id.trainingContent_ll_line;
      View trainingContentLlLine = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentLlLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // that contains every id still throws ClassCastException at this point.
      return new AdapterMyOrderListBinding((LinearLayout) rootView, categoryGrade,
          categoryGradeContent, categoryGradeContentDown, categoryGradeDown, categoryGradeLl,
          categoryGradeLlLine, classificationGrade, classificationGradeContent,
          classificationGradeContentDown, classificationGradeContentDownLl,
          classificationGradeContentDownLlLine, classificationGradeDown, classificationGradeLl,
          classificationGradeLlLine, mainRel, mainRelLineDown, orderAmountContent, orderAmountLl,
          orderAmountTv, payStatus, payStatusDown, payTypeName, payTypeNameContent, payTypeTitle,
          payTypeTitleDown, resitSubject, resitSubjectContent, subMit, trainingContent,
          trainingContentContent, trainingContentContentDown, trainingContentDown, trainingContentLl,
          trainingContentLlLine);
    }
    // Turns the numeric id back into its full name in the form package:id/entry, for example
    // com.cyvebex.wrjtrainingexamination:id/sub_mit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
