/*
 * Shows a vertical ViewPager of videos and plays the selected one in a single VideoView that moves
 * from page to page. After the view is built, initData asks the presenter whether every video may
 * be watched; either answer leads to loadVideos, which parses the list from the favorite-folder
 * JSON when one was passed, or else requests it from the presenter. videoIndexSuccess fills the
 * shared list, jumps to keyIndex and posts startPlay, which moves the player into the matching
 * page's container and records the view. playingPosition ties resume, page changes and reloads
 * together, with -1 meaning nothing plays.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTiktok2Binding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.TiktokVideoAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokContract;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TiktokFragment;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 短视频页：一个分类（或收藏夹、搜索、筛选结果）的视频竖向翻页播放。
 * 用户是否参加培训决定能否观看全部视频：未参加时只加载免费视频。
 */
public class TikTokVideoFragment extends BaseFragment<TikTokPresenter> implements TikTokContract.View {

    /**
     * 当前播放的视频id，加入收藏夹时使用
     */
    public static String VideoId;

    private static final String ARG_CATEGORY_ID = "videoCategoryId";
    private static final String ARG_COLLECT = "collect";
    private static final String ARG_AIRCRAFT_TYPE = "aircraftType";
    private static final String ARG_TYPE = "isType";
    private static final String ARG_TITLE = "title";
    private static final String ARG_KEY_INDEX = "keyIndex";

    private ActivityTiktok2Binding binding;
    private final List<TiktokBean> videoList = new ArrayList<>();
    private TiktokVideoAdapter adapter;
    /**
     * One player for the whole fragment; startPlay moves it into whichever page is current, so
     * only one video plays at a time.
     */
    private VideoView videoView;
    /**
     * Cover of the page that holds the player; hidden once playback starts and shown again when
     * the player leaves that page.
     */
    private ImageView playingThumb;
    /**
     * Adapter position of the video in videoView, or -1 when none; postStartPlay compares it with
     * the current item so the same video is not restarted.
     */
    private int playingPosition = -1;

    private String videoCategoryId;
    private String collectJson;
    private int aircraftType;
    private String isType;
    private String title;
    private int keyIndex;

