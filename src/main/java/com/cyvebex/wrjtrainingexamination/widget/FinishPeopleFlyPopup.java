/*
 * Centered confirmation popup that shows a title and a message and offers submit, cancel and close
 * actions. The constructor takes the texts, and onCreate puts them into the views. The close icon
 * and cancel button only dismiss, while submit calls the registered onSubMitClick without
 * dismissing, leaving that to the caller.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**完成人员起飞弹窗
 *
 */
public class FinishPeopleFlyPopup extends CenterPopupView {


    /**
     * The constructor casts the context to BaseActivity, so passing any other Context throws
     * ClassCastException.
     */
    BaseActivity app;
    private String title;
    private String content;

    public interface onSubMitClick{
        void subMit();
    }
    private onSubMitClick onSubMitClick;

    public FinishPeopleFlyPopup(Context context,String title,String content) {
        super(context);
        this.app = (BaseActivity) context;
        this.content = content;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_finish_people_fly;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        // Does not dismiss; with no callback set, the tap has no effect.
        findViewById(R.id.sub_mit).setOnClickListener(v -> {
            if(onSubMitClick != null){
                onSubMitClick.subMit();
            }
        });

        TextView titleTv = findViewById(R.id.title);
        TextView contentTv = findViewById(R.id.content);
        titleTv.setText(title);
        contentTv.setText(content);

    }


    @Override
    protected int getMaxWidth() {
        // Caps the width at 330 dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(getContext(),330);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {

        return super.getPopupAnimator();
    }

    /**
     * Can be set even after showing, since the click handler reads the field at tap time.
     */
    public void setSubMitOnClick(onSubMitClick onSubMitClick){
        this.onSubMitClick = onSubMitClick;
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
