/*
 * Shows the contract for one class application as HTML and opens the signature screen. onCreate
 * reads classApplyId from the intent and asks ShowPDFPresenter for the contract preview. The
 * returned HTML is loaded into a WebView that has JavaScript enabled. The submit button opens
 * SignNameActivity with the same id. This page listens on EventBus between onCreate and onDestroy,
 * and closes itself when the signature screen reports success.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySignTheContractBinding;
import com.cyvebex.wrjtrainingexamination.navigator.index.PDFContract;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 签署合同页面
 **/
public class SignTheContractActivity extends BaseActivity<ShowPDFPresenter> implements PDFContract.View, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, OnErrorListener {

    private ActivitySignTheContractBinding binding;
    private String classApplyId;
    /**
     * Holds this activity so the anonymous click listener can use it as the Intent context; inside
     * the listener, this would be the listener itself.
     */
    private SignTheContractActivity activity;

    @Override
    protected ShowPDFPresenter createPresenter() {
        return new ShowPDFPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignTheContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        ((TextView) findViewById(R.id.title_tv)).setText("签署合同");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        // Settings are applied before the preview request, so the HTML that comes back is loaded
        // with JavaScript already enabled.
        initWebView();
        classApplyId = getIntent().getStringExtra("classApplyId");
        // A missing "classApplyId" extra gives null, which is still sent to the presenter and
        // later to SignNameActivity.
        mPresenter.contractHtmlPreview(classApplyId);//合同签署内容预览
        binding.applicationMit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SignNameActivity.class);
                intent.putExtra("classApplyId", classApplyId);
                startActivity(intent);
            }
        });
        // Registration is needed for onMessageEvent to receive the success event posted by
        // SignNameActivity.
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy stops events reaching a destroyed page.
        unRegisterEventBus();
    }

    private void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }
    @Override
    public void showPDF(String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // WebView must be touched on the main thread, so this path posts the load through
                // runOnUiThread. With no base URL, the HTML string is rendered as UTF-8 text.
                binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void downloadSuccess(String str) {

    }

    @Override
    public void downloadError() {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void showPDFError() {

    }

    @Override
    public void contractHtmlPreviewOnSuccess(String object) {
        // Loaded directly, with no runOnUiThread, so this callback relies on the presenter's
        // scheduler to deliver it on the main thread.
        binding.webView.loadDataWithBaseURL(null, object, "text/html", "UTF-8", null);
    }

    @Override
    public void contractHtmlPreviewFailure(String failure) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData data) {
        // ThreadMode.MAIN delivers this on the main thread. The null check comes before equals,
        // and only the exact "SignNameActivity" message closes the page.
        if (data.getMsg() != null && data.getMsg().equals("SignNameActivity")) {
            finish();
        }
    }
}
