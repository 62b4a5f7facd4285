package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the flight setup form: title, chosen content and the choices of its spinner.
 */
public class PracticalFlightRecyclerVO {
    private String title;
    private String content;
    /** Empty until the row's drop-down arrives: the form's rows are bound, and reset, before that. */
    private List<JSONObject> spinnerDataList = new ArrayList<>();
    private int type;
    private boolean isHide;

    public PracticalFlightRecyclerVO(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<JSONObject> getSpinnerDataList() {
        return spinnerDataList;
    }

    public void setSpinnerDataList(List<JSONObject> spinnerDataList) {
        this.spinnerDataList = spinnerDataList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }
}
