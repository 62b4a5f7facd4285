/*
 * Stores the picked spinner index in the package-visible position field, but only when the prompt
 * equals the class-selection string; selections under any other prompt leave it unchanged.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.listener;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerJsonListener implements AdapterView.OnItemSelectedListener {

    private String prompt;
    /**
     * Starts as the constructor argument, which may be null, until a matching selection replaces
     * it with the zero-based index.
     */
    Integer position;

    public SpinnerJsonListener(String prompt, Integer position) {
        this.prompt = prompt;
        this.position = position;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only the class spinner records its selected position
        if (prompt.equals("请选择班级")) {
            position = pos;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
