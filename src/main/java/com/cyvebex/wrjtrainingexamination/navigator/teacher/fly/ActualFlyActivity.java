/*
 * Shows a practical flight list screen. It has a title bar with a back button and two tabbed pages
 * in a pager, an electronic judging mode page and a timed practical mode page. Building the screen
 * depends on order: the fragment and label lists must exist before the pager adapter and the tab
 * mediator read them.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityActualFlyBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.ActualFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyExamFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyPracticeFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.ActualFlyPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCManagerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for ActualFlyPresenter, which createPresenter builds with this activity.
 */
public class ActualFlyActivity extends BaseActivity<ActualFlyPresenter> implements ActualFlyContract.View {

    private ActivityActualFlyBinding binding;
    private List<String> tabNameList;
    private List<Fragment> fragmentList;
    private ActualFlyExamFragment actualFlyExamFragment;
    private ActualFlyPracticeFragment actualFlyPracticeFragment;
    private MarkNFCManagerFragment managerFragment;

    @Override
    protected ActualFlyPresenter createPresenter() {
        return new ActualFlyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActualFlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView textView = findViewById(R.id.title_tv);
        textView.setText("实操飞行列表");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        // This call must come before initTabVP. The adapter and the tab configuration read
        // fragmentList and tabNameList, which stay null until initFragment assigns them.
        initFragment();
        initTabVP();
    }

    private void initTabVP() {
        ShopFragmentAdapter adapter = new ShopFragmentAdapter(fragmentList, this);
        binding.paperViewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 covers the other page from either position, so the
        // pager keeps both pages held.
        binding.paperViewpager.setOffscreenPageLimit(2);
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.paperViewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Labels are looked up by position, so tabNameList must stay in the same order as
                // fragmentList: position 0 is the exam fragment and position 1 is the practice
                // fragment.
                tab.setText(tabNameList.get(position));
            }
        }).attach();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();

        // Each fragment receives this activity through its constructor.
        actualFlyExamFragment = new ActualFlyExamFragment(this);
        fragmentList.add(actualFlyExamFragment);

        actualFlyPracticeFragment = new ActualFlyPracticeFragment(this);
        fragmentList.add(actualFlyPracticeFragment);

        tabNameList = new ArrayList<>();

        tabNameList.add("电子评判模式");
        tabNameList.add("实操计时模式");
    }
}
