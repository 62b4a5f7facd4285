/*
 * Only read through getters; each field stays null until something outside the class fills it.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A receiving form of devices handed to a class or group.
 */
public class ReceiveFormVO {
    private String id;
    private String receiveFormNum;
    private String receiver;
    private String receiverContact;
    /**
     * className and groupName are separate strings; nothing here requires either to be set.
     */
    private String className;
    private String groupName;
    private String remark;
    /**
     * fileName and filePath are kept apart; nothing here builds one from the other.
     */
    private String fileName;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getReceiveFormNum() {
        return receiveFormNum;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverContact() {
        return receiverContact;
    }

    public String getClassName() {
        return className;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRemark() {
        return remark;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
