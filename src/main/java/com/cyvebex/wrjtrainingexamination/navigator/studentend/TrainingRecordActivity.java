/*
 * Shows a user's flight practice records, in a student or teacher variant chosen by the "activity"
 * intent extra. Students get paged results from flMobileIndex, with pull-to-refresh resetting to
 * page 1 and load-more appending further pages. Teachers get a single unpaged list from
 * pracRecordByTeacher. The presenter answers through the View callbacks below, which fill the
 * FlyRecordAdapter lists and close the refresh layout's indicators. A record's look button opens a
 * replay screen, and a monitor lookup fills a bottom popup whose channel items open
 * RecordViewerActivity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.RecordVoiceCommentsVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTrainingRecordBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.RecordMonitorAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.TrainingRecordContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.TrainingRecordPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordViewerActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter.FlyRecordAdapter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.BottomNodeListPopupView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  练习记录，包含考试记录
 */

public class TrainingRecordActivity extends BaseActivity<TrainingRecordPresenter> implements View.OnClickListener, TrainingRecordContract.View {
    private ActivityTrainingRecordBinding binding;
    /**
     * Created in initFragment; their order in fragmentList decides which tab label from
     * tabNameList each fragment gets.
     */
    private TrainingFlyExamFragment practiceFragment;
    private TrainingFlyExamFragment examFragment;
    private List<Fragment> fragmentList;
    private List<String> tabNameList;
    private FlyRecordAdapter examRecordAdapter;//考试记录
    private FlyRecordAdapter trainingRecordAdapter;//训练记录
    /**
     * Page number passed to mobileIndex in finishFlightRecordOnSuccess; nothing in this class
     * changes it.
     */
    private int ExamPageNo = 1;
    /**
     * Only read in pracRecordByTeacherOnSuccess and never reassigned here, so teacher results
     * always replace the list rather than append.
     */
    private int practicePageNo = 1;
    /**
     * Student paging cursor shared by the refresh, load-more and result callbacks: reset to 1 on
     * refresh, incremented on load-more, rolled back when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * Type sent to flMobileIndex for students; for teachers it chooses which adapter
     * pracRecordByTeacherOnSuccess fills (1 means the training adapter).
     */
    private int practiceType;
    private String userRoleType;//stu--学生
    private LoadingPopupView loadingPopupView;

    @Override
    protected TrainingRecordPresenter createPresenter() {
        return new TrainingRecordPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title = findViewById(R.id.title_tv);
        title.setText("飞行记录");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // Touch-outside and back-press dismissal are off, so the dialog stays up until a presenter
        // callback calls smartDismiss.
        loadingPopupView= new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();            //创建加载框

        // Read before the adapters are built because both receive it through setActivityType, and
        // isStudentRole depends on it.
        userRoleType = getIntent().getStringExtra("activity");

        // Defaults to 1 when the caller sends no practiceType extra.
        practiceType = getIntent().getIntExtra("practiceType", 1);
        binding.practiceBtn.setOnClickListener(this);
        binding.examinationBtn.setOnClickListener(this);
        // initFragment must run before initTabVP, which hands fragmentList to the pager and reads
        // tabNameList for the labels.
        initFragment();
        initRefresh();//刷新view
        initTrainingRecycler();
        initExamAdapter();//考试 view
        initTabVP();
        // First load: students request page 1 of their records, teachers the single teacher list.
        if (isStudentRole()) {
            UMengUtils.onEvent(getApplicationContext(), "flightRecord_student_practicalExercise", UMengParams.roleTypeForStu());
            mPresenter.flMobileIndex(practiceType, pageNo);
        } else {
            mPresenter.pracRecordByTeacher(1);
        }
        mPresenter.moduleAccessLog(getBaseContext(),"飞行记录");
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        practiceFragment = new TrainingFlyExamFragment(this, 2);
        fragmentList.add(practiceFragment);
        examFragment = new TrainingFlyExamFragment(this, 1);
        fragmentList.add(examFragment);
        tabNameList = new ArrayList<>();
        tabNameList.add("练习模式");
        tabNameList.add("模拟考试模式");
    }

