/*
 * Lists the student's classes and opens ClassDetailActivity for the tapped one. onCreate sets up
 * the list, asks the presenter for classes with the argument "0", and logs access to the "我的班级"
 * module. The success callback replaces the adapter's data. The failure callback does nothing, so
 * the list keeps whatever it last showed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.ClassListAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassListContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ClassListPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.ClassVO;

import java.util.List;

/**
 * 我的班级  -  班级列表
 */
public class ClassListActivity extends BaseActivity<ClassListPresenter> implements ClassListContract.View {

    private ActivityClassListBinding binding;

    private ClassListAdapter adapter;

    @Override
    protected ClassListPresenter createPresenter() {
        return new ClassListPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("班级列表");

        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        // Runs before the request so the adapter exists when getCoursePlanStudyClassOnSuccess
        // calls setList.
        initRecycler();
        mPresenter.getCoursePlanStudyClass("0");

        mPresenter.moduleAccessLog(getBaseContext(), "我的班级");
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new ClassListAdapter(R.layout.adapter_class_list_item);
        binding.recycler.setAdapter(adapter);
        // Shown while the adapter holds no data, both before the first response and after an empty
        // one.
        adapter.setEmptyView(R.layout.empty_data_layout);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is used, not the callback parameter; position indexes
                // its data, so the tapped row's ClassVO supplies the id and name.
                String id = ClassListActivity.this.adapter.getData().get(position).getId();
                String name = ClassListActivity.this.adapter.getData().get(position).getName();
                Intent intent = new Intent(ClassListActivity.this.activity, ClassDetailActivity.class);
                // The "classId" and "title" keys match what the class detail screens in this
                // package read from their intent.
                intent.putExtra("classId", id);
                intent.putExtra("title", name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getCoursePlanStudyClassOnSuccess(List<ClassVO> list) {
        // setList replaces the whole list; an empty list brings the empty view back.
        adapter.setList(list);
    }

    @Override
    public void getCoursePlanStudyClassFailure(String message) {

    }
}
