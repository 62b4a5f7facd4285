/*
 * Loads the data behind the sequential-practice list screen: major types, the teaching materials
 * of a major, and the chapters of one material. Each public method builds a request and runs it
 * through the shared scheduler transform. It binds the request to the view's lifecycle with
 * AutoDispose, so it is disposed along with the view, and forwards the outcome to one matching
 * success or failure callback on PaperOrientationListContract.View. Papers filtered by the base
 * presenter are tagged as ungraded sequential tests through onFilterPaper.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顺序做题 PRESENTER
 */
public class PaperOrientationListPresenter extends BasePaperPresenter<PaperOrientationListContract.View> {
    public PaperOrientationListPresenter(PaperOrientationListContract.View view) {
        super(view);
    }

    /**
     * There is no separate major-type failure callback, so failures are reported through
     * onGetChapterListFailed, and only while the view is still set.
     */
    public void getMajorType() {
        NetWorkManager.getService(ChapterService.class, "https://training.example:8040").getMajorType().compose(SchedulersHelper.getInstance().applySchedulers()).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new WRJBaseObserver<List<MajorTypeData>>() {
            @Override
            public void onSuccess(List<MajorTypeData> dataList) {
                mView.onGetMajorTypeListSuccess(dataList);
            }

            @Override
            public void onFailure(Throwable throwable, String msg, int code) {
                if (mView != null)
                    mView.onGetChapterListFailed(msg);
            }
        });

    }

    /**
     * myId must not be null, because isEmpty is called on it; an empty id goes out as an empty
     * majorId. pageSize is fixed at 1000, so only currentPage changes from call to call.
     */
    public void getChapterMaterial(String myId, int currentPage) {
        //接口中加分页参数
        Map<String, Object> requestMap = new HashMap<>();
        String key = ("majorId");
        if (myId.isEmpty()) {
            requestMap.put(key, "");
        } else {
            requestMap.put(key, myId);
        }

        // materialName is always sent empty, so no name filter text is supplied.
        requestMap.put("materialName", "");
        requestMap.put("pageNo", currentPage);
        requestMap.put("pageSize", 1000);
        NetWorkManager.getService(ChapterService.class, "https://training.example:8040").getChapterMaterial(requestMap).compose(SchedulersHelper.getInstance().applySchedulers()).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new WRJBaseObserver<BaseResultDTO<List<PersonalChapterData>>>() {
            @Override
            public void onSuccess(BaseResultDTO<List<PersonalChapterData>> list) {
                // Only getRecords() of the paged result reaches the view.
                mView.onGetChapterMaterialSuccess(list.getRecords());
            }

            @Override
            public void onFailure(Throwable throwable, String msg, int code) {
                mView.onGetChapterMaterialFailed(msg);
            }
        });
    }

    /**
     * myId is sent as materialId and must be non-null. position is never sent to the server; the
     * observer captures it and passes it back with the result.
     */
    public void getChapterByMaterial(String myId, int position) {
        Map<String, Object> requestMap = new HashMap<>();
        String key = ("materialId");
        if (myId.isEmpty()) {
            requestMap.put(key, "");
        } else {
            requestMap.put(key, myId);
        }
        NetWorkManager.getService(ChapterService.class, "https://training.example:8040").getChapterByMaterial(requestMap).compose(SchedulersHelper.getInstance().applySchedulers()).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))).subscribe(new WRJBaseObserver<List<PersonalChapterData.ChapterPersonalKnowledgeListDTO>>() {
            @Override
            public void onSuccess(List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> chapterPersonalKnowledgeListDTOS) {
                mView.onGetChapterByMaterialSuccess(chapterPersonalKnowledgeListDTOS, position);
            }

            @Override
            public void onFailure(Throwable throwable, String msg, int code) {
                mView.onGetChapterByMaterialFailed(msg);
            }
        });
    }

    /**
     * Overrides the base presenter hook so that any paper it filters becomes an ungraded
     * sequential test.
     */
    @Override
    protected void onFilterPaper(PaperEntity mEntity) {
        mEntity.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);
        mEntity.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
