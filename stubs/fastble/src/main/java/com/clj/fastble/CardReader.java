// Stand-in for the Bluetooth card reader "ATK-BLE02" that the card-making screens drive through BleManager.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The reader's frames: byte 0 a group, byte 1 the frame length n, byte 2 the command, the last
 * byte the inverted XOR of the bytes before it. Every command is answered with an 8-byte frame
 * that echoes bytes 0, 2 and 3 with status 00 (done) or 01 (failed). Command C1 sets the read
 * mode; command A4 writes the 16 bytes after byte 5 to the card on the reader. A card placed on
 * the reader is reported as 04 16 A3 20 00, its 16 bytes and the checksum. Notifications carry at
 * most 20 bytes each.
 */
public final class CardReader {

    static final String NAME = "ATK-BLE02";
    static final String MAC = "A4:C1:38:0B:1E:02";
    static final int RSSI = -60;
    static final int PACKET = 20;

    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");

    private static final byte SET_MODE = (byte) 0xC1;
    private static final byte WRITE_CARD = (byte) 0xA4;
    private static final byte CARD_REPORT = (byte) 0xA3;

    /** The card lying on the reader; blank until a write. */
    private static final byte[] card = new byte[16];

    private CardReader() {
    }

    static BleDevice device() {
        return new BleDevice(NAME, MAC, RSSI);
    }

    /**
     * Opens a GATT link to the reader's address and gives it the reader's service, whose first
     * characteristic takes writes and whose second one notifies. The host is Robolectric, whose
     * BluetoothGatt serves the services registered on its shadow once discoverServices() runs.
     */
    static BluetoothGatt openGatt(Context context) throws ReflectiveOperationException {
        BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)
                .connectGatt(context, false, new BluetoothGattCallback() {
                });
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                .getMethod("extract", Object.class).invoke(null, gatt);
        shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
        gatt.discoverServices();
        return gatt;
    }

    /** Answers one written frame; returns the notification packets of the reply. */
    static synchronized List<byte[]> answer(byte[] frame) {
        if (frame.length < 4) {
            return new ArrayList<>();
        }
        int n = frame[1] & 0xFF;
        boolean valid = n >= 2 && frame.length == n && checksum(frame, n) == frame[n - 1];
        boolean done = false;
        if (valid && frame[2] == SET_MODE) {
            done = true;
        } else if (valid && frame[2] == WRITE_CARD && n - 7 == card.length) {
            System.arraycopy(frame, 6, card, 0, card.length);
            done = true;
        }
        byte[] reply = {frame[0], 8, frame[2], frame[3], (byte) (done ? 0 : 1), 0, 0, 0};
        reply[7] = checksum(reply, 8);
        return packets(reply);
    }

    /** Places the card on the reader: the reader notifies what the card holds. */
    public static void placeCard() {
        byte[] report = new byte[22];
        report[0] = 0x04;
        report[1] = 22;
        report[2] = CARD_REPORT;
        report[3] = 0x20;
        synchronized (CardReader.class) {
            System.arraycopy(card, 0, report, 5, card.length);
        }
        report[21] = checksum(report, 22);
        BleManager.getInstance().deliver(packets(report));
    }

    private static byte checksum(byte[] frame, int n) {
        byte x = 0;
        for (int i = 0; i < n - 1; i++) {
            x ^= frame[i];
        }
        return (byte) ~x;
    }

    static List<byte[]> packets(byte[] data) {
        List<byte[]> out = new ArrayList<>();
        for (int i = 0; i < data.length; i += PACKET) {
            out.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + PACKET)));
        }
        return out;
    }
}
