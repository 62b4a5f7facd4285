/*
 * Keeps a process-wide registry of WebSocketClient instances keyed by tag and connects them to
 * network-change events. init must run first: it stores the application context that
 * WebSocketClient.reconnect reads, and it registers an observer that asks every cached client to
 * reconnect when Wi-Fi or mobile connectivity returns.
 */
package com.renvivan.websocket

import android.content.Context
import com.renvivan.websocket.util.LogUtil
import com.renvivan.websocket.util.NetworkObserver

object WebSocketKit {


    private const val defaultTag = "Default"

    private val netObserver = NetObserver()
    private val clientCache = mutableMapOf<String, WebSocketClient>()

    /**
     * Reading this before init throws UninitializedPropertyAccessException, including from
     * WebSocketClient.reconnect.
     */
    lateinit var context: Context

    /**
     * 获取默认client
     */
    fun defaultClient(): WebSocketClient {
        return clientForTag(defaultTag)
    }

    /**
     * 根据tag获取指定client
     */
    fun clientForTag(tag: String): WebSocketClient {
        // Created lazily and cached, so a tag returns the same instance until it is removed.
        var client = clientCache[tag]
        if (client == null) {
            client = WebSocketClient()
            clientCache[tag] = client
        }
        return client
    }

    /**
     * 移除某一个tag的client
     */
    fun removeClient(tag: String) {
        val client = clientCache[tag]
        // A non-immediate close only acts on an open socket, but the client is dropped from the
        // cache either way.
        client?.close()
        clientCache.remove(tag)
    }


    fun init(context: Context, showLog: Boolean = false) {
        // Stores the application context rather than the argument, so the singleton does not hold
        // the caller's context.
        this.context = context.applicationContext
        NetworkObserver.NetworkChangeReceiver.registerReceiver(context)
        NetworkObserver.NetworkChangeReceiver.addObserver(netObserver)
        LogUtil.IS_DEBUG = showLog
    }

    /**
     * 重新初始化
     */
    fun reInit() {
        NetworkObserver.NetworkChangeReceiver.registerReceiver(context)
        NetworkObserver.NetworkChangeReceiver.removeObserver(netObserver)
        clientCache.forEach {
            it.value.close()
        }
        clientCache.clear()
    }

    /**
     * 重连
     */
    private fun reconnect() {
        // Each client decides for itself whether to act, based on its state and network
        // availability.
        clientCache.forEach {
            it.value.reconnect()
        }
    }

    /**
     * 状态
     */
    enum class SocketState {
        Uninit,
        Opening,
        Open,
        Closing,
        Closed
    }

    class NetObserver : NetworkObserver.NetStateChangeObserver {

        override fun onWifiConnect() {
            reconnect()
        }

        override fun onMobileConnect() {
            reconnect()
        }

        /**
         * Disconnects trigger nothing here; clients learn of them through their own socket
         * callbacks.
         */
        override fun onDisconnect() {
        }
    }

}
