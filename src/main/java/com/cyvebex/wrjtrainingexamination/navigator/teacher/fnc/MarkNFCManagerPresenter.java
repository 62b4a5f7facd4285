/*
 * Turns the card-list search and filter values into one paged query and passes the returned
 * records to the view. Empty values are left out of the request. Results and errors reach the view
 * only while its lifecycle keeps the subscription alive.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkNFCManagerPresenter extends BasePresenter<MarkNFCManagerContract.View> {

    public MarkNFCManagerPresenter(MarkNFCManagerContract.View mView) {
        super(mView);
    }

    public void userCardIndex(String userName,String contactMobile,String className,String cardType,
                              String status,String startTime,String endTime,int pageNo) {

        Map<String, Object> paramMap = new HashMap<>();

        // A key is sent only when its value is non-empty, so an empty search text puts no filter
        // on that field.
        if (!StringUtils.isEmpty(userName))
            paramMap.put("userName", userName);
        if (!StringUtils.isEmpty(contactMobile))
            paramMap.put("contactMobile",contactMobile);
        if (!StringUtils.isEmpty(className))
            paramMap.put("className",className);

        if (!StringUtils.isEmpty(cardType))
            paramMap.put("cardType",cardType);
        if (!StringUtils.isEmpty(status))
            paramMap.put("status",status);


        // The time range is keyed on startTime alone: endTime is sent only together with it and
        // never on its own.
        if (!StringUtils.isEmpty(startTime)){
            paramMap.put("startTime",startTime);
            paramMap.put("endTime",endTime);
        }
        paramMap.put("pageNo", pageNo);
        // The page size is fixed at 10, and pageNo counts pages from 1 as the fragment keeps it.
        paramMap.put("pageSize", 10);

        // Runs on the IO scheduler, applies the shared scheduler transform, and disposes through
        // AutoDispose with the view's lifecycle, after which neither callback runs.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040").userCardIndex(paramMap)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .compose(SchedulersHelper.getInstance().<BaseResultDTO<List<SelectCardInfoData>>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<SelectCardInfoData>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<SelectCardInfoData>> listBaseResultDTO) {
                        // Only the records of the paged result are passed on; the rest of the
                        // wrapper is dropped.
                        List<SelectCardInfoData> list = listBaseResultDTO.getRecords();
                        mView.userCardIndexOnSuccess(list);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.userCardIndexonFailure(errorMsg);

                    }
                });
    }

}
