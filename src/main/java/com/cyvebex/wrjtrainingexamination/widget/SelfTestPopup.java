/*
 * Shows a centred popup with the result of an exam or an exercise: avatar, a level label, the
 * score, a limit or pass score, the remaining attempts and a status image. It also has buttons to
 * close, redo, view analysis and collect all wrong answers. Callers build an ExamResultEntity with
 * the static exam or exercises factories and pass it to the constructor. initPopupContent looks up
 * the views and wires the clicks, then onCreate fills those views from the entity, so onCreate
 * depends on the lookups having run first. Clicks are forwarded to an optional OnClickListener.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The only constructor takes (Context, ExamResultEntity), so this view cannot be inflated from
 * XML; the suppressed lint check is the warning about that.
 */
@SuppressLint("ViewConstructor")
public class SelfTestPopup extends CenterPopupView {

    private AppCompatImageView btnClose;
    private AppCompatTextView btnAnalysis, surplusExamTimes, btnCollAll;
    /**
     * Set once in the constructor and read in onCreate. The reference never changes, but the
     * entity's own setters can still change what it holds until onCreate runs.
     */
    private final ExamResultEntity result;
    private DecoratedCircularAvatarView userAvatar;
    private AppCompatTextView userName, userScore, examLimit;

    private AppCompatImageView examStatus;
    private LinearLayout btnRedo;

    /**
     * May stay null. Each click handler checks it before calling, so the popup still works without
     * it.
     */
    private OnClickListener listener;

    /**
     * Read only once, in initPopupContent, so setting it after the content is built has no effect.
     */
    private boolean hideCollAll;

    /**
     * result must not be null, because onCreate reads it without a check.
     */
    public SelfTestPopup(@NonNull Context context, ExamResultEntity result) {
        super(context);
        this.result = result;
    }

    /**
     * Overloads View.setOnClickListener. Inside this class, OnClickListener means the nested
     * interface, so this only stores the callback for the popup buttons and does not set a click
     * handler on the popup view.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        // CenterPopupView inflates this layout as the popup content. It must contain every id
        // looked up in initPopupContent, or the later calls on those views fail.
        return R.layout.popup_self_test_layout;
    }

    @Override
    protected void initPopupContent() {
        // The base setup runs first, and then views are looked up in the implementation layout.
        super.initPopupContent();
        userAvatar = findViewById(R.id.user_avatar);
        userName = findViewById(R.id.user_name);
        userScore = findViewById(R.id.user_score);
        examLimit = findViewById(R.id.exam_limit);
        examStatus = findViewById(R.id.exam_status);
        btnClose = findViewById(R.id.btn_close);
        btnRedo = findViewById(R.id.btn_redo);
        btnAnalysis = findViewById(R.id.btn_analysis);
        btnCollAll = findViewById(R.id.coll_all);
        surplusExamTimes = findViewById(R.id.surplus_exam_times);
        // Only the avatar decoration is set here. The avatar image itself is loaded later, in
        // onCreate.
        userAvatar.setAvatarBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_exam_result_for_user_icon));
        // Each action button calls the listener if one is set, then closes the popup.
        btnClose.setOnClickListener(v -> {
            if (listener != null) listener.onClosed();
            dismiss();
        });
        btnRedo.setOnClickListener(v -> {
            if (listener != null) listener.onRedo();
            dismiss();
        });
        btnAnalysis.setOnClickListener(v -> {
            if (listener != null) listener.onAnalysis();
            dismiss();
        });
        // Must be set before the popup content is initialized to take effect.
        if (hideCollAll) btnCollAll.setVisibility(GONE);
        // This one does not dismiss, so the popup stays open and setCollBtnStatus can switch the
        // label afterwards.
        btnCollAll.setOnClickListener(v -> {
            if (listener != null) listener.onCollAll();
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Negative count hides the remaining-times text and keeps redo enabled. Zero shows it with
        // redo disabled. For example, -1 gives hidden and enabled, 0 gives shown and disabled, 2
        // gives shown and enabled.
        configSurplusExamTimes(result);
        // The view named userName shows a fixed label followed by trainingContent, not the user's
        // name. Neither factory sets trainingContent, so callers fill it with setTrainingContent
        // before the popup is created.
        userName.setText("执照等级：" + result.getTrainingContent());
        userScore.setText(result.userScore());
        // For EXAM, this shows examLimit(), which the exam factory fills with its passScore
        // argument. Any other type, including a null type, shows getPassScore().
        examLimit.setText(result.resultType() == ExamResultType.EXAM ? result.examLimit() : result.getPassScore());
        // The count is formatted even when the view is hidden. For exercise results it formats -1.
        surplusExamTimes.setText(getContext().getString(R.string.redo_count, result.surplusExamTimes()));
        // examStatus is a drawable resource id. Exercise entities carry 0, which leaves the status
        // image empty.
        examStatus.setImageResource(result.examStatus());
        // The bitmap is loaded at 170x170. On failure the fixed default head is shown and the
        // supplied error drawable is ignored.
        Glide.with(this)
                .asBitmap()
                .load(result.userAvatar())
                .placeholder(R.mipmap.user_head_pic)
                .error(R.mipmap.user_head_pic)
                .into(new CustomTarget<Bitmap>(170, 170) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The default head drawable is passed together with the loaded bitmap.
                        userAvatar.setAvatarBitmap(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_pic), resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // placeholder may be null when the load is cleared.
                        userAvatar.setAvatarIcon(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        userAvatar.setAvatarIcon(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_pic));
                    }
                });
    }

    private void configSurplusExamTimes(ExamResultEntity result) {
        surplusExamTimes.setVisibility(result.isGoneSurplusExamTimes() ? GONE : VISIBLE);
        btnRedo.setEnabled(result.isEnableRedoExam());
    }

    /**
     * 考试结果
     */
    public static ExamResultEntity exam(String userScore, String passScore, int surplusExamTimes, @DrawableRes int status) {
        // The avatar URL is HOST_FILE joined directly to the cached USER_AVATAR value, with no
        // separator added. The name comes from USER_NAME. passScore is stored in the examLimit
        // slot, which is where onCreate reads it for exams.
        String userAvatar;
        String userName;
        userAvatar = HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR");
        userName = AppCache.getInstance().decodeString("USER_NAME");
        return new ExamResultEntity(ExamResultType.EXAM, userAvatar, userName, userScore, passScore, surplusExamTimes, status);
    }

