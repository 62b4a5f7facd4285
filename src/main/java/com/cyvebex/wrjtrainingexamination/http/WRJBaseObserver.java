/*
 * Base RxJava observer for this app's requests, with empty success and failure hooks so a subclass
 * overrides only what it needs. onAuthFailed shows a re-login toast and logs the user out unless a
 * login screen is already in front. To find that screen it calls getCurrentActivity, which reads
 * the framework's private ActivityThread state by reflection and gives null when that fails.
 */
package com.cyvebex.wrjtrainingexamination.http;

import android.app.Activity;

import com.cyvebex.lib_base.base.BaseObserver;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.base.IBasePresenter;
import com.cyvebex.wrjtrainingexamination.login.AbsLoginActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import io.reactivex.rxjava3.core.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public abstract class WRJBaseObserver<T> extends BaseObserver<T> implements Observer<BaseResultResponse<T>>, IBasePresenter {

    /**
     * Both result hooks are empty here, so a subclass that overrides neither gets no reaction to a
     * result.
     */
    @Override
    public void onFailure(Throwable e, String errorMsg, int errorCode) {
    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onAuthFailed(String errorCode) {
        ToastUtils.showShort("登录信息失效，请重新登录");
        // A null current activity fails the second test too, so the user is still logged out when
        // no unpaused activity is found.
        Activity current = getCurrentActivity();
        // This is an instanceof check, so a subclass of AbsLoginActivity on screen matches it and
        // logout is skipped.
        if (current == null || !(current instanceof AbsLoginActivity)) {
            UserLoginStatusUtils.getInstance().onUserLogout();
        }
    }

    /**
     * 通过反射从 ActivityThread 中取得当前未暂停的 Activity，取不到时返回 null
     */
    public static Activity getCurrentActivity() {
        Class activityThreadClass;
        try {
            // ActivityThread is not public API, so it is looked up by name, and its static
            // currentActivityThread() is invoked with a null receiver.
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            // mActivities is a private field holding one record per activity; setAccessible lifts
            // the access check so get() can read it.
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            // Returns the first record whose paused flag is false in the map's iteration order; if
            // several are unpaused, that order decides which one is returned.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached when every record is paused, or when a caught lookup fails because a named
        // class, method or field is absent or access is refused.
        return null;
    }
}
