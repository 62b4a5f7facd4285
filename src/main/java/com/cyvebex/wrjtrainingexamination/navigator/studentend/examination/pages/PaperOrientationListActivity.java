/*
 * Shows the majors as a row of radio buttons and, for the selected major, a tree of study
 * materials. Selecting a major drives getChapterMaterial, whose result fills the first-level
 * nodes. sendGetChapterByMaterial fetches a material's knowledge points, and the reply is attached
 * under the node that asked for it. A pull-to-refresh, or the refresh message posted by the
 * practice screen, reloads the materials for the current major. Arrows beside the major row appear
 * and hide as the row overflows and scrolls.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPaperOrientationListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.NodeTreeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.FirstNode;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.SecondNode;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 定向章节
 */
public class PaperOrientationListActivity extends BaseActivity<PaperOrientationListPresenter> implements PaperOrientationListContract.View {

    private ActivityPaperOrientationListBinding binding;
    private LoadingPopupView loading;
    private NodeTreeAdapter nodeTreeAdapter = new NodeTreeAdapter(this);
    /**
     * Backing list for the first-level nodes. It is cleared on refresh and on a major change, then
     * refilled by onGetChapterMaterialSuccess.
     */
    private List<BaseNode> baseNodeList = new ArrayList<>();
    private String majorId = "";
    private String majorName;
    /**
     * Only ever reset to 1. Load-more just closes the footer, so every request asks for the first
     * page.
     */
    private int chapterPageNo = 1;
    private FirstNode selectFirstNode;
    private int selectFirstNodePosition;
    /**
     * Maps an adapter position to the material node whose knowledge points were requested from it,
     * so each reply finds its own node even if another material was opened in the meantime.
     */
    private final Map<Integer, FirstNode> pendingFirstNodes = new HashMap<>();
    private List<MajorTypeData> majorTypeDataList;
    /**
     * rowIsShow records whether the major row is wider than its container. rowScrollShow is
     * cleared once the row is scrolled to its end, so later layout passes stop re-showing the
     * right arrow.
     */
    private boolean rowIsShow;
    private boolean rowScrollShow = true; //scrollView是否开启移动
    /**
     * Index of the checked major button, which is also its view id and its position in
     * majorTypeDataList.
     */
    private int majorCheckedId = 0;

    @Override
    protected PaperOrientationListPresenter createPresenter() {
        return new PaperOrientationListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaperOrientationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText("定向练习");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        // The loading popup cannot be dismissed by touching outside or by pressing back. It is
        // shown by the refresh message and closed by smartDismiss once the materials arrive or
        // fail.
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // The major list is requested last, after the refresh layout and the group listener are
        // set up, because its result adds buttons whose selection triggers the first material
        // request.
        registerEventBus();
        initRefresh();
        initChartList();
        mPresenter.getMajorType();
    }

    /**
     * Reloads page one for the current majorId. The list is cleared first because the success
     * handler appends new nodes in its normal path.
     */
    private void onRefreshData() {
        chapterPageNo = 1;
        baseNodeList.clear();
        mPresenter.getChapterMaterial(majorId, chapterPageNo);
    }

