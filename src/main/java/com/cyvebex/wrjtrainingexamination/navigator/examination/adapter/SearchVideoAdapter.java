/*
 * Builds the search screen as a list of sections, a search-history grid and a hot-ranking list,
 * told apart by each item's item type. The history section reads saved search words from
 * SearchHistoryUtil and hides its title row when there are none. In that section, tapping a word
 * plays it and tapping the delete icon removes it. The ranking section fills a nested RecyclerView
 * from the item's JSON records and plays the tapped record's title. Both play paths call the
 * activity's playVideo with a title string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.SearchVideoActivity;
import com.cyvebex.wrjtrainingexamination.util.SearchHistoryUtil;

import java.util.List;

public class SearchVideoAdapter extends BaseMultiItemQuickAdapter<SearchVideoItem, BaseViewHolder> {
    private SearchVideoActivity app;
    /**
     * Reassigned on every bind of an INDEX item, so it refers to the most recently bound ranking
     * list.
     */
    private HotIndexAdapter hotIndexAdapter;

    public SearchVideoAdapter(List<SearchVideoItem> data, SearchVideoActivity app) {
        super(data);
        this.app = app;
        addItemType(SearchVideoItem.HISTORY, R.layout.adapter_search_video_history);
        addItemType(SearchVideoItem.INDEX, R.layout.adapter_search_video_index);
    }

    /**
     * Replaced on each HISTORY bind. The delete callback reads this field, so it acts on the
     * latest history adapter.
     */
    HistoryAdapter searchVideoAdapter;

    @Override
    protected void convert(BaseViewHolder helper, SearchVideoItem item) {
        switch (getItemViewType(getItemPosition(item))) {
            case SearchVideoItem.HISTORY:
                GridView gridView = helper.getView(R.id.grid_view);
                // A new history adapter and listener are created each time the section is bound,
                // so the history is re-read from SearchHistoryUtil on every bind.
                searchVideoAdapter = new HistoryAdapter();
                gridView.setAdapter(searchVideoAdapter);
                List<String> searchHistory = SearchHistoryUtil.getSearchHistory();
                // An empty history hides the section title; any saved word shows it again.
                if (searchHistory.size() == 0) {
                    helper.setGone(R.id.search_title_rl, true);
                } else {
                    helper.setVisible(R.id.search_title_rl, true);
                }
                searchVideoAdapter.setData(searchHistory);
                searchVideoAdapter.setOnItemClickListener(new HistoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The played title comes from the tapped TextView's text, which holds the
                        // history word at that position.
                        String title = ((TextView) v).getText().toString();
                        app.playVideo(title);
                    }

                    @Override
                    public void onItemAddBtnClick(View v, int position) {
                        // Removes the word by position, then reloads the full list and rebinds, so
                        // grid positions keep matching the stored order.
                        SearchHistoryUtil.removeSearchWord(position);
                        List<String> searchHistory = SearchHistoryUtil.getSearchHistory();
                        if (searchHistory.size() == 0) {
                            helper.setGone(R.id.search_title_rl, true);
                        } else {
                            helper.setVisible(R.id.search_title_rl, true);
                        }
                        searchVideoAdapter.setData(searchHistory);
                    }
                });
                break;
            // LINE items have nothing bound.
            case SearchVideoItem.LINE:
                break;
            case SearchVideoItem.INDEX:
                RecyclerView recyclerView = helper.getView(R.id.recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                hotIndexAdapter = new HotIndexAdapter(R.layout.hot_index_item);
                recyclerView.setAdapter(hotIndexAdapter);
                List<JSONObject> hotIndex = item.getHotIndex();
                hotIndexAdapter.setList(hotIndex);
                // 热播指数点击事件
                hotIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        // Reads the list held by the clicked adapter, so the title matches the row
                        // that was tapped.
                        List<JSONObject> data = (List<JSONObject>) baseQuickAdapter.getData();
                        String title = data.get(i).getString("title");
                        app.playVideo(title);
                    }
                });
                break;
            default:
                break;
        }
    }
}
