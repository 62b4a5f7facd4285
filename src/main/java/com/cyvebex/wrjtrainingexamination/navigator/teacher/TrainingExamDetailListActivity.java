/*
 * Lists one user's exam records, taking everything from the launching intent. The title comes from
 * the userName extra, the records are parsed with Gson from the json extra into an ExamResultVO,
 * and passScore is handed to the adapter. No presenter is used.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityExamDetailListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ExamDetailListAdapter;
import com.google.gson.Gson;

import java.util.List;

public class TrainingExamDetailListActivity extends BaseActivity {

    private ActivityExamDetailListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamDetailListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView)findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("userName"));
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        initRecycler();
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        String passScore = getIntent().getStringExtra("passScore");
        // passScore stays a raw string from the intent and may be null if the extra is missing.
        ExamDetailListAdapter adapter = new ExamDetailListAdapter(R.layout.adapter_exam_detail_list, passScore);

        String result = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        // The whole record list travels inside the intent as JSON, so this page makes no request.
        ExamResultVO examResultVO = gson.fromJson(result, ExamResultVO.class);

        List<ExamResultVO.ExamRecord> examRecordList = examResultVO.getExamRecordList();

        binding.recycler.setAdapter(adapter);
        // The empty view is set before the list, so an empty record list shows the placeholder
        // layout.
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setList(examRecordList);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this page only renders intent data and issues no requests.
        return null;
    }
}
