/*
 * Shows per-question chapter statistics and, when reopened on itself, the answer records behind
 * one count. The isDetail extra picks the mode: false requests the question list for a material
 * and knowledge point, and true requests the records of one question filtered by resultType.
 * initRecycler uses the same flag to choose the adapter. In list mode, tapping a done, right or
 * wrong count starts a new instance of this activity in detail mode. The presenter replies through
 * the contract callbacks, which fill the adapter and dismiss the loading popup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityChapterStatisticsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.ChapterStatisticsAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.ChapterStatisticsDetailAdapter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ChapterStatisticsActivity extends BaseActivity<ChapterStatisticsPresenter> implements ChapterStatisticsContract.View {


    private LoadingPopupView loadingPopupView;

    private ActivityChapterStatisticsBinding binding;

    /**
     * Raw type because it holds either adapter depending on isDetail; code that needs getData
     * items or setExamData casts to the concrete adapter.
     */
    private BaseQuickAdapter chapterStatisticsAdapter;

    /**
     * Holds this activity so the anonymous click listener can build an Intent with it, since
     * inside the listener this means the listener.
     */
    private ChapterStatisticsActivity app;

    //资料Id
    private String materialId;
    //知识点Id
    private String knowledgeId;
    //标题
    private String title;

    /**
     * Read once in getData; true means this instance shows one question's records rather than the
     * per-question counts.
     */
    private boolean isDetail;


    @Override
    protected ChapterStatisticsPresenter createPresenter() {
        return new ChapterStatisticsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        binding = ActivityChapterStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        loadingPopupView.show();
        // getData must run before initRecycler because it sets isDetail, which initRecycler uses
        // to choose the adapter. The success callbacks fill chapterStatisticsAdapter, which
        // initRecycler assigns.
        getData();
        initRecycler();
    }

    private void getData() {
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = getIntent().getStringExtra("knowledgeName");
        materialId = getIntent().getStringExtra("materialId");
        knowledgeId = getIntent().getStringExtra("knowledgeId");
        isDetail = getIntent().getBooleanExtra("isDetail",false);
        // -1 is both the default when the extra is absent and the value meaning all attempts, so a
        // detail screen opened without this extra requests every record.
        int resultType = getIntent().getIntExtra("resultType",-1);
        String id = getIntent().getStringExtra("id");
        if (isDetail){
            // Detail mode ignores materialId and knowledgeId; the question is identified only by
            // the id extra.
            mPresenter.chapterPersonalRecord(id,resultType);
            ((TextView) findViewById(R.id.title_tv)).setText(title);
        }else{
            mPresenter.chapterPersonalQuestion(materialId,knowledgeId);
            ((TextView) findViewById(R.id.title_tv)).setText(title + "统计");
        }

        loadingPopupView.show();
    }

    private void initRefresh() {
        //设置 Header 为 贝塞尔雷达 样式
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        //设置 Footer 为 球脉冲
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh and load-more only close their indicators; no new request is made, so
        // the rows stay as first loaded.
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartRef.finishRefresh();
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        initRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isDetail){
            chapterStatisticsAdapter = new ChapterStatisticsDetailAdapter(R.layout.adapter_chapter_statistics_detail,activity);
            binding.recyclerView.setAdapter(chapterStatisticsAdapter);
        }else{
            chapterStatisticsAdapter = new ChapterStatisticsAdapter(R.layout.adapter_chapter_statistics, activity);
            binding.recyclerView.setAdapter(chapterStatisticsAdapter);
            chapterStatisticsAdapter.addChildClickViewIds(R.id.completionCount,R.id.rightCount,R.id.errorCount);
            chapterStatisticsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The cast holds because this listener is attached only in the list branch;
                    // position indexes the adapter's current data.
                    ChapterQuestionData.ExamQuestionsListDTO updata = ((ChapterStatisticsAdapter) chapterStatisticsAdapter).getData().get(position);
                    Intent intent = new Intent(app, ChapterStatisticsActivity.class);


                    //-1都做过，1做对的，0做错的
                    Integer resultType = -1;
                    // Each tapped count fixes the filter and title for the detail screen. For
                    // example, tapping the right count of an item whose getRightCount is 5 gives
                    // resultType 1 and title 【做对】5次, while the done count keeps -1 so the
                    // presenter omits the filter.
                    if (view.getId() == R.id.completionCount){
                        intent.putExtra("knowledgeName","【做了】" + updata.getCompletionCount() + "次");
                    }else if (view.getId() == R.id.rightCount){
                        resultType = 1;
                        intent.putExtra("knowledgeName","【做对】" + updata.getRightCount()+"次");
                    }else if (view.getId() == R.id.errorCount){
                        resultType = 0;
                        intent.putExtra("knowledgeName","【做错】" + updata.getErrorCount() + "次");
                    }

                    intent.putExtra("isDetail",true);

                    // The Integer is unboxed into an int extra, which getData reads back with
                    // getIntExtra.
                    intent.putExtra("resultType",resultType);
                    // In the new instance this id becomes the questionId sent by
                    // chapterPersonalRecord.
                    intent.putExtra("id",updata.getId());
                    startActivity(intent);

                }
            });
        }

    }

    @Override
    public void ChapterStatisticsListSuccess(List<ChapterQuestionData.ExamQuestionsListDTO> chapterQuestionData) {
        chapterStatisticsAdapter.setList(chapterQuestionData);
        loadingPopupView.smartDismiss();
        // The empty layout is set only after a response has arrived, so it does not show while the
        // first request is pending.
        chapterStatisticsAdapter.setEmptyView(R.layout.empty_data_layout);
    }

    @Override
    public void DetailSuccess(ChapterQuestionData.ExamQuestionsListDTO chapterQuestionData) {
        ((ChapterStatisticsDetailAdapter)chapterStatisticsAdapter).setExamData(chapterQuestionData);
        // The whole question item goes to the adapter through setExamData, and only its
        // getChapterExerciseRecordList becomes the rows; the cast matches the detail adapter
        // created when isDetail is true.
        chapterStatisticsAdapter.setList(chapterQuestionData.getChapterExerciseRecordList());
        loadingPopupView.smartDismiss();
        chapterStatisticsAdapter.setEmptyView(R.layout.empty_data_layout);
    }

    @Override
    public void ChapterStatisticsListonFailure(String msg) {
        // Only the list request reports failures to this method; msg is the observer's errorMsg.
        ToastUtils.showShort(msg);
        loadingPopupView.smartDismiss();
    }
}
