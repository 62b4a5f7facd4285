/*
 * Maps the adapter_exam_detail_list layout, rooted in a RelativeLayout, to eight typed view
 * fields. inflate creates the layout and passes its root to bind. bind resolves each id among the
 * root's descendants, stops at the first one missing and throws a NullPointerException with that
 * id's resource name. When every view is present, bind builds the instance through the private
 * constructor.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamDetailListBinding implements ViewBinding {
    /**
     * getRoot returns this. It is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView countTv;

    /**
     * Typed as plain View, so bind accepts a view of any class under the line id, unlike the other
     * fields.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final LinearLayout scoreLl;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView useTime;

    /**
     * Only bind calls this constructor, and it passes only non-null views, so each field can be
     * used without a null check.
     */
    private AdapterExamDetailListBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
            @NonNull View line, @NonNull TextView rateTv, @NonNull LinearLayout scoreLl, @NonNull TextView scoreText,
            @NonNull ImageView statusIv, @NonNull TextView time, @NonNull TextView useTime) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.line = line;
        this.rateTv = rateTv;
        this.scoreLl = scoreLl;
        this.scoreText = scoreText;
        this.statusIv = statusIv;
        this.time = time;
        this.useTime = useTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to take layout params from.
     */
    @NonNull
    public static AdapterExamDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExamDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach. If attachToParent is true, the next step adds the
        // root itself, and parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_exam_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExamDetailListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup is what lets the code after the block name the missing
        // view. For example, if score_text is absent, count_tv, line, rate_tv and score_ll were
        // found, and status_iv, time and use_time are never searched.
        missingId: {
            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.line;
            // Any View subclass satisfies this lookup. Only a missing id fails it.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rate_tv;
            TextView rateTv = ViewBindings.findChildViewById(rootView, id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.score_ll;
            // A view with this id that is not a LinearLayout throws ClassCastException at this
            // assignment rather than triggering the missing-id path.
            LinearLayout scoreLl = ViewBindings.findChildViewById(rootView, id);
            if (scoreLl == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.status_iv;
            ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
            if (statusIv == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.use_time;
            TextView useTime = ViewBindings.findChildViewById(rootView, id);
            if (useTime == null) {
                break missingId;
            }

            // All eight views exist. The root must be a RelativeLayout, or the cast throws
            // ClassCastException.
            return new AdapterExamDetailListBinding((RelativeLayout) rootView, countTv, line, rateTv, scoreLl,
                    scoreText, statusIv, time, useTime);
        }
        // Converts the failing id into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
