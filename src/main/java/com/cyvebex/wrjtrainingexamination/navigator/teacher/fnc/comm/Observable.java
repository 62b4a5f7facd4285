/*
 * Subject contract for registering and removing Observer instances and notifying them about a
 * BleDevice.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm;

import com.clj.fastble.data.BleDevice;

public interface Observable {

    void addObserver(Observer observer);

    void deleteObserver(Observer observer);

    void notifyObserver(BleDevice bleDevice);

}
