/*
 * Builds the student analysis screen as one RecyclerView list whose rows come from a chain of
 * requests: overview, then learning trends, then weak chapters. Each step's callback starts the
 * next one whether it succeeded or failed. Rows are therefore appended in a fixed order: overview
 * (type 0), trends (type 3, only if trends loaded), a weak-chapter header (type 1), then one row
 * per weak chapter (type 2). The adapter is created, and the loading popup closed, only when the
 * last step returns. An EventBus message later re-requests trends for a new day range and patches
 * the trends row in place.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AnalysisStudentsVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAnalysisStudentsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.AnalysisAdapter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalysisStudentsActivity extends BaseActivity<AnalysisStudentPresenter> implements AnalysisStudentContract.View{

    private ActivityAnalysisStudentsBinding binding;

    /**
     * Created empty in initRecycler as the first list row and filled later by the overview
     * callback, so it stays in the list even if the overview request fails.
     */
    private AnalysisStudentsVO overView;
    private List<AnalysisStudentsVO> listData;

    private LoadingPopupView loading;
    private AnalysisAdapter adapter;

    /**
     * Day range passed to the trends request; "7" is labelled as the last week and any other value
     * as the last month.
     */
    private String learnTrendDay = "7";
    /**
     * True while a trends request is a refresh triggered by the EventBus message rather than part
     * of the first load. The trends callbacks then update the existing row in place instead of
     * appending rows and starting the weak-chapter request.
     */
    private boolean flashLearnTrendDay = false;


    @Override
    protected AnalysisStudentPresenter createPresenter() {
        return new AnalysisStudentPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAnalysisStudentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerEventBus();

        ((TextView)findViewById(R.id.title_tv)).setText("学情分析");

        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
        });

        // The popup cannot be dismissed by touch or by back, so the user waits until the chain
        // ends.
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asLoading();

        initRecycler();

        // Logged-out users get an adapter with no data that shows the empty layout, and no request
        // is made.
        if(!UserLoginStatusUtils.getInstance().isLogin()){
            adapter = new AnalysisAdapter(null, this);
            binding.recycler.setAdapter(adapter);
            adapter.setEmptyView(R.layout.empty_data_layout);

        }else{
            loading.show();
            // Starts the chain; each callback below triggers the next request.
            mPresenter.overview();
        }

    }

    private void initRecycler(){
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        listData = new ArrayList<>();
        overView = new AnalysisStudentsVO();
        overView.setFieldType(0);
        listData.add(overView);

    }

    @Override
    public void onOverviewSuccess(AnalysisStudentOverviewVO analysisStudentOverviewVO) {

        overView.setAnalysisStudentOverviewVO(analysisStudentOverviewVO);

        // Trends are requested on failure too, so an overview error does not stop the rest of the
        // screen from loading.
        mPresenter.learnTrends(learnTrendDay);
    }

    @Override
    public void onOverviewFailure(String err) {
        ToastUtils.showShort(err);
        mPresenter.learnTrends(learnTrendDay);
    }

    @Override
    public void onWeakChapterSuccess(List<AnalysisStudentWeakChapterVO> analysisStudentWeakChapterVOList) {

        for(int i=0;i<analysisStudentWeakChapterVOList.size();i++){
            AnalysisStudentWeakChapterVO weakChapter = analysisStudentWeakChapterVOList.get(i);
            AnalysisStudentsVO item = new AnalysisStudentsVO();
            item.setFieldType(2);
            item.setAnalysisStudentWeakChapterVO(weakChapter);
            listData.add(item);
        }

        adapter = new AnalysisAdapter(listData, this);
        binding.recycler.setAdapter(adapter);
        loading.smartDismiss();
    }

    @Override
    public void onWeakChapterFailure(String err) {
        ToastUtils.showShort(err);
        adapter = new AnalysisAdapter(listData, this);
        binding.recycler.setAdapter(adapter);
        loading.smartDismiss();
    }

    @Override
    public void onLearnTrendsSuccess(LearnTrendsVO learnTrendsVO) {

        if(flashLearnTrendDay){

            for(AnalysisStudentsVO item:listData){
                // Looks for the row reporting item type 3, which is the trends row added during
                // the first load. It overwrites that row's three series with the new data and
                // tells the adapter to redraw.
                if(item.getItemType()==3){
                    LearnTrendsVO trends = item.getLearnTrendsVO();
                    trends.setQuestionCountList(learnTrendsVO.getQuestionCountList());
                    trends.setRightRateList(learnTrendsVO.getRightRateList());
                    trends.setStudyTimeList(learnTrendsVO.getStudyTimeList());

                    adapter.notifyDataSetChanged();
                    flashLearnTrendDay = false;
                    break;
                }
            }

        }else{

            AnalysisStudentsVO trendsItem = new AnalysisStudentsVO();
            trendsItem.setFieldType(3);
            trendsItem.setLearnTrendsVO(learnTrendsVO);
            listData.add(trendsItem);

            {
                AnalysisStudentsVO weakChaptersHeader = new AnalysisStudentsVO();
                weakChaptersHeader.setFieldType(1);
                listData.add(weakChaptersHeader);
            }

            mPresenter.weakChapter();
        }

    }

    @Override
    public void onLearnTrendsFailure(String err) {
        ToastUtils.showShort(err);
        // A failed refresh leaves the old trends row as it was; returning here keeps the header
        // and weak chapters from being added a second time.
        if(flashLearnTrendDay){
            flashLearnTrendDay = false;
            return;
        }

        AnalysisStudentsVO weakChaptersHeader = new AnalysisStudentsVO();
        weakChaptersHeader.setFieldType(1);
        listData.add(weakChaptersHeader);

        mPresenter.weakChapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData onMessageEvent) {
        if(onMessageEvent.getMsg() != null){
            if(onMessageEvent.getMsg().equals("FLASH_ANALYSIS_WEEK")){
                flashLearnTrendDay = true;
                learnTrendDay = (String)onMessageEvent.getData();

                // The label changes before the request returns, so it shows the new range even if
                // the refresh fails.
                if(learnTrendDay.equals("7")){
                    adapter.setLearnWeekStr("最近一周");
                }else{
                    adapter.setLearnWeekStr("最近一月");
                }

                mPresenter.learnTrends(learnTrendDay);
            }
        }

    }

}