    /**
     * 练习结果
     */
    public static ExamResultEntity exercises(String userScore, String rightCount, String wrongCount, String undoCount, String examLimit, String passScore) {
        // Makes the same two cache reads as exam. Through the exercise constructor, the remaining
        // count becomes -1 (count hidden, redo enabled) and the status id becomes 0.
        String userAvatar;
        String userName;
        userAvatar = HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR");
        userName = AppCache.getInstance().decodeString("USER_NAME");
        return new ExamResultEntity(ExamResultType.EXERCISES, userAvatar, userName, userScore, rightCount, wrongCount, undoCount, examLimit, passScore);
    }

    /**
     * Call before the popup is shown; see hideCollAll.
     */
    public void setHideCollAll(boolean hideCollAll) {
        this.hideCollAll = hideCollAll;
    }


    /**
     * @desc : 按钮状态，1 错题 ，否则取消错题收藏
     */
    public void setCollBtnStatus(int status) {
        // Only exactly 1 picks the collect label and background 01. Any other value, such as 0, 2
        // or -1, picks the cancel label and background 02. This touches btnCollAll, so it must be
        // called after initPopupContent has run; a typical place is the onCollAll callback.
        if (status == 1){
            btnCollAll.setText("错题批量收藏");
            btnCollAll.setBackground(getResources().getDrawable(R.drawable.btn_exam_result_background_01));
            return;
        }
        btnCollAll.setText("取消错题批量收藏");
        btnCollAll.setBackground(getResources().getDrawable(R.drawable.btn_exam_result_background_02));
    }

    /**
     * Data shown by the popup. Exam results fill the score, limit, remaining count and status.
     * Exercise results also fill the right, wrong and undone counts and passScore.
     */
    public static class ExamResultEntity {

        private ExamResultType resultType;
        private String userAvatar;
        private String userName;
        private String userScore;
        private String examLimit;
        /**
         * Negative means no count is shown and redo is unlimited.
         */
        private final int surplusExamTimes;
        private int examStatus;

        /**
         * Filled only by the exercise constructor. For exam results they stay null.
         */
        private String exercisesRightCount, exercisesWrongCount, exercisesUndoCount;
        private String passScore;

