/*
 * Opens the 全部试题查看 screen through openBank, once for a member and once for a formal student. The
 * member test changes the student's identity in the test server's store, and formalStudentAgain
 * puts it back after every test so later tests again see a formal student.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "全部试题查看" on a member's home shows every question of the major with its answer and explanation. */
public class PaperViewerActivityTest extends PaperJobTestBase {

    @After
    public void formalStudentAgain() {
        // Runs after each test, failing or not, restoring identity 1.
        server.store().userByPhone(STUDENT).put("studentIdentity", 1);
    }

    @Test
    public void allQuestionsShowTheirAnswers() throws Exception {
        // The identity is changed before openBank is called, so the screen is opened as a member.
        server.store().userByPhone(STUDENT).put("studentIdentity", 3); // 会员
        Activity viewer = openBank("全部试题查看");
        assertEquals("多旋翼", text(viewer.getWindow().getDecorView(), R.id.title_tv));
        // Three pages, one per question in the bank, in the same order as the other tests answer
        // them.
        assertEquals(3, ((ViewPager2) viewer.findViewById(R.id.viewpager)).getAdapter().getItemCount());
        View first = page(viewer, 0);
        assertEquals("正确答案：A", text(first, R.id.question_answer));
        assertTrue(texts(viewer).contains("解析：多旋翼靠各旋翼的转速差产生力矩。"));
        View judge = page(viewer, 2);
        assertEquals("正确答案：正确", text(judge, R.id.question_answer));
        RecyclerView options = judge.findViewById(R.id.question_answer_recycler);
        // Only the right option, 正确 at position 0, is marked; 错误 at position 1 is not.
        assertTrue(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_answer_item).isSelected()); // 正确
        assertTrue(!options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_answer_item).isSelected()); // 错误
    }

    /** A formal student's bank (its questions, or the empty page when it has none) opens as a page filling the pager. */
    @Test
    public void aFormalStudentsBankOpens() throws Exception {
        Activity viewer = openBank("全部试题查看");
        View first = page(viewer, 0);
        assertTrue(first.isShown() && first.getHeight() > 0);
        // Equal heights show the page fills the whole pager rather than wrapping its content.
        assertEquals(viewer.findViewById(R.id.viewpager).getHeight(), first.getHeight());
    }
}
