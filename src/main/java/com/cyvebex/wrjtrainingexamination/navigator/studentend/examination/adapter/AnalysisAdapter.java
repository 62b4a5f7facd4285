/*
 * Binds a student's analysis list, which has four kinds of row: a statistics overview (type 0), a
 * weak-chapters header (type 1, whose layout is inflated but never bound), one weak chapter per
 * row (type 2) and a learning-trends chart (type 3). The trend row's radio group writes
 * checkedPosition and rebinds every row. Each bind of the trend row reloads a local HTML page in a
 * WebView and, once loading reaches full progress, pushes the metric that checkedPosition selects
 * into the page through JavaScript. learnWeekStr is set from outside through setLearnWeekStr and
 * shown in the trend row. It is sent together with checkedPosition to LearningTrendsActivity when
 * the full-view button is tapped.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.ILearnTrends;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AnalysisStudentsVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.LearningTrendsActivity;
import com.cyvebex.wrjtrainingexamination.widget.AnalysisWeekMenuPopup;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * Each AnalysisStudentsVO reports its row kind through getItemType, and convert branches on that
 * value to pick which fields to bind.
 */
public class AnalysisAdapter extends BaseMultiItemQuickAdapter<AnalysisStudentsVO, BaseViewHolder> {

    /**
     * Filled by the first addRadioButton call; once it is non-empty, later binds of the trend row
     * do not add the radio buttons again.
     */
    private List<MajorTypeData> radioButtonList = new ArrayList<>();
    /*正确率、做题次数、学习总时长哪个切换*/
    private int checkedPosition = 1;
    /*一周总结 历史总结 选中周的名字*/
    private String learnWeekStr = "最近一周";
    /**
     * Serves as the context for popups, inflation, display metrics and starting the trend
     * activity.
     */
    private BaseActivity activity;

    public AnalysisAdapter(List<AnalysisStudentsVO> data, BaseActivity activity) {
        super(data);
        this.activity = activity;
        // Keys 0 to 3 must match the values getItemType returns; type 1 only inflates its layout,
        // because convert has no branch for it.
        addItemType(0, R.layout.adapter_analysis_overview);
        addItemType(1, R.layout.adapter_weak_chapters);
        addItemType(2, R.layout.adapter_weak_chapters_item);
        addItemType(3, R.layout.adapter_learning_trends);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnalysisStudentsVO item) {
        int itemType = item.getItemType();
        if (itemType == 0) {
            AnalysisStudentOverviewVO analysisStudentOverviewVO = item.getAnalysisStudentOverviewVO();
            // An overview row with no data is left with whatever its layout or an earlier bind put
            // in its views.
            if (analysisStudentOverviewVO == null) {
                return;
            }
            // Concatenating with an empty string turns a numeric value into text, so it is not
            // passed to the BaseViewHolder setText overload that expects a string resource id.
            helper.setText(R.id.practiseNum, analysisStudentOverviewVO.getPractiseNum() + "");
            helper.setText(R.id.rememberNum, analysisStudentOverviewVO.getRememberNum() + "");
            helper.setText(R.id.studyTime, analysisStudentOverviewVO.getStudyTime() + "");
            helper.setText(R.id.flightTime, analysisStudentOverviewVO.getFlightTime() + "");
            helper.setText(R.id.examPassRate, "" + analysisStudentOverviewVO.getExamPassRate());
            helper.setText(R.id.examNum, analysisStudentOverviewVO.getExamNum() + "");
        } else if (itemType == 2) {
            AnalysisStudentWeakChapterVO analysisStudentWeakChapterVO = item.getAnalysisStudentWeakChapterVO();
            if (analysisStudentWeakChapterVO == null) {
                return;
            }
            TextView knowledgeNameTV = helper.getView(R.id.knowledgeName);
            String knowledgeName = analysisStudentWeakChapterVO.getKnowledgeName();
            String coverRateText = "（题目覆盖率：" + analysisStudentWeakChapterVO.getCoverRate() + "%）";
            // The span covers only the appended coverage text. For a 4-character name and
            // coverRate 60, start is 4 and end is 4 plus the 11 characters of "（题目覆盖率：60%）", which
            // is 15.
            SpannableStringBuilder builder = new SpannableStringBuilder(knowledgeName + coverRateText);
            // ForegroundColorSpan 为字体颜色，
            int start = knowledgeName.length();// 开始位置
            int end = start + coverRateText.length();// 结束位置
            // SizeSpan 字体大小
            builder.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置textView的字体大小
            int color = ContextCompat.getColor(getContext(), R.color.blue_193874);
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置textView的字体颜色

            knowledgeNameTV.setText(builder);

            helper.setText(R.id.rightRate, analysisStudentWeakChapterVO.getRightRate() + "");
            int questionSum = analysisStudentWeakChapterVO.getQuestionSum();
            int practiseNum = analysisStudentWeakChapterVO.getPractiseNum();
            // Shows how many answers were given against the chapter's total, for example 25/10 for
            // 25 answers in a chapter of 10 questions; setStatusColor colours this same pair.
            helper.setText(R.id.zttj_tv, practiseNum + "/" + questionSum);
            setStatusColor(helper, analysisStudentWeakChapterVO, practiseNum, questionSum);
            setRatingView(analysisStudentWeakChapterVO, helper);
            setTipsClick(helper);
        } else if (itemType == 3) {
            LearnTrendsVO learnTrendsVO = item.getLearnTrendsVO();
            // The buttons are created only on the first trend-row bind; later binds find
            // radioButtonList non-empty and leave the group as it is.
            addRadioButton(helper.getView(R.id.rg_select_zhuanye));
            // learnTrendsVO is captured here at bind time, but it is read only after the page
            // finishes loading.
            initWebView(helper.getView(R.id.webview), learnTrendsVO, helper);
            setLearnFull(helper.getView(R.id.full_btn));
            TextView learnWeekTv = helper.getView(R.id.learn_week_tv);
            // Applied again on every bind, so a label given through setLearnWeekStr appears once
            // this row is rebound.
            learnWeekTv.setText(learnWeekStr);
            setWeekMenuShow(helper.getView(R.id.week_menu), learnWeekTv);
        }
    }

