/*
 * Screen that shows a question paper for browsing only. It hides the timer, the submit button and
 * the auto-switch row. It then asks its presenter for either one knowledge point's questions or a
 * whole major's, depending on the launch intent. The presenter answers through the contract
 * callbacks, which render the paper or show an error, and both callbacks close the loading
 * indicator.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

import java.util.List;

public class PaperViewerActivity extends BasePaperActivity<PaperViewerContract.View, PaperViewerPresenter> implements PaperViewerContract.View {

    @Override
    protected PaperViewerPresenter createPresenter() {
        return new PaperViewerPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading is shown before the request, so both the success and the failure callback have
        // an indicator to dismiss.
        showLoading();
        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        String knowledgeId = getIntent().getStringExtra("knowledgeId");
        String materialId = getIntent().getStringExtra("materialId");
        String knowledgeName = getIntent().getStringExtra("knowledgeName");
        String majorId = getIntent().getStringExtra("majorId");
        String majorName = getIntent().getStringExtra("majorName");
        // A missing or empty majorId selects chapter mode titled with knowledgeName. Any non-empty
        // majorId selects whole-major mode, which ignores knowledgeId and materialId.
        if (StringUtils.isEmpty(majorId)) {
            setTitle(knowledgeName);
            mPresenter.getChapterList(knowledgeId, materialId);
        } else {
            setTitle(majorName);
            mPresenter.getAllChapterList(majorId);
        }
    }

    @Override
    public void onGetPaperSuccess(PaperEntity result, List<MemoryItemVO> memoryItemVO) {
        updatePaper(result);
        smartDismiss();
    }

    @Override
    public void onGetPaperFailure(String errorMsg) {
        // The indicator is dismissed before the toast, so a failed load never leaves the screen
        // stuck in loading.
        smartDismiss();
        ToastUtils.showShort(errorMsg);
    }

    /**
     * This and the following callbacks are empty, so these events have no effect on this screen.
     */
    @Override
    public void addChapterRecord() {

    }

    @Override
    public void collectionQuestionExamSuccess(Object result) {

    }

    @Override
    public void collectionQuestionExamFailure(String message) {

    }

    @Override
    public void userRememberCountOnFailure(String message) {

    }

    @Override
    public void userRememberCountOnSuccess(List<MemoryItemVO> result) {

    }
}
