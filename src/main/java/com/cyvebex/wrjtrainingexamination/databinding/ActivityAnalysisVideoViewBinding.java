/*
 * Connects the activity_analysis_video_view layout to typed references, including a player
 * VideoView from the xyz.doikki library. inflate creates the view tree from that layout and passes
 * its root to bind. bind resolves five children by id, stops at the first one absent, and
 * otherwise builds the binding through the private constructor. The resulting public final fields
 * give callers direct access to the title bar parts, the all_select text and the player without
 * further lookups.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityAnalysisVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VideoView videoView;

  private ActivityAnalysisVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView backBtn, @NonNull RelativeLayout titleRel,
      @NonNull TextView titleTv, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.backBtn = backBtn;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: root layout params from a parent are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // in the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_analysis_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisVideoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each lookup sets id before searching, so after a break id holds the first absent view in
    // this order: all_select, back_btn, title_rel, title_tv, video_view.
    missingId: {
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup returns whatever view carries this id; if it is not this VideoView class, the
      // assignment throws a ClassCastException rather than breaking to the error path.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout root; reaching this line means all five views were
      // found.
      return new ActivityAnalysisVideoViewBinding((LinearLayout) rootView, allSelect, backBtn,
          titleRel, titleTv, videoView);
    }
    // The message carries the resource name of the id that stopped the block, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
