/*
 * A centred popup that lists comment entries held as JSON objects. The caller must call `setData`
 * before the popup is shown, because `onCreate` walks the array to copy each JSONObject into a
 * list. A non-empty list is shown in a vertical RecyclerView; an empty one shows the placeholder
 * layout instead. The close icon only dismisses the popup.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.InstructorCommentAdapter;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 导师批注弹窗
 */
public class InstructorCommentPopup extends CenterPopupView {

    Activity app;

    private OnBtnListener onBtnListener;

    /**
     * Set through `setData` and read in `onCreate`, where calling `size()` on a null array would
     * throw.
     */
    private JSONArray classStudentCommentList;

    public InstructorCommentPopup(@NonNull Context context) {
        super(context);
        // The constructor requires an Activity context, otherwise the cast throws
        // ClassCastException.
        app = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_instructor_comment;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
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
    protected void onCreate() {
        super.onCreate();

        // Closing through the icon calls `dismiss()` and triggers no callback.
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recycler);
        RelativeLayout nullRel = findViewById(R.id.null_rel);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InstructorCommentAdapter adapter = new InstructorCommentAdapter(R.layout.adapter_instructor_comment, false);

        List<JSONObject> list = new ArrayList<>();
        // Copies each element with `getJSONObject` into a typed `List<JSONObject>`, keeping the
        // original order.
        for (int i = 0;i<classStudentCommentList.size();i++){
            JSONObject jsonObject = classStudentCommentList.getJSONObject(i);
            list.add(jsonObject);
        }

        // Exactly one of the list and the placeholder is made visible, depending on whether any
        // comments were supplied.
        if (!list.isEmpty()) {
            //设置数据
            adapter.setList(list);
            // The adapter is attached only when there is data; in the empty case the RecyclerView
            // stays hidden with no adapter.
            recyclerView.setAdapter(adapter);
            nullRel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            nullRel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the save callback for later use.
     */
    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public interface OnBtnListener {
        /**
         * Callback carrying a remark string and a list of VoiceMsg entries.
         */
        void save(String remark, List<VoiceMsg> voices);
    }


    /**
     * Must be called before the popup is created; the array is read once in `onCreate`, and later
     * calls do not refresh an open popup.
     */
    public void setData(JSONArray classStudentCommentList) {
        this.classStudentCommentList = classStudentCommentList;
    }
}
