/*
 * Declares the callbacks a device in/out inventory view receives: results for the class-group
 * index, a warehouse change, a scanned-in device and the class drop-down, each with a success and
 * a failure method. The view is also a LifecycleOwner.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceInOutVO;

import java.util.List;

public interface DeviceInOutContract {
    interface View extends LifecycleOwner {

        void classGroupIndexOnSuccess(List<JSONObject> list);

        void classGroupIndexOnFailure(String error);

        void warehouseChangeOnSuccess(Boolean isSuccess);

        void warehouseChangeFailure(String error);

        void scanInDeviceOnSuccess(DeviceInOutVO deviceInOutVO);

        void scanInDeviceonFailure(String error);

        void classDropDownOnSuccess(List<JSONObject> data);

        void classDropDownOnFailure(String error);
    }

}
