/*
 * Shows search results as a list in which each row has a fixed "单选题" label, the question's HTML
 * text with inline images loaded through Glide, and a nested list of answer options drawn by
 * SearchQuestionItemAdapter. Tapping any option checks and updates the visit record on the hosting
 * PaperSearchQuestionActivity, then opens PaperSearchQuestionDetailActivity with the whole search
 * result serialized to JSON. Tapping an image in the question text opens a full-screen
 * ImageWatcherHelper viewer. The owner is cast to PaperSearchQuestionActivity in the click
 * handler, so the adapter has to be hosted by that screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.ExamQuestionItem;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.SearchQuestionVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperSearchQuestionActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperSearchQuestionDetailActivity;
import com.cyvebex.wrjtrainingexamination.util.HtmlParserUtil;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class SearchQuestionAdapter extends BaseQuickAdapter<SearchQuestionVO, BaseViewHolder> {
    /**
     * Full-screen image viewer. It stays null when the owner is not an Activity, and image taps
     * then do nothing.
     */
    private ImageWatcherHelper iwHelper;
    protected LifecycleOwner owner;
    /**
     * One field is shared by all rows. It is overwritten on every option tap just before being put
     * into the Intent, so it only holds the value for the latest tap.
     */
    private boolean searchMemoryFlag = false;

    /**
     * The row layout must contain the question_status, question_txt and question_answer_recycler
     * views used in convert.
     */
    public SearchQuestionAdapter(int layoutResId, LifecycleOwner owner) {
        super(layoutResId);
        this.owner = owner;
        if (owner instanceof Activity) {
            iwHelper = ImageWatcherHelper.with((Activity) owner, new GlideSimpleLoader());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchQuestionVO item) {
        // The label is the same for every row, whatever the item holds.
        holder.setText(R.id.question_status, "单选题");
        String htmlText = HtmlParserUtil.parserHtmlText(item.getQuestionText());

        TextView textView = holder.getView(R.id.question_txt);
        // Passing true lets taps on images in the question text open the viewer.
        htmlFormatText(textView, htmlText, true);

        //答案解析可具备可点击进入详情页
        configAnswerItems(holder, item.getExamQuestionItemList(), item);
    }

    /**
     * A new option adapter and layout manager are made on every bind, so a recycled row never
     * keeps the previous question's options. The click listener captures this row's item.
     */
    private void configAnswerItems(BaseViewHolder holder, List<ExamQuestionItem> examQuestionItemList, SearchQuestionVO item) {
        RecyclerView rvQuestion = holder.getView(R.id.question_answer_recycler);
        SearchQuestionItemAdapter rvQuestionAdapter = new SearchQuestionItemAdapter(owner);

        //初始化 题目RecycleView
        rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        rvQuestion.setAdapter(rvQuestionAdapter);
        // With no item animator, setList on a rebound row swaps the options without change
        // animations.
        rvQuestion.setItemAnimator(null);

        rvQuestionAdapter.setList(examQuestionItemList);

        //注册 Item点击事件
        rvQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //未访问过
                if (((PaperSearchQuestionActivity) owner).getMemoryFlagHash().get(item.getId()) == null) {
                    searchMemoryFlag = true;
                    ((PaperSearchQuestionActivity) owner).setMemoryId(item.getId());
                } else {
                    searchMemoryFlag = false;
                }
                // The detail screen receives the full item as JSON under "data", the
                // SEARCH_QUESTION page-type id and the visit flag. setClickItem runs only after
                // startActivity has been called.
                Intent intent = new Intent((Activity) owner, PaperSearchQuestionDetailActivity.class);
                Gson gson = new Gson();
                intent.putExtra("data", gson.toJson(item)); // toJson用于序列化  fromJson 用于反序列化
                intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.SEARCH_QUESTION.getId());
                intent.putExtra("searchMemoryFlag", searchMemoryFlag);
                ((Activity) owner).startActivity(intent);
            ((PaperSearchQuestionActivity) owner).setClickItem(item);

            }
        });
    }

    protected void htmlFormatText(TextView textView, String htmlText, final boolean canClick) {
        // LinkMovementMethod lets the spans made by HtmlText respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlText.from(htmlText).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, Callback callback) {
                // Images are fetched as bitmaps and handed back to HtmlText through its callback.
                // getContext() is the adapter's context.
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
                                // The failure is passed on to the callback as well, so each
                                // requested URL gets an answer.
                                callback.onLoadFailed();
                            }
                        });
            }

            @Override
            public Drawable getDefaultDrawable() {
                // The same my_lin_empty drawable serves as the placeholder and as the error image.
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
                // The viewer opens only when clicks are allowed, the helper exists and the list
                // has images. Each path becomes a Uri through ImageUtils, and position picks the
                // tapped image within this text's image list.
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
