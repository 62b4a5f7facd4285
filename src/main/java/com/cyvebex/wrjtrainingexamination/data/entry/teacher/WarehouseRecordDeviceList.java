package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseDevice;

/**
 * The device rows of an in/out record: the same device as WarehouseDevice under the name the record
 * detail uses.
 */
public class WarehouseRecordDeviceList extends WarehouseDevice {
}
