/*
 * Shows the HouseVO list parsed from the "HouseVO" Intent extra. The enter button hands that same
 * list to OutLibraryActivity, serialized with Gson under the key "houseVO". Both back controls
 * close the screen. The screen uses no presenter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityEnterOutLibraryBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.EnterOutLibraryAdapter;
import com.cyvebex.wrjtrainingexamination.widget.WareHouseFilterPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class EnterOutLibraryActivity extends BaseActivity implements View.OnClickListener {
    private EnterOutLibraryAdapter adapter;
    private ActivityEnterOutLibraryBinding binding;
    private List<HouseVO> houseVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterOutLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        binding.backNext.setOnClickListener(this);
        binding.enterTv.setOnClickListener(this);
        houseVO = JSONObject.parseArray(getIntent().getStringExtra("HouseVO"), HouseVO.class);
        initRecycler();
    }

    private void initRecycler() {
        // Reuses the stock-in row layout for these warehouse rows.
        adapter = new EnterOutLibraryAdapter(R.layout.adapter_enter_in_library);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // Called inside initRecycler, after the list is parsed in onCreate.
        adapter.setList(houseVO);
    }

    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screen_tv) {
            // The filter popup cannot be closed by touching outside it.
            WareHouseFilterPopup popup = new WareHouseFilterPopup(activity,false);
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();
        } else if (v.getId() == R.id.back_next) {
            finish();
        } else if (v.getId() == R.id.enter_tv) {
            Intent intent = new Intent(activity, OutLibraryActivity.class);
            intent.putExtra("houseVO", new Gson().toJson(houseVO));
            startActivity(intent);
        }
    }
}
