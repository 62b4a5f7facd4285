/*
 * Lists recorded clips with play and delete actions over one static MediaPlayer. Every adapter
 * that calls play shares it, including LookVoiceMsgAdapter, and play always stops the current clip
 * first, so at most one clip plays. playingPath records which clip owns the player: play toggles
 * on it and stop clears it. Deleting a row stops playback first when that row is the one playing.
 */
package com.cyvebex.wrjtrainingexamination.widget.sound.adapter;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;

import java.io.IOException;
import java.util.List;

/**
 * 录音点评列表：点击播放，可删除。删除直接改动传入的列表
 */
public class VoiceMsgAdapter extends BaseQuickAdapter<VoiceMsg, BaseViewHolder> {

    /**
     * Static, so it is shared by all instances; null when nothing is playing or preparing.
     */
    private static MediaPlayer player;
    private static String playingPath;

    public VoiceMsgAdapter(List<VoiceMsg> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoiceMsg item) {
        holder.setText(R.id.tvDuration, item.getDuration() + "\"");
        holder.getView(R.id.chat_item_layout_content).setOnClickListener(v -> play(item.getPath()));
        holder.getView(R.id.delete).setOnClickListener(v -> {
            int position = getItemPosition(item);
            if (position >= 0) {
                // Stops before removing, so the player is not left playing a clip that is no
                // longer listed.
                if (item.getPath() != null && item.getPath().equals(playingPath)) {
                    stop();
                }
                removeAt(position);
            }
        });
    }

    /**
     * Plays a local file or a URL; tapping the clip that is playing stops it, and starting a clip
     * stops any other.
     */
    static void play(String path) {
        // Computed before stop() clears playingPath, so a second tap on the same clip only stops
        // it.
        boolean same = path != null && path.equals(playingPath);
        stop();
        if (same || path == null) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            ToastUtils.showShort("语音播放失败");
            return;
        }
        player = mediaPlayer;
        playingPath = path;
        // Playback begins asynchronously once prepareAsync finishes; on completion the player is
        // released.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            ToastUtils.showShort("语音播放失败");
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.prepareAsync();
    }

    static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingPath = null;
    }
}
