/*
 * Callback contract for being told that a BleDevice has disconnected.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm;

import com.clj.fastble.data.BleDevice;

public interface Observer {

    void disConnected(BleDevice bleDevice);

}
