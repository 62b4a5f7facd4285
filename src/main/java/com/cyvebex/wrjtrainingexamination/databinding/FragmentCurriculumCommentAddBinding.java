/*
 * Binds the fragment_curriculum_comment_add layout. bind looks up the add and count TextViews, the
 * comment_ed EditText and the included title_include view under a RelativeLayout root. The
 * included view is wrapped in its own BaseTitleBinding, so callers reach the title's children
 * through titleInclude. The first id not found ends the lookups with a NullPointerException naming
 * it.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FragmentCurriculumCommentAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText commentEd;

  @NonNull
  public final TextView count;

  /**
   * A nested binding, not a View; its root is the view found under title_include.
   */
  @NonNull
  public final BaseTitleBinding titleInclude;

  private FragmentCurriculumCommentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView add, @NonNull EditText commentEd, @NonNull TextView count,
      @NonNull BaseTitleBinding titleInclude) {
    this.rootView = rootView;
    this.add = add;
    this.commentEd = commentEd;
    this.count = count;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curriculum_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumCommentAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.comment_ed;
      EditText commentEd = ViewBindings.findChildViewById(rootView, id);
      if (commentEd == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title_include;
      // Looked up as a plain View because its children are resolved by BaseTitleBinding.bind, not
      // here.
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // Runs only after all four lookups succeeded. Anything BaseTitleBinding.bind throws is not a
      // break, so it propagates out of this bind unchanged.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      return new FragmentCurriculumCommentAddBinding((RelativeLayout) rootView, add, commentEd,
          count, binding_titleInclude);
    }
    // Covers only the four ids above; failures inside BaseTitleBinding.bind do not pass through
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
