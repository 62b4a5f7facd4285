/*
 * A frame that inflates layout_tiktok_view into itself, so every constructor path gets the same
 * child views.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 短视频页的画面层：视频封面图（R.id.thumb）
 */
public class TikTokView extends FrameLayout {

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated views its direct children.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this, true);
    }
}
