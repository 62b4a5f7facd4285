/*
 * Gives typed access to the activity_measure_add layout. Its views are text views, an EditText, a
 * RecyclerView, an ImageView, the app's RelativeLayoutClickable, and an included title view
 * wrapped as a BaseTitleBinding. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in field order, throws a NullPointerException naming the first one absent, and
 * otherwise passes all of them to the private constructor. The result exposes the RelativeLayout
 * root through getRoot.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.RelativeLayoutClickable;

public final class ActivityMeasureAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final EditText editStr;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rowDownIv;

  /**
   * Declared as the app's RelativeLayoutClickable, so the view with this id must be that class;
   * assigning the lookup result to it in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayoutClickable selectRl;

  /**
   * The nested binding for the included title view, built only after its id has been found.
   */
  @NonNull
  public final BaseTitleBinding titleLl;

  /**
   * rootView is the root cast in bind, and titleLl is the nested binding, not the raw view;
   * argument order must match the call in bind.
   */
  private ActivityMeasureAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView content, @NonNull TextView countTv,
      @NonNull EditText editStr, @NonNull RecyclerView recycler, @NonNull ImageView rowDownIv,
      @NonNull RelativeLayoutClickable selectRl, @NonNull BaseTitleBinding titleLl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.countTv = countTv;
    this.editStr = editStr;
    this.recycler = recycler;
    this.rowDownIv = rowDownIv;
    this.selectRl = selectRl;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while parent, if
    // given, supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_measure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.edit_str;
      EditText editStr = ViewBindings.findChildViewById(rootView, id);
      if (editStr == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.row_down_iv;
      ImageView rowDownIv = ViewBindings.findChildViewById(rootView, id);
      if (rowDownIv == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayoutClickable selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The last step before the return. The title binding is created only once every other child
      // has been found, and any exception it raises reaches the caller unchanged.
      BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

      // The cast requires the layout root to be a RelativeLayout; otherwise this throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityMeasureAddBinding((RelativeLayout) rootView, btnConfirm, content, countTv,
          editStr, recycler, rowDownIv, selectRl, binding_titleLl);
    }
    // Reached only through a break, so id is the first of the eight lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
