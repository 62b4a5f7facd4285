/*
 * Lists the callbacks an attendance view receives for three loads: a man-count summary as
 * ManCountMobileVO, class dropdown entries as AttendanceFilterVO items, and contract dropdown
 * entries as raw JSONObjects. Each load reports either its data or a failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ManCountMobileVO;

import java.util.List;

public interface AttendanceStatisticsContract {
    interface  View extends LifecycleOwner{
        void  manCountMobileOnSuccess(ManCountMobileVO updateTime);
        void  manCountMobileOnFailure(String msg);

        void  attendanceClassDropDownOnSuccess(List<AttendanceFilterVO> updateTime);
        void  attendanceClassDropDownOnFailure(String msg);


        void  contractDropDownOnSuccess(List<JSONObject> contractData);
        void  contractDropDownOnFailure(String message);
    }

}
