/*
 * Binds the activity_message_detail layout, exposing two text views and an included title bar as
 * typed fields. bind resolves content, then the include, then time; the include is wrapped by
 * BaseTitleBinding.bind as soon as it is found, before time is looked up. inflate simply creates
 * the tree from the layout resource and delegates to bind.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 消息详情
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * Held as a nested binding over the included view, so title children are reached through this
     * object rather than through the root.
     */
    @NonNull
    public final BaseTitleBinding includeTitle;

    @NonNull
    public final TextView time;

    private ActivityMessageDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull BaseTitleBinding includeTitle,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.includeTitle = includeTitle;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order fixes which id the exception reports: with both content and time
            // absent, id still holds R.id.content when the block exits.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // If time then turns out to be missing, the title binding built here is discarded and
            // the throw names R.id.time.
            BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ActivityMessageDetailBinding((RelativeLayout) rootView, content,
                    binding_includeTitle, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
