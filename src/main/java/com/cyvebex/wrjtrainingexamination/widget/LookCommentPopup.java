/*
 * Shows one comment record in a centered popup. The flight record comment text goes into a
 * TextView, and each recorded voice comment becomes a VoiceMsg row in a RecyclerView driven by
 * LookVoiceMsgAdapter. The context must be an Activity, and for the voice list it must be a
 * TrainingRecordActivity, because the adapter is handed that activity. setAudioText forwards text
 * for one row to the adapter, so it only works once onCreate has built the adapter.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.RecordVoiceCommentsVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.TrainingRecordActivity;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.adapter.LookVoiceMsgAdapter;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class LookCommentPopup extends CenterPopupView {
    Activity app;
    private LookVoiceMsgAdapter lookVoiceMsgAdapter;
    CommentVO comment;
    public LookCommentPopup(Context context, CommentVO comment) {
        super(context);
        // The cast throws ClassCastException unless the popup is built with an Activity context.
        app = (Activity) context;
        this.comment=comment;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_look_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.close_iv).setOnClickListener(view -> {
            dismiss();
        });

        // Both the comment and its record comment are checked, so a missing text comment leaves
        // the TextView with its layout text.
        if (comment != null && comment.getRecordComment() != null) {
            String flightRecordComment = comment.getRecordComment().getFlightRecordComment();
            TextView lookText = findViewById(R.id.look_comment_tv);
            lookText.setText(flightRecordComment);
        }

        List<VoiceMsg> list=new ArrayList<>();
        // The RecyclerView is only wired up when a voice list exists; an empty list still gets an
        // adapter with no rows.
        if(comment!=null&&comment.getRecordVoiceComments()!=null){
            for (int i = 0; i <comment.getRecordVoiceComments().size() ; i++) {
                RecordVoiceCommentsVO vo=comment.getRecordVoiceComments().get(i);
                // The stored voice URL is relative and is made absolute by prefixing
                // HttpHostConfig.HOST_FILE. The duration string must hold a decimal integer, such
                // as "12", or parseInt throws NumberFormatException. Each row is stamped with the
                // current time when the popup is created.
                list.add(new VoiceMsg(HttpHostConfig.HOST_FILE+vo.getVoiceUrl(),(Integer.parseInt(vo.getDuration())),System.currentTimeMillis()));
            }
            RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
            lookVoiceMsgAdapter=new LookVoiceMsgAdapter(list);
            // This cast requires the host to be a TrainingRecordActivity specifically.
            lookVoiceMsgAdapter.setTrainingRecordActivity((TrainingRecordActivity)app);
            recyclerView.setLayoutManager(new LinearLayoutManager(app));
            recyclerView.setAdapter(lookVoiceMsgAdapter);
        }
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(),350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /*使用getPopupAnimator()方法覆盖父类，具体实现决定以哪种方式弹出对话框
      同时使用getImplLayoutId()覆写弹出内容*/
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setAudioText(String str, int index) {
        // The index is a row position in the adapter's list, which follows the order of
        // getRecordVoiceComments.
        lookVoiceMsgAdapter.noTifItem(index,str);
    }
}
