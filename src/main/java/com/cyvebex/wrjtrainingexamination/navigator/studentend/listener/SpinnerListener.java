/*
 * Writes a spinner choice into a shared ApplyClassVO, choosing which of three values to set from
 * the prompt string given at construction. The listener keeps the caller's reference, so whoever
 * passed the object sees each update. Selections arriving while the static
 * SpinnerItemUtils.isUserClicked flag is false are dropped.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;

public class SpinnerListener implements AdapterView.OnItemSelectedListener {

    private String prompt;
    ApplyClassVO applyClassVO;

    public SpinnerListener(String prompt, ApplyClassVO applyClassVO) {
        this.prompt = prompt;
        this.applyClassVO = applyClassVO;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Ignore selections that were not made by the user
        if (!SpinnerItemUtils.isUserClicked) return;
        // A null object turns every selection into a no-op. The stored value is the zero-based
        // adapter index, so picking the third item stores 2.
        if (applyClassVO != null)
            // The prompt tells which field of the application this spinner fills
            switch (prompt) {
                case "请选择机型":
                    applyClassVO.setAirValue(pos);
                    break;
                case "请选择级别":
                    applyClassVO.setLevelValue(pos);
                    break;
                case "请选择执照等级":
                    applyClassVO.setContentValue(pos);
                    break;
                // An unrecognised prompt leaves the object unchanged.
                default:
                    break;
            }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
