/*
 * Gives the activity_douyin_main layout a typed holder of nineteen views under a RelativeLayout
 * root. They include text views, image views, buttons, linear layouts, a Spinner, a TabLayout and
 * a ViewPager2. Both inflate overloads create the tree and pass it to bind, which looks up every
 * id in a fixed order. It either returns the holder or stops at the first missing id and throws
 * NullPointerException with that id's resource name. Fields are public and final, so callers read
 * them directly after a single bind instead of repeating id lookups.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable; each public field is set once by the private constructor and refers to
 * a view found beneath rootView.
 */
public final class ActivityDouyinMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The create*, screen* and type* groups are independent lookups. bind requires every one of them
   * to exist in the layout, whatever its visibility, before any binding is returned.
   */
  @NonNull
  public final TextView createBack;

  @NonNull
  public final ImageView createClose;

  @NonNull
  public final TextView createColl;

  @NonNull
  public final LinearLayout createCollMenu;

  @NonNull
  public final Button createFinish;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final TextView mainClick;

  @NonNull
  public final TextView meClick;

  @NonNull
  public final Button screenFinish;

  @NonNull
  public final LinearLayout screenMenu;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView showTypeTv;

  /**
   * Declared as android.widget.Spinner, so the view with id spinner must be a Spinner or a
   * subclass.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Holds the Material Components TabLayout found under id tablayout.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView typeBack;

  @NonNull
  public final ImageView typeClose;

  @NonNull
  public final Button typeFinish;

  @NonNull
  public final LinearLayout typeMenu;

  /**
   * Holds the androidx ViewPager2 found under id viewpager.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Takes twenty arguments in field order; only bind calls it, so each one is already
   * null-checked. Order is positional and several types repeat: six TextViews, three ImageViews,
   * three Buttons and four LinearLayouts. Swapping two of the same type would compile but bind the
   * wrong views.
   */
  private ActivityDouyinMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView createBack,
      @NonNull ImageView createClose, @NonNull TextView createColl,
      @NonNull LinearLayout createCollMenu, @NonNull Button createFinish,
      @NonNull LinearLayout mBottomLayout, @NonNull TextView mainClick, @NonNull TextView meClick,
      @NonNull Button screenFinish, @NonNull LinearLayout screenMenu,
      @NonNull ImageView searchIcon, @NonNull TextView showTypeTv, @NonNull Spinner spinner,
      @NonNull TabLayout tablayout, @NonNull TextView typeBack, @NonNull ImageView typeClose,
      @NonNull Button typeFinish, @NonNull LinearLayout typeMenu,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.createBack = createBack;
    this.createClose = createClose;
    this.createColl = createColl;
    this.createCollMenu = createCollMenu;
    this.createFinish = createFinish;
    this.mBottomLayout = mBottomLayout;
    this.mainClick = mainClick;
    this.meClick = meClick;
    this.screenFinish = screenFinish;
    this.screenMenu = screenMenu;
    this.searchIcon = searchIcon;
    this.showTypeTv = showTypeTv;
    this.spinner = spinner;
    this.tablayout = tablayout;
    this.typeBack = typeBack;
    this.typeClose = typeClose;
    this.typeFinish = typeFinish;
    this.typeMenu = typeMenu;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, and parent only supplies layout parameters. The
    // manual addView below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_douyin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each findChildViewById result is cast to its variable's declared type at the assignment. A
    // view of a different class under a listed id, for example a TextView under create_finish,
    // throws ClassCastException instead of taking the missing-id path.
    missingId: {
      id = R.id.create_back;
      TextView createBack = ViewBindings.findChildViewById(rootView, id);
      if (createBack == null) {
        break missingId;
      }

      id = R.id.create_close;
      ImageView createClose = ViewBindings.findChildViewById(rootView, id);
      if (createClose == null) {
        break missingId;
      }

      id = R.id.create_coll;
      TextView createColl = ViewBindings.findChildViewById(rootView, id);
      if (createColl == null) {
        break missingId;
      }

      id = R.id.create_coll_menu;
      LinearLayout createCollMenu = ViewBindings.findChildViewById(rootView, id);
      if (createCollMenu == null) {
        break missingId;
      }

      id = R.id.create_finish;
      Button createFinish = ViewBindings.findChildViewById(rootView, id);
      if (createFinish == null) {
        break missingId;
      }

      // The id is used exactly as written, mBottomLayout, unlike the underscore style of the other
      // ids.
      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.main_click;
      TextView mainClick = ViewBindings.findChildViewById(rootView, id);
      if (mainClick == null) {
        break missingId;
      }

      id = R.id.me_click;
      TextView meClick = ViewBindings.findChildViewById(rootView, id);
      if (meClick == null) {
        break missingId;
      }

      id = R.id.screen_finish;
      Button screenFinish = ViewBindings.findChildViewById(rootView, id);
      if (screenFinish == null) {
        break missingId;
      }

      id = R.id.screen_menu;
      LinearLayout screenMenu = ViewBindings.findChildViewById(rootView, id);
      if (screenMenu == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.show_type_tv;
      TextView showTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTypeTv == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.type_back;
      TextView typeBack = ViewBindings.findChildViewById(rootView, id);
      if (typeBack == null) {
        break missingId;
      }

      id = R.id.type_close;
      ImageView typeClose = ViewBindings.findChildViewById(rootView, id);
      if (typeClose == null) {
        break missingId;
      }

      id = R.id.type_finish;
      Button typeFinish = ViewBindings.findChildViewById(rootView, id);
      if (typeFinish == null) {
        break missingId;
      }

      id = R.id.type_menu;
      LinearLayout typeMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeMenu == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException unless
      // the layout root is a RelativeLayout.
      return new ActivityDouyinMainBinding((RelativeLayout) rootView, createBack, createClose,
          createColl, createCollMenu, createFinish, mBottomLayout, mainClick, meClick,
          screenFinish, screenMenu, searchIcon, showTypeTv, spinner, tablayout, typeBack,
          typeClose, typeFinish, typeMenu, viewpager);
    }
    // id still holds the failed lookup. For example, if every view through me_click is found but
    // screen_finish is not, screen_finish is named and the nine later ids, ending with viewpager,
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
