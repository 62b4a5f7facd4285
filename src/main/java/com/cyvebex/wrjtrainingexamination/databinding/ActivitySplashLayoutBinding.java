/*
 * Holds typed references to the splash layout's root ConstraintLayout, its ImageView and its
 * TextView, so callers need no findViewById calls or casts. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child and only then calls the
 * private constructor. bind can also be called directly on a root that is already inflated.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView splashTitle;

  private ActivitySplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashIcon, @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.splashIcon = splashIcon;
    this.splashTitle = splashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent is passed only so the root's layout
    // params are built against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails here with
      // ClassCastException.
      return new ActivitySplashLayoutBinding((ConstraintLayout) rootView, splashIcon, splashTitle);
    }
    // If splash_title is missing, id still holds R.id.splash_title at this point, and
    // getResourceName turns it into the "package:id/splash_title" form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
