/*
 * Shows one clock-in record from a fastjson JSONObject in a centred XPopup dialog built from the
 * clock_in_popup layout. The object is stored by the constructor and read only in onCreate, where
 * each field fills a TextView after a fixed Chinese label, and the close button dismisses the
 * dialog. Width is capped in getMaxWidth, while max height and the animator keep the base class
 * values.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupClockIn extends CenterPopupView {

    /**
     * Source record, read by key in onCreate: className, status, startTime, endTime, checkDate,
     * startRuleTime, endRuleTime and remark.
     */
    private JSONObject jsonObject;

    public PopupClockIn(Context context, JSONObject jsonObject) {
        super(context);
        this.jsonObject = jsonObject;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.clock_in_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView className = findViewById(R.id.className);
        className.setText(jsonObject.getString("className"));
        String status = "-";
        // getInteger gives null when status is absent, and that case keeps "-"; the check must
        // come first because the next branch unboxes the value for the == 0 test. Example: 0 shows
        // 异常, while 1 or any other number shows 正常.
        if (jsonObject.getInteger("status") == null) {
            status = "-";
        }else{
            status = jsonObject.getInteger("status") == 0 ? "异常" : "正常";
        }
        ((TextView) findViewById(R.id.status)).setText(String.format("打卡状态: %s",status));
        ((TextView) findViewById(R.id.startTime)).setText(String.format("上课打卡: %s",StringUtils.filterString("--",jsonObject.getString("startTime"))));
        ((TextView) findViewById(R.id.endTime)).setText(String.format("下课打卡: %s",StringUtils.filterString("--",jsonObject.getString("endTime"))));
        ((TextView) findViewById(R.id.rule_tv)).setText(String.format("打卡规则: (%s) %s-%s",jsonObject.getString("checkDate"),StringUtils.filterString("--",jsonObject.getString("startRuleTime")),StringUtils.filterString("--",jsonObject.getString("endRuleTime"))));
        ((TextView) findViewById(R.id.remark)).setText(String.format("备注: %s",StringUtils.filterString("--",jsonObject.getString("remark"))));
        // The close button only dismisses the dialog and reports nothing to the caller.
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the dialog width at 350 passed through SizeUtils.dp2px for this context.
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
