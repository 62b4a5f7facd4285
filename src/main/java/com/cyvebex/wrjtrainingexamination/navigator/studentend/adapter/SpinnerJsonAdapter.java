/*
 * ArrayAdapter for a spinner that can reserve position 0 as a prompt. When needPrompt is set, the
 * closed spinner shows grey prompt text for position 0 and the drop-down list collapses that row
 * to nothing. The element at index 0 still counts as an item, so the list passed in must carry a
 * placeholder there. Without needPrompt it behaves like a plain ArrayAdapter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SpinnerJsonAdapter<T> extends ArrayAdapter<T> {

    private Context context;
    private int resource;
    private List<T> objects;
    private int textId;
    private String prompt;
    private LayoutInflater infalter;
    private final boolean needPrompt;

    public SpinnerJsonAdapter(Context context, int resource, int textId, List<T> objects, String prompt, boolean needPrompt) {
        super(context, resource, objects);

        this.context = context;
        this.resource = resource;
        this.objects = objects;
        this.textId = textId;
        this.prompt = prompt;
        this.needPrompt = needPrompt;
        infalter = LayoutInflater.from(this.context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View v;

        if (needPrompt && position == 0) {
            TextView textView = new TextView(getContext());
            v = textView;
            // 提示项在下拉列表中用一个高度为0、不可见的空视图代替
            textView.setHeight(0);
            textView.setVisibility(View.GONE);
        } else {
            // convertView is dropped and null is passed, so a recycled zero-height placeholder is
            // never handed back to the superclass as the view of a real row.
            v = super.getDropDownView(position, null, parent);
        }

        // Runs on every drop-down row request and turns off the list's vertical scroll bar.
        parent.setVerticalScrollBarEnabled(false);

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (needPrompt && position == 0) {
            convertView = infalter.inflate(resource, null);
            TextView textView = convertView.findViewById(textId);
            textView.setText(this.prompt);
            textView.setTextColor(Color.parseColor("#999999"));
        } else {
            convertView = super.getView(position, convertView, parent);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Unlike SpinnerAdapter, the count includes the prompt slot, because the prompt occupies
        // index 0 rather than the end.
        return super.getCount();
    }
}
