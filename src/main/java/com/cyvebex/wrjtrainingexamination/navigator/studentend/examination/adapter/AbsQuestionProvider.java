/*
 * Renders one question page inside a multi-type RecyclerView adapter. It shows the question text
 * and explanation as HTML with clickable images, a nested list of answer options, the correct and
 * user answers, and a progress counter on analysis pages. convert picks the visible answer views
 * from whether the paper or question is graded and from the paper's page kind. pageType separately
 * drives the memory and practice menus. Option clicks reach the subclass's onAnswerItemClicked
 * only while neither paper nor question is graded. Subclasses define each mode's answering, and
 * submitAnswerOnAnswered records answers on the shared PaperEntity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.util.HtmlParserUtil;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

/**
 * Paper: 在线试卷答题界面选项视图具体实现提供类
 * use:     各种模式下的试卷题具体内容提供类(功能说明：显示内容，答题选项内容、用户答案、解析等)
 */

public abstract class AbsQuestionProvider extends BaseItemProvider<QuestionEntity> {

    // 是否统计默写数量、时间模块功能锁
    protected boolean memoryStatistic;

    /**
     * Serves as the owner of every AnswerAdapter built here. When it is an Activity, it is also
     * used to build the image viewer.
     */
    protected LifecycleOwner owner;

    /**
     * This same instance is handed to every AnswerAdapter created here. Its graded flag and page
     * kind decide what is visible, and answers are added to it.
     */
    protected PaperEntity paper;
    // 大标签，比如试卷、顺序练习、模拟考试
    protected int pageType;

    /**
     * May be null; setQuestionOptions checks it before asking for the answer card.
     */
    protected final QuestionOptionListener questionOptionListener;
    //默写列表
    protected List<DoCountVO> doCountVOS;

    /**
     * Stays null unless owner is an Activity; in that case, image clicks do nothing.
     */
    protected ImageWatcherHelper iwHelper;


