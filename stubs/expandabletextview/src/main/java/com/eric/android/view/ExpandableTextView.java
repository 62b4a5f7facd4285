// Stand-in for the ExpandableTextView widget: text cut to a few lines, with a label that expands or collapses it.
package com.eric.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Both children are AppCompatTextViews: the text, and the label that toggles it. The label shows
 * only when the text needs more than COLLAPSED_LINES lines.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 2;

    private final AppCompatTextView content;
    private final AppCompatTextView toggle;
    private boolean expanded;
    private OnToggleListener toggleListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new AppCompatTextView(context);
        toggle = new AppCompatTextView(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(v -> {
            setExpanded(!expanded);
            if (toggleListener != null) {
                toggleListener.onToggle(expanded);
            }
        });
        setExpanded(false);
    }

    public void setText(CharSequence text) {
        content.setText(text);
    }

    public void setToggleListener(OnToggleListener listener) {
        toggleListener = listener;
    }

    protected void setExpanded(boolean expanded) {
        this.expanded = expanded;
        toggle.setText(expanded ? "收起" : "展开");
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        content.setMaxLines(Integer.MAX_VALUE);
        toggle.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content.getLineCount() > COLLAPSED_LINES) {
            toggle.setVisibility(VISIBLE);
            if (!expanded) {
                content.setMaxLines(COLLAPSED_LINES);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public interface OnToggleListener {

        void onToggle(boolean isExpand);
    }
}
