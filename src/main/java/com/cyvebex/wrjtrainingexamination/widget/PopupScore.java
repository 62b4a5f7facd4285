/*
 * Result dialog that takes an AddBatchSuccessVO and, in onCreate, writes its score and its right,
 * wrong and unfinished counts into the score_popup layout. A close button dismisses it, and width
 * is capped at 350 through SizeUtils.dp2px.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupScore extends CenterPopupView {

    private AddBatchSuccessVO successVO;
private BaseActivity activity;

    public PopupScore(Context context, AddBatchSuccessVO successVO) {
        super(context);
        this.successVO = successVO;
        // The context must be a BaseActivity, or this cast fails.
        this.activity = (BaseActivity)context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.score_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each value becomes text through string concatenation, so the float score keeps its
        // decimal part: a score of 85 shows as 85.0, while a count of 12 shows as 12.
        float score = successVO.getScore();
        int errorNum = successVO.getErrorNum();
        int rightNum = successVO.getRightNum();
        int unfinishedNum =successVO.getUnfinishedNum();

        ((TextView) findViewById(R.id.right_num)).setText(rightNum + "");
        ((TextView) findViewById(R.id.error_num)).setText(errorNum + "");
        ((TextView) findViewById(R.id.unfinish_num)).setText(unfinishedNum + "");
        ((TextView) findViewById(R.id.score_tv)).setText(score + "");
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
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
