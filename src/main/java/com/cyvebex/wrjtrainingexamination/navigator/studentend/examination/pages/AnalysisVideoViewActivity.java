/*
 * Plays one analysis video in landscape, streaming from the file host plus the relative path in
 * the intent extra "questionVideoAnalytic". Playback starts at once under a standard controller.
 * The activity's pause, resume and destroy callbacks are forwarded to the player, so it stops
 * while the screen is in the background and frees its resources when the screen closes.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAnalysisVideoViewBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class AnalysisVideoViewActivity extends BaseActivity {

    private ActivityAnalysisVideoViewBinding binding;

    private VideoView videoView;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = ActivityAnalysisVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView)findViewById(R.id.title_tv)).setText("视频解析");

        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
        });

        String questionVideoAnalytic = getIntent().getStringExtra("questionVideoAnalytic");

        videoView = findViewById(R.id.video_view);
        // The extra is a path relative to HttpHostConfig.HOST_FILE and is joined to it without a
        // separator.
        videoView.setUrl(HttpHostConfig.HOST_FILE+questionVideoAnalytic);

        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("视频解析", false);
        videoView.setVideoController(controller); //设置控制器
        videoView.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps playback from running while the screen is hidden; onResume continues
        // from the same point.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() frees the player, after which it cannot be resumed, so it runs only when the
        // activity is destroyed.
        videoView.release();
    }
}
