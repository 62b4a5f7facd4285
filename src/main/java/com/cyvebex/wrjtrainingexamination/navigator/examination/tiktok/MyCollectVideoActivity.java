/*
 * Builds two groups of radio buttons at runtime when the screen opens. The first gets ten labelled
 * buttons with ids 0 to 9, and only the first one is checked. The second gets twenty buttons, each
 * half the screen wide minus 30 pixels, so two per row fit with their margins.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMyVideoCollectBinding;

public class MyCollectVideoActivity extends BaseActivity {

    private ActivityMyVideoCollectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyVideoCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RadioGroup.LayoutParams param;
        for (int i = 0; i < 10; i++) {
            param = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(10, 10, 10, 10);
            // Inflated with a null parent, so the LayoutParams given to addView are the only
            // layout settings used.
            RadioButton radioItem = (RadioButton) getLayoutInflater().inflate(R.layout.item_major_type, null);
            // Ids 0 to 9 follow the loop index, so a checked id maps straight to its label number.
            radioItem.setId(i);
            radioItem.setText("标签" + i);
            radioItem.setChecked(i == 0 ? true : false);
            binding.rgSelectZhuanye.addView(radioItem, param);
        }
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        for (int i = 0; i < 20; i++) {
            // For a 1080-pixel-wide display each button is 510 wide; with 10-pixel margins on both
            // sides two buttons take 1060 pixels.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(width / 2 - 30, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            RadioButton gridButton = (RadioButton) getLayoutInflater().inflate(R.layout.item_group_type, null);
            binding.vGroup.addView(gridButton, layoutParams);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
