/*
 * Shows one trainee's score details for a single exam as a list. onCreate sets the title from the
 * "title" intent extra and wires the back button. It then parses the "json" extra with Gson into
 * an ExamRecordDetailVO and hands it to initAdapter, which fills the RecyclerView from its
 * sub-list. The view binding must be inflated and set as content before initAdapter runs, because
 * initAdapter reads binding.recycler.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailSubList;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityExamRecordsPeopleDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ExamRecordsPeopleDetailAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamRecordsDetailPeopleContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ExamRecordsDetailPeoplePresenter;
import com.google.gson.Gson;

import java.util.List;

/**
 * 考试记录试卷详情（单个学员单次考试的成绩详情列表）
 *
 */
public class ExamRecordsDetailPeopleActivity extends BaseActivity<ExamRecordsDetailPeoplePresenter> implements ExamRecordsDetailPeopleContract.View {

    private ExamRecordsPeopleDetailAdapter adapter;
    private ActivityExamRecordsPeopleDetailBinding binding;

    @Override
    protected ExamRecordsDetailPeoplePresenter createPresenter() {
        return new ExamRecordsDetailPeoplePresenter(this);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamRecordsPeopleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });
        // The caller is expected to pass the whole record serialized as JSON under "json"; only
        // its sub-list is displayed here.
        String json = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        ExamRecordDetailVO subJobExamPerManAppVO = gson.fromJson(json, ExamRecordDetailVO.class);
        initAdapter(subJobExamPerManAppVO);
    }

    /**
     * Builds the list adapter with the per-row layout, attaches it to a vertical
     * LinearLayoutManager, and fills it with the record's sub-list.
     */
    private void initAdapter(ExamRecordDetailVO detailVO) {
        adapter = new ExamRecordsPeopleDetailAdapter(R.layout.adapter_exam_records_people_detail);
        binding.recycler.setLayoutManager(new LinearLayoutManager(ExamRecordsDetailPeopleActivity.this));
        binding.recycler.setAdapter(adapter);
        // The empty layout is registered before setList, so a record with no sub-items shows the
        // empty-data screen instead of a blank list.
        adapter.setEmptyView(R.layout.empty_data_layout);
        List<ExamRecordDetailSubList> allList = detailVO.getSubList();
        adapter.setList(allList);
    }
}
