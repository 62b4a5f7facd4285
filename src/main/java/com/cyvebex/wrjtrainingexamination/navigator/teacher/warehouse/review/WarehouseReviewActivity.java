/*
 * Hosts the two review lists in a swipeable ViewPager2 with a tab strip. Position 0 shows
 * InApplyWarehouseFragment and any other position shows OutApplyWarehouseFragment. tabTitles
 * supplies both the page count and the tab labels. The screen has no presenter of its own, so
 * createPresenter returns null.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityWarehouseReviewLayoutBinding;
import com.google.android.material.tabs.TabLayoutMediator;

public class WarehouseReviewActivity extends BaseActivity {

    private ActivityWarehouseReviewLayoutBinding binding;

    /**
     * Its length sets the page count, so each added title adds a page that createFragment fills
     * with OutApplyWarehouseFragment.
     */
    private final String[] tabTitles = {"入库申请","出库申请"};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWarehouseReviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        initViewPager();
        // initViewPager must run first, because TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter yet.
        attachTabLayoutAndViewPager();
    }

    private void initViewPager() {
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0){
                    return new InApplyWarehouseFragment();
                }
                return new OutApplyWarehouseFragment();
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
    }

    private void attachTabLayoutAndViewPager(){
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Indexes tabTitles directly, so a position must be below its length; getItemCount
            // ensures this.
            tab.setText(tabTitles[position]);
        });
        tabLayoutMediator.attach();
    }
}