    private void initRefresh() {
        binding.srlIndex.setRefreshHeader(new BezierRadarHeader(getBaseContext()));
        binding.srlIndex.setRefreshFooter(new BallPulseFooter(getBaseContext()));
        binding.srlIndex.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PaperOrientationListActivity.this.onRefreshData();
            }
        });
        binding.srlIndex.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No further pages are requested; loading more only ends the footer animation.
                binding.srlIndex.finishLoadMore();
            }
        });
    }

    private void initChartList() {
        binding.rvChartList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.rvChartList.setAdapter(nodeTreeAdapter);
        nodeTreeAdapter.setEmptyView(R.layout.empty_data_layout);
        binding.rgSelectZhuanye.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Clearing first keeps the new major's materials from being appended after the old
                // ones.
                baseNodeList.clear();
                majorCheckedId = i;
                nodeTreeAdapter.updateCurrentSelectedMajorCheckedId(majorCheckedId);
                // The checked id doubles as the list index because each button's id was set to its
                // position. For example, the third major button has id 2 and maps to
                // majorTypeDataList.get(2).
                majorId = majorTypeDataList.get(i).getId();
                majorName = majorTypeDataList.get(i).getMajorName();
                mPresenter.getChapterMaterial(majorId, chapterPageNo);
            }
        });
    }

    /**
     * Stores both the node and its position before the request, so onGetChapterByMaterialSuccess
     * can attach the reply under that node. A second request from the same position overwrites the
     * stored entry.
     */
    public void sendGetChapterByMaterial(FirstNode firstNode, int position) {
        this.selectFirstNode = firstNode;
        this.selectFirstNodePosition = position;
        pendingFirstNodes.put(position, firstNode);
        mPresenter.getChapterByMaterial(this.selectFirstNode.getId(), this.selectFirstNodePosition);
    }

    @Override
    public void onGetMajorTypeListSuccess(List<MajorTypeData> dataList) {
        // With no majors, no buttons are built, majorTypeDataList stays unset, and materials are
        // requested with an empty major id.
        if (dataList.isEmpty()) {
            mPresenter.getChapterMaterial("", 1);
            return;
        }
        this.majorTypeDataList = dataList;
        for (int i = 0; i < dataList.size(); i++) {
            RadioButton button = (RadioButton) this.getLayoutInflater().inflate(R.layout.item_major_type, null);
            button.setId(i);
            button.setText(dataList.get(i).getMajorName());

            //更改切换radiobutton时的字体Typeface
            button.setOnCheckedChangeListener((v, isChecked) ->
                    ((RadioButton) v)
                            .setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            // Only the first button starts checked. When the group adds a checked button it
            // reports it as the selection, so the group listener loads the first major's
            // materials.
            button.setChecked(i == 0);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
            );
            // These margins are raw pixel values and are not scaled for screen density.
            params.setMargins(10, 10, 10, 10);
            binding.rgSelectZhuanye.addView(button, params);
        }
        vifHorizontalScroll();
    }

    private boolean flashAnswer;

    @Override
    public void onGetChapterMaterialSuccess(List<PersonalChapterData> pageData) {
        binding.srlIndex.finishRefresh();
        binding.srlIndex.finishLoadMore();
        for (int i = 0; i < pageData.size(); i++) {
            PersonalChapterData personalChapterDateBean = pageData.get(i);
            // When flashAnswer is set, the existing nodes at the same index are refreshed in place
            // and their children emptied. Otherwise one new node per material is appended.
            if (flashAnswer) {
                FirstNode firstNode = (FirstNode) baseNodeList.get(i);
                firstNode.setImg(personalChapterDateBean.getMaterialCoverPath());
                firstNode.setId(personalChapterDateBean.getId());
                firstNode.setChildNode(new ArrayList<>());
                firstNode.setTitle(personalChapterDateBean.getMaterialName());
            } else {
                FirstNode firstNode = new FirstNode(
                        personalChapterDateBean.getId(),
                        new ArrayList<>(),
                        personalChapterDateBean.getMaterialName()
                );
                firstNode.setImg(personalChapterDateBean.getMaterialCoverPath());
                firstNode.setUpdateTime(personalChapterDateBean.getUpdateTime());
                baseNodeList.add(firstNode);
            }
        }
        nodeTreeAdapter.setList(baseNodeList);
        // The flag is cleared after every load, so an in-place refresh applies to one response
        // only.
        flashAnswer = false;
        loading.smartDismiss();
    }

    @Override
    public void onGetChapterMaterialFailed(String message) {
        binding.srlIndex.finishRefresh();
        binding.srlIndex.finishLoadMore();
        loading.smartDismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetChapterByMaterialSuccess(List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> pageData, int position) {
        if (pageData != null) {
            List<SecondNode> secondNodeList = new ArrayList<>();
            for (int i = 0; i < pageData.size(); i++) {
                SecondNode secondNode = new SecondNode(
                        pageData.get(i).getKnowledgeId(),
                        null,
                        pageData.get(i).getKnowledgeName(),
                        position
                );
                // Every knowledge point needs login except those under the material at position 0
                // of the first major. For example, position 2, or any position while
                // majorCheckedId is 1, needs login.
                secondNode.needLogin(position > 0 || this.majorCheckedId > 0);
                secondNode.setCompletionRate(pageData.get(i).getCompletionRate());
                secondNode.setRightRate(pageData.get(i).getRightRate());
                // Counts are set only when present, so a null count leaves SecondNode's own value.
                if (pageData.get(i).getCompletionCount() != null) {
                    secondNode.setCompletionCount(pageData.get(i).getCompletionCount());
                }
                if (pageData.get(i).getRightCount() != null) {
                    secondNode.setRightCount(pageData.get(i).getRightCount());
                }
                secondNode.setLastScore(pageData.get(i).getLastScore());
                secondNode.setPersonalChapterData(pageData.get(i));
                secondNodeList.add(secondNode);
            }
            try {
                // The node stored by sendGetChapterByMaterial for this request's position.
                FirstNode targetNode = pendingFirstNodes.remove(position);
                // If no entry was stored for this position, the most recently selected node is
                // used instead. Any exception while replacing the children is logged.
                nodeTreeAdapter.nodeReplaceChildData(targetNode != null ? targetNode : selectFirstNode, secondNodeList);
            } catch (Exception e) {
                Log.e("PaperOrientationList", "attach knowledge points failed", e);
            }
            flashAnswer = false;
        }
    }

    @Override
    public void onGetChapterByMaterialFailed(String message) {
    }

    @Override
    public void onGetChapterListFailed(String message) {
    }

    /**
     * Shows the right arrow only while the major row is wider than its container, and the left
     * arrow only once the row has scrolled away from its start.
     */
    private void vifHorizontalScroll() {
        // 监听视图树变化以检测宽度变化
        binding.horizontalScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View childView = binding.horizontalScroll.getChildAt(0);
                if (childView.getMeasuredWidth() > binding.horizontalScroll.getMeasuredWidth()) {
                    // 子视图宽度大于容器宽度
                    if (rowScrollShow) {
                        binding.rowIv.setVisibility(View.VISIBLE);
                        rowIsShow = true;
                    }
                } else {
                    // 子视图宽度小于或等于容器宽度
                    binding.rowIv.setVisibility(View.GONE);
                    rowIsShow = false;
                }
            }
        });

        // 监听滚动变化
        binding.horizontalScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollX = binding.horizontalScroll.getScrollX();
                boolean isLockHorizontal = isHorizontalScrollViewScrolledToEnd(binding.horizontalScroll);
                if (scrollX > 0) {
                    binding.rowIvLeft.setVisibility(View.VISIBLE);
                } else {
                    binding.rowIvLeft.setVisibility(View.GONE);
                }
                // At the end, the right arrow becomes invisible and layout passes stop showing it.
                // Scrolling back shows it again, but only if the row overflows.
                if (isLockHorizontal) {
                    binding.rowIv.setVisibility(View.INVISIBLE);
                    rowScrollShow = false;
                } else {
                    if (rowIsShow) {
                        binding.rowIv.setVisibility(View.VISIBLE);
                        rowScrollShow = true;
                    }
                }
            }
        });
    }

    /**
     * Treats the row as at its end within a margin of one-twentieth of the viewport width. With a
     * 1000 px viewport and 1800 px of content the margin is 50 px, so any scrollX of 750 or more
     * counts as the end.
     */
    private boolean isHorizontalScrollViewScrolledToEnd(HorizontalScrollView scrollView) {
        boolean isScrolledToEnd = false;
        View contentView = scrollView.getChildAt(0);
        // With no child, the row is never reported as at its end.
        if (contentView != null) {
            int scrollX = scrollView.getScrollX();
            int viewportWidth = scrollView.getWidth();
            int rightBorder = viewportWidth / 20;
            // 判断是否达到右侧
            if (scrollX + scrollView.getWidth() >= contentView.getWidth() - rightBorder) {
                isScrolledToEnd = true;
            }
        }
        return isScrolledToEnd;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // Matches the message that PaperOrientationActivity posts from onDestroy. The null check
        // keeps events without a message from throwing.
        if (eventData.getMsg() != null && eventData.getMsg().equals("FLASH_ORIENTATION")) {
            loading.show();
            onRefreshData();
        }
    }
}
