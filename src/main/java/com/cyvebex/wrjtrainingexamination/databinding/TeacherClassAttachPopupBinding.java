/*
 * Binds the teacher_class_attach_popup layout, a LinearLayout root holding a single Button found
 * by id. inflate creates the tree detached and passes it to bind, which stores the button in a
 * public final field or throws a NullPointerException naming the id when it is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class TeacherClassAttachPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Stores the arguments without checking them, relying on bind to have rejected a missing button.
   */
  private TeacherClassAttachPopupBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherClassAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherClassAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.teacher_class_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherClassAttachPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block returns on success; only a failed lookup breaks out to the throw.
    missingId: {
      id = R.id.button;
      // The lookup searches the root's descendants and casts to Button at assignment, so an id on
      // another view type fails with ClassCastException.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different top view in the layout fails here.
      return new TeacherClassAttachPopupBinding((LinearLayout) rootView, button);
    }
    // getResourceName converts the recorded id number into its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
