/*
 * Binds the activity_sign_the_contract layout, whose LinearLayout root holds a text view, a
 * PDFView from the barteksc pdfviewer library and a WebView. Both inflate overloads hand the tree
 * to bind. bind finds the three children by id in order and throws, naming the first missing one,
 * before any binding is built.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvebex.wrjtrainingexamination.R;

public final class ActivitySignTheContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationMit;

  /**
   * Typed as the pdfviewer library's PDFView, so the layout must declare that class under pdfView
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final WebView webView;

  private ActivitySignTheContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationMit, @NonNull PDFView pdfView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.applicationMit = applicationMit;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignTheContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignTheContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is left to attachToParent.
    View root = inflater.inflate(R.layout.activity_sign_the_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignTheContractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id of the missing view.
    missingId: {
      id = R.id.application_mit;
      TextView applicationMit = ViewBindings.findChildViewById(rootView, id);
      if (applicationMit == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout uses another root class.
      return new ActivitySignTheContractBinding((LinearLayout) rootView, applicationMit, pdfView,
          webView);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
