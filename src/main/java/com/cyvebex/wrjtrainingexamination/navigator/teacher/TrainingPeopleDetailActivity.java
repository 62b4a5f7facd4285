/*
 * Shows one trainee's detail as two non-swipeable ViewPager2 tabs, built from intent extras in
 * onCreate: exam results first and study statistics second. A presenter request for the class's
 * groups fills classGroupList through classGroupSuccess, and that list feeds the filter popup. The
 * right-hand 更多 button is visible only on the second tab. It opens a menu whose date, search and
 * filter entries each forward the chosen value to planFragment. Orientation is handled by the back
 * button, by onConfigurationChanged, which sets the static isLandscape flag, and by getResources,
 * which re-applies AutoSize density.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTrainingStatisticsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingStatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.CurriculumPlanFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.ExamResultsFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TrainingStatisticsPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.EasyFloatUtils;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomFilterPopup;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSearchPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public class TrainingPeopleDetailActivity extends BaseActivity<TrainingStatisticsPresenter> implements TrainingStatisticsContract.View {

    private ActivityTrainingStatisticsBinding binding;
    private List<Fragment> fragmentList;
    private List<String> tabNameList;
    private int selectTab = 0;
    private TextView rightBtn;
    private CurriculumPlanFragment planFragment;
    private CurriculumBottomFilterPopup filterPopup1;
    /**
     * Created once and afterwards only cleared and refilled, so this activity and the filter
     * popup, which is constructed with this same list object, hold one instance.
     */
    private List<JSONObject> classGroupList = new ArrayList<>();
    private String startTime;
    private String endTime;
    private String operationEndTime;
    private CurriculumBottomSearchPopup searchPopup;
    private boolean isGraduation;
    private String classId;
    private String groupId;
    private ExamResultsFragment examResultsFragment;

    /*
     * @Describe：创建Presenter，由子类定义自己的Presenter
     */
    @Override
    protected TrainingStatisticsPresenter createPresenter() {
        return new TrainingStatisticsPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView tvTitle = findViewById(R.id.title_tv);
        tvTitle.setText(getIntent().getStringExtra("userName"));
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back keeps the activity open only when the app isn't configured LANDSCAPE and
                // the screen is currently landscape; then it calls
                // EasyFloatUtils.setScreenUNSPECIFIED instead. Every other case finishes the
                // activity.
                if (isSizeEasyFloat()) {
                    int orientation = getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        EasyFloatUtils.setScreenUNSPECIFIED(activity);
                        return;
                    }
                }
                finish();
            }
        });
        // Must run before initTabVP, because the page-change callback registered there reads
        // rightBtn.
        VisRightBtn();

        isGraduation = getIntent().getBooleanExtra("isGraduation", false);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        operationEndTime = getIntent().getStringExtra("operationEndTime");
        classId = getIntent().getStringExtra("classId");
        groupId = getIntent().getStringExtra("groupId");

        // Requests the class's groups; classGroupSuccess later refills classGroupList, which the
        // filter popup is built with.
        mPresenter.classGroup(classId);
        // initFragment has to come first, since initTabVP builds its adapter from fragmentList and
        // names the tabs from tabNameList.
        initFragment();
        initTabVP();
    }

    /**
     * Returns false only when MetaDataUtils reports LANDSCAPE, and true for every other
     * orientation value.
     */
    private boolean isSizeEasyFloat() {
        MetaDataUtils.ScreenOrientation screenOrientation = MetaDataUtils.getScreenOrientation(getApplicationContext());
        switch (screenOrientation) {
            case LANDSCAPE:
                return false;
            default:
                return true;
        }
    }

    private void VisRightBtn() {
        rightBtn = findViewById(R.id.all_select);
        rightBtn.setText("更多");
        // Starts hidden because page 0 is shown first; the page callback makes it visible only on
        // page 1.
        rightBtn.setVisibility(View.GONE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(rightBtn);
            }
        });
    }

    /**
     * @Describe：显示popup
     */
    private void showPopupWindow(View rightBtn) {
        View popupView = getLayoutInflater().inflate(R.layout.popup_menu_layout, null);
        // Uses a fixed width of 187 dp converted to pixels and the content's height, and is
        // focusable, so the popup takes touch and key focus while open.
        PopupWindow popupWindow = new PopupWindow(popupView, dp2pxUtils.dp2px(getBaseContext(), 187), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        clickDate(popupView, popupWindow);
        clickSearch(popupView, popupWindow);
        clickFilter(popupView, popupWindow);

        // A background drawable is set so that touches outside can dismiss the popup; making it
        // transparent keeps the menu layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(rightBtn);

        // Dims the whole activity window to half opacity while the menu is up. The dismiss
        // listener below restores full opacity however the popup closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1.0f; // 恢复窗口透明度
            getWindow().setAttributes(params1);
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

    private void clickSearch(View popupView, PopupWindow popupWindow) {
        popupView.findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The search popup is built once and reused between openings. Its enter listener
                // is reassigned on every opening, replacing the previous one.
                if (searchPopup == null) {
                    searchPopup = new CurriculumBottomSearchPopup(activity, 0);
                }
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(searchPopup).show();
                searchPopup.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                    @Override
                    public void onEnter(String search) {
                        planFragment.sendRequestSearch(search);
                    }
                });
            }
        });
    }

    /**
     * @Describe ： 选择时间
     */
    private TimePickerView showSelectDate() {
        // This local shadows the field: a graduated trainee's picker is bounded by the stored
        // endTime, and everyone else's by today's date.
        String endTime;
        if (isGraduation) {
            endTime = this.endTime;
        } else {
            endTime = DateUtils.getNowDate("yyyy-MM-dd");
        }
        // If compareTimeStrings returns 1 for (start, end), start is replaced by end, so the
        // selectable range shrinks to that single day.
        String startTime = getIntent().getStringExtra("startTime");
        if (DateUtils.compareTimeStrings(startTime, endTime) == 1) {
            startTime = endTime;
        }
        // The picker opens on planFragment's current date and shows only the year, month and day
        // columns. A picked day goes back to planFragment as a yyyy-MM-dd string.
        String nowTime = planFragment.getDate();
        return new TimePickerBuilder(activity, (date, v) -> {
            String dateStr = DateUtils.getDateStr(date, "yyyy-MM-dd");
            planFragment.sendRequestDate(dateStr);
        }).setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.stringToCalendar(nowTime))
                .setRangDate(DateUtils.stringToCalendar(startTime), DateUtils.stringToCalendar(endTime))
                .build();
    }

    private void clickFilter(View popupView, PopupWindow popupWindow) {
        popupView.findViewById(R.id.filter_btn).setOnClickListener(view -> {
            popupWindow.dismiss();
            // Built once, on first use, with the shared classGroupList and the groupId extra.
            // Later openings reuse it and only update its selected tab.
            if (filterPopup1 == null) {
                filterPopup1 = new CurriculumBottomFilterPopup(activity, classGroupList, groupId, 2);
            }
            filterPopup1.setSelectTab(selectTab);
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(filterPopup1).show();
            // Re-registered on each opening, replacing the earlier listener; the chosen names and
            // filter list are passed to planFragment.
            filterPopup1.setOnBtnListener((className, groupName, selectFilterList) -> {
                planFragment.sendRequestFilter(groupName, className, selectFilterList);
            });
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the tab strip and sets the static isLandscape flag. Both orientations
        // rebuild the exam table. examResultsFragment is never null here because onCreate creates
        // it.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.paperTabLayout.setVisibility(View.GONE);
            isLandscape = true;
            examResultsFragment.initTableView();
        } else {
            binding.paperTabLayout.setVisibility(View.VISIBLE);
            isLandscape = false;
            examResultsFragment.initTableView();
        }
    }

    /**
     * Static, so there is one value for the class rather than one per activity instance, and it
     * keeps its last value after this activity is destroyed.
     */
    public static boolean isLandscape = false;

    private void initTabVP() {
        ShopFragmentAdapter shopFragmentAdapter = new ShopFragmentAdapter(fragmentList, this);
        binding.paperViewpager.setAdapter(shopFragmentAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs doesn't recreate either fragment.
        // Swiping is disabled, so only tab taps change the page.
        binding.paperViewpager.setOffscreenPageLimit(2);
        binding.paperViewpager.setUserInputEnabled(false);
        // Tab titles are looked up by position, so tabNameList must match fragmentList in order
        // and size.
        new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();
        binding.paperViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 hides the more button and, unless the app is configured LANDSCAPE, calls
                // examResultsFragment.isShow(). Page 1 shows the button and dismisses any
                // EasyFloat window.
                if (position == 0) {
                    rightBtn.setVisibility(View.GONE);
                    if (isSizeEasyFloat()) {
                        examResultsFragment.isShow();
                    }
                } else if (position == 1) {
                    rightBtn.setVisibility(View.VISIBLE);
                    EasyFloat.dismiss();
                }
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        // Order in fragmentList decides the page order: exam results is page 0 and planFragment is
        // page 1. The page callback's position checks rely on this order.
        examResultsFragment = new ExamResultsFragment("考试成绩", getIntent().getStringExtra("groupId"));
        planFragment = new CurriculumPlanFragment(classId, 1, groupId);
        fragmentList.add(examResultsFragment);
        fragmentList.add(planFragment);
        tabNameList = new ArrayList<>();
        tabNameList.add("考试成绩");
        tabNameList.add("学习统计");
    }

    @Override
    public Resources getResources() {
        // Every resource lookup re-applies AutoSize with a 360 design size, using width <= height
        // to choose the portrait side. The conversion runs only on the main thread; on other
        // threads this call returns the resources without converting.
        final boolean vertical = AutoSizeConfig.getInstance().getScreenWidth() <= AutoSizeConfig.getInstance().getScreenHeight();
        if (Looper.myLooper() == Looper.getMainLooper())
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, vertical);
        return super.getResources();
    }

    @Override
    public void sharePasswordFailure(String msg) {

    }

    @Override
    public void sharePasswordSuccess(JSONObject result) {

    }

    @Override
    public void classGroupSuccess(List<JSONObject> list) {
        // Clears and refills in place instead of replacing the list, so the object the filter
        // popup was given stays current. A null list makes addAll throw.
        classGroupList.clear();
        classGroupList.addAll(list);
    }

    @Override
    public void classGroupFailure(String msg) {

    }
}
