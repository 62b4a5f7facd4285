/*
 * Runs the answering screen for exams and practice sets. It reads the set kind from the "type"
 * extra, loads questions through AnswerPresenter or from AppCache, shows one question per
 * ViewPager2 page with a slide-up answer card, records each choice and submits the set. Exam types
 * 0, 1 and 12 keep a parallel examResultsListDTOS list and save an encrypted snapshot under
 * getKey() after every choice and on exit, then submit through sendHandInPaper. Practice types 5,
 * 8, 10 and 11 gather answers in tempPracticeListMap and send them as one batch. Several other
 * types save a JSON copy of their list when leaving, which getLastAnswer offers to resume.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.CacheData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ExamRecordData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.HandInPaperData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAnswerBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.AnswerSheetItem;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.MultipleItemQuickAdapter;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UUIDUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.cyvebex.wrjtrainingexamination.widget.ExamResultPopup;
import com.cyvebex.wrjtrainingexamination.widget.SwitchButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener for the toolbar and bottom buttons, and as the
 * AnswerContract.View handed to AnswerPresenter in createPresenter; the overridden callbacks
 * further down handle loaded lists, cache reads, collection changes and submission results. Almost
 * every branch keys on AnswerType.
 */
public class AnswerActivity extends BaseActivity<AnswerPresenter> implements View.OnClickListener, AnswerContract.View {

    /**
     * Set to this activity by getIntentData; the resume dialog in getLastAnswer and
     * getCacheSuccess uses it as its context, from code running inside listener objects.
     */
    private AnswerActivity app;

    private ActivityAnswerBinding binding;
    /**
     * Backing list given to AnswerViewPagerAdapter. addAnswer appends to it with addAll instead of
     * replacing it, and the page callbacks read pages through the adapter's getData.
     */
    private List<ChapterQuestionData.ExamQuestionsListDTO> dataList = new ArrayList<>();
    private AnswerViewPagerAdapter answerViewPagerAdapter;

    private MultipleItemQuickAdapter multipleItemQuickAdapter;
    /**
     * Index of the page currently shown, written in onPageSelected. The collection click, both
     * collection success callbacks and the saved resume position in backBtn all read it, so it
     * must be current before any of them runs.
     */
    private int onPageSelectedPosition;
    /**
     * Id of the question on the current page, set in onPageSelected; the logged-in collection add
     * and delete requests send it.
     */
    private String selectQuestionId;
    private String detailId;
    private String majorId;
    private String formalexamPram;
    private String answerTitle;
    /**
     * The initial 6 is overwritten by getIntentData with the "type" extra, which falls back to 0
     * when the extra is absent. Types 0, 1 and 12 are exams, 5, 8, 10 and 11 are practice sets per
     * the comment in vifSendHandInPaper, 2 and 3 are the favourites and wrong-question banks.
     */
    private int AnswerType = 6;

    /**
     * Equal to the "id" extra; type 12 uses it as the exam id for startExam and as the
     * examManageConfigId of the submitted record.
     */
    private String chapterId;
    private String knowledgeId;
    private String classId;
    private String materialId;
    private String groupId;
    private LoadingPopupView loadingPopupView;

    /**
     * Loaded from AppCache per type and exam id; reset to 0 when a resume is declined and passed
     * to SwitchScreenListener while it is 3 or less.
     */
    private int SwitchScreenCount = 0;
    // 考试id
    private String examManageConfigId;
    /**
     * One result per exam question, in the same order as listBaseResultDTO's question list; select
     * matches entries by questionItemId and mirrors into that list by the same index. Practice
     * answers go instead into tempPracticeListMap, one map with "answer" and "questionId" per
     * question id, copied into practiceListMap at submission.
     */
    private List<ExamRecordData.ExamResultsListDTO> examResultsListDTOS = new ArrayList<>();
    // 存储练习试卷作答
    private List<Map<String, String>> practiceListMap = new ArrayList<>();
    /**
     * 存储临时练习试卷作答
     */
    private Map<String, Map> tempPracticeListMap = new HashMap<>();

    /**
     * Milliseconds at onCreate; sendHandInPaper turns the gap to submission time into the useTime
     * text.
     */
    private long startTime;

    /**
     * Holds the encrypted string from getCacheSuccess until getCacheDOTSuccess decrypts it.
     */
    private String encryptedCache;

    /**
     * Full question set of the current session. select and backBtn store it as JSON under getKey()
     * plus "listBaseResultDTO", and getCacheDOTSuccess replaces it with the cached copy.
     */
    private ChapterQuestionData listBaseResultDTO;

    /**
     * Snapshot rebuilt by select and saveRedis right before it is turned into JSON, encrypted and
     * cached.
     */
    private CacheData cacheData;

    @Override
    protected AnswerPresenter createPresenter() {
        return new AnswerPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getIntentData must come first because every later step branches on AnswerType; bindView
        // must come before getLastAnswer because getQuestion shows loadingPopupView, which
        // bindView creates.
        getIntentData();
        registerEventBus();
        bindView();
        getLastAnswer();
        // Only the layout manager is set here; the card adapter is attached later by
        // addAnswerSheetDATA once questions exist.
        initAnCardRecycler();
        // Depends on AnswerType, so it has to follow getIntentData; it also reapplies the stored
        // switch state that initSwitch sets again just after.
        checkAutoNext();
        initSwitch();
        // 设置开始答题时间
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras, which getIntentData reads; without it
        // the old identifiers would be reloaded.
        setIntent(intent);
        getIntentData();
        // Reloads identifiers and the resume prompt for the new intent without recreating views,
        // listeners or the stored session timer.
        getLastAnswer();
    }

