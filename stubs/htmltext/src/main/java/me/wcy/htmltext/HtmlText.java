// Stand-in for the htmltext library: shows HTML in a TextView through Html.fromHtml, images loaded by the app's loader.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter imageGetter = imageLoader == null ? null : url -> loadImage(textView, url);
        Spanned spanned = HtmlCompat.fromHtml(source == null ? "" : source, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (onTagClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            List<String> imageUrls = new ArrayList<>();
            for (ImageSpan image : images) {
                imageUrls.add(image.getSource());
            }
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                setClick(text, images[i], v -> onTagClickListener.onImageClick(v.getContext(), imageUrls, position));
            }
            for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                String url = link.getURL();
                setClick(text, link, v -> onTagClickListener.onLinkClick(v.getContext(), url));
                text.removeSpan(link);
            }
        }
        textView.setText(text);
    }

    private static void setClick(SpannableStringBuilder text, Object span, View.OnClickListener click) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                click.onClick(widget);
            }
        }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Hands the span a holder that shows the default drawable, then the loaded image or the error drawable. */
    private Drawable loadImage(TextView textView, String url) {
        ImageHolder holder = new ImageHolder();
        holder.show(imageLoader.getDefaultDrawable(), false);
        imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                holder.show(new BitmapDrawable(textView.getResources(), bitmap), imageLoader.fitWidth());
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadFailed() {
                holder.show(imageLoader.getErrorDrawable(), false);
                textView.setText(textView.getText());
            }
        });
        return holder;
    }

    private final class ImageHolder extends Drawable {
        private Drawable image;

        void show(Drawable drawable, boolean fitWidth) {
            image = drawable;
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = Math.max(drawable.getIntrinsicWidth(), 0);
            int height = Math.max(drawable.getIntrinsicHeight(), 0);
            int maxWidth = imageLoader.getMaxWidth();
            if (maxWidth > 0 && width > 0 && (fitWidth || width > maxWidth)) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
