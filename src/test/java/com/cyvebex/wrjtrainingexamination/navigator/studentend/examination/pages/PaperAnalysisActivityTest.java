/*
 * Signs a student in, hands in a chapter exam with exactly one wrong answer, opens its analysis
 * and follows that question's image and video explanations. The answers are chosen so the
 * wrong-only tab holds a single page, which makes its content predictable. shownPage is how each
 * check reaches the page the pager currently shows.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A handed-in chapter exam is reviewed, all or the wrong questions only, with its image and video explanations. */
public class PaperAnalysisActivityTest extends PaperJobTestBase {

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child, so the holder at
     * the current item is the page on screen; findViewHolderForAdapterPosition returns null for an
     * unbound position, so this needs the pager laid out first.
     */
    private static View shownPage(Activity analysis) {
        ViewPager2 pager = analysis.findViewById(R.id.paper_viewpager);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    @Test
    public void wrongQuestionsAreReviewedWithTheirExplanations() throws Exception {
        Activity exam = startChapterExam(signIn(STUDENT));
        choose(exam, 0, 1); // single: B, wrong
        choose(exam, 1, 0, 1); // multiple: AB, right
        choose(exam, 2, 0); // true/false: 正确, right
        touch(exam.findViewById(R.id.btn_submit));
        settle(1500);
        touch(exam.getWindow().getDecorView().findViewById(R.id.btn_analysis));
        Activity analysis = followStarted();
        assertEquals(PaperAnalysisActivity.class, analysis.getClass());
        // Three questions with two right: only the single choice, answered B against A, is wrong.
        assertEquals("共计\n3题", ((TextView) analysis.findViewById(R.id.paper_total_count)).getText().toString());
        assertEquals("答对\n2题", ((TextView) analysis.findViewById(R.id.paper_right_count)).getText().toString());

        TabLayout tabs = analysis.findViewById(R.id.paper_tab_layout);
        // Tab 1 holds only the wrong questions; with one wrong answer its pager holds one page,
        // question 701's.
        tabs.selectTab(tabs.getTabAt(1));
        settle(300);
        ViewPager2 pager = analysis.findViewById(R.id.paper_viewpager);
        assertEquals(1, pager.getAdapter().getItemCount());
        View page = shownPage(analysis);
        assertTrue(text(page, R.id.question_txt).contains("多旋翼无人机通过什么改变飞行姿态"));

        touch(page.findViewById(R.id.analysis_twjx_btn));
        Activity image = followStarted();
        assertEquals(AnalysisImageViewActivity.class, image.getClass());
        // The image screen gets the explanation as a server path in an intent extra, not as a full
        // address.
        assertEquals("/files/analysis-701.png", image.getIntent().getStringExtra("questionImageAnalytic"));
        // the photo viewer stays closed until the picture is tapped, then covers the whole screen
        View viewer = image.findViewById(R.id.image_view_pager);
        assertEquals(View.GONE, viewer.getVisibility());
        touch(image.findViewById(R.id.iv));
        settle(600);
        assertTrue(viewer.isShown());
        assertEquals(image.findViewById(android.R.id.content).getHeight(), viewer.getHeight());
        // The player prepares the analysis video as soon as its page opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(HttpHostConfig.HOST_FILE + "/files/analysis-701.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The media info added above must be in place before this touch, since the video screen
        // prepares its source as it opens; MediaInfo(1000, 0) gives a one-second clip with no
        // preparation delay.
        touch(page.findViewById(R.id.analysis_spjx_btn));
        assertEquals(AnalysisVideoViewActivity.class, followStarted().getClass());
    }
}
