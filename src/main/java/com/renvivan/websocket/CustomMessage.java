package com.renvivan.websocket;

/**
 * A message whose text is built when it is sent.
 */
public abstract class CustomMessage extends Message {

    public abstract String content();
}
