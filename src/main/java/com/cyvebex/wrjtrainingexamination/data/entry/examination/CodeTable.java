package com.cyvebex.wrjtrainingexamination.data.entry.examination;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.model.IDynamicWheelItem;
import java.util.List;

/**
 * An entry of a cascading wheel: code, shown text and the next level, given as children or loaded
 * on demand while loadNext is true.
 */
public class CodeTable implements IDynamicWheelItem<CodeTable> {
    private String code;
    private String showText;
    private List<CodeTable> children;
    private List<JSONObject> childrenJson;
    private boolean loadNext;

    public CodeTable(String code, String showText) {
        this.code = code;
        this.showText = showText;
    }

    public String getCode() {
        return code;
    }

    public String getShowText() {
        return showText;
    }

    public List<CodeTable> getChildren() {
        return children;
    }

    public void setChildren(List<CodeTable> children) {
        this.children = children;
    }

    public void setChildrenJson(List<JSONObject> childrenJson) {
        this.childrenJson = childrenJson;
    }

    public void setLoadNext(boolean loadNext) {
        this.loadNext = loadNext;
    }

    @Override
    public boolean isLoadNext() {
        return loadNext;
    }
}
