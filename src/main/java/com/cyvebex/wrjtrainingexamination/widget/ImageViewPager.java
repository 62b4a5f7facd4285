/*
 * A full-screen pager on a black background that shows a list of image URLs as zoomable
 * PhotoViews. `setDatas` builds one PhotoView per URL, installs a fresh adapter and jumps to the
 * requested page. The inner adapter loads each page's image with Glide when ViewPager asks for it.
 * Tapping any image runs `AnimatorUtils.scaleXY` on the pager and shows the status bar again on
 * the activity given to `setActivity`, so `setActivity` should be called before the user can tap.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.cyvebex.wrjtrainingexamination.util.AnimatorUtils;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ImageViewPager extends ViewPager {

    /**
     * Holds a reference to the pager itself so the anonymous click listeners can pass it to the
     * animator.
     */
    private ImageViewPager imageViewPager;

    //存储图片url，即数据源
    private List mUrlList;

    //装载ImageView，用来初试化
    private List<PhotoView> mViews;
    /**
     * Set by `setActivity`; it is used only when an image is tapped, to show the status bar again.
     */
    private Activity activity;

    public ImageViewPager(Context context) {
        super(context);
        init();
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 0xFF000000 is opaque black in ARGB, so areas outside an image appear black.
        setBackgroundColor(0xFF000000);
        imageViewPager = ImageViewPager.this;
    }

    public void setDatas(List urlList, int position) {
        // A null or empty list is ignored, and the previous data and adapter stay in place.
        if (urlList != null && urlList.size() != 0) {
            // The stream then creates exactly one PhotoView per URL (3 URLs give 3 views), each
            // filling its page. `mViews.get(position)` always pairs with `mUrlList.get(position)`.
            mUrlList = urlList;
            //通过JDK8得方式

            mViews = Stream.generate(() -> {
                PhotoView img = new PhotoView(getContext());
                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnimatorUtils.scaleXY(imageViewPager, false);
                        //恢复显示状态栏
                        BarUtils.setStatusBarVisibility(activity, true);
                    }
                });
                img.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                ));
                return img;
            }).limit(mUrlList.size()).collect(Collectors.toList());

            Log.i("TAG", mViews + "   ");
            // A new adapter is set on each call, so the page count always matches the latest list.
            setAdapter(new ImagePageAdapter());
            // ViewPager keeps the requested index within 0 to count−1.
            setCurrentItem(position);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    class ImagePageAdapter extends PagerAdapter {

        //获取当前属于多少页
        @Override
        public int getCount() {
            // Returns 0 until `setDatas` has been given a non-empty list.
            return mUrlList == null ? 0 : mUrlList.size();
        }

        /**
         * 获取的相同返回值view是否为同一个 view
         *
         * @param view
         * @param o
         * @return
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // `instantiateItem` returns the page view itself, so an identity check is enough to
            // match pages.
            return view == o;
        }

        /**
         * 固定写法
         *
         * @param container
         * @param position
         * @return
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView imageView = mViews.get(position);
            // Any URL whose string contains ".gif" anywhere, such as "a.gif?x=1", is loaded
            // through `asGif()`; all others load as ordinary images.
            if (mUrlList.get(position).toString().contains(".gif")) {
                Glide.with(getContext()).asGif().load(mUrlList.get(position)).into(imageView);
            } else {
                Glide.with(getContext()).load(mUrlList.get(position)).into(imageView);
            }

            container.addView(imageView);
            // Returns the same PhotoView that was just added, which is what `isViewFromObject`
            // compares against.
            return mViews.get(position);
        }

        /**
         * 固定写法
         *
         * @param container
         * @param position
         * @param object
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Any exception from removing the view is caught and ignored, so `destroyItem` never
            // throws.
            try {
                container.removeView(mViews.get(position));
            } catch (Exception e) {
            }
        }

    }


}
