/*
 * Centered popup that lists practice or exam entries and reports the index of the chosen row. Each
 * entry is a JSON object whose "select" field marks the choice. Tapping a row writes "0" into
 * every entry and "1" into the tapped one, and the submit button scans for that mark before
 * calling OnBtnListener.submit. A flyType of "0" switches the title and prompts to practice
 * wording; any other value uses exam wording.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.SelectExamAdapter;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class SelectExamPopup extends CenterPopupView {

    private SelectExamAdapter selectExamAdapter;

    Activity app;
    OnBtnListener onBtnListener;

    List<JSONObject> listJson;
    private String flyType;

    public SelectExamPopup(Context context, List<JSONObject> listJson, String flyType) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.app = (Activity) context;
        this.listJson = listJson;
        this.flyType = flyType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_select_exam;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView title = findViewById(R.id.title);
        // flyType must be non-null, since equals is called on it here and again on submit.
        if (flyType.equals("0")) {
            title.setText("选择练习");
        } else {
            title.setText("选择考试");
        }

        View subMitBtn = findViewById(R.id.sub_mit_btn);

        subMitBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onBtnListener != null) {
                    int tempIndex = -1;
                    // If several entries carry "1", the loop keeps the last one; a "1" already
                    // present in the caller's data counts as a choice even without a tap.
                    for (int i = 0; i < selectExamAdapter.getData().size(); i++) {
                        String select = ((JSONObject) selectExamAdapter.getData().get(i)).getString("select");
                        if (!StringUtils.isEmpty(select) && select.equals("1")) {
                            tempIndex = i;
                        }
                    }

                    // With no marked entry the popup shows a prompt and stays open; for example,
                    // three entries all set to "0" leave tempIndex at -1.
                    if (tempIndex == -1) {
                        if (flyType.equals("0")) {
                            ToastUtils.showShort("请选择练习");
                        } else {
                            ToastUtils.showShort("请选择考试");
                        }
                        return;
                    }
                    onBtnListener.submit(tempIndex);
                }
                // Reached after a successful submit, or directly when no listener is set, in which
                // case no selection is checked.
                dismiss();
            }
        });

        View cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    // Cancel notifies the listener, unlike the close icon above, which only
                    // dismisses.
                    onBtnListener.cancel();
                }
                dismiss();
            }
        });

        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectExamAdapter = new SelectExamAdapter(R.layout.adapter_select_exam);
        recycler.setAdapter(selectExamAdapter);
        selectExamAdapter.setList(listJson);
        selectExamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every mark before setting the tapped one, so at most one entry holds "1";
                // the changes are written into the JSONObject instances themselves.
                for (int i = 0; i < selectExamAdapter.getData().size(); i++) {
                    ((JSONObject) selectExamAdapter.getData().get(i)).put("select", "0");
                }
                ((JSONObject) selectExamAdapter.getData().get(position)).put("select", "1");
                // A full refresh redraws both the previously selected row and the new one.
                selectExamAdapter.notifyDataSetChanged();
            }
        });

    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }


    public interface OnBtnListener {
        void cancel();

        /**
         * position is the index of the marked entry in the adapter's data.
         */
        void submit(int position);
    }


    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 350 dp, converted to pixels.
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
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
