/*
 * Attach-style popup anchored to another view. It offers two buttons that both open
 * MeasureListActivity and then dismiss the popup. Of its two arrow images, it shows the one that
 * fits which side of the anchor the popup is placed on.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.MeasureListActivity;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;

public class MeasurePopup extends AttachPopupView {
    private Activity app;
    private View upIv;
    private View downIv;

    public MeasurePopup(Context context) {
        super(context);
        // The cast requires an Activity context, which is also what startActivity is called on.
        app = (Activity) context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.measure_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        upIv = findViewById(R.id.up_iv);
        downIv = findViewById(R.id.down_iv);
        findViewById(R.id.analysis).setOnClickListener(new OnClickListener() { //数据分析
            @Override
            public void onClick(View v) {
                // Both buttons start the same activity with no extras, so the two entries differ
                // only in their label.
                Intent intent=new Intent(app, MeasureListActivity.class);
                app.startActivity(intent);
                smartDismiss();
            }
        });
        findViewById(R.id.plan_btn).setOnClickListener(new OnClickListener() { //查看训练方案按钮
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(app, MeasureListActivity.class);
                app.startActivity(intent);
                smartDismiss();
            }
        });
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // This relies on onCreate having bound upIv and downIv. When the popup sits above its
        // target, the down arrow is shown; otherwise the up arrow is. INVISIBLE keeps the hidden
        // arrow's space, so the popup's size does not change between the two placements.
        if(isShowUpToTarget()){
            upIv.setVisibility(INVISIBLE);
            downIv.setVisibility(VISIBLE);
        }else{
            upIv.setVisibility(VISIBLE);
            downIv.setVisibility(INVISIBLE);
        }
        return super.getPopupAnimator();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
