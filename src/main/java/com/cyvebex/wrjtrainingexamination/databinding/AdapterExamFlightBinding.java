/*
 * Resolves the eighteen views of the adapter_exam_flight layout into typed fields on one object
 * whose root is a LinearLayout. inflate creates the layout and immediately hands its root to bind.
 * bind looks up every id among the root's descendants in alphabetical order of id name and stops
 * at the first one with no view, throwing a NullPointerException that names it. When all eighteen
 * are present, the private constructor stores them in final fields that callers read directly.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamFlightBinding implements ViewBinding {
    /**
     * getRoot returns this. bind produces it by casting the incoming view, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdjustmentCourse;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final RelativeLayout contentItemEdit;

    @NonNull
    public final RelativeLayout contentItemSpinner;

    @NonNull
    public final RelativeLayout contentItemText;

    @NonNull
    public final ImageView downIcon;

    @NonNull
    public final ImageView editCode;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView erCode;

    @NonNull
    public final Button lookErCode;

    @NonNull
    public final Button lookStatus;

    @NonNull
    public final LinearLayout playIng;

    @NonNull
    public final Button playStart;

    @NonNull
    public final Spinner spinnerFlight;

    /**
     * Declared as EditText, so a plain TextView under this id fails the lookup's cast even though
     * spinnerFlightText under a similar id is a TextView.
     */
    @NonNull
    public final EditText spinnerFlightEdit;

    @NonNull
    public final TextView spinnerFlightText;

    @NonNull
    public final TextView titleItemTv;

    @NonNull
    public final LinearLayout topContent;

    private AdapterExamFlightBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdjustmentCourse,
            @NonNull Button closeBtn, @NonNull RelativeLayout contentItemEdit,
            @NonNull RelativeLayout contentItemSpinner, @NonNull RelativeLayout contentItemText,
            @NonNull ImageView downIcon, @NonNull ImageView editCode, @NonNull ImageView editIcon,
            @NonNull ImageView erCode, @NonNull Button lookErCode, @NonNull Button lookStatus,
            @NonNull LinearLayout playIng, @NonNull Button playStart, @NonNull Spinner spinnerFlight,
            @NonNull EditText spinnerFlightEdit, @NonNull TextView spinnerFlightText, @NonNull TextView titleItemTv,
            @NonNull LinearLayout topContent) {
        this.rootView = rootView;
        this.btnAdjustmentCourse = btnAdjustmentCourse;
        this.closeBtn = closeBtn;
        this.contentItemEdit = contentItemEdit;
        this.contentItemSpinner = contentItemSpinner;
        this.contentItemText = contentItemText;
        this.downIcon = downIcon;
        this.editCode = editCode;
        this.editIcon = editIcon;
        this.erCode = erCode;
        this.lookErCode = lookErCode;
        this.lookStatus = lookStatus;
        this.playIng = playIng;
        this.playStart = playStart;
        this.spinnerFlight = spinnerFlight;
        this.spinnerFlightEdit = spinnerFlightEdit;
        this.spinnerFlightText = spinnerFlightText;
        this.titleItemTv = titleItemTv;
        this.topContent = topContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a hierarchy and supply any
     * layout params itself.
     */
    @NonNull
    public static AdapterExamFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExamFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent only lets the root's layout
        // params be built for it.
        View root = inflater.inflate(R.layout.adapter_exam_flight, parent, false);
        // Attaching happens here instead, which requires a non-null parent whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every id is checked right after inflation, so a layout missing one of the eighteen views
        // fails here and not later in the adapter.
        return bind(root);
    }

    @NonNull
    public static AdapterExamFlightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump past the constructor call with id still
        // holding the failing id. Lookups run alphabetically by id name, so if both close_btn and
        // top_content were missing, the message would name close_btn, and only
        // btn_adjustment_course would have been found first.
        missingId: {
            id = R.id.btn_adjustment_course;
            // The lookup casts the found view to the declared class. A view under this id that is
            // not a Button throws ClassCastException here instead of taking the missing-id path.
            Button btnAdjustmentCourse = ViewBindings.findChildViewById(rootView, id);
            if (btnAdjustmentCourse == null) {
                break missingId;
            }

            id = R.id.close_btn;
            Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.content_item_edit;
            // Three RelativeLayout fields are bound in a row, and each must exist even if the
            // adapter shows only one of them at a time.
            RelativeLayout contentItemEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentItemEdit == null) {
                break missingId;
            }

            id = R.id.content_item_spinner;
            RelativeLayout contentItemSpinner = ViewBindings.findChildViewById(rootView, id);
            if (contentItemSpinner == null) {
                break missingId;
            }

            id = R.id.content_item_text;
            RelativeLayout contentItemText = ViewBindings.findChildViewById(rootView, id);
            if (contentItemText == null) {
                break missingId;
            }

            id = R.id.down_icon;
            ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
            if (downIcon == null) {
                break missingId;
            }

            id = R.id.edit_code;
            ImageView editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.er_code;
            ImageView erCode = ViewBindings.findChildViewById(rootView, id);
            if (erCode == null) {
                break missingId;
            }

            id = R.id.look_er_code;
            Button lookErCode = ViewBindings.findChildViewById(rootView, id);
            if (lookErCode == null) {
                break missingId;
            }

            id = R.id.look_status;
            Button lookStatus = ViewBindings.findChildViewById(rootView, id);
            if (lookStatus == null) {
                break missingId;
            }

            id = R.id.play_ing;
            LinearLayout playIng = ViewBindings.findChildViewById(rootView, id);
            if (playIng == null) {
                break missingId;
            }

            id = R.id.play_start;
            Button playStart = ViewBindings.findChildViewById(rootView, id);
            if (playStart == null) {
                break missingId;
            }

            id = R.id.spinner_flight;
            // A Spinner is required under this id. Its absence aborts binding exactly like the
            // absence of any other view.
            Spinner spinnerFlight = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFlight == null) {
                break missingId;
            }

            id = R.id.spinner_flight_edit;
            EditText spinnerFlightEdit = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFlightEdit == null) {
                break missingId;
            }

            id = R.id.spinner_flight_text;
            TextView spinnerFlightText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFlightText == null) {
                break missingId;
            }

            id = R.id.title_item_tv;
            TextView titleItemTv = ViewBindings.findChildViewById(rootView, id);
            if (titleItemTv == null) {
                break missingId;
            }

            id = R.id.top_content;
            // Last lookup. Reaching the return below proves all eighteen ids resolved to views of
            // their declared classes.
            LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a root that is not a LinearLayout fails
            // with ClassCastException only when every child view was found.
            return new AdapterExamFlightBinding((LinearLayout) rootView, btnAdjustmentCourse, closeBtn,
                    contentItemEdit, contentItemSpinner, contentItemText, downIcon, editCode, editIcon, erCode,
                    lookErCode, lookStatus, playIng, playStart, spinnerFlight, spinnerFlightEdit, spinnerFlightText,
                    titleItemTv, topContent);
        }
        // getResourceName gives the package:type/entry name of the id that failed. For example, a
        // layout without play_start produces a message ending in that id's name, after the twelve
        // lookups before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
