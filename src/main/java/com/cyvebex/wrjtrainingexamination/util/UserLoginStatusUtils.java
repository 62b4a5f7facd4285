/*
 * Holds the in-memory login flag in a lazily created singleton and clears cached data when that
 * flag changes. Logging in through updateLogin deletes the visitor entries from AppCache.
 * onUserLogout resets the flag, removes the token and monitoring-device keys, turns off
 * SAVE_PASSWORD and posts an unBindService event on the EventBus.
 */
package com.cyvebex.wrjtrainingexamination.util;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.EventData;

import org.greenrobot.eventbus.EventBus;

public class UserLoginStatusUtils {

  /**
   * Kept only in memory, so it is false in every new process until updateLogin is called.
   */
  private boolean isLogin = false;

  /**
   * The holder class is loaded on the first getInstance call, and JVM class initialisation creates
   * the instance exactly once without explicit locking.
   */
  private static class InstanceHandler {
    public static UserLoginStatusUtils instance = new UserLoginStatusUtils();
  }

  private UserLoginStatusUtils() {

  }

  public static UserLoginStatusUtils getInstance() {
    return InstanceHandler.instance;
  }

  public void updateLogin(boolean isLogin) {
    this.isLogin = isLogin;
    updateVisitorData(isLogin);
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  public boolean isVisitor() {
    return !this.isLogin;
  }

  public void onUserLogout() {
    // Passing false skips the visitor-data cleanup in updateVisitorData; only the keys below are
    // cleared.
    updateLogin(false);

    // 清空用户数据
    AppCache.getInstance().removeKey("TOKEN");
    AppCache.getInstance().encode("SAVE_PASSWORD", false);
    AppCache.getInstance().removeKey("MONITORING_DEVICE_SERIAL");
    AppCache.getInstance().removeKey("MONITORING_DEVICE_ID");
    AppCache.getInstance().removeKey("MONITORING_PLACE_ID");
    // 发送解绑服务的事件
    EventData data = new EventData();
    data.setMsg("unBindService");
    // Listeners that must release the service subscribe to EventData and check for the msg
    // "unBindService".
    EventBus.getDefault().post(data);
  }

  // 登录后清空游客数据
  private void updateVisitorData(boolean isLogin) {
    // Only a change to logged-in removes visitor data; setting false keeps it.
    if (isLogin) {
      AppCache.getInstance().removeKey("VISITOR_DATA_MV");
      AppCache.getInstance().removeKey("VISITOR_DATA_COLL_MV");
    }
  }
}
