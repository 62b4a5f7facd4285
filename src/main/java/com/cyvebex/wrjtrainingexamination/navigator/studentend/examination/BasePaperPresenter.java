/*
 * Talks to the exam server and to local key-value storage on behalf of a paper screen, and reports
 * each outcome through callbacks on the view held in mView. Most requests follow one pattern:
 * build a parameter map, send it through PagerService, apply the shared scheduler helper, bind it
 * to the view's lifecycle with AutoDispose, and answer through a WRJBaseObserver. Cached papers,
 * whether fetched from the server or read locally, arrive as an encrypted JSON string. That string
 * is decrypted, parsed into a PaperEntity, given mock answers and run through filterPaperResponse,
 * which records the paper as currentCachePaper and copies saved answers onto questions by question
 * number. Visitor collection and wrong-answer lists live only in local storage and are rewritten
 * on a single-thread executor, and the collected list is mirrored in memory for
 * isCollectionContains.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperRequestParam;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperResult;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.RandomTestSubmitParams;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.PaperSettingVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.ReadQuestionUrl;
import com.cyvebex.wrjtrainingexamination.util.UUIDUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generic on the view type, so subclasses can bind any contract that extends
 * BasePaperContract.View and still reuse these requests; mView, inherited from BasePresenter,
 * receives every result.
 */
public class BasePaperPresenter<V extends BasePaperContract.View> extends BasePresenter<V> {

    /**
     * Questions a visitor has collected, kept in memory so isCollectionContains can answer without
     * reading storage. It stays null until getLocalCollectionQuestions finds a non-empty list or
     * updateVisitorCollectionQuestion runs, and both assign it from background tasks.
     */
    private List<QuestionEntity> collectionQuestions;

    /**
     * Last paper passed through filterPaperResponse, or null when a server cache failed to
     * decrypt; getCurrentCachePaper reads it back.
     */
    private PaperEntity currentCachePaper;

    public BasePaperPresenter(V baseView) {
        super(baseView);
    }

    /**
     * Asks the server for the read-aloud data of one question. pos, currentType and isError are
     * not sent; they are handed back unchanged with the reply so the view can tie it to the
     * question that asked.
     */
    public void readQuestion(String id, int pos, int currentType, boolean isError) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Not bound to the view lifecycle by AutoDispose; both callbacks check mView for null
        // before using it.
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040").readQuestion(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<ReadQuestionUrl>() {
                    @Override
                    public void onSuccess(ReadQuestionUrl response) {
                        if (mView != null) {
                            mView.readQuestionSuccess(response,pos,currentType,isError);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.readQuestionFail(errorMsg, code);
                        }
                        Logger.e("读题失败");
                    }

