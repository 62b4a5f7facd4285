/*
 * Keeps one WebSocket connection alive inside an Android service, using the cached user and
 * enterprise IDs, and turns server messages into EventBus events and system notifications.
 * onStartCommand builds the client through initWebSocket and starts a self-reposting heartbeat on
 * a main-thread Handler. Every 10 seconds the heartbeat rebuilds a missing client or reconnects a
 * dropped one, and an unexpected close brings the next check forward to 100 ms. Incoming messages
 * are ACKed and dispatched by their "message" field. A noticeMessage is compared with the previous
 * one to decide whether to notify, and bound clients read or reset the resulting new-message flag
 * through the binder.
 */
package com.cyvebex.wrjtrainingexamination.webSocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.renvivan.websocket.util.LogUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.LimitDiskLogAdapter;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.navigator.mine.message.MessageActivity;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class WebSocketService extends Service {

    /**
     * True until a first noticeMessage has been seen for this user; while true, that message is
     * stored as the baseline and raises no notification.
     */
    boolean isFirstContent = true;
    private static final String TAG = WebSocketService.class.getSimpleName();

    /**
     * In-memory copy of the last noticeMessage used for comparison; it changes only when the
     * baseline is taken or a notification is sent, not on every noticeMessage.
     */
    private String MessageData = "";
    /**
     * Set when a notification is raised; only cleared through setNewMessage.
     */
    private boolean isNewMessage = false;
    //灰色保活
    private static final int GRAY_SERVICE_ID = 1001;
    //websocket心跳检测相关：每隔10秒进行一次对长连接的心跳检测
    private static final long HEART_BEAT_RATE = 10 * 1000;
    //websocket连接关闭后重新检测的延迟毫秒数
    private static final long CLOSE_RECON_TIME = 1000 / 10;
    //WebSocket客户端
    WebSocketKotlin webSocketKotlin;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    //标识服务是否被手动关闭
    private boolean isClosedByUser = false;


    /**
     * Serializes a MessageAck("ping", "pong") with Gson and sends it off the main thread;
     * sendMessage silently drops it while no client exists.
     */
    private ThreadUtils.SimpleTask<Object> heartbeatTask = new ThreadUtils.SimpleTask<Object>() {
        @Override
        public Object doInBackground() {
            MessageAck ping = new MessageAck("ping", "pong");
            String json = GsonUtils.toJson(ping);
            sendMessage(json);


            return null;
        }

        @Override
        public void onSuccess(Object result) {

        }
    };


    @Override
    public IBinder onBind(Intent intent) {


        LogUtil.i(TAG, "WebSocketService onBind");
        return mBinder;
    }


    /**
     * Lets components bound in the same process call the service's public methods directly, for
     * example sendMessage or getNewMessage.
     */
    public class JWebSocketClientBinder extends Binder {

        public WebSocketService getService() {

            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {

        super.onCreate();


    }

    /**
     * Runs on every start request: it builds a fresh client and queues a heartbeat check 10
     * seconds (HEART_BEAT_RATE = 10 * 1000 ms) later.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 初始化WebsocketsKotlin
        initWebSocket();

        // 每隔一定的时间，对长连接进行一次心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        // START_STICKY asks the system to recreate the service after it is killed, which reruns
        // this method and so reconnects.
        return START_STICKY;
    }


    /**
     * Used for a deliberate shutdown; after it the heartbeat no longer runs, so nothing reconnects
     * until initWebSocket or reInitWebSocket is called again.
     */
    public void closeWebSocket() {

        // Must be set before the client closes, so the close callback sees it and skips scheduling
        // a reconnect.
        isClosedByUser = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        if (webSocketKotlin != null) {
            webSocketKotlin.closeWebSocket();
            webSocketKotlin = null;

        }
    }


    /**
     * 心跳包检测websocket连接状态
     */
    private final Handler mHandler = new Handler();
    /**
     * Checks the connection, then always reposts itself, so a single post keeps it running until
     * its callbacks are removed.
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {

            // When the client is null (for example, the IDs were not cached yet), initWebSocket
            // may return early again, so the check is simply retried 10 seconds later.
            if (webSocketKotlin != null) {

                // reconnectWs removes pending copies of this runnable; the postDelayed at the end
                // of this run reschedules exactly one.
                if (!webSocketKotlin.isConnect()) {

                    reconnectWs();
                    LogUtil.e(TAG, "心跳包检测WebSocket连接状态：已关闭");
                } else if (webSocketKotlin.isConnect()) {

                    String userId = webSocketKotlin.getUserId();
                    String enterpriseId = webSocketKotlin.getEnterpriseId();

                    LogUtil.d(TAG, "心跳包检测WebSocket连接状态：已连接 " + "连接的userId=" + userId + "   连接的enterpriseId=" + enterpriseId);


                } else {

                    LogUtil.e(TAG, "心跳包检测WebSocket连接状态：已断开");
                }
            } else {
                //如果client已为空，重新初始化连接

                initWebSocket();

                LogUtil.e(TAG, "心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
            }

            // 每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Requires an existing client, since webSocketKotlin is dereferenced without a null check; it
     * swaps in the currently cached IDs and reconnects.
     */
    public void reInitWebSocket() {

        String enterprisesId = AppCache.getInstance().decodeString("ENTERPRISES_ID");
        String userId = AppCache.getInstance().decodeString("USER_ID");
        webSocketKotlin.setEnId(enterprisesId, userId);

        reconnectWs();
        // reconnectWs has just removed the heartbeat, so it has to be posted again here or the
        // connection would stop being watched.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

    }

    /**
     * 初始化websocket连接
     */
    public void initWebSocket() {

        // The last noticeMessage is cached per user under "MESSAGE_DATA" plus userId. Whether
        // anything is cached decides if the next noticeMessage counts as the first.
        MessageData = AppCache.getInstance().decodeString("MESSAGE_DATA" + AppCache.getInstance().decodeString("USER_ID"));
        if (StringUtils.isEmpty(MessageData)) {
            isFirstContent = true;
        } else {
            isFirstContent = false;
        }
        //拿到各自的 userId和 企业id
        String enterprisesId = AppCache.getInstance().decodeString("ENTERPRISES_ID");
        String userId = AppCache.getInstance().decodeString("USER_ID");

        // With either ID missing, no client is created, so webSocketKotlin keeps its previous
        // value and the message baseline above is still reset.
        if (StringUtils.isEmpty(enterprisesId) || StringUtils.isEmpty(userId))
            return;

        webSocketKotlin = new WebSocketKotlin(enterprisesId, userId);
        //初始化webSocket
        webSocketKotlin.initSocket(getApplicationContext());
        //链接webSocket
        webSocketKotlin.contentWebSocket();
        // Re-enables automatic reconnects after an earlier closeWebSocket.
        isClosedByUser = false;

        // The callback is attached after contentWebSocket has been called, so this method's own
        // reconnect logic depends on it being set for close events to be handled.
        webSocketKotlin.setCallMessage(new WebSocketKotlin.CallMessage() {
            @Override
            public void close() {


                //主动关闭的时候不重连
                if (isClosedByUser) {
                    return;
                }
                //如果被关闭了，那么立马重新开启
                mHandler.removeCallbacks(heartBeatRunnable);
                // Replaces the pending 10-second check with one 100 ms away (1000 / 10); that
                // check finds the client disconnected and calls reconnectWs.
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
            }

            @Override
            public void message(String text) {

                Logger.d("WS Message:" + text);
                JSONObject jsonObject = JSONObject.parseObject(text);
                // fastjson returns null for an empty payload; such frames are dropped before ACK
                // or dispatch.
                if (jsonObject == null) return;
                String messageId = jsonObject.getString("messageId");
                // The ACK is sent before any dispatch, so it goes out even if later handling
                // throws.
                if (!StringUtils.isEmpty(messageId)) {
                    final String ACK = GsonUtils.toJson(new MessageAck("ACK", messageId));
                    Logger.d("WS Message ACK:" + ACK);
                    LimitDiskLogAdapter.log2Disk("WS_ACK", ACK);
                    sendMessage(ACK);
                }

                // The cache always holds the latest noticeMessage for the current user, which
                // becomes the baseline after the next initWebSocket.
                if (jsonObject.getString("message").equals("noticeMessage")) {
                    AppCache.getInstance().encode("MESSAGE_DATA" + AppCache.getInstance().decodeString("USER_ID"), text);
                }

                // Posted for every parsed message, whatever its type, before the type-specific
                // handling below.
                EventData eventData = new EventData();
                eventData.setMsg("notifyMessage");
                EventBus.getDefault().post(eventData);


                try {
                    // The first noticeMessage after a fresh start with nothing cached for this user
                    // is only stored as the comparison baseline. It raises no notification.
                    if (!isFirstContent || !"noticeMessage".equals(jsonObject.getString("message"))) {
                        // Any message that is not a noticeMessage goes straight to dispatch; the
                        // baseline rule applies only to noticeMessage.
                        if (jsonObject.getString("message").equals("noticeMessage")) {

                            if (StringUtils.isEmpty(MessageData)) {
                                sendNotify(text);
                            } else {
                                JSONObject needsJSON = JSONObject.parseObject(MessageData);
                                JSONArray data = needsJSON.getJSONArray("data");

                                // A notification is raised only when the item count changes: a
                                // baseline with 3 items followed by one with 4 notifies, but 3
                                // items with different content do not, and MessageData then stays
                                // unchanged.
                                if (data.size() != jsonObject.getJSONArray("data").size()) {
                                    sendNotify(text);
                                }

                            }

                        } else if (jsonObject.getString("message").equals("finishFlight")) {
                            Logger.i("WSFinishFlight");
                            EventData eventData1 = new EventData();
                            eventData1.setData(text);
                            eventData1.setMsg("PracticalFlightFragment_finishFlight");
                            EventBus.getDefault().post(eventData1);
                            LimitDiskLogAdapter.log2Disk("3_WS_FINISH_FLIGHT", text);
                        } else if (jsonObject.getString("message").equals("userStartFlight")) {
                            EventData eventData2 = new EventData();
                            // The start and end flight events carry the parsed JSONObject, while
                            // the other events carry the raw text string.
                            eventData2.setData(jsonObject);
                            eventData2.setMsg("userStartFlight");
                            EventBus.getDefault().post(eventData2);
                        } else if (jsonObject.getString("message").equals("userEndFlight")) {
                            EventData eventData2 = new EventData();
                            eventData2.setData(jsonObject);
                            eventData2.setMsg("userEndFlight");
                            EventBus.getDefault().post(eventData2);
                        } else if (jsonObject.getString("message").equals("confirmFlight")) {
                            EventData eventData3 = new EventData();
                            eventData3.setData(text);
                            eventData3.setMsg("PracticalFlightFragment_confirmFlight");
                            EventBus.getDefault().post(eventData3);
                            LimitDiskLogAdapter.log2Disk("1_WS_CONFIRM_FLIGHT", text);
                        } else if (jsonObject.getString("message").equals("confirmAnswer")) {
                            EventData eventData4 = new EventData();
                            eventData4.setData(text);
                            eventData4.setMsg("PracticalFlightActivity_confirmAnswer");
                            EventBus.getDefault().post(eventData4);
                            LimitDiskLogAdapter.log2Disk("2_WS_CONFIRM_ANSWER", text);
                        } else if (jsonObject.getString("message").equals("stopFlight")) {
                            EventData eventData5 = new EventData();
                            eventData5.setData(text);
                            eventData5.setMsg("PracticalFlightActivity_stopFlight");
                            EventBus.getDefault().post(eventData5);
                            LimitDiskLogAdapter.log2Disk("0_WS_FORCE_STOP_FLIGHT", text);
                        } else if (jsonObject.getString("message").equals("confirmExam")) {
                            EventData eventData5 = new EventData();
                            eventData5.setData(text);
                            eventData5.setMsg("PracticalFlightActivity_confirmExam");
                            EventBus.getDefault().post(eventData5);
                            LimitDiskLogAdapter.log2Disk("confirmExam", text);
                        } else if (jsonObject.getString("message").equals("openItAgain")) {
                            EventData eventData5 = new EventData();
                            eventData5.setData(text);
                            eventData5.setMsg("PracticalFlightActivity_openItAgain");
                            EventBus.getDefault().post(eventData5);
                        } else if (jsonObject.getString("message").equals("simulator") ||
                                jsonObject.getString("message").equals("comprehensive") || jsonObject.getString("message").equals("groundStation")) {
                            // Three message types share one event tag, so subscribers must read
                            // the payload to tell them apart.
                            EventData eventData6 = new EventData();
                            eventData6.setData(text);
                            eventData6.setMsg("teacher_course_plan");
                            EventBus.getDefault().post(eventData6);
                        }else if (jsonObject.getString("message").equals("refreshEnterprise")){
                            EventData eventData6 = new EventData();
                            eventData6.setData(text);
                            eventData6.setMsg("refreshEnterprise");
                            EventBus.getDefault().post(eventData6);
                        }
                    } else {
                        // Taking the baseline clears the first-message state, so every later
                        // noticeMessage goes through the size comparison.
                        isFirstContent = false;
                        MessageData = text;
                    }
                } catch (Exception e) {
                    // Parsing or field errors while dispatching are logged with the raw text and
                    // dropped; the ACK and the notifyMessage event have already gone out.
                    e.printStackTrace();

                    Logger.e("WebSocket异常=" + text);
                }
            }
        });


    }

    /**
     * 发送消息
     */
    public void sendMessage(String msg) {
        // A no-op while no client exists, for example before the IDs are cached or after
        // closeWebSocket.
        if (webSocketKotlin != null) {
            webSocketKotlin.send(msg);
        }
    }

    /**
     * 对应 创建通知
     */
    private void sendNotify(String text) {
        // Builds the notification from the first element of "data" only; an empty array shows
        // nothing and leaves MessageData and isNewMessage unchanged.
        JSONObject messageJson = JSONObject.parseObject(text);
        JSONArray data = messageJson.getJSONArray("data");
        if (!data.isEmpty()) {
            JSONObject jsonObject = data.getJSONObject(0);

            sendNotification(jsonObject.getString("title"), jsonObject.getString("content"));
            // Updating the comparison copy here makes the next noticeMessage compare against the
            // one just announced.
            MessageData = text;
            isNewMessage = true;
            EventBus.getDefault().post(new EventData());
        }

    }

    /**
     * Lets bound components see whether a notification has arrived since the flag was last reset.
     */
    public boolean getNewMessage() {

        return isNewMessage;
    }

    public void setNewMessage(boolean isNewMessage) {

        this.isNewMessage = isNewMessage;
    }


    /**
     * Reads the orientation from the given context's current configuration, so the result reflects
     * the screen at the moment a notification is built.
     */
    public boolean isLandscapeOrientation(Context context) {

        // 获取当前屏幕的配置信息
        Configuration configuration = context.getResources().getConfiguration();
        // 判断当前屏幕方向是否是横屏
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 创建通知
     */
    private void sendNotification(String title, String content) {
        //这里点击了跳转到 MessageActivity.class

        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("Notification", "1");
        PendingIntent pendingIntent;
        // Android 12 (API 31) and later require an explicit mutability flag, so FLAG_MUTABLE is
        // used there; older versions use FLAG_ONE_SHOT. Both use request code 3320.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 3320,
                    intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 3320,
                    intent, PendingIntent.FLAG_ONE_SHOT);
        }


        NotificationManager managerCompat = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The values match NotificationManager.IMPORTANCE_HIGH (4) and IMPORTANCE_LOW (2); the
        // same number also serves as the channel id and the notification id.
        int PRIORITY_DEFAULT = 4;

        if (isLandscapeOrientation(getBaseContext())) {
            //横屏时使用较低的重要等级
            PRIORITY_DEFAULT = 2;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel;
            // Landscape and portrait use separate channels, "2" and "4", because Android keeps the
            // importance of a channel that already exists when it is created again.
            notificationChannel = new NotificationChannel(
                    //通道id
                    String.valueOf(PRIORITY_DEFAULT),
                    //通道名称
                    "无人机实操通知",
                    //重要等级
                    PRIORITY_DEFAULT
            );
            managerCompat.createNotificationChannel(notificationChannel);

            Notification.Builder nBuilder = new Notification.Builder(this, String.valueOf(PRIORITY_DEFAULT));

            nBuilder
                    .setSmallIcon(R.mipmap.ic_launcher)//设置小图标
                    .setContentTitle(title)//设置标题
                    .setContentText(content)//设置内容
                    .setAutoCancel(true)//点击后自动消失
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

            // With a fixed id per orientation, each new notice replaces the previous one shown in
            // the same orientation instead of stacking.
            managerCompat.notify(PRIORITY_DEFAULT, nBuilder.build());
        } else {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this);
            notification
                    .setSmallIcon(R.mipmap.ic_launcher)//设置小图标
                    .setContentTitle(title)//设置标题
                    .setContentText(content)//设置内容
                    .setAutoCancel(true)//点击后自动消失
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

            // Before Android O there are no channels, so the value is mapped to a compat priority:
            // 2 becomes PRIORITY_LOW and anything else PRIORITY_HIGH.
            notification.setPriority(PRIORITY_DEFAULT == 2 ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_HIGH);
            managerCompat.notify(PRIORITY_DEFAULT, notification.build());
        }


    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // closeWebSocket runs first so the close callback sees isClosedByUser and does not queue a
        // reconnect on a dying service.
        closeWebSocket();
        super.onDestroy();
    }

    /**
     * Reuses the existing client without a null check, so callers must make sure it exists; the
     * heartbeat is removed here, and callers repost it.
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        webSocketKotlin.contentWebSocket();
    }


    /**
     * Started on its own, it enters the foreground with id GRAY_SERVICE_ID and an empty
     * Notification, then immediately leaves the foreground and stops itself.
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            // Passing true removes the notification posted by startForeground just above.
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
