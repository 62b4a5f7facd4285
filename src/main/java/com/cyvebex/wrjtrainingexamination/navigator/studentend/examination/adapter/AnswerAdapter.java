/*
 * Binds the option rows of one question. Each bind first sets the row's selected state, from the
 * question's correct result in paper-view mode or from the stored answer once the question is
 * answered. It then renders the option text as HTML, loading images through Glide. When the paper
 * or the question is graded, it also styles the row by the judging result. On the analysis page
 * the option key is shown as a badge that carries the result; on other pages the key is hidden and
 * the row itself is coloured. toggle updates selection after taps and refreshes the affected rows.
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
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerJudgingEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.util.HtmlParserUtil;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.ClickMovementMethod;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

/*
 * 回答项适配器
 */
public class AnswerAdapter extends BaseQuickAdapter<AnswerItemEntity, BaseViewHolder> {
    /**
     * Both question and paper are fixed for the adapter's lifetime and are read on every bind to
     * decide selection and grading styles.
     */
    private final QuestionEntity question;
    private final PaperEntity paper;
    /**
     * Stays null unless the lifecycle owner is an Activity; while it is null, tapping an image
     * does not open the viewer.
     */
    private ImageWatcherHelper iwHelper;

    public AnswerAdapter(LifecycleOwner lifecycleOwner, PaperEntity paper, QuestionEntity question) {
        super(R.layout.item_question_answer_layout);
        this.question = question;
        this.paper = paper;
        if (lifecycleOwner instanceof Activity) {
            iwHelper = ImageWatcherHelper.with((Activity) lifecycleOwner, new GlideSimpleLoader());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
    }

    /**
     * Whether a result or an answer holds this item: a judge question's by its judge key ("1"/"0"),
     * as in the grading below, any other by its item key.
     */
    private boolean holds(String value, AnswerItemEntity item) {
        // Judge questions compare whole strings and other types test containment, so an answer
        // "AC" selects every item whose item key is "A" or "C".
        return QuestionItemTypeEnum.JUDGE.getType() == question.questionType()
                ? value.equals(item.judgeKey()) : value.contains(item.itemKey());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnswerItemEntity item) {
        AppCompatTextView answerLabel = helper.getView(R.id.tv_answer_item);
// 试卷查看模式下确定答案
        if (paper.getPaperType() == PaperTypeEnum.PAPER_VIEW) {
            item.setSelected(holds(question.getQuestionResult(), item));
        }
//		 问题已回答根据用户选择确定答案
        if (question.isAnswered()) {
            // Runs after the paper-view check, so for an answered question the stored answer
            // replaces the correct result as the selection.
            item.setSelected(holds(question.getAnswer(), item));
        }
//		 设置当前答案项选择是否高亮
        answerLabel.setSelected(item.isSelected());
//		答案项文本
        if (paper.isAnalysisPage()) {
            // 显示替换换行符
            setAnswerItemText(answerLabel, replaceLineBreaks(item.text()), true);
            //		 答案项Key(A, B, C, D, ...)
            helper.setVisible(R.id.tv_answer_key, true)
                    .setText(R.id.tv_answer_key, item.getKey());
        } else {
            // 显示替换换行符
            setAnswerItemText(answerLabel, replaceLineBreaks(HtmlParserUtil.parserHtmlText(item.oldText())), true);
            //		 答案项Key(A, B, C, D, ...)
            helper.setGone(R.id.tv_answer_key, true);
        }

//		 试卷评阅之后需要显示正确和错误
        if (paper.isPaperGraded() || question.isQuestionGraded()) {
            // Judge items are graded by judge key and all other items by getKey, the same key
            // shown on the analysis page badge.
            String answer = QuestionItemTypeEnum.JUDGE.getType() == question.questionType() ? item.judgeKey() : item.getKey();
            AnswerJudgingEnum result = question.answerJudging(answer);
//			解析页面中未作答的正确选项标记为正确答案
            if (paper.isAnalysisPage()
                    && result == AnswerJudgingEnum.UN_ANSWERED
                    && question.getQuestionResult() != null
                    && question.getQuestionResult().contains(answer)) {
                // On the analysis page, an unanswered item whose key is contained in the result is
                // shown as right, e.g. key B against result B or result ABD.
                result = AnswerJudgingEnum.RIGHT_ANSWER;
            }

            // On the analysis page only the key badge shows the result: its text is white for
            // every judged state except UN_ANSWERED, and the option row's background becomes
            // transparent.
            if (paper.isAnalysisPage()) {
//				设置答案项Key的选中背景
                helper.setTextColorRes(R.id.tv_answer_key, result == AnswerJudgingEnum.UN_ANSWERED
                                ? R.color.answer_normal_text : R.color.white)
                        .setBackgroundResource(R.id.tv_answer_key, result.keyBackground())
//					 答案项背景设为透明
                        .setBackgroundResource(R.id.tv_answer_item, R.color.transparent);
            } else {
//				试卷预览模式下用户选择项设置为正确答案
                if (paper.getPaperType() == PaperTypeEnum.PAPER_VIEW) {
                    // In paper-view mode the selection came from the correct result at the start
                    // of convert, unless the question was answered. Selected rows are therefore
                    // shown as right, whatever answerJudging returned.
                    if (item.isSelected()) {
                        result = AnswerJudgingEnum.RIGHT_ANSWER;
                    }
                }
//				 设置答案项选择背景
                helper.setBackgroundResource(R.id.tv_answer_item, result.getBackground())
                        .setTextColor(R.id.tv_answer_item, getContext().getColor(result.getActiveColor()))
//						 设置答案项图标显示反馈信息
                        .setBackgroundResource(R.id.tv_answer_item_iv, result.getIcon());
            }
        }
    }

    /*
     * 选中或取消选中操作切换
     */
    public void toggle(QuestionItemTypeEnum itemType, AnswerItemEntity item, int itemPosition) {
        // Single-select and judge questions keep one selection, multiple-select flips only the
        // tapped item, and any other type changes nothing.
        switch (itemType) {
            case SINGLE_SELECT:
            case JUDGE: {
//				选中一项取消选中上一次选中，仅当前选中项不需要取消选中
                int changePosition = itemPosition;
                for (AnswerItemEntity entity : getData()) {
                    if (!item.equals(entity) && entity.isSelected()) {
                        entity.toggle();
                        changePosition = getItemPosition(entity);
                    }
                }
//				切换当前选中项
                item.toggle();
//				单选需要刷新两个item
                notifyItemChanged(itemPosition);
                notifyItemChanged(changePosition);
                break;
            }
            case MULTIPLE_SELECT: {
//				切换当前选中项
                item.toggle();
                notifyItemChanged(itemPosition);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Touch events go through ClickMovementMethod so that tags in the option text can receive
     * taps. show controls whether tapped images open the viewer; both calls in convert pass true.
     */
    protected void setAnswerItemText(final TextView view, String text, final boolean show) {
        // 为view添加自定义的触摸处理
        view.setOnTouchListener(ClickMovementMethod.newInstance());
        HtmlText.from(text).setImageLoader(new HtmlImageLoader() {

            @Override
            public void loadImage(String url, final Callback callback) {
                // Each image is fetched as a bitmap through Glide and handed to the HtmlText
                // callback on success or on failure; getDefaultDrawable and getErrorDrawable
                // return the same drawable.
                Glide.with(getContext()).asBitmap().load(url)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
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
                return ContextCompat.getDrawable(getContext(), R.mipmap.my_lin_empty);
            }

            @Override
            public Drawable getErrorDrawable() {
                return ContextCompat.getDrawable(getContext(), R.mipmap.my_lin_empty);
            }

            @Override
            public boolean fitWidth() {
                // Images are not stretched to the view's width; getMaxWidth reports 300 to
                // HtmlText as their limit.
                return false;
            }

            @Override
            public int getMaxWidth() {
                return 300;
            }

        }).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onImageClick(Context context, List<String> imageUrlList, int position) {
                // 是否允许查看图片
                if (show && iwHelper != null && CollectionUtils.isNotEmpty(imageUrlList)) {
                    // Each path is turned into a Uri through ImageUtils, and the viewer opens at
                    // the tapped image's index in the list.
                    List<Uri> uriList = new ArrayList<>(CollectionUtils.size(imageUrlList));
                    for (String path : imageUrlList) {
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
        }).into(view);
    }

    /**
     * 匹配替换文本中所有的换行标签
     */
    public String replaceLineBreaks(String str) {
        // Each opening p tag with any attributes, each closing p tag and each newline becomes one
        // space, so "<p class=\"x\">A</p>\nB" becomes " A  B".
        return str.replaceAll("<p[^>]*>", " ")
                .replaceAll("</p>", " ")
                .replaceAll("\n", " ");
    }
}
