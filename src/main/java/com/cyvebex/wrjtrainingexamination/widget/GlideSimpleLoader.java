/*
 * Lets ImageWatcher load its images through Glide. Each Uri is decoded at an 800×600 override
 * size, and the anonymous SimpleTarget forwards Glide's start, ready and failure events to the
 * matching methods of ImageWatcher's LoadCallback.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

public class GlideSimpleLoader implements ImageWatcher.Loader {
    /**
     * The cast to `RequestBuilder<Drawable>` only restores the generic type lost by `override`.
     * The fixed 800×600 size means every image is decoded at that pixel size rather than the size
     * of the view showing it.
     */
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        ((RequestBuilder<Drawable>) Glide.with(context).load(uri).
                override(800, 600)).
                into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Hands the decoded drawable back to ImageWatcher; no caching or
                        // transformation is added here.
                        lc.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        lc.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        lc.onLoadStarted(placeholder);
                    }
                });
    }
}
