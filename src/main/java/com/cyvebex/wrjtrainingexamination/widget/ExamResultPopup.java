/*
 * Centered popup that shows the result of an exam or a practice session for the current user. An
 * ExamResultEntity, usually built by the static exam or exercises factories from the cached user
 * name and avatar, carries every value shown. initPopupContent looks up the views and wires the
 * buttons; onCreate then fills them once from the entity, chooses which view group to show and
 * loads the avatar with Glide. Button taps go to an OnClickListener. Close, redo and analysis also
 * dismiss the popup, while the collect-all button leaves it open so setCollBtnStatus can switch
 * its label.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ExamResultPopup extends CenterPopupView {


    /**
     * Read only in onCreate, so changing it through its setters after creation does not refresh
     * the views.
     */
    private final ExamResultEntity result;

    /**
     * Read only in initPopupContent, so setHideCollAll takes effect only if it is called before
     * the popup is shown.
     */
    private boolean hideCollAll;

    private DecoratedCircularAvatarView userAvatar;
    private AppCompatTextView userName;
    private AppCompatTextView userScore;
    private AppCompatTextView examLimit;
    private AppCompatTextView surplusExamTimes;
    private AppCompatImageView examStatus;
    private LinearLayout btnRedo;
    private AppCompatTextView btnAnalysis;
    private AppCompatImageView btnClose;
    private AppCompatTextView btnCollAll;
    private AppCompatTextView exercisesRightCount;
    private AppCompatTextView exercisesWrongCount;
    private AppCompatTextView exercisesUndoCount;

    private Group examGroup;
    private Group exercisesGroup;

    /**
     * May be null; each button checks for it, and close, redo and analysis still dismiss without
     * one.
     */
    private OnClickListener listener;

    public ExamResultPopup(Context context, ExamResultEntity result) {
        super(context);
        this.result = result;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exam_result_layout;
    }

    @Override
    protected void initPopupContent() {
        // The views looked up here are used by onCreate, configSurplusExamTimes and
        // setCollBtnStatus, so all of those rely on this method having run first.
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
        // 练习
        exercisesRightCount = findViewById(R.id.exercises_right_count);
        exercisesWrongCount = findViewById(R.id.exercises_wrong_count);
        exercisesUndoCount = findViewById(R.id.exercises_undo_count);
        examGroup = findViewById(R.id.exam_group);
        exercisesGroup = findViewById(R.id.exercises_group);
        // Sets the decorative background before the avatar image loads.
        userAvatar.setAvatarBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_exam_result_for_user_icon));

        btnClose.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClosed();
            }
            dismiss();
        });

        btnRedo.setOnClickListener(v -> {
            if (null != listener) {
                listener.onRedo();
            }
            dismiss();
        });

        btnAnalysis.setOnClickListener(v -> {
            if (null != listener) {
                listener.onAnalysis();
            }
            dismiss();
        });

        if(hideCollAll){
            btnCollAll.setVisibility(GONE);
        }

        // Unlike the other buttons, this one does not dismiss, so the caller can flip its label
        // through setCollBtnStatus while the popup stays open.
        btnCollAll.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCollAll();
            }
        });

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Exam and exercise fields are all written regardless of type; fields the entity leaves
        // null show as empty text, and only the visible group matters.
        showViewGroup(result.resultType);
        configSurplusExamTimes(result);
        userName.setText(result.userName());
        userScore.setText(result.userScore());
        examLimit.setText(result.examLimit());
        // The redo_count string is formatted with the remaining attempts even when this view is
        // hidden for a negative count.
        surplusExamTimes.setText(getContext().getString(R.string.redo_count, result.surplusExamTimes()));
        examStatus.setImageResource(result.examStatus());
        exercisesRightCount.setText(result.exercisesRightCount());
        exercisesWrongCount.setText(result.exercisesWrongCount());
        exercisesUndoCount.setText(result.exercisesUndoCount());
        // Glide.with(this) ties the request to this view's host. The bitmap is requested at 170 by
        // 170 pixels, and on success the avatar gets both the default head drawable and the loaded
        // bitmap.
        Glide.with(this).asBitmap()
                .load(result.userAvatar())
                .placeholder(R.mipmap.user_head_pic)
                .error(R.mipmap.user_head_pic)
                .into(new CustomTarget<Bitmap>(170,170) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        userAvatar.setAvatarBitmap(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_pic), resource);
                    }

                    // Called when Glide releases the bitmap, so the view falls back to the
                    // placeholder instead of keeping the released bitmap.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        userAvatar.setAvatarIcon(placeholder);
                    }

                    // On failure the default head image is shown.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        userAvatar.setAvatarIcon(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_pic));
                    }
                });


    }

    /**
     * Example: -1 hides the count and enables redo, 0 shows it and disables redo, and 2 shows it
     * and enables redo.
     */
    private void configSurplusExamTimes(ExamResultEntity result) {
        surplusExamTimes.setVisibility(result.isGoneSurplusExamTimes() ? GONE : VISIBLE);
        btnRedo.setEnabled(result.isEnableRedoExam());
    }

    private void showViewGroup(ExamResultType type) {
        // Each case shows one group and hides the other; a null type would throw when switched on.
        switch (type) {
            case EXAM: {
                examGroup.setVisibility(VISIBLE);
                exercisesGroup.setVisibility(GONE);
            }
            break;
            case EXERCISES: {
                examGroup.setVisibility(GONE);
                exercisesGroup.setVisibility(VISIBLE);
            }
            break;
        }
    }

    /**
     * examStatus is an image resource id passed to setImageResource. A negative surplusExamTimes
     * hides the remaining-attempts text and keeps redo enabled.
     */
    public static ExamResultEntity exam(String score, String limit, int surplusExamTimes, int examStatus) {

        // The avatar URL is the file host prefix joined with the cached relative path; the cached
        // name is used as is.
        String url = HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR");
        String name = AppCache.getInstance().decodeString("USER_NAME");
        return new ExamResultEntity(ExamResultType.EXAM,url, name, score, limit, surplusExamTimes, examStatus);
    }

    /**
     * Maps official, unofficial and undo to the right, wrong and undo counts. The entity gets no
     * limit, -1 attempts and status 0, so redo stays enabled and the attempts text is hidden.
     */
    public static ExamResultEntity exercises(String score, String official, String unofficial, String undo) {
        String url = HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR");
        String name = AppCache.getInstance().decodeString("USER_NAME");
        return new ExamResultEntity(ExamResultType.EXERCISES,url, name, score, official, unofficial, undo);
    }

    public static class ExamResultEntity {


        private ExamResultType resultType;
        private String userAvatar;
        private String userName;
        private String userScore;
        private String examLimit;
        /**
         * Final with no setter: a negative value hides the attempts text, and zero disables redo.
         */
        private final int surplusExamTimes;
        private int examStatus;

        private String exercisesRightCount;
        private String exercisesWrongCount;
        private String exercisesUndoCount;

        public boolean isGoneSurplusExamTimes() {
            return surplusExamTimes < 0;
        }

        public boolean isEnableRedoExam() {
            // True for any value except 0.
            return isGoneSurplusExamTimes() || (surplusExamTimes > 0);
        }

        public ExamResultEntity(ExamResultType resultType, String userAvatar, String userName, String userScore, String examLimit, int surplusExamTimes, int examStatus) {
            // Exam form: the three exercise counts are left null.
            this(resultType,userAvatar, userName, userScore, examLimit, surplusExamTimes, examStatus, null, null, null);
        }


        /**
         * Told apart from the other seven-argument constructor by the last three parameters being
         * Strings rather than String, int, int.
         */
        public ExamResultEntity(ExamResultType resultType, String userAvatar, String userName, String userScore, String rightCount, String wrongCount, String undoCount) {
            this(resultType,userAvatar, userName, userScore, null, -1, 0, rightCount, wrongCount, undoCount);
        }

        public ExamResultEntity(ExamResultType resultType, String userAvatar, String userName, String userScore, String examLimit, int surplusExamTimes, int examStatus, String exercisesRightCount, String exercisesWrongCount, String exercisesUndoCount) {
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

        public int surplusExamTimes() {
            return surplusExamTimes;
        }

        public int examStatus() {
            return examStatus;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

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

    public interface OnClickListener {

        /**
         * A default no-op, so implementers only have to supply the other three callbacks.
         */
        default void onClosed() {
        }

        void onRedo();

        void onAnalysis();

        void onCollAll();
    }

    /**
     * Needs the views from initPopupContent, so call it after the popup is shown. Status 1 shows
     * the bulk-collect label with the first background; any other value shows the cancel label
     * with the second background.
     */
    public void setCollBtnStatus(int status) {
        if (status == 1) {
            btnCollAll.setText("错题批量收藏");
            btnCollAll.setBackground(getResources().getDrawable(R.drawable.btn_exam_result_background_01));
        } else {
            btnCollAll.setText("取消错题批量收藏");
            btnCollAll.setBackground(getResources().getDrawable(R.drawable.btn_exam_result_background_02));
        }
    }

    /**
     * Must be set before the popup is shown.
     */
    public void setHideCollAll(boolean hideCollAll) {
        this.hideCollAll = hideCollAll;
    }

    public enum  ExamResultType{
        EXAM,
        EXERCISES
    }
}
