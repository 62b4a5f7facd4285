/*
 * Binds the views of the adapter_device_in_out_library layout to typed fields of one object.
 * Either inflate method creates the layout and hands its root to bind. bind looks up eight child
 * views by id and throws a NullPointerException naming the first one it cannot find; otherwise it
 * passes all eight to the private constructor. Callers then read the public final fields or call
 * getRoot, and none of these references change after construction.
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

public final class AdapterDeviceInOutLibraryBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot. bind casts whatever view it receives to
     * LinearLayout, so the layout's top element must have that class.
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

    private AdapterDeviceInOutLibraryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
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
     * Overload with no parent: the root is inflated standalone, and the caller must add getRoot()
     * to a hierarchy itself.
     */
    @NonNull
    public static AdapterDeviceInOutLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceInOutLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so a non-null parent only supplies layout params;
        // attaching is left to the next step. Passing attachToParent as true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_device_in_out_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout that lacks any of the bound ids
        // fails at once instead of on first use of a field.
        return bind(root);
    }

    @NonNull
    public static AdapterDeviceInOutLibraryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the view that
        // was missing. No lookup after that one runs. The lookups go in alphabetical order of id
        // name, so with several views absent, the message names the one whose id sorts first.
        missingId: {
            id = R.id.check_box;
            // findChildViewById searches only the descendants of rootView, not rootView itself.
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

            // Reached only when all eight lookups found a view. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new AdapterDeviceInOutLibraryBinding((LinearLayout) rootView, checkBox, checkLl, deviceBrand,
                    deviceType, intactEvaluation, isCheckTv, snTv, time);
        }
        // getResourceName turns the last id tried into its package:type/entry name. For example,
        // if deviceType is absent, checkBox, checkLl and deviceBrand were found, and the message
        // ends with the name of the deviceType id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
