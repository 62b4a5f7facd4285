// Stand-in for ImageWatcher's viewer view: pages through images full-screen, loaded by the app's Loader; a tap closes it.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    private Loader loader;
    private Runnable onClose;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Run when the user taps an image to close the viewer. */
    public void setOnCloseListener(Runnable onClose) {
        this.onClose = onClose;
    }

    public void show(List<Uri> list, int position) {
        uris.clear();
        uris.addAll(list);
        pager.setAdapter(new ImagesAdapter());
        pager.setCurrentItem(position, false);
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public Uri getCurrentUri() {
        int position = pager.getCurrentItem();
        return position < uris.size() ? uris.get(position) : null;
    }

    /** The image view of the page shown, or null before it is laid out. */
    public ImageView getCurrentImageView() {
        return pager.findViewWithTag(pager.getCurrentItem());
    }

    private final class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setTag(position);
            // A plain ImageView with no pinch zoom or drag to close, both of which ImageWatcher
            // offers.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (onClose != null) {
                    onClose.run();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.load(container.getContext(), uris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        image.setImageDrawable(errorDrawable);
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * Nothing here calls this listener, and show opens with no animation, unlike ImageWatcher,
     * which reports its animated open and close through it.
     */
    public interface OnStateChangedListener {
        /** The viewer opens (progress 1) or closes (progress 0); state is STATE_ENTER_DISPLAYING or STATE_EXIT_HIDING. */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
