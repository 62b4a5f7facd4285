/*
 * Reads a question aloud part by part from a list the caller hands over. addPlayList replaces the
 * list without playing; MUSIC_PLAY, accepted only while the player screen is in front, starts at
 * the first part, and playOrPause starts, pauses or resumes. playFrom creates one MediaPlayer per
 * part, prepares it asynchronously and moves to the next index on completion, error or a bad
 * source; past the last part it schedules a MUSIC_NEXT request. The handler and the EventBus
 * callback both run on the main thread.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.Music;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 听题播放服务：依次播放当前试题的题干、选项、解析音频。
 * The memory-mode screen hands over the parts of the question on screen (addPlayList) and posts
 * MUSIC_PLAY; they are read aloud while the player screen is open. When a question has been read
 * the service asks for the next one (MUSIC_NEXT).
 */
public class MusicService extends Service {

    /**
     * True while the player screen (PlayerActivity) is in the foreground.
     */
    public static boolean isPlayActivity = false;

    /**
     * AppCache key: whether the options part (type 2) is read; read unless set to false.
     */
    public static final String KEY_READ_ITEM = "MUSIC_IS_READING_ITEM";

    /**
     * Progress is pushed every 500 ms; progressTask stops rescheduling once playing is false or
     * the player is gone.
     */
    private static final long PROGRESS_INTERVAL = 500;
    /**
     * Pause between the end of one question and the request for the next.
     */
    private static final long NEXT_QUESTION_DELAY = 1000;

    private final MusicServiceBinder binder = new MusicServiceBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Music> playingList = new ArrayList<>();
    private final List<OnStateChangeListenr> listeners = new ArrayList<>();
    private MediaPlayer player;
    private int currentIndex;
    /**
     * True from onPrepared until stop(); seekTo and playOrPause wait for it while the asynchronous
     * prepare runs.
     */
    private boolean prepared;
    private boolean playing;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && playing) {
                Music music = getCurrentMusic();
                for (OnStateChangeListenr listener : new ArrayList<>(listeners)) {
                    listener.onPlayProgressChange(player.getCurrentPosition(), player.getDuration(), music);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Reads the flag again when the delay ends, so leaving the player screen during that second
     * drops the request; stop() also cancels it.
     */
    private final Runnable nextQuestionTask = () -> {
        if (isPlayActivity) {
            EvenBusUtils.post(null, "MUSIC_NEXT");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        stop();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // Always restarts at the first part, dropping whatever part is playing.
        if ("MUSIC_PLAY".equals(eventData.getMsg()) && isPlayActivity && !playingList.isEmpty()) {
            playFrom(0);
        }
    }

    private Music getCurrentMusic() {
        return currentIndex < playingList.size() ? playingList.get(currentIndex) : null;
    }

    private boolean readItems() {
        return !AppCache.getInstance().isContainerKey(KEY_READ_ITEM) || AppCache.getInstance().decodeBoolean(KEY_READ_ITEM);
    }

    private void playFrom(int index) {
        // Releasing the previous player first keeps at most one MediaPlayer alive and cancels
        // pending ticks and next-question requests.
        stop();
        currentIndex = index;
        // Option parts are skipped when reading them is off: with parts of types 1, 2, 3,
        // finishing index 0 calls playFrom(1), which steps past the type 2 part and plays index 2.
        while (currentIndex < playingList.size() && playingList.get(currentIndex).type == 2 && !readItems()) {
            currentIndex++;
        }
        if (currentIndex >= playingList.size()) {
            // The question has been read: ask the paper screen for the next one.
            handler.postDelayed(nextQuestionTask, NEXT_QUESTION_DELAY);
            return;
        }
        Music music = playingList.get(currentIndex);
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Assigned before preparing, so a playOrPause during loading sees a player that is not
        // prepared and returns.
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            playing = true;
            for (OnStateChangeListenr listener : new ArrayList<>(listeners)) {
                listener.onPlay(music);
            }
            handler.post(progressTask);
        });
        // Returning true from the error listener marks the error handled, so MediaPlayer does not
        // also call the completion listener and skip a second part.
        mediaPlayer.setOnCompletionListener(mp -> playFrom(currentIndex + 1));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            playFrom(currentIndex + 1);
            return true;
        });
        try {
            mediaPlayer.setDataSource(music.songUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // An unreadable part is skipped.
            int next = currentIndex + 1;
            // Posting the skip lets this call return first, so a run of failing parts does not
            // nest playFrom calls; next is captured before the post runs.
            handler.post(() -> playFrom(next));
        }
    }

    /**
     * Keeps the list and currentIndex, so playOrPause can start the same part again; onPause goes
     * out only if something was playing, so repeated stops notify once.
     */
    private void stop() {
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(nextQuestionTask);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        if (playing) {
            playing = false;
            for (OnStateChangeListenr listener : new ArrayList<>(listeners)) {
                listener.onPause();
            }
        }
    }

    public class MusicServiceBinder extends Binder {

        /**
         * Replaces the list with the parts of the question now on screen.
         */
        public void addPlayList(List<Music> musicList) {
            // The given parts are copied into playingList, and nothing plays until MUSIC_PLAY or
            // playOrPause.
            stop();
            playingList.clear();
            playingList.addAll(musicList);
            currentIndex = 0;
        }

        public List<Music> getPlayingList() {
            return playingList;
        }

        public Music getCurrentMusic() {
            return MusicService.this.getCurrentMusic();
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * Pauses, resumes, or reads the current question again from its start.
         */
        public void playOrPause() {
            if (player != null && !prepared) {
                // Still loading; it starts by itself.
                return;
            }
            if (player != null && playing) {
                player.pause();
                playing = false;
                handler.removeCallbacks(progressTask);
                for (OnStateChangeListenr listener : new ArrayList<>(listeners)) {
                    listener.onPause();
                }
            } else if (player != null) {
                player.start();
                playing = true;
                for (OnStateChangeListenr listener : new ArrayList<>(listeners)) {
                    listener.onPlay(getCurrentMusic());
                }
                handler.post(progressTask);
            } else if (!playingList.isEmpty()) {
                // With no player it starts at currentIndex while that still points at a part, else
                // at 0; after playAllMusicFinish the index equals the size, so reading restarts at
                // the first part.
                playFrom(currentIndex < playingList.size() ? currentIndex : 0);
            }
        }

        public void seekTo(int millis) {
            if (player != null && prepared) {
                player.seekTo(millis);
            }
        }

        public void playStop() {
            stop();
        }

        /**
         * The last question has been read: playback ends here.
         */
        public void playAllMusicFinish() {
            stop();
            // Unlike running past the end in playFrom, this schedules no MUSIC_NEXT request.
            currentIndex = playingList.size();
        }

        public void registerOnStateChangeListener(OnStateChangeListenr listener) {
            // A listener added twice is stored once, so it gets each callback once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void unregisterOnStateChangeListener(OnStateChangeListenr listener) {
            listeners.remove(listener);
        }
    }

    public interface OnStateChangeListenr {
        void onPlay(Music music);

        void onPause();

        /**
         * @param played   毫秒
         * @param duration 毫秒
         */
        void onPlayProgressChange(long played, long duration, Music music);
    }
}
