/*
 * Holds a purchase id and number, both strings, null until filled from outside.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class PurchaseVO {
    private String id;
    private String purchaseNum;

    public String getId() {
        return id;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }
}
