/*
 * Runs the video search screen: the presenter loads title suggestions for the search field and the
 * hot list, and results come back through the TikTokContract.View callbacks. A RecyclerView shows
 * a history row and a hot row, which are refreshed by position after each history change or
 * hot-list result. A search from the button or a picked suggestion saves the word to history and
 * opens the results screen. An EventBus subscription reloads the hot list while the screen is
 * alive.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySearchVideoBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.FuzzyRetrievalAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.SearchVideoAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.SearchVideoItem;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokContract;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokPresenter;
import com.cyvebex.wrjtrainingexamination.util.SearchHistoryUtil;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen. One adapter holds the history row at position 0 and the hot list at position 1. A
 * searched word opens TikTokCollectActivity in "search" mode.
 */
public class SearchVideoActivity extends BaseActivity<TikTokPresenter> implements TikTokContract.View {

    private ActivitySearchVideoBinding binding;
    /**
     * The single list adapter; its data is built once in onCreate and both rows are later updated
     * in place by position.
     */
    private SearchVideoAdapter adapter;
    private List<String> showTitle = new ArrayList<>();

    @Override
    protected TikTokPresenter createPresenter() {
        // The presenter gets this activity as its view, so every request made through mPresenter
        // answers through one of the callback methods below.
        return new TikTokPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> finish());
        // The result arrives in videoTitleSuccess, which installs the suggestion adapter on
        // searchEd.
        mPresenter.videoTitle();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        List<SearchVideoItem> data = new ArrayList<>();
        // The list layout is fixed: history at position 0, hot list at position 1.
        // notifyItemChanged(0) and the cast in videoTopListSuccess both depend on this order.
        SearchVideoItem historyItem = new SearchVideoItem(SearchVideoItem.HISTORY);
        historyItem.setName("搜索历史1");
        data.add(historyItem);

        // The hot row starts with no entries; videoTopListSuccess fills it once the request
        // returns.
        SearchVideoItem hotItem = new SearchVideoItem(SearchVideoItem.INDEX);
        data.add(hotItem);

        adapter = new SearchVideoAdapter(data, this);
        binding.recyclerView.setAdapter(adapter);

        // Both setup calls use the adapter field, so they must come after it is created above.
        initSearchHistory();
        initAdapterClick();
        // Its answer arrives in videoTopListSuccess, which writes into the hot row created above.
        mPresenter.videoTopList();
        // Registered last here and unregistered in onDestroy, so the hot list reloads only while
        // this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no event reaches this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the delete_history child view is registered, so taps on other child views of either row
     * do not reach this listener.
     */
    private void initAdapterClick() {
        //删除历史记录的点击事件
        adapter.addChildClickViewIds(R.id.delete_history);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.delete_history) {
                    CustomAlertPopup customAlertPopup = new CustomAlertPopup(activity, null);
                    customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            // The stored history is cleared before row 0 is rebound, so the row
                            // shows the emptied history.
                            SearchHistoryUtil.clearSearchHistory();
                            // The adapter parameter of this callback shadows the field, so the
                            // field is reached through SearchVideoActivity.this.
                            SearchVideoActivity.this.adapter.notifyItemChanged(0);
                        }

