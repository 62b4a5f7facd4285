/*
 * Shows training statistics as three tabbed fragments for participating, retraining and graduate
 * classes, with a "更多" menu whose search and date actions reach the fragment of the current tab.
 * onCreate builds the fragment and tab-name lists, hands them to ShopFragmentAdapter and
 * TabLayoutMediator, then wires the right button. The page-change callback keeps selectTab
 * current. showPopupWindow reads it to hide the date item on tab 0, and clickDate and clickSearch
 * read it at click time to choose which per-tab popup to open and which fragment's request method
 * its listener calls. The presenter's view callbacks do nothing here.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTrainingStatisticsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingStatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.GraduateClassFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.ParticipateFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment.RetrainingClassFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TrainingStatisticsPresenter;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSearchPopup;
import com.cyvebex.wrjtrainingexamination.widget.StatisticsDateBottomFilterPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：培训统计
 */
public class TrainingStatisticsActivity extends BaseActivity<TrainingStatisticsPresenter> implements TrainingStatisticsContract.View {

    private ActivityTrainingStatisticsBinding binding;
    private List<Fragment> fragmentList;
    private List<String> tabNameList;
    /**
     * Mirrors the current page (0 参训班, 1 复训班, 2 毕业班) through onPageSelected. It decides which
     * popup and fragment the menu actions reach.
     */
    private int selectTab;
    /**
     * Each tab's fragment is held directly so that popup listeners can call its searchRequest or
     * searchDateRequest without looking it up in the adapter.
     */
    private ParticipateFragment participateFragment;
    /**
     * The three search popups start null and are built on first use. Tabs 0 and 2 construct theirs
     * with 3, and tab 1 constructs its own with 4.
     */
    private CurriculumBottomSearchPopup participateSearchPopup;
    private RetrainingClassFragment retrainingClassFragment;
    private CurriculumBottomSearchPopup retrainingSearchPopup;
    private CurriculumBottomSearchPopup graduateSearchPopup;
    private GraduateClassFragment graduateClassFragment;
    /**
     * Date popups exist only for tabs 1 and 2. Tab 0 has none, which matches the date item hidden
     * on that tab.
     */
    private StatisticsDateBottomFilterPopup retrainingDatePopup;
    private StatisticsDateBottomFilterPopup graduateDatePopup;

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
        tvTitle.setText("培训统计");
        // Back finishes the activity on every press. Unlike the detail screen, there is no
        // orientation check before finishing.
        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
        });
        // initFragment must run before initTabVP, which reads fragmentList and tabNameList. The
        // right button is always visible on this screen.
        initFragment();
        initTabVP();
        VisRightBtn();
    }

    private void VisRightBtn() {
        // A local reference is enough here because only this click listener uses the button, and
        // it captures the view.
        TextView rightBtn = findViewById(R.id.all_select);
        rightBtn.setText("更多");
        rightBtn.setVisibility(View.VISIBLE);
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
        // Inflated with a null parent, so the root's own layout params are not applied. The
        // PopupWindow below sets the width and height instead.
        View popupView = getLayoutInflater().inflate(R.layout.popup_menu_layout, null);
        // This screen has no filter action. The date action is hidden on tab 0 because clickDate
        // handles only tabs 1 and 2.
        popupView.findViewById(R.id.filter_btn).setVisibility(View.GONE);
        // Focusable and 187dp wide, with height wrapping the menu items. A new window and view are
        // built on every tap of "更多", so no menu state carries over between openings.
        PopupWindow popupWindow = new PopupWindow(popupView, dp2pxUtils.dp2px(getBaseContext(), 187), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Visibility is decided once, from selectTab when the menu opens. The page cannot change
        // while the focusable menu is showing.
        if (selectTab == 0) {
            popupView.findViewById(R.id.date_btn).setVisibility(View.GONE);
        } else {
            popupView.findViewById(R.id.date_btn).setVisibility(View.VISIBLE);
        }

        clickDate(popupView, popupWindow);
        clickSearch(popupView, popupWindow);

        // The transparent background combined with outside-touchable lets a tap outside close the
        // menu, and that tap also runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(rightBtn);

        // Dims the whole activity window to half alpha while the menu is up. Every dismissal,
        // including the ones that the menu items trigger, goes through the listener below, which
        // restores 1.0.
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
                // Tabs 1 and 2 each keep their own lazily created date popup, so a range picked on
                // one tab does not carry over to the other. The listener is reassigned on every
                // open.
                if (selectTab == 1) {
                    if (retrainingDatePopup == null) {
                        retrainingDatePopup = new StatisticsDateBottomFilterPopup(activity);
                    }
                    // dismissOnTouchOutside(false) keeps a stray tap outside from closing the date
                    // popup, so it closes only through its own controls.
                    new XPopup.Builder(activity).isViewMode(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(retrainingDatePopup).show();
                    retrainingDatePopup.setOnBtnListener(new StatisticsDateBottomFilterPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String startTime, String endTime) {
                            // The start and end strings are forwarded exactly as the popup
                            // supplies them, and the retraining fragment makes the request.
                            retrainingClassFragment.searchDateRequest(startTime, endTime);
                        }
                    });
                } else if (selectTab == 2) {
                    // Separate from retrainingDatePopup, so the graduate tab keeps its own chosen
                    // range between openings.
                    if (graduateDatePopup == null) {
                        graduateDatePopup = new StatisticsDateBottomFilterPopup(activity);
                    }
                    new XPopup.Builder(activity).isViewMode(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(graduateDatePopup).show();
                    graduateDatePopup.setOnBtnListener(new StatisticsDateBottomFilterPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String startTime, String endTime) {
                            // Only the graduate fragment receives this range, and the retraining
                            // tab's data is untouched.
                            graduateClassFragment.searchDateRequest(startTime, endTime);
                        }
                    });
                }
            }
        });
    }

    private void clickSearch(View popupView, PopupWindow popupWindow) {
        popupView.findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // There is one search popup per tab, each created on first use, so each tab keeps
                // its own search text. The final else covers tab 2 and every position other than 0
                // and 1.
                if (selectTab == 0) {
                    if (participateSearchPopup == null) {
                        // Built once and then reused, so text typed on tab 0 is still there the
                        // next time its search opens.
                        participateSearchPopup = new CurriculumBottomSearchPopup(activity, 3);
                    }
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(participateSearchPopup).show();
                    participateSearchPopup.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String search) {
                            // Each confirmed search goes to the participating fragment, which owns
                            // the request.
                            participateFragment.searchRequest(search);
                        }
                    });
                } else if (selectTab == 1) {
                    if (retrainingSearchPopup == null) {
                        // Tab 1 is the only tab whose search popup is constructed with 4 rather
                        // than 3.
                        retrainingSearchPopup = new CurriculumBottomSearchPopup(activity, 4);
                    }
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(retrainingSearchPopup).show();
                    retrainingSearchPopup.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String search) {
                            retrainingClassFragment.searchRequest(search);
                        }
                    });
                } else {
                    // This branch also runs for any selectTab value above 1. With three pages,
                    // that means only tab 2.
                    if (graduateSearchPopup == null) {
                        graduateSearchPopup = new CurriculumBottomSearchPopup(activity, 3);
                    }
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(graduateSearchPopup).show();
                    graduateSearchPopup.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                        @Override
                        public void onEnter(String search) {
                            graduateClassFragment.searchRequest(search);
                        }
                    });
                }
            }
        });
    }

    private void initTabVP() {
        ShopFragmentAdapter shopFragmentAdapter = new ShopFragmentAdapter(fragmentList, this);
        binding.paperViewpager.setAdapter(shopFragmentAdapter);
        // A limit of 3 keeps all three pages created. With swiping off, only tab taps move between
        // them and update selectTab.
        binding.paperViewpager.setOffscreenPageLimit(3);
        binding.paperViewpager.setUserInputEnabled(false);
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
                // This is the only place selectTab changes. Its default of 0 matches the first
                // page the pager shows, so menu routing is correct before any tab is tapped.
                selectTab = position;
            }
        });
    }

    /**
     * The fragment order must match tabNameList and the selectTab values 0, 1 and 2 that the
     * popups dispatch on.
     */
    private void initFragment() {
        // The index of each fragment in this list is its tab position, and the menu handlers
        // dispatch on those positions.
        fragmentList = new ArrayList<>();
        participateFragment = new ParticipateFragment("参训班");
        fragmentList.add(participateFragment);
        retrainingClassFragment = new RetrainingClassFragment("复训班");
        fragmentList.add(retrainingClassFragment);
        graduateClassFragment = new GraduateClassFragment("毕业班");
        fragmentList.add(graduateClassFragment);
        // The titles are read by position in onConfigureTab, so this list must stay the same
        // length and order as fragmentList.
        tabNameList = new ArrayList<>();
        tabNameList.add("参训班");
        tabNameList.add("复训班");
        tabNameList.add("毕业班");
    }

    /**
     * This activity makes no presenter request, so all four contract callbacks are left empty.
     */
    @Override
    public void sharePasswordFailure(String msg) {

    }

    @Override
    public void sharePasswordSuccess(JSONObject result) {

    }

    /**
     * Unlike the detail screen, this screen does not keep a class-group list, so any result
     * delivered here is dropped.
     */
    @Override
    public void classGroupSuccess(List<JSONObject> list) {

    }

    @Override
    public void classGroupFailure(String msg) {

    }
}
