/*
 * Binds each teaching-material entry of a study-paper list to one row. The title and update time
 * are set as text, the cover is loaded with Glide from the file host joined with the entry's cover
 * path, and the learning progress is shown as a bar and a percent label from the same finish rate.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;

/**
 * 学习材料
 */
public class StudyPaperAdapter extends BaseQuickAdapter<StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO, BaseViewHolder> {

    public StudyPaperAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO item) {
        baseViewHolder.setText(R.id.title, item.getMaterialName());
        baseViewHolder.setText(R.id.iv_time, item.getUpdateTime());
        // 封面
        ImageView imageView_head = baseViewHolder.getView(R.id.iv_head_layout);
         // The same head_img resource is used as the placeholder while loading and as the error
         // image, so a missing or broken cover path still shows a picture instead of an empty
         // view.
         Glide.with(getContext())
                .load(HttpHostConfig.HOST_FILE + item.getMaterialCoverPath())
                .placeholder(R.mipmap.head_img)
                 .error(R.mipmap.head_img)
                .into(imageView_head);

         // 学习进度
        ProgressBar progressBar = baseViewHolder.getView(R.id.progress_bar);
        // The finish rate is used directly on a 0–100 scale. A rate of 45 fills the bar to 45 and
        // the label reads "45%". ProgressBar clamps a value above the max, but the label still
        // prints the raw number.
        progressBar.setMax(100);
         int finishRate = item.getFinishRate();
        progressBar.setProgress(finishRate);
        baseViewHolder.setText(R.id.p_sign, finishRate + "%");
    }
}
