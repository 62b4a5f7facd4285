/*
 * Shows a policy page inside the app: it reads a target address and a page title from the
 * launching intent, configures the embedded WebView, and then loads that address. The presenter
 * callback indexSuccess can instead render an HTML string in the same view, and indexFailure shows
 * the error message as a toast.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPrivacyWebviewBinding;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

public class PrivacyWebViewActivity extends BaseActivity<PrivacyPresenter> implements PrivacyContract.View {

    private ActivityPrivacyWebviewBinding binding;


    @Override
    protected PrivacyPresenter createPresenter() {
        return new PrivacyPresenter(PrivacyWebViewActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A missing or empty "url" extra becomes an empty string, so loadUrl always receives a
        // non-null argument.
        String className = intent.getStringExtra("url");
        String name = intent.getStringExtra("name");
        if (StringUtils.isEmpty(className)){
            className ="";
        }
        // A missing or empty "name" extra falls back to the generic title 协议.
        if (StringUtils.isEmpty(name)){
            name ="协议";
        }
        // Strips the Chinese book-title brackets, so "《用户协议》" is shown as "用户协议".
        name = name.replace("《","").replace("》","");
        TextView tv = findViewById(R.id.title_tv);
        View back = findViewById(R.id.back_btn);
        tv.setText(name);
        // Settings are applied before loadUrl, so the first page loads with JavaScript on and
        // caching off.
        webViewSetting();
        binding.webView.loadUrl(className);
        back.setOnClickListener(v -> finish());
    }


    private void webViewSetting() {
        WebSettings webSettings = binding.webView.getSettings();
        // Wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); // 是否支持变焦
        //下面是缩放按钮
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件
        webSettings.setDisplayZoomControls(false);//设置是否显示缩放按钮，默认true

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); // 加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        //设置不跳转浏览器，使用webView打开
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 当加载到重定向的链接时在 WebView 中响应,使用我们的WebView来显示
                return true;// 返回true表示由应用自行处理该链接
            }
        });
        //证书校验出错时取消加载
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    @Override
    public void indexSuccess(String data) {
        // Renders the returned HTML directly with a null base URL, replacing whatever page the
        // WebView is showing.
        binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

    }

    @Override
    public void indexFailure(String msg) {
        ToastUtils.showShort(msg);
    }
}
