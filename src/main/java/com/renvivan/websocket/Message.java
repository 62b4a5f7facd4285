package com.renvivan.websocket;

/**
 * A message queued on a WebSocketClient. The client's sender thread sends it according to its
 * subtype.
 */
public abstract class Message {
}
