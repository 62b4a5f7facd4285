/*
 * Drives a two-level expandable list: parent rows are teaching-material entries and child rows are
 * MaterialFile items, each group with its own layout. A parent's files sit in the data list only
 * while it is expanded; expandParent inserts them right after the parent, and collapseParent
 * removes the same number of rows. Binding a parent row also stamps each of its files with the
 * parent's id, name and current adapter position, and the hosting fragment reads these on click.
 * The expanded flag lives on the parent object, so it outlives any one adapter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studypaper;

import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;

import java.util.List;

public class StudyExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>{

    /*** 一级树形结构 ***/
    private static final int TYPE_PARENT = 0;
    /*** 二级树形结构 ***/
    private static final int TYPE_CHILD = 1;

    /**
     * Maps each row type constant to its layout; convert relies on these two constants.
     */
    public StudyExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PARENT, R.layout.item_study_parent);
        addItemType(TYPE_CHILD, R.layout.item_study_child);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item's runtime class rather than its getItemType value; any
        // other entity falls back to the superclass lookup.
        Object obj = getItem(position);
        if (obj instanceof StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO) {
            return TYPE_PARENT;
        } else if (obj instanceof MaterialFile) {
            return TYPE_CHILD;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // The row type is looked up again from the item's current position, so the switch follows
        // whatever getItemViewType returns for it.
        switch (getItemViewType(getItemPosition(multiItemEntity))) {
            case TYPE_PARENT:
                StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO parent = (StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO) multiItemEntity;
                holder.setText(R.id.title, parent.getMaterialName());
                holder.setImageResource(R.id.iv, R.mipmap.chapter_list_down);
                // Passes animate=true on every bind, so a rebound parent row rotates its arrow to
                // match its expanded flag instead of jumping to it.
                setArrowSpin(parent.isExpanded(), holder, true);
                //封面图
                ImageView imageView = holder.getView(R.id.iv_head_layout);
                // The cover URL is the file host joined to the material's relative path; head_img
                // is shown while loading and also on failure.
                Glide.with(getContext())
                        .load(HttpHostConfig.HOST_FILE+ parent.getMaterialCoverPath())
                        .placeholder(R.mipmap.head_img)
                        .error(R.mipmap.head_img)
                        .into(imageView);
                /*** 设置点击展开或关闭Item ***/
                holder.getView(R.id.main_view).setOnClickListener(v -> {
                    // The position is read when the row is clicked, not captured at bind time,
                    // because expanding or collapsing an earlier parent shifts every later row.
                    int pos = getItemPosition(multiItemEntity);
                    if (parent.isExpanded()) {
                        collapseParent(pos, parent);
                    } else {
                        expandParent(pos, parent);
                    }
                });
                {
                    List<MaterialFile> fileList = parent.getMaterialFile();
                    for (MaterialFile materialFile : fileList) {
                        // Each child takes its parent's id and name, and the fragment later sends
                        // these as the material id and file name.
                        materialFile.setId(parent.getId());
                        materialFile.setMaterialName(parent.getMaterialName());

                        // Reads back the item at this entity's own position, so currentParent is
                        // this same parent object.
                        StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO currentParent = (StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO)getData().get(getItemPosition(multiItemEntity));
                        for (MultiItemEntity item: getData()) {
                            //遍历数据源找到与当前二级子项相同的父级别
                            if (item instanceof StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO) {
                                StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO parentData = (StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO)item;
                                //找到当前二级下的父级别设置position
                                if (parentData.getId().equals(currentParent.getId())) {
                                    // The stored value is this parent's position, not the index of
                                    // the matched item. For example, if the parent at index 0 is
                                    // expanded with 2 files, the next parent sits at index 3, so
                                    // its files get parentPosition 3.
                                    materialFile.setParentPosition(getItemPosition(multiItemEntity));
                                    break;
                                }
                            }

                        }
                    }

                }
                break;
            case TYPE_CHILD:
                MaterialFile mChild = (MaterialFile)multiItemEntity;
                ProgressBar progressBar = holder.getView(R.id.progress_bar);
                progressBar.setMax(100);
                // finishRate is used as a percentage against a max of 100; for example, 40 on a
                // type-2 file shows "视频教程: 40%" and a bar 40% full.
                int finishRate = mChild.getFinishRate();
                progressBar.setProgress(finishRate);
                // Only type 1 is treated as an illustrated tutorial with the study flag hidden;
                // every other type is labelled as video with the flag shown.
                if (mChild.getType() == 1) {
                    holder.setText(R.id.title, "图文教程: " + finishRate + "%");
                    holder.setGone(R.id.stu_flag,true);
                } else {
                    holder.setText(R.id.title, "视频教程: " + finishRate + "%");
                    holder.setVisible(R.id.stu_flag,true);
                }
                break;
            default:
                break;
        }
    }

    /***
     * 根据Item折叠或展开设置箭头向上或向下
     *
     * @param isExpanded 是否展开
     * @param holder     BaseViewHolder
     * @param animate    是否需要动画
     */
    private void setArrowSpin(boolean isExpanded, @NonNull BaseViewHolder holder, boolean animate) {
        // Expanded means the arrow is rotated 180°, collapsed means 0°. With animate on, it turns
        // over 200 ms with deceleration; otherwise it snaps.
        ImageView imageView = holder.getView(R.id.iv);
        if (isExpanded) {
            if (animate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (animate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    /***
     * 展开
     *
     * @param position The position of the item within the adapter's data set.
     * @param parent   一级Item
     */
    private void expandParent(int position, StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO parent) {
        // The flag is set before notifyItemChanged so that the rebind turns the arrow up.
        parent.setExpanded(true);
        List<MultiItemEntity> res = getData();
        //添加二级Item
        res.addAll(position + 1, parent.getMaterialFile());
        notifyItemRangeInserted(position + 1, parent.getMaterialFile().size());
        //刷新父Item的Item-layout
        notifyItemChanged(position);
    }

    /***
     * 折叠
     * @param position The position of the item within the adapter's data set.
     * @param parent   一级Item
     */
    private void collapseParent(int position, StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO parent) {
        // Assumes the rows right after the parent are its own children, as expandParent placed
        // them.
        parent.setExpanded(false);
        //末尾Item移除
        int nextPosition = position + 1;

        // 防止位置溢出
        int size = parent.getMaterialFile().size();
        int dataSize = getData().size();
        // This branch runs when the whole child block fits inside the data. For example, with a
        // size of 10, a parent at 2 and 3 files, it removes indexes 5, 4 and 3.
        if (nextPosition < dataSize && (nextPosition + size) <= dataSize) {
            List<MultiItemEntity> res = getData();
            //展开的时候是每次添加一组数据, 关闭的时候只需要减去所有的指定要删除的元素
            // 折叠的时候, 需要从后往前移除数据, 不然会有影响
            for (int i = nextPosition + size - 1; i >= nextPosition; i--) {
                // Removes by index, going from the highest down, so the indexes still to be
                // removed stay valid.
                res.remove(i);
            }

            notifyItemRangeRemoved(nextPosition, size);
        } else {
            // 只删除有数据的部分
            int lastSize = dataSize - nextPosition;
            List<MultiItemEntity> res = getData();
            //展开的时候是每次添加一组数据, 关闭的时候只需要减去所有的指定要删除的元素
            // 折叠的时候, 需要从后往前移除数据, 不然会有影响
            for (int i = nextPosition + lastSize - 1; i >= nextPosition; i--) {
                res.remove(i);
            }
            notifyItemRangeRemoved(nextPosition, lastSize);
        }
        // The rebind turns the arrow back down now that the flag is false.
        notifyItemChanged(position);
    }
}
