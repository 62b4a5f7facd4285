/*
 * Gives typed access to the views of the activity_measure_list layout: a text view, a recycler, a
 * smart refresh layout and an included title bar. Both inflate overloads build the view tree and
 * pass it to bind, which finds each child by id in a fixed order and constructs the binding; bind
 * also works on a tree inflated elsewhere. All fields are final and set once, so a binding stays
 * tied to the views found at bind time.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeasureListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView add;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRef;

    @NonNull
    public final BaseTitleBinding titleLl;

    private ActivityMeasureListBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef,
            @NonNull BaseTitleBinding titleLl) {
        this.rootView = rootView;
        this.add = add;
        this.recycler = recycler;
        this.smartRef = smartRef;
        this.titleLl = titleLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeasureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself while still letting
        // parent supply layout params; with true the inflater would return parent, which bind
        // would then cast as the root. parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_measure_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasureListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the first missing view; a
        // missing recycler reaches the throw with id equal to R.id.recycler.
        missingId: {
            id = R.id.add;
            TextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smart_ref;
            SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
            if (smartRef == null) {
                break missingId;
            }

            id = R.id.title_ll;
            View titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }
            BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

            return new ActivityMeasureListBinding((RelativeLayout) rootView, add, recycler,
                    smartRef, binding_titleLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
