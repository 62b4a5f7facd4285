/*
 * Lists the downloadable materials for the class id passed in the intent. Each row is a JSON
 * object whose "filePath" and "id" drive its download button. A tap hands the full file URL to any
 * app that can view it and asks the presenter to record the download for that id. When no app can
 * handle the URL, it is copied to the clipboard and a toast tells the user to paste it into a
 * browser. The loading popup covers the initial list request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassDownloadBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.ClassDownloadAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassDownloadContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ClassDownloadPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class ClassDownloadActivity extends BaseActivity<ClassDownloadPresenter> implements ClassDownloadContract.View {

    private ClassDownloadAdapter adapter;
    private ActivityClassDownloadBinding binding;


    private String classId;
    private LoadingPopupView loading;

    @Override
    protected ClassDownloadPresenter createPresenter() {
        return new ClassDownloadPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        loading.show();
        classId = getIntent().getStringExtra("classId");
        // The list request starts before the recycler is set up. The adapter is only touched
        // later, inside the presenter's callbacks.
        mPresenter.materialUploadDetail(classId);
        initRecycler();
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new ClassDownloadAdapter(R.layout.adapter_class_download);
        binding.recycler.setAdapter(adapter);
        // Only taps on the row's download button are delivered to the listener below.
        adapter.addChildClickViewIds(R.id.down_load_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // position indexes the adapter's current data. The "filePath" key gives the
                // relative path, and "id" identifies the row for the download record.
                downLoad(adapter.getData().get(position).getString("filePath"));
                mPresenter.recordDownloadTime(adapter.getData().get(position).getString("id"));
            }
        });
    }

    private void downLoad(String url) {
        loading.show();
        // The stored path is relative. For example, HOST_FILE followed by "doc/a.pdf" forms the
        // full address.
        url = HttpHostConfig.HOST_FILE + url;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // resolveActivity returns null when no installed app accepts the VIEW intent. Checking it
        // avoids the exception startActivity would throw in that case.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {//检查是否具有响应意图
            activity.startActivity(intent);
        } else {
            copyToClipboard(getBaseContext(), url);
            ToastUtils.showShort("没有可调起的浏览器，资料地址已复制在剪切板，请到浏览器粘贴访问下载");
        }
        // The popup is shown and dismissed within this same call, since handing off the intent
        // needs no waiting.
        loading.smartDismiss();
    }

    public void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "label" is only the clip's description. The pasted content is the URL itself.
        ClipData clip = ClipData.newPlainText("label", content);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void materialUploadDetailFailure(String message) {
        // On failure the popup closes and the list keeps whatever it had, which is empty on first
        // load.
        loading.smartDismiss();
    }

    @Override
    public void materialUploadDetailOnSuccess(List<JSONObject> data) {
        // Replaces the whole list with the server's rows.
        adapter.setList(data);
        loading.smartDismiss();
    }
}