    /**
     * Each popup can be closed neither by an outside tap nor by the back key. The two texts
     * describe the same thresholds setStatusColor uses: 90% accuracy and three times the question
     * count.
     */
    private void setTipsClick(BaseViewHolder helper) {
        String msg = "该正确率为到目前为止的平均正确率，建议大于90%再参加考试";
        String msg2 = "当已做题数是总题数的3倍时，说明该章节复习了3遍以上，此时建议再去参加考试。";
        helper.getView(R.id.item_wen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GLJKTipsPopup glkjTipsPopup = new GLJKTipsPopup(activity, "说明", msg, false);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(glkjTipsPopup).show();
            }
        });
        helper.getView(R.id.item_wen2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GLJKTipsPopup glkjTipsPopup = new GLJKTipsPopup(activity, "说明", msg2, false);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(glkjTipsPopup).show();
            }
        });
    }

    /**
     * Accuracy of 90 or more turns both rightRate and rightRate_hao green, and anything lower
     * turns them red. The done count is green only when it is at least three times the question
     * count and is not zero.
     */
    private void setStatusColor(BaseViewHolder helper, AnalysisStudentWeakChapterVO analysisStudentWeakChapterVO, int practiseNum, int questionSum) {
        if (analysisStudentWeakChapterVO.getRightRate() >= 90) {
            helper.setTextColor(R.id.rightRate, getContext().getColor(R.color.green_04C482));
            helper.setTextColor(R.id.rightRate_hao, getContext().getColor(R.color.green_04C482));
        } else {
            helper.setTextColor(R.id.rightRate, getContext().getColor(R.color.red_FF5F57));
            helper.setTextColor(R.id.rightRate_hao, getContext().getColor(R.color.red_FF5F57));
        }
        if (practiseNum >= (questionSum * 3)) {
            // This check is needed because a chapter with zero questions passes the test above as
            // 0 >= 0. So 0/0 stays red, 30/10 turns green and 29/10 stays red.
            if (practiseNum == 0) {
                helper.setTextColor(R.id.zttj_tv, getContext().getColor(R.color.red_FF5F57));
            } else {
                helper.setTextColor(R.id.zttj_tv, getContext().getColor(R.color.green_04C482));
            }
        } else {
            helper.setTextColor(R.id.zttj_tv, getContext().getColor(R.color.red_FF5F57));
        }

    }

    private void setRatingView(AnalysisStudentWeakChapterVO analysisStudentWeakChapterVO, BaseViewHolder helper) {
        float rightRate = analysisStudentWeakChapterVO.getRightRate();
        // 每20%一颗星，不足一颗星的部分记为半颗
        float rating = (int) (rightRate / 20) + (rightRate % 20 > 0 ? 0.5f : 0);
        AndRatingBar ratingBar = helper.getView(R.id.rating_bar);
        ratingBar.setRating(rating);
    }

    /**
     * Only stores the label. The trend row shows it after it is next rebound, while the full-view
     * button reads the field directly at click time.
     */
    public void setLearnWeekStr(String learnWeekStr) {
        this.learnWeekStr = learnWeekStr;
    }

    private void setWeekMenuShow(View menuView, TextView learnWeekTv) {
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup argument is 1 when the shown label contains no "周" and 0 otherwise;
                // the default "最近一周" contains it, so a fresh adapter passes 0.
                boolean isCurrentWeek = !learnWeekTv.getText().toString().contains("周");
                int show = isCurrentWeek ? 1 : 0;
                AnalysisWeekMenuPopup weekMenuPopup = new AnalysisWeekMenuPopup(activity, show);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(weekMenuPopup).show();
            }
        });
    }

    /**
     * Reads learnWeekStr and checkedPosition when tapped, not when bound, and passes them under
     * the keys "week" and "checkedPosition".
     */
    private void setLearnFull(View full) {
        full.setOnClickListener(view -> {
            Intent intent = new Intent(activity, LearningTrendsActivity.class);
            intent.putExtra("week", learnWeekStr);
            intent.putExtra("checkedPosition", checkedPosition);
            activity.startActivity(intent);
        });
    }


    /**
     * JavaScript has to be enabled because the chart is drawn by calling doCreateChart inside the
     * loaded page; DOM storage and file access are enabled for the same local asset page.
     */
    private void initWebView(WebView webView, LearnTrendsVO learnTrendsVO, BaseViewHolder holder) {
        WebSettings webSettings = webView.getSettings();
        // Enable Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        //隐藏滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebViewClient(new WebViewClient());
        // 页面加载完成后绘制图表
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Waiting for full progress means the page script is loaded before doCreateChart
                // is called on it.
                if (newProgress == 100) {
                    List<? extends ILearnTrends> list;
                    if (checkedPosition == 1) {
                        list = learnTrendsVO.getRightRateList();
                        holder.setText(R.id.blue_line_tv, "正确率");
                    } else if (checkedPosition == 2) {
                        list = learnTrendsVO.getQuestionCountList();
                        holder.setText(R.id.blue_line_tv, "做题次数");
                    } else {
                        list = learnTrendsVO.getStudyTimeList();
                        holder.setText(R.id.blue_line_tv, "学习时长");
                    }
                    // The three arrays are filled in parallel: index i holds the value, the base
                    // line and the date label of the same point. The base line stays Integer so
                    // that missing entries remain null.
                    int[] data = new int[list.size()];
                    Integer[] baseLine = new Integer[list.size()];
                    String[] xData = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ILearnTrends iLearnTrends = list.get(i);
                        data[i] = iLearnTrends.getData();
                        baseLine[i] = iLearnTrends.getBaseLine();
                        xData[i] = iLearnTrends.getDate();
                    }
                    //是否显示线右边的正确率等文字（baseline全为null时，隐藏）
                    holder.setGone(R.id.line_tips, true);
                    for (Integer integer : baseLine) {
                        if (integer != null) {
                            holder.setVisible(R.id.line_tips, true);
                            break;
                        }
                    }
                    // isFull is always false when the chart is drawn from this adapter.
                    setChartData(data, baseLine, xData, view, false);
                }
            }
        });
        webView.loadUrl("file:///android_asset/analysis_echars.html");
    }


    private void setChartData(int[] data, Integer[] baseData, String[] xData, WebView webView, boolean isFull) {
        Gson gson = new Gson();
        // Example: data [80, 90], base line [null, 85] and dates d1 and d2 become the call
        // doCreateChart([80,90], [null,85], ["d1","d2"],false), with Gson writing each null entry
        // as JSON null.
        String cmd = String.format("doCreateChart(%s, %s, %s,%s)", gson.toJson(data), gson.toJson(baseData), gson.toJson(xData),
                isFull);
        // The null callback discards whatever the script returns.
        webView.evaluateJavascript(cmd, null);
    }

    /**
     * Once radioButtonList is filled, every later call does nothing, so the group keeps the
     * buttons and listener created on the first call.
     */
    public void addRadioButton(RadioGroup rgLanguages) {
        if (radioButtonList.isEmpty()) {
            MajorTypeData m1 = new MajorTypeData();
            m1.setMajorName("正确率");
            m1.setId("1");
            MajorTypeData m2 = new MajorTypeData();
            m2.setMajorName("做题次数");
            m2.setId("2");
            MajorTypeData m3 = new MajorTypeData();
            m3.setMajorName("学习时长");
            m3.setId("3");
            radioButtonList.add(m1);
            radioButtonList.add(m2);
            radioButtonList.add(m3);

            for (int i = 0; i < radioButtonList.size(); i++) {
                RadioButton radioButton = (RadioButton) activity.getLayoutInflater().inflate(R.layout.item_analysis_major_type, null, false);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
                radioButton.setPadding(padding, padding / 2, padding, padding / 2);
                radioButton.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics()));
                // The view id is the parsed list id (1, 2 or 3), and the change listener copies it
                // straight into checkedPosition.
                radioButton.setId(Integer.valueOf(radioButtonList.get(i).getId()));
                radioButton.setText(radioButtonList.get(i).getMajorName());
                // The first button starts checked, which matches the default checkedPosition of 1.
                if (i == 0) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }

                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, activity.getResources().getDisplayMetrics()));
                // These margins are in raw pixels, unlike the padding and height, which are
                // converted from dp.
                lp.setMargins(10, 10, 10, 10);
                rgLanguages.addView(radioButton, lp);
            }
            rgLanguages.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    checkedPosition = checkedId;
                    // Rebinding every row makes the trend row run initWebView again, reload the
                    // page and draw the newly chosen metric.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