                    // Empty override, so an auth failure on this request produces nothing here.
                    @Override
                    public void onAuthFailed(String errorMsg) {
                    }
                });
    }


    /**
     * Submits the finished paper; the view gets either the server result or the error message and
     * code.
     */
    public void handInPaper(HandInPaperRequestParam params) {
        // AutoDispose ties the request to the view's lifecycle scope, so no callback arrives after
        // that scope ends.
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040").handInPaper(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<HandInPaperResult>() {
                    @Override
                    public void onSuccess(HandInPaperResult result) {
                        mView.handInPaperSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.handInPaperFail(errorMsg, code);
                        Logger.e("交卷失败");
                    }
                });
    }


    /**
     * Reports the number of consecutive wrong answers to the server; the reply and any error are
     * ignored, so the view is never told the outcome.
     */
    public void continuousErrorCount(int errorCount) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("count", errorCount);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040").continuousErrorCount(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                    }
                });
    }

    /**
     * Sends many chapter practice records in one request and passes the server's summary, or only
     * the error message, to the view.
     */
    public void addChapterRecordInBatch(RandomTestSubmitParams map) {
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .addChapterRecordInBatch(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<AddBatchSuccessVO>() {

                    @Override
                    public void onSuccess(AddBatchSuccessVO response) {
                        mView.onAddChapterRecordInBatchSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onAddChapterRecordInBatchFailure(errorMsg);
                    }
                });
    }

    /**
     * Saves one chapter practice answer for question key, sending the user's answer and the record
     * id currently kept on questionDetail.
     */
    public void addChapterRecord(String userAnswer, String key, int position, QuestionEntity questionDetail) {
        // The view is told of success before the request goes out, so the screen can move on at
        // once; the network reply only updates the record id and then fires addChapterRecord.
        mView.onAddChapterRecordSuccess(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("answer", userAnswer);
        map.put("id", questionDetail.getRecordId());
        map.put("questionId", key);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .addChapterRecord(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Stores the id from the reply on the question, so the next save of the
                        // same question sends this id back in the map.
                        questionDetail.setRecordId(response.getString("id"));
                        mView.addChapterRecord();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("章节练习记录保存失败");
                        // Same view callback as on success, so the view learns the save finished
                        // either way and cannot tell from it whether the record was stored.
                        mView.addChapterRecord();
                    }
                });
    }

    /**
     * Sends one question id to the addMemory endpoint and reports success to the view.
     */
    public void addMemory(String questionId) {

        // With no stored login token no request is made and the view is told of success anyway, so
        // a signed-out user sees the same flow as a signed-in one.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mView.addMemoryOnSuccess();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionId", questionId);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .addMemory(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.addMemoryOnSuccess();
                    }

                    // Failures are dropped without a view callback, so the view hears only of
                    // successes.
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                    }
                });
    }

    /**
     * Fetches a cached paper under cacheKey from the error-question cache; isRandom goes to the
     * server and isTestPaper chooses how the decrypted paper is rebuilt. The flatMap turns the
     * server's encrypted string payload into a response holding a PaperEntity, which is why the
     * observer below is typed on PaperEntity.
     */
    public void getErrorQuestionCache(String cacheKey,int isRandom,boolean isTestPaper) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("cacheKey",cacheKey);
        map.put("isRandom",isRandom);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .getErrorQuestionCache(map)
                .<BaseResultResponse<PaperEntity>>flatMap(response -> {
                    // A fresh response is built because the data type changes from the encrypted
                    // string to the parsed paper.
                    BaseResultResponse<PaperEntity> response2 = new BaseResultResponse<>();
                    String data = response.getData();
                    // No cached string: the emitted response has code 0, status 1 and a fixed
                    // message but no data, and the server's own code and success flag are not
                    // carried over.
                    if (StringUtils.isEmpty(data)) {
                        response2.setCode(0);
                        response2.setStatus(1);
                        response2.setMessage("缓存数据不存在");
                        // The lambda is an ObservableSource that pushes this one response to
                        // whatever subscribes to it.
                        return emitter -> emitter.onNext(response2);
                    }
                    String decrypt = UUIDUtils.decrypt(data);
                    PaperEntity examPaper = null;
                    // Data that fails to decrypt: the empty response still passes through
                    // filterPaperResponse, which sets currentCachePaper to null, and is emitted
                    // with only its default fields.
                    if(decrypt==null){
                        filterPaperResponse(response2);
                        return emitter -> emitter.onNext(response2);
                    }
                    // Test papers go through getPaperTestCachePaper, which marks answered
                    // questions as graded and already runs the mock-answer and filter steps, so
                    // this branch returns without repeating them.
                    if (isTestPaper){
                        examPaper=getPaperTestCachePaper(decrypt);
                        // Copies the server's code, status, message and success flag so the parsed
                        // paper travels with the original outcome.
                        response2.setCode(response.getCode());
                        response2.setStatus(response.getStatus());
                        response2.setMessage(response.getMessage());
                        response2.setSuccess(response.getSuccess());
                        response2.setData(examPaper);
                        return emitter -> emitter.onNext(response2);
                    }

                     // Other papers are parsed directly; mock answers are set before filtering,
                     // and filtering both records the paper as currentCachePaper and copies saved
                     // answers onto matching questions.
                     examPaper = GsonUtils.fromJson(decrypt, PaperEntity.class);
                    response2.setCode(response.getCode());
                    response2.setStatus(response.getStatus());
                    response2.setMessage(response.getMessage());
                    response2.setSuccess(response.getSuccess());
                    response2.setData(examPaper);
                    setDataMockAnswerForCachePager(examPaper);
                    filterPaperResponse(response2);
                    return emitter -> emitter.onNext(response2);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity response) {
                        mView.getCacheSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.getCacheFailure(errorMsg);
                    }
                });
    }

    /**
     * Same pipeline as getErrorQuestionCache but against the collection-question cache endpoint;
     * the empty-data response, the decryption check, the test-paper branch and the view callbacks
     * are the same.
     */
    public void getCollectionQuestionCache(String cacheKey,int isRandom,boolean isTestPaper) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("cacheKey",cacheKey);
        map.put("isRandom",isRandom);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .getCollectionQuestionCache(map)
                .<BaseResultResponse<PaperEntity>>flatMap(response -> {
                    BaseResultResponse<PaperEntity> response2 = new BaseResultResponse<>();
                    String data = response.getData();

                    // Empty payload gives the same code 0, status 1 response with no data as the
                    // error-question path.
                    if (StringUtils.isEmpty(data)) {
                        response2.setCode(0);
                        response2.setStatus(1);
                        response2.setMessage("缓存数据不存在");
                        return emitter -> emitter.onNext(response2);
                    }
                    String decrypt = UUIDUtils.decrypt(data);
                    PaperEntity examPaper = null;
                    // A null decryption clears currentCachePaper through filterPaperResponse
                    // before the empty response is emitted.
                    if(decrypt==null){
                        filterPaperResponse(response2);
                        return emitter -> emitter.onNext(response2);
                    }
                    // The test-paper branch already filters inside getPaperTestCachePaper, so only
                    // the response fields are copied here.
                    if (isTestPaper){
                        examPaper=getPaperTestCachePaper(decrypt);
                        response2.setCode(response.getCode());
                        response2.setStatus(response.getStatus());
                        response2.setMessage(response.getMessage());
                        response2.setSuccess(response.getSuccess());
                        response2.setData(examPaper);
                        return emitter -> emitter.onNext(response2);
                    }

                     examPaper = GsonUtils.fromJson(decrypt, PaperEntity.class);
                    response2.setCode(response.getCode());
                    response2.setStatus(response.getStatus());
                    response2.setMessage(response.getMessage());
                    response2.setSuccess(response.getSuccess());
                    response2.setData(examPaper);
                    setDataMockAnswerForCachePager(examPaper);
                    filterPaperResponse(response2);
                    return emitter -> emitter.onNext(response2);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity response) {
                        mView.getCacheSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.getCacheFailure(errorMsg);
                    }
                });
    }

    /**
     * Reads a paper from the server's general key-value cache; only cacheKey is sent, with no
     * isRandom, and the paper is then rebuilt exactly as in the two methods above.
     */
    public void getCachePaper(String cacheKey,boolean isTestPaper) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("cacheKey",cacheKey);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .getRedisCache(map)
                .<BaseResultResponse<PaperEntity>>flatMap(response -> {
                    BaseResultResponse<PaperEntity> response2 = new BaseResultResponse<>();
                    String data = response.getData();

                    // A missing entry still reaches the observer as a response carrying code 0 and
                    // status 1, the same shape the other cache readers emit.
                    if (StringUtils.isEmpty(data)) {
                        response2.setCode(0);
                        response2.setStatus(1);
                        response2.setMessage("缓存数据不存在");
                        return emitter -> emitter.onNext(response2);
                    }
                    String decrypt = UUIDUtils.decrypt(data);
                    PaperEntity examPaper = null;
                    if(decrypt==null){
                        filterPaperResponse(response2);
                        return emitter -> emitter.onNext(response2);
                    }
                    if (isTestPaper){
                        examPaper=getPaperTestCachePaper(decrypt);
                        response2.setCode(response.getCode());
                        response2.setStatus(response.getStatus());
                        response2.setMessage(response.getMessage());
                        response2.setSuccess(response.getSuccess());
                        response2.setData(examPaper);
                        return emitter -> emitter.onNext(response2);
                    }

                     examPaper = GsonUtils.fromJson(decrypt, PaperEntity.class);
                    response2.setCode(response.getCode());
                    response2.setStatus(response.getStatus());
                    response2.setMessage(response.getMessage());
                    response2.setSuccess(response.getSuccess());
                    response2.setData(examPaper);
                    setDataMockAnswerForCachePager(examPaper);
                    filterPaperResponse(response2);
                    return emitter -> emitter.onNext(response2);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity response) {
                        mView.getCacheSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.getCacheFailure(errorMsg);
                    }
                });
    }

    /**
     * Uses the same cache endpoint as getCachePaper, but reads the value as an encrypted
     * PaperSettingVO string instead of a paper, and decrypts it in the observer rather than in a
     * flatMap.
     */
    public void getCacheSetting(String cacheKey) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("cacheKey", cacheKey);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .getRedisCache(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // An empty value is reported as a null setting through the success
                        // callback, not as a failure, so the view must accept null.
                        if (!StringUtils.isEmpty(response)) {
                            String s = UUIDUtils.decrypt(response);
                            mView.getKeyCacheSuccess(new Gson().fromJson(s, PaperSettingVO.class));
                        } else {
                            mView.getKeyCacheSuccess(null);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.getKeyCacheFailure(errorMsg);
                    }
                });
    }

    /**
     * Stores an encrypted paper string on the server under cacheKey. Visitors are skipped with no
     * callback at all, so a visitor's view gets neither setCacheSuccess nor setCacheFailure.
     */
    public void cachePaper(String cacheKey, String cacheValue) {

        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("cacheKey", cacheKey);
        map.put("cacheValue", cacheValue);
        // The hour field is 720, which is 30 days if read as hours.
        map.put("hour", 720);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .setRedisCache(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.setCacheSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.setCacheFailure(errorMsg);
                    }
                });
    }

    /**
     * Same write as cachePaper, with the same visitor skip and 720-hour value, but both callbacks
     * are empty, so callers get no report either way.
     */
    public void onlyCachePaper(String cacheKey, String cacheValue) {

        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("cacheKey", cacheKey);
        map.put("cacheValue", cacheValue);
        map.put("hour", 720);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .setRedisCache(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                    }
                });
    }

    /**
     * Removes a server cache entry; with no stored login token it returns at once without any
     * callback.
     */
    public void deleteCachePaper(String cacheKey) {

        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("cacheKey", cacheKey);
        // No AutoDispose step here, so the view's lifecycle scope does not cancel this request or
        // its callbacks.
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .deleteRedisCache(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResultResponse) {
                        mView.deleteCacheSuccess(baseResultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.deleteCacheFailure(errorMsg);
                    }
                });
    }

    /**
     * Requests collection questions built from a list of question ids, with type passed through.
     * It shares both view callbacks with collectionQuestionExam, so a result does not say which of
     * the two produced it.
     */
    public void collectionQuestionTest(List<String> questionIdList, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionIdList", questionIdList);
        map.put("type", type);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .collectionQuestionTest(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResultResponse) {
                        mView.collectionQuestionExamSuccess(baseResultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.collectionQuestionExamFailure(errorMsg);
                    }
                });
    }

    /**
     * Same request shape as collectionQuestionTest but keyed by one exam id instead of a list of
     * question ids.
     */
    public void collectionQuestionExam(String examId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        map.put("type", type);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .collectionQuestionExam(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResultResponse) {
                        mView.collectionQuestionExamSuccess(baseResultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.collectionQuestionExamFailure(errorMsg);
                    }
                });
    }

    /**
     * Loads a paper saved by cachePaperToLocal under key, on an IO thread. An empty stored value
     * (as deleteLocalCachePaper writes), a value that decrypts to an empty string, and any parsing
     * error all yield null, and null is reported as getCacheFailure with an empty message.
     */
    public void getLocalCachePaper(String key) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<PaperEntity>() {

            @Override
            public PaperEntity doInBackground() {
                String content = AppCache.getInstance().decodeString(key);
                if (StringUtils.isEmpty(content)) {
                    return null;
                }

                String jsonStr = UUIDUtils.decrypt(content);
                if (StringUtils.isEmpty(jsonStr)) {
                    return null;
                }

                PaperEntity paperEntity;
                try {
                    paperEntity = GsonUtils.fromJson(jsonStr, PaperEntity.class);
                    List<QuestionEntity> questionEntityList = paperEntity.questions();
                    // Questions are renumbered 1, 2, 3 in list order before answers are matched,
                    // because setDataMockAnswerForCachePager and filterPaperResponse pair answers
                    // with questions by this number; a saved paper of three questions gets 1, 2
                    // and 3 whatever numbers it held.
                    int index = 0;
                    for (QuestionEntity questionEntity : questionEntityList) {
                        questionEntity.setQuestionNumber(++index);
                    }
                    setDataMockAnswerForCachePager(paperEntity);
                    filterPaper(paperEntity);
                    return paperEntity;
                } catch (Exception e) {
                    return null;
                }
            }

            // ThreadUtils delivers this back on the main thread, where the view is called.
            @Override
            public void onSuccess(PaperEntity result) {
                if (result == null) {
                    mView.getCacheFailure("");
                } else {
                    mView.getCacheSuccess(result);
                }
            }
        });
    }

    /**
     * Rebuilds a test paper from decrypted JSON by pairing each question with answer entries of
     * the same question number. For example, with answers for question 1 ("A") and question 3
     * (empty), only question 1 changes status. Afterwards mock answers are set and the paper is
     * filtered, which also stores it as currentCachePaper.
     */
    private PaperEntity getPaperTestCachePaper(String json) {
        PaperEntity paperEntity = GsonUtils.fromJson(json, PaperEntity.class);
        List<PaperEntity.AsyncAnswerEntity> answers = paperEntity.answers();
        List<QuestionEntity> questions = paperEntity.questions();
        for (QuestionEntity question : questions) {
            int questionNumber = question.getQuestionNumber();
            for (PaperEntity.AsyncAnswerEntity answer : answers) {
                if (answer != null && !StringUtils.isEmpty(answer.answer())
                        && questionNumber == answer.getQuestionNumber()) {
                    // a question that already has a saved answer is marked as graded
                    question.setPaperStatus(PaperStatusEnum.GRADED.getId());
                    // Stops at the first qualifying answer, so later entries with the same number
                    // are not checked for that question.
                    break;
                }
            }
        }
        setDataMockAnswerForCachePager(paperEntity);
        filterPaper(paperEntity);
        return paperEntity;
    }

    /**
     * Writes the paper to local storage as encrypted JSON under key, on a cached-pool thread.
     * Nothing is reported back, so a read started right after may run before the write finishes.
     */
    public void cachePaperToLocal(String key, PaperEntity paper) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // A null paper writes nothing and leaves any earlier value under key in place.
                if (paper != null) {
                    String json = GsonUtils.toJson(paper, PaperEntity.class);
                    String encrypt = UUIDUtils.encrypt(json);
                    AppCache.getInstance().encode(key, encrypt);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Overwrites with an empty string on the calling thread; getLocalCachePaper and
     * getLocalCollectionQuestions both treat that as no cached value.
     */
    public void deleteLocalCachePaper(String key) {
        AppCache.getInstance().encode(key, "");
    }

    /**
     * Removes a question from the server collection; position is only echoed back so the view can
     * update that row.
     */
    public void deleteCollectionQuestion(String questionId, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionId", questionId);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .deleteCollectionQuestion(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.onDeleteCollectionQuestionSuccess(position);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("取消收藏操作失败");
                        mView.onDeleteCollectionQuestionFailure(errorMsg);
                    }
                });
    }

    /**
     * Adds a question to the server collection; as with deletion, position is only echoed back to
     * the view.
     */
    public void addCollectionQuestion(String questionId, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionId", questionId);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .addCollectionQuestion(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.onAddCollectionQuestionSuccess(position);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("收藏失败");
                        mView.onAddCollectionQuestionFailure(errorMsg);
                    }
                });
    }

    /**
     * Toggles a question in the visitor's locally stored collection on ThreadUtils' single-thread
     * executor, so toggles run one after another and each reads what the previous one wrote. The
     * question's isCollected flag chooses the action and is not changed here.
     */
    public void updateVisitorCollectionQuestion(QuestionEntity questionEntity, int position) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                String collectionStr = AppCache.getInstance().decodeString("VISITOR_COLLECTION_KEY");
                PaperEntity examPaper = null;
                // A missing or unreadable stored value falls through to an empty paper, so the
                // first toggle starts a new collection.
                try {
                    examPaper = GsonUtils.fromJson(UUIDUtils.decrypt(collectionStr), PaperEntity.class);
                } catch (Exception ignored) {
                }
                if (examPaper == null) {
                    examPaper = new PaperEntity();
                }
                List<QuestionEntity> questionEntityList = examPaper.questions();
                if (questionEntityList == null) {
                    questionEntityList = new ArrayList<>();
                }
                // remove, and contains in isCollectionContains, rely on QuestionEntity equality;
                // the add branch does not check for an equal question already in the list, unlike
                // updateVisitorErrorQuestion.
                if (questionEntity.isCollected()) {
                    questionEntityList.remove(questionEntity);
                } else {
                    questionEntityList.add(questionEntity);
                }
                // The in-memory list is replaced here so isCollectionContains sees the change at
                // once. The write to storage happens in this same task.
                collectionQuestions = questionEntityList;
                examPaper.setQuestions(questionEntityList);
                AppCache.getInstance().encode("VISITOR_COLLECTION_KEY", UUIDUtils.encrypt(GsonUtils.toJson(examPaper, PaperEntity.class)));
                // True means the question was added and onSuccess sends the add callback; false
                // sends the delete callback.
                return !questionEntity.isCollected();
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    mView.onAddCollectionQuestionSuccess(position);
                } else {
                    mView.onDeleteCollectionQuestionSuccess(position);
                }
            }
        });
    }

    /**
     * Loads the stored collection under key and, when it holds questions, puts them in
     * collectionQuestions; empty or undecryptable values and parse errors yield null.
     */
    public void getLocalCollectionQuestions(String key) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<PaperEntity>() {

            @Override
            public PaperEntity doInBackground() {
                String content = AppCache.getInstance().decodeString(key);
                if (StringUtils.isEmpty(content)) {
                    return null;
                }

                String jsonStr = UUIDUtils.decrypt(content);
                if (StringUtils.isEmpty(jsonStr)) {
                    return null;
                }
                try {
                    return GsonUtils.fromJson(jsonStr, PaperEntity.class);
                } catch (Exception ignored) {
                    return null;
                }
            }

            @Override
            public void onSuccess(PaperEntity result) {
                // Only a non-empty list replaces the in-memory one, so a null result or an empty
                // stored list leaves collectionQuestions as it was.
                if (result != null && CollectionUtils.isNotEmpty(result.questions())) {
                    collectionQuestions = result.questions();
                }
            }
        });
    }

    /**
     * Keeps the visitor's wrong-answer list in local storage, on the same kind of single-thread
     * executor as the collection toggle, reading and rewriting the whole encrypted paper each
     * time.
     */
    public void updateVisitorErrorQuestion(QuestionEntity questionEntity) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                String collectionStr = AppCache.getInstance().decodeString("VISITOR_ERROR_KEY");
                PaperEntity examPaper = null;
                try {
                    examPaper = GsonUtils.fromJson(UUIDUtils.decrypt(collectionStr), PaperEntity.class);
                } catch (Exception ignored) {
                }
                if (examPaper == null) {
                    examPaper = new PaperEntity();
                }
                List<QuestionEntity> questionEntityList = examPaper.questions();
                if (questionEntityList == null) {
                    questionEntityList = new ArrayList<>();
                }
                // A right answer removes the question; a wrong one adds it only when no equal
                // question is already there, so repeated mistakes on one question leave one entry.
                if (questionEntity.isRightAnswer()) {
                    questionEntityList.remove(questionEntity);
                } else if (!questionEntityList.contains(questionEntity)) {
                    questionEntityList.add(questionEntity);
                }
                examPaper.setQuestions(questionEntityList);
                AppCache.getInstance().encode("VISITOR_ERROR_KEY", UUIDUtils.encrypt(GsonUtils.toJson(examPaper, PaperEntity.class)));
                // Always false, and onSuccess ignores it, so the view hears nothing from this
                // method.
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
            }
        });
    }

    /**
     * Answers from memory only: false while collectionQuestions is null or empty, even if storage
     * holds entries not loaded yet.
     */
    public boolean isCollectionContains(QuestionEntity questionEntity) {
        if (CollectionUtils.isNotEmpty(collectionQuestions)) {
            return collectionQuestions.contains(questionEntity);
        }
        return false;
    }

    public PaperEntity getCurrentCachePaper() {
        return currentCachePaper;
    }

    /**
     * filterPaperResponse calls this for each response it filters, including one with null data.
     */
    protected void cacheThisPaper(PaperEntity paperEntity) {
        this.currentCachePaper = paperEntity;
    }

    /**
     * Wraps a bare paper in a response so local loads and test-paper rebuilds share
     * filterPaperResponse with the server path.
     */
    protected void filterPaper(PaperEntity paper) {
        BaseResultResponse<PaperEntity> response = new BaseResultResponse<>();
        response.setData(paper);
        filterPaperResponse(response);
    }

    /**
     * Records the paper, or null, as currentCachePaper, then for a non-null paper runs the
     * onFilterPaper hook and, for each non-null question, the onFilterQuestion hook before copying
     * answers. questions() and answers() must be non-null when the paper is non-null.
     */
    protected void filterPaperResponse(BaseResultResponse<PaperEntity> response) {
        PaperEntity paperEntity = response.getData();
        cacheThisPaper(paperEntity);
        if (paperEntity != null) {
            onFilterPaper(paperEntity);
            List<QuestionEntity> questions = paperEntity.questions();
            List<PaperEntity.AsyncAnswerEntity> answers = paperEntity.answers();
            for (QuestionEntity questionEntity : questions) {
                if (questionEntity != null) {
                    onFilterQuestion(questionEntity);
                    // Every matching answer is copied in list order, so if two entries match one
                    // question the later one wins.
                    for (PaperEntity.AsyncAnswerEntity answer : answers) {
                        if (answer != null && answer.isSameQuestion(questionEntity.getQuestionNumber())) {
                            questionEntity.setAnswer(answer.answer());
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called once per non-null paper before any question is filtered.
     */
    protected void onFilterPaper(PaperEntity paperEntity) {
    }

    /**
     * Judge questions get their judge items filled in and other types are left untouched; an
     * override should call super to keep that step.
     */
    protected void onFilterQuestion(QuestionEntity questionEntity) {
        if (QuestionItemTypeEnum.JUDGE.getType() == questionEntity.questionType()) {
            addCustomJudgeItems(questionEntity);
        }
    }

    /**
     * Adds the correct and incorrect items only when the question has no answer items, so choices
     * that came with the question are kept. A kept choice with no judge key (a paper resumed from
     * its cache keeps none) gets the one that matches its item key.
     */
    private static void addCustomJudgeItems(QuestionEntity questionEntity) {
        if (CollectionUtils.isEmpty(questionEntity.getAnswerItems())) {
            // The new list holds the correct item first and the incorrect one second, both built
            // from the question id.
            List<AnswerItemEntity> items = new ArrayList<>();
            items.add(AnswerItemEntity.judgeCorrectItem(questionEntity.getId()));
            items.add(AnswerItemEntity.judgeIncorrectItem(questionEntity.getId()));
            questionEntity.setAnswerItems(items);
            return;
        }
        for (AnswerItemEntity item : questionEntity.getAnswerItems()) {
            if (StringUtils.isEmpty(item.judgeKey())) {
                item.setJudgeKey(AnswerItemEntity.judgeKeyOf(item.itemKey()));
            }
        }
    }

    /**
     * Copies each non-null answer's mock answer onto the first question with the same number;
     * answers with no matching question change nothing. For example, answers numbered 2 and 5 on a
     * paper with questions 1 to 3 set only question 2. answers() must be non-null, and questions()
     * is iterated only when there is at least one answer.
     */
    private void setDataMockAnswerForCachePager(PaperEntity paperEntity) {
        List<PaperEntity.AsyncAnswerEntity> answers = paperEntity.answers();
        List<QuestionEntity> questions = paperEntity.questions();
        if (!answers.isEmpty()) {
            for (PaperEntity.AsyncAnswerEntity asyncAnswer : answers) {
                if (asyncAnswer == null) {
                    continue;
                }
                int questionNumber = asyncAnswer.getQuestionNumber();
                for (QuestionEntity question : questions) {
                    if (question.getQuestionNumber() == questionNumber) {
                        question.setMockAnswer(asyncAnswer.mockAnswer());
                        break;
                    }
                }
            }
        }
    }

    /**
     * A new two-entry list with ids "1" and "2" on each call, so callers may change it without
     * affecting later calls.
     */
    protected List<MajorTypeData> getExamTypeData() {
        List<MajorTypeData> majorTypeDataList = new ArrayList<>();
        MajorTypeData theoryExam = new MajorTypeData();
        theoryExam.setMajorName("理论");
        theoryExam.setId("1");

        MajorTypeData oralExam = new MajorTypeData();
        oralExam.setMajorName("综合问答");
        oralExam.setId("2");
        majorTypeDataList.add(theoryExam);
        majorTypeDataList.add(oralExam);
        return majorTypeDataList;
    }

    /**
     * Same ids "1" and "2" as getExamTypeData, with labels chosen by pageType.
     */
    protected List<MajorTypeData> getMemoryTypeData(int pageType) {
        List<MajorTypeData> majorTypeDataList = new ArrayList<>();

        MajorTypeData theoryExam = new MajorTypeData();
        MajorTypeData oralExam = new MajorTypeData();
        String one = "";
        String two = "";

        // Memory mode gets one pair of labels; practice, orientation, favorite and error pages
        // share another.
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            one = "顺序记忆";
            two = "随机记忆";
        } else if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() ||
                pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() ||
                pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId() ||
                pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
            one = "顺序答题";
            two = "随机答题";
        }
        // Any other page type still gets both entries, with empty labels.
        theoryExam.setMajorName(one);
        theoryExam.setId("1");

        oralExam.setMajorName(two);
        oralExam.setId("2");


        majorTypeDataList.add(theoryExam);
        majorTypeDataList.add(oralExam);
        return majorTypeDataList;
    }


    /**
     * 获取专业类型
     */
    protected List<MajorTypeData> getMajorTypeData() {
        // Three entries with ids "1" to "3" in fixed order, in a new list on each call.
        List<MajorTypeData> majorTypeDataList = new ArrayList<>();
        MajorTypeData eyeMajor = new MajorTypeData();
        eyeMajor.setMajorName("视距内");
        eyeMajor.setId("1");
        MajorTypeData overEye = new MajorTypeData();
        overEye.setMajorName("超视距");
        overEye.setId("2");

        MajorTypeData teacher = new MajorTypeData();
        teacher.setMajorName("教员");
        teacher.setId("3");


        majorTypeDataList.add(eyeMajor);
        majorTypeDataList.add(overEye);
        majorTypeDataList.add(teacher);
        return majorTypeDataList;
    }

    /**
     * Reports a study session's start and end times to the server, skipped when no login token is
     * stored. The reply is ignored, and with no AutoDispose step closing the screen does not
     * cancel the request.
     */
    public void studyTimeRecordAdd(long endTime, long startTime) {

        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }

        // Both times are sent as given; their unit is whatever the caller passes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .studyTimeRecordAdd(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                    }
                });
    }
}
