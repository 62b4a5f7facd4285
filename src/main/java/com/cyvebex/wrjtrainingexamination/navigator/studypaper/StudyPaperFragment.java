/*
 * Shows study materials grouped by major (tabs) and by classification (radio buttons), then opens
 * a chosen file in a web viewer. A load, refresh or FLASH_STUDY_PAPER event asks the presenter for
 * the paper list; the success callback builds one tab per major. Selecting a tab builds that
 * major's classification buttons, and a checked button builds a fresh StudyExpandableAdapter for
 * its materials. A child click passes login, tourist and visitor-limit checks before launching
 * PDFWebViewActivity with the connection fields from getConnectSuccess. Tab index, checked button
 * id and majorList are shared state that these callbacks read and rewrite.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studypaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityStudyPaperBinding;
import com.cyvebex.wrjtrainingexamination.navigator.index.PDFWebViewActivity;
import com.cyvebex.wrjtrainingexamination.navigator.index.StudyPaperContract;
import com.cyvebex.wrjtrainingexamination.navigator.index.StudyPaperPresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyPaperFragment extends BaseFragment<StudyPaperPresenter> implements StudyPaperContract.View{
    private ActivityStudyPaperBinding paperBinding;
    /**
     * The last non-empty list from the presenter; tab ids index into it.
     */
    private List<StudyPaperData> majorList;
    private StudyExpandableAdapter adapter;
    private LoadingPopupView loadingPopupView;
    /**
     * These four connection values stay null until getConnectSuccess runs, and they are passed to
     * the viewer as-is.
     */
    private String ip;
    private String port;
    private String protocol;
    private String requestUrl;
    /**
     * True when the user is past the first tab or the first classification; either one makes an
     * unlogged user go to login.
     */
    private boolean needShowLogin = false;
    /**
     * Row positions at or beyond this count need login or class enrolment; for visitors it is
     * replaced from the dictionary, and a value of 0 turns the position limit off.
     */
    private int visitorOptionMaxCount = 10; // 游客可查看的学习教材最大条数
    public static final int DICT_KEY_FOR_VISITOR = 200070; // 游客可查看的学习教材条目数的字典值
    /**
     * -1 means no tab has been chosen yet, so the first load selects tab 0.
     */
    private int currentTabPosition = -1;
    /**
     * Index of the classification button to check when buttons are rebuilt; a click saves it and
     * each list load resets it to 0.
     */
    private int currentTabCheckId = 0;
    private boolean tabMajorClick = false;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        paperBinding = ActivityStudyPaperBinding.inflate(inflater,container,false);
        // The check avoids registering twice if the view is created again; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initWidget();
        tabListener();
        radioListener();
        initRefresh();
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            // The default of 0 applies when the dictionary has no entry, which turns off the
            // position-based limit in both check methods.
            visitorOptionMaxCount = DictUtils.getDictValue(DICT_KEY_FOR_VISITOR, 0);
        }
        return paperBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Logs a visit only when the fragment becomes visible while the main screen's selected
        // position is 1.
        if (menuVisible && mPresenter != null) {
            // 记录页面访问
            if (MainActivity.SelectPosition == 1) {
                mPresenter.moduleAccessLog(getContext(), "教材");
            }
        }
    }

    public void FlashData() {
        // Loads only while no list adapter exists, so repeat calls after the first list has been
        // built do nothing.
        if (adapter == null) {
            showLoading();
            mPresenter.getConnect();
            mPresenter.getStudyPaperList("","");
        }
    }

    @Override
    protected StudyPaperPresenter createPresenter() {
        return new StudyPaperPresenter(this);
    }

    private void initWidget() {
        // The loading popup can't be closed by tapping outside or by back; only hideLoading closes
        // it.
        loadingPopupView = new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        TextView title_tv =  paperBinding.getRoot().findViewById(R.id.title_tv);
        title_tv.setText("学习资料");
        View backBtn = paperBinding.getRoot().findViewById(R.id.back_btn);
        backBtn.setVisibility(View.GONE);

    }

    private void initRefresh() {
        paperBinding.srlStudyPaper.setRefreshHeader(new BezierRadarHeader(requireContext()));
        paperBinding.srlStudyPaper.setRefreshFooter(new BallPulseFooter(requireContext()));
        paperBinding.srlStudyPaper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears buttons and tabs before reloading; the failure callback relies on this
                // empty tab bar.
                paperBinding.rgPaperKind.removeAllViews();
                paperBinding.tabMajor.removeAllTabs();
                showLoading();
                mPresenter.getStudyPaperList("","");
                mPresenter.getConnect();
            }
        });
    }

    private void tabListener() {
        paperBinding.tabMajor.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab ids are set to their index when the tabs are built, so this indexes
                // majorList.
                currentTabPosition = tab.getId();
                paperBinding.rgPaperKind.removeAllViews();
                if (adapter != null) {
                    // The adapter holds the same parent objects as majorList, so clearing their
                    // flags makes the next list for those parents start collapsed.
                    for (MultiItemEntity entity : adapter.getData()) {
                        if (entity instanceof StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO) {
                            StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO parent = (StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO) entity;
                            parent.setExpanded(false);
                        }
                    }
                }
                selectTabData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @SuppressLint("InflateParams")
    private void selectTabData() {
        // A major with no classifications shows the empty layout and builds no buttons.
        List<StudyPaperData.ClassificationListDTO> kindList = majorList.get(currentTabPosition).getClassificationList();
        if (CollectionUtils.isEmpty(kindList)) {
            paperBinding.isNullRel.setVisibility(View.VISIBLE);
            paperBinding.rvStudyPaperList.setVisibility(View.GONE);
            return;
        }
        paperBinding.isNullRel.setVisibility(View.GONE);
        paperBinding.rvStudyPaperList.setVisibility(View.VISIBLE);
        paperBinding.rgPaperKind.removeAllViews();
        for (int m = 0; m < kindList.size(); m++) {
            StudyPaperData.ClassificationListDTO kindData = kindList.get(m);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0, SizeUtils.dp2px(requireContext(),10),0);
            @SuppressLint("InflateParams") RadioButton rb = (RadioButton) LayoutInflater.from(requireContext()).inflate(R.layout.item_major_type, null);
            // The button id is its index, so the checkedId the listener gets indexes
            // classificationList directly.
            rb.setId(m);

            if (kindData.getTeachingMaterialList() != null) {
                // The label is the title followed by the material count, for example "Title(3)",
                // or "(0)" when the list is null.
                rb.setText(String.format("%s(%s)",kindData.getTitle(),kindData.getTeachingMaterialList().size()));
            } else {
                rb.setText(String.format("%s(0)",kindData.getTitle()));
            }
            // Only the button at currentTabCheckId starts checked; adding a checked button makes
            // the RadioGroup report it, which runs the check listener and builds the list.
            rb.setChecked(m == currentTabCheckId);
            paperBinding.rgPaperKind.addView(rb,layoutParams);
        }
    }
    
    private void radioListener() {
        paperBinding.rgPaperKind.setOnCheckedChangeListener((group, checkedId) -> {
            // For example, tab 0 with button 0 gives false, while tab 1 or button 2 gives true.
            needShowLogin = currentTabPosition > 0 || checkedId > 0;
            setListData(checkedId);
        });
    }

    private void setListData(int position) {
        // Builds a new adapter on each check, holding only parent rows; children are added when a
        // parent is expanded.
        StudyPaperData studyPaperData = majorList.get(currentTabPosition);
        StudyPaperData.ClassificationListDTO kindData = studyPaperData.getClassificationList().get(position);
        List<StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO> paperList = kindData.getTeachingMaterialList();
        List<MultiItemEntity> multiItemList = new ArrayList<>();
        if (paperList != null) {
            multiItemList.addAll(paperList);
        }

        adapter = new StudyExpandableAdapter(multiItemList);
        adapter.setEmptyView(R.layout.empty_data_layout);
        initStudyList(adapter);
    }

    private void initStudyList(StudyExpandableAdapter studyAdapter) {
        paperBinding.rvStudyPaperList.setLayoutManager(new LinearLayoutManager(requireContext()));
        paperBinding.rvStudyPaperList.setAdapter(studyAdapter);
        studyAdapter.setEmptyView(R.layout.empty_data_layout);
        studyAdapter.addChildClickViewIds(R.id.child_main);
        studyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is an index into the adapter data, which includes any expanded
                // children.
                MaterialFile multiItem = (MaterialFile) studyAdapter.getData().get(position);
                // This is the parent position the adapter stamped when it last bound the parent
                // row.
                int parentPosition = multiItem.getParentPosition();
                // The login check comes first, and the enrolment check only runs for users who
                // pass it.
                if (checkNeedShowLogin(parentPosition)) {
                    EvenBusUtils.post(requireActivity(), "EVENT_SHOW_GUIDE_LOGIN");
                    return;
                }
                if (checkNeedShowApplyClass(parentPosition)) {
                    EvenBusUtils.post(requireActivity(), "EVENT_SHOW_APPLY_CLASS");
                    return;
                }

                // Saving the checked button lets a later reload re-check the same classification
                // when the tabs are rebuilt.
                currentTabCheckId = paperBinding.rgPaperKind.getCheckedRadioButtonId();
                MaterialFile item = (MaterialFile) studyAdapter.getItem(position);
                // Type 1 files open without an account check; any other type needs
                // visUserInfoStatus, which posts its own prompt when it returns false.
                if (item.getType() == 1 || visUserInfoStatus()) {
                    String status;
                    String url;
                    // The suffix test is case-sensitive, so any path not ending in lowercase
                    // ".pdf" is sent to the mp4 viewer route.
                    if (item.getMaterialPath().endsWith(".pdf")){
                        status = "#/pdfViewer";
                        url = "&pdfUrl=";
                    }else {
                        status = "#/mp4Viewer";
                        url = "&mp4Url=";
                    }
                    Intent intent = new Intent(requireContext(), PDFWebViewActivity.class);
                    intent.putExtra("pdf", item.getMaterialName());
                    intent.putExtra("ip", ip);
                    intent.putExtra("port", port);
                    intent.putExtra("protocol", protocol);
                    intent.putExtra("requestUrl", requestUrl);
                    intent.putExtra("materialId", item.getId());
                    intent.putExtra("pdfUrl",HttpHostConfig.HOST_FILE+ item.getMaterialPath());
                    intent.putExtra("fileName",item.getMaterialName());
                    intent.putExtra("viewStatus",status);
                    intent.putExtra("urlStatus",url);
                    // 完整地址直接使用，否则拼接文件服务地址
                    if (item.getMaterialPath().contains("http")){
                        intent.putExtra("pdfAddress",item.getMaterialPath());
                    }else {
                        intent.putExtra("pdfAddress",HttpHostConfig.HOST_FILE+ item.getMaterialPath());
                    }

                    requireActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns true only for a logged-in user who is not marked as a tourist, and posts the
     * matching prompt event for each of the other two cases.
     */
    private boolean visUserInfoStatus(){
        if (!UserLoginStatusUtils.getInstance().isLogin()){
            EvenBusUtils.post(getActivity(),"EVENT_SHOW_GUIDE_LOGIN");
            return false;
        }
        if (AppCache.getInstance().decodeBoolean("DEVICE_STUDENT_IS_TOURIST")){
            EvenBusUtils.post(getActivity(),"EVENT_SHOW_APPLY_CLASS");
            return false;
        }
        return true;
    }

    /**
     * A logged-in user never needs login. Otherwise, for example, with a limit of 10 and tab 0,
     * button 0, a parent at 12 needs login and one at 9 doesn't.
     */
    private boolean checkNeedShowLogin(int parentPosition) {
        boolean needShow = false;
        boolean isLogin = UserLoginStatusUtils.getInstance().isLogin();
        if (isLogin) {
            return false;
        }
        // 未登录时，超出可查看条数需要登录
        if (needShowLogin) {
            needShow = true;
        } else {
            if (visitorOptionMaxCount > 0 && parentPosition >= visitorOptionMaxCount) {
                needShow = true;
            }
        }
        return needShow;
    }

    /**
     * Uses the same limit rule as checkNeedShowLogin but needs the cached tourist flag as well; it
     * does not check login itself.
     */
    private boolean checkNeedShowApplyClass(int parentPosition) {
        boolean isTourist = AppCache.getInstance().decodeBoolean("DEVICE_STUDENT_IS_TOURIST");
        boolean needShow = false;
        if (needShowLogin) {
            needShow = true;
        } else {
            if (visitorOptionMaxCount > 0 && parentPosition >= visitorOptionMaxCount) {
                needShow = true;
            }
        }
        return isTourist && needShow;

    }

    @Override
    public void showLoading() {
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        // smartDismiss is called instead of dismiss, so a hide issued close to a show is handled
        // by the popup library.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onGetMajorTypeListSuccess(List<MajorTypeData> data) {

    }

    @Override
    public void onGetMajorTypeListFailed(String msg) {

    }

    @Override
    public void onGetStudyPaperListSuccess(List<StudyPaperData> data) {
        // Loading and the refresh spinner stop on every outcome; empty or null data keeps
        // majorList and the tab bar as they are.
        hideLoading();
        paperBinding.srlStudyPaper.finishRefresh();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        majorList = data;
        paperBinding.tabMajor.removeAllTabs();
        for (int j = 0; j < data.size(); j++) {
            TabLayout.Tab tab = paperBinding.tabMajor.newTab();
            // The tab id is its index and becomes currentTabPosition when the tab is selected.
            tab.setId(j);
            tab.setText(data.get(j).getMajorName());
            if (currentTabPosition == -1) {
                // Adding a tab as selected fires onTabSelected right away, which builds the
                // buttons using the saved currentTabCheckId. If the saved tab index is past the
                // new list's end, no tab gets selected.
                paperBinding.tabMajor.addTab(tab, j == 0);
            } else {
                paperBinding.tabMajor.addTab(tab, j == currentTabPosition);
            }

        }
        // The reset happens after the tabs are built, so the saved button index is used once and
        // later tab switches start from the first button.
        currentTabCheckId = 0;
    }

    @Override
    public void onGetStudyPaperListFailed(String msg) {
        hideLoading();
        paperBinding.srlStudyPaper.finishRefresh();
        // A failed refresh has already cleared the tabs, so rebuild them from the last list.
        if (paperBinding.tabMajor.getTabCount() == 0) {
            // When majorList is still null, this call stops at its empty check, since
            // CollectionUtils.isEmpty treats null as empty.
            onGetStudyPaperListSuccess(majorList);
        }
        ToastUtils.showLong("加载学习资料失败");
    }

    @Override
    public void getConnectSuccess(JSONObject data) {
        // Each value is stored for the viewer intent; a missing key leaves that field null.
        ip = data.getString("ip");
        port = data.getString("port");
        protocol = data.getString("protocol");
        requestUrl = data.getString("requestUrl");
    }

    @Override
    public void getConnectFailed(String errorMsg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData messageEvent) {
        // Only FLASH_STUDY_PAPER reloads the list, and it does not request connection info again.
        // It runs on the main thread, so the UI calls in the callbacks are allowed.
        if (messageEvent.getMsg() != null) {
            if (messageEvent.getMsg().equals("FLASH_STUDY_PAPER")){
                showLoading();
                mPresenter.getStudyPaperList("","");
            }
        }
    }
}