    private void initSwitch() {
        // The switch state is stored as the text "true" or "false"; a missing or empty value
        // counts as off.
        String switch_auto_ll = AppCache.getInstance().decodeString("switch_auto_ll");
        if (StringUtils.isEmpty(switch_auto_ll) || switch_auto_ll.equals("false")) {
            binding.switch1.setChecked(false);
        } else {
            binding.switch1.setChecked(true);
        }
        binding.switch1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Persists the new state under the same key that checkAutoNext and this method
                // read on the next launch.
                AppCache.getInstance().encode("switch_auto_ll", String.valueOf(isChecked));
                binding.switch1.setChecked(isChecked);
            }
        });
    }

    private void checkAutoNext() {
        // Only types 8 and 10 show the auto-next switch row; every other type hides it, though the
        // stored preference is kept.
        if (AnswerType == 8 || AnswerType == 10) {
            binding.switchAutoLl.setVisibility(View.VISIBLE);
            String switch_auto_ll = AppCache.getInstance().decodeString("switch_auto_ll");
            if (StringUtils.isEmpty(switch_auto_ll) || switch_auto_ll.equals("false")) {
                binding.switch1.setChecked(false);
            } else {
                binding.switch1.setChecked(true);
            }
        } else {
            binding.switchAutoLl.setVisibility(View.GONE);
        }
    }

    private void initAnCardRecycler() {
        binding.anCardRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    }

    private void getIntentData() {
        app = this;
        majorId = getIntent().getStringExtra("majorId");
        formalexamPram = getIntent().getStringExtra("formalexamPram");
        answerTitle = getIntent().getStringExtra("knowledgeName");
        // Extras may be absent. String concatenation later turns a null id into the text "null"
        // inside AppCache keys; for example type 8 with no knowledgeId and materialId "m1" reads
        // the key "8Answernullm1".
        AnswerType = getIntent().getIntExtra("type", 0);
        detailId = getIntent().getStringExtra("id");
        chapterId = detailId;
        // Type 3 and type 2 get fixed titles for the wrong-question and favourites banks, types 9,
        // 10 and 11 take the "majorName" extra, the other listed types take "title", and any
        // unlisted type keeps the "knowledgeName" value read above.
        if (AnswerType == 3) {
            answerTitle = "错题题库";
        } else if (AnswerType == 2) {
            answerTitle = "收藏题库";
        } else if (AnswerType == 0) {
            answerTitle = getIntent().getStringExtra("title");
        } else if (AnswerType == 1) {
            answerTitle = getIntent().getStringExtra("title");
        } else if (AnswerType == 6) {
            answerTitle = getIntent().getStringExtra("title");
        } else if (AnswerType == 7) {
            answerTitle = getIntent().getStringExtra("title");
        } else if (AnswerType == 9) {
            answerTitle = getIntent().getStringExtra("majorName");
        } else if (AnswerType == 10) {
            answerTitle = getIntent().getStringExtra("majorName");
        } else if (AnswerType == 11) {
            answerTitle = getIntent().getStringExtra("majorName");
        } else if (AnswerType == 12) {
            answerTitle = getIntent().getStringExtra("title");
        } else if (AnswerType == 13) {
            answerTitle = getIntent().getStringExtra("title");
        }
        examManageConfigId = getIntent().getStringExtra("examManageConfigId");
        groupId = getIntent().getStringExtra("groupId");
        classId = getIntent().getStringExtra("classId");
        /**
         * 知识点id
         */
        knowledgeId = getIntent().getStringExtra("knowledgeId");
        /**
         * 资料id
         */
        materialId = getIntent().getStringExtra("materialId");

        // The key joins type, a fixed word and the exam id; for example type 0 with exam id "E7"
        // gives "0AnswerSwitchCountE7". handInPaperSuccess removes this key and declining a resume
        // writes 0 to it.
        SwitchScreenCount = AppCache.getInstance().decodeInt(AnswerType + "AnswerSwitchCount" + examManageConfigId);
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(answerTitle);
    }

    private void bindView() {
        // The loading popup cannot be closed by touch or back, so every request path must end in
        // smartDismiss through a success or failure callback, or the screen stays blocked.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        // All these views route into onClick, which dispatches on the view id.
        binding.answerCard.setOnClickListener(this);
        binding.collectionLl.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.closeAnswerCardLl.setOnClickListener(this);
        binding.upBtn.setOnClickListener(this);
        binding.downBtn.setOnClickListener(this);
        binding.switchAutoLl.setOnClickListener(this);

        findViewById(R.id.back_btn).setOnClickListener(this);
    }

    private void getLastAnswer() {
        // Exam types 0, 1 and 12 keep their progress through the presenter under getKey(), so they
        // stop here; getCacheSuccess decides between resuming and a fresh load.
        if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
            // 获取答题缓存
            mPresenter.getCache(getKey());
            return;
        }
        String answerJson = "";
        // Other types look for the JSON question list that backBtn saved; major-based types 9, 10
        // and 11 key it by majorId, the rest by knowledgeId followed by materialId, e.g.
        // "8Answerk1m2".
        if (AnswerType == 10 || AnswerType == 11 || AnswerType == 9) {
            answerJson = AppCache.getInstance().decodeString(AnswerType + "Answer" + majorId);
        } else {
            answerJson = AppCache.getInstance().decodeString(AnswerType + "Answer" + knowledgeId + materialId);
        }

        // With nothing saved a fresh set is loaded at once; otherwise nothing loads until the user
        // answers the continue dialog.
        if (StringUtils.isEmpty(answerJson)) {
            getQuestion();
        } else {
            String finalAnswerJson = answerJson;
            CustomAlertPopup customAlertPopup = new CustomAlertPopup(app, null);
            customAlertPopup.showDialog("提醒", "是否继续上次的进度", false, false, false);
            customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onConfirm() {
                    Gson gson = new Gson();
                    // The saved value is a JSON array of question objects as backBtn wrote it with
                    // Gson; each element becomes one ExamQuestionsListDTO with its earlier answer
                    // fields, and an empty array shows the empty-state view.
                    JsonElement jsonElement = new JsonParser().parse(finalAnswerJson);
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    if (jsonArray.size() == 0) {
                        binding.emptyIvRl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyIvRl.setVisibility(View.GONE);
                    }
                    List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsListDTO = new ArrayList<>();
                    for (JsonElement jobject : jsonArray) {
                        ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = gson.fromJson(jobject, ChapterQuestionData.ExamQuestionsListDTO.class);
                        examQuestionsListDTO.add(examQuestionsListDTO1);
                    }
                    // addAnswer builds the pager and card, so the saved page position can only be
                    // applied after it; the position key follows the list key, e.g.
                    // "8Answer_positionk1m2", and is applied without animation.
                    addAnswer(examQuestionsListDTO);
                    if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
                        binding.viewpager.setCurrentItem(AppCache.getInstance().decodeInt(AnswerType + "Answer_position" + examManageConfigId), false);
                    } else {
                        if (AnswerType == 10 || AnswerType == 11 || AnswerType == 9) {
                            binding.viewpager.setCurrentItem(AppCache.getInstance().decodeInt(AnswerType + "Answer_position" + majorId), false);
                        } else {
                            int i = AppCache.getInstance().decodeInt(AnswerType + "Answer_position" + knowledgeId + materialId);
                            binding.viewpager.setCurrentItem(i, false);
                        }
                    }
                    // Types 3, 4, 8, 9 and 10 show the top row but neither the submit button nor
                    // the timer.
                    if (AnswerType != 3 && AnswerType != 4 && AnswerType != 9 && AnswerType != 8 && AnswerType != 10) {
                        if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
                            binding.timeRel.setVisibility(View.VISIBLE);
                            binding.submit.setVisibility(View.VISIBLE);
                            binding.surplusTime.setVisibility(View.VISIBLE);
                            mPresenter.countDown(binding.surplusTime, AnswerActivity.this, 0);
                        }
                    } else {
                        binding.timeRel.setVisibility(View.VISIBLE);
                        binding.submit.setVisibility(View.GONE);
                        binding.surplusTime.setVisibility(View.GONE);
                    }
                    // Types 5 and 11 can submit; this count includes every question with a
                    // non-empty answer, multiple choice included, and setAnswerCard recomputes it
                    // just below.
                    if (AnswerType == 5 || AnswerType == 11) {
                        binding.timeRel.setVisibility(View.VISIBLE);
                        binding.submit.setVisibility(View.VISIBLE);
                        binding.surplusTime.setVisibility(View.GONE);
                        int AnswerSelectCount = 0;
                        for (int i = 0; i < examQuestionsListDTO.size(); i++) {
                            if (!StringUtils.isEmpty(examQuestionsListDTO.get(i).getAnswer())) {
                                AnswerSelectCount++;
                            }
                        }
                        binding.progressBar.setProgress(AnswerSelectCount);
                        binding.progressBar.setMax(examQuestionsListDTO.size());
                        binding.progress.setText("答题进度" + (AnswerSelectCount) + "/" + examQuestionsListDTO.size());
                    }
                    // setAnswerCard restores card state and recomputes progress, replacing the
                    // figures set above except for types 4 and 9.
                    setAnswerCard(examQuestionsListDTO);
                    // 计算已作答题数
                    String resultsJson = AppCache.getInstance().decodeString(AnswerType + "Answer_ExamResultsListDTOS" + examManageConfigId);
                    if (!StringUtils.isEmpty(resultsJson)) {
                        Gson gson2 = new Gson();
                        JsonElement jsonElement2 = new JsonParser().parse(resultsJson);
                        JsonArray jsonArray2 = jsonElement2.getAsJsonArray();
                        examResultsListDTOS.clear();
                        for (JsonElement jobject : jsonArray2) {
                            ExamRecordData.ExamResultsListDTO examResult = gson2.fromJson(jobject, ExamRecordData.ExamResultsListDTO.class);
                            examResultsListDTOS.add(examResult);
                        }
                        int count = 0;
                        for (int i = 0; i < examResultsListDTOS.size(); i++) {
                            if (!StringUtils.isEmpty(examResultsListDTOS.get(i).getAnswer())) {
                                count++;
                            }
                        }
                        binding.progressBar.setProgress(count);
                        binding.progressBar.setMax(examResultsListDTOS.size());
                        binding.progress.setText("答题进度" + count + "/" + examResultsListDTOS.size());
                    }
                    // Once the stored counter is above 3 the listener is not set up for this
                    // session.
                    if (SwitchScreenCount <= 3) {
                        mPresenter.SwitchScreenListener(SwitchScreenCount, app, customAlertPopup);
                    }
                }

                @Override
                public void onCancel() {
                    // Declining writes 0 to the stored counter and loads a fresh set; this branch
                    // leaves the saved list in AppCache.
                    SwitchScreenCount = 0;
                    AppCache.getInstance().encode(AnswerType + "AnswerSwitchCount" + examManageConfigId, SwitchScreenCount);
                    getQuestion();
                }
            });
        }
    }

    private void setAnswerCard(List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList) {
        // Pushes the restored answers into the card adapter, so addAnswer must already have
        // created it. Types 4 and 9 keep their position-based progress and skip the answered
        // count.
        multipleItemQuickAdapter.setOldRadioStatus(examQuestionsList);
        if (AnswerType == 4 || AnswerType == 9) {
        } else {
            int AnswerSelectCount = getSelectAnswerCount(examQuestionsList);
            binding.progressBar.setProgress(AnswerSelectCount);
            binding.progressBar.setMax(examQuestionsList.size());
            binding.progress.setText("答题进度" + (AnswerSelectCount) + "/" + examQuestionsList.size());
        }
    }

    private void getQuestion() {
        // The top row and submit button start visible; each branch below narrows that for its
        // type.
        binding.timeRel.setVisibility(View.VISIBLE);
        binding.submit.setVisibility(View.VISIBLE);
        // Every branch must lead to smartDismiss: visitor branches with an empty local store
        // dismiss here directly, the presenter branches rely on their result callbacks.
        loadingPopupView.show();

        if (AnswerType == 0 || AnswerType == 1) {
            // 获取考试试题
            mPresenter.getExamQuestion(examManageConfigId, AnswerType);
        } else if (AnswerType == 2) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            binding.surplusTime.setVisibility(View.GONE);

            // Visitors have no server favourites, so the list comes from the local store that
            // onMessageEvent keeps under "VISITOR_DATA_COLL_MV"; answers are blanked before the
            // list is shown as if fetched.
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                ChapterQuestionData chapterQuestionData = getAddressSaveData("VISITOR_DATA_COLL_MV");
                if (chapterQuestionData.getExamQuestionsList().size() != 0) {

                    // 游客将用户的作答部分清除
                    clearAddressSaveDataAnswer(chapterQuestionData);

                    onGetChapterListSuccess(chapterQuestionData);
                } else {
                    loadingPopupView.smartDismiss();
                }
            } else {
                // 获取收藏考题
                mPresenter.getCollectionQuestion();
            }

        } else if (AnswerType == 3) {
            // 获取错题题库
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            binding.surplusTime.setVisibility(View.GONE);

            // Same visitor path for the wrong-question bank, read from the "VISITOR_DATA_MV"
            // store.
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                ChapterQuestionData chapterQuestionData = getAddressSaveData("VISITOR_DATA_MV");

                if (chapterQuestionData.getExamQuestionsList().size() != 0) {

                    // 游客将用户的作答部分清除
                    clearAddressSaveDataAnswer(chapterQuestionData);

                    onGetChapterListSuccess(chapterQuestionData);
                } else {
                    loadingPopupView.smartDismiss();
                }
            } else {
                mPresenter.getErrorQuestion();
            }
        } else if (AnswerType == 4) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.surplusTime.setVisibility(View.GONE);
            binding.submit.setVisibility(View.GONE);
            // Types 4 and 8 both load by knowledgeId and materialId; type 4 later shows position
            // progress, type 8 counts answers and offers auto-next.
            mPresenter.getChapterList(knowledgeId, materialId);
        } else if (AnswerType == 5) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.VISIBLE);
            binding.surplusTime.setVisibility(View.GONE);
            // 章节随机专项练习
            mPresenter.getChapterRandomQuestion(knowledgeId, materialId);
        } else if (AnswerType == 6 || AnswerType == 7 || (AnswerType == 13)) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            binding.surplusTime.setVisibility(View.GONE);
            // Types 6, 7 and 13 load one record by the "id" extra and never show submit or timer.
            mPresenter.detail(detailId);
        } else if (AnswerType == 8) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            binding.surplusTime.setVisibility(View.GONE);
            // 章节专项练习
            mPresenter.getChapterList(knowledgeId, materialId);
        } else if (AnswerType == 9) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.surplusTime.setVisibility(View.GONE);
            binding.submit.setVisibility(View.GONE);
            // 专业全章节-练习
            mPresenter.chapterQuestionByMajor(majorId);
        } else if (AnswerType == 10) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            binding.surplusTime.setVisibility(View.GONE);
            // 专业专项练习
            mPresenter.chapterQuestionByMajor(majorId);
        } else if (AnswerType == 11) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.VISIBLE);
            binding.surplusTime.setVisibility(View.GONE);
            // 专业随机专项练习
            mPresenter.chapterRandomQuestionByMajor(majorId);
        } else if (AnswerType == 12) {
            // 章节考试
            mPresenter.startExam(chapterId);
        }
    }

    @Override
    public void onClick(View view) {
        // Scrolling the card list to the top before sliding the panel up makes it always open at
        // the first group.
        if (view.getId() == R.id.answer_card) {
            binding.anCardRecycler.scrollToPosition(0);
            AnimalUtils.TranslateUp(binding.answerCardLl, binding.answerCardBg);
        } else if (view.getId() == R.id.close_answer_card_ll) {
            AnimalUtils.TranslateDown(binding.answerCardLl, binding.answerCardBg);
        } else if (view.getId() == R.id.collection_ll) {
            // Nothing to toggle before a question set is loaded or when it is empty.
            if (answerViewPagerAdapter == null || CollectionUtils.isEmpty(answerViewPagerAdapter.getData())) {
                return;
            }
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = answerViewPagerAdapter.getData().get(onPageSelectedPosition);

            Integer collectionStatus = examQuestionsListDTO.getCollectionStatus();
            Integer collected = examQuestionsListDTO.getCollected();

            // Visitors toggle locally: collected flips between 0 and 1, the icon and label follow
            // at once, and the question is posted with a tag that onMessageEvent matches to add it
            // to or remove it from the local favourites store.
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                if (collected != null && collected != 0) {
                    examQuestionsListDTO.setCollected(0);
                    binding.collectionIv.setImageResource(R.mipmap.collection_icon);
                    binding.collection.setText("收藏题");
                    examQuestionsListDTO.setCollectionStatus(0);
                    EvenBusUtils.post(examQuestionsListDTO, "VISITOR_DATA_UN_COLL");
                } else {
                    examQuestionsListDTO.setCollected(1);
                    binding.collectionIv.setImageResource(R.mipmap.is_collection_icon);
                    binding.collection.setText("已收藏");
                    examQuestionsListDTO.setCollectionStatus(1);
                    EvenBusUtils.post(examQuestionsListDTO, "VISITOR_DATA_COLL");
                }
                return;
            }
            // The effective status is collectionStatus when set, otherwise collected, otherwise 0;
            // for example collectionStatus null and collected 1 gives 1, so the question is
            // removed. The icon changes only when saveCollectionSuccess or
            // collectionQuestionDeleteSuccess runs.
            if ((collectionStatus != null ? collectionStatus : collected != null ? collected : 0) == 1) {
                mPresenter.collectionQuestionDelete(selectQuestionId);
                // An analytics event records the page type: mock exam for 0, placement exam for 1,
                // wrong-question bank for 3, chapter exam for 12, and the favourites label for
                // every other type.
                if (AnswerType == 0) {
                    UMengUtils.onEvent(getApplicationContext(), "student_unFavorite", UMengParams.pageType("模拟考试"));
                } else if (AnswerType == 1) {
                    UMengUtils.onEvent(getApplicationContext(), "student_unFavorite", UMengParams.pageType("摸底考试"));
                } else if (AnswerType == 3) {
                    UMengUtils.onEvent(getApplicationContext(), "student_unFavorite", UMengParams.pageType("错题题库"));
                } else if (AnswerType == 12) {
                    UMengUtils.onEvent(getApplicationContext(), "student_unFavorite", UMengParams.pageType("章节考试"));
                } else {
                    UMengUtils.onEvent(getApplicationContext(), "student_unFavorite", UMengParams.pageType("收藏题库"));
                }
            } else {
                if (AnswerType == 0) {
                    UMengUtils.onEvent(getApplicationContext(), "student_favorite", UMengParams.pageType("模拟考试"));
                } else if (AnswerType == 1) {
                    UMengUtils.onEvent(getApplicationContext(), "student_favorite", UMengParams.pageType("摸底考试"));
                } else if (AnswerType == 3) {
                    UMengUtils.onEvent(getApplicationContext(), "student_favorite", UMengParams.pageType("错题题库"));
                } else if (AnswerType == 12) {
                    UMengUtils.onEvent(getApplicationContext(), "student_favorite", UMengParams.pageType("章节考试"));
                } else {
                    UMengUtils.onEvent(getApplicationContext(), "student_favorite", UMengParams.pageType("收藏题库"));
                }
                mPresenter.saveCollectionQuestionAdd(selectQuestionId);
            }

        } else if (view.getId() == R.id.submit) {
            // Submission needs a loaded pager; vifSendHandInPaper then chooses between the exam
            // and practice paths.
            if (answerViewPagerAdapter == null) {
                return;
            }
            vifSendHandInPaper();
        } else if (view.getId() == R.id.up_btn) {
            int i = binding.viewpager.getCurrentItem();
            // The first page has no previous page, so index 0 stays put.
            if (i != 0) {
                binding.viewpager.setCurrentItem(--i);
            }
        } else if (view.getId() == R.id.down_btn) {
            int i = binding.viewpager.getCurrentItem();
            // Visitors stop at index 9, the tenth question: instead of moving on, an event asks
            // for the login guide.
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                if (i == 9) {
                    EvenBusUtils.post(activity, "EVENT_SHOW_GUIDE_LOGIN");
                    return;
                }
            }
            if (answerViewPagerAdapter == null) {
                return;
            }
            int size = answerViewPagerAdapter.getItemCount();
            if (i != size) {
                binding.viewpager.setCurrentItem(++i);
            }
        } else if (view.getId() == R.id.back_btn) {
            backBtn();
        }
    }

    public void finishAnswer() {
    }

    public void autoNextProblem() {
        // TimerTask is a Runnable, so it can go to runOnUiThread. Clicking the next button reuses
        // onClick, including the visitor stop and the null-adapter check.
        AnswerActivity.this.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                binding.downBtn.performClick();
            }
        });
    }

    private void vifSendHandInPaper() {
        // A submit analytics event is logged for types 11, 5, 0, 1 and 12 only.
        if (AnswerType == 11) {
            UMengUtils.onEvent(getApplicationContext(), "home_exerciseRandom_submit");
        } else if (AnswerType == 5) {
            UMengUtils.onEvent(getApplicationContext(), "home_chapterRandom_submit");
        } else if (AnswerType == 0) {
            UMengUtils.onEvent(getApplicationContext(), "home_practiceTest_submit");
        } else if (AnswerType == 1) {
            UMengUtils.onEvent(getApplicationContext(), "home_placementTest_submit");
        } else if (AnswerType == 12) {
            UMengUtils.onEvent(getApplicationContext(), "home_chapterExamination_submit");
        }
        // Only examResultsListDTOS is scanned; when it is empty, as for sets where nothing filled
        // it, the loop finds no gap and the confirmation dialog follows.
        boolean UnFinished = false;
        for (int i = 0; i < examResultsListDTOS.size(); i++) {
            if (StringUtils.isEmpty(examResultsListDTOS.get(i).getAnswer())) {
                UnFinished = true;
                break;
            }
        }
        if (UnFinished) {
            // With any unanswered exam question the warning offers two outcomes: onCancel deletes
            // both cached entries under getKey() and closes the screen, giving up the attempt,
            // while onConfirm does nothing and leaves the user in the exam.
            CustomAlertPopup customAlertPopup = new CustomAlertPopup(AnswerActivity.this, null);
            customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onCancel() {
                    mPresenter.deleteCache(getKey());
                    mPresenter.deleteCache(getKey() + "listBaseResultDTO");
                    finish();
                }

                @Override
                public void onConfirm() {

                }
            });
            customAlertPopup.dialogCustom("警告", "考试存在未完成的题目，如果未全部完成题目，本次考试将视为无效！请确认是否继续考试？", true, true, "放弃考试", "继续考试");
        } else {
            String message;
            // Types 5 and 8 are worded as chapter practice, every other type as handing in the
            // paper early.
            if (AnswerType == 5 || AnswerType == 8) {
                message = "是否确认提交当前章节练习？(提交后当前练习将无法继续答题)";

            } else {
                message = "是否确认提前交卷(选错不选均不得分)";
            }
            CustomAlertPopup customAlertPopup = new CustomAlertPopup(AnswerActivity.this, null);
            customAlertPopup.showDialog("警告", message, false, false, false);
            customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onConfirm() {
                    // Practice types submit as one batch; a second submit after answers are shown
                    // only shows a toast.
                    if (AnswerType == 5 || AnswerType == 8 || AnswerType == 10 || AnswerType == 11) {
                        if (answerViewPagerAdapter.isShowAnswer()) {
                            ToastUtils.showShort("当前章节练习已提交!");
                            return;
                        }
                        // practiceListMap is rebuilt from scratch so it holds exactly one entry
                        // per question currently in tempPracticeListMap.
                        practiceListMap.clear();
                        for (Map.Entry<String, Map> entry : tempPracticeListMap.entrySet()) {
                            Map<String, String> value = entry.getValue();
                            practiceListMap.add(value);
                        }
                        // Showing answers marks the set as submitted, which isShowAnswer reports
                        // afterwards; the locally saved progress is removed so the set is no
                        // longer offered for resuming.
                        answerViewPagerAdapter.ShowAnswer(true);
                        AppCache.getInstance().removeKey(AnswerType + "Answer" + knowledgeId + materialId);
                        if (AnswerType == 10 || AnswerType == 11) {
                            AppCache.getInstance().removeKey(AnswerType + "Answer" + majorId);
                        }
                        //章节专项练习：8、章节随机练习：5、专业专项练习：10、专业随机练习：11

                        AddBatchData addBatchData = new AddBatchData();
                        answerSortMap(practiceListMap);
                        addBatchData.setChapterExerciseRecordList(practiceListMap);
                        // Chapter practice 5 and 8 send type 2 with knowledgeId; major practice 10
                        // and 11 send type 1 with majorId.
                        if (AnswerType == 5 || AnswerType == 8) {
                            addBatchData.setType(2);
                            addBatchData.setResourceId(knowledgeId);
                        } else {
                            addBatchData.setType(1);
                            addBatchData.setResourceId(majorId);
                        }
                        // totalNum is the whole pager list, so unanswered questions count toward
                        // the total the server sees.
                        addBatchData.setTotalNum(answerViewPagerAdapter.getData().size());
                        // 显示 Loading 提示
                        loadingPopupView.show();
                        mPresenter.chapterkecordAdaBatch(addBatchData);
                    } else {
                        // Every non-practice type goes through the exam submission.
                        sendHandInPaper();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 答案字符串按字母顺序排序
     *
     * @param practiceListMap
     */
    private void answerSortMap(List<Map<String, String>> practiceListMap) {
        // Sorts each answer's letters so click order does not matter, e.g. "CA" becomes "AC".
        // Every map needs a non-null "answer"; the entries addAnswer and select create always
        // carry a non-empty one.
        for (int i = 0; i < practiceListMap.size(); i++) {
            Map<String, String> stringStringMap = practiceListMap.get(i);
            String answer = stringStringMap.get("answer");

            List<Character> stringList = new ArrayList<>();
            for (int j = 0; j < answer.length(); j++) {
                stringList.add(answer.charAt(j));
            }
            Collections.sort(stringList);
            String newAnswer = "";
            for (int k = 0; k < stringList.size(); k++) {
                newAnswer += stringList.get(k);
            }
            stringStringMap.put("answer", newAnswer);
        }
    }

    /**
     * 提交试卷
     */
    public void sendHandInPaper() {
        // 显示 Loading 提示
        loadingPopupView.show();
        // Type 12 submits against chapterId with exam type 2; other types send their own
        // AnswerType and examManageConfigId.
        ExamRecordData examRecordData = new ExamRecordData();
        if (AnswerType == 12) {
            //章节考试
            examRecordData.setExamManageConfigId(chapterId);
            examRecordData.setExamType(2);
        } else {
            examRecordData.setExamType(AnswerType);
            examRecordData.setExamManageConfigId(examManageConfigId);
        }
        // 次数 默认 1
        examRecordData.setTimes(1);
        // answerSort needs every result to have non-null answer and mockAnswer.
        answerSort(examResultsListDTOS);
        examRecordData.setExamResults(examResultsListDTOS);
        examRecordData.setClassId(classId);
        examRecordData.setGroupId(groupId);
        // 题目作答时间
        examRecordData.setUseTime(convertSecToTimeString(startTime, System.currentTimeMillis()));
        if (mPresenter != null) {
            mPresenter.handInPaper(examRecordData);
        }

        // These AppCache keys are removed as soon as the request is sent, before its outcome; the
        // presenter-side cache is cleared later in handInPaperSuccess.
        AppCache.getInstance().removeKey(AnswerType + "Answer" + examManageConfigId);
        AppCache.getInstance().removeKey(AnswerType + "Answer_position" + examManageConfigId);
        AppCache.getInstance().removeKey(AnswerType + "Answer_time" + examManageConfigId);
    }

    public String convertSecToTimeString(long startTime, long endTime) {
        // Splits whole seconds into hours, minutes and seconds; for example 3,725,000 ms gives
        // 3725 s, so 1 hour, 125 s left, 2 minutes and 5 seconds, printed "01:02:05". Hours are
        // not capped at 24.
        long cost = (endTime - startTime) / 1000;
        long second = cost % 60;
        long minute = (cost % 3600) / 60;
        long hour = cost / 3600;
        // 转换成 时：分：秒 格式
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Sorts the letters of both the key answer and the displayed mockAnswer, e.g. "DB" becomes
     * "BD", so the submitted pair is independent of click order; both strings must be non-null.
     */
    private void answerSort(List<ExamRecordData.ExamResultsListDTO> examResultsListDTOS) {
        for (int i = 0; i < examResultsListDTOS.size(); i++) {
            ExamRecordData.ExamResultsListDTO examResultsListDTO = examResultsListDTOS.get(i);
            String answer = examResultsListDTO.getAnswer();
            String mockAnswer = examResultsListDTO.getMockAnswer();
            List<Character> stringList = new ArrayList<>();
            List<Character> mockAnswerStringList = new ArrayList<>();
            for (int j = 0; j < answer.length(); j++) {
                stringList.add(answer.charAt(j));
            }
            for (int j = 0; j < mockAnswer.length(); j++) {
                mockAnswerStringList.add(mockAnswer.charAt(j));
            }
            Collections.sort(stringList);
            Collections.sort(mockAnswerStringList);
            String newAnswer = "", mockAnswerString = "";
            for (int j = 0; j < stringList.size(); j++) {
                newAnswer += stringList.get(j);
            }
            for (int j = 0; j < mockAnswerStringList.size(); j++) {
                mockAnswerString += mockAnswerStringList.get(j);
            }
            examResultsListDTO.setAnswer(newAnswer);
            examResultsListDTO.setMockAnswer(mockAnswerString);
        }
    }

    /**
     * Counts questions with a non-empty answer. A multiple-choice question (questionType 2) in
     * types other than 0, 1, 5, 8, 11 and 12 counts only once isClickSub is true; in type 9 one
     * answered single choice plus one unconfirmed multiple choice counts 1.
     */
    private int getSelectAnswerCount(List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList) {
        int AnswerCount = 0;
        for (int i = 0; i < examQuestionsList.size(); i++) {
            if (!StringUtils.isEmpty(examQuestionsList.get(i).getAnswer())) {
                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = examQuestionsList.get(i);
                if (examQuestionsListDTO.getQuestionType() == 2) {
                    if (AnswerType == 0 || AnswerType == 1 || AnswerType == 5 || AnswerType == 8 || AnswerType == 11 || AnswerType == 12) {
                    } else {
                        if (!examQuestionsListDTO.isClickSub()) {
                            continue;
                        }
                    }
                }
                AnswerCount++;
            }
        }
        return AnswerCount;
    }

    /**
     * Builds the answer card as HEAD and CONTENT pairs, one per run of consecutive questions with
     * the same questionType. For types 1,1,2,2,3 this gives HEAD 1, CONTENT q0 q1, HEAD 2, CONTENT
     * q2 q3, HEAD 3, CONTENT q4; a type that reappears after another one starts a new pair.
     */
    private void addAnswerSheetDATA(List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList) {
        List<AnswerSheetItem> answerSheetItems = new ArrayList<>();
        int type = 0;
        for (int i = 0; i < examQuestionsList.size(); i++) {
            int questionType = examQuestionsList.get(i).getQuestionType();
            if (type != questionType) {
                type = questionType;
                // 题型标题项
                AnswerSheetItem answerSheetItem = new AnswerSheetItem(AnswerSheetItem.HEAD);
                answerSheetItem.setType(questionType);
                answerSheetItems.add(answerSheetItem);
                // 该题型下的题目组
                AnswerSheetItem answerSheetItem2 = new AnswerSheetItem(AnswerSheetItem.CONTENT);

                // The inner loop collects the run; on the first different type it sets i to j
                // minus 1 so the outer i++ resumes exactly at that question. The header count ends
                // as the run's last question number, parsed from questionOrder when questionNumber
                // is null.
                for (int j = i; j < examQuestionsList.size(); j++) {
                    ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = examQuestionsList.get(j);
                    if (examQuestionsListDTO.getQuestionType() == type) {
                        answerSheetItem2.addData(examQuestionsListDTO);
                        if (examQuestionsListDTO.getQuestionNumber() == null) {
                            answerSheetItem.setCount(Integer.valueOf(examQuestionsListDTO.getQuestionOrder()));
                        } else {
                            answerSheetItem.setCount(examQuestionsListDTO.getQuestionNumber());
                        }
                    } else {
                        i = --j;
                        break;
                    }
                }
                answerSheetItems.add(answerSheetItem2);
            }
        }
        // A new card adapter is created on every call, which is why setAnswerCard must run after
        // addAnswer.
        multipleItemQuickAdapter = new MultipleItemQuickAdapter(getBaseContext(), answerSheetItems, binding.viewpager, binding.answerCardLl, binding.answerCardBg, this, examQuestionsList);
        binding.anCardRecycler.setAdapter(multipleItemQuickAdapter);
        mustFlashCardButton(answerSheetItems);
    }

    /**
     * Scrolls the card list to its last item, then after 300 ms shows the panel at alpha 0 and
     * scrolls back to the top, and after another 300 ms hides it and restores alpha 1. The panel
     * is laid out once without the user seeing it. Timer callbacks run on a background thread,
     * hence runOnUiThread for each view change.
     */
    private void mustFlashCardButton(List<AnswerSheetItem> answerSheetItems) {
        binding.anCardRecycler.scrollToPosition(answerSheetItems.size() - 1);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                AnswerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.answerCardLl.setVisibility(View.VISIBLE);
                        binding.answerCardLl.setAlpha(0f);
                        binding.answerCardBg.setVisibility(View.VISIBLE);
                        binding.answerCardBg.setAlpha(0f);
                        binding.anCardRecycler.scrollToPosition(0);
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                AnswerActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.answerCardLl.setVisibility(View.GONE);
                                        binding.answerCardBg.setVisibility(View.GONE);
                                        binding.answerCardLl.setAlpha(1f);
                                        binding.answerCardBg.setAlpha(1f);
                                    }
                                });
                            }
                        }, 300);

                    }
                });
            }
        }, 300);
    }

    private void addAnswer(List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList) {
        // Practice types seed tempPracticeListMap from answers already present, which matters when
        // a saved set is resumed; unanswered questions get no entry.
        if (AnswerType == 5 || AnswerType == 8 || AnswerType == 10 || AnswerType == 11) {
            tempPracticeListMap.clear();
            for (int i = 0; i < examQuestionsList.size(); i++) {
                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = examQuestionsList.get(i);
                String mockAnswer = examQuestionsListDTO.getAnswer();
                String id = examQuestionsListDTO.getId();
                if (StringUtils.isEmpty(examQuestionsListDTO.getAnswer())) {
                    continue;
                }
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("answer", mockAnswer);
                stringStringMap.put("questionId", id);
                tempPracticeListMap.put(id, stringStringMap);
            }
        }
        // 处理考题导航数据
        addAnswerSheetDATA(examQuestionsList);
        // The pager list grows by addAll, while the card and progress use examQuestionsList
        // itself.
        dataList.addAll(examQuestionsList);

        // The initial progress uses the same counting rule as later updates, so a resumed set
        // shows its earlier answers.
        int AnswerSelectCount = getSelectAnswerCount(examQuestionsList);
        binding.progressBar.setProgress(AnswerSelectCount);
        binding.progressBar.setMax(examQuestionsList.size());
        binding.progress.setText("答题进度" + (AnswerSelectCount) + "/" + examQuestionsList.size());

        // The listener's select receives a page index, the question and the chosen answer text;
        // selectMultiple receives the question and its answer.
        answerViewPagerAdapter = new AnswerViewPagerAdapter(AnswerActivity.this, dataList, AnswerType, new ListenerAnswer() {
            @Override
            public void select(int id, ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String answer) {
                int answeredCount = 0;
                String radioRealAnswer = answer;
                RadioButton radioButton = MultipleItemQuickAdapter.radioButtons.get(examQuestionsListDTO.getId());

                // An empty answer clears the choice: the question's answers, its practice entry
                // and, for exam types, the result at index id are blanked, the card button is
                // deselected and progress is recounted over examQuestionsList.
                if (StringUtils.isEmpty(answer)) {
                    examQuestionsListDTO.setAnswer(answer);
                    examQuestionsListDTO.setMockAnswer(answer);
                    tempPracticeListMap.remove(examQuestionsListDTO.getId());
                    if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
                        examResultsListDTOS.get(id).setAnswer("");
                        examResultsListDTOS.get(id).setMockAnswer("");
                    }
                    radioButton.setSelected(false);
                    binding.progress.setText("答题进度" + getSelectAnswerCount(examQuestionsList) + "/" + examQuestionsList.size());
                    binding.progressBar.setProgress(getSelectAnswerCount(examQuestionsList));
                    binding.progressBar.setMax(examQuestionsList.size());
                    return;
                }

                // Only a question whose card button is not yet selected gets its answer converted
                // and stored here, with progress recounted over the whole pager list; a later
                // change on an already marked question skips this block.
                if (!radioButton.isSelected()) {
                    String realAnswer;
                    // Multiple choice maps displayed letters to option keys; "错" (wrong) or "0"
                    // becomes "0" and "对" (right) or "1" becomes "1"; any other letter becomes the
                    // itemKey of the option at its position, e.g. "B" picks the second option's
                    // key.
                    if (examQuestionsListDTO.getQuestionType() == 2) {
                        realAnswer = getMultipleRealAnswer(examQuestionsListDTO, answer);
                    } else {
                        if (answer.equals("错") || answer.equals("0")) {
                            realAnswer = "0";
                        } else if (answer.equals("对") || answer.equals("1")) {
                            realAnswer = "1";
                        } else {
                            realAnswer = examQuestionsListDTO.getExamQuestionItemList().get(getPositionRealAnswer(answer)).getItemKey();
                        }
                    }
                    examQuestionsListDTO.setAnswer(realAnswer);
                    radioButton.setSelected(true);

                    List<ChapterQuestionData.ExamQuestionsListDTO> data = answerViewPagerAdapter.getData();
                    answeredCount = getSelectAnswerCount(data);
                    binding.progress.setText("答题进度" + (answeredCount) + "/" + data.size());
                    binding.progressBar.setProgress(answeredCount);
                    binding.progressBar.setMax(data.size());
                }

                // Exam types find the result with this question's id and rewrite its key answer,
                // displayed answer and option order, then save the whole snapshot.
                if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
                    String questionId = examQuestionsListDTO.getId();
                    for (int i = 0; i < examResultsListDTOS.size(); i++) {
                        ExamRecordData.ExamResultsListDTO examResultsListDTO = examResultsListDTOS.get(i);
                        if (questionId.equals(examResultsListDTO.getQuestionItemId())) {

                            if (radioRealAnswer.equals("错")) {
                                radioRealAnswer = "0";
                            } else if (radioRealAnswer.equals("对")) {
                                radioRealAnswer = "1";
                            }
                            String realAnswer;
                            // 多选使用后台返回的 真实答案值
                            if (examQuestionsListDTO.getQuestionType() == 2) {
                                realAnswer = getMultipleRealAnswer(examQuestionsListDTO, radioRealAnswer);
                            } else {
                                if (radioRealAnswer.equals("错") || radioRealAnswer.equals("0")) {
                                    realAnswer = "0";
                                } else if (radioRealAnswer.equals("对") || radioRealAnswer.equals("1")) {
                                    realAnswer = "1";
                                } else {
                                    realAnswer = examQuestionsListDTO.getExamQuestionItemList().get(getPositionRealAnswer(radioRealAnswer)).getItemKey();
                                }
                            }


                            // Option order is the item keys joined by "-", e.g. keys A, B, C give
                            // "A-B-C"; with no option list the field is left unchanged.
                            String optionsOrderString = "";
                            // 选项顺序
                            if (examQuestionsListDTO.getExamQuestionItemList() != null) {
                                for (int i2 = 0; i2 < examQuestionsListDTO.getExamQuestionItemList().size(); i2++) {
                                    ChapterQuestionData.ExamQuestionItemListDTO examQuestionItemListDTO = examQuestionsListDTO.getExamQuestionItemList().get(i2);
                                    if (StringUtils.isEmpty(optionsOrderString)) {
                                        optionsOrderString = examQuestionItemListDTO.getItemKey();
                                    } else {
                                        optionsOrderString += "-" + examQuestionItemListDTO.getItemKey();
                                    }
                                }
                                examResultsListDTO.setOptionsOrder(optionsOrderString);
                            }

                            examResultsListDTO.setAnswer(realAnswer);
                            examResultsListDTO.setMockAnswer(radioRealAnswer);

                            // The question at the same index i in listBaseResultDTO gets identical
                            // values; this holds because onGetChapterListSuccess and
                            // getCacheDOTSuccess build examResultsListDTOS in that list's order.
                            List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList2 = listBaseResultDTO.getExamQuestionsList();
                            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO2 = examQuestionsList2.get(i);

                            examQuestionsListDTO2.setAnswer(realAnswer);
                            examQuestionsListDTO2.setMockAnswer(radioRealAnswer);
                            examQuestionsListDTO2.setOptionsOrder(optionsOrderString);

                            cacheData = new CacheData();
                            cacheData.setQuestionsList(examQuestionsList2);


                            // Every result's order and type are refreshed from the question at the
                            // same index: types 1 and 3 become "radio", type 2 "checkbox". Both
                            // lists are indexed by j, so they must be the same length.
                            for (int j = 0; j < examQuestionsList2.size(); j++) {
                                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = examQuestionsList2.get(j);
                                ExamRecordData.ExamResultsListDTO examResultsListDTO2 = examResultsListDTOS.get(j);
                                examResultsListDTO2.setQuestionOrder(examQuestionsListDTO1.getQuestionNumber());
                                int questionType = examQuestionsListDTO1.getQuestionType();
                                if (questionType == 1) {
                                    examResultsListDTO2.setType("radio");
                                } else if (questionType == 2) {
                                    examResultsListDTO2.setType("checkbox");
                                } else if (questionType == 3) {
                                    examResultsListDTO2.setType("radio");
                                }
                            }

                            cacheData.setAnswer(examResultsListDTOS);
                            cacheData.seteId(AppCache.getInstance().decodeString("ENTERPRISES_ID"));
                            cacheData.setqId(formalexamPram);
                            cacheData.setuId(AppCache.getInstance().decodeString("USER_ID"));
                            // The saved use time is the part of the timer text after the
                            // full-width colon "：".
                            cacheData.setUseTime(binding.surplusTime.getText().toString().split("：")[1]);
                            String cacheJSON = new Gson().toJson(cacheData);
                            // The snapshot is encrypted with UUIDUtils and stored under getKey(),
                            // the question list as plain JSON under getKey() plus
                            // "listBaseResultDTO"; getCacheSuccess and getCacheDOTSuccess read
                            // these two back in that order.
                            String encrypt = UUIDUtils.encrypt(cacheJSON);
                            mPresenter.setCache(getKey(), encrypt);
                            mPresenter.setCache(getKey() + "listBaseResultDTO", new Gson().toJson(listBaseResultDTO));

                        }

                    }

                } else {
                    // Outside exams, multiple choice in practice types and any choice in types 5
                    // and 11 is held in tempPracticeListMap for batch submission. Single choices
                    // in the remaining types, 8 and 10 included, are recorded one at a time;
                    // multiple choice in non-practice types is not recorded here.
                    if (examQuestionsListDTO.getQuestionType() == 2) {
                        if (AnswerType == 5 || AnswerType == 8 || AnswerType == 10 || AnswerType == 11) {

                            if (radioRealAnswer.equals("错")) {
                                radioRealAnswer = "0";
                            } else if (radioRealAnswer.equals("对")) {
                                radioRealAnswer = "1";
                            }
                            Map<String, String> stringStringMap = new HashMap<>();
                            stringStringMap.put("answer", radioRealAnswer);
                            stringStringMap.put("questionId", examQuestionsListDTO.getId());
                            tempPracticeListMap.put(examQuestionsListDTO.getId(), stringStringMap);
                        }
                    } else {
                        if (AnswerType == 5 || AnswerType == 11) {

                            if (radioRealAnswer.equals("错")) {
                                radioRealAnswer = "0";
                            } else if (radioRealAnswer.equals("对")) {
                                radioRealAnswer = "1";
                            }

                            Map<String, String> stringStringMap = new HashMap<>();
                            stringStringMap.put("answer", radioRealAnswer);
                            stringStringMap.put("questionId", examQuestionsListDTO.getId());
                            tempPracticeListMap.put(examQuestionsListDTO.getId(), stringStringMap);
                        } else {
                            // This sends the raw answer text, not the converted key answer.
                            mPresenter.saveChapterRecordAdd(answer, examQuestionsListDTO.getId());
                        }
                    }
                }
            }

            @Override
            public void selectMultiple(ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String answer) {
                // Records a multiple-choice answer straight away with the raw answer string.
                mPresenter.saveChapterRecordAdd(answer, examQuestionsListDTO.getId());
            }
        });
        binding.viewpager.setAdapter(answerViewPagerAdapter);

        // Registered on each addAnswer call. Each selection records the position, sets the
        // collection icon by the same status rule as the collection click, and stores the question
        // id for collection requests.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onPageSelectedPosition = position;
                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = answerViewPagerAdapter.getData().get(position);

                Integer collectionStatus = examQuestionsListDTO.getCollectionStatus();
                Integer collected = examQuestionsListDTO.getCollected();

                int isCollection = collectionStatus != null ? collectionStatus : collected != null ? collected : 0;
                if (isCollection == 1) {
                    binding.collectionIv.setImageResource(R.mipmap.is_collection_icon);
                    binding.collection.setText("已收藏");
                } else {
                    binding.collectionIv.setImageResource(R.mipmap.collection_icon);
                    binding.collection.setText("收藏题");
                }
                selectQuestionId = examQuestionsListDTO.getId();
                // Browsing types 4, 6, 7, 9 and 13 show position instead of answered count, e.g.
                // the third page of 20 reads 3/20. Page callbacks already arrive on the main
                // thread, so runOnUiThread runs the block at once.
                if (AnswerType == 4 || AnswerType == 6 || AnswerType == 7 || AnswerType == 9 || AnswerType == 13) {
                    // 按当前浏览位置显示进度
                    AnswerActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            int i = onPageSelectedPosition + 1;
                            binding.progress.setText("进度" + i + "/" + examQuestionsList.size());
                            binding.progressBar.setProgress(i);
                            binding.progressBar.setMax(examQuestionsList.size());
                        }
                    });
                }

            }
        });

    }

    /**
     * Passed to AnswerViewPagerAdapter in addAnswer; the first argument of select is used as an
     * index into examResultsListDTOS when an exam answer is cleared.
     */
    public interface ListenerAnswer {
        void select(int position, ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String answer);


        void selectMultiple(ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String answer);
    }

    /**
     * Builds a letter button for the card; its view id is the page index, so a click jumps the
     * pager there and slides the card down. Padding and margins are 10 dp scaled by density, e.g.
     * 30 px at density 3, while the 190 by 190 size is in raw pixels.
     */
    public RadioButton newRadioButton(Context context, String buttonLetter, final int index) {
        final float scale = context.getResources().getDisplayMetrics().density;
        RadioButton rdbtn = new RadioButton(context);
        rdbtn.setButtonDrawable(android.R.color.transparent);
        rdbtn.setId(index);
        rdbtn.setBackgroundResource(R.drawable.radiobutton_background);
        rdbtn.setTextColor(getResources().getColorStateList(R.drawable.radiobutton_textcolor));
        rdbtn.setText(buttonLetter);
        rdbtn.setTextSize((float) 20);
        rdbtn.setGravity(Gravity.CENTER);
        int padding = ((int) (scale * 10));
        rdbtn.setPadding(padding, padding, padding, padding);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(190, 190);
        layoutParams.setMargins(padding, padding, padding, padding);
        rdbtn.setLayoutParams(layoutParams);

        rdbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(v.getId());
                AnimalUtils.TranslateDown(binding.answerCardLl, binding.answerCardBg);
            }
        });

        return rdbtn;

    }

    // 考试存储的key
    private String getKey() {
        // Joins user id, enterprise id, formalexamPram and the type, with type 12 using suffix 2;
        // for example "u1", "e1", "p1" and type 0 give "u1e1p10".
        if (AnswerType == 12) {
            return AppCache.getInstance().decodeString("USER_ID") + AppCache.getInstance().decodeString("ENTERPRISES_ID") + formalexamPram + 2;
        }
        return AppCache.getInstance().decodeString("USER_ID") + AppCache.getInstance().decodeString("ENTERPRISES_ID") + formalexamPram + AnswerType;
    }

    @Override
    public void onGetChapterListSuccess(ChapterQuestionData listBaseResultDTO) {
        // Visitors in type 8 get the collection flags of server questions overwritten from the
        // local favourites store, matched by id, so the icon reflects local favourites.
        if (UserLoginStatusUtils.getInstance().isVisitor() && AnswerType == 8) {
            ChapterQuestionData addressSaveData = getAddressSaveData("VISITOR_DATA_COLL_MV");
            for (int i = 0; i < listBaseResultDTO.getExamQuestionsList().size(); i++) {
                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = listBaseResultDTO.getExamQuestionsList().get(i);
                for (int j = 0; j < addressSaveData.getExamQuestionsList().size(); j++) {
                    ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = addressSaveData.getExamQuestionsList().get(j);
                    if (examQuestionsListDTO1.getId().equals(examQuestionsListDTO.getId())) {
                        Integer collected = examQuestionsListDTO1.getCollected();
                        Integer collectionStatus = examQuestionsListDTO1.getCollectionStatus();
                        examQuestionsListDTO.setCollected(collected);
                        examQuestionsListDTO.setCollectionStatus(collectionStatus);
                    }
                }
            }
        }
        // Kept for select and backBtn, and cached at once under getKey() plus "listBaseResultDTO"
        // so a later resume has the question list even before any answer is saved.
        this.listBaseResultDTO = listBaseResultDTO;
        String questionDataJson = new Gson().toJson(listBaseResultDTO);
        mPresenter.setCache(getKey() + "listBaseResultDTO", questionDataJson);
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList = listBaseResultDTO.getExamQuestionsList();
        if (examQuestionsList.size() == 0) {
            binding.emptyIvRl.setVisibility(View.VISIBLE);
        } else {
            binding.emptyIvRl.setVisibility(View.GONE);
        }
        // Every question in the favourites bank is marked collected.
        if (AnswerType == 2) {
            for (int i = 0; i < examQuestionsList.size(); i++) {
                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = examQuestionsList.get(i);
                examQuestionsListDTO.setCollectionStatus(1);
            }
        } else if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
            for (ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO : listBaseResultDTO.getExamQuestionsList()) {
                ExamRecordData.ExamResultsListDTO examResultsListDTO = new ExamRecordData.ExamResultsListDTO();
                examResultsListDTO.setQuestionItemId(examQuestionsListDTO.getId());
                examResultsListDTO.setQuestionOrder(examQuestionsListDTO.getQuestionNumber());
                examResultsListDTO.setQuestionScore(examQuestionsListDTO.getQuestionScore());

                examResultsListDTOS.add(examResultsListDTO);
            }
            mPresenter.countDown(binding.surplusTime, this, 0);
        }
        addAnswer(examQuestionsList);
        // The loading popup closes only after the pager and card exist.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void examRecordListSuccess(List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList) {
        // Loads the pages, then RadioTask polls every 500 ms after a 100 ms delay until the card
        // buttons exist.
        addAnswer(examQuestionsList);
        // 刷新处理题目选项上一次作答
        new Timer().schedule(new RadioTask(examQuestionsList), 100, 500);
        loadingPopupView.smartDismiss();
    }

    /**
     * 恢复答题卡上次作答的选中状态
     */
    class RadioTask extends TimerTask {
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsListDTO;

        public RadioTask(List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsListDTO) {
            this.examQuestionsListDTO = examQuestionsListDTO;
        }

        @Override
        public void run() {
            // Runs on the Timer thread and hops to the main thread. It acts only when
            // MultipleItemQuickAdapter.radioButtons holds as many buttons as there are questions,
            // then selects the buttons of answered questions, sets progress to 1 of n and cancels
            // itself; until then each tick does nothing.
            AnswerActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // 处理选择上次自己的答案
                    if (MultipleItemQuickAdapter.radioButtons.size() == examQuestionsListDTO.size()) {
                        for (int i = 0; i < examQuestionsListDTO.size(); i++) {
                            if (!StringUtils.isEmpty(examQuestionsListDTO.get(i).getAnswer())) {
                                MultipleItemQuickAdapter.radioButtons.get(examQuestionsListDTO.get(i).getId()).setSelected(true);
                            }
                        }
                        binding.progressBar.setProgress(1);
                        binding.progressBar.setMax(examQuestionsListDTO.size());
                        binding.progress.setText("进度" + 1 + "/" + examQuestionsListDTO.size());
                        RadioTask.this.cancel();
                    }
                }
            });
        }
    }


    @Override
    public void onGetChapterListFailed(String err) {
        // Only hides the loading popup; the screen keeps whatever it already shows.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void saveCollectionSuccess() {
        // Marks the question on the page current when the reply arrives as collected.
        binding.collectionIv.setImageResource(R.mipmap.is_collection_icon);
        binding.collection.setText("已收藏");
        answerViewPagerAdapter.getData().get(onPageSelectedPosition).setCollectionStatus(1);
    }

    @Override
    public void collectionQuestionDeleteSuccess() {
        binding.collectionIv.setImageResource(R.mipmap.collection_icon);
        binding.collection.setText("收藏题");
        // Marks the question on the page current when the reply arrives as not collected.
        answerViewPagerAdapter.getData().get(onPageSelectedPosition).setCollectionStatus(0);
    }

    @Override
    public void handInPaperSuccess(HandInPaperData data) {
        // 关闭loading
        loadingPopupView.smartDismiss();
        // Stops the countdown and clears both cache entries and the switch counter so the finished
        // exam is not offered for resuming.
        mPresenter.stopCountDown();
        // 清除考试缓存
        mPresenter.deleteCache(getKey());
        mPresenter.deleteCache(getKey() + "listBaseResultDTO");
        AppCache.getInstance().removeKey(AnswerType + "AnswerSwitchCount" + examManageConfigId);

        // The popup shows the score, the pass line and the remaining attempts; onRedo closes this
        // screen and starts it again with the same intent.
        int resId = data.isPass() ? R.mipmap.ic_exam_passed : R.mipmap.ic_exam_unpass;

        String passScore = getString(R.string.exam_limit, data.passScore());
        ExamResultPopup.ExamResultEntity entity = ExamResultPopup.exam(data.getSum(), passScore, data.surplusExamTimes(), resId);
        ExamResultPopup resultPopup = new ExamResultPopup(this, entity);
        resultPopup.setOnClickListener(new ExamResultPopup.OnClickListener() {
            @Override
            public void onRedo() {
                // 重新考试
                finish();
                ActivityUtils.startActivity(getIntent());
            }

            @Override
            public void onAnalysis() {
                ToastUtils.showShort("onAnalysis");
            }

            @Override
            public void onCollAll() {

            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(resultPopup)
                .show();
    }

    @Override
    public void handInPaperFail(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
    }


    private int getPositionRealAnswer(String answerKey) {
        // Maps letters A to G to option indexes 0 to 6; any other text, lowercase included, falls
        // back to 0, the first option.
        if (answerKey.equals("A")) {
            return 0;
        }
        if (answerKey.equals("B")) {
            return 1;
        }
        if (answerKey.equals("C")) {
            return 2;
        }
        if (answerKey.equals("D")) {
            return 3;
        }
        if (answerKey.equals("E")) {
            return 4;
        }
        if (answerKey.equals("F")) {
            return 5;
        }
        if (answerKey.equals("G")) {
            return 6;
        }
        return 0;
    }

    /**
     * For each displayed letter, appends the itemKey of every option whose display key matches,
     * using itemKey when itemMockKey is empty. Options with mock keys A, B, C and item keys C, A,
     * B turn "AC" into "CB"; the result follows click order and is sorted only at submission.
     */
    private String getMultipleRealAnswer(ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String multipleAnswer) {
        String answerKey = "";
        for (int i = 0; i < multipleAnswer.length(); i++) {
            char charAt = multipleAnswer.charAt(i);
            for (int j = 0; j < examQuestionsListDTO.getExamQuestionItemList().size(); j++) {
                String itemMockKey = examQuestionsListDTO.getExamQuestionItemList().get(j).getItemMockKey();
                if (StringUtils.isEmpty(itemMockKey)) {
                    itemMockKey = examQuestionsListDTO.getExamQuestionItemList().get(j).getItemKey();
                }
                if (itemMockKey.equals(String.valueOf(charAt))) {
                    answerKey += examQuestionsListDTO.getExamQuestionItemList().get(j).getItemKey();
                }
            }
        }
        return answerKey;
    }

    @Override
    public void getCacheSuccess(String value) {
        // A null value means no saved exam, so a fresh set loads. Otherwise confirming requests
        // the cached question list and keeps the encrypted answers for getCacheDOTSuccess, while
        // declining resets the switch counter and loads fresh.
        if (value == null) {
            getQuestion();
        } else {
            CustomAlertPopup customAlertPopup = new CustomAlertPopup(app, null);
            customAlertPopup.showDialog("提醒", "是否继续上次的进度", false, false, false);
            customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onConfirm() {
                    mPresenter.getCacheDOT(getKey() + "listBaseResultDTO");
                    encryptedCache = value;
                }

                @Override
                public void onCancel() {
                    SwitchScreenCount = 0;
                    AppCache.getInstance().encode(AnswerType + "AnswerSwitchCount" + examManageConfigId, SwitchScreenCount);
                    getQuestion();
                }
            });
        }
    }

    /**
     * Rebuilds cacheData from listBaseResultDTO and examResultsListDTOS without storing it;
     * backBtn stores the result. Index errors from lists of different lengths are swallowed per
     * item, and timer text without the full-width colon leaves useTime unset.
     */
    private void saveRedis() {
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList = listBaseResultDTO.getExamQuestionsList();
        cacheData = new CacheData();
        cacheData.setQuestionsList(examQuestionsList);
        for (int j = 0; j < examResultsListDTOS.size(); j++) {
            try {
                ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = examQuestionsList.get(j);
                ExamRecordData.ExamResultsListDTO examResultsListDTO2 = examResultsListDTOS.get(j);
                int questionType = examQuestionsListDTO1.getQuestionType();
                if (questionType == 1) {
                    examResultsListDTO2.setType("radio");
                } else if (questionType == 2) {
                    examResultsListDTO2.setType("checkbox");
                } else if (questionType == 3) {
                    examResultsListDTO2.setType("radio");
                }
            } catch (Exception e) {
            }
        }
        cacheData.setAnswer(examResultsListDTOS);
        cacheData.seteId(AppCache.getInstance().decodeString("ENTERPRISES_ID"));
        cacheData.setqId(formalexamPram);
        cacheData.setuId(AppCache.getInstance().decodeString("USER_ID"));
        try {
            cacheData.setUseTime(binding.surplusTime.getText().toString().split("：")[1]);
        } catch (Exception e) {
        }
    }

    /**
     * value is the cached question list. The answers come from encryptedCache, which must hold
     * the encrypted cache by the time this callback runs. The cached question list replaces the
     * fetched one, answers are copied back by index, and the results list is rebuilt in question
     * order.
     */
    @Override
    public void getCacheDOTSuccess(String value) {
        listBaseResultDTO = new Gson().fromJson(value, ChapterQuestionData.class);
        String decrypt = UUIDUtils.decrypt(encryptedCache);
        CacheData cacheDataDTO = new Gson().fromJson(decrypt, CacheData.class);
        List<ChapterQuestionData.ExamQuestionsListDTO> questionsList = cacheDataDTO.getQuestionsList();
        // Gson returns null for a null value, replaced here by an empty ChapterQuestionData.
        if (listBaseResultDTO == null) {
            listBaseResultDTO = new ChapterQuestionData();
        }
        listBaseResultDTO.setExamQuestionsList(questionsList);
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList = listBaseResultDTO.getExamQuestionsList();
        List<ExamRecordData.ExamResultsListDTO> answer = cacheDataDTO.getAnswer();
        // Copies answers onto questions by index and blanks any question past the saved answers;
        // 10 questions with 7 saved answers blank questions 7 to 9.
        for (int j = 0; j < answer.size(); j++) {
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = examQuestionsList.get(j);
            ExamRecordData.ExamResultsListDTO examResultsListDTO2 = answer.get(j);
            examQuestionsListDTO1.setAnswer(examResultsListDTO2.getAnswer());
            examQuestionsListDTO1.setMockAnswer(examResultsListDTO2.getMockAnswer());
        }
        for (int j = cacheDataDTO.getAnswer().size(); j < examQuestionsList.size(); j++) {
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO2 = examQuestionsList.get(j);
            examQuestionsListDTO2.setAnswer("");
        }
        // Results are rebuilt in question order so select's index mirroring holds; questionOrder
        // is parsed to a number only when present.
        examResultsListDTOS.clear();
        for (int i = 0; i < examQuestionsList.size(); i++) {
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO = examQuestionsList.get(i);
            ExamRecordData.ExamResultsListDTO examResultsListDTO = new ExamRecordData.ExamResultsListDTO();
            examResultsListDTO.setAnswer(examQuestionsListDTO.getAnswer());
            examResultsListDTO.setMockAnswer(examQuestionsListDTO.getMockAnswer());
            if (!StringUtils.isEmpty(examQuestionsListDTO.getQuestionOrder())) {
                examResultsListDTO.setQuestionOrder(Integer.valueOf(examQuestionsListDTO.getQuestionOrder()));
            }
            examResultsListDTO.setQuestionScore(examQuestionsListDTO.getQuestionScore());
            examResultsListDTO.setQuestionItemId(examQuestionsListDTO.getId());
            examResultsListDTOS.add(examResultsListDTO);
        }
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList2 = listBaseResultDTO.getExamQuestionsList();
        // Writes the rebuilt answers back onto the question list, so questions and results agree
        // before the pager is built.
        for (int j = 0; j < examResultsListDTOS.size(); j++) {
            ExamRecordData.ExamResultsListDTO examResultsListDTO2 = examResultsListDTOS.get(j);
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO2 = examQuestionsList2.get(j);
            examQuestionsListDTO2.setAnswer(examResultsListDTO2.getAnswer());
            examQuestionsListDTO2.setMockAnswer(examResultsListDTO2.getMockAnswer());
        }
        saveRedis();
        if (questionsList.size() == 0) {
            binding.emptyIvRl.setVisibility(View.VISIBLE);
        } else {
            binding.emptyIvRl.setVisibility(View.GONE);
        }
        addAnswer(examQuestionsList);

        // 判断考试的提交按钮是否显示
        if (AnswerType != 3 && AnswerType != 4) {
            if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
                binding.timeRel.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.surplusTime.setVisibility(View.VISIBLE);

                mPresenter.countDown(binding.surplusTime, this, DateUtils.getWav(cacheDataDTO.getUseTime()));
            }
        } else {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            binding.surplusTime.setVisibility(View.GONE);
        }
        //更新答题进度
        if (AnswerType == 5 || AnswerType == 8) {
            binding.timeRel.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.VISIBLE);
            binding.surplusTime.setVisibility(View.GONE);
            int AnswerSelectCount = 0;
            for (int i = 0; i < questionsList.size(); i++) {
                if (!StringUtils.isEmpty(questionsList.get(i).getAnswer())) {
                    AnswerSelectCount++;
                }
            }
            binding.progressBar.setProgress(AnswerSelectCount);
            binding.progressBar.setMax(questionsList.size());
            binding.progress.setText("答题进度" + (AnswerSelectCount) + "/" + questionsList.size());
        }
        // setAnswerCard restores the card buttons and recounts progress with getSelectAnswerCount.
        setAnswerCard(questionsList);
        // A results list stored in AppCache for this type and exam id, when present, replaces the
        // rebuilt one and sets progress from its answers.
        String answerJson = AppCache.getInstance().decodeString(AnswerType + "Answer_ExamResultsListDTOS" + examManageConfigId);
        if (!StringUtils.isEmpty(answerJson)) {
            Gson gson3 = new Gson();
            JsonElement jsonElement3 = new JsonParser().parse(answerJson);
            JsonArray jsonArray3 = jsonElement3.getAsJsonArray();
            examResultsListDTOS.clear();
            for (JsonElement jobject : jsonArray3) {
                ExamRecordData.ExamResultsListDTO examResult = gson3.fromJson(jobject, ExamRecordData.ExamResultsListDTO.class);
                examResultsListDTOS.add(examResult);
            }

            int count = 0;
            for (int i = 0; i < examResultsListDTOS.size(); i++) {
                if (!StringUtils.isEmpty(examResultsListDTOS.get(i).getAnswer())) {
                    count++;
                }
            }
            binding.progressBar.setProgress(count);
            binding.progressBar.setMax(examResultsListDTOS.size());
            binding.progress.setText("答题进度" + count + "/" + examResultsListDTOS.size());
        }
    }

    @Override
    public void AdaBatchSuccess(AddBatchSuccessVO addBatchSuccessVO) {
        //答题对错信息
        loadingPopupView.smartDismiss();

        // Shows the batch score with right, wrong and unfinished counts; onRedo restarts the
        // screen with the same intent.
        ExamResultPopup.ExamResultEntity entity = ExamResultPopup.exercises(
                String.valueOf(addBatchSuccessVO.getScore()),
                getString(R.string.exercises_right_count, addBatchSuccessVO.getRightNum()),
                getString(R.string.exercises_wrong_count, addBatchSuccessVO.getErrorNum()),
                getString(R.string.exercises_undo_count, addBatchSuccessVO.getUnfinishedNum())
        );
        ExamResultPopup resultPopup = new ExamResultPopup(this, entity);
        resultPopup.setOnClickListener(new ExamResultPopup.OnClickListener() {
            @Override
            public void onRedo() {
                // 重新考试
                finish();
                ActivityUtils.startActivity(getIntent());
            }

            @Override
            public void onAnalysis() {
                ToastUtils.showShort("onAnalysis");
            }

            @Override
            public void onCollAll() {

            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(resultPopup)
                .show();

        // Posts a "flash_index" EventData on the default EventBus for other subscribers.
        EventData eventData = new EventData();
        eventData.setMsg("flash_index");
        EventBus.getDefault().post(eventData);
    }

    @Override
    public void AdaBatchFailure(String err) {
        loadingPopupView.smartDismiss();
        // 提交失败
        ToastUtils.showShort(err);
    }

    @Override
    public void onGetChapterListFailure(String err) {
        loadingPopupView.smartDismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the toolbar back button and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backBtn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backBtn() {
        // Before any set is loaded there is nothing to save.
        if (answerViewPagerAdapter == null) {
            this.finish();
            return;
        }
        List<ChapterQuestionData.ExamQuestionsListDTO> data = answerViewPagerAdapter.getData();
        // Exam types ask first: confirming stores the encrypted snapshot and the question list
        // under getKey() before finishing, cancelling keeps the exam open; the return skips the
        // final finish.
        if (AnswerType == 0 || AnswerType == 1 || AnswerType == 12) {
            CustomAlertPopup customAlertPopup = new CustomAlertPopup(this, null);
            customAlertPopup.showDialog("警告", "是否要退出当前考试？", false, false, false);
            customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onConfirm() {
                    saveRedis();
                    String cacheJSON = new Gson().toJson(cacheData);
                    String encrypt = UUIDUtils.encrypt(cacheJSON);
                    mPresenter.setCache(getKey(), encrypt);
                    mPresenter.setCache(getKey() + "listBaseResultDTO", new Gson().toJson(listBaseResultDTO));
                    finish();
                }

                @Override
                public void onCancel() {
                    customAlertPopup.dismiss();
                }
            });
            return;
        } else if (AnswerType == 6 || AnswerType == 7 || AnswerType == 13) {
            this.finish();
        } else if (AnswerType == 5 && answerViewPagerAdapter.isShowAnswer()) {
            this.finish();
        } else if (AnswerType == 8 && answerViewPagerAdapter.isShowAnswer()) {
            this.finish();
        } else {
            // Types 2 and 3 save nothing; type 9 always saves list and page, 10 and 11 only before
            // submission, and every remaining type saves under knowledgeId plus materialId. These
            // are the keys getLastAnswer reads.
            if (AnswerType == 3 || (AnswerType == 2)) {
                this.finish();
            } else if (AnswerType == 9) {
                AppCache.getInstance().encode(AnswerType + "Answer" + majorId, new Gson().toJson(data));
                AppCache.getInstance().encode(AnswerType + "Answer_position" + majorId, onPageSelectedPosition);
            } else if (AnswerType == 10 || AnswerType == 11) {
                if (!answerViewPagerAdapter.isShowAnswer()) {
                    AppCache.getInstance().encode(AnswerType + "Answer" + majorId, new Gson().toJson(data));
                    AppCache.getInstance().encode(AnswerType + "Answer_position" + majorId, onPageSelectedPosition);
                }
            } else {
                AppCache.getInstance().encode(AnswerType + "Answer" + knowledgeId + materialId, new Gson().toJson(data));
                AppCache.getInstance().encode(AnswerType + "Answer_position" + knowledgeId + materialId, onPageSelectedPosition);
            }
        }
        this.finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances registerEventBus from onCreate so onMessageEvent stops receiving events.
        unRegisterEventBus();
    }


    /**
     * 游客错题与收藏的本地存储
     *
     * @param eventData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // Keeps the visitor stores: a wrong answer adds the question to "VISITOR_DATA_MV" and a
        // right one removes it, favourite and unfavourite add to or remove from
        // "VISITOR_DATA_COLL_MV". Each message reloads the store from AppCache first.
        if (eventData.getMsg() != null && eventData.getMsg().equals("VISITOR_DATA_ERROR")) {
            // 游客选择错题的情况
            ChapterQuestionData examQuestionsListDTOS = getAddressSaveData("VISITOR_DATA_MV");
            vifAddressSave(examQuestionsListDTOS, (ChapterQuestionData.ExamQuestionsListDTO) eventData.getData(), "VISITOR_DATA_MV");
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("VISITOR_DATA_RIGHT")) {
            // 游客选择对的情况
            ChapterQuestionData examQuestionsListDTOS = getAddressSaveData("VISITOR_DATA_MV");
            vifAddressDelete(examQuestionsListDTOS, (ChapterQuestionData.ExamQuestionsListDTO) eventData.getData(), "VISITOR_DATA_MV");
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("VISITOR_DATA_COLL")) {
            // 游客的收藏
            ChapterQuestionData examQuestionsListDTOS = getAddressSaveData("VISITOR_DATA_COLL_MV");
            vifAddressSave(examQuestionsListDTOS, (ChapterQuestionData.ExamQuestionsListDTO) eventData.getData(), "VISITOR_DATA_COLL_MV");
        } else if (eventData.getMsg() != null && eventData.getMsg().equals("VISITOR_DATA_UN_COLL")) {
            // 游客的取消收藏
            ChapterQuestionData examQuestionsListDTOS = getAddressSaveData("VISITOR_DATA_COLL_MV");
            vifAddressDelete(examQuestionsListDTOS, (ChapterQuestionData.ExamQuestionsListDTO) eventData.getData(), "VISITOR_DATA_COLL_MV");
        }
    }

    /**
     * Removes the first question with the same id and writes the store back as JSON; with no match
     * nothing is written.
     */
    private void vifAddressDelete(ChapterQuestionData examQuestionsListDTOS, ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String key) {
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList = examQuestionsListDTOS.getExamQuestionsList();
        for (int i = 0; i < examQuestionsList.size(); i++) {
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = examQuestionsList.get(i);
            if (examQuestionsListDTO1.getId().equals(examQuestionsListDTO.getId())) {
                examQuestionsList.remove(i);
                examQuestionsListDTOS.setExamQuestionsList(examQuestionsList);
                String json = new Gson().toJson(examQuestionsListDTOS);
                AppCache.getInstance().encode(key, json);
                return;
            }
        }
    }

    /**
     * Appends the question unless one with the same id is already present, then writes the whole
     * store back; a duplicate causes no write.
     */
    private void vifAddressSave(ChapterQuestionData examQuestionsListDTOS, ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO, String key) {
        List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList = examQuestionsListDTOS.getExamQuestionsList();
        for (int i = 0; i < examQuestionsList.size(); i++) {
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTO1 = examQuestionsList.get(i);
            if (examQuestionsListDTO1.getId().equals(examQuestionsListDTO.getId())) {
                return;
            }
        }
        examQuestionsListDTOS.getExamQuestionsList().add(examQuestionsListDTO);
        examQuestionsListDTOS.setExamQuestionsList(examQuestionsListDTOS.getExamQuestionsList());
        String json = new Gson().toJson(examQuestionsListDTOS);
        AppCache.getInstance().encode(key, json);
    }

    /**
     * Reads a visitor store; for a null or empty stored string Gson returns null, which becomes an
     * empty ChapterQuestionData with an empty list so callers can iterate.
     */
    private ChapterQuestionData getAddressSaveData(String key) {
        String decodeString = AppCache.getInstance().decodeString(key);
        ChapterQuestionData listQuestionDataBaseResultDTO = new Gson().fromJson(decodeString, ChapterQuestionData.class);
        if (listQuestionDataBaseResultDTO == null) {
            listQuestionDataBaseResultDTO = new ChapterQuestionData();
            listQuestionDataBaseResultDTO.setExamQuestionsList(new ArrayList<>());
        }
        return listQuestionDataBaseResultDTO;
    }

    /**
     * Blanks every answer so a visitor's saved questions open unanswered.
     */
    private void clearAddressSaveDataAnswer(ChapterQuestionData chapterQuestionData) {
        for (int i = 0; i < chapterQuestionData.getExamQuestionsList().size(); i++) {
            ChapterQuestionData.ExamQuestionsListDTO examQuestionsListDTOS = chapterQuestionData.getExamQuestionsList().get(i);
            examQuestionsListDTOS.setAnswer("");
        }
    }
}
