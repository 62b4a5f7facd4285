/*
 * Binds one question per page. onBindViewHolder writes the question text and shows radio buttons
 * or check boxes for up to eleven options. From answerType and the question's stored answer, it
 * also decides whether the inputs are disabled and the answer block is shown. Clicks go through
 * onSingleChosen, onMultipleToggled and onMultipleConfirmed, which report to
 * AnswerActivity.ListenerAnswer and rebind the page. Multiple-choice clicks also record the
 * checked letters on the question. Stored answers are item keys or "1"/"0", and they are turned
 * into letters A, B, … by their position in the item list for display and comparison. The
 * showAnswer flag is the only mutable adapter state and applies to every page.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.databinding.ItemPagerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 答题页：每页一道题（单选、多选、判断），点选的答案交给 AnswerActivity.ListenerAnswer。
 * What the page allows depends on the answer type of AnswerActivity:
 * exams (0, 1, 12) never show the answer; browsing (4, 6, 7, 13) shows it and takes no input;
 * practice shows it once a question is answered (2, 3, 8, 9, 10; multiple choice after 确定) or,
 * for 5 and 11, after the practice is submitted (ShowAnswer).
 */
public class AnswerViewPagerAdapter extends RecyclerView.Adapter<AnswerViewPagerAdapter.PageHolder> {

    /**
     * Question type codes from getQuestionType; any other value is treated as single choice by
     * both typeName and the binding.
     */
    private static final int TYPE_SINGLE = 1;
    private static final int TYPE_MULTIPLE = 2;
    private static final int TYPE_JUDGE = 3;
    /**
     * Display texts of the two true/false options; a stored answer of "1" or 对 counts as 对, and
     * any other non-empty value as 错.
     */
    private static final String JUDGE_RIGHT = "对";
    private static final String JUDGE_WRONG = "错";

    private final Context context;
    private final List<ChapterQuestionData.ExamQuestionsListDTO> data;
    /**
     * Mode code from AnswerActivity, fixed for the adapter's lifetime; it drives isExam, isBrowse,
     * confirmsMultiple and isAnswerShown.
     */
    private final int answerType;
    private final AnswerActivity.ListenerAnswer listener;
    /**
     * False until ShowAnswer(true).
     */
    private boolean showAnswer;

    public AnswerViewPagerAdapter(Context context, List<ChapterQuestionData.ExamQuestionsListDTO> data, int answerType,
                                  AnswerActivity.ListenerAnswer listener) {
        this.context = context;
        this.data = data;
        this.answerType = answerType;
        this.listener = listener;
    }

