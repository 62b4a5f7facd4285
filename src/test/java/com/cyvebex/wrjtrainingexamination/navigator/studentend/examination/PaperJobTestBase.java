package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.ChapterPaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.service.MusicService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paper screens: the read-aloud service they bind, and a student answering questions by tapping options. */
public abstract class PaperJobTestBase extends JobTestBase {

    @Before
    public void bindMusicService() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MusicService.class);
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MusicService.class), service.onBind(intent));
    }

    private static final String[] KEPT = {"chapterRecord", "examRecord", "collectionQuestion", "studyTimeRecord"};
    private final List<Object> before = new ArrayList<>();

    @Before
    public void rememberRecords() {
        for (String collection : KEPT) {
            before.addAll(server.store().list(collection));
        }
    }

    /** Answers, exams, favourites and saved progress of a test are not left to the next one. */
    @After
    public void forgetAnswers() {
        for (String collection : KEPT) {
            List<JSONObject> records = server.store().list(collection);
            synchronized (records) {
                records.removeIf(r -> before.stream().noneMatch(b -> b == r));
            }
        }
        server.store().cache.clear();
    }

    /** Opens a paper screen with the extras the home screen gives it (whole major 401). */
    protected static <T extends Activity> T openPaper(Class<T> screen, int pageType) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        intent.putExtra("INTENT_PAGE_TYPE", pageType);
        intent.putExtra("majorId", "401");
        intent.putExtra("majorName", "多旋翼");
        return launch(screen, intent);
    }

    /** The student signs in and taps this row of the home's whole-bank (全部试题) menu; the paper screen it opens. */
    protected static Activity openBank(String row) throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.theory_btn).performClick();
        settle(1000);
        assertTrue(tapRow(home.getWindow().getDecorView(), row));
        return followStarted();
    }

    /** The home screen's chapter-exam tab, then "开始考试" on its exam. */
    protected static Activity startChapterExam(Activity home) {
        RadioGroup types = home.findViewById(R.id.rg_select_zhuanye);
        types.check(types.getChildAt(1).getId());
        settle(1500);
        home.findViewById(R.id.mark_confirm_tv).performClick();
        Activity exam = followStarted();
        assertEquals(ChapterPaperActivity.class, exam.getClass());
        settle(2500);
        return exam;
    }

    /** The page of question i, shown as the user swipes to it. */
    protected static View page(Activity paper, int i) {
        ViewPager2 pager = paper.findViewById(R.id.viewpager);
        pager.setCurrentItem(i, false);
        settle(300);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the options of question i with a finger, in order (0 = A), and returns its page. */
    protected static View choose(Activity paper, int i, int... options) {
        for (int option : options) {
            RecyclerView list = page(paper, i).findViewById(R.id.question_answer_recycler);
            touch(list.findViewHolderForAdapterPosition(option).itemView);
            settle(300);
        }
        return page(paper, i);
    }

    /** Taps the shown view with this text (a dialog's button). */
    protected static void tap(Activity activity, String label) {
        tap(activity.getWindow().getDecorView(), label);
        settle(1500);
    }

    private static boolean tap(View view, String label) {
        if (view.isShown() && view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tap(((android.view.ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the shown text with this label where a user would: on it, or on the row or item it sits in. */
    protected static boolean tapRow(View view, String label) {
        if (view.isShown() && view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((android.view.ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lays a list out at a phone's size and returns the view of its item i. */
    protected static View item(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The page shows the user's answer in the "right" colour (green), not the "wrong" one (red). */
    protected static boolean shownRight(View page) {
        CharSequence text = ((TextView) page.findViewById(R.id.question_user_answer)).getText();
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor() == page.getContext().getColor(R.color.green_right_text);
    }

    /** The answers the backend keeps for the student: question:answer:verdict. */
    protected static List<String> keptAnswers() {
        List<String> kept = new ArrayList<>();
        for (JSONObject r : server.store().list("chapterRecord")) {
            if ("101".equals(r.getString("userId"))) {
                kept.add(r.getString("questionId") + ":" + r.getString("answer") + ":" + r.getString("resultType"));
            }
        }
        return kept;
    }
}
