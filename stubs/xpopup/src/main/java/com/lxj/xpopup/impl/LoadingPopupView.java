// Stand-in for the XPopup library: a centred spinner with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_stub_loading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    private void applyTitle() {
        TextView view = findViewById(R.id.tv_title);
        if (view != null) {
            view.setText(title);
            view.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}