    private void initTabVP() {
        ShopFragmentAdapter adapter = new ShopFragmentAdapter(fragmentList, this);
        binding.paperViewpager.setAdapter(adapter);
        // A limit of 2 keeps both tab fragments alive when switching.
        binding.paperViewpager.setOffscreenPageLimit(2);
        // Swiping between pages is disabled, so only tapping a tab changes the page.
        binding.paperViewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isStudentRole()) {
                    UMengUtils.onEvent(getApplicationContext(), "flightRecord_student_practicalExercise", UMengParams.roleTypeForStu());
                    // Back to page 1 so flMobileIndexOnSuccess replaces the list instead of
                    // appending to it.
                    pageNo = 1;
                    mPresenter.flMobileIndex(practiceType, pageNo);
                } else {
                    mPresenter.pracRecordByTeacher(1);
                }

            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For students, load-more requests the next page through flMobileIndex. pageNo is
                // advanced before the request.
                if (!isStudentRole()) {
                    // The teacher list has no paging, so the load-more indicator is closed
                    // straight away.
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: with pages 1 and 2 shown, pageNo becomes 3; if that request fails,
                // flMobileIndexFailure returns it to 2.
                pageNo++;
                mPresenter.flMobileIndex(practiceType, pageNo);
            }
        });
    }

    private void initExamAdapter() {
        // Second adapter, filled only by pracRecordByTeacherOnSuccess when practiceType is not 1.
        examRecordAdapter = new FlyRecordAdapter(R.layout.adapter_fly_record, 2);
        examRecordAdapter.setActivityType(userRoleType);
        examRecordAdapter.addChildClickViewIds(R.id.look_btn);
        examRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull
                            BaseQuickAdapter<?, ?> adapter, @NonNull
                            View view, int position) {
                if (view.getId() == R.id.look_btn) {

                    // Passing type "2" sends toRecordReplay down its RecordReplayActivity branch.
                    toRecordReplay(examRecordAdapter.getData().get(position).getId(), "2", 1);
                }
            }
        });

    }

    private void initTrainingRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        trainingRecordAdapter = new FlyRecordAdapter(R.layout.adapter_fly_record, 1);
        trainingRecordAdapter.setActivityType(userRoleType);
        binding.recycler.setAdapter(trainingRecordAdapter);
        // Shown by the adapter whenever its list is empty.
        trainingRecordAdapter.setEmptyView(R.layout.empty_data_layout);
        // The screen opens with the practice button highlighted, matching the state the practice
        // click sets.
        binding.practiceBtn.setTextColor(this.getResources().getColor(R.color.blue_text));
        binding.examinationBtn.setTextColor(this.getResources().getColor(R.color.gary_666666));
    }

    private void toRecordReplay(String id, String type, int fromPage) {
        // Type "1" asks the presenter for monitoring devices and shows the blocking loader until
        // onRecordMonitorSuccess or onRecordMonitorFailure dismisses it. Any other type opens the
        // replay screen directly.
        if ("1".equals(type)) {
            loadingPopupView.show();
            mPresenter.getRecordMonitor(id);
        } else {
            Intent intent = new Intent(this, RecordReplayActivity.class);
            intent.putExtra("recordId", id);
            intent.putExtra("practiceType", 2);
            intent.putExtra("configId","");
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // The practice button only restyles the two buttons and reveals the tab bar holding the
        // two fragments; it sends no request.
        if (view.getId() == R.id.practice_btn) {
            binding.practiceBtn.setBackground(this.getResources().getDrawable(R.drawable.layout_radius_bg_white));
            binding.practiceBtn.setTextColor(this.getResources().getColor(R.color.blue_text));
            binding.examinationBtn.setBackground(null);
            binding.examinationBtn.setTextColor(this.getResources().getColor(R.color.gary_666666));
            binding.tabLl.setVisibility(View.VISIBLE);


        } else if (view.getId() == R.id.examination_btn) {
            binding.examinationBtn.setBackground(this.getResources().getDrawable(R.drawable.layout_radius_bg_white));
            binding.examinationBtn.setTextColor(this.getResources().getColor(R.color.blue_text));
            binding.practiceBtn.setBackground(null);
            binding.practiceBtn.setTextColor(this.getResources().getColor(R.color.gary_666666));
            binding.tabLl.setVisibility(View.GONE);
            // The examination view hides the tab bar and reuses the training adapter in the main
            // list.
            binding.recycler.setAdapter(trainingRecordAdapter);
            if (isStudentRole()) {
                UMengUtils.onEvent(getApplicationContext(), "flightRecord_student_practicalExercise", UMengParams.roleTypeForStu());
                practiceType = 1;
                // pageNo is not reset here, so if it is above 1 the response is appended rather
                // than replacing the list.
                mPresenter.flMobileIndex(practiceType, pageNo);
            } else {
                mPresenter.pracRecordByTeacher(1);
            }


        }
    }

    @Override
    public void pracRecordByTeacherOnSuccess(List<PracRecordVO> record) {
        // The adapter is picked by the current practiceType, so that field must be set before the
        // request returns.
        if (practicePageNo == 1) {
            if (practiceType == 1) {
                trainingRecordAdapter.setList(record);
            } else {
                examRecordAdapter.setList(record);
            }
        }
        // Only the refresh indicator is closed, because teacher mode never starts a load-more.
        binding.smartRef.finishRefresh();
    }

    @Override
    public void commentAddOnSuccess(Object result) {

    }

    @Override
    public void commentAddFailure(String s) {
        ToastUtils.showShort(s);
        // Also dismisses the loader in case it was shown for this request.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void flMobileIndexOnSuccess(BaseResultDTO<List<PracRecordVO>> paginationVO) {
        // Page 1 replaces the list; any later page appends its records to the end.
        if (pageNo == 1) {
            trainingRecordAdapter.setList(paginationVO.getRecords());
        } else {
            trainingRecordAdapter.addData(paginationVO.getRecords());

        }
        // Both indicators are closed because this result can answer either a refresh or a
        // load-more.
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void flMobileIndexFailure(String s) {
        ToastUtils.showShort(s);
        loadingPopupView.smartDismiss();
        // The page is rolled back only for a failed load-more, so the next load-more asks for the
        // same page again.
        if (binding.smartRef.isLoading() && pageNo > 1) {
            pageNo--;
        }
        // Passing false marks the refresh or load-more as failed rather than successful.
        binding.smartRef.finishRefresh(false);
        binding.smartRef.finishLoadMore(false);
    }

    @Override
    public void ExFlMobileIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> paginationVO) {

    }

    @Override
    public void ExFlMobileIndexFailure(String s) {

    }

    @Override
    public void finishFlightRecordOnSuccess(int position) {
            // Students reload either through ExFlMobileIndex (position 1) or the paged list;
            // teachers reload through mobileIndex with ExamPageNo.
            if (isStudentRole()) {
                if (position == 1) {
                    mPresenter.ExFlMobileIndex(practiceType);
                }else {
                    mPresenter.flMobileIndex(practiceType, pageNo);
                }
            } else {
                mPresenter.mobileIndex(ExamPageNo, 1);
            }
            // Other screens subscribed to EventBus are told through this message string; the
            // string must match what they compare against.
            EventData eventData=new EventData();
            eventData.setMsg("TrainingRecordActivity_closeActivity");
            EventBus.getDefault().post(eventData);

    }

    @Override
    public void finishFlightRecordFailure(String s) {
        ToastUtils.showShort(s);

    }
    @Override
    public void finishOnSuccess(Object result) {
        EventData eventData=new EventData();
        eventData.setMsg("TrainingRecordActivity_finish");
       EventBus.getDefault().post(eventData);
        if (isStudentRole()) {
            // Unlike the other student reloads, the practice type comes from DictUtils instead of
            // the practiceType field, using the current pageNo.
            mPresenter.flMobileIndex(DictUtils.getDictValue(200050, "实操练习"), pageNo);
        } else {
            mPresenter.pracRecordByTeacher(1);
        }
    }

    @Override
    public void finishFailure(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void commentListOnSuccess(CommentVO vo) {
        // Kept for audioToText, which indexes into this object's voice comment list.
        commentVO = vo;
    }

    @Override
    public void commentListFailure(String s) {

    }

    private CommentVO commentVO;

    public void audioToText(int position) {
        // Precondition: commentListOnSuccess must already have stored commentVO, and position must
        // lie within its voice comment list.
        RecordVoiceCommentsVO recordVoiceCommentsVO = commentVO.getRecordVoiceComments().get(position);
        // The stored voice URL is made absolute by prefixing the file host, and position is passed
        // through so the result callback can tell which comment it belongs to.
        mPresenter.audioToText(recordVoiceCommentsVO.getId(), HttpHostConfig.HOST_FILE + recordVoiceCommentsVO.getVoiceUrl(), position);
    }

    @Override
    public void upLoadSuccess(Object result, int position) {
    }

    @Override
    public void upLoadFailure(String s) {

    }

    @Override
    public void audioToTextOnSuccess(String text, int position) {
    }

    @Override
    public void audioToTextFailure(String s) {

    }

    @Override
    public void mobileIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> paginationVO) {

    }

    @Override
    public void mobileIndexFailure(String s) {

    }

    @Override
    public void pracRecordByTeacherFailure(String s) {
        // The teacher list has no paging and no rollback, so a failure only closes the refresh
        // indicator, without a toast.
        binding.smartRef.finishRefresh(false);
    }

    /**
     * The popup, its content view and its adapter are built on the first monitor result and reused
     * for later ones.
     */
    private BasePopupView recordMonitorPopup = null;
    private BottomNodeListPopupView nodeListPopupView = null;
    private RecordMonitorAdapter recordMonitorAdapter = null;

    @Override
    public void onRecordMonitorSuccess(List<? extends BaseNode> data) {
        // An empty device list is shown to the user as a failure with a fixed message instead of
        // an empty popup.
        if (CollectionUtils.isEmpty(data)) {
            onRecordMonitorFailure("该次练习没有监控设备");
        } else {
            showRecordMonitorDialog(data);
        }
        // Runs on both branches so the loader shown by toRecordReplay is always dismissed.
        loadingPopupView.smartDismiss();
    }

    private void showRecordMonitorDialog(List<? extends BaseNode> data) {
        if (recordMonitorPopup == null) {
            // Built only the first time; getNodeListAdapter creates the adapter and loads it with
            // the list from that first call.
            nodeListPopupView = new BottomNodeListPopupView(TrainingRecordActivity.this, 0) {
                @Override
                protected CharSequence title() {
                    return "选择监控设备";
                }

                @Override
                protected RecordMonitorAdapter getNodeListAdapter() {
                    recordMonitorAdapter = initRecordMonitorAdapter();
                    recordMonitorAdapter.setNewInstance((List<BaseNode>) data);
                    return recordMonitorAdapter;
                }
            };
            recordMonitorPopup = new XPopup.Builder(TrainingRecordActivity.this)
                    .asCustom(nodeListPopupView);
        }
        // On later calls the adapter already exists, so it is given the new list before the popup
        // is shown again.
        if (recordMonitorAdapter != null) {
            recordMonitorAdapter.setNewInstance((List<BaseNode>) data);
        }
        recordMonitorPopup.show();
    }

    private RecordMonitorAdapter initRecordMonitorAdapter() {
        RecordMonitorAdapter recordMonitorAdapter = new RecordMonitorAdapter();

        // Item clicks either expand or collapse a group node, or open the playback for a channel
        // node.
        recordMonitorAdapter.setOnItemClickListener((baseAdapter, view, pos) -> {
            BaseNode data = recordMonitorAdapter.getItem(pos);
            if (data instanceof BaseExpandNode) {
                // 展开时把弹窗拉到完全打开
                if (nodeListPopupView != null && !((BaseExpandNode) data).isExpanded()) {
                    // Posted to the decor view so the drag layout opens after the current click
                    // has been handled.
                    getWindow().getDecorView().post(() -> nodeListPopupView.getSmartDragLayout().open());
                }
                // The true flags request animation and notification, and the payload lets the
                // adapter rebind the row partially rather than in full.
                recordMonitorAdapter.expandOrCollapse(pos, true, true, Integer.valueOf(RecordMonitorAdapter.EXPAND_COLLAPSE_PAYLOAD));
            } else if (data instanceof DevicesMonitorEntry.Channel) {

                // The analytics role comes from the cached login role type, not from userRoleType.
                Map<String, String> map = AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE") == ConstUser.LOGIN_ROSE_STU
                        ? UMengParams.roleTypeForStu() : UMengParams.roleTypeForTeacher();
                UMengUtils.onEvent(getApplicationContext(),
                        "flightRecord_monitoringScreen", map);

                DevicesMonitorEntry.Channel item = (DevicesMonitorEntry.Channel) data;
                // A channel without a playback URL gets a toast and leaves the popup open.
                if (StringUtils.isEmpty(item.playbackUrl())) {
                    ToastUtils.showShort("该通道没有回放画面！");
                    return;
                }
                // Inside the lambda, this is the activity, and the Channel is passed whole as an
                // intent extra.
                Intent intent = new Intent(this, RecordViewerActivity.class);
                intent.putExtra("channel", item);
                startActivity(intent);

                // The popup is closed only after the viewer has been started for a channel that
                // has a playback URL.
                if (recordMonitorPopup != null) {
                    recordMonitorPopup.dismiss();
                }
            }
        });
        return recordMonitorAdapter;
    }


    @Override
    public void onRecordMonitorFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * 是否是学生角色
     */
    private boolean isStudentRole() {
        // Null, empty or any value other than "stu" counts as teacher, so every role branch falls
        // to the teacher side when the extra is missing.
        return !StringUtils.isEmpty(userRoleType) && userRoleType.equals("stu");
    }
}
