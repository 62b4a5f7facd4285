/*
 * Holds typed, non-null references to the views of the activity_in_out_audio_detail layout, so
 * callers reach them without their own lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves every required id in a fixed order and passes the results
 * to the private constructor. If a required view is absent, bind stops at the first missing id and
 * throws a NullPointerException naming that resource, so an instance exists only when all views
 * were found. The title area is exposed as a nested BaseTitleBinding rather than as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.AlphaImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and assigned exactly once.
 */
public final class ActivityInOutAudioDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the supplied root to RelativeLayout, so a root of any
   * other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id._file_rel. Like every public field here, it is non-null once construction
   * succeeds, because bind rejects a missing view before it calls the constructor.
   */
  @NonNull
  public final LinearLayout FileRel;

  @NonNull
  public final TextView approvalTime;

  @NonNull
  public final Button audioBtn;

  @NonNull
  public final TextView borrowContact;

  @NonNull
  public final TextView borrowFile;

  @NonNull
  public final LinearLayout borrowFileRel;

  @NonNull
  public final TextView borrowFromInfoTitle;

  @NonNull
  public final RelativeLayout borrowFromRel;

  @NonNull
  public final TextView borrowIdCard;

  @NonNull
  public final TextView borrowName;

  @NonNull
  public final TextView borrowPrincipal;

  @NonNull
  public final TextView borrowPrincipalContact;

  @NonNull
  public final TextView borrowRemark;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView deviceDeposit;

  /**
   * Typed as TextView. Whatever view carries R.id.device_detail_btn is assigned to this type in
   * bind, so a view of another type there fails with ClassCastException.
   */
  @NonNull
  public final TextView deviceDetailBtn;

  /**
   * A RelativeLayout, not a Button: the container itself carries R.id.device_list_btn, so
   * listeners set here apply to the whole container.
   */
  @NonNull
  public final RelativeLayout deviceListBtn;

  @NonNull
  public final TextView file;

  @NonNull
  public final TextView formId;

  /**
   * Not a view but the binding for the included title layout. BaseTitleBinding.bind builds it from
   * the view with R.id.include_title; the title's own views are reached through it.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final TextView leaseFormInfoTitle;

  @NonNull
  public final RelativeLayout leaseFormRel;

  @NonNull
  public final TextView leaseholder;

  @NonNull
  public final TextView leaseholderContact;

  @NonNull
  public final TextView leaseholderIdCard;

  @NonNull
  public final RelativeLayout newRel;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView principal;

  @NonNull
  public final TextView principalContact;

  @NonNull
  public final TextView receiveFormFile;

  @NonNull
  public final LinearLayout receiveFormFileRel;

  @NonNull
  public final TextView receiveFormInfoTitle;

  @NonNull
  public final RelativeLayout receiveFormRel;

  @NonNull
  public final TextView receiveFormRemark;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView receiverClass;

  @NonNull
  public final TextView receiverContact;

  @NonNull
  public final TextView receiverGroup;

  @NonNull
  public final TextView receiverIdCard;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView requisitionTime;

  @NonNull
  public final TextView returnTime;

  /**
   * Typed as the app's AlphaImageView. A view of another type carrying R.id.status_iv would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AlphaImageView statusIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView updateTime;

  /**
   * Only stores the references. All lookups and null checks happen in bind, which passes the
   * arguments in the same order the fields are declared.
   */
  private ActivityInOutAudioDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout FileRel, @NonNull TextView approvalTime, @NonNull Button audioBtn,
      @NonNull TextView borrowContact, @NonNull TextView borrowFile,
      @NonNull LinearLayout borrowFileRel, @NonNull TextView borrowFromInfoTitle,
      @NonNull RelativeLayout borrowFromRel, @NonNull TextView borrowIdCard,
      @NonNull TextView borrowName, @NonNull TextView borrowPrincipal,
      @NonNull TextView borrowPrincipalContact, @NonNull TextView borrowRemark,
      @NonNull TextView checkTime, @NonNull TextView deviceDeposit,
      @NonNull TextView deviceDetailBtn, @NonNull RelativeLayout deviceListBtn,
      @NonNull TextView file, @NonNull TextView formId, @NonNull BaseTitleBinding includeTitle,
      @NonNull TextView leaseFormInfoTitle, @NonNull RelativeLayout leaseFormRel,
      @NonNull TextView leaseholder, @NonNull TextView leaseholderContact,
      @NonNull TextView leaseholderIdCard, @NonNull RelativeLayout newRel,
      @NonNull TextView newTitle, @NonNull TextView principal, @NonNull TextView principalContact,
      @NonNull TextView receiveFormFile, @NonNull LinearLayout receiveFormFileRel,
      @NonNull TextView receiveFormInfoTitle, @NonNull RelativeLayout receiveFormRel,
      @NonNull TextView receiveFormRemark, @NonNull TextView receiver,
      @NonNull TextView receiverClass, @NonNull TextView receiverContact,
      @NonNull TextView receiverGroup, @NonNull TextView receiverIdCard, @NonNull TextView remark,
      @NonNull TextView requisitionTime, @NonNull TextView returnTime,
      @NonNull AlphaImageView statusIv, @NonNull TextView title, @NonNull TextView updateName,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.FileRel = FileRel;
    this.approvalTime = approvalTime;
    this.audioBtn = audioBtn;
    this.borrowContact = borrowContact;
    this.borrowFile = borrowFile;
    this.borrowFileRel = borrowFileRel;
    this.borrowFromInfoTitle = borrowFromInfoTitle;
    this.borrowFromRel = borrowFromRel;
    this.borrowIdCard = borrowIdCard;
    this.borrowName = borrowName;
    this.borrowPrincipal = borrowPrincipal;
    this.borrowPrincipalContact = borrowPrincipalContact;
    this.borrowRemark = borrowRemark;
    this.checkTime = checkTime;
    this.deviceDeposit = deviceDeposit;
    this.deviceDetailBtn = deviceDetailBtn;
    this.deviceListBtn = deviceListBtn;
    this.file = file;
    this.formId = formId;
    this.includeTitle = includeTitle;
    this.leaseFormInfoTitle = leaseFormInfoTitle;
    this.leaseFormRel = leaseFormRel;
    this.leaseholder = leaseholder;
    this.leaseholderContact = leaseholderContact;
    this.leaseholderIdCard = leaseholderIdCard;
    this.newRel = newRel;
    this.newTitle = newTitle;
    this.principal = principal;
    this.principalContact = principalContact;
    this.receiveFormFile = receiveFormFile;
    this.receiveFormFileRel = receiveFormFileRel;
    this.receiveFormInfoTitle = receiveFormInfoTitle;
    this.receiveFormRel = receiveFormRel;
    this.receiveFormRemark = receiveFormRemark;
    this.receiver = receiver;
    this.receiverClass = receiverClass;
    this.receiverContact = receiverContact;
    this.receiverGroup = receiverGroup;
    this.receiverIdCard = receiverIdCard;
    this.remark = remark;
    this.requisitionTime = requisitionTime;
    this.returnTime = returnTime;
    this.statusIv = statusIv;
    this.title = title;
    this.updateName = updateName;
    this.updateTime = updateTime;
  }

  /**
   * Returns the same RelativeLayout given to the constructor on every call, typed as
   * RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container, and the result is attached nowhere.
   */
  @NonNull
  public static ActivityInOutAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only to derive the root's layout parameters, and always
   * passes false for attaching. It then attaches by hand when attachToParent is true. This way the
   * inflater returns the layout root itself rather than the parent, which is the view bind needs.
   */
  @NonNull
  public static ActivityInOutAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_out_audio_detail, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException, since parent
    // is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in declaration order. It works on any view tree that
   * has these ids, not only one produced by inflate.
   */
  @NonNull
  public static ActivityInOutAudioDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so after a break id names the first view that was not
    // found. Example: if both audio_btn and checkTime are absent, the audio_btn check runs first
    // and breaks with id = R.id.audio_btn, and checkTime is never examined.
    missingId: {
      id = R.id._file_rel;
      // findChildViewById is generic, so the declared local type acts as a cast. A view with this
      // id but of another type throws ClassCastException instead of yielding null.
      LinearLayout FileRel = ViewBindings.findChildViewById(rootView, id);
      if (FileRel == null) {
        break missingId;
      }

      id = R.id.approvalTime;
      TextView approvalTime = ViewBindings.findChildViewById(rootView, id);
      if (approvalTime == null) {
        break missingId;
      }

      id = R.id.audio_btn;
      Button audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.borrowContact;
      TextView borrowContact = ViewBindings.findChildViewById(rootView, id);
      if (borrowContact == null) {
        break missingId;
      }

      id = R.id.borrow_file;
      TextView borrowFile = ViewBindings.findChildViewById(rootView, id);
      if (borrowFile == null) {
        break missingId;
      }

      id = R.id.borrow_file_rel;
      LinearLayout borrowFileRel = ViewBindings.findChildViewById(rootView, id);
      if (borrowFileRel == null) {
        break missingId;
      }

      id = R.id.borrowFrom_info_title;
      TextView borrowFromInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (borrowFromInfoTitle == null) {
        break missingId;
      }

      id = R.id.borrowFrom_rel;
      RelativeLayout borrowFromRel = ViewBindings.findChildViewById(rootView, id);
      if (borrowFromRel == null) {
        break missingId;
      }

      id = R.id.borrowIdCard;
      TextView borrowIdCard = ViewBindings.findChildViewById(rootView, id);
      if (borrowIdCard == null) {
        break missingId;
      }

      id = R.id.borrowName;
      TextView borrowName = ViewBindings.findChildViewById(rootView, id);
      if (borrowName == null) {
        break missingId;
      }

      id = R.id.borrowPrincipal;
      TextView borrowPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (borrowPrincipal == null) {
        break missingId;
      }

      id = R.id.borrowPrincipalContact;
      TextView borrowPrincipalContact = ViewBindings.findChildViewById(rootView, id);
      if (borrowPrincipalContact == null) {
        break missingId;
      }

      id = R.id.borrowRemark;
      TextView borrowRemark = ViewBindings.findChildViewById(rootView, id);
      if (borrowRemark == null) {
        break missingId;
      }

      id = R.id.checkTime;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.deviceDeposit;
      TextView deviceDeposit = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeposit == null) {
        break missingId;
      }

      id = R.id.device_detail_btn;
      TextView deviceDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBtn == null) {
        break missingId;
      }

      id = R.id.device_list_btn;
      RelativeLayout deviceListBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceListBtn == null) {
        break missingId;
      }

      id = R.id.file;
      TextView file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.formId;
      TextView formId = ViewBindings.findChildViewById(rootView, id);
      if (formId == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because only the included layout's children matter.
      // BaseTitleBinding.bind then checks that layout's own required views.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Because the nested bind runs before the remaining lookups, a fault inside the title layout
      // surfaces ahead of any missing view further down this list.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.leaseForm_info_title;
      TextView leaseFormInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaseFormInfoTitle == null) {
        break missingId;
      }

      id = R.id.leaseForm_rel;
      RelativeLayout leaseFormRel = ViewBindings.findChildViewById(rootView, id);
      if (leaseFormRel == null) {
        break missingId;
      }

      id = R.id.leaseholder;
      TextView leaseholder = ViewBindings.findChildViewById(rootView, id);
      if (leaseholder == null) {
        break missingId;
      }

      id = R.id.leaseholderContact;
      TextView leaseholderContact = ViewBindings.findChildViewById(rootView, id);
      if (leaseholderContact == null) {
        break missingId;
      }

      id = R.id.leaseholderIdCard;
      TextView leaseholderIdCard = ViewBindings.findChildViewById(rootView, id);
      if (leaseholderIdCard == null) {
        break missingId;
      }

      id = R.id.new_rel;
      RelativeLayout newRel = ViewBindings.findChildViewById(rootView, id);
      if (newRel == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.principal;
      TextView principal = ViewBindings.findChildViewById(rootView, id);
      if (principal == null) {
        break missingId;
      }

      id = R.id.principalContact;
      TextView principalContact = ViewBindings.findChildViewById(rootView, id);
      if (principalContact == null) {
        break missingId;
      }

      id = R.id.receiveForm_file;
      TextView receiveFormFile = ViewBindings.findChildViewById(rootView, id);
      if (receiveFormFile == null) {
        break missingId;
      }

      id = R.id.receiveForm_file_rel;
      LinearLayout receiveFormFileRel = ViewBindings.findChildViewById(rootView, id);
      if (receiveFormFileRel == null) {
        break missingId;
      }

      id = R.id.receiveForm_info_title;
      TextView receiveFormInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveFormInfoTitle == null) {
        break missingId;
      }

      id = R.id.receiveForm_rel;
      RelativeLayout receiveFormRel = ViewBindings.findChildViewById(rootView, id);
      if (receiveFormRel == null) {
        break missingId;
      }

      id = R.id.receiveForm_remark;
      TextView receiveFormRemark = ViewBindings.findChildViewById(rootView, id);
      if (receiveFormRemark == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiverClass;
      TextView receiverClass = ViewBindings.findChildViewById(rootView, id);
      if (receiverClass == null) {
        break missingId;
      }

      id = R.id.receiverContact;
      TextView receiverContact = ViewBindings.findChildViewById(rootView, id);
      if (receiverContact == null) {
        break missingId;
      }

      id = R.id.receiverGroup;
      TextView receiverGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup == null) {
        break missingId;
      }

      id = R.id.receiverIdCard;
      TextView receiverIdCard = ViewBindings.findChildViewById(rootView, id);
      if (receiverIdCard == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.requisitionTime;
      TextView requisitionTime = ViewBindings.findChildViewById(rootView, id);
      if (requisitionTime == null) {
        break missingId;
      }

      id = R.id.returnTime;
      TextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AlphaImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateName;
      TextView updateName = ViewBindings.findChildViewById(rootView, id);
      if (updateName == null) {
        break missingId;
      }

      // This is the last lookup. No object is created until it passes, so a failure anywhere
      // leaves no partial binding.
      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast can still throw
      // ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityInOutAudioDetailBinding((RelativeLayout) rootView, FileRel, approvalTime,
          audioBtn, borrowContact, borrowFile, borrowFileRel, borrowFromInfoTitle, borrowFromRel,
          borrowIdCard, borrowName, borrowPrincipal, borrowPrincipalContact, borrowRemark,
          checkTime, deviceDeposit, deviceDetailBtn, deviceListBtn, file, formId,
          binding_includeTitle, leaseFormInfoTitle, leaseFormRel, leaseholder, leaseholderContact,
          leaseholderIdCard, newRel, newTitle, principal, principalContact, receiveFormFile,
          receiveFormFileRel, receiveFormInfoTitle, receiveFormRel, receiveFormRemark, receiver,
          receiverClass, receiverContact, receiverGroup, receiverIdCard, remark, requisitionTime,
          returnTime, statusIv, title, updateName, updateTime);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
