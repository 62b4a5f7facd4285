package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * Request body of the clock-in update call.
 */
public class ClockInAddVO {
}
