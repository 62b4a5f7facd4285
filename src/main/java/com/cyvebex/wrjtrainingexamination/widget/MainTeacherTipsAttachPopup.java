/*
 * Attach-style popup that shows the given group name as the text of its button view. The name is
 * stored by the constructor and applied in onCreate, once the layout exists.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.core.AttachPopupView;

public class MainTeacherTipsAttachPopup extends AttachPopupView {
    private String groupName;
    public MainTeacherTipsAttachPopup(Context context,String groupName) {
        super(context);
        this.groupName=groupName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teacher_tips_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView button = findViewById(R.id.button);
        button.setText(groupName);
    }
}
