/*
 * RecyclerView adapter that renders one official exam result per row: a theory score, three
 * pass/fail outcomes, and three labels looked up in a dictionary cached as JSON under the DICT
 * key. Before each outcome is written, restoreTextColor resets the view to the text colour it had
 * when first bound. This stops red or blue set for an earlier row from leaking into a recycled
 * one. Null outcomes show a dash in blue_text_1. The dictionary is read and parsed again on every
 * bind, and when none can be parsed the three labels are left empty.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.examlog;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class OfficialExamAdapter extends BaseQuickAdapter<OfficialExamResultData, BaseViewHolder> {

    public OfficialExamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficialExamResultData data) {
        TextView linearLayout = holder.getView(R.id.tv_official_lilun_result);
        restoreTextColor(linearLayout);
        // Only a theoryIsPass of 2 turns the score red; any other non-null value keeps the
        // restored colour. The score shows a dash when StringUtils.isEmpty reports it empty,
        // otherwise its String.valueOf form.
        if (data.getTheoryIsPass() != null) {
            if (data.getTheoryIsPass() == 2) {
                linearLayout.setTextColor(getContext().getResources().getColor(R.color.red_error_text));
            }
            if (StringUtils.isEmpty(data.getTheoryScore())) {
                linearLayout.setText("-");
            } else {
                linearLayout.setText(String.valueOf(data.getTheoryScore()));
            }
        } else {
            linearLayout.setText("-");
            linearLayout.setTextColor(getContext().getResources().getColor(R.color.blue_text_1));
        }
        TextView llZonghe = holder.getView(R.id.tv_official_zonghe_result);
        restoreTextColor(llZonghe);
        // For the synthesis, station and fly results, 1 shows the pass text in the restored
        // colour. Every other non-null value shows the fail text in red_error_text, so 0 and 2
        // both read as fail.
        if (data.getSynthesisIsPass() != null) {
            if (data.getSynthesisIsPass() == 1) {
                llZonghe.setText("通过");
            } else {
                llZonghe.setTextColor(getContext().getResources().getColor(R.color.red_error_text));
                llZonghe.setText("不通过");
            }
        } else {
            llZonghe.setText("-");
            llZonghe.setTextColor(getContext().getResources().getColor(R.color.blue_text_1));
        }
        TextView llDimian = holder.getView(R.id.tv_official_dimian_result);
        restoreTextColor(llDimian);
        if (data.getStationIsPass() != null) {
            if (data.getStationIsPass() == 1) {
                llDimian.setText("通过");
            } else {
                llDimian.setTextColor(getContext().getResources().getColor(R.color.red_error_text));
                llDimian.setText("不通过");
            }
        } else {
            llDimian.setText("-");
            llDimian.setTextColor(getContext().getResources().getColor(R.color.blue_text_1));
        }
        TextView llFly = holder.getView(R.id.tv_official_fly_result);
        restoreTextColor(llFly);
        if (data.getFlyIsPass() != null) {
            if (data.getFlyIsPass() == 1) {
                llFly.setText("通过");
            } else {
                llFly.setTextColor(getContext().getResources().getColor(R.color.red_error_text));
                llFly.setText("不通过");
            }
        } else {
            llFly.setText("-");
            llFly.setTextColor(getContext().getResources().getColor(R.color.blue_text_1));
        }
        // Parsed again for each row. When Gson yields null, levelKind, level and model stay empty
        // strings and the three label views are set to empty text.
        String dictJson = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(dictJson, DictData.class);
        String levelKind = "";
        String level = "";
        String model = "";
        if (dictData != null) {
            List<DictData.DictDTO> dictDictDTO = dictData.getDict();
            if (dictDictDTO != null) {
                // Each dictionary entry is checked against three codes. Within a matching entry,
                // the item whose value equals the row's field supplies the title. If several items
                // share that value, the last one wins because the loop never breaks.
                // Objects.equals also lets a null field match a null value.
                for (int i = 0; i < dictDictDTO.size(); i++) {
                    if (dictDictDTO.get(i).getCode() == 100006) {
                        List<DictData.DictDTO.DictItemsDTO> items = dictDictDTO.get(i).getDictItems();
                        for (int j = 0; j < items.size(); j++) {
                            if (Objects.equals(items.get(j).getValue(), data.getClassificationGrade())) {
                                levelKind = items.get(j).getTitle();
                            }
                        }
                    }
                    if (dictDictDTO.get(i).getCode() == 100004) {
                        List<DictData.DictDTO.DictItemsDTO> items = dictDictDTO.get(i).getDictItems();
                        for (int j = 0; j < items.size(); j++) {
                            if (Objects.equals(items.get(j).getValue(), data.getTrainingContent())) {
                                level = items.get(j).getTitle();
                            }
                        }
                    }
                    if (dictDictDTO.get(i).getCode() == 100005) {
                        List<DictData.DictDTO.DictItemsDTO> items = dictDictDTO.get(i).getDictItems();
                        for (int j = 0; j < items.size(); j++) {
                            if (Objects.equals(items.get(j).getValue(), data.getCategoryGrade())) {
                                model = items.get(j).getTitle();
                            }
                        }
                    }
                }
            }
        }
        holder.setText(R.id.tv_official_level_kind, levelKind);
        holder.setText(R.id.tv_official_level, level);
        holder.setText(R.id.tv_official_model, model);
    }

    /**
     * The original colours are kept as a tag on each view, and every view uses the
     * tv_official_lilun_result id as the tag key. The first call stores them before convert
     * changes anything. Later calls on a recycled view put them back, so a row once shown in red
     * is reset before the next row decides its colour.
     */
    private void restoreTextColor(TextView view) {
        Object initial = view.getTag(R.id.tv_official_lilun_result);
        if (initial instanceof ColorStateList) {
            view.setTextColor((ColorStateList) initial);
        } else {
            view.setTag(R.id.tv_official_lilun_result, view.getTextColors());
        }
    }
}
