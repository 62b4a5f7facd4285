/*
 * Binds the activity_enter_in_library layout, rooted in a RelativeLayout, to typed fields. These
 * include a Button, a RecyclerView, a SmartRefreshLayout, two text views and the included title as
 * a nested BaseTitleBinding. Every inflate path ends in bind, which checks seven ids in a fixed
 * order and wraps the include as soon as it is found. It then returns an immutable holder or
 * throws NullPointerException naming the first id that is missing.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnterInLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button clearBtn;

  /**
   * Stores the binding built from the include's root view; the title's own children are reached
   * through it, not through this class.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final TextView subMit;

  /**
   * Only bind calls this, after every lookup succeeded. scanCode and subMit are both TextViews, so
   * swapping their positions would compile but bind the wrong views.
   */
  private ActivityEnterInLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull Button clearBtn,
      @NonNull BaseTitleBinding includeTitle, @NonNull RecyclerView recycler,
      @NonNull TextView scanCode, @NonNull SmartRefreshLayout smartRef,
      @NonNull TextView subMit) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearBtn = clearBtn;
    this.includeTitle = includeTitle;
    this.recycler = recycler;
    this.scanCode = scanCode;
    this.smartRef = smartRef;
    this.subMit = subMit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterInLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterInLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, and parent only supplies layout parameters. The
    // manual addView runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_in_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterInLibraryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View, since only BaseTitleBinding deals with the include's inner
      // structure.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before recycler, scan_code, smart_ref and sub_mit are looked up, so any failure
      // inside BaseTitleBinding.bind appears before those checks.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scan_code;
      TextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires a RelativeLayout
      // root and throws ClassCastException for any other.
      return new ActivityEnterInLibraryBinding((RelativeLayout) rootView, bottomLl, clearBtn,
          binding_includeTitle, recycler, scanCode, smartRef, subMit);
    }
    // id still holds the lookup that broke out. For example, with bottom_ll and clear_btn present
    // but include_title absent, include_title is reported and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
