/*
 * Gives typed access to the views in the adapter_exam_detail layout, whose top element is a
 * RelativeLayout. The inflate methods build that layout and call bind. bind fetches ten child
 * views by id and takes the eleventh, mainLl, from the root itself, because the child lookup never
 * examines the root. If any id has no view, bind throws a NullPointerException naming it.
 * Otherwise the private constructor stores all views, and they stay fixed for the life of the
 * instance.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same object as mainLl.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView classCoach;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView endTimeTitle;

    @NonNull
    public final ImageView isPass;

    /**
     * Not looked up by id. bind assigns the root view here, so mainLl == getRoot() always holds.
     */
    @NonNull
    public final RelativeLayout mainLl;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView startTimeTitle;

    @NonNull
    public final TextView studentName;

    @NonNull
    public final TextView subMit;

    /**
     * Reached only from bind, after every looked-up view has been checked for null. mainLl cannot
     * be null because it is the root that bind received.
     */
    private AdapterExamDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
            @NonNull TextView classCoach, @NonNull TextView duration, @NonNull TextView endTime,
            @NonNull TextView endTimeTitle, @NonNull ImageView isPass, @NonNull RelativeLayout mainLl,
            @NonNull TextView startTime, @NonNull TextView startTimeTitle, @NonNull TextView studentName,
            @NonNull TextView subMit) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.classCoach = classCoach;
        this.duration = duration;
        this.endTime = endTime;
        this.endTimeTitle = endTimeTitle;
        this.isPass = isPass;
        this.mainLl = mainLl;
        this.startTime = startTime;
        this.startTimeTitle = startTimeTitle;
        this.studentName = studentName;
        this.subMit = subMit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment, for callers that place the root themselves.
     */
    @NonNull
    public static AdapterExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching the root. The optional parent only informs
        // layout params, and attaching is done below when requested.
        View root = inflater.inflate(R.layout.adapter_exam_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id, so a layout edit that drops a
        // view surfaces here.
        return bind(root);
    }

    @NonNull
    public static AdapterExamDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so after a break the code below reports the exact view that
        // was absent. For example, if end_time_title is missing, cancel_btn through end_time were
        // found and is_pass and the later ids are never searched.
        missingId: {
            id = R.id.cancel_btn;
            // The lookup returns the view as the declared class. A view with this id but of
            // another class throws ClassCastException here rather than yielding null.
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.class_coach;
            TextView classCoach = ViewBindings.findChildViewById(rootView, id);
            if (classCoach == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.end_time_title;
            TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTitle == null) {
                break missingId;
            }

            id = R.id.is_pass;
            ImageView isPass = ViewBindings.findChildViewById(rootView, id);
            if (isPass == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById skips the root, so the root is taken directly. This
            // cast runs before start_time is searched, so a root that is not a RelativeLayout
            // fails here with ClassCastException instead of with a missing-id message.
            RelativeLayout mainLl = (RelativeLayout) rootView;

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.start_time_title;
            TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTitle == null) {
                break missingId;
            }

            id = R.id.studentName;
            TextView studentName = ViewBindings.findChildViewById(rootView, id);
            if (studentName == null) {
                break missingId;
            }

            id = R.id.sub_mit;
            TextView subMit = ViewBindings.findChildViewById(rootView, id);
            if (subMit == null) {
                break missingId;
            }

            // The root is cast again for the rootView field. It is the same object already stored
            // in mainLl.
            return new AdapterExamDetailBinding((RelativeLayout) rootView, cancelBtn, classCoach, duration, endTime,
                    endTimeTitle, isPass, mainLl, startTime, startTimeTitle, studentName, subMit);
        }
        // id still holds the id whose lookup returned null, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
