package com.renvivan.websocket;

import okio.ByteString;

/**
 * Events of a WebSocketClient, delivered on the main thread.
 */
public interface SocketCallback {

    void onOpen();

    void onMessage(String message);

    void onMessage(ByteString bytes);

    void onReconnect();

    void onClose(String reason);
}