    /**
     * Returns the list itself, so callers read and change the same question objects this adapter
     * binds.
     */
    public List<ChapterQuestionData.ExamQuestionsListDTO> getData() {
        return data;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    /**
     * Shows (or hides) the answers of every question; showing them also ends the input.
     */
    public void ShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
        // A full rebind is needed because every page rereads isAnswerShown and isLocked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(ItemPagerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ChapterQuestionData.ExamQuestionsListDTO question = data.get(position);
        ItemPagerBinding b = holder.binding;
        int type = question.getQuestionType();
        Integer number = question.getQuestionNumber();
        // Falls back to the 1-based position when the question has no number; for example,
        // position 4 without a number shows "5.(单选题) …".
        b.qText.setText((number != null ? number : position + 1) + ".(" + typeName(type) + ") " + nullToEmpty(question.getQuestionText()));

        List<String> options = optionTexts(question);
        // Computed once per bind; locked pages keep their choices visible but disabled.
        boolean locked = isLocked(question);
        boolean multiple = type == TYPE_MULTIPLE;
        b.radioGroup.setVisibility(multiple ? View.GONE : View.VISIBLE);
        b.checkMore.setVisibility(multiple ? View.VISIBLE : View.GONE);
        // This adapter never shows the tips button or the status icon.
        b.showTipsBtn.setVisibility(View.GONE);
        b.qStatusIv.setVisibility(View.GONE);

        if (multiple) {
            List<String> chosen = question.getMoreNum();
            // Only the first options.size() boxes are shown, at most eleven.
            for (int i = 0; i < holder.checkBoxes.length; i++) {
                CheckBox box = holder.checkBoxes[i];
                // Cleared first so that a box hidden below carries no listener for the question
                // this holder showed before.
                box.setOnClickListener(null);
                if (i >= options.size()) {
                    box.setVisibility(View.GONE);
                    continue;
                }
                String letter = letter(i);
                box.setVisibility(View.VISIBLE);
                box.setText(letter + ". " + options.get(i));
                // The checked state comes from the question's moreNum letters, so it survives
                // holder recycling.
                box.setChecked(chosen.contains(letter));
                box.setEnabled(!locked);
                box.setOnClickListener(v -> onMultipleToggled(holder, question, letter, ((CheckBox) v).isChecked()));
            }
            // 确定 appears only for confirming types and only while the page is unlocked; for
            // example, with answerType 2 it shows before confirming and hides once the answer is
            // shown.
            boolean needConfirm = confirmsMultiple() && !locked;
            b.multiplyEnterBtn.setVisibility(needConfirm ? View.VISIBLE : View.GONE);
            b.multiplyEnterBtn.setOnClickListener(v -> onMultipleConfirmed(holder, question));
        } else {
            b.multiplyEnterBtn.setVisibility(View.GONE);
            String selected = selectedLetter(question);
            for (int i = 0; i < holder.radioButtons.length; i++) {
                RadioButton button = holder.radioButtons[i];
                button.setOnClickListener(null);
                if (i >= options.size()) {
                    button.setVisibility(View.GONE);
                    continue;
                }
                // True/false buttons use the option text (对/错) as their choice, and other
                // questions use the letter; the third single-choice option has choice "C" and text
                // "C. <text>".
                String choice = type == TYPE_JUDGE ? options.get(i) : letter(i);
                button.setVisibility(View.VISIBLE);
                button.setText(type == TYPE_JUDGE ? choice : choice + ". " + options.get(i));
                button.setChecked(choice.equals(selected));
                button.setEnabled(!locked);
                button.setOnClickListener(v -> onSingleChosen(holder, question, choice));
            }
        }
        bindAnswer(b, question, options);
    }

    private void onSingleChosen(PageHolder holder, ChapterQuestionData.ExamQuestionsListDTO question, String choice) {
        // NO_POSITION means the holder is no longer bound to an item, so the click is dropped.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A changed choice is reported as cleared first, so the screen drops the old answer.
        if (!isEmpty(question.getAnswer())) {
            // Tapping the choice that is already selected does nothing.
            if (choice.equals(selectedLetter(question))) {
                return;
            }
            listener.select(position, question, "");
        }
        listener.select(position, question, choice);
        // Rebinding lets the page pick up the new selection, its lock and the answer block.
        notifyItemChanged(position);
    }

