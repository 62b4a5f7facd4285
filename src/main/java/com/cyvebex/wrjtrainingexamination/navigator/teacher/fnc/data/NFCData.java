/*
 * Mutable bean for one student entry: contact mobile, training and user ids, name, an int card
 * flag and a boolean selection state, each with a plain getter and setter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data;

public class NFCData {

    private String contactMobile;
    /**
     * Kept as an int, not a boolean, and defaults to 0 when never set.
     */
    private int isHaveCard;
    private String studentTrainingId;
    private String userId;
    private String userName;
    /**
     * Defaults to false, so a newly built entry starts unselected.
     */
    private boolean select;

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public int getIsHaveCard() {
        return isHaveCard;
    }

    public void setIsHaveCard(int isHaveCard) {
        this.isHaveCard = isHaveCard;
    }

    public String getStudentTrainingId() {
        return studentTrainingId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
