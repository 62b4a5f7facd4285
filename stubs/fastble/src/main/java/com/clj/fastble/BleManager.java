// Stand-in for FastBle's BleManager: scans, connects, notifies and writes against the card-reader stand-in CardReader.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.OtherException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * One connection at a time. Every callback arrives on the main thread, after the call that
 * caused it has returned.
 */
public class BleManager {

    private static final long SCAN_TIME = 10000;
    private static final Object SCAN = new Object();
    private static final BleManager INSTANCE = new BleManager();

    private Handler handler;
    private Application context;
    private Runnable scanFinish;
    private BleDevice device;
    private BluetoothGatt gatt;
    private BleGattCallback gattCallback;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BleNotifyCallback notifyCallback;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * This setter and the four after it store nothing and just return this, whereas FastBle keeps
     * the log, reconnect, connect-timeout and operate-timeout settings passed to them.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager logTag(String tag) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    /** Finds the reader when the phone has Bluetooth; the scan ends after SCAN_TIME. */
    public void scan(BleScanCallback callback) {
        cancelScan();
        boolean available = BluetoothAdapter.getDefaultAdapter() != null;
        List<BleDevice> found = new ArrayList<>();
        post(() -> callback.onScanStarted(available), SCAN, 0);
        if (available) {
            BleDevice reader = CardReader.device();
            found.add(reader);
            post(() -> {
                callback.onLeScan(reader);
                callback.onScanning(reader);
            }, SCAN, 0);
        }
        scanFinish = () -> {
            scanFinish = null;
            callback.onScanFinished(found);
        };
        post(scanFinish, SCAN, available ? SCAN_TIME : 0);
    }

    public void cancelScan() {
        handler().removeCallbacksAndMessages(SCAN);
        Runnable finish = scanFinish;
        if (finish != null) {
            finish.run();
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        return device != null && device.getMac().equals(bleDevice.getMac());
    }

    /**
     * FastBle's connect returns the BluetoothGatt it opens and accepts any address; this stub
     * returns nothing and fails every address but the CardReader's.
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        if (!CardReader.MAC.equals(bleDevice.getMac())) {
            post(() -> callback.onConnectFail(bleDevice, new OtherException("device not found")), null, 0);
            return;
        }
        BluetoothGatt opened;
        try {
            opened = CardReader.openGatt(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            post(() -> callback.onConnectFail(bleDevice, new OtherException(e.toString())), null, 0);
            return;
        }
        post(() -> {
            device = bleDevice;
            gatt = opened;
            gattCallback = callback;
            callback.onConnectSuccess(bleDevice, opened, BluetoothGatt.GATT_SUCCESS);
        }, null, 0);
    }

    /**
     * Nothing is written to the device here: the characteristic and callback are only recorded,
     * whereas FastBle turns on notification at the device itself.
     */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(bleDevice, uuidService, uuidNotify);
        if (characteristic == null
                || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            post(() -> callback.onNotifyFailure(new OtherException("this characteristic not support notify!")), null, 0);
            return;
        }
        notifyCharacteristic = characteristic;
        notifyCallback = callback;
        post(callback::onNotifySuccess, null, 0);
    }

    /** Sends the data in packets of 20 bytes; the reader's reply arrives by notification. */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(bleDevice, uuidService, uuidWrite);
        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if (characteristic == null || (characteristic.getProperties() & writable) == 0 || data == null || data.length == 0) {
            post(() -> callback.onWriteFailure(new OtherException("this characteristic not support write!")), null, 0);
            return;
        }
        List<byte[]> packets = CardReader.packets(data);
        for (int i = 0; i < packets.size(); i++) {
            byte[] packet = packets.get(i);
            int current = i + 1;
            post(() -> {
                characteristic.setValue(packet);
                callback.onWriteSuccess(current, packets.size(), packet);
            }, null, 0);
        }
        deliver(CardReader.answer(Arrays.copyOf(data, data.length)));
    }

    public void disconnectAllDevice() {
        if (device == null) {
            return;
        }
        BleDevice closedDevice = device;
        BluetoothGatt closedGatt = gatt;
        BleGattCallback callback = gattCallback;
        forget();
        post(() -> callback.onDisConnected(true, closedDevice, closedGatt, BluetoothGatt.GATT_SUCCESS), null, 0);
    }

    public void destroy() {
        handler().removeCallbacksAndMessages(null);
        scanFinish = null;
        forget();
    }

    /** Hands the reader's notification packets to the app, one at a time, when notify is on. */
    void deliver(List<byte[]> packets) {
        for (byte[] packet : packets) {
            post(() -> {
                if (notifyCallback != null) {
                    notifyCharacteristic.setValue(packet);
                    notifyCallback.onCharacteristicChanged(packet);
                }
            }, null, 0);
        }
    }

    private BluetoothGattCharacteristic characteristic(BleDevice bleDevice, String uuidService, String uuidCharacteristic) {
        if (bleDevice == null || !isConnected(bleDevice)) {
            return null;
        }
        BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
    }

    private void forget() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        device = null;
        gatt = null;
        gattCallback = null;
        notifyCharacteristic = null;
        notifyCallback = null;
    }

    private void post(Runnable task, Object token, long delay) {
        handler().postAtTime(task, token, SystemClock.uptimeMillis() + delay);
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
