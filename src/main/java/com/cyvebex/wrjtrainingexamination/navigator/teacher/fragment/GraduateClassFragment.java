/*
 * Lists graduate classes filtered by a date range and a user name, and lets a teacher set a share
 * password for a class and copy its share link. initData sets the default range to the past month,
 * sends the first graduateIndex request and wires the list adapter; graduateIndexSuccess fills the
 * list. A row's share button opens a small PopupWindow, and its share action opens
 * CurriculumBottomSharePopup. Confirming there calls sharePassword, and on success the link is
 * copied and the list reloaded. searchRequest and searchDateRequest update the stored filters,
 * which every later request reuses.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateClassVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentGraduateClassBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.GraduateClassItemAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.GraduateClassContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.GraduateClassPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSharePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class GraduateClassFragment extends BaseFragment<GraduateClassPresenter> implements GraduateClassContract.View, View.OnClickListener {
    private GraduateClassItemAdapter adapter;
    private FragmentGraduateClassBinding binding;
    private String className;
    /**
     * classId is the class last picked for sharing; sharePasswordSuccess builds the copied link
     * from it. timePickerDate keeps the text of the last tapped date field.
     */
    private String startTime, endTime, timePickerDate, searchUserName, classId;
    private LoadingPopupView loading;

    public GraduateClassFragment(String className) {
        this.className = className;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGraduateClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Modal loading popup closed only by the request callbacks.
        loading = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // Must run before the first request so that startTime and endTime are set; searchUserName
        // is still null at this point.
        initViewDate();
        mPresenter.graduateIndex(startTime, endTime, searchUserName);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GraduateClassItemAdapter(R.layout.adapter_graduate_class, getActivity());
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.addChildClickViewIds(R.id.share_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.share_btn) {
                    // Reads the fragment's adapter field, because the listener's parameter with
                    // the same name hides it; position indexes the adapter's current data.
                    GraduateClassVO graduateClassVO = GraduateClassFragment.this.adapter.getData().get(position);
                    classId = graduateClassVO.getId();
                    String sharePassword = graduateClassVO.getSharePassword();
                    showPopupWindow(view, classId, sharePassword);
                }
            }
        });
        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
        initRefresh();
    }

    /**
     * Sets the default filter range to one month back from today through today, both as yyyy-MM-dd
     * strings.
     */
    private void initViewDate() {
        String nowDate = DateUtils.getNowDate("yyyy-MM-dd");
        //默认时间为最近一个月，取系统当前日期
        int year = Integer.parseInt(nowDate.split("-")[0]);
        // The month parsed from the string starts at 1, so it is set on the Calendar as month - 1,
        // since Calendar months start at 0.
        int month = Integer.parseInt(nowDate.split("-")[1]);
        int date = Integer.parseInt(nowDate.split("-")[2]);
        //日历类
        Calendar cal = Calendar.getInstance();
        //指定一个日历日期
        cal.set(year, month - 1, date);
        //对日历执行月份减1的操作
        cal.add(Calendar.MONTH, -1);
        //由于cal数据已更新, 故此处为修改后的日期, 即为从当前日期减1月的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar keeps the date valid by capping the day; for example, day 31 moved back into a
        // 30-day month becomes day 30.
        startTime = sdf.format(cal.getTime());
        endTime = DateUtils.getNowDate("yyyy-MM-dd");
    }


    /**
     * Opens a share menu under the tapped button and dims the activity window until the menu
     * closes.
     */
    private void showPopupWindow(View anchor, String classId, String sharePassword) {
        // 加载弹窗的布局
        View popupView = getLayoutInflater().inflate(R.layout.popup_menu_layout_share, null);

        // 创建 PopupWindow 对象
        int width = dp2pxUtils.dp2px(getContext(), 187);
        // The width is 187 dp converted to pixels. Focusable is true, so the menu takes touches
        // and closes on back or an outside tap.
        PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        clickShare(popupView, popupWindow, classId, sharePassword);

        // 设置 PopupWindow 的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置 PopupWindow 可以点击外部关闭
        popupWindow.setOutsideTouchable(true);

        // 显示 PopupWindow
        popupWindow.showAsDropDown(anchor);
        // 获取当前窗口
        Window window = getActivity().getWindow();
        // 设置窗口半透明
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The activity window is dimmed to half opacity; the dismiss listener below restores it to
        // 1.0.
        layoutParams.alpha = 0.5f; // 设置透明度 0.0f (完全透明) 到 1.0f (完全不透明)
        window.setAttributes(layoutParams);
        // 关闭 PopupWindow 时，恢复窗口的透明度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
            layoutParams1.alpha = 1.0f;
            getActivity().getWindow().setAttributes(layoutParams1);
        });
    }

    /**
     * Wires the menu's share item to open the password popup. The chosen classId is captured here
     * and is also stored in the field that sharePasswordSuccess reads.
     */
    private void clickShare(View popupView, PopupWindow popupWindow, String classId, String sharePassword) {
        // 在弹窗中设置点击监听器
        popupView.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                CurriculumBottomSharePopup curriculumBottomSharePopup = new CurriculumBottomSharePopup(getActivity(), sharePassword);
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(curriculumBottomSharePopup)
                        .show();
                curriculumBottomSharePopup.setOnBtnListener(new CurriculumBottomSharePopup.OnEnterListener() {
                    @Override
                    public void onEnter(String input, boolean setPsw) {
                        loading.show();
                        // If no password is chosen, an empty string is sent instead of the typed
                        // input.
                        if (setPsw) mPresenter.sharePassword(classId, input);
                        else mPresenter.sharePassword(classId, "");
                    }
                });
            }
        });
    }

    /**
     * Pull-down refresh repeats the request with the current filters; there is no paging, so
     * load-more is finished straight away.
     */
    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.graduateIndex(startTime, endTime, searchUserName);
            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }

    /**
     * Stores the name filter and reloads while keeping the current date range.
     */
    public void searchRequest(String searchUserName) {
        this.searchUserName = searchUserName;
        mPresenter.graduateIndex(startTime, endTime, this.searchUserName);
        loading.show();
    }

    /**
     * Stores a new date range and reloads while keeping the current name filter.
     */
    public void searchDateRequest(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        mPresenter.graduateIndex(this.startTime, this.endTime, searchUserName);
        loading.show();
    }

    @Override
    protected GraduateClassPresenter createPresenter() {
        return new GraduateClassPresenter(this);
    }

    @Override
    public void graduateIndexSuccess(List<GraduateClassVO> results) {
        // Replaces the whole list; an empty result shows the adapter's empty view.
        adapter.setList(results);
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
    }

    @Override
    public void graduateIndexFailure(String error) {
        ToastUtils.showShort(error);
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
    }

    @Override
    public void sharePasswordSuccess(JSONObject o) {
        // Copies a share link that ends with the classId stored when the share button was tapped,
        // then reloads the list with a loading popup, which the graduateIndex callbacks close.
        copyStr("https://app.example/pflight#/trainingStatistics?client=1&host=app.example&port=8040&protocol=https&classId=" + classId);
        loading.show();
        mPresenter.graduateIndex(startTime, endTime, searchUserName);
    }

    /**
     * 复制到剪贴板
     *
     * @param str 复制内容
     */
    private void copyStr(String str) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    @Override
    public void sharePasswordFailure(String error) {
        // On failure the popup is closed and the list is not reloaded.
        ToastUtils.showShort(error);
        loading.smartDismiss();
    }

    @Override
    public void onClick(View v) {
        // Only copies the tapped field's current text into timePickerDate; no request is sent
        // here.
        if (v.getId() == R.id.start_time) {
            timePickerDate = binding.startTime.getText().toString();
        } else if (v.getId() == R.id.end_time) {
            timePickerDate = binding.endTime.getText().toString();
        }
    }
}
