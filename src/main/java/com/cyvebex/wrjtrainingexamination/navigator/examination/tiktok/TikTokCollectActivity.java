/*
 * Hosts one TiktokFragment that shows a video feed, passing the intent extras to it through
 * setOldData before adding it to the fragment1 container. Missing string extras arrive as null,
 * aircraftType defaults to -1 and KEY_INDEX to 0.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.os.Bundle;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTittokCollectBinding;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TiktokFragment;

/**
 * Shows a single video feed in one of TiktokFragment's modes, chosen by the extra "Type":
 * "Collect" (a favorite folder, "data" + "KEY_INDEX"), "search" ("title") or "screen"
 * ("videoCategoryId" + "aircraftType").
 */
public class TikTokCollectActivity extends BaseActivity {

    private ActivityTittokCollectBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen only hosts the fragment.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTittokCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second feed on top of it.
        if (savedInstanceState != null) {
            return;
        }
        TiktokFragment fragment = new TiktokFragment();
        fragment.setOldData(getIntent().getStringExtra("data"),
                getIntent().getStringExtra("Type"),
                getIntent().getIntExtra("aircraftType", -1),
                getIntent().getStringExtra("videoCategoryId"),
                getIntent().getStringExtra("title"),
                getIntent().getIntExtra("KEY_INDEX", 0));
        getSupportFragmentManager().beginTransaction().add(binding.fragment1.getId(), fragment).commit();
    }
}
