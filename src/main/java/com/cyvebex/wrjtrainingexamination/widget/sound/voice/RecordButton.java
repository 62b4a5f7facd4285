/*
 * Turns a press-and-hold gesture into a MediaRecorder session. ACTION_DOWN checks the microphone
 * permission and starts an AMR recording along with a level dialog. ACTION_MOVE flags cancellation
 * once the finger is dragged above the button, and ACTION_UP or ACTION_CANCEL stops the recorder
 * and either discards the file or hands it on. A non-null recorder is the in-progress state that
 * gates move and release handling. levelTask polls the recorder's amplitude on the main-thread
 * handler and feeds it to the dialog's level view.
 */
package com.cyvebex.wrjtrainingexamination.widget.sound.voice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyvebex.wrjtrainingexamination.databinding.DialogRecordBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 按住录音按钮：按下开始录音并显示录音框，上滑松开取消，松开结束；
 * 录好的文件路径和时长（秒）交给 OnFinishedRecordListener
 */
public class RecordButton extends AppCompatButton {

    /**
     * Recordings shorter than this are deleted instead of delivered.
     */
    private static final int MIN_DURATION_MS = 1000;
    /**
     * Poll period of the level display while recording.
     */
    private static final int LEVEL_INTERVAL_MS = 100;

    private Activity activity;
    private boolean useMP3;
    private OnFinishedRecordListener onFinishedRecordListener;

    /**
     * Non-null only while a recording runs. The touch handler relies on this to ignore moves and
     * releases after a failed start or a missing permission.
     */
    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;
    /**
     * Updated by moves and reset at each start.
     */
    private boolean canceled;
    private Dialog dialog;
    private DialogRecordBinding dialogBinding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            if (recorder != null && dialogBinding != null) {
                // getMaxAmplitude reports the peak since its previous call on a 16-bit scale, so
                // dividing by 32767 maps it to about 0..1; for example, 16384 gives 0.5. The task
                // reposts itself until the recorder is released or while dialogBinding exists.
                dialogBinding.btnWxVoice.setLevel(recorder.getMaxAmplitude() / 32767f);
                handler.postDelayed(this, LEVEL_INTERVAL_MS);
            }
        }
    };

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int duration);
    }

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    /**
     * The activity that shows the recording dialog and asks for the microphone permission.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * When true, the recording is converted to MP3 before it is handed on; if the conversion
     * fails, the original recording is handed on.
     */
    public void setUseMP3(boolean useMP3) {
        this.useMP3 = useMP3;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        onFinishedRecordListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without permission the request is sent and the press is still consumed. Because
                // recorder stays null, the rest of the gesture is ignored and the user has to
                // press again after granting.
                if (!hasPermission()) {
                    return true;
                }
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // getY is relative to the button's top, so the recording counts as cancelled
                    // once the finger is more than one button height above it. For a 48 px button
                    // that means y below -48. Moving back down undoes it.
                    setCanceled(event.getY() < -getHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recorder != null) {
                    // A system ACTION_CANCEL always discards the recording.
                    finishRecord(canceled || event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The activity set through setActivity takes precedence; otherwise the button's own context is
     * used when it is an activity.
     */
    private Activity host() {
        if (activity != null) {
            return activity;
        }
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    private boolean hasPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        Activity host = host();
        if (host != null) {
            ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            ToastUtils.showShort("请允许录音权限");
        }
        return false;
    }

    private void startRecord() {
        // Uses the app-specific external music folder, or the internal cache when that is
        // unavailable. The timestamp keeps file names distinct.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        dir.mkdirs();
        recordFile = new File(dir, "record_" + System.currentTimeMillis() + ".amr");
        MediaRecorder mediaRecorder = new MediaRecorder();
        // MediaRecorder needs these calls in this order: source, format, encoder, file, prepare,
        // start. Any failure releases it, removes the empty file and leaves recorder null.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            recordFile.delete();
            ToastUtils.showShort("录音启动失败");
            return;
        }
        recorder = mediaRecorder;
        // elapsedRealtime is monotonic, so the measured length is not affected by wall-clock
        // changes.
        startTime = SystemClock.elapsedRealtime();
        canceled = false;
        setText("松开 结束");
        showDialog();
        handler.post(levelTask);
    }

    private void setCanceled(boolean cancel) {
        canceled = cancel;
        if (dialogBinding != null) {
            dialogBinding.rcAudioStateText.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
        }
    }

    private void finishRecord(boolean cancel) {
        handler.removeCallbacks(levelTask);
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            // stop throws a RuntimeException when no valid audio was captured, for instance on a
            // very short press. That file is unusable and is deleted below.
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        // Released and cleared in every case, so the next press starts fresh.
        recorder.release();
        recorder = null;
        setText("按住 说话");
        if (dialog != null) {
            dialog.dismiss();
        }
        if (cancel || !stopped) {
            recordFile.delete();
            return;
        }
        if (duration < MIN_DURATION_MS) {
            recordFile.delete();
            ToastUtils.showShort("录音时间太短");
            return;
        }
        // Rounded to whole seconds: 1499 ms gives 1 and 1500 ms gives 2. The result is at least 1,
        // since shorter clips returned above.
        int seconds = (int) Math.round(duration / 1000.0);
        if (useMP3) {
            convertToMp3(recordFile, seconds);
        } else {
            deliver(recordFile.getAbsolutePath(), seconds);
        }
    }

    private void convertToMp3(File file, int seconds) {
        AudioConverter.with(getContext())
                .setFile(file)
                .setFormat(AudioConverter.AudioFormat.MP3)
                .setCallback(new AudioConverter.ConversionCallback() {
                    @Override
                    public void onConversionCompleted(String outputFilePath) {
                        // Both outcomes are posted to the main-thread handler, so the file
                        // deletion and the listener call run on the UI thread. On success the AMR
                        // original is removed and the converted path delivered; on failure the AMR
                        // path is delivered as is.
                        handler.post(() -> {
                            file.delete();
                            deliver(outputFilePath, seconds);
                        });
                    }

                    @Override
                    public void onConversionFailed(Exception e) {
                        handler.post(() -> deliver(file.getAbsolutePath(), seconds));
                    }
                })
                .convert();
    }

    private void deliver(String path, int seconds) {
        if (onFinishedRecordListener != null) {
            onFinishedRecordListener.onFinishedRecord(path, seconds);
        }
    }

    private void showDialog() {
        Activity host = host();
        // Without a usable activity no dialog appears, but recording still runs, and levelTask
        // skips updates while dialogBinding is null.
        if (host == null || host.isFinishing()) {
            return;
        }
        // Created once and reused for later recordings. It is not cancelable, so Back cannot
        // dismiss it mid-recording.
        if (dialog == null) {
            dialog = new Dialog(host);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogBinding = DialogRecordBinding.inflate(host.getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Each show starts with a silent level and the slide-to-cancel hint, clearing the state
        // left by the previous recording.
        dialogBinding.btnWxVoice.setLevel(0);
        setCanceled(false);
        dialog.show();
    }
}
