/*
 * Checks the official exam results, both as the Mine tab summarises them and as
 * OfficialExamResultActivity lists them. The test finds the MineFragment among the home activity's
 * fragments to read the theory and flight result fields. It then opens the list and lays out its
 * RecyclerView by hand at a fixed size, so that holders exist for both rows. Finally it reads a
 * passing row and a failing one.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.examlog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** "mine" shows the latest official exam result, and its list shows each with pass, fail or no result per part. */
public class OfficialExamResultActivityTest extends JobTestBase {

    /**
     * Reads the text of a view by id inside any view; the id must belong to a TextView or the cast
     * throws.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void officialResultsShowEachPartAndTheirLevel() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        View mine = null;
        // The last MineFragment found is used; if none is attached, mine stays null and the first
        // read throws.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.requireView();
            }
        }
        // The summary shows the score with one decimal, while the list row below shows the same
        // score without decimals.
        assertEquals("92.0", text(mine, R.id.tv_item_lilun_result));
        assertEquals("-", text(mine, R.id.tv_item_fly_result));

        mine.findViewById(R.id.img_check_official_detail).performClick();
        Activity results = followStarted();
        assertEquals(OfficialExamResultActivity.class, results.getClass());
        RecyclerView rows = results.findViewById(R.id.rv_official_exam_result_list);
        // Measuring at 320 by 1200 and laying out gives the list room for both rows, so
        // findViewHolderForAdapterPosition returns holders for positions 0 and 1 rather than null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 1200);
        assertEquals(2, rows.getAdapter().getItemCount());
        View passed = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("92", text(passed, R.id.tv_official_lilun_result));
        assertEquals("视距内", text(passed, R.id.tv_official_level_kind));
        assertEquals("驾驶员", text(passed, R.id.tv_official_level));
        assertEquals("多旋翼", text(passed, R.id.tv_official_model));
        View failed = rows.findViewHolderForAdapterPosition(1).itemView;
        TextView theory = failed.findViewById(R.id.tv_official_lilun_result);
        assertEquals("60", theory.getText().toString());
        // A failing theory score is drawn in the red error colour.
        assertEquals(results.getColor(R.color.red_error_text), theory.getCurrentTextColor());
        assertEquals("通过", text(failed, R.id.tv_official_zonghe_result));
        assertEquals("不通过", text(failed, R.id.tv_official_dimian_result));
        assertEquals("-", text(failed, R.id.tv_official_fly_result));
        assertEquals("超视距", text(failed, R.id.tv_official_level_kind));
    }
}
