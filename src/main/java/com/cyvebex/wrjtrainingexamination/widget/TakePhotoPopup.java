/*
 * Bottom sheet offering camera, album and cancel choices. The camera and album buttons call the
 * matching OnEnterListener method and then close the sheet; with no listener set they do nothing,
 * not even close. Cancel always closes it without any callback.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class TakePhotoPopup extends BottomPopupView {

    private OnEnterListener onEnterListener;

    public TakePhotoPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_take_photo;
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
        return super.getMaxWidth();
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
        // The listener is read at click time, so setOnBtnListener may be called after the popup is
        // created.
        findViewById(R.id.photo_btn).setOnClickListener(view -> {
            if (onEnterListener != null) {
                onEnterListener.onPhoto();
                smartDismiss();
            }
        });
        findViewById(R.id.album_btn).setOnClickListener(view-> {
            if (onEnterListener != null) {
                onEnterListener.onAlbum();
                smartDismiss();
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(view-> smartDismiss());
    }


    /**
     * Holds a single listener; a second call replaces the first.
     */
    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    public interface OnEnterListener {
        void onPhoto();
        void onAlbum();
    }

}
