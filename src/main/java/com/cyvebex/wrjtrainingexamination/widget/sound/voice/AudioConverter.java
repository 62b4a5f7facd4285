/*
 * Converts an existing audio file to MP3 or AMR by running an FFmpeg command in the background and
 * reporting the result through a callback. A caller gets an instance from with(context), sets the
 * file, format and callback, then calls convert. The output goes to a new file in the app's
 * external music directory, and the callback receives either that file's path or an exception.
 */
package com.cyvebex.wrjtrainingexamination.widget.sound.voice;

import android.content.Context;
import android.os.Environment;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileNotFoundException;

public class AudioConverter {
    private File audioFile;
    private AudioFormat format;
    private ConversionCallback callback;
    private Context mContext;

    private AudioConverter(Context context) {
        this.mContext = context;
    }

    public static AudioConverter with(Context context) {
        return new AudioConverter(context);
    }

    public AudioConverter setFile(File file) {
        this.audioFile = file;
        return this;
    }

    public AudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AudioConverter setCallback(ConversionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        // Missing parameters throw at once, but a missing source file is reported through the
        // callback instead.
        if (audioFile == null || format == null || callback == null) {
            throw new IllegalArgumentException("Incomplete conversion parameters.");
        }
        if (!audioFile.exists()) {
            callback.onConversionFailed(new FileNotFoundException("Audio file not found."));
            return;
        }
        // The millisecond timestamp keeps names apart between calls, and the extension follows the
        // same MP3-or-else-AMR choice as the codec.
        File output = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "voice_" + System.currentTimeMillis() + (format == AudioFormat.MP3 ? ".mp3" : ".amr"));

        String[] cmd = getConversionCommand(audioFile.getAbsolutePath(), output.getAbsolutePath(), format);
        try {
            // executeAsync returns before the conversion ends, so apply runs later and the output
            // path is only reported when the return code is 0.
            FFmpeg.executeAsync(cmd, new ExecuteCallback() {
                @Override
                public void apply(long executionId, int returnCode) {
                    // FFmpeg reports success with return code 0
                    if (returnCode == 0) {
                        callback.onConversionCompleted(output.getAbsolutePath());
                    } else {
                        callback.onConversionFailed(new Exception("Conversion failed. Return code: " + returnCode));
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the execution land here, and failures during
            // conversion arrive as a nonzero return code.
            callback.onConversionFailed(e);
        }
    }

    private String[] getConversionCommand(String inputPath, String outputPath, AudioFormat format) {
        // Any format other than MP3 selects the AMR-NB encoder, which only accepts 8 kHz mono.
        String codec = format == AudioFormat.MP3 ? "libmp3lame" : "libopencore_amrnb";
        if (format == AudioFormat.AMR) {
            // -y overwrites an existing output file, and -ar 8000 with -ac 1 resamples the input
            // to 8 kHz mono.
            return new String[]{"-y", "-i", inputPath, "-ar", "8000", "-ac", "1", "-c:a", codec, outputPath};
        }
        // No -ar or -ac is given here, so the input's sample rate and channel count are kept.
        return new String[]{"-y", "-i", inputPath, "-c:a", codec, outputPath};
    }

    public enum AudioFormat {
        AMR, MP3
    }

    public interface ConversionCallback {
        void onConversionCompleted(String outputFilePath);

        void onConversionFailed(Exception e);
    }
}