    /**
     * doCountVOS is only stored. memoryStatistic can later be replaced through setMemoryStatistic.
     */
    public AbsQuestionProvider(LifecycleOwner owner, PaperEntity paper, int pageType, List<DoCountVO> doCountVOS, boolean memoryStatistic, QuestionOptionListener questionOptionListener) {
        this.owner = owner;
        this.paper = paper;
        // 大标签，比如试卷、顺序练习、模拟考试
        this.pageType = pageType;
        //默写列表
        this.doCountVOS = doCountVOS;
        this.questionOptionListener = questionOptionListener;
        this.memoryStatistic = memoryStatistic;

        // A non-Activity owner, such as a Fragment, leaves iwHelper null, so images cannot be
        // enlarged there.
        if (owner instanceof Activity) {
            iwHelper = ImageWatcherHelper.with((Activity) owner, new GlideSimpleLoader());
        }
    }


    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Every new holder starts with the explanation group visible. Binds then hide or show it
        // depending on the page kind.
        viewHolder.setVisible(R.id.question_analytic_group, true);
    }

    /**
     * 文本替换函数
     * @param text 要替换的文本
     * @return 替换后的文本
     */
    public String replaceLineBreaks(String text) {
        // Paragraph tags and newlines become spaces and both ends are trimmed. Other markup,
        // such as images, is kept for rendering. Text must not be null.
        // Example: "<p>x</p>\n" becomes "x".
        return text.replaceAll("<p[^>]*>", " ") // 替换开始标签
                .replaceAll("</p>", " ")    // 替换结束标签
                .replaceAll("\n", " ")
                .trim();
    }


    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, QuestionEntity item) {

        // The search page reduces HTML to plain text and shows no number prefix. Other pages
        // keep the markup and prefix the question number, e.g. "【3】...".
        if (pageType == PaperPageTypeEnum.SEARCH_QUESTION.getId()) {
            String searchText = HtmlParserUtil.parserHtmlText(item.getQuestionText());
            htmlFormatText(viewHolder.getView(R.id.question_txt), searchText, true);
        } else {
            // getQuestionText must not be null here, because replaceLineBreaks calls replaceAll on
            // it. The explanation passed through replaceLineBreaks below has the same requirement.
            String searchText = replaceLineBreaks(item.getQuestionText());
            htmlFormatText(viewHolder.getView(R.id.question_txt), "【" + item.getQuestionNumber() + "】" + searchText, true);
        }

        // 答案选项配置
        configAnswerItems(viewHolder, item);
        // 正确答案显示
        showQuestionAnswer(viewHolder, item);
        // 设置用户答案文本
        settingUserAnswer(viewHolder, item);
        //题号设置
        setQuestionOptions(viewHolder, item);
        // 解析
        htmlFormatText(viewHolder.getView(R.id.question_analytic_content), "解析：" + replaceLineBreaks(item.getQuestionAnalytic()), true);

        // 试卷或题目已批改
        if (paper.isPaperGraded() || item.isQuestionGraded())
        {
            // Graded pages skip initViews. Answer visibility then comes only from
            // updateViewsOnAnswered, and initPaperViewStatus sets the mode menus after it.
            settingUserAnswer(viewHolder, item);
            // 更新显示
            updateViewsOnAnswered(viewHolder);
            //初始化显示
            initPaperViewStatus(viewHolder);
        } else {
            // 根据页面类型进行不同的信息展示和状态控制
            initViews(viewHolder);
        }


    }

    /**
     * 试卷子类单项(可选择答案)被选择响应回调接口。在回调中具体实现各模式在选择答案子项时的行为从而各自体现不同答题模式的答题过程
     *
     * @param adapter  选项适配器
     * @param position 选择的答案的顺序
     * @param item     题目实例对象
     */
    protected abstract void onAnswerItemClicked(AnswerAdapter adapter, int position, QuestionEntity item);


    /**
     * 更新提交答卷内容
     *
     * @param item
     */
    protected void submitAnswerOnAnswered(QuestionEntity item) {
        // The answer is added to the shared paper, which every AnswerAdapter built by this
        // provider also holds. Anything reading the paper therefore sees it.
        paper.addAnswered(item);
    }


    /**
     * 正确答案显示
     *
     * @param viewHolder
     * @param item
     */
    protected void showQuestionAnswer(@NonNull BaseViewHolder viewHolder, QuestionEntity item) {
        // The correct answer is always coloured green, whether or not the user got it right.
        // Whether it is shown at all is decided later in convert.
        SpanUtils.with(viewHolder.getView(R.id.question_answer)).append("正确答案：")
                .append(item.getQuestionResult())
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.green_right_text)).create();
    }

    /**
     * A null or empty answer is shown as "-", e.g. "您的答案：-". The colour comes from isRightAnswer,
     * not from whether an answer exists: green when it returns true, red otherwise.
     */
    protected void settingUserAnswer(@NonNull BaseViewHolder viewHolder, QuestionEntity item) {
        // 用户答案&&展示说明
        SpanUtils.with(viewHolder.getView(R.id.question_user_answer))
                .append("您的答案：")
                .append(StringUtils.isEmpty(item.getAnswer()) ? "-" : item.getAnswer())
                .setForegroundColor(isRightAnswer(item) ? ContextCompat.getColor(getContext(), R.color.green_right_text) : ContextCompat.getColor(getContext(), R.color.red_error_text))
                .create();
    }

    /**
     * Subclasses may override this to change which colour settingUserAnswer uses. By default it
     * defers to the item's own flag.
     */
    protected boolean isRightAnswer(QuestionEntity item) {
        return item.isRightAnswer();
    }


    /**
     * 配置题目
     *
     * @param viewHolder
     * @param item
     */
    private void configAnswerItems(@NonNull BaseViewHolder viewHolder, QuestionEntity item) {
        RecyclerView recyclerView = viewHolder.getView(R.id.question_answer_recycler);
        // A new AnswerAdapter is built on every bind. Option state therefore lives in item and
        // paper, not in the adapter.
        AnswerAdapter adapter = new AnswerAdapter(owner, paper, item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);//设置器用于驱动RecyclerView来实现项目.
        recyclerView.setItemAnimator(null);//禁用动画效果，防止闪屏
        // 选项点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 未批改时才响应选择
            if (!paper.isPaperGraded() && !item.isQuestionGraded()) {
                // The graded checks run at click time, so a paper graded after binding stops
                // accepting choices without a rebind. The nested AnswerAdapter and the option
                // position are passed on, not the page adapter.
                onAnswerItemClicked(adapter, position, item);
            }
        });
        // 选项内容
        adapter.setList(item.getAnswerItems());
    }

    /**
     * 更新显示
     *
     * @param viewHolder
     */
    private void updateViewsOnAnswered(@NonNull BaseViewHolder viewHolder) {
        //如果为顺序练习模式
        if (paper.isSequentialTestPage()) {
            // The first three branches show the same three views. Branch order matters only if a
            // paper reports more than one page kind, because the first match wins. When no branch
            // matches, visibility stays as the holder last had it.
            viewHolder.setVisible(R.id.question_answer, true)
                    .setVisible(R.id.question_user_answer, true)
                    .setVisible(R.id.question_analytic_group, true);
        }
        //如果为查看考试结果模式
        else if (paper.isReviewTestPage()) {
            viewHolder.setVisible(R.id.question_user_answer, true)
                    .setVisible(R.id.question_answer, true)
                    .setVisible(R.id.question_analytic_group, true);
        }
        //如果为分析页面就显示实际答案
        else if (paper.isAnalysisPage()) {

            viewHolder.setVisible(R.id.question_answer, true).setVisible(R.id.question_user_answer, true).setVisible(R.id.question_analytic_group, true);

        }


        //如果为查看答卷就隐藏用户答案
        else if (paper.isViewPage()) {
            // The view page hides the user answer as GONE, so it takes no space, but keeps the
            // correct answer and explanation.
            viewHolder.setVisible(R.id.question_answer, true).setGone(R.id.question_user_answer, true).setVisible(R.id.question_analytic_group, true);
        }
    }

    /**
     * 初始化UI 大标签
     *
     * @param viewHolder
     */
    private void initViews(@NonNull BaseViewHolder viewHolder) {
        //分析页面，显示用户答案、实际答案
        if (paper.isAnalysisPage()) {
            viewHolder.setVisible(R.id.question_user_answer, true).setVisible(R.id.question_answer, true).setVisible(R.id.question_analytic_group, true);
        }
        // 查看模式下，需要显示实际答案
        else if (paper.isViewPage()) {
            viewHolder.setGone(R.id.question_user_answer, true).setVisible(R.id.question_answer, true).setVisible(R.id.question_analytic_group, true);
        }
        // 其它模式下，隐藏答案与解析
        else {
            // Any other ungraded page ends up here, e.g. an ungraded sequential practice page. All
            // three views are hidden as GONE.
            viewHolder.setGone(R.id.question_user_answer, true).setGone(R.id.question_answer, true).setGone(R.id.question_analytic_group, true);
        }
        // 当前模式功能初始化
        initPaperViewStatus(viewHolder);
    }

    /**
     * 当前模式功能初始化
     *
     * @param viewHolder
     */
    private void initPaperViewStatus(@NonNull BaseViewHolder viewHolder) {
        // 记忆模式
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            // 统计默写数量、时间模块功能锁默认
            if (memoryStatistic) {
                // 未登录时隐藏默写菜单
                if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
                    // The memory menu is visible only when memoryStatistic is on and a non-empty
                    // TOKEN is cached. A missing or empty token hides it.
                    viewHolder.getView(R.id.question_memory_menu_ll).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.question_memory_menu_ll).setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.getView(R.id.question_memory_menu_ll).setVisibility(View.GONE);
            }

            // Memory mode never shows the practice bar, whatever memoryStatistic is.
            viewHolder.getView(R.id.question_paper_practice_ll).setVisibility(View.GONE);
        }
        //做题模式、定向模式或可收藏、错误
        else if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            // These four modes never show the memory menu. The practice bar follows
            // memoryStatistic alone, with no login check. A page type outside both branches leaves
            // both bars as the layout or a previous bind set them.
            viewHolder.getView(R.id.question_memory_menu_ll).setVisibility(View.GONE);
            // 统计默写数量、时间模块功能锁
            if (memoryStatistic) {
                viewHolder.getView(R.id.question_paper_practice_ll).setVisibility(View.VISIBLE);
            } else {
                viewHolder.getView(R.id.question_paper_practice_ll).setVisibility(View.GONE);
            }

        }
    }


    /**
     * 题号设置(唯独分析模式)
     *
     * @param viewHolder
     */
    private void setQuestionOptions(@NonNull BaseViewHolder viewHolder, QuestionEntity item) {
        // Only analysis pages with an attached adapter get the card click listener and the
        // progress text. On other pages this method changes nothing.
        BaseProviderMultiAdapter<QuestionEntity> adapter = getAdapter();
        // 答题卡信息显示(进度)
        if (paper.isAnalysisPage() && adapter != null) {
            // 答题卡图标点击，显示答题卡
            viewHolder.getView(R.id.paper_card).setOnClickListener(v -> {
                if (questionOptionListener != null) {
                    // The adapter is read again at click time and null-checked, so a click after
                    // the provider has lost its adapter does nothing.
                    BaseProviderMultiAdapter<QuestionEntity> currentAdapter = getAdapter();
                    if (currentAdapter != null) {
                        questionOptionListener.showPaperAnsweredCard(currentAdapter.getData());
                    }
                }
            });
            // Progress is 1-based: the third item of 20 shows "3/20". "3" is blue and bold, "/"
            // keeps the default style, and "20" is grey, since each colour applies to the span
            // appended just before it.
            SpanUtils.with(viewHolder.getView(R.id.question_progress))
                    .append(String.valueOf(adapter.getItemPosition(item) + 1))
                    .setForegroundColor(Color.parseColor("#FF177DDC")).setBold()
                    .append("/")
                    .append(String.valueOf(adapter.getItemCount()))
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .create();

        }
    }


    /**
     * 富文本解析及图片查看
     *
     * @param v
     * @param source
     */
    protected void htmlFormatText(TextView v, String source, boolean show) {
        // Without LinkMovementMethod the link and image spans would not receive clicks, so
        // onImageClick would never fire.
        v.setMovementMethod(LinkMovementMethod.getInstance());
        /*
         * 相应的html和图片
         */
        HtmlText.from(source)
                // 设置图片加载器
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        // Each image URL found in the HTML is loaded as a bitmap through Glide
                        // with the provider's context. Success and failure are both reported back
                        // through the HtmlText callback.
                        Glide.with(getContext()).asBitmap().load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(
                                            @NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {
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
                        // The same placeholder is used while loading and, below, on error.
                        return ContextCompat.getDrawable(getContext(), R.mipmap.my_lin_empty);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(getContext(), R.mipmap.my_lin_empty);
                    }

                    @Override
                    public boolean fitWidth() {
                        // Images are not stretched to the view width. getMaxWidth caps them at 300
                        // instead.
                        return false;
                    }

                    @Override
                    public int getMaxWidth() {
                        return 300;
                    }

                })
                // 设置标签点击监听
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {
                        /*
                         * 图片点击
                         */
                        if (show) {
                            // When show is false, enlarging is turned off. Every call in this
                            // class passes true, so only a missing iwHelper or an empty URL list
                            // stops the viewer.
                            if (iwHelper != null) {
                                if (CollectionUtils.isNotEmpty(imageUrlList)) {
                                    List<Uri> imageUrls = new ArrayList<>(CollectionUtils.size(imageUrlList));
                                    for (String path : imageUrlList) {
                                        // Each URL string becomes a Uri, keeping list order. The
                                        // viewer then opens at the clicked image's position.
                                        imageUrls.add(ImageUtils.getUriFromPath(path));
                                    }
                                    iwHelper.show(imageUrls, position);
                                    Log.e("详情图片点击调试", "已点击Image");
                                }
                            }
                        }

                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        // Link clicks are only logged; no navigation happens.
                        Log.e("详情图片点击调试", "已点击Link");
                    }
                })
                .into(v);
    }

    /**
     * The new value takes effect on the next convert, because initPaperViewStatus reads the field
     * at bind time. Pages already bound keep their current menus until they are bound again.
     */
    public void setMemoryStatistic(boolean memoryStatistic) {
        this.memoryStatistic = memoryStatistic;
    }

}
