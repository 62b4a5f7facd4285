/*
 * Shows a class's exam statistics as tabs over a ViewPager2: a mock exam tab and a chapter exam
 * tab. Each tab is a child fragment built with the class id and one shared loading popup. The
 * public sendRequest methods take the date, name and advanced-sort filters and forward them to
 * both children. getDate reads the date from the child on the selected tab. The children, the tab
 * names and the pager are set up in initData, so the public methods work only after initData has
 * run.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentCurriculumExamBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumExamContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.CurriculumExamPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

public class CurriculumExamFragment extends BaseFragment<CurriculumExamPresenter> implements CurriculumExamContract.View {
    private FragmentCurriculumExamBinding binding;

    /**
     * 选项卡文字
     */
    private List<String> tabNameList;
    /**
     * 当前选中的哪一项
     */
    private int selectTab = 0;
    /**
     * 模拟考试fragment
     */
    private CurriculumSimulateFragment simulateFragment;
    /**
     * 章节考试fragment
     */
    private CurriculumChapterFragment chapterFragment;
    /**
     * 真实考试fragment
     */
    private CurriculumSituationFragment situationFragment;
    /**
     * fragment列表
     */
    private List<Fragment> fragmentList;
    private String classId;
    private LoadingPopupView loading;

    /**
     * With this no-argument constructor, classId is read from the arguments in initView.
     */
    public CurriculumExamFragment() {
    }

    /**
     * This classId is passed on to every child fragment created in initFragment. It is kept in the
     * arguments, so that a fragment the system recreates gets it back.
     */
    public CurriculumExamFragment(String classId) {
        this.classId = classId;
        Bundle arguments = new Bundle();
        arguments.putString("classId", classId);
        setArguments(arguments);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // classId is null only when the no-argument constructor was used, so the arguments are
        // read only in that case.
        if (classId == null && getArguments() != null) {
            classId = getArguments().getString("classId");
        }
        binding = FragmentCurriculumExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The popup must exist before initFragment, because each child receives this instance in
        // its constructor.
        loading = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // initTabVP needs fragmentList and tabNameList, so initFragment must run first.
        initFragment();
        initTabVP();
    }

    /**
     * 初始化选项卡和fragment容器
     */
    private void initTabVP() {
        //viewpager的适配器
        ShopFragmentAdapter adapter = new ShopFragmentAdapter(fragmentList, getActivity());
        binding.paperViewpager.setAdapter(adapter);
        //设置缓存多少个界面(粘性)一开始就把Fragment加载进来
        binding.paperViewpager.setOffscreenPageLimit(2);
        //禁用用户左右滑动
        binding.paperViewpager.setUserInputEnabled(false);
        //同步TabLayout和Viewpager的切换
        new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            /**
             * @param tab tab
             * @param position item postion
             */
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                //设置Tab选项标题
                tab.setText(tabNameList.get(position));
            }
        }).attach();

        //设置viewpager滑动监听
        binding.paperViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // This value is used only by getDate. Swiping is disabled, so it changes when a
                // tab is tapped.
                selectTab = position;

            }
        });
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The order of adds sets the tab order: index 0 is the mock exam and index 1 the chapter
        // exam. tabNameList must keep the same order, because the mediator looks up each title by
        // position.
        fragmentList = new ArrayList<>();

        simulateFragment = new CurriculumSimulateFragment(classId, loading);
        fragmentList.add(simulateFragment);

        chapterFragment = new CurriculumChapterFragment(classId, loading);
        fragmentList.add(chapterFragment);

        //对应的名字
        tabNameList = new ArrayList<>();
        tabNameList.add("模拟考试");
        tabNameList.add("章节考试");
    }

    /**
     * 按日期筛选
     *
     * @param date
     */
    public void sendRequestDate(String date) {
        // Each child stores the filter and sends its own request, so one call here produces two
        // requests.
        simulateFragment.sendRequestDate(date);
        chapterFragment.sendRequestDate(date);
    }

    /**
     * 按姓名搜索
     *
     * @param name
     */
    public void sendRequestSearch(String name) {
        simulateFragment.sendRequestSearch(name);
        chapterFragment.sendRequestSearch(name);
    }

    /**
     * 高级筛选
     *
     * @param field
     * @param order
     */
    public void sendRequestFilter(String field, String order, List<String> groupIdList) {
        simulateFragment.sendRequestFilter(field, order, groupIdList);
        chapterFragment.sendRequestFilter(field, order, groupIdList);
    }

    /**
     * 导出的时间
     *
     * @return String
     */
    public String getDate() {
        // Tab 0 reads the mock exam child; any other tab reads the chapter exam child.
        if (selectTab == 0) {
            return simulateFragment.getDate();
        }
        return chapterFragment.getDate();
    }

    @Override
    protected CurriculumExamPresenter createPresenter() {
        return new CurriculumExamPresenter(this);
    }

    @Override
    public void trackDetailExamSuccess(List<ExamResultVO> list) {

    }

    @Override
    public void trackDetailExamFailure(String error) {
        // Failures are only shown as a toast.
        ToastUtils.showShort(error);
    }
}
