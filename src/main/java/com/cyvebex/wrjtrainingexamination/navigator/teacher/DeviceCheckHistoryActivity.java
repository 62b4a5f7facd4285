/*
 * Shows the paged check records of one device and opens a detail popup for a tapped record. The
 * device's id arrives in the launching Intent. pageNo is shared state: refresh sets it to 1,
 * load-more increments it, and the failure callback undoes the increment. A successful load
 * replaces the list on page 1 and appends on later pages. Before display, each returned record is
 * stamped with the device type, brand and serial from the Intent.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityDeviceCheckHistoryBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.DeviceCheckHistoryAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.DeviceCheckHistoryContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.DeviceCheckHistoryPresenter;
import com.cyvebex.wrjtrainingexamination.widget.DeviceCheckDetailPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/***
 * 设备检测历史
 */
public class DeviceCheckHistoryActivity extends BaseActivity<DeviceCheckHistoryPresenter> implements DeviceCheckHistoryContract.View {

    private ActivityDeviceCheckHistoryBinding binding;

    private DeviceCheckHistoryAdapter adapter;

    /**
     * Page requested from the presenter; starts at 1 and is rolled back by one after a failed
     * load-more.
     */
    private int pageNo = 1;

    /**
     * Device id from the Intent's "id" extra, used by the first load, refresh and load-more.
     */
    private String id;

    @Override
    protected DeviceCheckHistoryPresenter createPresenter() {
        return new DeviceCheckHistoryPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceCheckHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView textView = findViewById(R.id.title_tv);
        textView.setText("设备检测记录");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        initRecycler();
        // id is read before the first request, which loads page 1 for this device.
        id = getIntent().getStringExtra("id");
        mPresenter.deviceCheckIndexHistory(pageNo, id);
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new DeviceCheckHistoryAdapter(R.layout.adapter_device_check_history);
        adapter.setActivity(activity);
        binding.recycler.setAdapter(adapter);

//        设置空布局
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped record, carrying the device fields stamped on load, is shown in a
                // detail popup that a touch outside cannot dismiss.
                DeviceCheckVO vo = DeviceCheckHistoryActivity.this.adapter.getData().get(position);
                DeviceCheckDetailPopup popup = new DeviceCheckDetailPopup(activity, vo);
                new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();
            }
        });


        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getBaseContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 for the same device.
                pageNo = 1;
                mPresenter.deviceCheckIndexHistory(pageNo, id);
            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting; the failure callback steps it back.
                pageNo++;
                mPresenter.deviceCheckIndexHistory(pageNo, id);
            }
        });

    }

    @Override
    public void deviceCheckIndexHistoryOnSuccess(BaseResultDTO<List<DeviceCheckVO>> result) {
        // Every record receives the device type, brand and serial from the Intent extras; a
        // missing type or brand extra becomes 0.
        for (DeviceCheckVO vo : result.getRecords()) {
            vo.setDeviceType(getIntent().getIntExtra("deviceType", 0));
            vo.setDeviceBrand(getIntent().getIntExtra("deviceBrand", 0));
            vo.setDeviceSerial(getIntent().getStringExtra("deviceSerial"));
        }
        // Page 1 replaces the list; any later page appends to it.
        if (pageNo == 1) {
            adapter.setList(result.getRecords());
        } else {
            adapter.addData(result.getRecords());
        }

        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void deviceCheckIndexHistoryOnFailure(String s) {
        // Undoes the load-more increment so the next load-more retries the same page; page 1 stays
        // 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Passing false ends both indicators as failed loads, and the error message is then shown
        // in a toast.
        binding.smartRef.finishRefresh(false);
        binding.smartRef.finishLoadMore(false);
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
