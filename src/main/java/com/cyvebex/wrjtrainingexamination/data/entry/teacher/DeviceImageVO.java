/*
 * Holds the file path of one device image, which is null when unset.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class DeviceImageVO {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
