// Stand-in for the XPopup library: a bottom popup listing texts; a tap reports the row picked.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] items;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] items, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.items = items;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_stub_bottom_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        LinearLayout list = findViewById(R.id.xpopup_stub_items);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        // Each row here is a plain TextView added to a LinearLayout, with no icon or checked mark,
        // unlike XPopup, which lists the items in a RecyclerView.
        for (int i = 0; items != null && i < items.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(items[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(0xFF333333);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
                if (selectListener != null) {
                    selectListener.onSelect(position, items[position]);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
