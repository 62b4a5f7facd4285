/*
 * Shows a bottom sheet answer card: a five-column grid of question numbers grouped under a header
 * for each question type, where tapping a number hands that question to a listener and closes the
 * sheet. Callers set the page type, the card items and the listener before the popup is created,
 * because onCreate reads the page type and builds the sectioned adapter over the list present at
 * that moment. The page type chooses the legend and the cell style: right/wrong colouring for
 * practice-like pages, or a plain done/not-done selection for the rest. scrollToQuestion may be
 * called before or after creation; an early call is remembered and replayed once the adapter
 * exists.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PaperCardPopupView extends BottomPopupView {

    public PaperCardPopupView(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // passed on to the listener on each tap.
        activity = (Activity) context;
        addInnerContent();
    }

    private RecyclerView recyclerView;
    /**
     * Holds the list built by setCardItems, with header entries mixed in; it stays null until that
     * setter runs, and scrollToQuestion iterates it.
     */
    private List<QuestionEntity> cardItems;
    /**
     * -1 means no question was requested. Any other value is a number kept from a scrollToQuestion
     * call made before the views existed.
     */
    private int currentQuestionNumber = -1;

    private AppCompatImageView btnClose;
    private OnItemSelectedListener onItemSelectedListener;

    private BaseSectionQuickAdapter<QuestionEntity, BaseViewHolder> adapter;
    private Activity activity;
    /**
     * Compared against PaperPageTypeEnum ids. It keeps the int default 0 if setPageType is never
     * called.
     */
    private int pageType;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_paper_card_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(com.lxj.xpopup.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        // The legend is chosen once at creation, so changing the page type later does not switch
        // it.
        if (judgingCardStatus()) {
            findViewById(R.id.card_type_2).setVisibility(View.VISIBLE);
            findViewById(R.id.card_type_1).setVisibility(View.GONE);
        } else {
            findViewById(R.id.card_type_2).setVisibility(View.GONE);
            findViewById(R.id.card_type_1).setVisibility(View.VISIBLE);
            setCardType1TextViewString();
        }

        // Entries flagged as headers are drawn with the header layout through convertHeader, and
        // question entries use the cell layout through convert.
        adapter = new BaseSectionQuickAdapter<QuestionEntity, BaseViewHolder>(R.layout.item_paper_card_header_layout,
                R.layout.item_paper_card_layout,
                cardItems) {

            @Override protected void convertHeader(@NonNull BaseViewHolder helper, QuestionEntity item) {
                helper.setText(R.id.card_title, item.getQuestionText());
            }

            @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
            @Override protected void convert(@NonNull BaseViewHolder helper, QuestionEntity item) {
                helper.setText(R.id.answer_card_tv, item.getQuestionNumber() + "");
                SquareTextView textView = helper.getView(R.id.answer_card_tv);
                // In right/wrong mode the background shows green, red or unanswered, and the
                // colour state list follows the selected flag set below.
                if (judgingCardStatus()) {
                    setTextViewBackground(textView, item);
                    textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_paper_card_red_green_item));
                } else {
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_answer_card_item_background));
                    textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_paper_card_item));
                }
                // Selected when answered or remembered. The selector background and the colour
                // state list both react to this flag.
                textView.setSelected(item.isAnswered() || item.isRemember());
                helper.getView(R.id.answer_card_tv).setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        // With no listener set, a tap does nothing and the sheet stays open.
                        if (onItemSelectedListener != null) {
                            // The position is the adapter position, so it counts header rows as
                            // well as questions.
                            onItemSelectedListener.onItemSelected(item, getItemPosition(item), activity);
                            dismiss();
                        }

                    }
                });

            }
        };

        recyclerView.setAdapter(adapter);
        // Replays a scroll request that arrived before the adapter existed.
        if (currentQuestionNumber != -1)
            scrollToQuestion(currentQuestionNumber);
    }

    /**
     * Stores the number first so a call made before onCreate still takes effect later. Once the
     * views exist it does a linear search for the first non-header entry with that number and puts
     * its row at the top. For [header, Q1, Q2, header, Q3], a request for 3 stops at index 4. If
     * no entry matches, nothing scrolls.
     */
    public void scrollToQuestion(int questionNumber) {
        currentQuestionNumber = questionNumber;
        if (recyclerView == null || adapter == null)
            return;
        // Relies on setCardItems having been called, since cardItems is read without a null check.
        for (int i = 0; i < cardItems.size(); i++) {
            final QuestionEntity item = cardItems.get(i);
            if (!item.isHeader()) {
                if (item.getQuestionNumber() == currentQuestionNumber) {
                    recyclerView.scrollToPosition(i);
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // Offset 0 aligns the found row with the top edge, which scrollToPosition
                    // alone does not guarantee.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * Redraws every cell after answer states change on the caller's side, with no change to the
     * list itself.
     */
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Any answered question is green when isRightOrWrong is true and red when it is false. An
     * unanswered question gets the unselected drawable whatever its right/wrong flag says.
     */
    private void setTextViewBackground(SquareTextView textView, QuestionEntity item) {
        if (item.isAnswered()) {
            if (item.isRightOrWrong())
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_card_select_status_green));
            else
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_card_select_status_red));
        } else {
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.answer_card_unselect_status));
        }
    }

    private void setCardType1TextViewString() {
        TextView titleTypeOneYesTv = findViewById(R.id.title_type_1_yes);
        TextView titleTypeOneNoTv = findViewById(R.id.title_type_1_no);
        // Memory mode labels the two legend entries as remembered and not remembered, and every
        // other page type labels them as answered and not answered.
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            titleTypeOneYesTv.setText("已记忆");
            titleTypeOneNoTv.setText("未记忆");
        } else {
            titleTypeOneYesTv.setText("已答题");
            titleTypeOneNoTv.setText("未答题");
        }
    }

    /**
     * True for exactly seven page types, which use right/wrong colouring. Every other type, memory
     * mode included, uses the plain selection style.
     */
    private boolean judgingCardStatus() {
        return pageType == PaperPageTypeEnum.CHAPTER_QUESTIONS_SEQUENTIAL_PRACTICE.getId() ||
                pageType == PaperPageTypeEnum.ALL_QUESTIONS_SEQUENTIAL_PRACTICE.getId() ||
                pageType == PaperPageTypeEnum.LOOK_ANALYSIS.getId() ||
                pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() ||
                pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId() ||
                pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() ||
                pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId();
    }

    /**
     * Builds a new list and adds a header only at the first occurrence of each type, so input is
     * expected to be grouped by type. For types S, S, M, S the result is [S header, S, S, M
     * header, M, S], which leaves the last S under the M header. Items of any other type are kept
     * without a header. Null or empty input gives an empty list.
     */
    public void setCardItems(List<QuestionEntity> data) {
        List<QuestionEntity> newData = new ArrayList<>();
        boolean single = false;
        boolean multiple = false;
        boolean judge = false;
        if (CollectionUtils.isNotEmpty(data))
            for (QuestionEntity item : data) {
                if (item.questionType() == QuestionItemTypeEnum.SINGLE_SELECT.getType()) {
                    if (!single) {
                        QuestionEntity checkModel = new QuestionEntity();
                        checkModel.setHeader(true);
                        checkModel.setQuestionText("单选题");
                        newData.add(checkModel);
                        single = true;
                    }
                } else if (item.questionType() == QuestionItemTypeEnum.MULTIPLE_SELECT.getType()) {
                    if (!multiple) {
                        QuestionEntity checkModel = new QuestionEntity();
                        checkModel.setHeader(true);
                        checkModel.setQuestionText("多选题");
                        newData.add(checkModel);
                        multiple = true;
                    }
                } else if (item.questionType() == QuestionItemTypeEnum.JUDGE.getType()) {
                    if (!judge) {
                        QuestionEntity checkModel = new QuestionEntity();
                        checkModel.setHeader(true);
                        checkModel.setQuestionText("判断题");
                        newData.add(checkModel);
                        judge = true;
                    }
                }
                newData.add(item);
            }
        // Replaces the field only; an adapter already built in onCreate keeps the list it was
        // given.
        this.cardItems = newData;
    }

    public void setItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(QuestionEntity item, int position, Activity activity);
    }
}
