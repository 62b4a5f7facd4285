/*
 * Lists study materials grouped by major (tabs) and by classification within a major (radio
 * buttons), with the materials of the checked classification in a RecyclerView. Each resume or
 * pull-to-refresh clears the tabs and buttons and asks the presenter for connection info and the
 * grouped list. The list callback rebuilds the tabs, a selected tab rebuilds the buttons, and a
 * checked button fills the adapter. A tap first passes login and class-membership gates for
 * visitors, then opens PDFWebViewActivity with the connection info and the material's address.
 * currentTabPosition and currentTabCheckId carry the selection across reloads.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityStudyPaperBinding;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class StudyPaperActivity extends BaseActivity<StudyPaperPresenter> implements StudyPaperContract.View {

    private LoadingPopupView loadingPopupView;
    private ActivityStudyPaperBinding paperBinding;
    /**
     * Filled by getConnectSuccess and passed as extras on each tap; null until that call has
     * succeeded.
     */
    private String ip;
    private String port;
    private String protocol;
    private String requestUrl;
    private final StudyPaperAdapter paperAdapter = new StudyPaperAdapter(R.layout.item_study_paper);
    /**
     * Backs the tabs; indexed by tab id, which is set to the list index.
     */
    private List<StudyPaperData> majorList;
    /**
     * False only when the first classification of the first major is checked; anything else
     * requires login.
     */
    private boolean needShowLogin;
    private boolean isClass;
    /**
     * How many leading items of a list a visitor may open; a value of 0 or less means no count
     * limit.
     */
    private int visitorOptionMaxCount;
    /**
     * -1 means no tab has been chosen yet, so the first load selects tab 0.
     */
    private int currentTabPosition;
    public static final int DICT_KEY_FOR_VISITOR = 200070;
    /**
     * Index of the checked classification, equal to its radio button id, kept so it can be
     * restored after a reload.
     */
    private int currentTabCheckId;
    private boolean tabMajorClick;

    public StudyPaperActivity() {
        needShowLogin = false;
        visitorOptionMaxCount = 10;
        currentTabPosition = -1;
        currentTabCheckId = 0;
        tabMajorClick = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paperBinding = ActivityStudyPaperBinding.inflate(getLayoutInflater());
        setContentView(paperBinding.getRoot());
        initWidget();
        tabListener();
        radioListener();
        initStudyList();
        initRefresh();
        isClass = getIntent().getBooleanExtra("isClass", false);
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            // Visitors take the limit from the dictionary, defaulting to 0, which disables the
            // count check.
            this.visitorOptionMaxCount = DictUtils.getDictValue(DICT_KEY_FOR_VISITOR, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both containers are cleared first because the list callback only appends, so a reload
        // would otherwise duplicate tabs.
        paperBinding.rgPaperKind.removeAllViews();
        paperBinding.tabMajor.removeAllTabs();
        mPresenter.getConnect();
        mPresenter.getStudyPaperList("", "");
    }

    @Override
    protected StudyPaperPresenter createPresenter() {
        return new StudyPaperPresenter(this);
    }

    private void initWidget() {
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        TextView titleTV = findViewById(R.id.title_tv);
        titleTV.setText("学习资料");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        paperBinding.srlStudyPaper.setRefreshHeader(new BezierRadarHeader(this));
        paperBinding.srlStudyPaper.setRefreshFooter(new BallPulseFooter(this));
        paperBinding.srlStudyPaper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as onResume, done before the reload for the same reason.
                paperBinding.rgPaperKind.removeAllViews();
                paperBinding.tabMajor.removeAllTabs();
                showLoading();
                mPresenter.getStudyPaperList("", "");
                mPresenter.getConnect();
            }
        });
    }

    private void tabListener() {
        paperBinding.tabMajor.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab id holds its index in majorList, so this is a list index, not a view id.
                currentTabPosition = tab.getId();
                paperBinding.rgPaperKind.removeAllViews();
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

    private void selectTabData() {
        // A major with no classifications clears the list and leaves no radio buttons.
        List<StudyPaperData.ClassificationListDTO> dtoList = majorList.get(currentTabPosition).getClassificationList();
        if (CollectionUtils.isEmpty(dtoList)) {
            paperAdapter.setList(null);
            return;
        }
        for (int i = 0; i < dtoList.size(); i++) {
            StudyPaperData.ClassificationListDTO dto = dtoList.get(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, SizeUtils.dp2px(getBaseContext(), 10), 0);
            RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.item_major_type, null);
            // The id is the classification's index, so the checked id in radioListener indexes
            // straight into the classification list.
            rb.setId(i);
            if (dto.getTeachingMaterialList() != null)
                rb.setText(String.format("%s(%s)", dto.getTitle(), dto.getTeachingMaterialList().size()));
            else
                rb.setText(String.format("%s(0)", dto.getTitle()));
            //恢复之前选中的选项
            rb.setChecked(i == currentTabCheckId);
            // Adding a button that is already checked makes the RadioGroup report it as checked,
            // which runs radioListener and fills the list for the restored classification.
            paperBinding.rgPaperKind.addView(rb, params);
        }
    }

    private void radioListener() {
        paperBinding.rgPaperKind.setOnCheckedChangeListener((group, checkId) -> {
            // Example: tab 0 with button 0 gives false; tab 0 with button 2 or tab 1 with button 0
            // gives true.
            needShowLogin = currentTabPosition > 0 || checkId > 0;
            StudyPaperData.ClassificationListDTO dto = majorList.get(currentTabPosition).getClassificationList().get(checkId);
            List<StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO> materialList = dto.getTeachingMaterialList();
            paperAdapter.setList(materialList);
        });
    }

    private void initStudyList() {
        paperBinding.rvStudyPaperList.setLayoutManager(new LinearLayoutManager(this));
        paperBinding.rvStudyPaperList.setAdapter(paperAdapter);
        paperAdapter.setEmptyView(R.layout.empty_data_layout);
        paperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (checkNeedShowLogin(position)) {
                    EvenBusUtils.post(activity, "EVENT_SHOW_GUIDE_LOGIN");
                    return;
                }
                if (checkNeedShowApplyClass(position)) {
                    EvenBusUtils.post(activity, "EVENT_SHOW_APPLY_CLASS");
                    return;
                }
                // Remembers the classification so it is re-checked when the list reloads on
                // returning from the viewer.
                currentTabCheckId = paperBinding.rgPaperKind.getCheckedRadioButtonId();
                StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO data = (StudyPaperData.ClassificationListDTO.TeachingMaterialListDTO) baseQuickAdapter.getItem(position);
                UMengUtils.onEvent(getApplicationContext(), "learningFiles_check", UMengParams.courseName(data.getMaterialName()));
                String viewStatus = "#/pdfViewer";
                String urlStatus = "&pdfUrl=";
                // Paths not ending in ".pdf" are treated as video: "a.mp4" switches to
                // "#/mp4Viewer" and "&mp4Url=".
                if (!data.getMaterialPath().endsWith(".pdf")) {
                    viewStatus = "#/mp4Viewer";
                    urlStatus = "&mp4Url=";
                }
                Intent intent = new Intent(getApplicationContext(), PDFWebViewActivity.class);
                intent.putExtra("pdf", data.getMaterialName());
                intent.putExtra("ip", ip);
                intent.putExtra("port", port);
                intent.putExtra("protocol", protocol);
                intent.putExtra("requestUrl", requestUrl);
                intent.putExtra("materialId", data.getId());
                // pdfUrl always gets the file host prefix, while pdfAddress below adds it only
                // when the path has no "http".
                intent.putExtra("pdfUrl", HttpHostConfig.HOST_FILE + data.getMaterialPath());
                intent.putExtra("fileName", data.getMaterialName());
                intent.putExtra("viewStatus", viewStatus);
                intent.putExtra("urlStatus", urlStatus);
                if (data.getMaterialPath().contains("http")) {
                    intent.putExtra("pdfAddress", data.getMaterialPath());
                } else {
                    intent.putExtra("pdfAddress", HttpHostConfig.HOST_FILE + data.getMaterialPath());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Logged-in users are never gated. Others must log in when needShowLogin is set; otherwise,
     * with a limit of 10, positions 0 to 9 open and position 10 (the eleventh item) is gated.
     */
    private boolean checkNeedShowLogin(int currentPosition) {
        if (UserLoginStatusUtils.getInstance().isLogin())
            return false;
        if (needShowLogin)
            return true;
        if (visitorOptionMaxCount <= 0)
            return false;
        return currentPosition >= visitorOptionMaxCount;
    }

    /**
     * Same limit rule as checkNeedShowLogin but also applied to logged-in users; it is skipped
     * when the screen was opened for a class. Because the login check runs first, only logged-in
     * users outside a class reach this prompt, e.g. opening any item outside the first
     * classification of the first major.
     */
    private boolean checkNeedShowApplyClass(int currentPosition) {
        boolean isOverMaxCount = false;
        if (needShowLogin)
            isOverMaxCount = true;
        else if (visitorOptionMaxCount > 0)
            isOverMaxCount = currentPosition >= visitorOptionMaxCount;
        return !isClass && isOverMaxCount;
    }

    @Override
    public void showLoading() {
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onGetStudyPaperListSuccess(List<StudyPaperData> list) {
        hideLoading();
        paperBinding.srlStudyPaper.finishRefresh();
        // An empty result leaves the tabs cleared and keeps the previous majorList.
        if (CollectionUtils.isEmpty(list))
            return;
        majorList = list;
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = paperBinding.tabMajor.newTab();
            tab.setId(i);
            tab.setText(list.get(i).getMajorName());
            // Selecting a tab inside addTab calls onTabSelected at once, so the saved major is
            // restored and its buttons built during this loop.
            if (currentTabPosition == -1) {
                paperBinding.tabMajor.addTab(tab, i == 0);
            } else {
                paperBinding.tabMajor.addTab(tab, i == currentTabPosition);
            }
        }

        // The buttons were already rebuilt with the saved index during the loop, so resetting here
        // makes later tab switches start at the first classification.
        currentTabCheckId = 0;
    }

    @Override
    public void onGetStudyPaperListFailed(String error) {
        hideLoading();
        paperBinding.srlStudyPaper.finishRefresh();
        ToastUtils.showLong("加载学习资料失败");
    }

    @Override
    public void getConnectSuccess(JSONObject jsonObject) {
        // Stored only for later taps; no UI updates here.
        ip = jsonObject.getString("ip");
        port = jsonObject.getString("port");
        protocol = jsonObject.getString("protocol");
        requestUrl = jsonObject.getString("requestUrl");
    }

    @Override
    public void getConnectFailed(String error) {
    }

    @Override
    public void onGetMajorTypeListSuccess(List<MajorTypeData> list) {
    }

    @Override
    public void onGetMajorTypeListFailed(String error) {
    }
}
