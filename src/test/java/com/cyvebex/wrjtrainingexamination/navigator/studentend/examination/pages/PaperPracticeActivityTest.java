package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Practice mode asks for its settings first, keeps them, and ends the set with the accuracy; a later visit offers to resume. */
public class PaperPracticeActivityTest extends PaperJobTestBase {

    @Test
    public void settingsAreKeptAndTheSetEndsWithItsAccuracy() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_mock).performClick();
        Activity paper = followStarted();
        assertTrue(paper instanceof PaperPracticeActivity);
        // The first visit opens the settings by itself; the settings stay out of sight otherwise.
        assertTrue(paper.findViewById(R.id.bottom_menu).isShown());
        RadioGroup content = paper.findViewById(R.id.rg_select_trainingContent);
        touch(content.getChildAt(1)); // 超视距
        touch(paper.findViewById(R.id.sub_mit));
        settle(1500);
        assertFalse(paper.findViewById(R.id.bottom_menu).isShown());

        choose(paper, 0, 1); // wrong
        assertFalse(page(paper, 0).findViewById(R.id.btn_submit_for_multiple).isShown()); // a single choice hands in on its own
        View multiple = choose(paper, 1, 0, 1);
        touch(multiple.findViewById(R.id.btn_submit_for_multiple));
        settle(500);
        choose(paper, 2, 0); // right, the last: the summary shows
        settle(1000);
        List<String> texts = texts(paper);
        assertTrue(texts.contains("正确率：67%"));
        assertTrue(texts.contains("未练习题目：0"));
        paper.finish();
        settle(500);

        home.findViewById(R.id.ll_mock).performClick();
        Activity again = followStarted();
        assertTrue(texts(again).contains("是否继续上次的进度？"));
        tap(again, "确认"); // resume: the answers and the accuracy come back
        assertEquals("当前正确率:67%", text(again.getWindow().getDecorView(), R.id.rate_tv));
        assertEquals("已选答案：正确", text(page(again, 2), R.id.question_user_answer));
        RecyclerView judge = page(again, 2).findViewById(R.id.question_answer_recycler);
        assertTrue(judge.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_answer_item).isSelected()); // 正确
        // The kept settings stay out of sight until the settings button opens them.
        assertFalse(again.findViewById(R.id.bottom_menu).isShown());
        touch(again.findViewById(R.id.btn_setting));
        settle(500);
        RadioGroup kept = again.findViewById(R.id.rg_select_trainingContent);
        assertTrue(kept.isShown());
        assertTrue(((RadioButton) kept.getChildAt(1)).isChecked());
    }
}
