/*
 * Binds the activity_mode_change_mask layout, which exposes no child views: the binding holds only
 * its ConstraintLayout root. inflate creates the tree and bind wraps it directly, with no id
 * lookups.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityModeChangeMaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityModeChangeMaskBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModeChangeMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModeChangeMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mode_change_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModeChangeMaskBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only null check; a null root
        // fails here with the message rootView instead of later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The unchecked cast throws ClassCastException when the layout root is not a
        // ConstraintLayout.
        return new ActivityModeChangeMaskBinding((ConstraintLayout) rootView);
    }
}
