package com.renvivan.websocket.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network state for the websocket kit: a check of the current connection, and a receiver that
 * tells its observers when Wi-Fi or mobile data connects or the network is lost.
 */
public class NetworkObserver {

    public static boolean isNetAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public interface NetStateChangeObserver {
        void onWifiConnect();

        void onMobileConnect();

        void onDisconnect();
    }

    public static class NetworkChangeReceiver extends BroadcastReceiver {

        private static final List<NetStateChangeObserver> observers = new CopyOnWriteArrayList<>();
        private static NetworkChangeReceiver receiver;

        /**
         * Registers one receiver for the whole process; later calls do nothing.
         */
        public static synchronized void registerReceiver(Context context) {
            if (receiver != null) {
                return;
            }
            receiver = new NetworkChangeReceiver();
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        public static void addObserver(NetStateChangeObserver observer) {
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public static void removeObserver(NetStateChangeObserver observer) {
            observers.remove(observer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = activeNetwork(context);
            for (NetStateChangeObserver observer : observers) {
                if (info == null || !info.isConnected()) {
                    observer.onDisconnect();
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    observer.onWifiConnect();
                } else {
                    observer.onMobileConnect();
                }
            }
        }
    }
}
