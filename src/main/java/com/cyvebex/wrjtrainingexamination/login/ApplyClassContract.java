package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;

import java.util.List;

/**
 * Defines the callbacks the registration presenter delivers to its screens, mostly as success and
 * failure pairs for each request: add, contract list, signing enterprises, index list and detail,
 * online start, region query and the completion check. View also extends LifecycleOwner, so every
 * implementer has a lifecycle.
 */
public interface ApplyClassContract {

    interface View extends LifecycleOwner {

        void addSuccess(Object o,String error);


        void contractSuccess(List<JSONObject> contractList, String error);

        void getSignEnterpriseListSuccess(List<JSONObject> list, String error);

        void getSignEnterpriseListFailure(Object object, String error);



        void indexSuccess(List<ApplyClassVO> list);

        void indexFailure(String error);


        void indexDetailSuccess(ApplyClassVO applyClassVO);

        void indexDetailOnFailure(Object object, String error);

        void onLineStartSuccess(Object object);

        void onLineStartFailure();

        void onQueryRegionSuccess(RegionBean regionBean);

        void onQueryRegionFailed(String error);

        /**
         * The Boolean is boxed, so an implementation can receive null.
         */
        void needCompleteInfoOnSuccess(Boolean isSuccess);

        void needCompleteInfoFailed(String error);

    }

}
