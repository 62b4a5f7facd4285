/*
 * Runs the memory-mode question viewer for both logged-in users and visitors. Visitor status is
 * decided by whether the cached TOKEN string is empty. Logged-in users go from the remember-count
 * request to the cached-paper lookup. There they either resume the cached paper or delete it and
 * fetch a fresh list. Visitors load their collection from local storage and fetch the list
 * directly. Each loaded paper is merged with the held remember counts before display. Read-aloud
 * results are queued as three audio tracks on the player service.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.Music;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.ReadQuestionUrl;
import com.cyvebex.wrjtrainingexamination.util.EasyFloatUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 记忆模式（游客模式使用这个Activity）
 *
 */
public class PaperMemoryModeActivity extends BasePaperActivity<PaperViewerContract.View, PaperViewerPresenter> implements PaperViewerContract.View {


    /**
     * 用户的记忆次数信息
     */
    private List<MemoryItemVO> memoryItemVOS;


    @Override
    protected PaperViewerPresenter createPresenter() {
        return new PaperViewerPresenter(this);
    }

    /**
     * Loading is shown before either branch, and the paper callbacks dismiss it. Logged-in users
     * only request their cached settings here. The visitor branch loads the local collection
     * first, so updateCollection can answer from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("记忆模式");
        setViewStatus();
        showLoading();
        //游客模式从本地取收藏信息
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            String key = "VISITOR_COLLECTION_KEY";
            mPresenter.getLocalCollectionQuestions(key);
            //游客不调用接口获取记忆次数
            mPresenter.getMemoryModeList(examTypeValue,  isRandom, trainingContentValue, memoryItemVOS);
        } else {
            mPresenter.getCacheSetting(getCacheSettingKey());
        }
    }

    /**
     * Reloads the paper. Visitors fetch the list straight away. Logged-in users first request
     * their remember counts, and the success or failure callback for that request continues the
     * load.
     */
    @Override
    protected void flashPaper() {
        showLoading();
        //游客模式直接获取
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.getMemoryModeList(examTypeValue,  isRandom, trainingContentValue, memoryItemVOS);
        } else {
            mPresenter.userRememberCount(examTypeValue, trainingContentValue);
        }
    }

    /**
     * A non-null cached paper dismisses loading and asks the user to choose. Starting over deletes
     * the cache and refetches; continuing shows the cached paper merged with the counts in
     * memoryItemVOS. A null result fetches fresh questions at once, with no dialog.
     */
    @Override
    public void getCacheSuccess(PaperEntity cacheData) {
        if (cacheData != null) {
            smartDismiss();
            showProceedHistoryPaperTipsDialog(this::getChapterQuestions, () -> onGetPaperSuccess(cacheData,memoryItemVOS));
        } else {
            getChapterQuestions();
        }
    }

    /**
     * A failed cache read is handled like an empty cache: the stored paper is deleted and a fresh
     * list is fetched.
     */
    @Override
    public void getCacheFailure(String errorMessage) {
        getChapterQuestions();
    }

    @Override
    protected String getCachePaperKey() {
        // The paper cache and the settings cache share the memoryMode prefix and differ only in
        // the practice or settings suffix.
        return getCacheBaseKey("memoryMode", "practice");
    }

    /**
     * Memory mode has no timer, submit button or auto-next switch, so those views are hidden. The
     * progress format takes two counts; for example, 3 and 20 give 进度3/20.
     */
    private void setViewStatus() {
        progressBarString = "进度%d/%d";
        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        binding.subMit.setOnClickListener(this);
        //游客模式隐藏设置按钮
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            binding.btnSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPaperSuccess(PaperEntity data, List<MemoryItemVO> memoryItemVOS) {
        // mergeRememberNum applies the per-question counts to the paper before updatePaper renders
        // it, and loading is dismissed only after rendering.
        PaperEntity paperEntity = mergeRememberNum(data, memoryItemVOS);
        updatePaper(paperEntity);
        smartDismiss();
    }

    @Override
    protected void updateCollection(QuestionEntity currentQuestion) {
        // For visitors, the collected flag is recomputed from the local collection every time
        // before the base class applies it. Logged-in users keep the flag already on the question.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            //游客的收藏状态取自本地收藏
            currentQuestion.setCollected(mPresenter.isCollectionContains(currentQuestion) ? 1 : 0);
        }
        super.updateCollection(currentQuestion);
    }

    @Override
    public void onGetPaperFailure(String message) {
        smartDismiss();
        ToastUtils.showShort(message);
    }

    @Override
    public void userRememberCountOnSuccess(List<MemoryItemVO> memoryItemVOS) {
        // The counts are kept so that both the resume-from-cache path and later fresh fetches can
        // merge them.
        this.memoryItemVOS = memoryItemVOS;
        // This flag is true only when pageType equals the practice-mode or orientation-mode id,
        // and it is passed to the cache lookup.
        boolean visitor = pageType == PaperPageTypeEnum.PRACTICE_MODE.getId() || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId();
        mPresenter.getCachePaper(getCachePaperKey(), visitor);
    }

    //删除缓存并重新获取记忆模式试题
    private void getChapterQuestions() {
        // The flag is cleared before the cache delete is requested. A fresh list is then fetched
        // with whatever counts are held.
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        mPresenter.getMemoryModeList(examTypeValue,  isRandom, trainingContentValue, memoryItemVOS);
    }

    @Override
    protected String getCacheSettingKey() {
        return getCacheBaseKey("memoryMode", "settings");
    }

    @Override
    public void userRememberCountOnFailure(String message) {
        // Without remember counts the paper is still fetched. It is merged with counts from an
        // earlier success, or with none if there was no earlier success.
        mPresenter.getMemoryModeList(examTypeValue, isRandom, trainingContentValue,memoryItemVOS);
    }

    @Override
    public void deleteCacheSuccess(Object data) {

    }

    @Override
    public void readQuestionSuccess(ReadQuestionUrl readQuestionUrl, int index, int subIndex, boolean needRead) {
        //题干、选项、解析三段音频依次加入播放列表
        String readQuestionTextUrl = readQuestionUrl.getQuestionTextUrl();
        // Each URL is prefixed with the file host. Every track carries the question and
        // sub-question indices as strings and its position 1, 2 or 3. After the tracks are queued,
        // MUSIC_PLAY is posted and the floating player is shown.
        String readQuestionItemUrl = readQuestionUrl.getQuestionItemUrl();
        String questionResultUrl = readQuestionUrl.getQuestionResultUrl();
        Music music1 = new Music(HttpHostConfig.HOST_FILE + readQuestionTextUrl, String.valueOf(index), String.valueOf(subIndex), needRead, 1,true);
        Music music2 = new Music(HttpHostConfig.HOST_FILE + readQuestionItemUrl, String.valueOf(index), String.valueOf(subIndex), needRead, 2, true);
        Music music3 = new Music(HttpHostConfig.HOST_FILE + questionResultUrl, String.valueOf(index), String.valueOf(subIndex), needRead, 3, true);

        List<Music> musicList = new ArrayList<>();
        musicList.add(music1);
        musicList.add(music2);
        musicList.add(music3);
        serviceBinder.addPlayList(musicList);
        EvenBusUtils.post(null, "MUSIC_PLAY");
        EasyFloatUtils.initMp3EasyFlot(this);
        Logger.d("music questionTextUrl=" + HttpHostConfig.HOST_FILE + readQuestionTextUrl + "试题添加完毕");
        Logger.d("music questionItemUrl=" + HttpHostConfig.HOST_FILE + readQuestionItemUrl + "试题添加完毕");
        Logger.d("music questionResultUrl=" + HttpHostConfig.HOST_FILE + questionResultUrl + "试题添加完毕");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the case where no binder has been set yet.
        if (serviceBinder != null) {
            //回到页面时停止音频
            serviceBinder.playStop();
        }
    }

    @Override
    public void readQuestionFail(String errorMessage, int index) {

    }
}
