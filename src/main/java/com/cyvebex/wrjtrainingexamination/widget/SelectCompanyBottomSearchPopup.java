/*
 * Bottom popup that lists the given company JSON objects in a RecyclerView and returns the tapped
 * one to the caller. onCreate binds the list through SelectCompanyAdapter. A tap dismisses the
 * popup and then passes that row's "id" and "enterpriseName" strings to the OnEnterListener
 * registered through setOnBtnListener.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.adapter.SelectCompanyAdapter;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SelectCompanyBottomSearchPopup extends BottomPopupView {

    private OnEnterListener onEnterListener;
    private List<JSONObject> jsonObjects;

    public SelectCompanyBottomSearchPopup(Context context, List<JSONObject> jsonObjects) {
        super(context);
        this.jsonObjects = jsonObjects;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_select_company_bottom_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View closeIv = findViewById(R.id.close_iv);
        // The close icon dismisses without notifying the listener, so the caller receives nothing
        // in that case.
        closeIv.setOnClickListener(v -> dismiss());

        RecyclerView recycler = findViewById(R.id.recycler);
        SelectCompanyAdapter adapter = new SelectCompanyAdapter(R.layout.adapter_select_company);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        recycler.setAdapter(adapter);
        // The list handed to the constructor is shown in the given order; nothing here filters or
        // sorts it.
        adapter.setList(jsonObjects);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Dismissal is requested first and the callback runs afterwards, so the caller
                // receives the choice while the popup is closing.
                dismiss();
                // onEnterListener is used without a null check, so setOnBtnListener must be called
                // before the user can tap a row.
                onEnterListener.onEnter(((JSONObject) adapter.getData().get(position)).getString("id"), ((JSONObject) adapter.getData().get(position)).getString("enterpriseName"));
            }
        });
    }

    /**
     * Registers the callback that receives the chosen company's id and name.
     */
    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    public interface OnEnterListener {
        void onEnter(String id, String enterpriseName);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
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
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
