/*
 * Stars two questions in sequential practice, unstars the first again, then opens the favourites
 * book from the home screen and checks what it lists. The label under the star flips between 已收藏
 * and 收藏题 with each touch, so it shows each step took.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Questions starred while practising are kept in the favourites book; a question unstarred again is not. */
public class PaperCollectionQuestionActivityTest extends PaperJobTestBase {

    @Test
    public void favouritesBookHoldsTheQuestionsStillStarred() throws Exception {
        Activity home = signIn(STUDENT);
        Activity practice = openPaper(PaperTestActivity.class, PaperPageTypeEnum.ALL_QUESTIONS_SEQUENTIAL_PRACTICE.getId());
        // Pages 0 and 1 are starred one after the other; each touch is followed by a wait before
        // the label is read.
        for (int i = 0; i < 2; i++) {
            page(practice, i);
            touch(practice.findViewById(R.id.btn_collection));
            settle(800);
            assertEquals("已收藏", text(practice.getWindow().getDecorView(), R.id.collection));
        }
        // A second touch on page 0 removes that star, leaving only the page-1 question.
        page(practice, 0);
        touch(practice.findViewById(R.id.btn_collection));
        settle(800);
        assertEquals("收藏题", text(practice.getWindow().getDecorView(), R.id.collection));
        practice.finish();

        home.findViewById(R.id.paper_collection).performClick();
        Activity book = followStarted();
        assertEquals(PaperCollectionQuestionActivity.class, book.getClass());
        settle(1500);
        List<String> texts = texts(book);
        // 答题进度0/1 means one question in the book and none answered there, so the unstarred one is
        // gone.
        assertTrue(texts.toString(), texts.contains("答题进度0/1"));
        assertTrue(texts.stream().anyMatch(t -> t.contains("起飞前应检查哪些项目？")));
    }
}
