/*
 * Binds a fixed-shape list of rows describing one flight session. Each row's title comes from its
 * own list item, but every value shown comes from the single ByTeacherPeopleVO held in
 * byTeacherVO, picked by the row's position. Each bind runs setData, then setSwitchBtnStatus, then
 * setListenerBtn, so later steps can override visibility set earlier. Rows before the last show
 * content, while the last row shows only the start button or the in-progress layout, depending on
 * isPass. setOldData must supply the session object before any row shows data, and it rebinds
 * everything.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.StudentPracticalFlightActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class PracticalPeopleAdapter extends BaseQuickAdapter<ByTeacherPeopleVO, BaseViewHolder> {

    /**
     * Shared by every row. It is null until setOldData runs, and while it is null setData and
     * setSwitchBtnStatus skip most of their work.
     */
    private ByTeacherPeopleVO byTeacherVO;
    StudentPracticalFlightActivity activity;
    /**
     * Read only at bind time. setFlightType does not refresh rows, so the type must be set before
     * setOldData or be followed by a rebind.
     */
    private int flightType = 0;//0练习 1考试

    public PracticalPeopleAdapter(int layoutResId, StudentPracticalFlightActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ByTeacherPeopleVO item) {

        // 1-设置数据
        setData(helper, item);
        // 2-设置开始结束按钮的显示
        setSwitchBtnStatus(helper, item);
        // 3-点击监听
        setListenerBtn(helper, item);
    }

    private void setListenerBtn(BaseViewHolder helper, ByTeacherPeopleVO item) {

        // Start and close listeners are wired only for the row at position 8, which is the button
        // row when the list holds nine items. The look-status listener is set on every row.
        if (getItemPosition(item) == 8) {
            // 开始结束按钮
            if (flightType == 0) {
                helper.setText(R.id.play_start, "开始练习");
            } else {
                helper.setText(R.id.play_start, "开始考试");
            }
            // Both handlers delegate to the hosting activity; the adapter keeps no playback state
            // of its own.
            helper.getView(R.id.play_start).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startPlay();
                }
            });
            // 关闭
            helper.getView(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.stopPlay();
                }
            });
        }
        // 查看状态
        helper.getView(R.id.look_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toRecordReplay();
            }
        });
    }

    private void setSwitchBtnStatus(BaseViewHolder helper, ByTeacherPeopleVO item) {

        // Every row except the last is a content row. With nine items, positions 0 to 7 take this
        // branch and position 8 takes the else branch.
        if (getItemPosition(item) < getItemCount() - 1) {
            // (隐藏)开始按钮和进行中布局,只需要显示内容部分
            helper.setGone(R.id.play_start, true);
            helper.setGone(R.id.play_ing, true);

            // With no session data the start and in-progress views stay hidden, and top_content is
            // left untouched.
            if (byTeacherVO == null) {
                return;
            }
            setShowGoneItem(helper, byTeacherVO.getPracticeType(), item);
        } else {
            //（显示） 显示开始结束按钮
            helper.setGone(R.id.top_content, true);    // 内容部分，这个不需要显示

            if (byTeacherVO == null) {
                return;
            }
            // Any nonzero isPass takes the in-progress branch, not only 1.
            int isPass = byTeacherVO.getIsPass();      // 0 没有开始练习/考试   1 正在进行中
            int practiceType = byTeacherVO.getPracticeType();
            if (isPass == 0) {
                //（显示）显示练习 开始按钮
                helper.setVisible(R.id.play_start, true);
                helper.setGone(R.id.play_ing, true);
            } else {
                // 显示进行中布局
                helper.setGone(R.id.play_start, true);
                helper.setVisible(R.id.play_ing, true);
                // Self practice (type 1) hides look_status; every other type shows it.
                if (practiceType == 1) {
                    //  1-自主练习（隐藏-查看状态）
                    helper.setGone(R.id.look_status, true);
                } else {
                    //  2-监考练习
                    helper.setVisible(R.id.look_status, true);
                }
            }
        }
    }

    public ByTeacherPeopleVO getByTeacherVOData() {
        return byTeacherVO;
    }

    /**
     * Positions 0, 1, 3, 5 and 7 always show their content. Positions 2, 4 and 6 show it only when
     * practiceType is not 1. Example: position 4 with practiceType 1 hides top_content, while with
     * practiceType 2 it is shown.
     */
    private void setShowGoneItem(BaseViewHolder helper, int practiceType, ByTeacherPeopleVO item) {
        if (getItemPosition(item) == 0 || getItemPosition(item) == 1 || getItemPosition(item) == 3
                || (getItemPosition(item) == 5) | (getItemPosition(item) == 7)) {
            helper.setVisible(R.id.top_content, true);
        } else {
            if (practiceType == 1) {
                // 1-自主练习  隐藏内容部分
                helper.setGone(R.id.top_content, true);
            } else {
                // 2-监考练习  显示内容部分
                helper.setVisible(R.id.top_content, true);
            }
        }
    }

    /**
     * Title, name and spinner are made visible on every bind because row 7 may have hidden the
     * title and spinner in an earlier bind of the same holder.
     */
    public void setData(BaseViewHolder helper, ByTeacherPeopleVO item) {

        if (byTeacherVO == null) {
            return;
        }
        helper.setVisible(R.id.title_item_tv, true);
        helper.setVisible(R.id.name, true);
        helper.setVisible(R.id.content_item_spinner, true);
        // Row values are chosen by position, not by the item. A position outside 0 to 7 matches no
        // case and keeps only the visibility reset above.
        switch (getItemPosition(item)) {
            case 0: {
                helper.setText(R.id.title_item_tv, item.getTitle());
                helper.setText(R.id.name, byTeacherVO.getFlightName());
            }
            break;
            case 1: {
                helper.setText(R.id.title_item_tv, item.getTitle());
                List<JSONObject> monitorList = byTeacherVO.getMonitorList();
                // Joins monitor names with "、" and no trailing separator. Names A, B, C give
                // "A、B、C", a single name gives just that name, and an empty list gives an empty
                // string.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < monitorList.size(); i++) {
                    String name = monitorList.get(i).getString("name");
                    if (i < monitorList.size() - 1) {
                        sb.append(name).append("、");
                    } else {
                        sb.append(name);
                    }
                }
                helper.setText(R.id.name, sb.toString());
            }
            break;
            case 2: {
                helper.setText(R.id.title_item_tv, item.getTitle());
                helper.setText(R.id.name, byTeacherVO.getLocatorName());
            }
            break;
            case 3: {
                helper.setText(R.id.title_item_tv, item.getTitle());
                // The category grade is held as a string and parsed to an int for the lookup with
                // dictionary code 100005. A non-numeric value throws NumberFormatException and
                // aborts the bind.
                helper.setText(R.id.name, DictUtils.getDictTitle(100005, Integer.parseInt(byTeacherVO.getCategoryGrade())));
            }
            break;
            case 4: {
                helper.setText(R.id.title_item_tv, item.getTitle());
                helper.setText(R.id.name, byTeacherVO.getSubjectName()); // 科目
            }
            break;
            case 5: {

                helper.setText(R.id.title_item_tv, item.getTitle());

                List<JSONObject> classList = byTeacherVO.getClassList();
                String str = "";
                // Same joining rule as the monitor row, built by string concatenation instead of a
                // StringBuilder.
                for (int i = 0; i < classList.size(); i++) {
                    String name = classList.get(i).getString("name");
                    if (i < classList.size() - 1) {
                        str = str + name + "、";
                    } else {
                        str = str + name;
                    }
                }
                helper.setText(R.id.name, str);

            }
            break;
            case 6: {
                helper.setText(R.id.title_item_tv, item.getTitle());
                helper.setText(R.id.name, byTeacherVO.getPlaceName());
            }
            break;
            case 7: {
                String dictTitle = DictUtils.getDictTitle(200048, byTeacherVO.getPracticeType());

                // In exam mode, or when the dictionary has no title for this practice type, the
                // title and spinner are hidden. The name text is not set in that branch.
                if (flightType == 1 || StringUtils.isEmpty(dictTitle)) {
                    helper.setGone(R.id.title_item_tv, true);
                    helper.setGone(R.id.content_item_spinner, true);
                } else {
                    helper.setText(R.id.title_item_tv, item.getTitle());
                    helper.setText(R.id.name, dictTitle);
                }
            }
            break;
        }
    }


    /**
     * Replaces the shared session object and rebinds every row, since all rows read from it.
     */
    public void setOldData(ByTeacherPeopleVO byTeacherPeopleVO) {
        byTeacherVO = byTeacherPeopleVO;
        notifyDataSetChanged();
    }

    public void setFlightType(int flightType) {
        this.flightType = flightType;
    }
}
