/*
 * Shows one class's course schedule and a menu of module buttons. Which buttons appear is decided
 * by a list fetched from the server. The class id and title arrive as intent extras. Both requests
 * run in every onResume, so the screen refreshes after returning from a module page.
 * Pull-to-refresh reloads only the schedule. A module tap logs the access and opens that module's
 * activity with the same title and class id. The loading popup is shown once in onCreate.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ClassDetailPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.DetailDisplayVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ClassTableAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ClassDetailActivity extends BaseActivity<ClassDetailPresenter> implements View.OnClickListener, ClassDetailContract.View {

    private ClassTableAdapter adapter;
    private ActivityClassDetailBinding binding;


    /**
     * Set in onCreate from the "classId" extra, which runs before onResume reads it for both
     * requests.
     */
    private String classId;
    private LoadingPopupView loading;

    @Override
    protected ClassDetailPresenter createPresenter() {
        return new ClassDetailPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        initRecycler();
        initRefresh();
        setViewClick();
        classId = getIntent().getStringExtra("classId");
        // The loading popup cannot be closed by touch or back press; the success and failure
        // callbacks dismiss it.
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // Shown only here. Later onResume calls and refreshes reload data without bringing it
        // back.
        loading.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen.
        mPresenter.getTeacherCoursePlan(classId);
        mPresenter.getStudyClassInfoDisplay(classId);
    }

    private void setViewClick() {
        binding.rxxzBtn.setOnClickListener(this);
        binding.xyszBtn.setOnClickListener(this);
        binding.zlxzBtn.setOnClickListener(this);
        binding.erCodeBtn.setOnClickListener(this);
        binding.roomBtn.setOnClickListener(this);
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Rows are laid out by adapter_class_table. The adapter receives the activity, not the
        // base context.
        adapter = new ClassTableAdapter(R.layout.adapter_class_table, activity);
        binding.recycler.setAdapter(adapter);
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getTeacherCoursePlan(classId);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once and no request is made, so the schedule has no
                // further pages.
                binding.smartRef.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each button picks a target activity and logs its Chinese module name before the shared
        // extras are added below.
        if (v.getId() == R.id.rxxz_btn) {
            intent = new Intent(activity, ClassNoticeActivity.class);
            mPresenter.moduleAccessLog(getBaseContext(), "入学须知");
        } else if (v.getId() == R.id.room_btn) {
            intent = new Intent(activity, ClassRoomActivity.class);
            mPresenter.moduleAccessLog(getBaseContext(), "住宿安排");
        } else if (v.getId() == R.id.xysz_btn) {
            intent = new Intent(activity, ClassTipsActivity.class);
            mPresenter.moduleAccessLog(getBaseContext(), "学员守则");
        } else if (v.getId() == R.id.zlxz_btn) {
            intent = new Intent(activity, ClassDownloadActivity.class);
            mPresenter.moduleAccessLog(getBaseContext(), "资料下载");
        } else if (v.getId() == R.id.er_code_btn) {
            intent = new Intent(activity, ClassErCodeActivity.class);
            mPresenter.moduleAccessLog(getBaseContext(), "班级群");
        }
        // The title and class id this screen received are passed on, so every module page works on
        // the same class.
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("classId", classId);
        startActivity(intent);
    }


    @Override
    public void getTeacherCoursePlanFailure(String message) {
        // finishRefresh runs on failure too, so the pull-to-refresh header never stays spinning.
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

    @Override
    public void getTeacherCoursePlanOnSuccess(List<DateCourse> data) {
        adapter.setList(data);
        binding.smartRef.finishRefresh();
        // The loading popup is dismissed by whichever request answers first.
        loading.smartDismiss();
    }

    @Override
    public void getStudyClassInfoDisplayFailure(String message) {
        loading.smartDismiss();
    }

    @Override
    public void getStudyClassInfoDisplayOnSuccess(List<DetailDisplayVO> data) {
        // Every button is hidden first. A module missing from a new response therefore disappears
        // even if an earlier onResume showed it.
        binding.rxxzBtn.setVisibility(View.GONE);
        binding.xyszBtn.setVisibility(View.GONE);
        binding.roomBtn.setVisibility(View.GONE);
        binding.zlxzBtn.setVisibility(View.GONE);
        binding.erCodeBtn.setVisibility(View.GONE);
        binding.topMenu.setVisibility(View.INVISIBLE);
        boolean isClose = true;
        for (DetailDisplayVO datum : data) {
            // Column types 3 to 7 each switch on one button. For types 3 and 4 the title also
            // comes from the server.
            if (datum.getColumnType() == 3) {
                binding.rxxzBtn.setVisibility(View.VISIBLE);
                binding.rxxzTitle.setText(datum.getColumnName());
                // Signed overrides read: read and signed shows "已签名", read only shows "已阅读", and
                // unread shows "未阅读" in red whatever the signed flag says.
                if (datum.isHasRead()) {
                    binding.rxIsRead.setText("已阅读");
                    binding.rxIsRead.setTextColor(getResources().getColor(R.color.green_04C482));
                    if(datum.isHasSigned()){
                        binding.rxIsRead.setText("已签名");
                        binding.rxIsRead.setTextColor(getResources().getColor(R.color.green_04C482));
                    }
                } else {
                    binding.rxIsRead.setText("未阅读");
                    binding.rxIsRead.setTextColor(getResources().getColor(R.color.red_EB5336));
                }
            } else if (datum.getColumnType() == 4) {
                binding.xyszBtn.setVisibility(View.VISIBLE);
                binding.xyszTitle.setText(datum.getColumnName());
                if (datum.isHasRead()) {
                    binding.rxszIsRead.setText("已阅读");
                    binding.rxszIsRead.setTextColor(getResources().getColor(R.color.green_04C482));
                    if(datum.isHasSigned()){
                        binding.rxszIsRead.setText("已签名");
                        binding.rxszIsRead.setTextColor(getResources().getColor(R.color.green_04C482));
                    }
                } else {
                    binding.rxszIsRead.setText("未阅读");
                    binding.rxszIsRead.setTextColor(getResources().getColor(R.color.red_EB5336));
                }
            } else if (datum.getColumnType() == 5) {
                binding.roomBtn.setVisibility(View.VISIBLE);
            } else if (datum.getColumnType() == 6) {
                binding.zlxzBtn.setVisibility(View.VISIBLE);
            } else if (datum.getColumnType() == 7) {
                binding.erCodeBtn.setVisibility(View.VISIBLE);
            }
            // This runs for every item, even one whose type matches no button. Any non-empty list
            // keeps the menu, while an empty list removes it.
            isClose = false;
        }

        if (isClose) {
            binding.topMenu.setVisibility(View.GONE);
        } else {
            binding.topMenu.setVisibility(View.VISIBLE);
        }

        loading.smartDismiss();
    }
}
