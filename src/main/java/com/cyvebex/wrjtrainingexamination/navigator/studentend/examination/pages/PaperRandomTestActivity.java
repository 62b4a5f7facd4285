/*
 * Runs a random test. On start it looks for a locally cached, partly answered paper for this user
 * and scope, offers to resume it or fetch fresh questions, and displays the chosen paper. The
 * scope is a chapter (knowledgeId and materialId) when no majorId is passed and a whole major
 * otherwise; that choice decides the title, the fetch call, the submit type and the cache key.
 * Each answer triggers a record update that bumps the test count and re-caches the paper.
 * Submitting sends the answered questions, deletes the cache, shows a result popup and posts a
 * refresh event.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.RandomTestSubmitParams;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.ExamResultPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 随机考试页面
 */
public class PaperRandomTestActivity extends
        BasePaperActivity<PaperRandomTestContract.View, PaperRandomTestPresenter> implements PaperRandomTestContract.View {
    private ExamResultPopup examResultPopup;

    /**
     * knowledgeId and materialId describe the chapter scope, majorId the major scope; an empty
     * majorId selects the chapter branch everywhere in this class.
     */
    private String knowledgeId, materialId, majorId;
    /**
     * Paper last delivered to onGetPaperSuccess, whether freshly fetched or resumed from cache;
     * toAnalysis later changes and serializes this same object.
     */
    private PaperEntity currentCachePaper;
    /**
     * Set once a submission succeeds so cachePaper stops writing the paper back after its cache
     * entry was deleted.
     */
    private boolean isSuccessSubmitted = false;

    @Override
    protected PaperRandomTestPresenter createPresenter() {
        return new PaperRandomTestPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader stays up until a cached or fetched paper arrives or a failure is reported.
        showLoading();
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.surplusTime.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        knowledgeId = getIntent().getStringExtra("knowledgeId");
        materialId = getIntent().getStringExtra("materialId");
        String knowledgeName = getIntent().getStringExtra("knowledgeName");
        majorId = getIntent().getStringExtra("majorId");
        String majorName = getIntent().getStringExtra("majorName");
        // The title follows the scope: the knowledge name for a chapter test, the major name when
        // majorId is present.
        if (StringUtils.isEmpty(majorId)) {
            setTitle(knowledgeName);
        } else {
            setTitle(majorName);
        }
        //获取缓存数据
        getCachePaper();
    }

    @Override
    protected void onSubmitClicked(List<QuestionEntity> cacheQuestions) {
        showLoading();
        RandomTestSubmitParams params = new RandomTestSubmitParams();
        List<RandomTestSubmitParams.QuestionParam> chapterExerciseRecordList = new ArrayList<>();
        for (QuestionEntity questionEntity : cacheQuestions) {
            // Unanswered questions are left out of the record list but still count toward totalNum
            // below; with 10 questions and 7 answered, 7 records are sent with totalNum 10.
            if (StringUtils.isEmpty(questionEntity.getAnswer())) continue;
            chapterExerciseRecordList.add(new RandomTestSubmitParams.QuestionParam(questionEntity.getId(), questionEntity.getAnswer()));
        }
        params.setChapterExerciseRecordList(chapterExerciseRecordList);
        // resourceId must match the type: the knowledge id goes with type 2, the major id with
        // type 1.
        if (StringUtils.isEmpty(majorId)) {//章节的随机测试
            params.setType(2);
            params.setResourceId(knowledgeId);
        } else {//专业的随机测试
            params.setType(1);
            params.setResourceId(majorId);
        }
        params.setTotalNum(questionAdapter.getItemCount());
        mPresenter.addChapterRecordInBatch(params);
        // The analytics event is picked from pageType; other page types submit without logging an
        // event.
        if (pageType == PaperPageTypeEnum.CHAPTER_QUESTIONS_RANDOM_PRACTICE.getId()) {
            UMengUtils.onEvent(getApplicationContext(), "home_chapterRandom_submit");
        } else if (pageType == PaperPageTypeEnum.ALL_QUESTIONS_RANDOM_PRACTICE.getId()) {
            UMengUtils.onEvent(getApplicationContext(), "home_exerciseRandom_submit");
        }
    }


    @Override
    public void onGetPaperSuccess(PaperEntity data) {
        // Kept so the result analysis can later be built from the same paper the user answered.
        currentCachePaper = data;
        updatePaper(data);
        smartDismiss();
    }

    @Override
    public void onGetPaperFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void collectionQuestionExamSuccess(Object o) {

    }

    @Override
    public void collectionQuestionExamFailure(String msg) {

    }

    @Override
    public void getCacheSuccess(PaperEntity paper) {
        // A non-null paper means a saved attempt exists; the user chooses between fetching anew
        // (which also deletes the cache) and resuming the cached paper through onGetPaperSuccess.
        if (paper != null) {//有缓存数据
            smartDismiss();
            //弹窗 继续还是从头开始答题？
            showProceedHistoryPaperTipsDialog(
                    this::getChapterQuestions,
                    () -> onGetPaperSuccess(paper));
        } else {//没有缓存数据
            getChapterQuestions();
        }
    }

    @Override
    public void deleteCacheSuccess(Object o) {
        // isDeleteCacheFinishActivity works as a one-shot guard: callers clear it before a
        // deletion that must keep the screen open, that deletion only re-arms it, and the next
        // confirmed deletion closes the activity.
        if (isDeleteCacheFinishActivity) {
            finish();
        } else {
            isDeleteCacheFinishActivity = true;
        }
    }

    /**
     * Runs after an answer is recorded: the server-side test count is increased first, then the
     * current paper is cached.
     */
    @Override
    public void addChapterRecord() {
        //章节试卷测试记录累加
        mPresenter.addChapterTestCount();
        //缓存试卷
        cachePaperToRedis();
    }


    @Override
    public void getCacheFailure(String s) {
        // Any cache read failure falls back to a fresh fetch, the same path as having no cache.
        getChapterQuestions();
    }


    @Override
    public void onAddChapterRecordInBatchSuccess(AddBatchSuccessVO paperResult) {
        smartDismiss();
        // Order matters here: isSuccessSubmitted blocks later re-caching, and clearing the guard
        // before deleteCachePaper keeps that deletion from closing the screen while the result
        // popup is up.
        isSuccessSubmitted = true;
        isDeleteCacheFinishActivity = false;
        //删除缓存
        deleteCachePaper();

        //弹窗显示
        ExamResultPopup.ExamResultEntity entity = ExamResultPopup.exercises(
                String.valueOf(paperResult.getScore()),
                getString(R.string.exercises_right_count, paperResult.getRightNum()),
                getString(R.string.exercises_wrong_count, paperResult.getErrorNum()),
                getString(R.string.exercises_undo_count, paperResult.getUnfinishedNum())
        );
        // The collect-all action is hidden, which is why onCollAll below has no body.
        examResultPopup = new ExamResultPopup(this, entity);
        examResultPopup.setHideCollAll(true);
        examResultPopup.setOnClickListener(new ExamResultPopup.OnClickListener() {
            @Override
            public void onRedo() {
                // Redo closes this screen and relaunches it with the same intent, so the same
                // scope extras are read again.
                finish();
                //启动自身
                ActivityUtils.startActivity(getIntent());
            }

            @Override
            public void onAnalysis() {
                toAnalysis(paperResult);
            }

            @Override
            public void onCollAll() {
            }

            @Override
            public void onClosed() {//关闭对话框
                finish();
            }

        });
        // Outside touches do not dismiss the result popup.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(examResultPopup)
                .show();
        // 发送 flash_index 事件给订阅者
        EventData eventData = new EventData();
        // Subscribers listening for the flash_index message are notified after each successful
        // submission.
        eventData.setMsg("flash_index");
        EventBus.getDefault().post(eventData);
    }

    @Override
    public void onAddChapterRecordInBatchFailure(String msg) {
        // On failure nothing is deleted, so the cached attempt stays in place.
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected String getCachePaperKey() {
        // The key is userId + enterprise id + "random" + (majorId or 0) + (knowledgeId or 0). For
        // user u1, group g1 and a chapter test with knowledgeId k5, the key is u1g1random0k5, so a
        // user's chapter and major attempts are stored apart.
        String userId = AppCache.getInstance().decodeString("USER_ID");
        String userGroup = AppCache.getInstance().decodeString("ENTERPRISES_ID");
        StringBuilder cache_key = new StringBuilder()
                .append(userId)
                .append(userGroup)
                .append("random");
        if (StringUtils.isEmpty(majorId)) {
            cache_key.append(0);
        } else {
            cache_key.append(majorId);
        }
        if (StringUtils.isEmpty(knowledgeId)) {
            cache_key.append(0);
        } else {
            cache_key.append(knowledgeId);
        }
        return cache_key.toString();
    }

    private void getChapterQuestions() {
        // Starting fresh discards any saved attempt first; clearing the guard keeps that deletion
        // from finishing the activity.
        showLoading();
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        if (StringUtils.isEmpty(majorId)) {
            //获取章节
            mPresenter.getChapterList(knowledgeId, materialId);
        } else {
            mPresenter.getAllChapterList(majorId);
        }
    }

    /**
     * 获取缓存试卷
     */
    private void getCachePaper() {
        showLoading();
        // The answer comes back through getCacheSuccess or getCacheFailure.
        mPresenter.getCachePaper(getCachePaperKey(), false);
    }

    /**
     * 更新缓存试卷
     */
    private void cachePaper() {
        // Nothing is saved after a successful submit or when the user is logged out; otherwise the
        // presenter's current paper goes through updateCachePaperParams and is stored locally
        // under this screen's key.
        if (isSuccessSubmitted) return;
        if (UserLoginStatusUtils.getInstance().isLogin()) {
            PaperEntity paper = updateCachePaperParams(mPresenter.getCurrentCachePaper());
            mPresenter.cachePaperToLocal(getCachePaperKey(), paper);
        }
    }

    /**
     * 删除缓存试卷
     */
    private void deleteCachePaper() {
        mPresenter.deleteCachePaper(getCachePaperKey());
    }


    /**
     * 跳转到试题解析
     */
    private void toAnalysis(AddBatchSuccessVO paperResult) {
        //缓存试题
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Runs on an IO thread. The kept paper is turned into a graded result, with
                // fullNum as errors + unfinished + right (3 + 2 + 5 gives 10), then serialized
                // with Gson under HISTORY_DATA.
                currentCachePaper.setIsPass(1);
                currentCachePaper.setScore(paperResult.getScore());
                currentCachePaper.setFullNum(paperResult.getErrorNum() + paperResult.getUnfinishedNum() + paperResult.getRightNum());
                currentCachePaper.setRightNum(paperResult.getRightNum());
                currentCachePaper.setPaperStatus(PaperStatusEnum.GRADED);
                currentCachePaper.setPaperType(PaperTypeEnum.PAPER_RESULT_ANALYSIS);
                String params = GsonUtils.toJson(currentCachePaper);
                // 保存试卷到缓存中
                AppCache.getInstance().encode("HISTORY_DATA", params);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                //打开试题解析
                Intent intent = new Intent(PaperRandomTestActivity.this, PaperAnalysisActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    protected void onUserAnswered(QuestionEntity questionEntity, int lastAnswerIndex) {
        super.onUserAnswered(questionEntity, lastAnswerIndex);
        // Stores the last answered index as the current position, then passes the question and
        // that index to the base record update.
        currentNum = lastAnswerIndex;
        //章节练习测试
        addChapterRecord(questionEntity, lastAnswerIndex);
    }
}
