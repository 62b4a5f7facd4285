/*
 * Shows one video with the Jzvd player. The stream address and the title come from the launching
 * Intent's "videoAddress" and "video" extras. On back, the player gets the first chance to handle
 * the press. Pausing the activity releases every player. The activity uses ShowPDFPresenter and
 * implements PDFContract.View, and all of those view callbacks are left empty here.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityVideoBinding;

/**
 * 视频播放页面
 */
public class VideoActivity extends BaseActivity<ShowPDFPresenter> implements PDFContract.View {
    ActivityVideoBinding binding;

    private String video;

    @Override
    protected ShowPDFPresenter createPresenter() {
        return new ShowPDFPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 获取视频号
        video = getIntent().getStringExtra("video");

        TextView textViewTitle = findViewById(R.id.title_tv);
        textViewTitle.setText("视频资料");

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化播放器
        initExoPlayer();

    }

    private void initExoPlayer() {
        // 准备视频
        String videoAddress = getIntent().getStringExtra("videoAddress");

        // setUp runs only once, from onCreate. If the "videoAddress" extra is missing, a null
        // address is handed to the player.
        binding.videoPlayer.setUp(videoAddress, video);
    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // fullscreen. In that case the activity must not finish.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback and frees them whenever the page leaves
        // the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void showPDFError() {

    }

    @Override
    public void downloadSuccess(String url) {

    }

    @Override
    public void downloadError() {

    }

    @Override
    public void showPDF(String url) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void contractHtmlPreviewFailure(String msg) {

    }

    @Override
    public void contractHtmlPreviewOnSuccess(String s) {

    }

} //end Activity
