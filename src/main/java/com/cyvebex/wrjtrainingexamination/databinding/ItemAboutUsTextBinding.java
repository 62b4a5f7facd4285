/*
 * Gives typed access to the three AppCompat text views of the item_about_us_text layout, rooted in
 * a LinearLayout. Both inflate overloads finish by calling bind on the new root. bind looks up the
 * children in the order content, text, title. The private constructor runs only after all three
 * are found. The instance holds only these fixed references.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemAboutUsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAboutUsContent;

  @NonNull
  public final AppCompatTextView tvAboutUsText;

  @NonNull
  public final AppCompatTextView tvAboutUsTitle;

  private ItemAboutUsTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAboutUsContent, @NonNull AppCompatTextView tvAboutUsText,
      @NonNull AppCompatTextView tvAboutUsTitle) {
    this.rootView = rootView;
    this.tvAboutUsContent = tvAboutUsContent;
    this.tvAboutUsText = tvAboutUsText;
    this.tvAboutUsTitle = tvAboutUsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when asked to, the addView below attaches it, so bind
    // gets the root and not its parent.
    View root = inflater.inflate(R.layout.item_about_us_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsTextBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The id assigned just before each lookup is what the error path reports. For example, a
    // layout with only tv_about_us_content breaks at tv_about_us_text.
    missingId: {
      id = R.id.tv_about_us_content;
      AppCompatTextView tvAboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsContent == null) {
        break missingId;
      }

      id = R.id.tv_about_us_text;
      AppCompatTextView tvAboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsText == null) {
        break missingId;
      }

      id = R.id.tv_about_us_title;
      AppCompatTextView tvAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires a LinearLayout root.
      return new ItemAboutUsTextBinding((LinearLayout) rootView, tvAboutUsContent, tvAboutUsText,
          tvAboutUsTitle);
    }
    // Turns the numeric id of the missing child into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
