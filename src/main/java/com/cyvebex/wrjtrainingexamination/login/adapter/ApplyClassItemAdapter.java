/*
 * Binds class-application records to list rows, showing training type, aircraft type and level,
 * and a status label coloured from dictionary data. Dictionary lookups run through DictUtils, and
 * a failed or missing lookup falls back to "-". A delete mode, switched with setIsDelete, shows a
 * checkbox only on rows whose status allows removal. Each checkbox writes its state back into its
 * own record and then calls the registered OnCheckBoxListener, so that listener must be set before
 * the user can toggle any box.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

import java.util.List;
import java.util.Objects;

public class ApplyClassItemAdapter extends BaseQuickAdapter<ApplyClassVO, BaseViewHolder> {
    private BaseActivity app;
    /**
     * When true, rows with status 2, 6 or 9 show their checkbox; otherwise every checkbox is
     * hidden.
     */
    private boolean isDelete;
    /**
     * Called after every user toggle, with no arguments, so the listener has to read the check
     * flags from the data itself.
     */
    private OnCheckBoxListener onCheckBoxListener;

    public ApplyClassItemAdapter(int ItemLayoutId, BaseActivity app) {
        super(ItemLayoutId);
        this.app = app;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyClassVO item) {
        setItemStatus(helper, item);
        //可训类型
        try {
            // requireNonNull turns a missing dictionary title into an exception, which the catch
            // turns into "-" rather than an empty or "null" label.
            helper.setText(R.id.name, Objects.requireNonNull(DictUtils.getDictTitle(100004, item.getTrainingContent())));

        } catch (Exception e) {
            helper.setText(R.id.name, "-");
        }
        //机型-级别
        try {
            // Both titles must resolve: if either is missing, the whole text becomes "-" rather
            // than a half label such as "X-null".
            helper.setText(R.id.content, Objects.requireNonNull(DictUtils.getDictTitle(100005, item.getAircraftType()))
                    + "-" + Objects.requireNonNull(DictUtils.getDictTitle(100006, item.getCategoryLevel())));

        } catch (Exception e) {
            helper.setText(R.id.content, "-");
        }
        // Only statuses 2, 6 and 9 can be selected for deletion, and only while delete mode is on;
        // every other status hides the box even in delete mode.
        if (item.getRegistrationStatus() == 6 || item.getRegistrationStatus() == 2 || item.getRegistrationStatus()==9) {
            if (isDelete) {
                helper.setVisible(R.id.check, true);
            } else {
                helper.setGone(R.id.check, true);
            }
        } else {
            helper.setGone(R.id.check, true);
        }

        CheckBox checkBox = (CheckBox) helper.getView(R.id.check);
        //取消事件监听(防止冲突)
        boolean isChecked = item.isCheck();
        // The view may be recycled from another row, so its old listener is detached first;
        // otherwise setChecked would fire that listener and overwrite the other record's flag.
        checkBox.setOnCheckedChangeListener(null);
        if (isChecked) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // A fresh listener is bound to this row's own item, so a toggle updates only this record
        // before notifying the owner.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
                onCheckBoxListener.check();
            }
        });
    }


    public void setCheckListener(OnCheckBoxListener onCheckBoxListener) {
        this.onCheckBoxListener = onCheckBoxListener;
    }

    public interface OnCheckBoxListener {
        void check();
    }

    //设置状态
    private void setItemStatus(BaseViewHolder helper, ApplyClassVO item) {
        String statusName = "";
        String color = "";
        int registrationStatus = item.getRegistrationStatus();
        // Dictionary 200028 maps each status value to a title and a colour string in attr1. If
        // several entries match, the last one wins; if none match, the label is empty and the
        // colour is left as it was.
        List<DictData.DictDTO.DictItemsDTO> dictItems = DictUtils.getDictItems(200028);
        for (DictData.DictDTO.DictItemsDTO dictItem : dictItems) {
            if (dictItem.getValue() == registrationStatus) {
                statusName = dictItem.getTitle();
                color = dictItem.getAttr1();
            }
        }
        helper.setText(R.id.status, statusName);
        // Color.parseColor needs a string such as "#RRGGBB"; an empty colour skips the call and
        // keeps the view's current colour.
        if (!TextUtils.isEmpty(color)) {
            helper.setTextColor(R.id.status, Color.parseColor(color));
        }
        // The dot is shown only for statuses 4, 5 and 8, in brown, blue and pink. Every other
        // listed status hides it, and a value outside 0 to 9 leaves the dot as the recycled view
        // had it.
        if (registrationStatus == 0) {//待提交
            helper.setGone(R.id.dot_view, true);
        } else if (registrationStatus == 1) {//待审核
            helper.setGone(R.id.dot_view, true);
        } else if (registrationStatus == 2) {//已通过
            helper.setGone(R.id.dot_view, true);
        } else if (registrationStatus == 3) {//未通过
            helper.setGone(R.id.dot_view, true);
        } else if (registrationStatus == 4) {//待上课
            helper.setBackgroundResource(R.id.dot_view, R.drawable.shape_circle_brown);
            helper.setVisible(R.id.dot_view, true);
        } else if (registrationStatus == 5) {//在学
            helper.setBackgroundResource(R.id.dot_view, R.drawable.shape_circle_blue);
            helper.setVisible(R.id.dot_view, true);
        } else if (registrationStatus == 6) {//报名待缴费
            helper.setGone(R.id.dot_view, true);
        } else if (registrationStatus == 7) {//审核中
            helper.setGone(R.id.dot_view, true);
        } else if (registrationStatus == 8) {//待考试
            helper.setBackgroundResource(R.id.dot_view, R.drawable.shape_circle_pink);
            helper.setVisible(R.id.dot_view, true);
        } else if (registrationStatus == 9) {//课程已结束
            helper.setGone(R.id.dot_view, true);
        }
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Only stores the flag; rows change only when they are bound again, so the caller has to
     * refresh the list.
     */
    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
