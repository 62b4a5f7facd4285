/*
 * Shows a centered dialog for entering a comment as text and as recorded voice clips. Text goes
 * into the char_ed field with a live character count, while each finished recording from
 * RecordButton is appended to voiceMsgList, the list that VoiceMsgAdapter displays; save hands
 * both to OnBtnListener. The setters for existing comments write into views found in onCreate, so
 * onCreate must have run first. While the dialog is shown, audio is switched to in-call mode;
 * enterCallAudio records the prior mode and speaker state once, and onDismiss puts them back.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.RecordVoiceCommentsVO;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.adapter.VoiceMsgAdapter;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;
import com.cyvebex.wrjtrainingexamination.widget.sound.voice.RecordButton;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评弹窗
 */
public class CommentPopup extends CenterPopupView {


    /**
     * Context given to the constructor, cast to Activity (a non-Activity context throws
     * ClassCastException); used for the list layout manager and the audio service.
     */
    Activity app;
    private OnBtnListener onBtnListener;

    private RecyclerView recyclerView;
    private VoiceMsgAdapter adapter;

    /**
     * Single list instance shared by the adapter, the recorder callback, the clear button and
     * setRecordVoiceComments; save passes this same reference to the listener.
     */
    private List<VoiceMsg> voiceMsgList = new ArrayList<>();
    private EditText editText;
    private TextView countText;
    private AudioManager audioManager;
    /**
     * Mode and speaker state captured by enterCallAudio and written back by onDismiss.
     */
    private int previousAudioMode;
    private boolean previousSpeakerOn;
    /**
     * True between applying in-call audio and restoring it; guards against capturing the previous
     * state twice.
     */
    private boolean callAudioApplied;

    public CommentPopup(Context context) {
        super(context);
        this.app = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_comment;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.close_iv).setOnClickListener(v -> {
            this.dismiss();
        });


        /**
         * 点击语音按钮
         */
        findViewById(R.id.voice_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches to voice input: the text row and EditText are hidden, and the voice
                // controls and clip list are shown.
                findViewById(R.id.char_enter_ll).setVisibility(View.GONE);
                findViewById(R.id.voice_ll).setVisibility(View.VISIBLE);
                findViewById(R.id.char_ed).setVisibility(View.GONE);
                findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
            }
        });

        /**
         * 清空
         */
        findViewById(R.id.clear_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView editText = findViewById(R.id.char_ed);
                // Clearing the text also fires the watcher, so the counter drops to 0/200; the
                // shared list is emptied and the adapter redrawn.
                editText.setText("");
                voiceMsgList.clear();
                adapter.notifyDataSetChanged();


            }
        });

        recyclerView = findViewById(R.id.recyclerView);

        //语音列表
        adapter = new VoiceMsgAdapter(voiceMsgList);

        recyclerView.setLayoutManager(new LinearLayoutManager(app));

        recyclerView.setAdapter(adapter);


        editText = findViewById(R.id.char_ed);
        countText = findViewById(R.id.count);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Shows the current length over 200, e.g. 15 characters give 15/200; this only
                // displays the count.
                countText.setText(String.format("%d/200", charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        findViewById(R.id.save_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    // Does not dismiss the popup; closing is left to the close button or the
                    // caller.
                    onBtnListener.save(editText.getText().toString(), voiceMsgList);
                }
            }
        });


        RecordButton recordButton = findViewById(R.id.btnAudio);

        recordButton.setActivity(getActivity());

        recordButton.setUseMP3(true);
        recordButton.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int duration) { //录音结束后自动将录音添加到列表中去
                VoiceMsg msg = new VoiceMsg(audioPath, duration, System.currentTimeMillis());
                voiceMsgList.add(msg);
                adapter.notifyDataSetChanged();
                // Scrolls to the new last item, e.g. a third clip lands at position 2.
                recyclerView.scrollToPosition(voiceMsgList.size() - 1); //滚动到底部
            }
        });

        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Puts audio in in-call mode with the speakerphone off, so playback goes to the earpiece.
        // This is applied while the popup is shown and the previous state is restored on dismiss.
        enterCallAudio();
    }

    private void enterCallAudio() {
        // onCreate and onShow both call this; returning early keeps the first saved mode from
        // being overwritten with MODE_IN_CALL, which would turn the restore in onDismiss into a
        // no-op.
        if (callAudioApplied) {
            return;
        }
        previousAudioMode = audioManager.getMode();
        previousSpeakerOn = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(false);
        callAudioApplied = true;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The null check skips the call if onShow runs before onCreate has fetched the manager; on
        // a later show after a dismiss, this captures fresh previous state.
        if (audioManager != null) {
            enterCallAudio();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (callAudioApplied) {
            audioManager.setMode(previousAudioMode);
            audioManager.setSpeakerphoneOn(previousSpeakerOn);
            // Reset so that the next show applies in-call audio again.
            callAudioApplied = false;
        }
    }

    public interface OnBtnListener {

        void save(String comment, List<VoiceMsg> voiceMsgList);

    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }


    /**
     * Must be called after onCreate, since editText is assigned there; a null record comment
     * leaves the text unchanged.
     */
    public void setFlightRecordComment(CommentVO commentVO) {
        if (commentVO.getRecordComment() != null) {
            editText.setText(commentVO.getRecordComment().getFlightRecordComment());
        }
    }

    /**
     * A null or empty list keeps the current clips; otherwise it replaces them. Each URL is
     * HOST_FILE joined with the server path, the duration is parsed with Integer.valueOf (a
     * non-numeric string throws NumberFormatException), and the timestamp is the load time.
     */
    public void setRecordVoiceComments(List<RecordVoiceCommentsVO> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        voiceMsgList.clear();

        for (int i = 0; i < list.size(); i++) {
            RecordVoiceCommentsVO voiceComments = list.get(i);

            VoiceMsg msg = new VoiceMsg(HttpHostConfig.HOST_FILE + voiceComments.getVoiceUrl(), Integer.valueOf(voiceComments.getDuration()), System.currentTimeMillis());

            voiceMsgList.add(msg);
        }
        // Replaces the adapter field, so later notifyDataSetChanged calls reach the new adapter,
        // which wraps the same list.
        adapter = new VoiceMsgAdapter(voiceMsgList);

        recyclerView.setLayoutManager(new LinearLayoutManager(app));

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the dialog at 350dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(getContext(),350f);

    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

}
