/*
 * Draws each answer option of a searched question as one line: the option key, "、", then the
 * option's HTML text. Inline images are loaded with Glide, and tapping one opens a full-screen
 * viewer. SearchQuestionAdapter creates one instance for each row it binds. Touches reach the text
 * through ClickMovementMethod, which is set as an OnTouchListener.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.ExamQuestionItem;
import com.cyvebex.wrjtrainingexamination.util.HtmlParserUtil;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.ClickMovementMethod;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class SearchQuestionItemAdapter extends BaseQuickAdapter<ExamQuestionItem, BaseViewHolder> {
    /**
     * This is null when the owner is not an Activity. Image taps are then ignored.
     */
    private ImageWatcherHelper iwHelper;

    public SearchQuestionItemAdapter(LifecycleOwner owner) {
        // The layout is fixed and must contain tv_answer_item and tv_answer_key.
        super(R.layout.item_question_search_answer_layout);
        if (owner instanceof Activity) {
            iwHelper = ImageWatcherHelper.with((Activity) owner, new GlideSimpleLoader());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamQuestionItem item) {
        AppCompatTextView questionTv = holder.getView(R.id.tv_answer_item);
        // Clears any selected state a recycled view may still carry, so every option is shown
        // unselected.
        questionTv.setSelected(false);
        String htmlText = HtmlParserUtil.parserHtmlText(item.getItemText());
        // The key is put in front of the parsed text. For example, key "A" with text "xyz" gives
        // "A、xyz".
        setAnswerItemText(questionTv, item.getItemKey() + "、" + htmlText, true);

        // The separate key view is always hidden because the key is already part of the text.
        holder.setGone(R.id.tv_answer_key, true);
    }

    protected void setAnswerItemText(TextView textView, String htmlText, final boolean canClick) {
        //重写点击事件Move_Method
        textView.setOnTouchListener(ClickMovementMethod.newInstance());
        HtmlText.from(htmlText).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, Callback callback) {
                // The bitmap is loaded with Glide and returned through the HtmlText callback. A
                // failure is reported as well.
                Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                callback.onLoadComplete(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                callback.onLoadFailed();
                            }
                        });
            }

            @Override
            public Drawable getDefaultDrawable() {
                // The same my_lin_empty drawable is used as both the placeholder and the error
                // image.
                return ContextCompat.getDrawable(getContext(), R.mipmap.my_lin_empty);
            }

            @Override
            public Drawable getErrorDrawable() {
                return ContextCompat.getDrawable(getContext(), R.mipmap.my_lin_empty);
            }

            @Override
            public boolean fitWidth() {
                return false;
            }

            @Override
            public int getMaxWidth() {
                // The maximum width given to HtmlText is 300, and fitWidth is false.
                return 300;
            }
        }).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onImageClick(Context context, List<String> imageList, int position) {
                // The viewer opens only when clicks are allowed, a helper exists and there are
                // images. Paths are turned into Uris, and position picks the tapped image.
                if (canClick && iwHelper != null && CollectionUtils.isNotEmpty(imageList)) {
                    List<Uri> uriList = new ArrayList<>(CollectionUtils.size(imageList));
                    for (String path : imageList) {
                        uriList.add(ImageUtils.getUriFromPath(path));
                    }
                    iwHelper.show(uriList, position);
                    Log.e("详情图片点击调试", "已点击Image");
                }

            }

            @Override
            public void onLinkClick(Context context, String url) {
                // Link taps are only logged.
                Log.e("详情图片点击调试", "已点击Link");
            }
        }).into(textView);
    }
}
