/*
 * Shows a menu attached to an anchor view with two actions for a training class: an analysis
 * screen and a course schedule screen. Callers fill in the class and plan fields through the
 * setters. Each button checks a permission keyed by its view tag, starts its activity only if the
 * check passes, and closes the menu either way.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCourseScheduleActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingTabAnalysisActivity;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.lxj.xpopup.core.AttachPopupView;

public class ParticipateClassMenuPopup extends AttachPopupView {
    private String classId;
    private String coursePlanId;
    private String className;
    private String startTime;
    private String endTime;

    public ParticipateClassMenuPopup(Context context) {
        super(context);
        // The context must be an Activity, which is used to start both target screens.
        app = (Activity) context;
    }

    Activity app;

    @Override
    protected int getImplLayoutId() {
        return R.layout.participate_class_menu_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.analysis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission key is the clicked view's tag, which must be a String (or null)
                // or this cast throws.
                if (ButtonPermissionsUtils.checkPermission((String) v.getTag())) {
                    Intent intent = new Intent(app, TrainingTabAnalysisActivity.class);
                    // Fields are read at click time, so setters called any time before the tap
                    // take effect. Any field never set is sent as null.
                    intent.putExtra("classId", classId);
                    intent.putExtra("coursePlanId", coursePlanId);
                    intent.putExtra("className", className);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    app.startActivity(intent);
                }
                // Dismissal sits outside the permission check, so the menu closes even when access
                // is refused.
                smartDismiss();
            }
        });
        // 计划按钮
        findViewById(R.id.plan_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ButtonPermissionsUtils.checkPermission((String) v.getTag())) {
                    Intent intent = new Intent(app, TrainingCourseScheduleActivity.class);
                    // The schedule screen receives only the plan id, under the key "id".
                    intent.putExtra("id", coursePlanId);
                    app.startActivity(intent);
                }
                smartDismiss();
            }
        });
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Stores both bounds of the date range as given, with no parsing or ordering check.
     */
    public void setDate(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
