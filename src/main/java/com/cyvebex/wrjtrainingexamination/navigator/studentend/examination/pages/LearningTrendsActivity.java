/*
 * Shows a landscape chart of a student's learning trends over the last 7 or 30 days, drawn by a
 * JavaScript chart in a local HTML page inside a WebView. onCreate requests the period taken from
 * the intent; onLearnTrendsSuccess stores the result, builds the metric radio buttons once and
 * loads the chart page, and when loading reaches 100% the chosen metric is turned into arrays and
 * passed to doCreateChart. checkedPosition is the shared state: the radio group writes it and
 * reloads the page, and the load callback reads it. A new period arrives as an event that requests
 * the data again.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.ILearnTrends;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityLearningTrendsBinding;
import com.cyvebex.wrjtrainingexamination.widget.AnalysisWeekMenuPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearningTrendsActivity extends BaseActivity<AnalysisStudentPresenter> implements AnalysisStudentContract.View {
    private ActivityLearningTrendsBinding binding;
    private String learnWeekStr;
    /**
     * Last successful trends response; the WebView load callback charts from it, so it must be set
     * before the page loads.
     */
    private LearnTrendsVO learnTrendsVO;
    private List<MajorTypeData> radioButtonList = new ArrayList<>();
    /**
     * Selected metric, 1 to 3, equal to the radio button ids; any other value charts study time.
     */
    private int checkedPosition = 1;

    @Override
    protected AnalysisStudentPresenter createPresenter() {
        return new AnalysisStudentPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = ActivityLearningTrendsBinding.inflate(getLayoutInflater());
        // Registration needed for onMessageEvent to receive period changes.
        registerEventBus();
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title_tv)).setText("学习趋势");
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            // On API 27 and above the screen goes back to sensor portrait before closing, undoing
            // the landscape lock set above.
            if (Build.VERSION.SDK_INT >= 27) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            finish();
        });
        learnWeekStr = getIntent().getStringExtra("week");
        checkedPosition = getIntent().getIntExtra("checkedPosition", 1); // 选什么数据  正确率=1  做题次数=2  时长=3
        // The week extra must be non-null, since contains is called on it directly. Text
        // containing 周 (week) requests 7 days; anything else requests 30.
        if (learnWeekStr.contains("周")) {
            mPresenter.learnTrends("7");
            binding.learnWeekTv.setText("最近一周");
        } else {
            mPresenter.learnTrends("30");
            binding.learnWeekTv.setText("最近一月");
        }
        clickLearnWeekBtn();
    }

    // 选择最近一周/一月
    private void clickLearnWeekBtn() {
        // This listener only opens the period popup, which does not close on an outside tap; a
        // FLASH_ANALYSIS_WEEK event is what applies a new period in onMessageEvent.
        binding.learnWeekRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // type is 0 while the label shows the weekly text and 1 otherwise, and is handed
                // to the popup unchanged.
                int type = 0;
                if (binding.learnWeekTv.getText().toString().contains("周")) {
                    type = 0;
                } else {
                    type = 1;
                }
                AnalysisWeekMenuPopup reactPopup = new AnalysisWeekMenuPopup(activity, type);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(reactPopup)
                        .show();
            }
        });
    }

    /**
     * Runs on the main thread, so it can update the label directly. Null messages are ignored, and
     * for FLASH_ANALYSIS_WEEK the data must be a String. Example: "30" has no 7, so the label
     * shows the month text and learnTrends("30") is requested with the string unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData messageEvent) {
        if (messageEvent.getMsg() == null) return;
        if (messageEvent.getMsg().equals("FLASH_ANALYSIS_WEEK")) {
            String week = (String) messageEvent.getData();
            if (week.contains("7")) {
                binding.learnWeekTv.setText("最近一周");
            } else {
                binding.learnWeekTv.setText("最近一月");
            }
            mPresenter.learnTrends(week);
        }
    }

    /**
     * Called on every successful trends response, so settings and clients are applied again and
     * the asset chart page reloads each time. JavaScript is enabled because the chart is drawn by
     * a function in that page.
     */
    private void initWebView(WebView binding_mWebView) {
        WebSettings mWebSettings = binding_mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        binding_mWebView.setHorizontalScrollBarEnabled(false);
        binding_mWebView.setVerticalScrollBarEnabled(false);
        binding_mWebView.setWebViewClient(new WebViewClient());
        binding_mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);

                // Data is pushed only once the page reports full progress, so the page has loaded
                // before its chart function is called.
                if (i == 100) {
                    int[] dataList;
                    int[] baseLineList;
                    String[] dateList;
                    // The chosen list sets both the series and the legend text; values other than
                    // 1 or 2 fall through to study time.
                    List<? extends ILearnTrends> iLearnTrendsList;
                    // 选什么数据  正确率=1  做题次数=2  时长=3
                    if (checkedPosition == 1) {
                        iLearnTrendsList = learnTrendsVO.getRightRateList();
                        binding.blueLineTv.setText("正确率");
                    } else if (checkedPosition == 2) {
                        iLearnTrendsList = learnTrendsVO.getQuestionCountList();
                        binding.blueLineTv.setText("做题次数");
                    } else {
                        iLearnTrendsList = learnTrendsVO.getStudyTimeList();
                        binding.blueLineTv.setText("学习时长");
                    }
                    // Three parallel arrays of equal length: index j holds one point's value,
                    // baseline and date label.
                    dataList = new int[iLearnTrendsList.size()];
                    baseLineList = new int[iLearnTrendsList.size()];
                    dateList = new String[iLearnTrendsList.size()];

                    for (int j = 0; j < iLearnTrendsList.size(); j++) {
                        ILearnTrends iLearnTrends = iLearnTrendsList.get(j);
                        dataList[j] = iLearnTrends.getData();
                        baseLineList[j] = iLearnTrends.getBaseLine();
                        dateList[j] = iLearnTrends.getDate();
                    }

                    // 有非0基线值时显示小点的说明图片
                    binding.lineTips.setVisibility(View.GONE);
                    // Example: baselines [0, 0, 5] show the tips at j = 2 and stop; all zeros, or
                    // an empty list, keep them hidden.
                    for (int j = 0; j < baseLineList.length; j++) {
                        if (baseLineList[j] != 0) {
                            binding.lineTips.setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                    // isDraw is always true on this path.
                    setChartData(dataList, baseLineList, dateList, binding_mWebView, true);
                }
            }
        });
        binding_mWebView.loadUrl("file:///android_asset/analysis_echars.html");
    }

    /**
     * Serializes each array with Gson into a script call; e.g. data [80, 90], baselines [0, 60],
     * dates ["d1", "d2"] give doCreateChart([80,90], [0,60], ["d1","d2"],true). The script's
     * return value is ignored.
     */
    private void setChartData(int[] dataList, int[] baseLineList, String[] dateList, WebView binding_mWebView, boolean isDraw) {
        // 更新图表数据
        binding_mWebView.evaluateJavascript(String.format("doCreateChart(%s, %s, %s,%s)",
                gson.toJson(dataList), gson.toJson(baseLineList), gson.toJson(dateList), isDraw), null);
    }

    /**
     * Serializer for setChartData; field initializers run at construction, before any callback can
     * use it.
     */
    Gson gson = new Gson();

    @Override
    public void onLearnTrendsSuccess(LearnTrendsVO vo) {

        // Stored before initWebView, because the load callback charts from this field.
        learnTrendsVO = vo;
        // Builds the buttons only on the first response; later responses leave the group as it is.
        addRadioButton(binding.rgSelectZhuanye);
        initWebView(binding.webview);
    }

    /**
     * Fills radioButtonList with three fixed options whose ids 1, 2 and 3 equal the
     * checkedPosition codes, then inflates one button per option; if the list already has entries
     * it returns at once, so buttons are never added twice.
     */
    public void addRadioButton(RadioGroup radioGroup) {
        if (radioButtonList.isEmpty()) {
            MajorTypeData typeData1 = new MajorTypeData();
            typeData1.setMajorName("正确率");
            typeData1.setId("1");
            MajorTypeData typeData2 = new MajorTypeData();
            typeData2.setMajorName("做题次数");
            typeData2.setId("2");
            MajorTypeData typeData3 = new MajorTypeData();
            typeData3.setMajorName("学习时长");
            typeData3.setId("3");
            radioButtonList.add(typeData1);
            radioButtonList.add(typeData2);
            radioButtonList.add(typeData3);
        } else {
            return;
        }
        for (int i = 0; i < radioButtonList.size(); i++) {
            RadioButton radioButton = (RadioButton) activity.getLayoutInflater().inflate(R.layout.item_analysis_major_type, null, false);

            // dp values converted to pixels and truncated by the int cast.
            int padding8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
            int padding4 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics());
            int padding12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            radioButton.setPadding(padding8, padding4, padding8, padding4);
            radioButton.setCompoundDrawablePadding(padding12);

            // The view id is the option number, so onCheckedChanged can store checkedId directly
            // as checkedPosition.
            radioButton.setId(Integer.valueOf(radioButtonList.get(i).getId()));
            radioButton.setText(radioButtonList.get(i).getMajorName());
            // 是否是默认选中项
            if (i == checkedPosition - 1) {
                // Example: checkedPosition 2 checks index 1, the question-count option.
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, activity.getResources().getDisplayMetrics()));

            // Margins are raw pixels, unlike the dp-based sizes above.
            params.setMargins(10, 10, 10, 10);
            radioGroup.addView(radioButton, params);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reloading makes the load callback draw the new metric from the stored response,
                // with no new request.
                checkedPosition = checkedId;
                binding.webview.reload();
            }

        });
    }


    @Override
    public void onOverviewFailure(String msg) {

    }

    @Override
    public void onOverviewSuccess(AnalysisStudentOverviewVO vo) {

    }

    @Override
    public void onWeakChapterFailure(String msg) {

    }

    @Override
    public void onWeakChapterSuccess(List<AnalysisStudentWeakChapterVO> vo) {

    }

    /**
     * A failed trends request changes nothing on screen.
     */
    @Override
    public void onLearnTrendsFailure(String msg) {

    }
    /**
     * super runs first, then on API 27+ the orientation goes back to sensor portrait, as with the
     * title back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
}
