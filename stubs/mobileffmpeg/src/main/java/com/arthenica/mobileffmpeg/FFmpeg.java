// Stand-in for mobile-ffmpeg's FFmpeg: the native ffmpeg is not available here, so every run ends with a failure code.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    /** Return code of a run that could not be carried out. */
    private static final int RETURN_CODE_FAILED = 1;

    private static final AtomicLong executionIds = new AtomicLong(3000);

    /** Starts a run; the callback gets its id and a non-zero return code on the main thread. */
    public static long executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        long executionId = executionIds.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(() -> executeCallback.apply(executionId, RETURN_CODE_FAILED));
        return executionId;
    }
}
