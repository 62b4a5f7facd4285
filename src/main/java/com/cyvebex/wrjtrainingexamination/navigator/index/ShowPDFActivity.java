/*
 * Shows one PDF whose title, address and optional save name come from intent extras, either
 * opening a local path at once or downloading a remote file first through the presenter. The
 * activity is both the presenter's view and the listener for every callback of the page's PDFView,
 * so load, page and error events all come back here. A download ends in showPDF, which dismisses
 * the loading popup and renders the saved file. Viewer and download errors show a toast and
 * dismiss the popup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPdfBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;

public class ShowPDFActivity extends BaseActivity<ShowPDFPresenter> implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, OnErrorListener, PDFContract.View {
    private LoadingPopupView loadingPopupView;
    private ActivityPdfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touch-outside and back dismissal are off, so the popup stays up until hideLoading runs;
        // it has to exist before showPDFDetail, which may call showLoading at once.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        //获取展示的pdf标题和地址
        String pdfName = getIntent().getStringExtra("pdf");
        String pdfAddress = getIntent().getStringExtra("pdfAddress");
        String downLoadFileName = getIntent().getStringExtra("downLoadFileName");
        TextView titleTV = findViewById(R.id.title_tv);
        titleTV.setText(pdfName);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last so the binding and popup are ready; a remote address returns here at once and
        // the page renders later through showPDF.
        showPDFDetail(pdfAddress, downLoadFileName);
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    /**
     * Called by the viewer for a single page it cannot render; it also dismisses the popup so a
     * failed remote load does not leave it stuck.
     */
    @Override
    public void onPageError(int page, Throwable t) {
        Logger.e("PDF无法打开");
        ToastUtils.showLong("PDF无法打开");
        hideLoading();
    }

    @Override
    protected ShowPDFPresenter createPresenter() {
        return new ShowPDFPresenter(this);
    }

    private void showPDFDetail(String pdfAddress, String downLoadFileName) {
        Logger.e("pdf地址：" + pdfAddress);
        if (pdfAddress.contains("http")) {
            showLoading();
            mPresenter.downloadFile(pdfAddress, this, downLoadFileName);
        } else {
            // The local branch never shows the popup, so nothing has to dismiss it.
            mPresenter.showDPF(pdfAddress, this, binding.pdfView);
        }
    }

    @Override
    public void showLoading() {
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void showPDF(String pdfPath) {
        // The presenter calls this from runOnUiThread after a download, so the popup can be
        // dismissed and the viewer loaded directly.
        hideLoading();
        mPresenter.showDPF(pdfPath, this, binding.pdfView);
    }

    @Override
    public void showPDFError() {
        // The presenter calls this straight from the download failure callback without posting to
        // the UI thread, so the toast and dismissal are posted here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("PDF无法打开");
                hideLoading();
            }
        });
    }

    @Override
    public void downloadSuccess(String path) {
        // The presenter reports this only when a save name was given and the file did not already
        // exist.
        ToastUtils.showLong("文件下载成功,路径=" + path);
    }

    @Override
    public void downloadError() {
        ToastUtils.showShort("文件下载失败");
    }

    /**
     * Called by the viewer when the whole document fails to load, for example a corrupt or missing
     * file.
     */
    @Override
    public void onError(Throwable t) {
        Logger.e("PDF无法打开:" + t.getMessage());
        ToastUtils.showLong("PDF无法打开");
        hideLoading();
    }

    @Override
    public void contractHtmlPreviewOnSuccess(String data) {
    }

    @Override
    public void contractHtmlPreviewFailure(String msg) {
    }
}
