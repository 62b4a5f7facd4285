// Stand-in for mobile-ffmpeg's ExecuteCallback: receives the end of an asynchronous FFmpeg run.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {

    void apply(long executionId, int returnCode);
}
