/*
 * Shows a two-tab training analysis screen, instructor analysis first and student analysis second,
 * for one class and course plan. onCreate reads class id, course plan id, class name and the start
 * and end times from the launching intent. initFragment hands those values to both fragments.
 * initTabVP then puts the fragments in a ViewPager2 whose tabs a TabLayoutMediator labels.
 * initFragment must run before initTabVP, because the adapter and the tab labels read the lists it
 * builds. The index of the selected page is written to a static field that other code can read.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTrainingAnalysisBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingStatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.InstructorAnalysisFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.StudentAnalysisFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TrainingStatisticsPresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class TrainingTabAnalysisActivity extends BaseActivity<TrainingStatisticsPresenter> implements TrainingStatisticsContract.View {


    private ActivityTrainingAnalysisBinding binding;

    /**
     * Static, so it is shared by every instance and keeps its value after this activity finishes.
     * It holds the position of the last selected page, written in onPageSelected, and starts at 0.
     */
    public static int TRAINING_TAB_ANALYSIS_TYPE = 0;

    /**
     * Equals the position of the instructor fragment in fragmentList. TRAINING_TAB_ANALYSIS_TYPE
     * is compared against this value and the student value below.
     */
    public static int TRAINING_TAB_ANALYSIS_INSTRUCTOR = 0;

    public static int TRAINING_TAB_ANALYSIS_STUDENT = 1;


    private List<Fragment> fragmentList;
    private List<String> tabNameList;
    private String classId;
    private String coursePlanId;
    private String className;
    private String startTime;
    private String endTime;

    @Override
    protected TrainingStatisticsPresenter createPresenter() {
        // The presenter gets this activity as its contract view.
        return new TrainingStatisticsPresenter(TrainingTabAnalysisActivity.this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title = findViewById(R.id.title_tv);
        title.setText("培训分析");
        View backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(v -> finish());
        // getStringExtra returns null for a missing extra, and any null is passed unchanged into
        // both fragments.
        classId = getIntent().getStringExtra("classId");
        coursePlanId = getIntent().getStringExtra("coursePlanId");
        className = getIntent().getStringExtra("className");
        endTime = getIntent().getStringExtra("endTime");
        startTime = getIntent().getStringExtra("startTime");
        // Must come before initTabVP, which reads fragmentList and tabNameList.
        initFragment();
        initTabVP();
    }

    private void initTabVP() {
        ShopFragmentAdapter fragmentAdapter = new ShopFragmentAdapter(fragmentList, this);
        binding.paperViewpager.setAdapter(fragmentAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        binding.paperViewpager.setOffscreenPageLimit(2);
        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.paperViewpager.setUserInputEnabled(false);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The position indexes tabNameList, which must match fragmentList in length and
                // order or get throws.
                tab.setText(tabNameList.get(position));
            }
        });
        mediator.attach();
        binding.paperViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TRAINING_TAB_ANALYSIS_TYPE = position;
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        // The label passed in matches the first entry of tabNameList.
        fragmentList.add(new InstructorAnalysisFragment("教员分析", classId, coursePlanId, className, startTime, endTime));
        fragmentList.add(new StudentAnalysisFragment("学员分析", classId, coursePlanId, className, startTime, endTime));
        tabNameList = new ArrayList<>();
        tabNameList.add("教员分析");
        tabNameList.add("学员分析");
    }

    @Override
    public void classGroupSuccess(List<JSONObject> dto) {

    }

    @Override
    public void classGroupFailure(String message) {

    }

    @Override
    public void sharePasswordSuccess(JSONObject data) {

    }

    @Override
    public void sharePasswordFailure(String message) {

    }
}
