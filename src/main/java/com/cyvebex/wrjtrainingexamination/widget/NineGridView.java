/*
 * Three-column image grid for up to nine photos, drawn by the inner ImageAdapter from the shared
 * mImageList. Entries with isPhoto true show their URI with a delete badge. An entry with isPhoto
 * false acts as the add cell and shows a plus icon. setImageList fills the list and appends the
 * add entry when there is room, the delete badge removes entries in place, and item clicks go to
 * OnImageClickListener. setActivity must be called before the grid is drawn, since every cell
 * loads its image through Glide with that activity.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends GridView {

    /**
     * Upper bound, used only when deciding whether to append the add entry.
     */
    private final int MAX_COUNT = 9;
    private List<ImageBean> mImageList = new ArrayList<>();
    private boolean mCanEdit = true;
    private OnImageClickListener mListener;
    private ImageAdapter imageAdapter;
    private BaseActivity activity;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public NineGridView(Context context) {
        super(context);
        init(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setNumColumns(3);
        setVerticalSpacing(10);
        setHorizontalSpacing(10);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        imageAdapter = new ImageAdapter();
        setAdapter(imageAdapter);

        // With editing on, a click at position 0 is reported as onAddClick. Every other click, and
        // every click with editing off, reports onImageClick with the raw list position, so that
        // position can also point at the add entry.
        setOnItemClickListener(((adapterView, view, position, id) -> {
            if (mCanEdit && position == 0) {
                // 添加按钮
                if (mListener != null) {
                    mListener.onAddClick();
                }
            } else {
                // 图片点击
                if (mListener != null) {
                    mListener.onImageClick(position);
                }
            }
        }));
    }


    /**
     * Appends to the current list rather than replacing it, and a null argument only re-checks the
     * add entry. The add entry is appended only when the list holds fewer than nine items and has
     * no non-photo entry. Example: three photos give four cells with the plus last, while nine
     * photos give nine cells and no plus.
     */
    public void setImageList(List<ImageBean> imageList) {
        if (imageList != null) {
            mImageList.addAll(imageList);
        }
        if (mImageList.size() < MAX_COUNT) {
            boolean isHasAddBtn = false;
            for (int i = 0; i < mImageList.size(); i++) {
                if (!mImageList.get(i).isPhoto()) {
                    isHasAddBtn = true;
                }
            }
            if (!isHasAddBtn) {
                ImageBean bean = new ImageBean();
                bean.setPhoto(false);
                mImageList.add(bean);
            }
        }
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter draws from, add entry included, so edits to it appear on
     * the grid's next refresh.
     */
    public List<ImageBean> getImageList() {
        return mImageList;
    }

    /**
     * Read only by click handling and getView, so a change takes effect on the next click or
     * redraw.
     */
    public void setCanEdit(boolean canEdit) {
        mCanEdit = canEdit;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mListener = listener;
    }

    public interface OnImageClickListener {
        void onAddClick();

        void onImageClick(int position);
    }

    public class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImageList.size();
        }

        @Override
        public Object getItem(int i) {
            return mImageList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_nine_grid, viewGroup, false);
                holder = new ViewHolder();
                holder.imageView = view.findViewById(R.id.image_view);
                holder.deleteView = view.findViewById(R.id.delete_view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            ImageBean imageBean = mImageList.get(i);
            // Both branches draw a cell the same way. A photo entry loads its URI and shows the
            // delete badge, and a non-photo entry loads the plus icon and hides the badge.
            if (mCanEdit && i == mImageList.size() - 1) {
                // 最后一个item，不是图片时显示加号
                if (imageBean.isPhoto()) {
                    Glide.with(activity).load(imageBean.getUri()).into(holder.imageView);
                    holder.deleteView.setVisibility(VISIBLE);
                } else {
                    Glide.with(activity).load(R.mipmap.pic_add_icon).into(holder.imageView);
                    holder.deleteView.setVisibility(GONE);
                }
            } else {
                if (imageBean.isPhoto()) {
                    Glide.with(activity).load(imageBean.getUri()).into(holder.imageView);
                    holder.deleteView.setVisibility(VISIBLE);
                } else {
                    Glide.with(activity).load(R.mipmap.pic_add_icon).into(holder.imageView);
                    holder.deleteView.setVisibility(GONE);
                }
            }

            // The position comes from the badge's tag, which is set to i on every bind just below,
            // so a recycled cell removes the entry it currently shows. The removal shifts every
            // later entry down by one before the grid redraws.
            holder.deleteView.setOnClickListener((View view1) -> {
                int deletePosition = (int) view1.getTag();
                mImageList.remove(deletePosition);
                notifyDataSetChanged();
            });
            holder.deleteView.setTag(i);
            return view;
        }

        private class ViewHolder {
            ImageView imageView;
            ImageView deleteView;
        }
    }
}
