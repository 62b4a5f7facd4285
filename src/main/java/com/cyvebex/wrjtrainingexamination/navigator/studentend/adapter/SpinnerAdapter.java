/*
 * ArrayAdapter for a spinner whose last list element is a placeholder. That element is left out of
 * the count, and any position at or past it renders grey prompt text instead of the element.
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

public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    private Context context;
    private int resource;
    private List<T> objects;
    private int textId;
    private String prompt;
    private LayoutInflater infalter;
    public SpinnerAdapter(Context context, int resource, int textId, List<T> objects, String prompt) {
        super(context, resource, objects);

        this.context = context;
        this.resource = resource;
        this.objects = objects;
        this.textId = textId;
        this.prompt = prompt;
        infalter = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With four elements, positions 0 to 2 use the normal view. Position 3 draws the prompt
        // from a freshly inflated layout and ignores convertView.
        if (position >= this.objects.size() - 1) {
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
        int count = super.getCount();
        // Hides the trailing placeholder from the count; an empty list stays at 0 instead of going
        // negative.
        return count > 0 ? count - 1 : count;
    }
}
