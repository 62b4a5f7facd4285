/*
 * Wraps an OkHttp WebSocket with three parts: a bounded outgoing queue, a reconnect loop driven by
 * a main-looper timer, and listener dispatch on the main thread. setUrl, setConfig and setOkHttp
 * prepare state, then startConnect requests a socket and starts the periodic reconnect check. Once
 * a socket opens, a single-thread executor drains the queue into it, and a close or failure shuts
 * that executor down. Every socket callback is compared with the current socket, so events from
 * replaced sockets are dropped. Listener notifications are posted to the main thread.
 */
package com.renvivan.websocket

import android.os.Handler
import android.os.Looper
import com.renvivan.websocket.WebSocketKit.SocketState
import com.renvivan.websocket.util.LogUtil
import com.renvivan.websocket.util.NetworkObserver
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketClient {

    var webSocket: WebSocket? = null
    private var config = Config.Builder().build()
    /**
     * Bounded at 32 entries, and sendMessage evicts the oldest entry when full. A 33rd message
     * pushed with no sender draining therefore drops the first one.
     */
    private val queue = LinkedBlockingDeque<Message>(32)
    private var url = ""
    private val listeners = mutableListOf<SocketCallback>()
    private var client: OkHttpClient? = null
    private var executorService: ExecutorService? = null

    /**
     * Written from OkHttp callback threads and read from the main thread and the send executor.
     */
    @Volatile
    var state: SocketState = SocketState.Uninit

    fun setUrl(url: String): WebSocketClient {
        // Stored after passing through Config.resolveUrl. startConnect and createRequest treat an
        // empty result as missing.
        this.url = Config.resolveUrl(url)
        return this
    }

    fun setConfig(config: Config): WebSocketClient {
        this.config = config
        return this
    }

    fun setOkHttp(client: OkHttpClient): WebSocketClient {
        this.client = client
        return this
    }


    /**
     * 开始连接
     */
    fun startConnect() {
        if (url.isEmpty()) {
            LogUtil.e(config.logTag, "=========startConnect========url is null or empty!")
            return
        }

        // Drops anything queued before this call, so messages sent before startConnect are not
        // delivered.
        queue.clear()
        createSocket()
        // The first retry runs only after one full interval, not immediately.
        checkReconnect()
    }

    fun isConnect(): Boolean {
        return state == SocketState.Open
    }

    /**
     * 主动重连
     * 如果状态不在Uninit, Open 且网络可用 尝试重连
     */
    fun reconnect() {
        // A first attempt that fails moves state to Closed through onFailure, which makes it
        // eligible here. A client still in Uninit or already Open is left alone.
        if (state != SocketState.Uninit
            && state != SocketState.Open
            && NetworkObserver.isNetAvailable(WebSocketKit.context)
        ) {
            // Listeners hear of the reconnect later on the main thread, so onReconnect may run
            // after the new socket has already been requested.
            handleReconnect()
            createSocket()
        }
    }


    private val mainHandle = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself through checkReconnect after every attempt, forming a loop that repeats
     * while autoReconnect is true. Only close(true) removes it.
     */
    private val reconnectTask = Runnable {
        reconnect()
        checkReconnect()
    }

    private fun checkReconnect() {
        // Removing first keeps at most one pending task, even when startConnect is called
        // repeatedly.
        mainHandle.removeCallbacks(reconnectTask)
        if (config.autoReconnect) {
            // The interval is converted with its own unit; for example, 5 with SECONDS posts after
            // 5000 ms.
            mainHandle.postDelayed(
                reconnectTask,
                config.reconnectIntervalTimeUnit.toMillis(config.reconnectInterval)
            )
        }
    }

    private fun createSocket() {
        // A client given through setOkHttp is reused. Otherwise one is built on first use and kept
        // for later sockets.
        if (client == null) {
            createClient()
        }

        // The connection is made asynchronously. Results arrive through clientListener, and the
        // previous socket is cancelled once replaced; its later callbacks are ignored.
        val previous = webSocket
        webSocket = client!!.newWebSocket(createRequest(), clientListener)
        previous?.cancel()
    }

    private fun createClient() {
        val builder = OkHttpClient.Builder()
        // Custom TLS applies only when both the factory and the trust manager are set; either one
        // alone is ignored.
        if (config.sslSocketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory!!, config.trustManager!!)
        }
        client = builder.build()
    }

    private fun createRequest(): Request {
        if (url.isEmpty()) {
            // startConnect checks for an empty url before calling, but reconnect reaches this
            // through createSocket without checking the url itself.
            throw NullPointerException("url can't be null or empty")
        }
        return Request.Builder().url(url).build()
    }


    /**
     * 发送ByteString
     */
    fun send(message: ByteString) {
        sendMessage(ByteStringMessage(message))
    }

    /**
     * 发送字符串
     */
    fun send(message: String) {
        sendMessage(StringMessage(message))
    }

    /**
     * 发送消息 按照插入顺序发送
     */
    fun sendMessage(message: Message) {
        // Evicting first keeps add from throwing on a full deque.
        if (queue.remainingCapacity() < 1) {
            queue.removeFirst()
        }
        queue.add(message)
    }

    /**
     * 关闭WebSocket
     */
    fun close(immediate: Boolean = false) {
        // Does nothing unless the socket is Open. A CloseMessage taken later by the executor calls
        // back here with immediate set.
        if (isConnect()) {
            if (immediate) {
                queue.clear()
                mainHandle.removeCallbacks(reconnectTask)
                // 1001 is the WebSocket "going away" status code.
                webSocket?.close(1001, "client requests close!")
                // Interrupts the sender thread blocked in queue.take, which ends its loop through
                // InterruptedException.
                executorService?.shutdownNow()
            } else {
                // Queued behind pending messages, so those are sent before the executor performs
                // the immediate close.
                sendMessage(CloseMessage())
            }
        }
    }

    /**
     * 循环队列 发送消息
     */
    private fun takeMessageSend() {
        // Runs on every open after the first, so messages queued while disconnected are discarded
        // here and only those added after the reopen are sent.
        if (executorService != null) {
            queue.clear()
            executorService?.shutdownNow()
        }

        executorService = Executors.newSingleThreadExecutor()

        executorService?.execute {
            try {
                while (true) {
                    // Blocks until a message arrives; shutdownNow interrupts this wait.
                    val take = queue.take()
                    LogUtil.d(config.logTag, "=========queue===size=${queue.size}")

                    when (take) {

                        is CloseMessage -> {
                            close(true)
                        }

                        is StringMessage -> {
                            // When webSocket is null the message is silently dropped, and the
                            // return value of send is ignored.
                            webSocket?.send(take.content)
                        }

                        is ByteStringMessage -> {
                            webSocket?.send(take.content)
                        }

                        is CustomMessage -> {
                            webSocket?.send(take.content())
                        }

                        else -> {
                            // Message subtypes other than these four are logged and discarded.
                            LogUtil.d(config.logTag,"=========takeMessageSend====$take can't be send")
                        }
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    private val clientListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Identity comparison rejects callbacks from a socket that createSocket has already
            // replaced; the same check guards every callback below.
            if (webSocket !== this@WebSocketClient.webSocket) return
            LogUtil.d(config.logTag, "=========onOpen========")
            state = SocketState.Open
            handleOpen()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket !== this@WebSocketClient.webSocket) return
            LogUtil.d(config.logTag, "=========onMessage========message=$text")
            handleReceive(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (webSocket !== this@WebSocketClient.webSocket) return
            LogUtil.d(config.logTag, "=========onMessage========message=${bytes.base64()}")
            handleReceive(bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (webSocket !== this@WebSocketClient.webSocket) return
            LogUtil.d(config.logTag, "=========onClosing====code=$code====reason=$reason")
            state = SocketState.Closing
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (webSocket !== this@WebSocketClient.webSocket) return
            LogUtil.d(config.logTag, "=========onClosed====code=$code====reason=$reason")
            state = SocketState.Closed
            handleClose(reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket !== this@WebSocketClient.webSocket) return
            LogUtil.d(
                config.logTag,
                "=========onFailure====url=${webSocket.request().url.toUrl()}>>>>> reason=${t.message}"
            )
            state = SocketState.Closed
            // Failures reuse the close path, so listeners receive onClose with the throwable's
            // message, or an empty string when it has none.
            handleClose(t.message ?: "")
        }
    }


    private fun handleOpen() {
        // The sender starts only after open, so queued messages wait until the socket is usable.
        takeMessageSend()
        mainHandle.post {
            for (listener in listeners) {
                listener.onOpen()
            }
        }
    }

    private fun handleReconnect() {
        mainHandle.post {
            for (listener in listeners) {
                listener.onReconnect()
            }
        }
    }

    private fun handleClose(reason: String) {
        // Stops the sender; queued messages stay until the next open clears them.
        executorService?.shutdownNow()
        mainHandle.post {
            for (listener in listeners) {
                listener.onClose(reason)
            }
        }
    }

    private fun handleReceive(message: String) {
        mainHandle.post {
            for (listener in listeners) {
                listener.onMessage(message)
            }
        }
    }

    private fun handleReceive(message: ByteString) {
        mainHandle.post {
            for (listener in listeners) {
                listener.onMessage(message)
            }
        }
    }

    fun addListener(webSocketListener: SocketCallback) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if (!listeners.contains(webSocketListener)) {
            listeners.add(webSocketListener)
        }
    }

    fun removeListener(webSocketListener: SocketCallback) {
        if (listeners.contains(webSocketListener)) {
            listeners.remove(webSocketListener)
        }
    }

    fun clearListener() {
        listeners.clear()
    }

}
