/*
 * Defines the callbacks through which the video screen's presenter reports each server request:
 * one success and one failure method per request, with the failure methods taking only a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;

import java.util.List;

public interface TikTokContract {

    /**
     * Extends LifecycleOwner so the presenter can hand the view to AutoDispose and have its
     * requests dropped when this lifecycle ends.
     */
    interface View extends LifecycleOwner {

        void checkClassSuccess(Boolean next);

        void checkClassFailure(String msg);

        void topListSuccess(List<JSONObject> next);

        void topListFailure(String msg);

        void treeListSuccess(List<JSONObject> next);

        void treeListFailure(String msg);

        void videoTopListSuccess(List<JSONObject> next);

        void videoTopListFailure(String msg);

        /**
         * Receives typed TiktokBean records already unwrapped from the paged result, unlike most
         * lists here, which stay raw JSONObjects.
         */
        void videoIndexSuccess(List<TiktokBean> next);

        void videoIndexFailure(String msg);

        void videoFavoriteListSuccess(List<JSONObject> next);

        void videoFavoriteListFailure(String msg);

        void videoAddFavoriteSuccess(JSONObject object);

        void videoAddFavoriteFailure(String msg);

        /**
         * Takes no argument because the presenter discards the server reply for this request.
         */
        void addFavoriteVideoSuccess();

        void addFavoriteVideoFailure(String msg);

        void deleteFavoriteVideoSuccess(JSONObject object);

        void deleteFavoriteVideoFailure(String msg);

        void videoByFavoriteSuccess(List<JSONObject> next);

        void videoByFavoriteFailure(String msg);

        void videoTitleSuccess(String[] next);

        void videoTitleFailure(String msg);

    }

}
