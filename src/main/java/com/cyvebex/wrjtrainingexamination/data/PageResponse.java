package com.cyvebex.wrjtrainingexamination.data;

import java.util.List;

/**
 * One page of a paged list; getT() holds the rows of the page.
 */
public class PageResponse<T> {
    private List<T> t;

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }
}
