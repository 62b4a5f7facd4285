/*
 * Opens the in-page ImageViewPager on a list of image paths. It turns each path into a full
 * address by prefixing the file host, makes the pager visible with a scale animation, and hides
 * the status bar.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.widget.ImageViewPager;

import java.util.ArrayList;
import java.util.List;

public class PhotoUtils {


    /**
     * 查看图片
     */
    public static void showPhoto(int position, List<String> imgPathList, ImageViewPager viewPager, Activity activity) {
        //加载图片显示
        List<String> list = new ArrayList<>();
        for (int i = 0; i < imgPathList.size(); i++) {
            // Paths must be relative to HttpHostConfig.HOST_FILE, e.g. "a.jpg" becomes HOST_FILE +
            // "a.jpg".
            list.add(HttpHostConfig.HOST_FILE+imgPathList.get(i));
        }

        viewPager.setVisibility(View.VISIBLE);
        viewPager.setActivity(activity);
        AnimatorUtils.scaleXY(viewPager,true);
        // position indexes the same order as imgPathList, so it selects the image the pager opens
        // on.
        viewPager.setDatas(list, position);
        //隐藏状态栏
        BarUtils.setStatusBarVisibility(activity,false);
    }
}
