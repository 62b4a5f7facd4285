/*
 * Drives the shared WebSocketKit default client for one user's message channel. initSocket
 * prepares that client, and contentWebSocket sets a URL built from the enterprise and user ids,
 * registers the private callback and connects. Incoming text and close events are passed to the
 * CallMessage receiver, while send and closeWebSocket act on the same shared client.
 */
package com.cyvebex.wrjtrainingexamination.webSocket

import android.content.Context
import android.util.Log
import com.renvivan.websocket.SocketCallback
import com.renvivan.websocket.WebSocketKit
import com.blankj.utilcode.util.StringUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okio.ByteString

class WebSocketKotlin {
    companion object {
        const val TAG = "WebSocket"
    }

    var enterpriseId: String
    var userId: String
    /**
     * Must be assigned before any text message or close event arrives, because the callback calls
     * it unguarded and lateinit throws otherwise.
     */
    lateinit var callMessage: CallMessage

    constructor(enterpriseId: String, userId: String) {
        this.enterpriseId = enterpriseId
        this.userId = userId
    }

    fun setEnId(eId: String, uId: String) {
        enterpriseId = eId
        userId = uId
    }

    public fun contentWebSocket() {
        // Returns early when already connected, so ids changed through setEnId take effect only
        // after the connection is closed.
        if (WebSocketKit.defaultClient().isConnect()) {
            return
        }
        // Connects only when both ids are non-empty; otherwise nothing happens and no error is
        // reported.
        if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(enterpriseId)) {
            WebSocketKit.defaultClient()
                .setUrl("https://exam-server.example:8040/sys/websocket/message/${enterpriseId}/${userId}?client=1")
            WebSocketKit.defaultClient().addListener(socketCallback)
            WebSocketKit.defaultClient().startConnect()
        }
    }

    fun closeWebSocket() {
        WebSocketKit.defaultClient().removeListener(socketCallback)
        WebSocketKit.defaultClient()
            .close()
    }

    fun isConnect(): Boolean = WebSocketKit.defaultClient().isConnect()

    private val socketCallback = object : SocketCallback {
        override fun onOpen() {
            Log.d(TAG, "**********onOpen:")
        }

        override fun onMessage(message: String) {
            Log.d(TAG, "**********返回数据:$message")
            callMessage.message(message)
        }

        // Binary frames are dropped.
        override fun onMessage(bytes: ByteString) {
        }

        override fun onReconnect() {
            Log.d(TAG, "**********重连:")
        }

        override fun onClose(reason: String) {
            Log.d(TAG, "**********关闭")
            callMessage.close()
        }
    }

    public fun initSocket(context: Context) {

        // An open connection is closed and setup is skipped, and the same happens when userId is
        // "0".
        if (WebSocketKit.defaultClient().isConnect()) {
            closeWebSocket()
            return
        }
        if (userId == "0") {
            closeWebSocket()
            return
        }
        WebSocketKit.init(context, true)
        WebSocketKit.reInit()
        // Sends a ping frame every 3000 ms, and this client is installed on the shared default
        // client.
        val client = OkHttpClient.Builder()
            .pingInterval(
                3000,
                TimeUnit.MILLISECONDS
            )
            .build()
        WebSocketKit.defaultClient().setOkHttp(client)
    }

    fun send(message: String) {
        WebSocketKit.defaultClient()
            .send(message)
    }

    interface CallMessage {
        fun message(message: String)
        fun close()
    }
}
