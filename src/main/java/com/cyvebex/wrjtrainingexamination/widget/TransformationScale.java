/*
 * A Glide target that shows a loaded bitmap and then sets the image view's height to match the
 * bitmap's aspect ratio at the view's width. The image is stretched with FIT_XY into that exactly
 * proportioned box.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide 加载目标：图片按控件宽度等比缩放，控件高度随图片比例调整
 */
public class TransformationScale extends ImageViewTarget<Bitmap> {

    public TransformationScale(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // A missing or zero-width bitmap would break the ratio below, so only the image is set.
        if (resource == null || resource.getWidth() == 0) {
            return;
        }
        // Before layout the view's width is 0, so the parent's inner width is tried, then the
        // bitmap's own width.
        int width = view.getWidth();
        if (width <= 0 && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        if (width <= 0) {
            width = resource.getWidth();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // Example: a width of 300 and a 600x400 bitmap give 300 * 400 / 600 = 200, plus the
        // vertical padding.
        params.height = Math.round(width * (float) resource.getHeight() / resource.getWidth())
                + view.getPaddingTop() + view.getPaddingBottom();
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(params);
    }
}
