/*
 * Shows the videos of one favourite group in a two-column grid and opens TikTokCollectActivity at
 * the tapped video. newInstance stores the group value under "id". initData builds the grid, reads
 * that value back and asks TikTokPresenter.videoByFavorite for the list, which arrives in
 * videoByFavoriteSuccess. Of the many TikTokContract callbacks, only that success one does
 * anything here.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.util.ConvertUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.CollectVideoBean;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentCollectBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.TikTokCollectActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.MyCollectAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokContract;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokPresenter;
import com.cyvebex.wrjtrainingexamination.widget.GridItemDecoration;
import com.google.gson.Gson;

import java.util.List;

public class CollectFragment extends BaseFragment<TikTokPresenter> implements TikTokContract.View {
    private MyCollectAdapter adapter;
    private FragmentCollectBinding binding;


    /**
     * The type argument is stored under the key "id", which initData reads back. initData requires
     * these arguments, so the fragment must be created through this factory.
     */
    public static CollectFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("id", type);
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Grid decoration and layout manager both use 2 columns, with 10dp gaps.
        binding.recycler.addItemDecoration(new GridItemDecoration(2, ConvertUtils.dp2px(10), true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        adapter = new MyCollectAdapter(R.layout.adapter_my_collect);
        binding.recycler.setAdapter(adapter);
        // The empty layout shows while the adapter has no rows, so it stays if the request fails
        // or returns nothing.
        adapter.setEmptyView(R.layout.empty_data_layout);

        Bundle bundle = getArguments();
        String id = bundle.getString("id");
        // The list arrives later, in videoByFavoriteSuccess.
        mPresenter.videoByFavorite(id);
        initAdapterClick();
    }

    private void initAdapterClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Sends the whole current list, not just the tapped row. The list is wrapped in
                // CollectVideoBean and serialised with Gson under "data", the tapped position goes
                // under "KEY_INDEX", and "Type" is set to "Collect".
                Intent intent = new Intent(getActivity(), TikTokCollectActivity.class);
                // Uses the fragment's typed adapter field, not the listener's wildcard adapter
                // parameter, to get the JSONObject rows.
                List<JSONObject> data = CollectFragment.this.adapter.getData();
                CollectVideoBean collectVideoBean = new CollectVideoBean();
                collectVideoBean.setList(data);
                intent.putExtra("data", new Gson().toJson(collectVideoBean));
                intent.putExtra("Type", "Collect");
                intent.putExtra("KEY_INDEX", i);
                startActivity(intent);
            }
        });
    }


    @Override
    protected TikTokPresenter createPresenter() {
        return new TikTokPresenter(this);
    }

    /**
     * The callbacks below are required by TikTokContract.View but left empty, since this fragment
     * only calls videoByFavorite.
     */
    @Override
    public void topListSuccess(List<JSONObject> list) {

    }

    @Override
    public void topListFailure(String err) {

    }

    @Override
    public void videoFavoriteListSuccess(List<JSONObject> list) {
    }

    @Override
    public void videoFavoriteListFailure(String err) {

    }

    @Override
    public void videoIndexSuccess(List<TiktokBean> list) {

    }

    @Override
    public void videoIndexFailure(String err) {

    }

    @Override
    public void videoTopListSuccess(List<JSONObject> list) {

    }

    @Override
    public void videoTopListFailure(String err) {

    }

    @Override
    public void videoByFavoriteSuccess(List<JSONObject> list) {
        // Replaces all rows; this screen has no paging.
        adapter.setList(list);
    }

    /**
     * A failure shows no message; the grid keeps its earlier rows or the empty layout.
     */
    @Override
    public void videoByFavoriteFailure(String err) {

    }

    @Override
    public void videoTitleSuccess(String[] videoTitles) {

    }

    @Override
    public void videoTitleFailure(String err) {

    }

    @Override
    public void videoAddFavoriteSuccess(JSONObject jsonObject) {

    }

    @Override
    public void videoAddFavoriteFailure(String err) {

    }

    @Override
    public void checkClassSuccess(Boolean permission) {

    }

    @Override
    public void checkClassFailure(String err) {

    }

    @Override
    public void treeListSuccess(List<JSONObject> list) {

    }

    @Override
    public void treeListFailure(String err) {

    }

    @Override
    public void addFavoriteVideoSuccess() {

    }

    @Override
    public void addFavoriteVideoFailure(String err) {

    }

    @Override
    public void deleteFavoriteVideoSuccess(JSONObject jsonObject) {

    }

    @Override
    public void deleteFavoriteVideoFailure(String err) {

    }
}
