/*
 * Wraps an Android Dialog that, when built from a layout resource, drops the title bar, shows that
 * layout and styles its window according to the round flag; the other constructors only keep the
 * context and leave content setup to the caller.
 */
package com.clj.fastble.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.clj.fastble.R;

public class ZSLCenterDialog extends Dialog {
    private Context mContext;
    private boolean mIsRound = false;

    public ZSLCenterDialog(Context context){
        super(context);
        this.mContext = context;
    }

    protected ZSLCenterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener){
        super(context,cancelable,cancelListener);
        this.mContext = context;
    }

    public ZSLCenterDialog(Context context,int theme){
        super(context,theme);
        this.mContext = context;
    }

    public ZSLCenterDialog(int layoutRes, Context context){
        super(context);
        init(layoutRes);
    }

    /**
     * The flag must be assigned before init runs, because init reads it to choose the window
     * style.
     */
    public ZSLCenterDialog(int layoutRes, Context context, boolean isRound){
        super(context,R.style.MyDialogStyle);
        mIsRound = isRound;
        init(layoutRes);
    }

    private void init(int layoutRes) {
        // The feature request has to come before setContentView, since Android rejects window
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        Window window = getWindow();
        // When the flag is false, a touch outside closes the dialog over the drawable background;
        // when it is true, the dialog stays open and nothing behind it is dimmed.
        if (!mIsRound) {
            setCanceledOnTouchOutside(true);
            window.setBackgroundDrawableResource(R.drawable.dialog_bg_circle);
        }else {
            setCanceledOnTouchOutside(false);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

}