    private void onMultipleToggled(PageHolder holder, ChapterQuestionData.ExamQuestionsListDTO question, String letter, boolean checked) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The question's moreNum letters are updated before anything is reported.
        if (checked) {
            question.setMoreNum(letter);
        } else {
            question.removeMoreNum(letter);
        }
        if (confirmsMultiple()) {
            // Reported once, when 确定 is pressed.
            return;
        }
        // Any previous answer is cleared first, and the new letter set is reported only if it is
        // non-empty, so unchecking the last box leaves the answer cleared.
        if (!isEmpty(question.getAnswer())) {
            listener.select(position, question, "");
        }
        String letters = joinedLetters(question);
        if (!letters.isEmpty()) {
            listener.select(position, question, letters);
        }
    }

    private void onMultipleConfirmed(PageHolder holder, ChapterQuestionData.ExamQuestionsListDTO question) {
        int position = holder.getBindingAdapterPosition();
        String letters = joinedLetters(question);
        // Pressing 确定 with nothing checked does nothing.
        if (position == RecyclerView.NO_POSITION || letters.isEmpty()) {
            return;
        }
        // clickSub marks the question as confirmed; isAnswered reads it to show the answer and
        // lock the page.
        question.setClickSub(true);
        listener.select(position, question, letters);
        // Types whose select does not keep or send a multiple-choice answer record it here.
        if (answerType == 2 || answerType == 3 || answerType == 9) {
            listener.selectMultiple(question, letters);
        }
        notifyItemChanged(position);
    }

    private void bindAnswer(ItemPagerBinding b, ChapterQuestionData.ExamQuestionsListDTO question, List<String> options) {
        if (!isAnswerShown(question)) {
            b.selectAnswerLl.setVisibility(View.GONE);
            b.analysisLl.setVisibility(View.GONE);
            return;
        }
        b.selectAnswerLl.setVisibility(View.VISIBLE);
        b.analysisLl.setVisibility(View.VISIBLE);
        // The correct answer and the user's answer are both shown as letters, so they can be
        // compared directly.
        String right = toLetters(question, question.getQuestionResult(), options);
        String mine = question.getQuestionType() == TYPE_MULTIPLE ? joinedLetters(question) : selectedLetter(question);
        b.mResult.setText("正确答案：" + right);
        b.myAnswer.setText("我的答案：");
        // An unanswered question shows 未作答 in red.
        if (isEmpty(mine)) {
            b.myAnswerSelect.setText("未作答");
            b.myAnswerSelect.setTextColor(Color.parseColor("#F33126"));
        } else {
            b.myAnswerSelect.setText(mine);
            // Green when both strings hold the same characters in any order, for example "AC" and
            // "CA"; red otherwise.
            b.myAnswerSelect.setTextColor(Color.parseColor(sameLetters(mine, right) ? "#04C482" : "#F33126"));
        }
        b.questionAnalytic.setText(isEmpty(question.getQuestionAnalytic()) ? "暂无解析" : question.getQuestionAnalytic());
    }

    private boolean isExam() {
        return answerType == 0 || answerType == 1 || answerType == 12;
    }

    private boolean isBrowse() {
        return answerType == 4 || answerType == 6 || answerType == 7 || answerType == 13;
    }

    /**
     * Types whose multiple-choice answer counts only after 确定.
     */
    private boolean confirmsMultiple() {
        return answerType == 2 || answerType == 3 || answerType == 9 || answerType == 10;
    }

    /**
     * A multiple-choice question counts as answered only after 确定 and only in confirming types; in
     * other modes its answer appears only through showAnswer or browsing.
     */
    private boolean isAnswered(ChapterQuestionData.ExamQuestionsListDTO question) {
        if (question.getQuestionType() == TYPE_MULTIPLE) {
            return confirmsMultiple() && question.isClickSub();
        }
        return !isEmpty(question.getAnswer());
    }

    /**
     * For example, answerType 8 with a single-choice answer "B" is neither exam nor browse, is an
     * immediate type and is answered, so the answer is shown. Exam types stay hidden even after
     * ShowAnswer(true).
     */
    private boolean isAnswerShown(ChapterQuestionData.ExamQuestionsListDTO question) {
        if (isExam()) {
            return false;
        }
        if (showAnswer || isBrowse()) {
            return true;
        }
        boolean immediate = answerType == 2 || answerType == 3 || answerType == 8 || answerType == 9 || answerType == 10;
        return immediate && isAnswered(question);
    }

    /**
     * In exams the inputs stay enabled so answers can be changed; elsewhere a page is locked
     * exactly when its answer is shown.
     */
    private boolean isLocked(ChapterQuestionData.ExamQuestionsListDTO question) {
        if (isExam()) {
            return false;
        }
        return isAnswerShown(question);
    }

    /**
     * The option texts in display order; a true/false question always shows 对 and 错.
     */
    private List<String> optionTexts(ChapterQuestionData.ExamQuestionsListDTO question) {
        if (question.getQuestionType() == TYPE_JUDGE) {
            return Arrays.asList(JUDGE_RIGHT, JUDGE_WRONG);
        }
        List<String> texts = new ArrayList<>();
        List<ChapterQuestionData.ExamQuestionItemListDTO> items = question.getExamQuestionItemList();
        if (items != null) {
            for (ChapterQuestionData.ExamQuestionItemListDTO item : items) {
                // Null texts become empty strings so that the option count matches the item count.
                texts.add(nullToEmpty(item.getItemText()));
            }
        }
        return texts;
    }

    /**
     * The shown choice of a single-choice or true/false question, from its stored answer (an item
     * key, or "1"/"0").
     */
    private String selectedLetter(ChapterQuestionData.ExamQuestionsListDTO question) {
        // Single-choice answers are matched against item keys by position; an answer equal to the
        // second item's key gives "B", and an answer matching no key is returned unchanged.
        String answer = question.getAnswer();
        if (isEmpty(answer)) {
            return "";
        }
        if (question.getQuestionType() == TYPE_JUDGE) {
            return "1".equals(answer) || JUDGE_RIGHT.equals(answer) ? JUDGE_RIGHT : JUDGE_WRONG;
        }
        List<ChapterQuestionData.ExamQuestionItemListDTO> items = question.getExamQuestionItemList();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (answer.equals(items.get(i).getItemKey())) {
                    return letter(i);
                }
            }
        }
        return answer;
    }

    /**
     * Turns a result given as item keys (or "1"/"0") into the letters shown on this page.
     */
    private String toLetters(ChapterQuestionData.ExamQuestionsListDTO question, String result, List<String> options) {
        // Matches keys by substring, so result may list several keys; each matching item yields
        // its letter in item order. For example, keys "x", "y", "z" with result "z,x" give "AC".
        if (isEmpty(result)) {
            return "";
        }
        if (question.getQuestionType() == TYPE_JUDGE) {
            return "1".equals(result) || JUDGE_RIGHT.equals(result) ? JUDGE_RIGHT : JUDGE_WRONG;
        }
        List<ChapterQuestionData.ExamQuestionItemListDTO> items = question.getExamQuestionItemList();
        if (items == null) {
            return result;
        }
        List<String> letters = new ArrayList<>();
        // Also bounded by options, so no letter is produced beyond the choices drawn.
        for (int i = 0; i < items.size() && i < options.size(); i++) {
            String key = items.get(i).getItemKey();
            if (key != null && result.contains(key)) {
                letters.add(letter(i));
            }
        }
        // When no key matches, the raw result is shown instead of an empty string.
        return letters.isEmpty() ? result : String.join("", letters);
    }

    private static String joinedLetters(ChapterQuestionData.ExamQuestionsListDTO question) {
        // The list is copied before sorting so the question's own list keeps its order; duplicates
        // are skipped, so [C, A, C] becomes "AC".
        List<String> letters = new ArrayList<>(question.getMoreNum());
        Collections.sort(letters);
        StringBuilder joined = new StringBuilder();
        for (String letter : letters) {
            if (joined.indexOf(letter) < 0) {
                joined.append(letter);
            }
        }
        return joined.toString();
    }

    /**
     * Compares sorted character arrays, so order is ignored but repeated characters still count.
     */
    private static boolean sameLetters(String a, String b) {
        char[] x = a.toCharArray();
        char[] y = b.toCharArray();
        Arrays.sort(x);
        Arrays.sort(y);
        return Arrays.equals(x, y);
    }

    private static String typeName(int type) {
        if (type == TYPE_MULTIPLE) {
            return "多选题";
        } else if (type == TYPE_JUDGE) {
            return "判断题";
        }
        return "单选题";
    }

    private static String letter(int index) {
        // 0 gives "A" and 10 gives "K", matching the eleven slots in PageHolder.
        return String.valueOf((char) ('A' + index));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Holds the eleven radio buttons and check boxes in arrays indexed by option position, so
     * option i uses slot i and letter(i).
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        final ItemPagerBinding binding;
        final RadioButton[] radioButtons;
        final CheckBox[] checkBoxes;

        PageHolder(ItemPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            radioButtons = new RadioButton[]{binding.groupA, binding.groupB, binding.groupC, binding.groupD,
                    binding.groupE, binding.groupF, binding.groupG, binding.groupH, binding.groupI, binding.groupJ,
                    binding.groupK};
            checkBoxes = new CheckBox[]{binding.checkA, binding.checkB, binding.checkC, binding.checkD,
                    binding.checkE, binding.checkF, binding.checkG, binding.checkH, binding.checkI, binding.checkJ,
                    binding.checkK};
        }
    }
}
