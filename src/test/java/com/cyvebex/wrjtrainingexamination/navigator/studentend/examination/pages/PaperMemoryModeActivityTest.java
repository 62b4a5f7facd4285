package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.PlayerActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.service.MusicService;
import com.cyvebex.wrjtrainingexamination.util.EasyFloatUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Memory mode shows each question with its answer, queues it to be read aloud and marks it remembered after three seconds on its page; its floating button opens the player that reads it. */
public class PaperMemoryModeActivityTest extends PaperJobTestBase {

    private MusicService.MusicServiceBinder player;

    /** The read-aloud service the screen binds, kept to see what it plays. */
    @Before
    public void keepMusicService() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MusicService.class);
        player = (MusicService.MusicServiceBinder) Robolectric.setupService(MusicService.class).onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, MusicService.class), player);
    }

    /** Each test starts and ends with no question remembered. */
    @Before
    @After
    public void forgetRemembered() {
        server.store().list("chapterRememberRecord").clear();
    }

    @Test
    public void shownQuestionIsQueuedForReadingAndRememberedAfterThreeSeconds() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_study_paper).performClick();
        Activity paper = followStarted();
        assertEquals("记忆模式", text(paper.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("正确答案：A", text(page(paper, 0), R.id.question_answer));
        assertEquals(spoken("701"), queued());
        settle(3500);
        assertEquals(List.of("701"), remembered());

        page(paper, 1);
        settle(3500);
        assertEquals(spoken("702"), queued());
        assertEquals(List.of("701", "702"), remembered());
        assertTrue(texts(paper).contains("进度2/3"));
    }

    /** The player screen reads the queued question at once; pause stops it and next reads the next question. */
    @Test
    public void floatingButtonOpensThePlayerThatReadsPausesAndGoesToTheNextQuestion() throws Exception {
        // Robolectric's MediaPlayer plays what it is told about: each part lasts a minute.
        for (String question : new String[]{"701", "702"}) {
            spoken(question).forEach(url -> ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0)));
        }
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_study_paper).performClick();
        Activity paper = followStarted();
        paper.getWindow().getDecorView().findViewWithTag(EasyFloatUtils.FLOAT_TAG).findViewById(R.id.screen_switch).performClick();
        Activity screen = followStarted();
        assertEquals(PlayerActivity.class, screen.getClass());
        assertTrue(player.isPlaying());
        assertEquals(spoken("701").get(0), player.getCurrentMusic().songUrl);
        assertEquals("题干", text(screen.getWindow().getDecorView(), R.id.question_status));

        screen.findViewById(R.id.play_or_pause).performClick();
        assertFalse(player.isPlaying());

        screen.findViewById(R.id.play_next).performClick();
        settle(1500);
        assertEquals(spoken("702"), queued());
        assertTrue(player.isPlaying());
        assertEquals(spoken("702").get(0), player.getCurrentMusic().songUrl);
    }

    /** The stem, the options and the explanation, in the order they are read. */
    private static List<String> spoken(String question) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{"text", "item", "result"}) {
            parts.add(server.url() + "/files/read/" + question + "-" + part + ".mp3");
        }
        return parts;
    }

    private List<String> queued() {
        List<String> urls = new ArrayList<>();
        player.getPlayingList().forEach(music -> urls.add(music.songUrl));
        return urls;
    }

    private static List<String> remembered() {
        List<String> ids = new ArrayList<>();
        for (JSONObject r : server.store().list("chapterRememberRecord")) {
            ids.add(r.getString("questionId"));
        }
        return ids;
    }
}
