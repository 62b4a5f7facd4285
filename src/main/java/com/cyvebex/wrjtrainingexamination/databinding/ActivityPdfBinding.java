/*
 * Binds the PDF screen layout: a RelativeLayout root holding a FrameLayout container and a PDFView
 * from the barteksc PDF viewer library. inflate builds the tree from R.layout.activity_pdf and
 * passes its root to bind, which looks both children up by id, container first.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.container = container;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If container is missing, the block is left with id set to R.id.container before pdfView is
    // searched for. If only pdfView is missing, id names pdfView instead.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails with ClassCastException.
      return new ActivityPdfBinding((RelativeLayout) rootView, container, pdfView);
    }
    // Reached only via break, so no binding is created when either view is absent. The
    // NullPointerException carries the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
