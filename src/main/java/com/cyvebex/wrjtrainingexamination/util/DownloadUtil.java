/*
 * Downloads a URL to a file with OkHttp and reports progress, success or failure to a listener.
 * download checks for an existing file, builds the request on the caller's thread and enqueues it.
 * The response is then streamed to disk on OkHttp's thread, where every later listener call
 * happens. One client is shared by all downloads.
 */
package com.cyvebex.wrjtrainingexamination.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp）
 */
public class DownloadUtil {

    /**
     * Created by the first download that reaches the network and reused afterwards.
     */
    private static OkHttpClient client;

    public interface OnDownloadListener {
        /**
         * @param exists true when the file was already on disk and nothing was downloaded
         */
        void onDownloadSuccess(String path, boolean exists);

        void onDownloading(int progress);

        void onDownloadFailed(String error);
    }

    /**
     * Downloads url to the file savePath. A non-empty file already at savePath is reported at once
     * with exists = true. The listener is called on OkHttp's background thread; a failed download
     * leaves no partial file.
     */
    public static void download(String url, String savePath, OnDownloadListener listener) {
        File file = new File(savePath);
        if (file.isFile() && file.length() > 0) {
            listener.onDownloadSuccess(file.getAbsolutePath(), true);
            return;
        }
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request;
        try {
            // A malformed or non-HTTP URL throws here, and that failure is reported on the
            // caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Unsuccessful responses are closed before reporting, since nothing reads their
                // body.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed("HTTP " + response.code());
                    return;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // This is -1 when the length is unknown, and then no progress is reported.
                long total = body.contentLength();
                long written = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        if (total > 0) {
                            // Percent of bytes written, reported only when it changes; for
                            // example, 4096 of 8192 gives 50.
                            int progress = (int) (written * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                } catch (IOException e) {
                    // Removes the partial file so a later call does not take it for a finished
                    // download.
                    file.delete();
                    listener.onDownloadFailed(e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                // Success is reported only after both streams and the response are closed.
                listener.onDownloadSuccess(file.getAbsolutePath(), false);
            }
        });
    }
}
