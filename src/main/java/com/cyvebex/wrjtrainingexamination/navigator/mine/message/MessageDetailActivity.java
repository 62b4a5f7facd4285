/*
 * Shows one message. It rebuilds a MessageListDTO from the JSON extra written by MessageActivity
 * and fills in the content, title and time. It then asks MessagePresenter to mark the notice as
 * read. It implements MessageContract.View only because MessagePresenter requires that type. The
 * readNotice observer never calls back into the view, so neither callback here receives a result.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageListDTO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMessageDetailBinding;
import com.google.gson.Gson;

import java.util.List;

public class MessageDetailActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    private ActivityMessageDetailBinding binding;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must use the same key that MessageActivity writes. If the extra is absent, the DTO
        // used below has nothing to read from.
        String messageDTOItem = getIntent().getStringExtra("messageDTOItem");
        Gson gson = new Gson();
        MessageListDTO messageListDTO = gson.fromJson(messageDTOItem, MessageListDTO.class);
        binding.content.setText(messageListDTO.getContent());
        TextView textView = findViewById(R.id.title_tv);
        textView.setText(messageListDTO.getTitle());
        binding.time.setText(messageListDTO.getCreateTime());
        // The notice id is sent as the request's "id" parameter. The result is ignored, so the
        // screen shows the same content whether or not the call succeeds.
        mPresenter.readNotice(messageListDTO.getNoticeItemId());
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void MessageFail(String msg) {

    }

    @Override
    public void MessageSuccess(List<MessageListDTO> records) {

    }
}
