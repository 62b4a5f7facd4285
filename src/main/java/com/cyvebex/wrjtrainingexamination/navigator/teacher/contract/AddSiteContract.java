/*
 * Declares the callbacks for three requests: site detail as a SiteIndexVO, locator device dropdown
 * entries as raw JSONObjects, and a site add whose success value is an untyped Object. Each
 * failure carries a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;

import java.util.List;

public interface AddSiteContract {


    interface View extends LifecycleOwner {

        void siteDetailOnSuccess(SiteIndexVO siteIndexVO);
        void siteDetailOnFailure(String message);


        void locatorDeviceDropDownOnSuccess(List<JSONObject> data);
        void locatorDeviceDropDownFailure(String message);




        void siteAddOnSuccess(Object data);
        void siteAddOnFailure(String message);




    }

}