                        // Cancelling leaves the stored history and the row unchanged.
                        @Override
                        public void onCancel() {

                        }
                    });
                    customAlertPopup.showDialog("温馨提示", "是否要清空历史记录?", false, false, true);
                }
            }
        });

    }

    /**
     * Wires the search button; the text is read from the field three times, once for the check,
     * once to save and once to open.
     */
    private void initSearchHistory() {
        //添加搜索历史记录
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored: nothing is saved and no screen is opened.
                if (StringUtils.isEmpty(binding.searchEd.getText().toString())) {
                    return;
                }

                // The word is saved first and history row 0 refreshed, then the results screen is
                // opened.
                SearchHistoryUtil.savaSearchWord(binding.searchEd.getText().toString());
                adapter.notifyItemChanged(0);
                playVideo(binding.searchEd.getText().toString());
            }
        });
    }

    /**
     * Extras "Type" = "search" and "title" = the query tell TikTokCollectActivity what to show.
     */
    public void playVideo(String title) {
        // Each call starts a new results screen on top of this one, which stays on the back stack.
        Intent intent = new Intent(activity, TikTokCollectActivity.class);
        intent.putExtra("Type", "search");
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Called from videoTitleSuccess, so suggestions appear only after the title request succeeds.
     */
    private void searchEdAuto(List<String> data) {

        FuzzyRetrievalAdapter myAdapter = new FuzzyRetrievalAdapter(this, data);
        binding.searchEd.setAdapter(myAdapter);

        binding.searchEd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = parent.getItemAtPosition(position).toString();
                // A picked suggestion follows the same save, refresh and open steps as the search
                // button, but without its empty-text check.
                SearchHistoryUtil.savaSearchWord(binding.searchEd.getText().toString());
                adapter.notifyItemChanged(0);
                playVideo(binding.searchEd.getText().toString());
            }
        });
    }

    /**
     * The TikTokContract.View callbacks this screen does not use are left empty, so their results
     * and errors are dropped.
     */
    @Override
    public void checkClassSuccess(Boolean isOk) {

    }

    @Override
    public void checkClassFailure(String errorMsg) {

    }

    @Override
    public void treeListSuccess(List<JSONObject> listData) {

    }

    @Override
    public void treeListFailure(String errorMsg) {

    }

    @Override
    public void topListSuccess(List<JSONObject> listData) {

    }

    @Override
    public void topListFailure(String errorMsg) {

    }

    @Override
    public void videoIndexSuccess(List<TiktokBean> listData) {

    }

    @Override
    public void videoIndexFailure(String errorMsg) {

    }

    @Override
    public void videoTitleSuccess(String[] titleData) {
        // Copies the titles into a list for the suggestion adapter. A null array throws here.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < titleData.length; i++) {
            list.add(titleData[i]);
        }
        searchEdAuto(list);
    }

    /**
     * On failure no suggestion adapter is installed, and the field works as plain text input.
     */
    @Override
    public void videoTitleFailure(String errorMsg) {

    }

    @Override
    public void videoTopListSuccess(List<JSONObject> listData) {
        // The cast relies on position 1 still being the hot item added in onCreate.
        SearchVideoItem searchVideoItem = (SearchVideoItem) adapter.getData().get(1);
        // The hot item takes listData as given, and rebinding position 1 redraws only that row.
        searchVideoItem.setHotIndex(listData);
        adapter.notifyItemChanged(1);
    }

    /**
     * A failed load leaves the hot row with its previous data, which is empty on the first load.
     */
    @Override
    public void videoTopListFailure(String errorMsg) {

    }

    @Override
    public void videoByFavoriteSuccess(List<JSONObject> listData) {

    }

    @Override
    public void videoByFavoriteFailure(String errorMsg) {

    }

    @Override
    public void videoAddFavoriteSuccess(JSONObject object) {

    }

    @Override
    public void videoAddFavoriteFailure(String errorMsg) {

    }

    @Override
    public void videoFavoriteListSuccess(List<JSONObject> listData) {

    }

    @Override
    public void videoFavoriteListFailure(String errorMsg) {

    }

    @Override
    public void addFavoriteVideoSuccess() {

    }

    @Override
    public void addFavoriteVideoFailure(String errorMsg) {

    }

    @Override
    public void deleteFavoriteVideoSuccess(JSONObject object) {

    }

    @Override
    public void deleteFavoriteVideoFailure(String errorMsg) {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        //视频播放数变化时刷新热门列表
        if (event.getMsg() != null && event.getMsg().equals("ADD_VIDEO_COUNT")) {
            // Each matching event triggers a fresh request, so several events in a row send
            // several requests and refresh the hot row once per answer.
            mPresenter.videoTopList();
        }
    }

}
