/*
 * Shows a class's statistics as two tabbed pages, a CurriculumPlanFragment at position 0 and a
 * CurriculumExamFragment at position 1, both built with the class id from the launching intent. A
 * "more" button opens a dropdown whose date, search and filter entries open a date picker or
 * bottom popups. selectTab is kept current by the pager callback and decides which fragment gets
 * search and filter results, while a picked date goes to both. The presenter loads the class
 * groups used by the filter popups, and a share response is handled by copying a link to the
 * clipboard. Date, sort and group choices live in static fields of the fragment classes, which
 * onDestroy resets.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTrainingAnalysisBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingStatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.CurriculumBaseExamFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.CurriculumExamFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.CurriculumPlanFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TrainingStatisticsPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomFilterPopup;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSearchPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public class TrainingCurriculumPlanActivity extends BaseActivity<TrainingStatisticsPresenter> implements TrainingStatisticsContract.View {

    private ActivityTrainingAnalysisBinding binding;
    /**
     * Flipped by onConfigurationChanged to true in landscape and false otherwise.
     */
    public boolean isLandscape = false;
    /**
     * Position i here is page i of the pager, and its title is at the same index in tabNameList.
     */
    private List<Fragment> fragmentList;
    private List<String> tabNameList;

    private CurriculumPlanFragment planFragment;

    private CurriculumExamFragment examFragment;

    /**
     * Built lazily, one per tab, and reused so a popup keeps its choices between openings;
     * classGroupSuccess clears both so they are rebuilt with the new group list.
     */
    private CurriculumBottomFilterPopup filterPopup1, filterPopup2;

    private CurriculumBottomSearchPopup searchPopup1, searchPopup2;

    //0学习统计 1考试统计
    private int selectTab = 0;

    /**
     * Null until the presenter answers, so a filter popup opened before then is built with null
     * and later dropped by classGroupSuccess.
     */
    private List<JSONObject> classGroupList;
    private String classId;

    @Override
    protected TrainingStatisticsPresenter createPresenter() {
        return new TrainingStatisticsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView)findViewById(R.id.title_tv)).setText("查看详情");
        VisRightBtn();
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        // initFragment must run first because initTabVP reads fragmentList and tabNameList.
        initFragment();
        initTabVP();
    }

    private void VisRightBtn(){
        TextView rightBtn = findViewById(R.id.all_select);
        rightBtn.setText("更多");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(rightBtn);
            }
        });
    }

    /**
     * The popup is 187dp wide and focusable, and the window behind it is dimmed to half alpha
     * while it shows. Each menu entry dismisses it before acting, and the dismiss listener
     * restores full opacity.
     */
    private void showPopupWindow(View targetView) {
        // 创建PopupWindow的内容视图
        View popupView = getLayoutInflater().inflate(R.layout.popup_menu_layout, null);

        // 创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                dp2pxUtils.dp2px(getBaseContext(), 187), // 宽度 (187dp)
                ViewGroup.LayoutParams.WRAP_CONTENT, // 自适应高度
                true // 可以获得焦点
                );

        // The three handlers share this popup so each can close it before opening its own dialog.
        clickDate(popupView, popupWindow);

        clickSearch(popupView, popupWindow);

        clickFilter(popupView, popupWindow);

        // 设置透明背景以去除边框和默认背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 点击外部区域关闭PopupWindow
        popupWindow.setOutsideTouchable(true);

        // 显示PopupWindow
        popupWindow.showAsDropDown(targetView);

        // 设置半透明背景样式
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f; // 半透明，0.0（完全透明）到1.0（完全不透明）
        getWindow().setAttributes(layoutParams);

        // PopupWindow关闭时恢复原来窗口的透明度
        popupWindow.setOnDismissListener(() -> {
            // Runs on every dismissal, whether from a menu entry or an outside touch, so the dim
            // is never left behind.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f; // 恢复完全不透明
            getWindow().setAttributes(params);
        });

    }

    /**
     * Tab 0 routes to planFragment through filterPopup1, built with mode 0; any other tab routes
     * to examFragment through filterPopup2, built with mode 1.
     */
    private void clickFilter(View popupView, PopupWindow popupWindow) {
        popupView.findViewById(R.id.filter_btn).setOnClickListener(v -> {
            popupWindow.dismiss();
            if(selectTab == 0){
                if(filterPopup1 == null){
                    filterPopup1 = new CurriculumBottomFilterPopup(activity, classGroupList, "", 0);
                }
                // Refreshed on every opening because a cached popup may have been created under
                // the same tab index but is told the current one again.
                filterPopup1.setSelectTab(selectTab);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(filterPopup1)
                        .show();
                // The listener is reassigned on each opening. The popup reports (order, field,
                // groupIdList), and the fragment call takes field before order.
                filterPopup1.setOnBtnListener((order, field, groupIdList) ->
                        planFragment.sendRequestFilter(field, order, groupIdList));
            }else {
                if(filterPopup2 == null){
                    filterPopup2 = new CurriculumBottomFilterPopup(activity, classGroupList, "", 1);
                }
                filterPopup2.setSelectTab(selectTab);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(filterPopup2)
                        .show();
                filterPopup2.setOnBtnListener((order, field, groupIdList) ->
                        examFragment.sendRequestFilter(field, order, groupIdList));
            }
        });
    }

    private void clickDate(View popupView, PopupWindow popupWindow) {
        popupView.findViewById(R.id.date_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showSelectDate().show();
            }
        });
    }

    /**
     * Same per-tab routing as clickFilter: tab 0 sends the entered text to planFragment, tab 1 to
     * examFragment, each through its own cached popup.
     */
    private void clickSearch(View popupView, PopupWindow popupWindow) {
        popupView.findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(selectTab == 0){
                    if(searchPopup1 == null){
                        searchPopup1 = new CurriculumBottomSearchPopup(activity, 0);
                    }
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(searchPopup1).show();
                    searchPopup1.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String text) {
                            planFragment.sendRequestSearch(text);
                        }
                    });
                }else {
                    if(searchPopup2 == null){
                        searchPopup2 = new CurriculumBottomSearchPopup(activity, 1);
                    }
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(searchPopup2).show();
                    searchPopup2.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String text) {
                            examFragment.sendRequestSearch(text);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a year-month-day picker whose range runs from the intent's startTime to today and
     * whose initial value is the shared CurriculumPlanFragment.date.
     */
    private TimePickerView showSelectDate() {
        String endYear = DateUtils.getNowDate("yyyy-MM-dd");
        //开始时间
        String startYear = getIntent().getStringExtra("startTime");
        // When compareTimeStrings returns 1 for the start against today, the start is clamped to
        // today so the range never begins after its end.
        if(DateUtils.compareTimeStrings(startYear, endYear) == 1){
            startYear = endYear;
        }
        String selectYear = CurriculumPlanFragment.date;
        // The picked day is formatted as yyyy-MM-dd and sent to both fragments, so the two pages
        // always share one date.
        return new TimePickerBuilder(activity, (date, v) -> {
            String selectDate = DateUtils.getDateStr(date, "yyyy-MM-dd");
            planFragment.sendRequestDate(selectDate);
            examFragment.sendRequestDate(selectDate);
        })
                .setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.stringToCalendar(selectYear))
                .setRangDate(DateUtils.stringToCalendar(startYear), DateUtils.stringToCalendar(endYear))
                .build();
    }

    /**
     * Landscape hides the tab bar, so the page can only change in portrait. isLandscape is
     * public so other code can read the current mode.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read through the overridden getResources, which first applies the density
        // conversion.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            binding.paperTabLayout.setVisibility(View.GONE);
            isLandscape = true;
        } else {
            binding.paperTabLayout.setVisibility(View.VISIBLE);
            isLandscape = false;
        }
    }

    /**
     * Pages change only through tab taps because swiping is turned off. An offscreen limit of 2
     * keeps both pages built, so a date sent to both fragments reaches pages that exist.
     */
    private void initTabVP() {
        ShopFragmentAdapter fragmentAdapter =
                new ShopFragmentAdapter(fragmentList, this);
        binding.paperViewpager.setAdapter(fragmentAdapter);
        binding.paperViewpager.setOffscreenPageLimit(2);
        binding.paperViewpager.setUserInputEnabled(false);

        new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabNameList.get(position));
                    }
                }).attach();
        binding.paperViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps selectTab equal to the visible page so the search and filter menu entries
                // target the right fragment.
                selectTab = position;
            }
        });
    }

    private void initFragment() {
        //班级id
        classId = getIntent().getStringExtra("classId");
        // The group list arrives later through classGroupSuccess, which stores it and drops any
        // filter popup built without it.
        mPresenter.classGroup(classId);

        fragmentList = new ArrayList<>();

        // The add order fixes page positions: 0 for planFragment and 1 for examFragment, matching
        // the tab names and the selectTab values.
        planFragment = new CurriculumPlanFragment(classId,0, "");
        fragmentList.add(planFragment);

        examFragment = new CurriculumExamFragment(classId);
        fragmentList.add(examFragment);

        tabNameList = new ArrayList<>();
        tabNameList.add("学习统计");
        tabNameList.add("考试统计");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The date, sort field, sort order, group filter and user name are static and shared, so
        // they are reset here; the next opening then starts with no date, sorting by avg
        // ascending, no groups and no name.
        CurriculumPlanFragment.date = "";
        CurriculumBaseExamFragment.field = "avg";
        CurriculumBaseExamFragment.order = "asc";
        CurriculumBaseExamFragment.groupIdList.clear();
        CurriculumBaseExamFragment.userName = "";
    }

    @Override
    public Resources getResources() {
        // The screen counts as portrait when width is not greater than height, so a square screen
        // is treated as portrait.
        boolean portrait = AutoSizeConfig.getInstance().getScreenWidth() <= AutoSizeConfig.getInstance().getScreenHeight();
        // Density is converted against a 360 design size only on the main thread; calls from other
        // threads get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, portrait);
        }
        return super.getResources();
    }

    @Override
    public void classGroupSuccess(List<JSONObject> classGroupList) {
        // Storing the new list and dropping both cached popups makes the next filter opening build
        // a popup that holds this list.
        this.classGroupList = classGroupList;
        filterPopup1 = null;
        filterPopup2 = null;
    }

    @Override
    public void classGroupFailure(String msg) {

    }

    @Override
    public void sharePasswordSuccess(JSONObject object) {
        // The response object is not read; a fixed share address with classId as its last query
        // value is copied instead.
        String result = "https://training.example/pflight#/trainingStatistics?client=1&host=training.example&port=8040&protocol=https&classId=" + classId;
        copyStr(result);
    }

    private void copyStr(String outStr){
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("label", outStr);
        // Replaces whatever was on the clipboard before, then confirms with a short toast.
        cm.setPrimaryClip(myClip);
        ToastUtils.showShort("复制成功");
    }

    @Override
    public void sharePasswordFailure(String msg) {
        ToastUtils.showShort(msg);
    }
}
