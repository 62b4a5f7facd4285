package com.cyvebex.wrjtrainingexamination.data.entry;

/**
 * Paged payload inside the response envelope: records holds the rows (T is the list type, e.g.
 * List&lt;X&gt;).
 */
public class BaseResultDTO<T> {
    private T records;

    public T getRecords() {
        return records;
    }

    public void setRecords(T records) {
        this.records = records;
    }
}
