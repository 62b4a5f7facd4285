/*
 * Shows one student's comments as a paged list with pull-to-refresh, and lets the teacher add,
 * edit or delete them. The class id, training record id, user id and name arrive as intent extras.
 * They are reused for every list request and passed on to CurriculumAddCommentActivity. pageNo is
 * shared by the refresh, load-more, delete and event handlers: page 1 replaces the list and later
 * pages are appended. A successful delete or a FLASH_COMMENT event on the EventBus reloads the
 * list from page 1.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentCurriculumCommentBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.InstructorCommentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumCommentContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.CurriculumCommentPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点评
 */
public class CurriculumCommentActivity extends BaseActivity<CurriculumCommentPresenter> implements CurriculumCommentContract.View {

    private FragmentCurriculumCommentBinding binding;
    private String classId;
    private String studentTrainingId;
    private InstructorCommentAdapter adapter;
    /**
     * Holds the page requested last. classIndexSuccess uses it to decide between replacing and
     * appending, and classIndexFailure steps it back.
     */
    private int pageNo = 1;
    private LoadingPopupView loading;
    private String date;
    private String field;
    private String order;
    private String userId;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentCurriculumCommentBinding.inflate(getLayoutInflater());
        // The popup ignores touches outside it and the back key, so only the smartDismiss calls in
        // the result callbacks close it.
        loading = new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // onMessageEvent depends on this registration to receive the FLASH_COMMENT reload event.
        registerEventBus();

        initRefresh();
        initRecycler();
        addComment();
        date = DateUtils.getNowDate("yyyy-MM-dd");

        classId=getIntent().getStringExtra("classId");
        studentTrainingId=getIntent().getStringExtra("studentTrainingId");
        userId=getIntent().getStringExtra("userId");

        // viewStatus 1 makes the screen read-only: the add button is hidden and the title names
        // whose comments these are. Any other value, including a missing extra (0), keeps adding
        // enabled.
        if (getIntent().getIntExtra("viewStatus",0)==1){
            binding.add.setVisibility(View.GONE);
            TextView titleTv = findViewById(R.id.title_tv);
            titleTv.setText("学员"+getIntent().getStringExtra("userName")+"的点评");
        }else {
            TextView titleTv = findViewById(R.id.title_tv);
            titleTv.setText("点评" + getIntent().getStringExtra("userName"));
        }
        // The first page is requested without showing the loading popup.
        mPresenter.classIndex(classId,studentTrainingId,pageNo);
    }

    /**
     * The add screen gets the same identifiers as the list, but no comment id or text, unlike the
     * edit action below.
     */
    private void addComment(){
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, CurriculumAddCommentActivity.class);
                intent.putExtra("classId",classId);
                intent.putExtra("userId",userId);
                intent.putExtra("studentTrainingId",studentTrainingId);
                intent.putExtra("userName",getIntent().getStringExtra("userName"));
                startActivity(intent);
            }
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter= new InstructorCommentAdapter(R.layout.adapter_instructor_comment,true);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        //注册点击事件
        adapter.addChildClickViewIds(R.id.delete_btn,R.id.sub_mit_2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's own data, so the row object is the tapped item.
                JSONObject object = CurriculumCommentActivity.this.adapter.getData().get(position);
                if (view.getId()==R.id.delete_btn) {//删除
                    String id = object.getString("id");
                    if (view.getId()==R.id.delete_btn) {

                        // The delete request is sent only when the user confirms; cancel does
                        // nothing.
                        GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(activity, "温馨提示", "确定要删除点评吗？", true);
                        new XPopup.Builder(activity).dismissOnTouchOutside(false)
                                .asCustom(gljkTipsPopup)
                                .show();
                        gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                            @Override
                            public void submit() {
                                // On success the popup stays up through the reload that follows,
                                // and closes when that reload reports back.
                                loading.show();
                                mPresenter.classStudentCommentDelete(id);
                            }

                            @Override
                            public void cancel() {

                            }
                        });

                    }



                }
                // Editing opens the same screen as adding, with the row's comment text and id
                // added to the extras.
                if (view.getId()==R.id.sub_mit_2) {//编辑
                    Intent intent=new Intent(activity, CurriculumAddCommentActivity.class);
                    intent.putExtra("classId",classId);
                    intent.putExtra("studentTrainingId",studentTrainingId);
                    intent.putExtra("userName",getIntent().getStringExtra("userName"));
                    intent.putExtra("userId",userId);
                    intent.putExtra("comment",object.getString("comment"));
                    intent.putExtra("id",object.getString("id"));
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(activity));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(activity));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so classIndexSuccess replaces the whole list.
                pageNo = 1;
                mPresenter.classIndex(classId,studentTrainingId,pageNo);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request, and classIndexFailure lowers it again if
                // the page fails. The next load-more then asks for the same page: with pages 1 and
                // 2 loaded, a failed page 3 puts pageNo back to 2.
                pageNo++;
                mPresenter.classIndex(classId,studentTrainingId,pageNo);
            }
        });
    }

    @Override
    protected CurriculumCommentPresenter createPresenter() {
        return new CurriculumCommentPresenter(this);
    }

    @Override
    public void classIndexSuccess(List<JSONObject> list) {

        // Page 1 replaces the rows, whether it comes from a refresh, a reload after a delete or an
        // event. Any later page is appended.
        if (pageNo == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // Both indicators are finished because this callback can't tell whether a refresh or a
        // load-more started it.
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

    @Override
    public void classIndexFailure(String error) {
        // Page 1 is never decremented, so pageNo stays at least 1.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

    @Override
    public void classStudentCommentDeleteOnSuccess() {
        ToastUtils.showShort("删除成功");
        // The list reloads from page 1 so the deleted row disappears. The loading popup from the
        // delete stays open until classIndexSuccess or classIndexFailure.
        pageNo=1;
        mPresenter.classIndex(classId,studentTrainingId,pageNo);
    }

    @Override
    public void classStudentCommentDeleteonFailure(String e) {
        // A failed delete leaves the list as it was, and the popup closes here.
        ToastUtils.showShort(e);
        loading.smartDismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData messageEvent) {
        // Events with a null message are ignored; only FLASH_COMMENT triggers a reload.
        if (messageEvent.getMsg()!=null) {
            if (messageEvent.getMsg().equals("FLASH_COMMENT")){
                pageNo=1;
                // The popup shown here is dismissed by the result callback of this page-1 request.
                mPresenter.classIndex(classId,studentTrainingId,pageNo);
                loading.show();
            }
        }
    }
}
