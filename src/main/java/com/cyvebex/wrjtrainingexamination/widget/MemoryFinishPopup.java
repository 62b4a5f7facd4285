/*
 * Shows the end-of-session result dialog: when the popup content is built it counts the adapter's
 * questions, fills the labels according to the page type, and wires the two buttons to dismiss the
 * popup and then report which one was pressed through OnClickBtnListener. The counts and texts are
 * read once, from the adapter data as it stands at that moment. onCreate separately loads the
 * user's avatar with Glide, and its callbacks draw into the avatar view that initPopupContent
 * looks up.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.QuestionAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.MessageFormat;

/**
 * 自动居中弹窗
 */
public class MemoryFinishPopup extends CenterPopupView {


    /**
     * Assigned only in initPopupContent; the background set there and the Glide callbacks started
     * in onCreate both draw into it.
     */
    private DecoratedCircularAvatarView userAvatar;
    private View.OnClickListener listener;
    private QuestionAdapter questionAdapter;
    //纸面展示页面类型
    private int pageType;

    //正确率
    private int practiceRate;
    /**
     * Optional; while it is null, both buttons only dismiss the popup.
     */
    private OnClickBtnListener onClickBtnListener;

    /**
     * practiceRate is shown exactly as passed, with a percent sign added: 85 becomes "正确率：85%".
     * The adapter's list must already hold the session's questions when the content is built.
     */
    public MemoryFinishPopup(@NonNull Context context, QuestionAdapter questionAdapter, int pageType, int practiceRate) {
        super(context);
        this.questionAdapter = questionAdapter;
        this.pageType = pageType;
        this.practiceRate = practiceRate;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_memory_finish_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        userAvatar = findViewById(R.id.user_avatar);
        // This first count, of questions not marked as remembered, is used only by the memory
        // branch. The practice, orientation and favorite branches reset it and count unanswered
        // questions instead. A pageType matching none of the four branches leaves the layout's
        // default texts unchanged.
        int itemCount = 0;
        for (QuestionEntity questionEntity : questionAdapter.getData()) {
            if (!questionEntity.isRemember()) {
                itemCount += 1;
            }
        }

        TextView exercises_right_count = findViewById(R.id.exercises_right_count);
        TextView right_rate = findViewById(R.id.right_rate);
        TextView user_score = findViewById(R.id.user_score);
        TextView btn_text = findViewById(R.id.btn_text);
        View divider_line = findViewById(R.id.divider_line);

        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            // MessageFormat formats the number for the default locale, so counts of 1000 or more
            // get a grouping separator, such as "1,000".
            exercises_right_count.setText(MessageFormat.format("未记忆题目：{0}", itemCount));
            right_rate.setVisibility(View.GONE);
            user_score.setText("恭喜你\n已经学习到最后一题了");
            btn_text.setText("重新记忆");
        } else if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId()
                || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId()) {
            // Example: 10 questions with 7 answered gives "未练习题目：3".
            itemCount = 0;
            for (QuestionEntity questionEntity : questionAdapter.getData()) {
                if (!questionEntity.isAnswered()) {
                    itemCount += 1;
                }
            }
            exercises_right_count.setText(MessageFormat.format("未练习题目：{0}", itemCount));
            right_rate.setVisibility(View.VISIBLE);
            right_rate.setText(MessageFormat.format("正确率：{0}%", practiceRate));
            user_score.setText("恭喜你\n已经练习到最后一题了");
            btn_text.setText("重新练习");
        } else if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId()) {
            itemCount = 0;
            for (QuestionEntity questionEntity : questionAdapter.getData()) {
                if (!questionEntity.isAnswered()) {
                    itemCount += 1;
                }
            }
            exercises_right_count.setText(MessageFormat.format("未做题目：{0}", itemCount));
            right_rate.setVisibility(View.VISIBLE);
            right_rate.setText(MessageFormat.format("正确率：{0}%", practiceRate));
            user_score.setText("恭喜你\n已经做到最后一题了");
            btn_text.setText("重新做题");
        } else if (pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            // Error-question mode hides the divider and both statistics lines, so only the
            // greeting and the redo button remain.
            divider_line.setVisibility(View.GONE);
            exercises_right_count.setVisibility(View.GONE);
            right_rate.setVisibility(View.GONE);
            user_score.setText("恭喜你\n已经做到最后一题了");
            btn_text.setText("重新做题");
        }

        userAvatar.setAvatarBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_exam_result_for_user_icon));

        // Each button dismisses first and then notifies the listener: close() for the close button
        // and rest() for the redo button.
        findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MemoryFinishPopup.this.smartDismiss();
                if (onClickBtnListener != null){
                    onClickBtnListener.close();
                }
            }
        });
        findViewById(R.id.btn_redo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MemoryFinishPopup.this.smartDismiss();
                if (onClickBtnListener != null){
                    onClickBtnListener.rest();
                }
            }
        });
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener){
        this.onClickBtnListener = onClickBtnListener;
    }

    public interface OnClickBtnListener{
        void close();
        void rest();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        /**
         * 使用glide设置背景,显示用户头像
         */
        Glide.with(this)
                .asBitmap()
                .load(HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR"))
                .placeholder(R.mipmap.user_head_pic)
                .error(R.mipmap.user_head_pic)
                .into(new CustomTarget<Bitmap>(170, 170) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // On success, the default head picture is passed together with the loaded
                        // bitmap.
                        userAvatar.setAvatarBitmap(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_pic), resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Shows whatever placeholder Glide passes when the load is cleared, which
                        // may be null.
                        userAvatar.setAvatarIcon(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Falls back to the default head picture instead of using the
                        // errorDrawable argument.
                        userAvatar.setAvatarIcon(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_pic));
                    }
                });
    }


}
