/*
 * Process-wide registry of BLE disconnect listeners. Screens add and remove themselves, and
 * notifyObserver passes the disconnected device to each one registered. getInstance creates the
 * single instance lazily under the class lock.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the observers that want to hear when a BLE card device disconnects.
 */
public class ObserverManager implements Observable {

    private static ObserverManager instance;

    private final List<Observer> observers = new ArrayList<>();

    public static synchronized ObserverManager getInstance() {
        if (instance == null) {
            instance = new ObserverManager();
        }
        return instance;
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        // No duplicate check: an observer added twice is notified twice, and one delete removes
        // only one copy.
        observers.add(observer);
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObserver(BleDevice bleDevice) {
        List<Observer> current;
        synchronized (this) {
            // Callbacks run on a snapshot taken under the lock, so a callback may add or remove
            // observers without upsetting the loop, and the lock isn't held during callbacks.
            current = new ArrayList<>(observers);
        }
        for (Observer observer : current) {
            observer.disConnected(bleDevice);
        }
    }
}