    /**
     * @param videoCategoryId 分类id（搜索、筛选模式为筛选的分类）
     * @param collectJson     收藏夹模式下的 CollectVideoBean JSON，其它模式为 null
     * @param aircraftType    机型，-1 不筛选
     * @param isType          模式：null 普通、"search"、"Collect"、"screen"
     * @param title           搜索的标题
     * @param keyIndex        首先播放的视频位置
     */
    public static TikTokVideoFragment newInstance(String videoCategoryId, String collectJson, int aircraftType,
                                                  String isType, String title, int keyIndex) {
        // Arguments survive recreation, so initView rereads them instead of relying on fields.
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, videoCategoryId);
        args.putString(ARG_COLLECT, collectJson);
        args.putInt(ARG_AIRCRAFT_TYPE, aircraftType);
        args.putString(ARG_TYPE, isType);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_KEY_INDEX, keyIndex);
        TikTokVideoFragment fragment = new TikTokVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TikTokPresenter createPresenter() {
        return new TikTokPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityTiktok2Binding.inflate(inflater, container, false);
        // Without arguments an empty Bundle gives null strings, aircraftType -1 and keyIndex 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        videoCategoryId = args.getString(ARG_CATEGORY_ID);
        collectJson = args.getString(ARG_COLLECT);
        aircraftType = args.getInt(ARG_AIRCRAFT_TYPE, -1);
        isType = args.getString(ARG_TYPE);
        title = args.getString(ARG_TITLE);
        keyIndex = args.getInt(ARG_KEY_INDEX, 0);

        videoView = new VideoView(requireContext());
        // Looping keeps a page replaying until the user swipes away.
        videoView.setLooping(true);
        videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT);
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The cover stays until the first frame plays.
                if (playState == BaseVideoView.STATE_PLAYING && playingThumb != null) {
                    playingThumb.setVisibility(View.GONE);
                }
            }
        });

        // The host TiktokFragment may be null when none is in the activity's fragment manager; the
        // adapter receives it as found.
        adapter = new TiktokVideoAdapter(videoList, findTiktokFragment());
        adapter.setType(isType);
        binding.vvp.setAdapter(adapter);
        // Each page change starts that page's video; the first page is started by postStartPlay,
        // since setting the current item to the page already shown fires no change event.
        binding.vvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                startPlay(position);
            }
        });
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Whether the user may watch every video decides both the list requested and the mark on
        // each page; the answer comes in checkClassSuccess / checkClassFailure.
        mPresenter.checkClass();
    }

    /**
     * The feed screen that hosts this page: it owns the favorite-folder and filter menus the page
     * buttons open.
     */
    private TiktokFragment findTiktokFragment() {
        // Returns the first TiktokFragment in the activity's top-level fragment list; child
        // fragments are not searched.
        for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TiktokFragment) {
                return (TiktokFragment) fragment;
            }
        }
        return null;
    }

    private void loadVideos(boolean lookAllVideo) {
        // Set before the list arrives, so every page bound from the new list sees the same
        // setting.
        adapter.setIsFree(lookAllVideo);
        // Favorite-folder mode builds the list locally from the JSON's "list" array, converting
        // each element with Gson into a TiktokBean, and makes no request; a missing array gives an
        // empty list.
        if (collectJson != null) {
            List<TiktokBean> list = new ArrayList<>();
            JSONArray array = JSONObject.parseObject(collectJson).getJSONArray("list");
            if (array != null) {
                Gson gson = new Gson();
                for (int i = 0; i < array.size(); i++) {
                    list.add(gson.fromJson(array.getJSONObject(i).toJSONString(), TiktokBean.class));
                }
            }
            // Goes through the same path as a server answer, so both sources fill and start the
            // pager in the same way.
            videoIndexSuccess(list);
        } else {
            // "0" requests every video, "1" the free ones only.
            mPresenter.videoIndex(videoCategoryId, String.valueOf(aircraftType), title, lookAllVideo ? "0" : "1");
        }
    }

    /**
     * Plays the video of the page at position in the shared player, if this page is the one on
     * screen.
     */
    private void startPlay(int position) {
        // Skips calls after the view is gone, while the fragment is not resumed (e.g. a hidden
        // tab), or for a position outside the list.
        if (binding == null || !isResumed() || position < 0 || position >= videoList.size()) {
            return;
        }
        // Only pages the ViewPager has created are children, and each one's holder is read from
        // its view tag.
        for (int i = 0; i < binding.vvp.getChildCount(); i++) {
            View itemView = binding.vvp.getChildAt(i);
            TiktokVideoAdapter.ViewHolder holder = (TiktokVideoAdapter.ViewHolder) itemView.getTag();
            // Children are not kept in adapter order, so the page is matched by its holder's
            // position; if no child matches, nothing plays.
            if (holder.mPosition != position) {
                continue;
            }
            // Releasing first stops the previous video before the player is detached from its old
            // page.
            videoView.release();
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            // The old page's cover comes back so that page shows a still image instead of an empty
            // container.
            if (playingThumb != null) {
                playingThumb.setVisibility(View.VISIBLE);
            }
            TiktokBean bean = videoList.get(position);
            playingThumb = holder.mThumb;
            videoView.setUrl(bean.getVideoDownloadUrl());
            // Index 0 places the player beneath the container's other children.
            holder.mPlayerContainer.addView(videoView, 0);
            videoView.start();
            playingPosition = position;
            // Published for the favorite menu, and every start is recorded through addVideoRecord.
            VideoId = bean.getId();
            mPresenter.addVideoRecord(bean.getId());
            return;
        }
    }

    /**
     * Starts the current page once its pages are laid out; called when this page's tab is
     * selected.
     */
    public void postStartPlay() {
        if (binding == null) {
            return;
        }
        // Posted so the ViewPager has laid out its children before startPlay searches them; when
        // the current item already plays, nothing is restarted.
        binding.vvp.post(() -> {
            if (binding != null && playingPosition != binding.vvp.getCurrentItem()) {
                startPlay(binding.vvp.getCurrentItem());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView == null) {
            return;
        }
        // Nothing has played yet, e.g. the list arrived while paused, so the current page is
        // started; otherwise the paused video continues.
        if (playingPosition == -1) {
            postStartPlay();
        } else {
            videoView.resume();
            // the page shown again (e.g. its category tab came back) is the current video
            if (isResumed()) {
                VideoId = videoList.get(playingPosition).getId();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Paused rather than released, so onResume can continue it with resume.
            videoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Released and reset so a new view starts from playingPosition -1 and looks up its pages
        // afresh.
        if (videoView != null) {
            videoView.release();
        }
        binding = null;
        playingPosition = -1;
        playingThumb = null;
        super.onDestroyView();
    }

    @Override
    public void checkClassSuccess(Boolean next) {
        // Null and false both mean the free videos only.
        loadVideos(Boolean.TRUE.equals(next));
    }

    @Override
    public void checkClassFailure(String msg) {
        // A failed check falls back to the free-only list.
        loadVideos(false);
    }

    @Override
    public void videoIndexSuccess(List<TiktokBean> next) {
        if (binding == null) {
            return;
        }
        // The adapter holds this same list object, so it is cleared and refilled in place before
        // notifying.
        videoList.clear();
        if (next != null) {
            videoList.addAll(next);
        }
        adapter.notifyDataSetChanged();
        if (videoList.isEmpty()) {
            ToastUtils.showShort("暂无视频");
            return;
        }
        // An out-of-range keyIndex falls back to 0, e.g. keyIndex 5 with 3 videos starts at
        // position 0.
        int first = keyIndex >= 0 && keyIndex < videoList.size() ? keyIndex : 0;
        // Reset so postStartPlay starts the chosen page even when it equals the page played before
        // the reload.
        playingPosition = -1;
        // false jumps straight to the page without a scroll animation.
        binding.vvp.setCurrentItem(first, false);
        postStartPlay();
    }

    @Override
    public void videoIndexFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The presenter's other results are not used by this page, so these callbacks do nothing.
     */
    @Override
    public void topListSuccess(List<JSONObject> next) {
    }

    @Override
    public void topListFailure(String msg) {
    }

    @Override
    public void treeListSuccess(List<JSONObject> next) {
    }

    @Override
    public void treeListFailure(String msg) {
    }

    @Override
    public void videoTopListSuccess(List<JSONObject> next) {
    }

    @Override
    public void videoTopListFailure(String msg) {
    }

    @Override
    public void videoFavoriteListSuccess(List<JSONObject> next) {
    }

    @Override
    public void videoFavoriteListFailure(String msg) {
    }

    @Override
    public void videoAddFavoriteSuccess(JSONObject object) {
    }

    @Override
    public void videoAddFavoriteFailure(String msg) {
    }

    @Override
    public void addFavoriteVideoSuccess() {
    }

    @Override
    public void addFavoriteVideoFailure(String msg) {
    }

    @Override
    public void deleteFavoriteVideoSuccess(JSONObject object) {
    }

    @Override
    public void deleteFavoriteVideoFailure(String msg) {
    }

    @Override
    public void videoByFavoriteSuccess(List<JSONObject> next) {
    }

    @Override
    public void videoByFavoriteFailure(String msg) {
    }

    @Override
    public void videoTitleSuccess(String[] next) {
    }

    @Override
    public void videoTitleFailure(String msg) {
    }
}
