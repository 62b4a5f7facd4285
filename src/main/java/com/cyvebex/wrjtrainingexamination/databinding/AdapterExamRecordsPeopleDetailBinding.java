/*
 * Binds the adapter_exam_records_people_detail layout to six typed child views and its
 * RelativeLayout root. inflate creates the tree, attaching it to a parent only on request, and
 * delegates to bind. bind resolves the IDs line, name, pass_iv, socre, tag_socre and time in that
 * order and throws on the first one absent. Because the constructor is private, a binding can only
 * come out of bind with every field non-null.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamRecordsPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * passIv comes from the ID pass_iv. A view with that ID must be an ImageView or a subclass, or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView passIv;

  @NonNull
  public final TextView socre;

  @NonNull
  public final TextView tagSocre;

  @NonNull
  public final TextView time;

  private AdapterExamRecordsPeopleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull TextView name, @NonNull ImageView passIv,
      @NonNull TextView socre, @NonNull TextView tagSocre, @NonNull TextView time) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.passIv = passIv;
    this.socre = socre;
    this.tagSocre = tagSocre;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamRecordsPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamRecordsPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params sized for that
    // container. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_exam_records_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamRecordsPeopleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs first, so a layout with no line view fails here before name or any later
      // ID is tried.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass_iv;
      ImageView passIv = ViewBindings.findChildViewById(rootView, id);
      if (passIv == null) {
        break missingId;
      }

      id = R.id.socre;
      TextView socre = ViewBindings.findChildViewById(rootView, id);
      if (socre == null) {
        break missingId;
      }

      id = R.id.tag_socre;
      TextView tagSocre = ViewBindings.findChildViewById(rootView, id);
      if (tagSocre == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is not checked; another root type throws
      // ClassCastException at this point.
      return new AdapterExamRecordsPeopleDetailBinding((RelativeLayout) rootView, line, name,
          passIv, socre, tagSocre, time);
    }
    // id holds the ID of the first failed lookup, which getResourceName turns into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
