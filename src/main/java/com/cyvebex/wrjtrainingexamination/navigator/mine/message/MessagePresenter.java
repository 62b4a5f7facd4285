/*
 * Runs the network calls for the message screens. Each method builds a parameter map, calls
 * AnswerService through NetWorkManager, and applies the shared schedulers from SchedulersHelper.
 * It binds the subscription to the view's lifecycle with AutoDispose, so the subscription is
 * disposed at the matching end event instead of calling back into a view that has gone.
 * messageByUserPage passes its records or error text on to the view, while readNotice drops both
 * outcomes.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.message;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.AnswerService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageListDTO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageContract.View> {
    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    public void readNotice(String noticeId){
        Map<String,Object> params = new HashMap<>();
        params.put("id",noticeId);
        NetWorkManager.getService(AnswerService.class, "https://training-api.example:8040").readNotice(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int code) {
                    }

                    @Override
                    public void onSuccess(Object questionBank) {
                    }
                });
    }

    public void messageByUserPage(int pageNo) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNo",pageNo);
        // The page size is fixed at 30, so page n holds items (n-1)*30+1 to n*30. For example,
        // page 3 holds items 61 to 90.
        params.put("pageSize",30);
        NetWorkManager.getService(AnswerService.class, "https://training-api.example:8040").messageByUserPage(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<MessageListDTO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<MessageListDTO>> questionBank) {
                        // Only the records list is passed to the view. Nothing else in the result
                        // object is used here.
                        mView.MessageSuccess(questionBank.getRecords());
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int code) {
                        // MessageActivity shows this text as a toast and rolls back its page
                        // counter.
                        mView.MessageFail(errorMsg);
                    }
                });
    }
}
