/*
 * Opens a fixed replay page in a web view with JavaScript on. The window is made hardware
 * accelerated, and the address goes through NetWorkManager.applyHostSetting before loading.
 * createPresenter returns null, so this activity has no presenter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.view.WindowManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityXWebviewBinding;

/**
 * x5浏览器
 */
public class X5WebViewForTestActivity extends BaseActivity {

    private ActivityXWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is set before setContentView, so it is in place when the web view is
        // first attached.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = ActivityXWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(NetWorkManager.applyHostSetting("http://203.0.113.10:15000/#/recordReplayPc?recordId=1697522965299441665&host=203.0.113.10&protocol=http&port=5200&client=0&username=test_user&token=YOUR_TOKEN"));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves the base activity with no presenter.
        return null;
    }

}
