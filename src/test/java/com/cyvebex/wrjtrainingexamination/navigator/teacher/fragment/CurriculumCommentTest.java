/*
 * Drives the teacher's comment flow through the screens. It signs in as TEACHER, opens the plan
 * screen for class 301, opens the comments list, then adds, edits and deletes one comment of its
 * own, checking the visible texts and toasts after each step. submit does the add/edit screen's
 * part: it checks the prefilled text, sends, and expects the screen to finish. shownText and
 * withText find a displayed TextView by exact text, skipping hidden subtrees so that only labels
 * actually on screen are clicked. The second test launches the add screen alone and checks that an
 * empty comment is refused.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCurriculumPlanActivity;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A teacher writes, edits and deletes a comment on a student of a class in training. */
public class CurriculumCommentTest extends JobTestBase {

    /**
     * A comment by another teacher. It must be listed before and after this teacher's changes, and
     * it must never be removed by them.
     */
    private static final String OTHERS = "起降平稳，航线转弯偏快。";

    @Test
    public void teacherAddsEditsAndDeletesACommentAndTheListFollows() throws Exception {
        signIn(TEACHER);
        // as the training statistics list opens a class (ParticipateFragment)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), TrainingCurriculumPlanActivity.class)
                .putExtra("classId", "301").putExtra("startTime", "2024-03-01");
        Activity plan = launch(TrainingCurriculumPlanActivity.class, open);
        // shownText asserts the label is visible, so the button must be on screen and not merely
        // inflated.
        shownText(plan, "点评学员").performClick();
        Activity comments = followStarted();
        assertEquals(CurriculumCommentActivity.class, comments.getClass());
        // another teacher's comment is shown without edit or delete
        assertTrue(texts(comments).contains(OTHERS));
        // This teacher has no comment yet, so no delete label may appear anywhere; the other
        // teacher's entry therefore carries none.
        assertFalse(texts(comments).contains("删除"));

        comments.findViewById(R.id.add).performClick();
        // Adding starts from an empty field, so the expected prefill is "".
        submit(followStarted(), "", "悬停稳定两分钟");
        assertEquals("点评成功", lastToast());
        assertTrue(texts(comments).contains("悬停稳定两分钟"));
        // The byline is expected to join the teacher's name with the value
        // CurriculumPlanFragment.date holds at this point.
        assertTrue(texts(comments).contains("李教员 | " + CurriculumPlanFragment.date));

        // Only one comment belongs to this teacher, so the first visible "编辑" is on its own entry.
        shownText(comments, "编辑").performClick();
        submit(followStarted(), "悬停稳定两分钟", "悬停稳定，可练航线");
        assertTrue(texts(comments).contains("悬停稳定，可练航线"));
        assertFalse(texts(comments).contains("悬停稳定两分钟"));

        shownText(comments, "删除").performClick();
        // Deleting first shows a confirmation popup; the pause lets it attach to the decor view
        // before it is searched for.
        settle(500);
        GLJKTipsPopup confirm = first(comments.getWindow().getDecorView(), GLJKTipsPopup.class);
        assertNotNull("delete asks first", confirm);
        // The popup's sub_mit_2 confirms. The longer wait covers the deletion and the refreshed
        // list before the toast and texts are read.
        touch(confirm.findViewById(R.id.sub_mit_2));
        settle(1500);
        assertEquals("删除成功", lastToast());
        assertFalse(texts(comments).contains("悬停稳定，可练航线"));
        assertTrue(texts(comments).contains(OTHERS));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // Launched with no extras, the add screen still checks the text before sending anything.
        Activity add = launch(CurriculumAddCommentActivity.class);
        add.findViewById(R.id.add).performClick();
        assertEquals("点评内容不能为空", lastToast());
        // After the refusal the screen stays open, unlike the successful sends in submit.
        assertFalse(add.isFinishing());
    }

    /** Types the comment on the add/edit screen (which shows `before`) and sends it. */
    private static void submit(Activity screen, String before, String comment) {
        assertEquals(CurriculumAddCommentActivity.class, screen.getClass());
        EditText text = screen.findViewById(R.id.comment_ed);
        // The add/edit screen must open prefilled with the comment's current text when editing, or
        // with an empty field when adding.
        assertEquals(before, text.getText().toString());
        text.setText(comment);
        screen.findViewById(R.id.add).performClick();
        // The wait lets the send complete and the screen begin finishing before isFinishing is
        // checked.
        settle(2000);
        assertTrue(screen.isFinishing());
    }

    private static TextView shownText(Activity activity, String text) {
        TextView view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on " + activity.getClass().getSimpleName(), view);
        return view;
    }

    private static TextView withText(View view, String text) {
        // A hidden view ends the search of its whole subtree, so a matching label inside an
        // invisible row is never returned.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first over children in order, so the first match in layout order
        // wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
