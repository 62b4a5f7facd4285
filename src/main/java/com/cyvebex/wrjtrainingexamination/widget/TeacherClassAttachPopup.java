/*
 * Popup attached to an anchor view that shows one button labeled with the group name given at
 * construction, after a fixed prefix.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.widget.Button;

import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.core.AttachPopupView;

public class TeacherClassAttachPopup extends AttachPopupView {

    private String groupName;

    public TeacherClassAttachPopup(Context context, String groupName) {
        super(context);
        this.groupName = groupName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teacher_class_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button class_btn = findViewById(R.id.button);
        // A null groupName shows as the text null after the prefix.
        class_btn.setText("小组：" + groupName);
    }
}
