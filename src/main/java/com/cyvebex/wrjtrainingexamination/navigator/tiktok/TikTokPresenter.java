/*
 * Issues the network requests behind the video training screen and hands their outcomes to the
 * TikTokContract.View reached through the inherited mView. Each method builds a parameter map,
 * gets the TikTokService or LoginService for one fixed base address from NetWorkManager, and
 * applies the shared schedulers. Every method except moduleAccessLog also binds its subscription
 * to the view's lifecycle through AutoDispose. Results go to the paired success or failure
 * callback on the view; addVideoRecord instead posts an EventBus event, and moduleAccessLog
 * reports to no one. favoriteList and checkClass check for a visitor before sending any request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TikTokService;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view given to BasePresenter is what every callback and lifecycle binding below reads through
 * mView.
 */
public class TikTokPresenter extends BasePresenter<TikTokContract.View> {

    public TikTokPresenter(TikTokContract.View mView) {
        super(mView);
    }

    /**
     * Reports a visit to a module without binding to the view's lifecycle, and drops the result.
     * userId and moduleType are decided separately: the login state picks the ID, and the cached
     * token picks the type. For example, a logged-out device with no stored TOKEN sends the device
     * ID with moduleType 0, while a logged-in user with a token sends the cached USER_ID with
     * moduleType 1.
     */
    public void moduleAccessLog(Context context, String moduleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", moduleName);
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        // A TOKEN that StringUtils reports as empty gives type 0, whatever the login check above
        // decided.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1);
        }
        // All three callbacks are empty, so neither success nor failure reaches the view.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040").moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().<JSONObject>applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject o) {
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {

                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });

    }




    /**
     * Requests the category tree with an empty parameter map and passes the list unchanged to
     * treeListSuccess, or the error message to treeListFailure.
     */
    public void treeList() {
        Map<String, Object> params = new HashMap<>();
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").treeList(params)
                .compose(SchedulersHelper.getInstance().<List<JSONObject>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {

                    @Override
                    public void onSuccess(List<JSONObject> list) {
                        mView.treeListSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.treeListFailure(msg);
                    }

                    // An auth failure produces no view callback from this override.
                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


    /**
     * Tells the server a video was played. On success it logs a debug line and, instead of calling
     * the view, posts an EventData to the default EventBus, so any registered subscriber can
     * refresh its play count. Failures are silent.
     */
    public void addVideoRecord(String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").addVideoRecord(params)
                .compose(SchedulersHelper.getInstance().<JSONObject>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        Logger.d("添加播放量成功");
                        // Subscribers tell this event apart by the ADD_VIDEO_COUNT message string,
                        // so renaming it must be matched on the receiving side.
                        EventData eventData = new EventData();
                        eventData.setMsg("ADD_VIDEO_COUNT");
                        EventBus.getDefault().post(eventData);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * querySize 10 and topType 1 are fixed here and cannot be chosen by callers; the returned list
     * goes to videoTopListSuccess unchanged.
     */
    public void videoTopList() {
        Map<String, Object> params = new HashMap<>();
        params.put("querySize", 10);
        params.put("topType", 1);
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").videoTopList(params)
                .compose(SchedulersHelper.getInstance().<List<JSONObject>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {

                    @Override
                    public void onSuccess(List<JSONObject> list) {
                        mView.videoTopListSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.videoTopListFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取视频集合
     */
    public void videoByFavorite(String favoriteId) {
        // Sends only favoriteId; the returned list goes to videoByFavoriteSuccess, and a failure
        // message goes to videoByFavoriteFailure.
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteId", favoriteId);
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").videoByFavorite(params)
                .compose(SchedulersHelper.getInstance().<List<JSONObject>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {

                    @Override
                    public void onSuccess(List<JSONObject> list) {
                        mView.videoByFavoriteSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.videoByFavoriteFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 给收藏夹添加视频
     */
    public void addFavoriteVideo(String favoriteId, String videoId) {
        // Both IDs are sent as given. The response body is discarded and addFavoriteVideoSuccess
        // takes no arguments, so the view must reload any state it needs.
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteId", favoriteId);
        params.put("videoId", videoId);
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").addFavoriteVideo(params)
                .compose(SchedulersHelper.getInstance().<JSONObject>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        mView.addFavoriteVideoSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.addFavoriteVideoFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 创建收藏夹
     */
    public void addFavorite(String name) {
        // Creation goes through TikTokService.add with just the name; unlike adding a video, the
        // server's JSONObject reply is passed through to videoAddFavoriteSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").add(params)
                .compose(SchedulersHelper.getInstance().<JSONObject>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        mView.videoAddFavoriteSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.videoAddFavoriteFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取/刷新收藏夹列表
     */
    public void favoriteList() {

        // Visitors get no request and no callback, so a view waiting on the favorite-list
        // callbacks hears nothing; checkClass, by contrast, answers visitors with false.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }

        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").favoriteList()
                .compose(SchedulersHelper.getInstance().<List<JSONObject>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {

                    @Override
                    public void onSuccess(List<JSONObject> list) {
                        // This method is the only one that checks mView for null before calling
                        // back.
                        if (mView != null) {
                            mView.videoFavoriteListSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        if (mView != null) {
                            mView.videoFavoriteListFailure(msg);
                        }
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 取消收藏视频
     */
    public void deleteFavoriteVideo(String videoId) {
        // Removes the favorite by videoId alone, with no folder ID, and passes the server reply to
        // deleteFavoriteVideoSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").deleteFavoriteVideo(params)
                .compose(SchedulersHelper.getInstance().<JSONObject>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        mView.deleteFavoriteVideoSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.deleteFavoriteVideoFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


    /**
     * Visitors are answered at once with false before any request; otherwise the server's Boolean
     * is forwarded. No onAuthFailed override is given here, so auth failures fall to
     * WRJBaseObserver's own handling.
     */
    public void checkClass() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            // This runs on the caller's thread before returning, so the view receives it while
            // still inside the call.
            mView.checkClassSuccess(false);
            return;
        }
        NetWorkManager.getService(LoginService.class, "https://training.example:8040").getCheckClass()
                .compose(SchedulersHelper.getInstance().<Boolean>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mView.checkClassSuccess(aBoolean);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.checkClassFailure(msg);
                    }
                });
    }


    /**
     * Requests one page of videos filtered by the arguments that are set, and only
     * result.getRecords() reaches the view. isFree must not be null, because equals is called on
     * it directly; the other three arguments go through StringUtils.isEmpty first.
     */
    public void videoIndex(String categoryId, String aircraftType, String type, String isFree) {
        Map<String, Object> params = new HashMap<>();
        // Page 1 with size 500 is fixed, so this method requests no further pages.
        params.put("pageNo", 1);
        params.put("pageSize", 500);
        // An isFree of "0" sends no free filter, and any other value is sent as is. For example,
        // ("12", "-1", "", "0") sends only pageNo 1, pageSize 500 and videoCategoryId "12". ("",
        // "3", "intro", "1") sends pageNo, pageSize, isFree "1", title "intro" and aircraftType
        // "3".
        if (!isFree.equals("0")) {
            params.put("isFree", isFree);
        }
        if (!com.cyvebex.lib_base.util.StringUtils.isEmpty(type)) {
            // The type argument is sent as the title filter.
            params.put("title", type);
        }
        if (!com.cyvebex.lib_base.util.StringUtils.isEmpty(categoryId)) {
            params.put("videoCategoryId", categoryId);
        }
        // An aircraftType of "-1", like an empty one, leaves the filter out.
        if (!com.cyvebex.lib_base.util.StringUtils.isEmpty(aircraftType) && !aircraftType.equals("-1")) {
            params.put("aircraftType", aircraftType);
        }
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").videoIndex(params)
                .compose(SchedulersHelper.getInstance().<BaseResultDTO<List<TiktokBean>>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<TiktokBean>>>() {

                    @Override
                    public void onSuccess(BaseResultDTO<List<TiktokBean>> result) {
                        // The paged wrapper is unpacked here, so the view gets only the records
                        // list.
                        mView.videoIndexSuccess(result.getRecords());
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.videoIndexFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


    /**
     * Fetches the top-level list with no parameters and forwards it unchanged to topListSuccess.
     */
    public void topList() {
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").topList()
                .compose(SchedulersHelper.getInstance().<List<JSONObject>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> list) {
                        mView.topListSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.topListFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


    /**
     * Fetches the titles as a plain string array and forwards it unchanged to videoTitleSuccess; a
     * failure passes only the message to videoTitleFailure.
     */
    public void videoTitle() {
        NetWorkManager.getService(TikTokService.class, "https://training.example:8040").videoTitle()
                .compose(SchedulersHelper.getInstance().<String[]>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String[]>() {

                    @Override
                    public void onSuccess(String[] o) {
                        mView.videoTitleSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.videoTitleFailure(msg);

                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


}
