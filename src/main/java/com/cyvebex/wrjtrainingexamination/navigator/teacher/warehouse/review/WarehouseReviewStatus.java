package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

/**
 * Review state of a warehouse request, as the server's approvalStatus code.
 */
public enum WarehouseReviewStatus {

    PENDING_REVIEW(1),
    REVIEW_PASSED(2);

    private final int status;

    WarehouseReviewStatus(int status) {
        this.status = status;
    }

    public int status() {
        return status;
    }
}
