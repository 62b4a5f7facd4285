/*
 * Shows one analysis image full-screen in landscape. Glide loads it from the file host plus the
 * relative path in the intent extra "questionImageAnalytic". A path containing ".gif" loads as an
 * animated GIF and any other path as a bitmap. A tap hands the same path to PhotoUtils as a
 * one-item gallery.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAnalysisImageViewBinding;
import com.cyvebex.wrjtrainingexamination.util.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

public class AnalysisImageViewActivity extends BaseActivity {

    private ActivityAnalysisImageViewBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = ActivityAnalysisImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView)findViewById(R.id.title_tv)).setText("图文解析");

        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
        });

        // The extra holds a path relative to HttpHostConfig.HOST_FILE, and it must be present
        // because contains() is called on it directly.
        String questionImageAnalytic = getIntent().getStringExtra("questionImageAnalytic");
        // This is a plain substring test, so both "a.gif" and "x.gif.png" take the GIF branch,
        // while an upper-case ".GIF" does not.
        if(questionImageAnalytic.contains(".gif")){

            // Using the application context ties the request to the app rather than to this
            // activity. The same drawable serves as the placeholder while loading and as the error
            // image on failure.
            Glide.with(getApplicationContext())
                    .asGif()
                    .load(HttpHostConfig.HOST_FILE+questionImageAnalytic)
                    .placeholder(R.mipmap.img_load_fail)
                    .error(R.mipmap.img_load_fail)
                    .into(binding.iv);

        }else{

            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(HttpHostConfig.HOST_FILE+questionImageAnalytic)
                    .placeholder(R.mipmap.img_load_fail)
                    .error(R.mipmap.img_load_fail)
                    .into(binding.iv);
        }

        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The gallery gets the raw relative path, not the host-prefixed URL used above,
                // and index 0 selects its only entry.
                List<String> urls = new ArrayList<>();
                urls.add(questionImageAnalytic);

                PhotoUtils.showPhoto(0, urls, binding.imageViewPager, activity);

            }
        });

    }
}
