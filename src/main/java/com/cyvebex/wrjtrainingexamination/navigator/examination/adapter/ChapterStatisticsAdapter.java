/*
 * Binds one chapter-practice question per row: its text, up to seven options, and how many times
 * it was done, answered right and answered wrong. convert hides every option slot, then shows one
 * slot per option through setVisibleBtn. The question and option texts both go through
 * setTextViewHtmlPicShow, which renders HTML, loads images with Glide and opens tapped images in
 * the ImageWatcher built by the constructor. The activity passed in is the context for image
 * loading and drawables.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

/**
 * 章节练习：统计适配器
 */
public class ChapterStatisticsAdapter extends BaseQuickAdapter<ChapterQuestionData.ExamQuestionsListDTO, BaseViewHolder> {

    private BaseActivity app;
    private ImageWatcherHelper iwHelper;
    public ChapterStatisticsAdapter(int layoutResId, BaseActivity app) {
        super(layoutResId);
        this.app = app;
        // Built once per adapter and shared by every row, so a tapped image from any question
        // opens in this same viewer.
        iwHelper = ImageWatcherHelper.with(app, new GlideSimpleLoader());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterQuestionData.ExamQuestionsListDTO item) {

        //题目
        String title = item.getQuestionText();
        TextView detailTitle = helper.getView(R.id.questionText);
        setTextViewHtmlPicShow(detailTitle, title, true);

        // All seven slots are hidden first because view holders are recycled; without this, a row
        // that showed five options would keep them when it is reused for a question with two.
        helper.setGone(R.id.q_a, true);
        helper.setGone(R.id.q_b, true);
        helper.setGone(R.id.q_c, true);
        helper.setGone(R.id.q_d, true);
        helper.setGone(R.id.q_e, true);
        helper.setGone(R.id.q_f, true);
        helper.setGone(R.id.q_g, true);

        List<ChapterQuestionData.ExamQuestionItemListDTO> itemList = item.getExamQuestionItemList();

        // A null option list is treated as a true/false question: slots A and B get the fixed
        // labels 对 and 错 and the rest stay hidden. An empty list, by contrast, leaves all seven
        // slots hidden.
        if (itemList == null) {
            setVisibleBtn(helper, R.id.q_a, "对");
            setVisibleBtn(helper, R.id.q_b, "错");
        } else {
            // Index i maps in order to slots q_a through q_g; an option at index 7 or later has no
            // slot and is not shown.
            for (int i = 0; i < itemList.size(); i++) {
                ChapterQuestionData.ExamQuestionItemListDTO exam = itemList.get(i);

                if (i == 0) {
                    setVisibleBtn(helper, R.id.q_a, exam);
                } else if (i == 1) {
                    setVisibleBtn(helper, R.id.q_b, exam);
                } else if (i == 2) {
                    setVisibleBtn(helper, R.id.q_c, exam);
                } else if (i == 3) {
                    setVisibleBtn(helper, R.id.q_d, exam);
                } else if (i == 4) {
                    setVisibleBtn(helper, R.id.q_e, exam);
                } else if (i == 5) {
                    setVisibleBtn(helper, R.id.q_f, exam);
                }else if (i == 6) {
                    setVisibleBtn(helper, R.id.q_g, exam);
                }
            }
        }

        // Each count is shown in brackets, so 3 gives 做了【3】次.
        int completionCount = item.getCompletionCount();
        helper.setText(R.id.completionCount,"做了【"+completionCount + "】次");

        int rightCount = item.getRightCount();
        helper.setText(R.id.rightCount,"正确【"+rightCount + "】次");

        int errorCount = item.getErrorCount();
        helper.setText(R.id.errorCount,"错误【"+errorCount + "】次");
    }


    /**
     * Puts the option key and 、 before the text. In HTML text the prefix goes after each <p>, so
     * it stays inside the paragraph: key A with <p>foo</p> gives <p>A、foo</p>, while plain foo
     * gives A、foo.
     */
    private void setVisibleBtn(BaseViewHolder helper, int id, ChapterQuestionData.ExamQuestionItemListDTO exam) {
        helper.setVisible(id, true);
        String itemText = exam.getItemText();
        String itemTitleNow = itemText;
        if(itemText.contains("<p>"))
        {
            itemTitleNow = itemText.replace("<p>","<p>" + exam.getItemKey() + "、");
        }
        else
        {
            itemTitleNow = exam.getItemKey() + "、" + itemText;
        }
        setTextViewHtmlPicShow(helper.getView(id), itemTitleNow, true);
    }

    /**
     * Used for the true/false labels, which are plain strings shown without HTML rendering.
     */
    private void setVisibleBtn(BaseViewHolder helper, int id, String text) {
        helper.setVisible(id, true);
        helper.setText(id, text);
    }

    /**
     * LinkMovementMethod is set first so the clickable spans for links and images receive taps.
     * Glide fetches each image as a bitmap and hands it to the library callback, or reports the
     * failure. The same empty placeholder is the default and error drawable, getMaxWidth returns
     * 300 and fitWidth returns false. showOrNot decides whether an image tap opens the viewer.
     */
    private void setTextViewHtmlPicShow(TextView descView, String source, boolean showOrNot) {
        descView.setMovementMethod(LinkMovementMethod.getInstance());

        HtmlText.from(source)
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        Glide.with(app).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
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
                        return ContextCompat.getDrawable(app, R.mipmap.my_lin_empty);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(app, R.mipmap.my_lin_empty);
                    }


                    @Override
                    public boolean fitWidth() {
                        return false;
                    }

                    @Override
                    public int getMaxWidth() {
                        return 300;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onLinkClick(Context context, String url) {
                        Log.e("详情图片点击调试", "已点击Link");
                    }

                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {
                        if (showOrNot) {
                            if (imageUrlList != null) {
                                // Each URL becomes a Uri for the viewer; position is the index of
                                // the tapped image, so the viewer opens on that image.
                                List<Uri> lstUri = new ArrayList<>();
                                for (int i = 0; i < imageUrlList.size(); i++) {
                                    lstUri.add(ImageUtils.getUriFromPath(imageUrlList.get(i)));
                                }

                                iwHelper.show(lstUri, position);
                            }
                            Log.e("详情图片点击调试", "已点击Image");
                        }
                    }
                })
                .into(descView);
    }
}
