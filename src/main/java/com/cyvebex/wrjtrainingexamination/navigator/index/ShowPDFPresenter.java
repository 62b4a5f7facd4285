/*
 * Presenter behind the PDF screens, backing two kinds of work. The first downloads remote files to
 * a chosen path and reports back to the view on completion, then configures a PDFView with the
 * calling activity as its listener. The second fetches contract previews, either through a
 * network-layer service with lifecycle-bound disposal or through a raw OkHttp GET carrying the
 * stored token. Download and HTTP callbacks check mView for null before use, since the view may be
 * detached when they return.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.login.SignTheContractActivity;
import com.cyvebex.wrjtrainingexamination.util.DownloadPathHelper;
import com.cyvebex.wrjtrainingexamination.util.DownloadUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShowPDFPresenter extends BasePresenter<PDFContract.View> {

    public ShowPDFPresenter(PDFContract.View view) {
        super(view);
    }

    public void contractHtmlPreview(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("classApplyId", id);
        // applySchedulers sets the threads the result is delivered on, and AutoDispose ties the
        // subscription to mView's lifecycle so it is disposed when that ends; mView must therefore
        // be a LifecycleOwner.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .contractHtmlPreview(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        mView.contractHtmlPreviewOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.contractHtmlPreviewFailure(errorMsg);
                    }
                });
    }

    public void contractPdfPreview(String id) {
        // The id is appended without URL encoding, so it must already be query-safe.
        String url = "https://training.example:8040/tes/classApply/v1.0.0/contractHtmlPreview.do?classApplyId=" + id;
        doGet(url);
    }

    /**
     * Returns the public Download folder's path, creating it if absent, or null when it cannot be
     * created.
     */
    public String getDownloadDirectory(Context context) {
        File dirImage = Environment.getExternalStorageDirectory();
        File dir = new File(dirImage, "Download");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        return dir.toString();
    }

    public void downloadFile(String pdfAddress, BaseActivity activity, String downLoadFileName) {
        // Target path: with no save name the file goes to the cache dir under the URL's last
        // segment, e.g. ".../files/a.pdf" becomes cacheDir + "/a.pdf"; with a name, the name is
        // appended straight to the helper's directory string with no separator added here.
        DownloadUtil.download(pdfAddress, StringUtils.isEmpty(downLoadFileName) ? (activity.getCacheDir() + "/" + pdfAddress.split("/")[pdfAddress.split("/").length - 1]) : (DownloadPathHelper.getDownloadDirectory(activity.getBaseContext()) + downLoadFileName), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path, boolean exists) {
                Logger.e("下载PDF文件，路径为:" + path);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null view means it was detached mid-download, so the user is told and
                        // the activity closed instead of rendering.
                        if (mView == null) {
                            ToastUtils.showShort("文件打开失败，请检查网络后重试");
                            activity.finish();
                        } else {
                            mView.showPDF(path);
                            // A download-complete toast appears only for user-named files fetched
                            // fresh; an existing file or a cache-only download opens silently.
                            if (!StringUtils.isEmpty(downLoadFileName) && !exists) {
                                mView.downloadSuccess(path);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("MainActivity", "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String error) {
                Log.d("MainActivity", "onDownloadFailed: " + error);
                // Failures after detachment are dropped without notifying anyone.
                if (mView == null) {
                    return;
                }
                mView.showPDFError();
                // The extra failure toast only applies when a named save was requested, matching
                // the success rule above.
                if (!StringUtils.isEmpty(downLoadFileName)) {
                    mView.downloadError();
                }
            }
        });
    }

    public void showDPF(String pdfPath, BaseActivity activity, PDFView pdfView) {
        // The two branches differ only in the cast, which each activity needs because it
        // implements the viewer's listener interfaces; any other activity type leaves the PDFView
        // untouched. Both open page 0, fit width and height, and space pages by 10.
        if (activity instanceof ShowPDFActivity) {
            pdfView.fromFile(new File(pdfPath)).defaultPage(0).onPageChange((ShowPDFActivity) activity).enableAnnotationRendering(true).onLoad((ShowPDFActivity) activity).onError((ShowPDFActivity) activity).scrollHandle(new DefaultScrollHandle(activity)).spacing(10).onPageError((ShowPDFActivity) activity).pageFitPolicy(FitPolicy.BOTH).load();
        } else if (activity instanceof SignTheContractActivity) {
            pdfView.fromFile(new File(pdfPath)).defaultPage(0).onPageChange((SignTheContractActivity) activity).enableAnnotationRendering(true).onLoad((SignTheContractActivity) activity).onError((SignTheContractActivity) activity).scrollHandle(new DefaultScrollHandle(activity)).spacing(10).onPageError((SignTheContractActivity) activity).pageFitPolicy(FitPolicy.BOTH).load();
        }

    }

    private void doGet(String url) {
        OkHttpClient client = new OkHttpClient();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppCache.getInstance().decodeString("TOKEN"));
        headers.put("client", "1");

        // The Authorization header is the stored token prefixed with "Open".
        Request.Builder builder = new Request.Builder().url(url)
                .header("Authorization",
                        "Open" + AppCache.getInstance().decodeString("TOKEN"))
                .header("client", "1");
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is logged, and the view is told if it is still attached.
                ThreadUtils.runOnUiThread(() -> {
                    Logger.e("调用股指接口报错：" + e.getMessage());
                    if (mView != null) {
                        mView.showPDFError();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on an OkHttp background thread. The body is read whole, whatever the
                // HTTP status, and handed to the view on the UI thread.
                String string = response.body().string();
                ThreadUtils.runOnUiThread(() -> mView.showPDF(string));
            }
        });
    }
}
