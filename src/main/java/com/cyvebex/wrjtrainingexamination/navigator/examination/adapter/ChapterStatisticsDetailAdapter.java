/*
 * Lists the recorded attempts at one chapter-practice question. Every row repeats the same
 * question and options, taken from the question field set through setExamData, and adds that
 * attempt's time, the correct answer and the answer given. Options go through setVisibleBtn, and
 * all HTML goes through setTextViewHtmlPicShow, which loads images with Glide and opens a tapped
 * image in the ImageWatcher shared by all rows.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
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
import com.cyvebex.wrjtrainingexamination.util.HtmlUtils;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

/**
 * 章节练习：统计详情适配器
 */
public class ChapterStatisticsDetailAdapter extends BaseQuickAdapter<ChapterQuestionData.ChapterExerciseRecordList, BaseViewHolder> {

    private BaseActivity app;
    private ImageWatcherHelper iwHelper;
    /**
     * Shared by every row. While it is null, convert binds nothing, and a row keeps whatever its
     * layout or recycled holder already showed, so the question must be set before rows are bound.
     */
    private ChapterQuestionData.ExamQuestionsListDTO question;
    public ChapterStatisticsDetailAdapter(int layoutResId, BaseActivity app) {
        super(layoutResId);
        this.app = app;
        iwHelper = ImageWatcherHelper.with(app, new GlideSimpleLoader());
    }

    /**
     * Only stores the reference; rows already on screen are not redrawn by this call.
     */
    public void setExamData(ChapterQuestionData.ExamQuestionsListDTO question)
    {
        this.question = question;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterQuestionData.ChapterExerciseRecordList recordLs) {
        if(question != null) {
            //题目
            String title = question.getQuestionText();
            TextView detailTitle = helper.getView(R.id.questionText);
            setTextViewHtmlPicShow(detailTitle, title, true);

            // Hidden first because holders are recycled; without this, slots left from a question
            // with more options would stay visible.
            helper.setGone(R.id.q_a, true);
            helper.setGone(R.id.q_b, true);
            helper.setGone(R.id.q_c, true);
            helper.setGone(R.id.q_d, true);
            helper.setGone(R.id.q_e, true);
            helper.setGone(R.id.q_f, true);
            helper.setGone(R.id.q_g, true);

            List<ChapterQuestionData.ExamQuestionItemListDTO> itemList = question.getExamQuestionItemList();

            // A null option list means a true/false question labelled 对 and 错 in slots A and B; an
            // empty list shows no option at all.
            if (itemList == null) {
                setVisibleBtn(helper, R.id.q_a, "对");
                setVisibleBtn(helper, R.id.q_b, "错");
            } else {
                // Only indices 0 to 6 have slots (q_a to q_g); any later option is skipped.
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

            //答题时间
            String createTime = recordLs.getCreateTime();
            helper.setText(R.id.createTime,"【答题时间】:" + createTime);

            //正确答案
            String questionResult = question.getQuestionResult();
            String questionResultNow = questionResult;
            if(questionResult.equals("1")){
                questionResultNow = "对";
            }
            else if(questionResult.equals("0")){
                questionResultNow = "错";
            }
            helper.setText(R.id.questionResult,"【正确答案】:" + questionResultNow);

            //答案
            String answer = recordLs.getAnswer();
            String answerNow = answer;
            if(answerNow.equals("0")){
                answerNow = "错";
            }
            else if(answerNow.equals("1")){
                answerNow = "对";
            }
            helper.setText(R.id.answer,"【您的答案】:" + answerNow);
        }
    }


    /**
     * Puts the option key and 、 before the text. In HTML text the prefix is inserted after each
     * <p> so it stays inside the paragraph: key C with <p>bar</p> gives <p>C、bar</p>, while plain
     * bar gives C、bar.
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

    private CharSequence HtmlToStr(String str,String key)
    {
        String strNow = str;
        if(str.substring(0,3).equals("<p>")) {
            strNow = "<p>" + key + "、" + str.substring(3, str.length() - 1);
        }
        else
        {
            strNow =  key+ "、"  + str;
        }
        return HtmlUtils.trimTrailingWhitespace(Html.fromHtml(strNow));

    }

    /**
     * Plain-text labels for true/false questions, set without HTML rendering.
     */
    private void setVisibleBtn(BaseViewHolder helper, int id, String text) {
        helper.setVisible(id, true);
        helper.setText(id, text);
    }

    /**
     * LinkMovementMethod is set first so the link and image spans receive taps. Glide loads each
     * image as a bitmap for the library callback or reports failure. The empty placeholder serves
     * as both the default and the error drawable, getMaxWidth returns 300 and fitWidth returns
     * false. showOrNot gates the viewer on image taps.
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
                                // URLs are converted one by one to Uris for the viewer, which then
                                // opens at the tapped image's index.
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
