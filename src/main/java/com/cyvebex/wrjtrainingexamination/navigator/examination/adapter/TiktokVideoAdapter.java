/*
 * Supplies the pages of a video pager. Each page shows one TiktokBean's cover, title, expandable
 * description, favorite state and count, and queues that bean's video URL for preloading while the
 * page exists. Pages removed by the pager go into a pool, and the next instantiateItem reuses
 * them, recovering their ViewHolder from the view tag. Taps on the favorite area and the type
 * label are handed to the owning TiktokFragment, together with this adapter and the holder's
 * views, so the fragment can update them. setType and setIsFree only take effect on pages built
 * after they are called, since both values are read only in instantiateItem.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.eric.android.view.ExpandableTextView;
import com.eric.android.view.ExpandableTextView4List;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.cache.PreloadManager;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TiktokFragment;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.TikTokView;

import java.util.ArrayList;
import java.util.List;

public class TiktokVideoAdapter extends PagerAdapter {
    /**
     * Holds views released by destroyItem. instantiateItem takes them back oldest first, and each
     * one carries its ViewHolder as its tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    private List<TiktokBean> mVideoBeans;
    private String isType;
    private boolean isLookAllVideo;
    /**
     * Points to this adapter so that the anonymous click listener, where `this` means the
     * listener, can pass the adapter to the fragment.
     */
    private TiktokVideoAdapter adapter;
    private TiktokFragment tiktokFragment;

    public TiktokVideoAdapter(List<TiktokBean> mVideoBeans, TiktokFragment tiktokFragment) {
        this.mVideoBeans = mVideoBeans;
        this.tiktokFragment = tiktokFragment;
        adapter = this;
    }

    public List<TiktokBean> getBeans() {
        return mVideoBeans;
    }

    @Override
    public int getCount() {
        // A null bean list gives zero pages instead of throwing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // A pooled view is reused when one exists, so inflation only happens while the pool is
        // empty.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // Every pooled view was inflated in the branch above, so its tag is the ViewHolder its
            // constructor stored.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // The type label is hidden only when the type is exactly "Collect". A null or empty type
        // shows it.
        if (!StringUtils.isEmpty(isType) && isType.equals("Collect")) {
            viewHolder.type_tv.setVisibility(View.GONE);
        } else {
            viewHolder.type_tv.setVisibility(View.VISIBLE);
        }
        // viewHolder is assigned in two branches and is not effectively final, so the listeners
        // capture this copy instead.
        ViewHolder finalViewHolder = viewHolder;
        TiktokBean tiktokBean = mVideoBeans.get(position);
        // The click listener reads the position back from this tag and passes it to the fragment.
        viewHolder.screen_tv.setTag(position);
        // This task is keyed by position, and destroyItem removes it by the same bean's URL.
        PreloadManager.getInstance(context).addPreloadTask(tiktokBean.getVideoDownloadUrl(), position);
        Glide.with(context)
                .load(tiktokBean.getCoverImgUrl())
                .placeholder(android.R.color.white)
                .into(viewHolder.mThumb);
        if (tiktokBean.isFavorite()) {
            viewHolder.favorite_iv.setImageResource(R.mipmap.is_favorite);
        } else {
            viewHolder.favorite_iv.setImageResource(R.mipmap.video_collect);
        }
        viewHolder.mTitle.setText(tiktokBean.title);

        viewHolder.videoDesc.setText(tiktokBean.getVideoDesc(), false);
        viewHolder.mTitle.setShadowLayer(5, 5, 2, Color.BLACK);
        // Expanding the description lets the title grow to 100 lines, and collapsing it returns
        // the title to one line.
        viewHolder.videoDesc.setToggleListener(new ExpandableTextView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpand) {
                if (isExpand)
                    finalViewHolder.mTitle.setMaxLines(100);
                else
                    finalViewHolder.mTitle.setMaxLines(1);
            }
        });
        // Each touchable child of the description gets the same shadow as the title. The cast
        // throws ClassCastException if any child is not an AppCompatTextView.
        ArrayList<View> views = viewHolder.videoDesc.getTouchables();
        for (int i = 0; i < views.size(); i++) {
            AppCompatTextView textView = (AppCompatTextView) views.get(i);
            textView.setShadowLayer(5, 5, 2, Color.BLACK);
        }
        viewHolder.favoriteCount.setText(tiktokBean.getFavoriteCount());
        viewHolder.favoriteCount.setShadowLayer(5, 5, 2, Color.BLACK);
        // When setIsFree(true) has been called, the isFree_rel overlay is hidden. Otherwise it is
        // shown.
        if (isLookAllVideo) {
            viewHolder.isFree_rel.setVisibility(View.GONE);
        } else {
            viewHolder.isFree_rel.setVisibility(View.VISIBLE);
        }
        viewHolder.mPosition = position;
        container.addView(itemView);
        // A visitor gets a login-guide event instead. Otherwise the bean bound here decides
        // whether the fragment removes or adds the favorite. The listener is replaced on every
        // rebind.
        viewHolder.screen_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLoginStatusUtils.getInstance().isVisitor()) {
                    EvenBusUtils.post(tiktokFragment.getContext(), "EVENT_SHOW_GUIDE_LOGIN");
                    return;
                }
                if (tiktokBean.isFavorite()) {
                    tiktokFragment.deleteFavoriteVideo(tiktokBean.getId(), adapter, finalViewHolder.favorite_iv, (Integer) v.getTag(), finalViewHolder.favoriteCount);
                } else {
                    tiktokFragment.ClickScreenMenu(adapter, finalViewHolder.favorite_iv, (Integer) v.getTag(), finalViewHolder.favoriteCount);
                }
            }
        });
        viewHolder.type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tiktokFragment.onFilterMenuClicked();
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The bean is looked up by this position in the current list to remove the preload task
        // added in instantiateItem, and the view is then pooled for reuse.
        TiktokBean tiktokBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(tiktokBean.getVideoDownloadUrl());
        mViewPool.add(itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough here.
        return view == object;
    }

    /**
     * Caches the child views of one page. The constructor stores the holder as the item view's
     * tag, which is how pooled views find it again. mPosition is rewritten on each bind.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public TextView mTitle;
        public ExpandableTextView4List videoDesc;
        public ImageView mThumb;
        public int mPosition;
        public View screen_tv;
        public View type_tv;
        public TextView favoriteCount;
        public ImageView favorite_iv;
        public RelativeLayout isFree_rel;
        public LinearLayout button_ll;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = itemView.findViewById(R.id.tv_title);
            videoDesc = itemView.findViewById(R.id.video_desc);
            // The thumbnail is looked up inside mTikTokView, so it must be a descendant of that
            // view.
            mThumb = mTikTokView.findViewById(R.id.thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            screen_tv = itemView.findViewById(R.id.screen_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            favoriteCount = itemView.findViewById(R.id.favoriteCount);
            favorite_iv = itemView.findViewById(R.id.favorite_iv);
            isFree_rel = itemView.findViewById(R.id.isFree_rel);
            button_ll = itemView.findViewById(R.id.button_ll);
            itemView.setTag(this);
        }
    }

    public void setIsFree(Boolean isFree) {
        // Unboxing means a null argument throws NullPointerException.
        isLookAllVideo = isFree;
    }

    public void setType(String type) {
        isType = type;
    }
}
