/*
 * Shows a centered tip dialog with a plain title and HTML-rendered content, offering either one
 * submit button or a submit and cancel pair, chosen by showCancel. Taps are debounced and passed
 * to an OnBtnListener, to an OnBtnStatusListener that also receives the stored status and
 * trainingId, or to both. The button label must be set before onCreate runs, while status,
 * trainingId and the listeners are read only when a button is tapped. setTitleContent can replace
 * the text once the views exist.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 提示弹窗
 * */

public class GLJKTipsPopup extends CenterPopupView {
    Activity app;
    String content;
    String title;
    boolean showCancel;
    private TextView titleTv,contentTv,subMitBtn;
    OnBtnListener onBtnListener;
    OnBtnStatusListener onBtnStatusListener;
    private String subMitBtnString;
    private String trainingId;
    private String status;
    private boolean autoDismiss = true;

    /**
     * The context must be an Activity: it is cast here, and setTitleContent later uses it to reach
     * the UI thread.
     */
    public GLJKTipsPopup(Context context, String title, String content,boolean showCancel) {
        super(context);
        app = (Activity) context;
        this.title = title;
        this.content = content;
        this.showCancel = showCancel;
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_glkj_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.title);
        titleTv.setText(title);
        contentTv = findViewById(R.id.content);
        contentTv.setText(Html.fromHtml(content));
        // Exactly one of the two button layouts is visible. For example, showCancel false shows
        // only sub_mit and hides the two_btn_ll pair.
        if(showCancel) {
            findViewById(R.id.two_btn_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.sub_mit).setVisibility(View.GONE);
        } else {
            findViewById(R.id.two_btn_ll).setVisibility(View.GONE);
            findViewById(R.id.sub_mit).setVisibility(View.VISIBLE);
        }
        // In single-button mode only onBtnListener is called, never the status listener. Dismissal
        // depends on autoDismiss alone, so passing false keeps the dialog open after submit.
        findViewById(R.id.sub_mit).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.submit();
                }
                if(autoDismiss){
                    dismiss();
                }
            }
        });

        // In the pair, dismissal happens only when onBtnListener is set, and autoDismiss is not
        // checked. If only a status listener is registered, it receives status and trainingId and
        // the dialog stays open.
        findViewById(R.id.sub_mit_2).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.submit();
                    dismiss();
                }
                if (onBtnStatusListener != null) {
                    onBtnStatusListener.submit(status,trainingId);
                }
            }
        });
        // Cancel follows the same rule as submit in the pair: it closes only when onBtnListener is
        // present.
        findViewById(R.id.cancel_btn).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.cancel();
                    dismiss();
                }
                if (onBtnStatusListener != null) {
                    onBtnStatusListener.cancel(status,trainingId);
                }
            }
        });
        // subMitBtn is the single-mode sub_mit view, so a custom label never reaches sub_mit_2. It
        // is read only here, which means setSubMitBtnTextString has no effect after the popup is
        // created.
        subMitBtn = findViewById(R.id.sub_mit);
        if(!StringUtils.isEmpty(subMitBtnString)){
            subMitBtn.setText(subMitBtnString);
        }
    }

    public void setTitleContent(String title,String content){
        // The update is posted to the UI thread, so callers may use any thread. Before onCreate
        // the views are null and nothing changes, and onCreate still shows the constructor's title
        // and content.
        app.runOnUiThread(() -> {
            if(titleTv!=null){
                titleTv.setText(title);
            }
            if(contentTv!=null){
                contentTv.setText(Html.fromHtml(content));
            }
        });

    }
    /**
     * Only the single sub_mit button reads this flag.
     */
    public void setAutoDismissStatus(boolean isAutoDismiss){
        autoDismiss = isAutoDismiss;
    }

    public interface OnBtnListener {
        /**
         * 提交回调
         */
        void submit();
        void cancel();
    }
    public interface OnBtnStatusListener {
        /**
         * 提交回调
         */
        void submit(String status, String trainingId);
        void cancel(String status, String trainingId);
    }
    public void setOnBtnListener(OnBtnListener mOnBtnListener) {
        this.onBtnListener = mOnBtnListener;
    }

    public void setOnBtnStatusListener(OnBtnStatusListener onBtnStatusListener) {
        this.onBtnStatusListener = onBtnStatusListener;
    }
    public void setSubMitBtnTextString(String subMitBtnString){
        this.subMitBtnString = subMitBtnString;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus(){
        return status;
    }

//        设置最大宽度，看需要而定
        @Override
        protected int getMaxWidth() {
            return SizeUtils.dp2px(getContext(),350);
        }

//        设置最大高度，看需要而定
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
