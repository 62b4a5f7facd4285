/*
 * Declares the callbacks that a site management screen implements. They cover the site index, site
 * deletion and locator device lookups, and each result has a success method and a failure method
 * that carries a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.LocatorDevice;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;

import java.util.List;

public interface SiteManagementContract {

    interface View extends LifecycleOwner {

        void siteIndexOnSuccess(BaseResultDTO<List<SiteIndexVO>> entry);

        void siteIndexOnFailure(String message);

        void siteDeleteOnSuccess(Object entry);

        void siteDeleteOnFailure(String message);

        /**
         * The site item is passed back with the device list, which ties the devices to the site
         * they were looked up for.
         */
        void onLocatorDeviceSuccess(List<LocatorDevice> deviceList, SiteIndexVO item);

        void onLocatorDeviceFailure(String message);

    }
}
