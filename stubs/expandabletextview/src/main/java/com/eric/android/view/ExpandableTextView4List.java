// Stand-in for the list variant of ExpandableTextView: a recycled row sets its text together with its own expanded state.
package com.eric.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class ExpandableTextView4List extends ExpandableTextView {

    public ExpandableTextView4List(Context context) {
        super(context);
    }

    public ExpandableTextView4List(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean expanded) {
        setText(text);
        setExpanded(expanded);
    }
}
