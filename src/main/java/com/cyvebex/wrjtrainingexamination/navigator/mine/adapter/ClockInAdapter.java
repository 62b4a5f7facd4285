/*
 * Binds the day's class-start and class-end clock-in slots as tiles, choosing for each row a
 * status label, a hint, a blue or grey background, and whether the row may be tapped through
 * item.setTouch. The current time is read from the TextView given to setDateTv, so that must be
 * set before any unclocked row is bound or getTimeShow is called. Rows are read as start/end
 * pairs: a start row looks at the row after it and an end row at the row before it. getTimeShow
 * repeats the unclocked window test to decide whether the update button appears, gated by the
 * flags from setIsTakeWifi and setIsQR.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.TimeConfigVO;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.text.ParseException;

public class ClockInAdapter extends BaseQuickAdapter<TimeConfigVO, BaseViewHolder> {
    /**
     * Source of the current time, parsed with the pattern HH:mm:ss; it is dereferenced without a
     * null check.
     */
    private TextView dateTv;
    /**
     * With isRQ, permits the update button on clocked end rows and early-leave rows; either flag
     * being true is enough.
     */
    private boolean isTakeWIFI;
    private boolean isRQ;

    public ClockInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TimeConfigVO item) {
        // Hides the button first because holders are recycled; only the clocked and early-leave
        // branches below can show it again.
        helper.setGone(R.id.update_btn, true);

        String time = item.getTime();
        // Type 0 is a class-start slot; any other type is treated as a class-end slot.
        if (item.getType() == 0) {
            helper.setText(R.id.start_tv,"上课 " + time);
        } else {
            helper.setText(R.id.start_tv,"下课 " + time);
        }

        if (item.isShowSelectView()){
            helper.getView(R.id.select_view).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.select_view).setVisibility(View.GONE);
        }

        View bgCl = helper.getView(R.id.main_bg_cl);
        View selectView = helper.getView(R.id.select_view);

        float fontFize = AppCache.getInstance().getFontScale();
        ViewGroup.LayoutParams layoutParams = bgCl.getLayoutParams();
        ViewGroup.LayoutParams selectViewLayout = selectView.getLayoutParams();
        // Sizes follow the stored font scale by exact float equality: 0 and 1.0 pick the small
        // dimensions, exactly 1.3 picks the big ones, and any other value, such as 1.15, picks the
        // super-big ones.
        if (fontFize == 0f || fontFize == 1.0f){
            layoutParams.width = (int) (getContext().getResources().getDimension(R.dimen.lock_item_small_width));
            layoutParams.height = (int) (getContext().getResources().getDimension(R.dimen.lock_item_small_height));
            selectViewLayout.width = (int) (getContext().getResources().getDimension(R.dimen.lock_item_small_bg_width));
            selectViewLayout.height = (int) (getContext().getResources().getDimension(R.dimen.lock_item_small_bg_height));
        }else  if (fontFize == 1.3f){
            layoutParams.width = (int) (getContext().getResources().getDimension(R.dimen.lock_item_big_width));
            layoutParams.height = (int) (getContext().getResources().getDimension(R.dimen.lock_item_big_height));
            selectViewLayout.width = (int) (getContext().getResources().getDimension(R.dimen.lock_item_big_bg_width));
            selectViewLayout.height = (int) (getContext().getResources().getDimension(R.dimen.lock_item_big_bg_height));
        }else  {
            layoutParams.width = (int) (getContext().getResources().getDimension(R.dimen.lock_item_super_big_width));
            layoutParams.height = (int) (getContext().getResources().getDimension(R.dimen.lock_item_super_big_height));
            selectViewLayout.width = (int) (getContext().getResources().getDimension(R.dimen.lock_item_super_big_bg_width));
            selectViewLayout.height = (int) (getContext().getResources().getDimension(R.dimen.lock_item_super_big_bg_height));
        }

        Integer checkStatus = item.getCheckStatus();
        // A null status means no clock-in yet; this is the only branch that can make the row
        // tappable, and only while the current time falls inside the slot's window.
        if (checkStatus == null) {
            helper.setText(R.id.checkStatus, "未打卡");

            String today = dateTv.getText().toString();

            String slotTime = item.getTime();
            String duration = item.getDuration();
            String subtract = null;
            try {
                // For a start row the slot time is shifted by the negated duration, and the
                // result's hour and minute become the window start. If it comes back as 07:50:00,
                // split gives hour 7 and minute 50, and the seconds are dropped. A non-numeric
                // duration throws NumberFormatException, which propagates out of convert.
                subtract = DateUtils.getDateSubtract("HH:mm:ss", slotTime, -Integer.parseInt(duration));
                if (item.getType()==0){   //上课打卡
                    // A start row's window ends at the next row's time, so the start row needs a
                    // row after it in the data.
                    TimeConfigVO nextConfig = getData().get(getItemPosition(item) + 1);//下一条记录
                   long nowTime = DateUtils.stringToLong(today, "HH:mm:ss");
                    if (DateUtils.atTheCurrentTime(Integer.valueOf(subtract.split(":")[0]),
                            Integer.parseInt(subtract.split(":")[1]),
                            Integer.parseInt(nextConfig.getTime().split(":")[0]),
                            Integer.parseInt(nextConfig.getTime().split(":")[1]), nowTime)){
                        bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_ddd));
                        item.setTouch(true);
                        // The hint 请在…之后打卡 asks the user to clock in after the shifted time.
                        helper.setText(R.id.rule_tv,"请在"+subtract+"之后打卡");
                    }else {
                        bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
                        item.setTouch(false);
                        helper.setText(R.id.rule_tv,"");
                    }
                }else {  //下课打卡
                    String startTime=item.getTime();

                    String duration1 = item.getDuration();
                    // An end row needs a row before it, whose time opens the end row's window.
                    TimeConfigVO frontConfig = getData().get(getItemPosition(item) - 1);//上一条记录
                    String classStartTime = frontConfig.getTime();   //上课时间
                    // An empty date shows the row as not clickable and returns early.
                    if (StringUtils.isEmpty(today)){
                        bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
                        item.setTouch(false);
                        helper.setText(R.id.rule_tv,"");
                        return;
                    }
                    if (StringUtils.isEmpty(classStartTime)){
                        classStartTime = frontConfig.getTime();
                    }
                    // For an end row the duration is added, not negated, and the window runs from
                    // the previous row's time to this shifted time.
                    subtract = DateUtils.getDateSubtract("HH:mm:ss", startTime, Integer.parseInt(duration1));

                    long nowTime = DateUtils.stringToLong(today, "HH:mm:ss");
                    if (DateUtils.atTheCurrentTime(Integer.valueOf(classStartTime.split(":")[0]),
                            Integer.parseInt(classStartTime.split(":")[1]),
                            Integer.parseInt(subtract.split(":")[0]),
                            Integer.parseInt(subtract.split(":")[1]), nowTime)){
                        bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_ddd));
                        item.setTouch(true);
                        // The end-row hint 请在…之前打卡 asks the user to clock in before the shifted
                        // time.
                        helper.setText(R.id.rule_tv,"请在"+subtract+"之前打卡");
                    }else {
                        bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
                        item.setTouch(false);
                        helper.setText(R.id.rule_tv,"");
                    }
                }
            } catch (ParseException e) {
               // A parse failure clears the rule text and shows the row as not clickable.
               helper.setText(R.id.rule_tv,"");
               bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
               item.setTouch(false);
            }
        } else if (checkStatus == 0) {   //正常
            helper.setText(R.id.checkStatus, item.getCheckTime() + " 已打卡");
            item.setTouch(false);
            helper.setText(R.id.rule_tv,"");
            bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
            if (item.getType()==1){   //下课打卡
                if (!StringUtils.isEmpty(getTimeShow(item))){
                    if (isRQ) {
                        helper.setVisible(R.id.update_btn, true);
                    } else if (isTakeWIFI) {
                        helper.setVisible(R.id.update_btn, true);
                    }
                }
            }
        } else if (checkStatus == 1) {  //迟到
            helper.setText(R.id.checkStatus, item.getCheckTime() + " 迟到");
            helper.setText(R.id.rule_tv,"");
            item.setTouch(false);
            bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
        } else if (checkStatus == 2) {  //早退 下课打卡
            helper.setText(R.id.checkStatus, item.getCheckTime() + " 早退");
            helper.setText(R.id.rule_tv,"");
            bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));

            if (!StringUtils.isEmpty(getTimeShow(item))){
                if (isRQ){
                    helper.setVisible(R.id.update_btn,true);
                }else if (isTakeWIFI){
                    helper.setVisible(R.id.update_btn,true);
                }
            }
            item.setTouch(false);
        } else if (checkStatus == 3) { //缺卡  上下课
            helper.setText(R.id.checkStatus, "缺卡");
            helper.setText(R.id.rule_tv,"");
            item.setTouch(false);
            bgCl.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_gary_ddd));
        }
    }

    public void setDateTv(TextView dateTv) {
        this.dateTv = dateTv;
    }

    /**
     * Returns the hint convert would show for an unclocked row. It returns an empty string outside
     * the window, or for an end row when the date text is empty. Unlike convert, it rethrows a
     * ParseException as a RuntimeException, so a bad time aborts binding.
     */
    public String getTimeShow(TimeConfigVO item){
        String today = dateTv.getText().toString();

        String slotTime = item.getTime();
        String duration = item.getDuration();
        String subtract = null;
        try {
            subtract = DateUtils.getDateSubtract("HH:mm:ss", slotTime, -Integer.parseInt(duration));
            if (item.getType()==0){   //上课打卡
                TimeConfigVO nextConfig = getData().get(getItemPosition(item) + 1);//下一条记录
                long nowTime = DateUtils.stringToLong(today, "HH:mm:ss");
                if (DateUtils.atTheCurrentTime(Integer.valueOf(subtract.split(":")[0]),
                        Integer.parseInt(subtract.split(":")[1]),
                        Integer.parseInt(nextConfig.getTime().split(":")[0]),
                        Integer.parseInt(nextConfig.getTime().split(":")[1]), nowTime)){
                    return "请在"+subtract+"之后打卡";
                }
            }else {  //下课打卡
                String startTime=item.getTime();
                String duration1 = item.getDuration();
                TimeConfigVO frontConfig = getData().get(getItemPosition(item) - 1);//上一条记录
                String classStartTime = frontConfig.getTime();   //上课时间
                if (StringUtils.isEmpty(today)){
                    return "";
                }
                if (StringUtils.isEmpty(classStartTime)){
                    classStartTime = frontConfig.getTime();
                }
                subtract = DateUtils.getDateSubtract("HH:mm:ss", startTime, Integer.parseInt(duration1));

                long nowTime = DateUtils.stringToLong(today, "HH:mm:ss");
                if (DateUtils.atTheCurrentTime(Integer.valueOf(classStartTime.split(":")[0]),
                        Integer.parseInt(classStartTime.split(":")[1]),
                        Integer.parseInt(subtract.split(":")[0]),
                        Integer.parseInt(subtract.split(":")[1]), nowTime)){
                    return "请在"+subtract+"之前打卡";
                }
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return "";
    }

    public void setIsTakeWifi(boolean takeWIFI) {
        this.isTakeWIFI = takeWIFI;
    }
    public void setIsQR(boolean rq) {
        this.isRQ = rq;
    }
}
