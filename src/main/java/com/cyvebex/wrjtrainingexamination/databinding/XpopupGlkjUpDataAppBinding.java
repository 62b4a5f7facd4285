/*
 * Wraps the xpopup_glkj_up_data_app layout in typed fields: two plain Views, a RelativeLayout,
 * four TextViews and the RelativeLayout root. bind, reached directly or through inflate, looks up
 * seven children by ID and then stores the root itself as an eighth field. As a result, getRoot
 * and updateDialogRootview return the same object.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupGlkjUpDataAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View columnLine;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negtive;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout updateDialogRootview;

  /**
   * Private; only bind builds instances, after its checks.
   */
  private XpopupGlkjUpDataAppBinding(@NonNull RelativeLayout rootView, @NonNull View columnLine,
      @NonNull RelativeLayout content, @NonNull View line, @NonNull TextView message,
      @NonNull TextView negtive, @NonNull TextView positive, @NonNull TextView title,
      @NonNull RelativeLayout updateDialogRootview) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.content = content;
    this.line = line;
    this.message = message;
    this.negtive = negtive;
    this.positive = positive;
    this.title = title;
    this.updateDialogRootview = updateDialogRootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGlkjUpDataAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGlkjUpDataAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. When attachToParent is true the root is added
    // by hand, which needs a non-null parent; a null parent leaves the root without parent layout
    // params.
    View root = inflater.inflate(R.layout.xpopup_glkj_up_data_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGlkjUpDataAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when one fails the break carries its ID to the throw. A
    // layout lacking both line and title reports line, the earlier of the two.
    missingId: {
      id = R.id.column_line;
      // columnLine and line are kept as plain View, so any view class is accepted at those IDs.
      // The other lookups cast to narrower types and throw ClassCastException on a mismatch.
      View columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negtive;
      TextView negtive = ViewBindings.findChildViewById(rootView, id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken as it is rather than
      // looked up; this field and rootView are therefore one object.
      RelativeLayout updateDialogRootview = (RelativeLayout) rootView;

      return new XpopupGlkjUpDataAppBinding((RelativeLayout) rootView, columnLine, content, line,
          message, negtive, positive, title, updateDialogRootview);
    }
    // Reached only via break; the ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
