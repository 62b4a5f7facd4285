/*
 * Binds the fragment_lincense_manage layout, whose RelativeLayout root holds fourteen required
 * child views. One of them is the included title wrapped in a BaseTitleBinding, and one is the
 * app's own ImageViewPager widget. inflate creates the tree and always defers to bind, which
 * resolves each id in declaration order, stopping at the first miss and throwing a
 * NullPointerException with that view's resource name. Only a fully resolved set of views reaches
 * the private constructor, so every public field is non-null for the life of the binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.ImageViewPager;

/**
 * View binding for fragment_lincense_manage.xml.
 */
public final class FragmentLincenseManageBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as RelativeLayout after the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addClass;

  @NonNull
  public final RelativeLayout addPic;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared with the app's ImageViewPager type, so the view under image_view_pager must be that
   * class or a subclass; any other view type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageViewPager imageViewPager;

  /**
   * Nested binding built by BaseTitleBinding.bind from the view found under include_title; the
   * title's inner views are reached through it.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final TextView pic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final ImageView showPic;

  @NonNull
  public final TextView stopDate;

  @NonNull
  public final TextView subMit;

  /**
   * Fields are assigned once here and never again, so holding this binding keeps references to all
   * of these views.
   */
  private FragmentLincenseManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addClass, @NonNull RelativeLayout addPic, @NonNull LinearLayout bottomMenu,
      @NonNull Button clearBtn, @NonNull ImageView closeIv,
      @NonNull ImageViewPager imageViewPager, @NonNull BaseTitleBinding includeTitle,
      @NonNull TextView pic, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBg,
      @NonNull TextView selectTime, @NonNull ImageView showPic, @NonNull TextView stopDate,
      @NonNull TextView subMit) {
    this.rootView = rootView;
    this.addClass = addClass;
    this.addPic = addPic;
    this.bottomMenu = bottomMenu;
    this.clearBtn = clearBtn;
    this.closeIv = closeIv;
    this.imageViewPager = imageViewPager;
    this.includeTitle = includeTitle;
    this.pic = pic;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.selectTime = selectTime;
    this.showPic = showPic;
    this.stopDate = stopDate;
    this.subMit = subMit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attach, so the root lacks container
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLincenseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLincenseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root instead of the parent,
    // while a given parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_lincense_manage, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate; the
   * ids are searched among rootView's children.
   */
  @NonNull
  public static FragmentLincenseManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_class;
      TextView addClass = ViewBindings.findChildViewById(rootView, id);
      if (addClass == null) {
        break missingId;
      }

      id = R.id.add_pic;
      RelativeLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.include_title;
      // If include_title is missing, BaseTitleBinding.bind is never called and the exception names
      // include_title.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.pic;
      TextView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.show_pic;
      ImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.stop_date;
      TextView stopDate = ViewBindings.findChildViewById(rootView, id);
      if (stopDate == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all fourteen lookups succeed.
      return new FragmentLincenseManageBinding((RelativeLayout) rootView, addClass, addPic,
          bottomMenu, clearBtn, closeIv, imageViewPager, binding_includeTitle, pic, recyclerView,
          rlBg, selectTime, showPic, stopDate, subMit);
    }
    // For example, if image_view_pager is the first id absent, the five lookups before it succeed
    // and the message names image_view_pager, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
