/*
 * Callbacks that TestFragment sets on CustomLayoutManager to learn when a page leaves the screen
 * and when a page settles.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

public interface OnPageSlideListener {
    /**
     * 页面释放回调
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中页面回调
     */
    void onPageSelected(int position, boolean isBottom);
}
