/*
 * Lets the user pick one of three font scales (1, 1.3 or 1.5) on a three-stop seek bar and then
 * confirm the choice. On creation it reads the stored scale from AppCache to highlight the
 * matching label, place the seek bar and size a preview text. Moving the seek bar updates the
 * pending value in sizeFlot and refreshes the same visuals. Confirming writes sizeFlot back to
 * AppCache, finishes every open activity and starts a new main screen chosen by the stored login
 * role.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityFountSizeBinding;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

public class FountSizeActivity extends BaseActivity {
    private ActivityFountSizeBinding binding;
    /**
     * Pending scale shared by the seek bar listener, getFountStatus and the confirm handler; only
     * the confirm click persists it.
     */
    private float sizeFlot = 1.0f;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFountSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Title and back button are looked up by id on the inflated layout rather than through
        // binding fields.
        TextView tvTitle = findViewById(R.id.title_tv);
        tvTitle.setText("字体大小设置");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        // The saved state is restored before the progress listener is attached, so the setProgress
        // calls there do not run through the listener below; save only registers the confirm click
        // handler.
        getFountStatus();
        save();
        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // Only the exact stops 0, 50 and 100 change anything; any other progress value
                // leaves labels, preview and sizeFlot unchanged.
                if(progress == 0){
                    binding.defaultTv.setTextColor(getColor(R.color.blue_text));
                    binding.bigTv.setTextColor(getColor(R.color.black_text));
                    binding.superBigTv.setTextColor(getColor(R.color.black_text));
                    sizeFlot = 1f;
                    // Preview size is 6, 7 or 8 dp converted to whole pixels; for example, 7 dp on
                    // a display with density 2 gives 14, which setTextSize(float) then reads as
                    // sp.
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6, getResources().getDisplayMetrics());
                    binding.showTv.setTextSize(size);
                }else if(progress == 50){
                    binding.defaultTv.setTextColor(getColor(R.color.black_text));
                    binding.bigTv.setTextColor(getColor(R.color.blue_text));
                    binding.superBigTv.setTextColor(getColor(R.color.black_text));
                    sizeFlot = 1.3f;
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,7, getResources().getDisplayMetrics());
                    binding.showTv.setTextSize(size);
                }else if(progress == 100){
                    binding.defaultTv.setTextColor(getColor(R.color.black_text));
                    binding.bigTv.setTextColor(getColor(R.color.black_text));
                    binding.superBigTv.setTextColor(getColor(R.color.blue_text));
                    sizeFlot = 1.5f;
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8, getResources().getDisplayMetrics());
                    binding.showTv.setTextSize(size);
                }
            }
        });
    }




    /**
     * Repeats the listener's three branches for the cached scale, setting the highlighted label,
     * the seek bar position and the preview size.
     */
    private void getFountStatus(){
        float size = AppCache.getInstance().getFontScale();
        sizeFlot = size;
        // Exact float comparison against the three literals; a stored scale that equals none of
        // them sets nothing, so the layout defaults stay while sizeFlot still holds that stored
        // value.
        if(size == 1f){
            binding.defaultTv.setTextColor(getColor(R.color.blue_text));
            binding.bigTv.setTextColor(getColor(R.color.black_text));
            binding.superBigTv.setTextColor(getColor(R.color.black_text));
            binding.seekbar.setProgress(0f);
            int size2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6, getResources().getDisplayMetrics());
            binding.showTv.setTextSize(size2);
        }else if(size == 1.3f){
            binding.defaultTv.setTextColor(getColor(R.color.black_text));
            binding.bigTv.setTextColor(getColor(R.color.blue_text));
            binding.superBigTv.setTextColor(getColor(R.color.black_text));
            binding.seekbar.setProgress(50f);
            int size2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,7, getResources().getDisplayMetrics());
            binding.showTv.setTextSize(size2);
        }else if(size == 1.5f){
            binding.defaultTv.setTextColor(getColor(R.color.black_text));
            binding.bigTv.setTextColor(getColor(R.color.black_text));
            binding.superBigTv.setTextColor(getColor(R.color.blue_text));
            binding.seekbar.setProgress(100f);
            int size2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8, getResources().getDisplayMetrics());
            binding.showTv.setTextSize(size2);
        }
    }
    private void save(){
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scale is stored before the activity stack is torn down and rebuilt.
                AppCache.getInstance().setFountSize(sizeFlot);
                // Finishes every activity that ActivityUtils reports, including this one, so the
                // user is left only with the main screen started below.
                List<Activity> list =ActivityUtils.getActivityList();
                for(Activity activity:list){
                    activity.finish();
                }
                Intent intent = null;
                int role = AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE");
                // A role of 1 opens MainTeacherActivity; any other value, including whatever
                // decodeInt returns for a missing key, opens MainActivity.
                if(role == 1){
                    intent = new Intent(activity, MainTeacherActivity.class);
                }
                else
                    intent = new Intent(activity, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
