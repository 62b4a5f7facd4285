/*
 * Shows the user's favourites as swipeable pages, one per entry of a list requested through
 * TikTokPresenter, with a row of radio buttons acting as tabs. onCreate asks for the list, and
 * videoFavoriteListSuccess builds both the ViewPager2 adapter and the buttons from that same list,
 * so page i and button id i refer to the same entry. Picking a button moves the pager, and a swipe
 * clicks the matching button, which keeps the two in step. The screen writes 2 to MainActivity's
 * static SelectPosition when created and 3 in onDestroy.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMyCollectBinding;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokContract;
import com.cyvebex.wrjtrainingexamination.navigator.tiktok.TikTokPresenter;

import java.util.List;

/**
 * description:我的收藏
 */
public class MyCollectActivity extends BaseActivity<TikTokPresenter> implements TikTokContract.View {


    private ActivityMyCollectBinding binding;

    @Override
    protected TikTokPresenter createPresenter() {
        return new TikTokPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below can only find title_tv and back_btn after setContentView has attached
        // this bound layout.
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title = findViewById(R.id.title_tv);
        title.setText("我的收藏");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());


        MainActivity.SelectPosition = 2;

        // The answer arrives in videoFavoriteListSuccess. videoFavoriteListFailure does nothing,
        // so after a failure the screen stays without pages or tabs.
        mPresenter.favoriteList();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainActivity.SelectPosition = 3;

    }

    /**
     * Adds one button per entry, labelled with its "name", and gives it its list index as id. A
     * checkedId is therefore a page index: the third button has id 2 and moves the pager to page
     * 2. Only the first button starts checked.
     */
    private void initTable(List<JSONObject> majorSeriesList) {

        for (int i = 0; i < majorSeriesList.size(); i++) {
            RadioGroup.LayoutParams lps = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lps.setMargins(10, 10, 10, 10);
            // Inflated without a parent, so the margins come from lps passed to addView, not from
            // the item layout's root.
            RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.item_collect_major_type, null);
            rb.setId(i);
            rb.setText(majorSeriesList.get(i).getString("name"));

            if (i == 0) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
            binding.rgSelectZhuanye.addView(rb, lps);
        }

        // The listener is attached after the loop, so checking button 0 above does not fire it.
        binding.rgSelectZhuanye.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                binding.vpContainer.setCurrentItem(checkedId);

            }
        });


    }

    /**
     * One CollectFragment per entry, each built on demand from that entry's "id". The page count
     * is the list size, so an empty list gives no pages.
     */
    private void initPager(List<JSONObject> majorList) {


        binding.vpContainer.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                String majorID = majorList.get(position).getString("id");

                return CollectFragment.newInstance(majorID);

            }

            @Override
            public int getItemCount() {
                return majorList.size();
            }
        });
        // A swipe is mirrored onto the tabs by clicking the button at the same index. That checks
        // the button and calls the checked-change listener with the page that is already showing.
        binding.vpContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                binding.rgSelectZhuanye.getChildAt(position).performClick();
            }
        });


    }


    /**
     * Most TikTokContract.View callbacks are left empty here; only videoFavoriteListSuccess acts
     * on its result.
     */
    @Override
    public void treeListSuccess(List<JSONObject> ts) {

    }

    @Override
    public void treeListFailure(String msg) {

    }

    @Override
    public void videoTopListSuccess(List<JSONObject> ts) {

    }

    @Override
    public void videoTopListFailure(String msg) {

    }

    @Override
    public void videoByFavoriteSuccess(List<JSONObject> data) {

    }

    @Override
    public void videoByFavoriteFailure(String msg) {

    }

    /**
     * An empty list shows isNullRel and still builds a zero-page pager and no buttons. A null list
     * shows isNullRel and returns before either is built.
     */
    @Override
    public void videoFavoriteListSuccess(List<JSONObject> jsonObjectList) {
        if (jsonObjectList == null || jsonObjectList.size() == 0) {
            binding.isNullRel.setVisibility(View.VISIBLE);
        } else {
            binding.isNullRel.setVisibility(View.GONE);
        }
        // nothing to page through without a list
        if (jsonObjectList == null) {
            return;
        }
        initPager(jsonObjectList);
        initTable(jsonObjectList);
    }

    @Override
    public void videoFavoriteListFailure(String msg) {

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
    public void videoTitleSuccess(String[] data) {

    }

    @Override
    public void videoTitleFailure(String msg) {

    }

    @Override
    public void videoIndexSuccess(List<TiktokBean> data) {

    }

    @Override
    public void videoIndexFailure(String msg) {

    }

    @Override
    public void topListSuccess(List<JSONObject> jsonObjectList) {

    }

    @Override
    public void topListFailure(String msg) {
    }

    @Override
    public void videoAddFavoriteSuccess(JSONObject object) {

    }

    @Override
    public void videoAddFavoriteFailure(String msg) {

    }

    @Override
    public void checkClassSuccess(Boolean s) {

    }

    @Override
    public void checkClassFailure(String msg) {

    }


}
