/*
 * Shows one in/out warehouse record whose title and id come from the starting Intent. The detail
 * is fetched on create and on pull-to-refresh, then flattened into one header row plus one row per
 * device for InOutInventoryDetailAdapter. When approvalStatus is 2, a stock-in or stock-out button
 * appears and the PDF address is requested. Clicking the button opens ShowPDFActivity only once
 * that address has arrived. pdfUrl, pdfTitle and downLoadType are filled by these steps and read
 * by the click handler.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutAudioVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.WarehouseRecordDeviceList;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityInOutInventoryDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InOutAudioContract;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class InOutInventoryDetailActivity extends BaseActivity<InOutInventoryDetailPresenter> implements InOutInventoryDetailContract.View, InOutAudioContract.View{

    private ActivityInOutInventoryDetailBinding binding;
    private InOutInventoryDetailAdapter adapter;
    private String id;
    private String pdfUrl;
    private String downLoadType;
    private String pdfTitle;

    @Override
    protected InOutInventoryDetailPresenter createPresenter() {
        return new InOutInventoryDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInOutInventoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });
        TextView tv = findViewById(R.id.title_tv);
        tv.setText(getIntent().getStringExtra("title"));
        // getStringExtra yields null when the extra is absent, and that null is passed on to the
        // request as it is.
        id = getIntent().getStringExtra("id");
        mPresenter.appCheckDetail(id);
    }

    private void initRecycler(List<InOutInventoryDetailVO> list) {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Runs on every successful detail load, so a refresh builds a new adapter and registers
        // the listeners again rather than updating the old ones.
        adapter = new InOutInventoryDetailAdapter(list, activity);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        binding.smartRef.setRefreshFooter(new ClassicsFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(refreshLayout -> {
            mPresenter.appCheckDetail(id);
        });
        // The detail has no further pages, so load-more just ends both indicators at once.
        binding.smartRef.setOnLoadMoreListener(refreshLayout -> {
            binding.smartRef.finishRefresh();
            binding.smartRef.finishLoadMore();
        });
    }

    private void checkPDFButtonView(InOutInventoryDetailVO data) {
        // warehouseType 1 selects the stock-in labels; any other value selects the stock-out
        // labels.
        if (data.getWarehouseType() == 1) {
            binding.markConfirmTv.setText("生成入库单");
            pdfTitle = "入库单";
            downLoadType = "设备入库";
        } else {
            binding.markConfirmTv.setText("生成出库单");
            pdfTitle = "出库单";
            downLoadType = "设备出库";
        }
        if (data.getApprovalStatus() == 2) {
            binding.markConfirmTv.setVisibility(View.VISIBLE);
            // The PDF address is requested each time a detail with status 2 loads, including after
            // a refresh.
            mPresenter.warPdfDownload(id);
            binding.markConfirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until warPdfDownloadOnSuccess has set the address, and
                    // also when that request failed.
                    if (pdfUrl == null) {
                        return;
                    }
                    Intent in = new Intent(activity, ShowPDFActivity.class);
                    in.putExtra("pdf", pdfTitle);
                    in.putExtra("pdfAddress", pdfUrl);
                    // The saved file name is a slash, the cached ENTERPRISES_NAME, the type and
                    // the record number. For example, a stock-in record numbered R1 gives
                    // "/<name>-设备入库-R1.pdf".
                    in.putExtra("downLoadFileName","/"+ AppCache.getInstance().decodeString("ENTERPRISES_NAME") +"-"+downLoadType+"-"+ data.getRecordNum()+".pdf");
                    startActivity(in);
                }
            });
        } else {
            binding.markConfirmTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void appCheckDetailOnSuccess(InOutInventoryDetailVO result) {
        checkPDFButtonView(result);
        // Rows are tagged by fieldType: 0 for the single header that wraps the whole result, and 1
        // for each device. A record with 3 devices gives 4 rows.
        InOutInventoryDetailVO title = new InOutInventoryDetailVO();
        List<InOutInventoryDetailVO> list = new ArrayList<>();
        title.setFieldType(0);
        title.setData(result);
        list.add(title);
        for (WarehouseRecordDeviceList item : result.getWarehouseRecordDeviceList()) {
            // Each device row carries its own one-element list holding just that device.
            InOutInventoryDetailVO data = new InOutInventoryDetailVO();
            List<WarehouseRecordDeviceList> deviceList = new ArrayList<>();
            deviceList.add(item);
            data.setFieldType(1);
            data.setWarehouseRecordDeviceList(deviceList);
            list.add(data);
        }
        initRecycler(list);
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void appCheckDetailOnFailure(String message) {
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void warPdfDownloadOnSuccess(String result) {
        // The returned path is appended to HttpHostConfig.HOST_FILE with no separator added.
        pdfUrl = HttpHostConfig.HOST_FILE+result;
    }

    @Override
    public void warPdfDownloadOnFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void indexApprovalOnSuccess(BaseResultDTO<List<InOutAudioVO>> result) {

    }

    @Override
    public void indexApprovalOnFailure(String message) {

    }
}
