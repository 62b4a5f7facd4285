/*
 * Grabs a frame near the start of a local file or remote video and shrinks it into a thumbnail.
 * createVideoThumbnail reads the frame with MediaMetadataRetriever, releases the retriever in the
 * finally block, and then resizes the frame according to kind. It returns null when no frame can
 * be read.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.IOException;
import java.util.Hashtable;

public class VideoUtils {
    /**
     * @param kind The kind of thumbnail: 1(for MINI_KIND) and 3(for MICRO_KIND).
     */
    public static Bitmap createVideoThumbnail(String filePath, int kind) {

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 网络地址需要通过带请求头的方式设置数据源
            if (filePath.startsWith("http://") || filePath.startsWith("https://")
                    || filePath.startsWith("widevine://")) {
                // Remote schemes go through the overload that takes request headers; the map
                // passed here is empty.
                retriever.setDataSource(filePath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            // Time 0 is in microseconds; OPTION_CLOSEST_SYNC returns the sync frame nearest to it,
            // which can differ from the exact first frame.
            bitmap = retriever.getFrameAtTime(0,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } catch (IOException e) {
                // release() is declared to throw the checked IOException, so it is rethrown as an
                // unchecked exception, while RuntimeExceptions are only logged.
                throw new RuntimeException(e);
            }
        }

        if (bitmap == null) return null;

        // Any kind other than 1 or 3 returns the frame at full size.
        if (kind == 1) {
            //MINI_KIND: 最长边不超过 512
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int max = Math.max(width, height);
            if (max > 512) {
                // Scales both sides by the same factor so the aspect ratio is kept. Example:
                // 1920x1080 gives scale 0.2667, so w=512 and h=288.
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == 3) {
            //MICRO_KIND: 96 x 96
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
