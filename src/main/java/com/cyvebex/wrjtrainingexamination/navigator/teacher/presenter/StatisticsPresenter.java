/*
 * Presenter for the teacher statistics screen, mixing background work, network requests and direct
 * view setup. Section entries are built on an IO thread from two dictionary lists looked up with
 * DictUtils, then handed to the view. The class list and per-class results come from
 * TeacherService, with AutoDispose tied to the view's lifecycle. It also configures views the
 * activity passes in: a WebView that draws a chart once its page finishes loading, and spinners
 * filled from a string array with a fixed starting selection. The inner listener and adapter
 * classes support that spinner setup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ClassItem;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionItemEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsContract;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsPresenter extends BasePresenter<StatisticsContract.View> {
    /**
     * Dictionary codes passed to DictUtils.getDictItems. SECTION_CODE yields the sections, and
     * LIMIT_CODE yields the list given to every section's content entry.
     */
    public static final int SECTION_CODE = 100004;
    public static final int LIMIT_CODE = 200059;
    public StatisticsPresenter(StatisticsContract.View view) {
        super(view);
    }

    /**
     * Runs both dictionary lookups on an IO thread through ThreadUtils and hands the built list to
     * the view in onSuccess.
     */
    public void getStatisticsItemsFromDict() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<StatisticsSectionEntity>>() {
            @Override
            public List<StatisticsSectionEntity> doInBackground() {
                List<DictData.DictDTO.DictItemsDTO> sectionDictItems = DictUtils.getDictItems(SECTION_CODE);
                List<DictData.DictDTO.DictItemsDTO> limitDictItems = DictUtils.getDictItems(LIMIT_CODE);

                // Without section items the view receives an empty list rather than null.
                if (sectionDictItems == null) {
                    return new ArrayList<>();
                }

                List<StatisticsSectionEntity> statisticsSectionEntities =
                        new ArrayList<>(sectionDictItems.size());

                // Each section becomes two consecutive entries with the section's title and int
                // value. The first is a header (true, no items); the second is a content entry
                // (false) carrying items built from the limit list. Example: three section items
                // give six entries in the order header, content, header, content, header, content.
                for (DictData.DictDTO.DictItemsDTO dictItemsDTO : sectionDictItems) {
                    statisticsSectionEntities.add(new StatisticsSectionEntity(true, dictItemsDTO.getTitle(), dictItemsDTO.getValue().intValue(), null));
                    statisticsSectionEntities.add(new StatisticsSectionEntity(false, dictItemsDTO.getTitle(), dictItemsDTO.getValue().intValue(), StatisticsSectionItemEntity.createInTheoryItem(limitDictItems)));
                }

                return statisticsSectionEntities;
            }

            @Override
            public void onSuccess(List<StatisticsSectionEntity> result) {
                mView.onGetStatisticsItemsSuccess(result);
            }
        });
    }

    /**
     * Sends an empty parameter map and passes whatever class list the service returns to the view.
     */
    public void classList() {
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .classList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ClassItem>>() {
                    @Override
                    public void onSuccess(List<ClassItem> data) {
                        Logger.t(data.toString());
                        mView.onGetClassListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.onGetClassListFailure(errorMsg);
                    }
                });
    }

    /**
     * limit and position are not read from the response. They are captured and passed with the
     * rows to byClassOnSuccess, so the view can tell which request the data belongs to.
     */
    public void byClass(String classId, int examType, int limit, int trainingContent, int position){
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("examType", examType);
        map.put("limit", limit);
        map.put("trainingContent", trainingContent);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .byClass(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        Logger.t(data.toString());
                        mView.byClassOnSuccess(data,limit,position);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.byClassFailure(errorMsg);
                    }
                });
    }

    /**
     * Each value is wrapped in a one-element JSON array, and each title gets a full-width colon
     * appended. Example: examTime "12" with title "Exams" become ["12"] and ["Exams："]. Nothing is
     * loaded here; the caller loads the chart page. When its progress reports 100, the client
     * calls doCreateChart with the six arrays in value, title order for exam time, good people and
     * average score.
     */
    public void setWebViewData(String examTime, String goodPeople, String averageScore,
                               String examTimeTitle, String goodPeopleTitle, String averageScoreTitle, WebView webView) {
        List<String> examTimeList = new ArrayList<>();
        examTimeList.add(examTime);
        String examTimeJson = com.alibaba.fastjson.JSONObject.toJSONString(examTimeList);
        List<String> goodPeopleList = new ArrayList<>();
        goodPeopleList.add(goodPeople);
        String goodPeopleJson = com.alibaba.fastjson.JSONObject.toJSONString(goodPeopleList);
        List<String> averageScoreList = new ArrayList<>();
        averageScoreList.add(averageScore);
        String averageJson = com.alibaba.fastjson.JSONObject.toJSONString(averageScoreList);
        List<String> examTimeTitleList = new ArrayList<>();
        examTimeTitleList.add(examTimeTitle+"：");
        String examTimeTitleJson = com.alibaba.fastjson.JSONObject.toJSONString(examTimeTitleList);
        List<String> goodPeopleTitleList = new ArrayList<>();
        goodPeopleTitleList.add(goodPeopleTitle+"：");
        String goodPeopleTitleJson = com.alibaba.fastjson.JSONObject.toJSONString(goodPeopleTitleList);
        List<String> averageScoreTitleList = new ArrayList<>();
        averageScoreTitleList.add(averageScoreTitle+"：");
        String averageScoreTitleJson = com.alibaba.fastjson.JSONObject.toJSONString(averageScoreTitleList);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int i) {
                // The script call waits for full progress so that the page defining doCreateChart
                // has loaded before it is invoked.
                if(i == 100){
                    webView.loadUrl("javascript:doCreateChart" +
                            "("+examTimeJson+","+examTimeTitleJson+","
                            +goodPeopleJson+","+goodPeopleTitleJson+","
                            +averageJson+","+averageScoreTitleJson+");");
                }
                super.onProgressChanged(view, i);
            }
        });
    }

    /**
     * Fills the spinner from a copy of the array through a Myadapter that uses the given layout
     * resource for rows. The spinner with id spinner_class starts on its first entry and every
     * other spinner on its second, so arrays for the others need at least two entries.
     */
    public void initSpinnerClass(BaseActivity baseActivity, int simple_spinner_item, int text1, String[] strings, Spinner spinner) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list,strings);
        Myadapter<String> myadapter = new Myadapter<String>(baseActivity,simple_spinner_item,text1,list){
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Passing null instead of convertView builds every dropdown row anew rather than
                // reusing one. The dropdown parent's vertical scroll bar is hidden on each call.
                View view = super.getDropDownView(position, null, parent);
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        spinner.setAdapter(myadapter);
        if(spinner.getId() == R.id.spinner_class){
            spinner.setSelection(0,true);
        } else{
            spinner.setSelection(1,true);
        }
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }


    /**
     * Holds the spinner it is attached to; both callbacks have empty bodies, so a selection change
     * runs no code in this presenter.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener{
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * ArrayAdapter subclass that keeps its constructor arguments in fields. Row views and the item
     * count come from ArrayAdapter, which builds rows from the resource layout and the objects
     * list.
     */
    class Myadapter<T> extends ArrayAdapter{
        private Context context;
        private int resource;
        private int textId;
        private List<T> objects;
        private LayoutInflater infalter;

        public Myadapter(@NonNull Context context, int resource, int textId, @NonNull List<T> objects) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }
}
