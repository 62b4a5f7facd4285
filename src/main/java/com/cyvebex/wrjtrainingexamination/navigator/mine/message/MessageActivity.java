/*
 * Shows the user's messages as a paged list that can be pulled to refresh and extended with
 * load-more. Each load goes through MessagePresenter, which answers through MessageSuccess or
 * MessageFail. pageNo is shared by the refresh listeners, onResume and the callbacks, and it
 * decides whether a result replaces the list or is appended to it. Tapping a row marks it read on
 * the device, redraws that row, and opens MessageDetailActivity with the whole item passed as
 * JSON.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageListDTO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMessageBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.message.adapter.MessageAdapter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Acts as the view for MessagePresenter. The base class builds the presenter through
 * createPresenter and exposes it as mPresenter.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    /**
     * Page most recently requested; a failed load-more rolls it back by one. While it is 1 the
     * next result replaces the list; above 1 the result is appended.
     */
    private int pageNo = 1;
    private ActivityMessageBinding binding;
    private Toolbar toolbar;
    private MessageAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as the content view before findViewById runs. Otherwise title_tv
        // and back_btn would not be found and the next lines would fail.
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView textView  = findViewById(R.id.title_tv);
        textView.setText("消息中心");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // This also sets up the refresh listeners, so they are in place before onResume sends the
        // first request.
        initRvMessage();
    }

    private void initToolbar() {

    }

    private void initRvMessage() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        messageAdapter = new MessageAdapter(R.layout.item_message);
        binding.recycler.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MessageListDTO messageListDTO = messageAdapter.getData().get(position);
                // The read status is set here only so that notifyItemChanged redraws the row at
                // once in the read colours. The server is told later, when the detail screen calls
                // readNotice.
                messageListDTO.setReadStatus(1);
                messageAdapter.notifyItemChanged(position);
                Intent intent = new Intent(activity, MessageDetailActivity.class);
                // The key "messageDTOItem" must match the key that MessageDetailActivity reads, or
                // the detail screen gets no data.
                String json = new Gson().toJson(messageListDTO);
                intent.putExtra("messageDTOItem",json);
                startActivity(intent);
            }
        });
        initRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads from the first page after
        // the detail screen closes.
        pageNo = 1;
        mPresenter.messageByUserPage(pageNo);
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes flashData replace the list rather than append to it.
                pageNo = 1;
                mPresenter.messageByUserPage(pageNo);
            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. For example, on page 2 a
                // load-more asks for page 3. If that fails, MessageFail sets the number back to 2,
                // so the next load-more asks for page 3 again.
                pageNo++;
                mPresenter.messageByUserPage(pageNo);
            }
        });
    }

    /**
     * pageNo is read when the response arrives, not when the request was sent. Both finish calls
     * run, so whichever indicator is showing stops. An empty result on a later page appends
     * nothing.
     */
    public void flashData(List<MessageListDTO> records){
        if (pageNo == 1){
            messageAdapter.setList(records);
        }
        else {
            messageAdapter.addData(records);
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void MessageFail(String msg) {
        ToastUtils.showShort(msg);
        // Page 1 is never rolled back, so the counter stays at 1 or above.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void MessageSuccess(List<MessageListDTO> records) {
        flashData(records);
    }
}
