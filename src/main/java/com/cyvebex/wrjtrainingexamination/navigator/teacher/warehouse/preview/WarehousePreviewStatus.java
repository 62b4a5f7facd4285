/*
 * Declares two constants, INNER_WAREHOUSE and OUTER_WAREHOUSE, with no fields or methods.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

public enum WarehousePreviewStatus {

    INNER_WAREHOUSE,
    OUTER_WAREHOUSE;
}
