/*
 * Gives typed, non-null references to the views of the xpopup_check_device layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate that layout,
 * optionally add it to a parent, and then pass the root to bind, which is the only path to the
 * private constructor. bind looks up every required id in a fixed order and builds the object only
 * when all of them are found; otherwise it throws, naming the first absent id. All references are
 * final, so one instance stays tied to one inflated view tree, and a re-inflated layout needs a
 * new binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupCheckDeviceBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException there rather than
   * later in getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found in bind under the matching layout id and is assigned
   * once in the constructor. Because construction happens only after every lookup succeeded, none
   * of these fields is null for a live instance.
   */
  @NonNull
  public final ImageView addPic;

  /**
   * The binding sets no listeners, text, images or visibility on any view; it only hands out
   * references. All behaviour of these views, such as what happens when they are tapped, is set by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView addPic1;

  @NonNull
  public final ImageView addPic2;

  @NonNull
  public final ImageView addPic3;

  @NonNull
  public final ImageView addPic4;

  @NonNull
  public final ImageView addPic5;

  @NonNull
  public final TextView autoTimeTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText checkDesc;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView deleteView1;

  @NonNull
  public final ImageView deleteView2;

  @NonNull
  public final ImageView deleteView3;

  @NonNull
  public final ImageView deleteView4;

  @NonNull
  public final ImageView deleteView5;

  @NonNull
  public final ImageView leaseClose;

  @NonNull
  public final ImageView leaseFileIcon;

  @NonNull
  public final RelativeLayout leaseFileRel;

  @NonNull
  public final TextView leaseFileTv;

  @NonNull
  public final RelativeLayout picRel1;

  @NonNull
  public final RelativeLayout picRel2;

  @NonNull
  public final RelativeLayout picRel3;

  @NonNull
  public final RelativeLayout picRel4;

  @NonNull
  public final RelativeLayout picRel5;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerAppearance;

  @NonNull
  public final Spinner spinnerDeviceType;

  @NonNull
  public final RelativeLayout spinnerDeviceTypeRel;

  @NonNull
  public final LinearLayout spinnerDeviceTypeTitle;

  @NonNull
  public final Spinner spinnerFunction;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadFile;

  @NonNull
  public final TextView valueTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and does no checks of its own, relying on bind for the non-null guarantee.
   */
  private XpopupCheckDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPic,
      @NonNull ImageView addPic1, @NonNull ImageView addPic2, @NonNull ImageView addPic3,
      @NonNull ImageView addPic4, @NonNull ImageView addPic5, @NonNull TextView autoTimeTv,
      @NonNull Button cancelBtn, @NonNull EditText checkDesc, @NonNull ImageView closeIv,
      @NonNull ImageView deleteView1, @NonNull ImageView deleteView2,
      @NonNull ImageView deleteView3, @NonNull ImageView deleteView4,
      @NonNull ImageView deleteView5, @NonNull ImageView leaseClose,
      @NonNull ImageView leaseFileIcon, @NonNull RelativeLayout leaseFileRel,
      @NonNull TextView leaseFileTv, @NonNull RelativeLayout picRel1,
      @NonNull RelativeLayout picRel2, @NonNull RelativeLayout picRel3,
      @NonNull RelativeLayout picRel4, @NonNull RelativeLayout picRel5,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerAppearance,
      @NonNull Spinner spinnerDeviceType, @NonNull RelativeLayout spinnerDeviceTypeRel,
      @NonNull LinearLayout spinnerDeviceTypeTitle, @NonNull Spinner spinnerFunction,
      @NonNull TextView subMit, @NonNull TextView title, @NonNull TextView uploadFile,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.addPic1 = addPic1;
    this.addPic2 = addPic2;
    this.addPic3 = addPic3;
    this.addPic4 = addPic4;
    this.addPic5 = addPic5;
    this.autoTimeTv = autoTimeTv;
    this.cancelBtn = cancelBtn;
    this.checkDesc = checkDesc;
    this.closeIv = closeIv;
    this.deleteView1 = deleteView1;
    this.deleteView2 = deleteView2;
    this.deleteView3 = deleteView3;
    this.deleteView4 = deleteView4;
    this.deleteView5 = deleteView5;
    this.leaseClose = leaseClose;
    this.leaseFileIcon = leaseFileIcon;
    this.leaseFileRel = leaseFileRel;
    this.leaseFileTv = leaseFileTv;
    this.picRel1 = picRel1;
    this.picRel2 = picRel2;
    this.picRel3 = picRel3;
    this.picRel4 = picRel4;
    this.picRel5 = picRel5;
    this.scrollView = scrollView;
    this.spinnerAppearance = spinnerAppearance;
    this.spinnerDeviceType = spinnerDeviceType;
    this.spinnerDeviceTypeRel = spinnerDeviceTypeRel;
    this.spinnerDeviceTypeTitle = spinnerDeviceTypeTitle;
    this.spinnerFunction = spinnerFunction;
    this.subMit = subMit;
    this.title = title;
    this.uploadFile = uploadFile;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind. Callers add this view to a container or set
    // it as content to show the layout.
    return rootView;
  }

  @NonNull
  public static XpopupCheckDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no parent to build layout params
    // from. The root's layout_width and layout_height from the XML are dropped, and the container
    // the caller later adds it to supplies default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCheckDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, but adding is done by hand below, so bind always receives the
    // layout's own root rather than the parent, which attachToRoot true would return.
    View root = inflater.inflate(R.layout.xpopup_check_device, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // the parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * rootView must already contain every required id somewhere below it. The lookups search its
   * children and their descendants, not rootView itself, and rootView must be a RelativeLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static XpopupCheckDeviceBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order below, so when several views are absent the message names the
    // earliest one. For example, with add_pic1 and title both missing, the break happens at
    // add_pic1 and title is never searched.
    missingId: {
      id = R.id.add_pic;
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup. In the second case this very first lookup breaks, and the error names add_pic.
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.add_pic1;
      ImageView addPic1 = ViewBindings.findChildViewById(rootView, id);
      if (addPic1 == null) {
        break missingId;
      }

      id = R.id.add_pic2;
      ImageView addPic2 = ViewBindings.findChildViewById(rootView, id);
      if (addPic2 == null) {
        break missingId;
      }

      id = R.id.add_pic3;
      ImageView addPic3 = ViewBindings.findChildViewById(rootView, id);
      if (addPic3 == null) {
        break missingId;
      }

      id = R.id.add_pic4;
      ImageView addPic4 = ViewBindings.findChildViewById(rootView, id);
      if (addPic4 == null) {
        break missingId;
      }

      id = R.id.add_pic5;
      ImageView addPic5 = ViewBindings.findChildViewById(rootView, id);
      if (addPic5 == null) {
        break missingId;
      }

      id = R.id.auto_time_tv;
      TextView autoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTimeTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // The result is cast to the declared type on assignment, so if the view with this id is not
      // a Button or a subclass, the failure is a ClassCastException rather than the missing-view
      // error.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkDesc;
      EditText checkDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkDesc == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.delete_view1;
      ImageView deleteView1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteView1 == null) {
        break missingId;
      }

      id = R.id.delete_view2;
      ImageView deleteView2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteView2 == null) {
        break missingId;
      }

      id = R.id.delete_view3;
      ImageView deleteView3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteView3 == null) {
        break missingId;
      }

      id = R.id.delete_view4;
      ImageView deleteView4 = ViewBindings.findChildViewById(rootView, id);
      if (deleteView4 == null) {
        break missingId;
      }

      id = R.id.delete_view5;
      ImageView deleteView5 = ViewBindings.findChildViewById(rootView, id);
      if (deleteView5 == null) {
        break missingId;
      }

      id = R.id.lease_close;
      ImageView leaseClose = ViewBindings.findChildViewById(rootView, id);
      if (leaseClose == null) {
        break missingId;
      }

      id = R.id.lease_file_icon;
      ImageView leaseFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaseFileIcon == null) {
        break missingId;
      }

      id = R.id.lease_file_rel;
      RelativeLayout leaseFileRel = ViewBindings.findChildViewById(rootView, id);
      if (leaseFileRel == null) {
        break missingId;
      }

      id = R.id.lease_file_tv;
      TextView leaseFileTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseFileTv == null) {
        break missingId;
      }

      id = R.id.pic_rel_1;
      RelativeLayout picRel1 = ViewBindings.findChildViewById(rootView, id);
      if (picRel1 == null) {
        break missingId;
      }

      id = R.id.pic_rel_2;
      RelativeLayout picRel2 = ViewBindings.findChildViewById(rootView, id);
      if (picRel2 == null) {
        break missingId;
      }

      id = R.id.pic_rel_3;
      RelativeLayout picRel3 = ViewBindings.findChildViewById(rootView, id);
      if (picRel3 == null) {
        break missingId;
      }

      id = R.id.pic_rel_4;
      RelativeLayout picRel4 = ViewBindings.findChildViewById(rootView, id);
      if (picRel4 == null) {
        break missingId;
      }

      id = R.id.pic_rel_5;
      RelativeLayout picRel5 = ViewBindings.findChildViewById(rootView, id);
      if (picRel5 == null) {
        break missingId;
      }

      // Views nested inside the scroll view are still found, because each lookup searches the
      // whole subtree below the root and not only its direct children.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_appearance;
      Spinner spinnerAppearance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAppearance == null) {
        break missingId;
      }

      id = R.id.spinner_device_type;
      Spinner spinnerDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceType == null) {
        break missingId;
      }

      id = R.id.spinner_device_type_rel;
      RelativeLayout spinnerDeviceTypeRel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceTypeRel == null) {
        break missingId;
      }

      id = R.id.spinner_device_type_title;
      LinearLayout spinnerDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.spinner_function;
      Spinner spinnerFunction = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFunction == null) {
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

      id = R.id.upload_file;
      TextView uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView happens last, so a
      // root of the wrong type is reported only after all children were found.
      return new XpopupCheckDeviceBinding((RelativeLayout) rootView, addPic, addPic1, addPic2,
          addPic3, addPic4, addPic5, autoTimeTv, cancelBtn, checkDesc, closeIv, deleteView1,
          deleteView2, deleteView3, deleteView4, deleteView5, leaseClose, leaseFileIcon, leaseFileRel,
          leaseFileTv, picRel1, picRel2, picRel3, picRel4, picRel5, scrollView, spinnerAppearance,
          spinnerDeviceType, spinnerDeviceTypeRel, spinnerDeviceTypeTitle, spinnerFunction, subMit,
          title, uploadFile, valueTv);
    }
    // id still holds the value assigned just before the failed check. getResourceName turns it
    // into the package:type/entry form; for example, a missing add_pic3 gives a name ending in
    // id/add_pic3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this NullPointerException. Callers that want to recover
    // must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
