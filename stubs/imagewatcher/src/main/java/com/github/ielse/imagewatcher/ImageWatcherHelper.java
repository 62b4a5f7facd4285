// Stand-in for ImageWatcher's helper: shows an ImageWatcher in a full-screen dialog that closes on tap or back.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.OnStateChangedListener listener;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(List<Uri> urlList, int initPosition) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        int position = Math.max(0, Math.min(initPosition, urlList.size() - 1));
        ImageWatcher watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(watcher);
        watcher.setOnCloseListener(dialog::dismiss);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                int shown = watcher.getCurrentPosition();
                listener.onStateChangeUpdate(watcher, watcher.getCurrentImageView(), shown, watcher.getCurrentUri(), 0f,
                        ImageWatcher.STATE_EXIT_HIDING);
                listener.onStateChanged(watcher, shown, watcher.getCurrentUri(), ImageWatcher.STATE_EXIT_HIDING);
            }
        });
        watcher.show(urlList, position);
        dialog.show();
        // This stub reports each state once, with progress 1 on show and 0 on dismiss; the library
        // calls onStateChangeUpdate repeatedly while its enter and exit animations run.
        if (listener != null) {
            listener.onStateChangeUpdate(watcher, watcher.getCurrentImageView(), position, urlList.get(position), 1f,
                    ImageWatcher.STATE_ENTER_DISPLAYING);
            listener.onStateChanged(watcher, position, urlList.get(position), ImageWatcher.STATE_ENTER_DISPLAYING);
        }
    }
}
