/*
 * Disk log adapter that writes only entries carrying one fixed tag; log2Disk formats a line with
 * the current time, event and source and logs it under that tag at info level.
 */
package com.cyvebex.wrjtrainingexamination.base;

import com.blankj.utilcode.util.TimeUtils;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 描述：存储到档中
 */

public class LimitDiskLogAdapter extends DiskLogAdapter {

    // 只有带此tag的日志才会写入文件
    public static final String LIMIT_DISK_LOG_TAG = "LIMIT_DISK_LOG_TAG";

    /**
     * 根据配置寫到文件
     * @param event 关键字
     * @param logThings 详细记录的东西
     */
    public static void log2Disk(String event, String logThings) {
        Logger.t(LIMIT_DISK_LOG_TAG).i(String.format("time:%s, event:%s, source:%s", TimeUtils.getNowString(), event, logThings));
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // Priority is ignored: any level passes if the tag matches.
        return LIMIT_DISK_LOG_TAG.equals(tag);
    }

}
