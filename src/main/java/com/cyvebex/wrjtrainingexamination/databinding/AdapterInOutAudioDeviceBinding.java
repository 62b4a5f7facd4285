/*
 * Binds the adapter_in_out_audio_device layout: a RelativeLayout root holding six TextViews and
 * one AlphaImageView, each kept in a final field. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind directly. Both routes end in bind,
 * which resolves the seven children in declaration order and throws on the first one it cannot
 * find.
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
import com.cyvebex.wrjtrainingexamination.widget.AlphaImageView;

public final class AdapterInOutAudioDeviceBinding implements ViewBinding {
  /**
   * The view bind was given, kept so that getRoot returns the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView intactEvaluation;

  @NonNull
  public final AlphaImageView statusIv;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private AdapterInOutAudioDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceBrand, @NonNull TextView deviceSerial, @NonNull TextView deviceType,
      @NonNull TextView intactEvaluation, @NonNull AlphaImageView statusIv,
      @NonNull TextView subMit, @NonNull TextView title) {
    this.rootView = rootView;
    this.deviceBrand = deviceBrand;
    this.deviceSerial = deviceSerial;
    this.deviceType = deviceType;
    this.intactEvaluation = intactEvaluation;
    this.statusIv = statusIv;
    this.subMit = subMit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInOutAudioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without a parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInOutAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching
    // through the inflater would instead return parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.adapter_in_out_audio_device, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInOutAudioDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id always holds the id being searched, so after a break the message names exactly that
      // view. With deviceBrand present and deviceSerial missing, the exception reports
      // deviceSerial and the search stops there.
      id = R.id.deviceBrand;
      TextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      id = R.id.deviceSerial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.intactEvaluation;
      TextView intactEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (intactEvaluation == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AlphaImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields; the cast requires the
      // bound root to be a RelativeLayout.
      return new AdapterInOutAudioDeviceBinding((RelativeLayout) rootView, deviceBrand,
          deviceSerial, deviceType, intactEvaluation, statusIv, subMit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