        /**
         * No constructor sets this; only setTrainingContent fills it.
         */
        private String trainingContent;

        public String getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(String trainingContent) {
            this.trainingContent = trainingContent;
        }

        public boolean isGoneSurplusExamTimes() {
            // For example, -1 gives true and 0 or 3 give false.
            return surplusExamTimes < 0;
        }

        /**
         * True for any negative count or any positive count. Only exactly 0 disables redo.
         */
        public boolean isEnableRedoExam() {
            return isGoneSurplusExamTimes() || surplusExamTimes > 0;
        }

        /**
         * 考试的结果页面数据
         */
        public ExamResultEntity(ExamResultType resultType, String userAvatar, String userName, String userScore, String examLimit, int surplusExamTimes, int examStatus) {
            // Exercise counts and passScore are left null.
            this(resultType, userAvatar, userName, userScore, examLimit, surplusExamTimes, examStatus, null, null, null, null);
        }

        /**
         * 练习的结果页面数据
         */
        public ExamResultEntity(ExamResultType resultType, String userAvatar, String userName, String userScore, String exercisesRightCount, String exercisesWrongCount, String exercisesUndoCount, String examLimit, String passScore) {
            // -1 hides the count and keeps redo enabled. 0 means no status image.
            this(resultType, userAvatar, userName, userScore, examLimit, -1, 0, exercisesRightCount, exercisesWrongCount, exercisesUndoCount, passScore);
        }

        /**
         * Both other constructors delegate here. Every argument is stored as given, with no
         * checks, so a null type or a negative count is accepted.
         */
        public ExamResultEntity(ExamResultType resultType, String userAvatar, String userName, String userScore, String examLimit, int surplusExamTimes, int examStatus, String exercisesRightCount, String exercisesWrongCount, String exercisesUndoCount, String passScore) {
            this.resultType = resultType;
            this.userAvatar = userAvatar;
            this.userName = userName;
            this.userScore = userScore;
            this.examLimit = examLimit;
            this.surplusExamTimes = surplusExamTimes;
            this.examStatus = examStatus;
            this.exercisesRightCount = exercisesRightCount;
            this.exercisesWrongCount = exercisesWrongCount;
            this.exercisesUndoCount = exercisesUndoCount;
            this.passScore = passScore;
        }

        public String getPassScore() {
            return passScore;
        }

        public void setPassScore(String passScore) {
            this.passScore = passScore;
        }

        public String userAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String userName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String userScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        public String examLimit() {
            return examLimit;
        }

        public void setExamLimit(String examLimit) {
            this.examLimit = examLimit;
        }

        /**
         * There is no setter because the field is final. That means hiding the count and enabling
         * redo are fixed when the entity is built.
         */
        public int surplusExamTimes() {
            return surplusExamTimes;
        }

        public int examStatus() {
            return examStatus;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

        /**
         * onCreate compares this with EXAM to choose between examLimit and passScore.
         */
        public ExamResultType resultType() {
            return resultType;
        }

        public void setResultType(ExamResultType resultType) {
            this.resultType = resultType;
        }

        public String exercisesRightCount() {
            return exercisesRightCount;
        }

        public void setExercisesRightCount(String exercisesRightCount) {
            this.exercisesRightCount = exercisesRightCount;
        }

        public String exercisesWrongCount() {
            return exercisesWrongCount;
        }

        public void setExercisesWrongCount(String exercisesWrongCount) {
            this.exercisesWrongCount = exercisesWrongCount;
        }

        public String exercisesUndoCount() {
            return exercisesUndoCount;
        }

        public void setExercisesUndoCount(String exercisesUndoCount) {
            this.exercisesUndoCount = exercisesUndoCount;
        }
    }

    /**
     * The exam factory gives EXAM and the exercises factory gives EXERCISES. onCreate checks only
     * for EXAM, so EXERCISES matters just by not being EXAM.
     */
    public enum ExamResultType {
        /**
         * 考试
         */
        EXAM,
        /**
         * 练习
         */
        EXERCISES
    }

    /**
     * Only onClosed has a default, so implementers must supply the other three.
     */
    public interface OnClickListener {

        /**
         * 关闭
         */
        default void onClosed() {}

        /**
         * 重做
         */
        void onRedo();

        /**
         * 分析
         */
        void onAnalysis();

        /**
         * 一键收藏
         */
        void onCollAll();
    }
}
