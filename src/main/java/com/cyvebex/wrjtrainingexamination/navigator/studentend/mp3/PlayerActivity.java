/*
 * Binds to MusicService when created and registers a listener that copies the play/pause state,
 * the current part's labels and the progress into the views; once connected it starts reading if
 * nothing is playing. Moving to another question, collecting and opening the answer card are
 * requests posted on EventBus, and the replies that come back update the loading text and the
 * collect icon. The static MusicService.isPlayActivity flag is true from onCreate/onResume until
 * onPause/onDestroy, and the service reads it before playing or requesting the next question.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.SeekBar;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPlayerBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.Music;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.service.MusicService;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * 听题播放器：朗读记忆模式当前试题，并可切换上一题、下一题、收藏、打开答题卡。
 * The paper screen underneath does the paging; this screen talks to it through EventBus
 * (MUSIC_PRE / MUSIC_NEXT / MUSIC_COLLECT / MUSIC_SHOW_CARD) and to MusicService for playback.
 */
public class PlayerActivity extends BaseActivity {

    private ActivityPlayerBinding binding;
    private MusicService.MusicServiceBinder serviceBinder;
    /**
     * True while the user drags the seek bar; progress ticks then leave the bar alone so the thumb
     * does not jump back, while the time labels keep updating.
     */
    private boolean seeking;

    private final MusicService.OnStateChangeListenr stateListener = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music music) {
            binding.playOrPause.setImageResource(R.mipmap.player_stop_icon);
            showMusic(music);
        }

        @Override
        public void onPause() {
            binding.playOrPause.setImageResource(R.mipmap.player_start_icon);
        }

        @Override
        public void onPlayProgressChange(long played, long duration, Music music) {
            // A non-positive duration leaves the bar as it is; e.g. played 15500 and duration
            // 62000 set max 62000 and progress 15500, putting the thumb at one quarter.
            if (duration > 0 && !seeking) {
                binding.seekbar.setMax((int) duration);
                binding.seekbar.setProgress((int) played);
            }
            binding.currentTime.setText(formatTime(played));
            // The clamp keeps the label readable: formatTime(-5000) would give -5 seconds and
            // print 00:-5, while 0 prints 00:00.
            binding.totalTime.setText(formatTime(Math.max(duration, 0)));
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because MusicService.onBind returns its MusicServiceBinder; the
            // listener is registered first so the playOrPause below already reaches the views.
            serviceBinder = (MusicService.MusicServiceBinder) service;
            serviceBinder.registerOnStateChangeListener(stateListener);
            showMusic(serviceBinder.getCurrentMusic());
            // Opening the player reads the current question aloud.
            if (!serviceBinder.isPlaying()) {
                serviceBinder.playOrPause();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBinder = null;
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleInclude.titleTv.setText("听题");
        binding.titleInclude.backBtn.setOnClickListener(v -> finish());
        binding.closeIv.setOnClickListener(v -> finish());
        binding.playOrPause.setOnClickListener(v -> {
            if (serviceBinder != null) {
                serviceBinder.playOrPause();
            }
        });
        binding.playPre.setOnClickListener(v -> {
            // The loading text stays until onPlay for the new question's first part arrives,
            // because showMusic then rewrites questionStatus.
            showLoading();
            EvenBusUtils.post(null, "MUSIC_PRE");
        });
        binding.playNext.setOnClickListener(v -> {
            showLoading();
            EvenBusUtils.post(null, "MUSIC_NEXT");
        });
        binding.musicCollect.setOnClickListener(v -> EvenBusUtils.post(null, "MUSIC_COLLECT"));
        binding.cardBtn.setOnClickListener(v -> EvenBusUtils.post(this, "MUSIC_SHOW_CARD"));
        // Checked when the key was never saved, otherwise the saved value, the same rule as
        // MusicService.readItems; a change applies when the service next picks a part, not to the
        // part already playing.
        binding.isReadItemSwitch.setChecked(!AppCache.getInstance().isContainerKey(MusicService.KEY_READ_ITEM)
                || AppCache.getInstance().decodeBoolean(MusicService.KEY_READ_ITEM));
        binding.isReadItemSwitch.setOnCheckedChangeListener((view, isChecked) ->
                AppCache.getInstance().encode(MusicService.KEY_READ_ITEM, isChecked));
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent once, when the finger lifts; the service ignores it while the
                // current part is still preparing.
                seeking = false;
                if (serviceBinder != null) {
                    serviceBinder.seekTo(seekBar.getProgress());
                }
            }
        });
        registerEventBus();
        // Set before binding so MUSIC_PLAY and the next-question request are accepted as soon as
        // the service runs.
        MusicService.isPlayActivity = true;
        bindService(new Intent(this, MusicService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicService.isPlayActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In the background the current question's remaining parts still play, since playFrom does
        // not read this flag, but MUSIC_PLAY is ignored and no next question is requested.
        MusicService.isPlayActivity = false;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before playStop, so the onPause that stop() sends does not reach
        // this screen while it is being destroyed.
        if (serviceBinder != null) {
            serviceBinder.unregisterOnStateChangeListener(stateListener);
            serviceBinder.playStop();
        }
        unbindService(connection);
        MusicService.isPlayActivity = false;
        // The paper screen restarts its timer that marks the current question as remembered.
        EvenBusUtils.post(null, "MUSIC_NOTIY_COUNTDOWNTIMER");
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        if ("MUSIC_SHOW_LOADING".equals(eventData.getMsg())) {
            showLoading();
        } else if ("MUSIC_UPDATA_COLLECT".equals(eventData.getMsg()) && eventData.getData() instanceof QuestionEntity) {
            showCollect(((QuestionEntity) eventData.getData()).isCollected());
        }
    }

    private void showLoading() {
        binding.questionStatus.setText("加载中...");
    }

    /**
     * A null part, as once the index has passed the last part, leaves the views unchanged; type 1
     * shows 题干, 2 shows 选项 and any other value 答案解析.
     */
    private void showMusic(Music music) {
        if (music == null) {
            return;
        }
        binding.basePan.currentNumber.setText(music.title);
        binding.basePan.sum.setText(music.artist);
        if (music.type == 1) {
            binding.questionStatus.setText("题干");
        } else if (music.type == 2) {
            binding.questionStatus.setText("选项");
        } else {
            binding.questionStatus.setText("答案解析");
        }
        showCollect(music.isCollect);
    }

    private void showCollect(boolean collected) {
        binding.musicCollect.setImageResource(collected ? R.mipmap.is_collection_icon : R.mipmap.collection_icon);
    }

    /**
     * Drops the milliseconds and never rolls minutes into hours: 125999 ms is 125 s, shown as
     * 02:05, and 3600000 ms shows 60:00.
     */
    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
