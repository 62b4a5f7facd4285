package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Preloads the start of the videos of the pages next to the visible one, so that they begin
 * quickly once swiped to. A task fetches the first bytes of a video over HTTP; removing the task
 * (its page was destroyed) cancels the fetch if it is still running.
 */
public class PreloadManager {

    /**
     * Bytes fetched ahead for each video.
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Call> tasks = new HashMap<>();

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    /**
     * Starts fetching the first bytes of url; a url already being fetched is not fetched twice.
     */
    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty() || tasks.containsKey(url)) {
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).header("Range", "bytes=0-" + (PRELOAD_LENGTH - 1)).build();
        } catch (IllegalArgumentException e) {
            return;
        }
        Call call = client.newCall(request);
        tasks.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                finish(url, call);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (body != null) {
                        InputStream in = body.byteStream();
                        byte[] buffer = new byte[8192];
                        int total = 0;
                        int read;
                        while (total < PRELOAD_LENGTH && !call.isCanceled() && (read = in.read(buffer)) != -1) {
                            total += read;
                        }
                    }
                } catch (IOException ignored) {
                } finally {
                    finish(url, call);
                }
            }
        });
    }

    /**
     * Cancels the fetch of url if it is still running.
     */
    public synchronized void removePreloadTask(String url) {
        Call call = tasks.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    private synchronized void finish(String url, Call call) {
        if (tasks.get(url) == call) {
            tasks.remove(url);
        }
    }
}
