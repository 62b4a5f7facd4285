/*
 * Shows a centered popup with a QR code built from codeStr, with a comma and flightType added when
 * flightType is not empty, and redraws it every 15 seconds with a fresh timestamp. onCreate draws
 * a first image, then starts a Handler loop whose runnable reposts itself; the window attach and
 * detach callbacks restart and stop that loop. The close button calls the listener's cancel, if
 * one is set, before dismissing.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.CodeUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class TakeCardErCodePopup extends CenterPopupView {

    Activity app;
    OnBtnListener onBtnListener;
    String codeStr;
    String flightType = null;
    Handler handler;
    Runnable refreshRunnable;

    public TakeCardErCodePopup(Context context, String codeStr, String flightType) {
        super(context);
        // The cast throws ClassCastException unless the popup is built with an Activity context.
        app = (Activity) context;
        this.codeStr = codeStr;
        this.flightType = flightType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_take_card_er_code;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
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
    protected void onCreate() {
        super.onCreate();
        // Created before refreshRunnable, so by the time the attach and detach hooks see a
        // non-null runnable the handler exists; the no-argument constructor binds it to the looper
        // of the thread running onCreate.
        handler = new Handler();
        String dataStr = "";
        if (StringUtils.isEmpty(flightType)) {
            dataStr = codeStr;
        } else {
            dataStr = codeStr + "," + flightType;
        }
        int with = SizeUtils.dp2px(getContext(), 300);
        // This first image holds codeStr with no timestamp; the post below replaces it once the
        // message queue reaches it.
        Bitmap bitmap = CodeUtils.createImage(dataStr, with, with, null);
        ImageView code_iv = findViewById(R.id.code_iv);
        code_iv.setImageBitmap(bitmap);
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                //要转换的地址或字符串,可以是中文
                //生成二维码
                String time = String.valueOf(System.currentTimeMillis());
                // codeStr must parse as a JSON object here, or this call fails before the
                // repost.
                JSONObject jsonObject = JSONObject.parseObject(codeStr);
                // The timestamp changes the encoded text each cycle, e.g. codeStr {"a":1} becomes
                // an object with both a and codeTime, and with flightType X the payload then ends
                // in ",X".
                jsonObject.put("codeTime", time);
                int with = SizeUtils.dp2px(getContext(), 300);
                String payload = jsonObject.toJSONString();
                if (!StringUtils.isEmpty(flightType)) {
                    payload = payload + "," + flightType;
                }
                Bitmap bitmap = CodeUtils.createImage(payload, with, with, null);
                ImageView code_iv = findViewById(R.id.code_iv);
                code_iv.setImageBitmap(bitmap);
                //每隔15秒刷新
                handler.postDelayed(this, 15000);
            }
        };
        // Runs the first refresh as soon as the queue reaches it; each run then schedules the next
        // one itself.
        handler.post(refreshRunnable);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.cancel();
                }
                dismiss();
            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshRunnable != null) {
            // Removing first keeps a reattach from leaving two refresh loops running side by side.
            handler.removeCallbacks(refreshRunnable);
            handler.post(refreshRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (refreshRunnable != null) {
            // Stops the self-reposting loop so it no longer redraws the image once the view has
            // left the window.
            handler.removeCallbacks(refreshRunnable);
        }
        super.onDetachedFromWindow();
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public interface OnBtnListener {
        void submit();
        void cancel();
    }

}
