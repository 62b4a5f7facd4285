/*
 * Acknowledgement value pairing a message id with a type defaulting to "ACK".
 */
package com.cyvebex.wrjtrainingexamination.webSocket

data class MessageAck(val type: String = "ACK", val messageId: String)
