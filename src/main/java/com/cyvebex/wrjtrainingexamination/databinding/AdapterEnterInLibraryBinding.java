/*
 * Holds typed references to the views of the adapter_enter_in_library layout. It binds the same
 * eight view names and classes, in the same lookup order, as the device in/out binding, and
 * follows the same steps: inflate builds the view tree, bind resolves every id or throws a
 * NullPointerException naming the first missing one, and the private constructor stores the
 * results in final fields.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterEnterInLibraryBinding implements ViewBinding {
    /**
     * Same object that getRoot hands out. It is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout checkLl;

    @NonNull
    public final TextView deviceBrand;

    @NonNull
    public final TextView deviceType;

    @NonNull
    public final TextView intactEvaluation;

    @NonNull
    public final TextView isCheckTv;

    @NonNull
    public final TextView snTv;

    @NonNull
    public final TextView time;

    /**
     * Only bind calls this, after checking each view for null, so every public field is non-null
     * for the life of the instance.
     */
    private AdapterEnterInLibraryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayout checkLl, @NonNull TextView deviceBrand, @NonNull TextView deviceType,
            @NonNull TextView intactEvaluation, @NonNull TextView isCheckTv, @NonNull TextView snTv,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkLl = checkLl;
        this.deviceBrand = deviceBrand;
        this.deviceType = deviceType;
        this.intactEvaluation = intactEvaluation;
        this.isCheckTv = isCheckTv;
        this.snTv = snTv;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the new root is attached to nothing.
     */
    @NonNull
    public static AdapterEnterInLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEnterInLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. The parent, when given, only shapes the
        // root's layout params, and attaching happens in the following check.
        View root = inflater.inflate(R.layout.adapter_enter_in_library, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEnterInLibraryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If any lookup returns null, control leaves the block with id still set to that view's
        // id. For example, a layout without sn_tv gets past the first six lookups and stops there,
        // so time is never searched.
        missingId: {
            id = R.id.check_box;
            // A view found under this id but of a class other than CheckBox fails with
            // ClassCastException at this assignment instead of returning null.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.check_ll;
            LinearLayout checkLl = ViewBindings.findChildViewById(rootView, id);
            if (checkLl == null) {
                break missingId;
            }

            id = R.id.deviceBrand;
            TextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
            if (deviceBrand == null) {
                break missingId;
            }

            id = R.id.deviceType;
            TextView deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            id = R.id.intactEvaluation;
            TextView intactEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (intactEvaluation == null) {
                break missingId;
            }

            id = R.id.isCheck_tv;
            TextView isCheckTv = ViewBindings.findChildViewById(rootView, id);
            if (isCheckTv == null) {
                break missingId;
            }

            id = R.id.sn_tv;
            TextView snTv = ViewBindings.findChildViewById(rootView, id);
            if (snTv == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // All eight views were found. The root itself must be a LinearLayout, or the cast here
            // throws.
            return new AdapterEnterInLibraryBinding((LinearLayout) rootView, checkBox, checkLl, deviceBrand,
                    deviceType, intactEvaluation, isCheckTv, snTv, time);
        }
        // Builds the error text from the id that failed, so the message carries the resource name
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
