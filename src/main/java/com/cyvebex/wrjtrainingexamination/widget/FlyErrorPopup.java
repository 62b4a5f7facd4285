/*
 * Shows a centered XPopup dialog that lists JSON rows, one per item, in a vertical RecyclerView,
 * and closes it when the close icon is tapped. The list given to the constructor is held until
 * onCreate, where a FlyErrorAdapter that inflates adapter_fly_error rows receives it. Width is
 * capped at 350 dp, and the remaining size and animation hooks defer to CenterPopupView.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.FlyErrorAdapter;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class  FlyErrorPopup extends CenterPopupView {
    Activity app;
    private OnBtnListener onBtnListener;
    private JSONArray classStudentCommentList;
    private List<JSONObject> list;

    /**
     * The context must be an Activity, because it is cast to one here and any other Context throws
     * ClassCastException.
     */
    public FlyErrorPopup(Context context,List<JSONObject> list) {
        super(context);
        app = (Activity) context;
       this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_fly_error;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close icon only dismisses the popup; no listener is told about it.
        findViewById(R.id.close_iv).setOnClickListener(view -> dismiss());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        FlyErrorAdapter studentFlyErrorAdapter = new FlyErrorAdapter(R.layout.adapter_fly_error);
        recycler.setAdapter(studentFlyErrorAdapter);
        // The adapter is attached before its data is set, so the rows appear as soon as setList
        // receives the list that was held from the constructor.
        studentFlyErrorAdapter.setList(list);
    }

    public interface OnBtnListener {
        /**
         * 提交回调
         */
        void save(String id,List<VoiceMsg> voiceMsgs);
    }
    public void setOnBtnListener(OnBtnListener mOnBtnListener) {
        this.onBtnListener = mOnBtnListener;
    }

    public void setData(JSONArray classStudentCommentList) {
        this.classStudentCommentList = classStudentCommentList;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(),350);
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }


    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

}
