/*
 * Binds read-only voice clips. Tapping a clip plays it through VoiceMsgAdapter's shared player,
 * and tapping the convert view asks the TrainingRecordActivity to transcribe that clip. The
 * activity hands the result back through noTifItem, which stores the text by position and rebinds
 * the row so that convert shows it.
 */
package com.cyvebex.wrjtrainingexamination.widget.sound.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.TrainingRecordActivity;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;

import java.util.List;

/**
 * 查看录音点评：点击播放，"转文字" 请求把该条语音转成文字，结果显示在语音下方
 */
public class LookVoiceMsgAdapter extends BaseQuickAdapter<VoiceMsg, BaseViewHolder> {

    private TrainingRecordActivity trainingRecordActivity;
    /**
     * Converted text keyed by item position; a position with no entry shows nothing.
     */
    private final SparseArray<String> texts = new SparseArray<>();

    public LookVoiceMsgAdapter(List<VoiceMsg> data) {
        super(R.layout.item_look_msg, data);
    }

    public void setTrainingRecordActivity(TrainingRecordActivity trainingRecordActivity) {
        this.trainingRecordActivity = trainingRecordActivity;
    }

    /**
     * Shows the converted text under the clip at index.
     */
    public void noTifItem(int index, String text) {
        texts.put(index, text);
        // Rebinding makes convert read the new entry and unhide the text view.
        notifyItemChanged(index);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoiceMsg item) {
        int position = getItemPosition(item);
        holder.setText(R.id.tvDuration, item.getDuration() + "\"");
        String text = texts.get(position);
        holder.setText(R.id.auto_text, text == null ? "" : text);
        // Hidden while there is no text, so a clip that has not been converted takes no extra
        // space.
        holder.setGone(R.id.auto_text, StringUtils.isEmpty(text));
        holder.getView(R.id.chat_item_layout_content).setOnClickListener(v -> VoiceMsgAdapter.play(item.getPath()));
        View toText = holder.getView(R.id.focus_fount_tv);
        toText.setOnClickListener(v -> {
            // Nothing happens until setTrainingRecordActivity has been called. The position is
            // read at tap time, not at bind time.
            if (trainingRecordActivity != null) {
                trainingRecordActivity.audioToText(getItemPosition(item));
            }
        });
    }
}
