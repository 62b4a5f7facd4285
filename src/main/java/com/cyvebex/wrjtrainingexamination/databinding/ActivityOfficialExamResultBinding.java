/*
 * Holds typed references to the title include, the result list and the refresh container of the
 * activity_official_exam_result layout. inflate builds the tree and passes its root to bind. bind
 * finds each of the three children, wraps the title view in a BaseTitleBinding and hands all of
 * them to the private constructor, so a returned instance never holds a missing view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOfficialExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding for the included title, not a View; the included root is the view found under
   * R.id.official_exam_result.
   */
  @NonNull
  public final BaseTitleBinding officialExamResult;

  @NonNull
  public final RecyclerView rvOfficialExamResultList;

  @NonNull
  public final SmartRefreshLayout srlOfficial;

  private ActivityOfficialExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBinding officialExamResult,
      @NonNull RecyclerView rvOfficialExamResultList, @NonNull SmartRefreshLayout srlOfficial) {
    this.rootView = rootView;
    this.officialExamResult = officialExamResult;
    this.rvOfficialExamResultList = rvOfficialExamResultList;
    this.srlOfficial = srlOfficial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned binding wraps the layout root; parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_official_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialExamResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.official_exam_result;
      View officialExamResult = ViewBindings.findChildViewById(rootView, id);
      if (officialExamResult == null) {
        break missingId;
      }
      BaseTitleBinding binding_officialExamResult = BaseTitleBinding.bind(officialExamResult);

      id = R.id.rv_official_exam_result_list;
      RecyclerView rvOfficialExamResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficialExamResultList == null) {
        break missingId;
      }

      id = R.id.srl_official;
      SmartRefreshLayout srlOfficial = ViewBindings.findChildViewById(rootView, id);
      if (srlOfficial == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException,
      // and only after all three lookups have passed.
      return new ActivityOfficialExamResultBinding((LinearLayout) rootView,
          binding_officialExamResult, rvOfficialExamResultList, srlOfficial);
    }
    // id still holds the ID of the lookup that failed, so the message names that view, for example
    // one ending in id/srl_official when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
