package com.renvivan.websocket;

/**
 * Queued by a non-immediate close: the socket is closed once the messages queued before it are
 * sent.
 */
public class CloseMessage extends Message {
}
