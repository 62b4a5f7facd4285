/*
 * Handwritten signature screen for one class application. Submitting saves the drawn signature to
 * a file and uploads it. The upload's response gives a webPath, and that path is signed against
 * the classApplyId from the intent. When signing succeeds, an EventBus message is posted, both
 * this page and SignTheContractActivity are closed, and sensor portrait orientation is requested.
 * The hint text's visibility doubles as the "has the user drawn" check, and the isSubmitting flag
 * stops a second submit while the two requests run in sequence.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySignNameBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.IOException;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

/**
 *@Describe 用户签名页面
 **/
public class SignNameActivity extends BaseActivity<SignNamePresenter> implements SignNameContract.View{
    private ActivitySignNameBinding binding;
    private String classApplyId;
    private LoadingPopupView loadingPopupView;

    @Override
    protected SignNamePresenter createPresenter() {
        return new SignNamePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySignNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // The id is not checked here; it is passed unchanged to the contract signing request after
        // the upload.
        classApplyId =getIntent().getStringExtra("classApplyId");
        ((TextView) findViewById(R.id.title_tv)).setText("手写签名");
        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
            // The portrait request runs only on API 27 and above, and only after finish() has been
            // called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
        btnListener();
    }

    private void btnListener() {
        binding.clearBtn.setOnClickListener(view -> {
            // Showing the hint again makes the submit handler refuse until the user touches the
            // pad again.
            binding.hintText.setVisibility(View.VISIBLE);
            binding.signature.clear();
        });
        binding.subMit.setOnClickListener(view -> {
            // isSubmitting blocks repeated submits while requests are running. It is only cleared on
            // failure, because success closes the page.
            if (isSubmitting) return;
            // A visible hint means no touch since the page opened or since the last clear, so an
            // empty signature is never uploaded.
            if(binding.hintText.getVisibility()==View.VISIBLE){
                ToastUtils.showShort("请进行手写签名");
                return;
            }
            isSubmitting=true;
            loadingPopupView.show();
            try {
                binding.signature.getFile(getBaseContext());
                // The "img" tag is what makes the presenter call FileSuccess. An IOException from
                // getFile skips the upload and goes to the catch block.
                mPresenter.uploadSync(binding.signature.getFile(getBaseContext()), "img");
            } catch (IOException e) {
                e.printStackTrace();
                // Undo the submit state so the user can retry once the file could not be written.
                loadingPopupView.smartDismiss();
                isSubmitting=false;
            }
        });
        // Any touch on the pad hides the hint. Returning false lets the signature view still
        // handle the event, so the stroke is drawn.
        binding.signature.setOnTouchListener((v, event) -> {
            binding.hintText.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * 适配点
     * @return
     */
    @Override
    public Resources getResources() {
        // Density is converted on every getResources call, against a 360 dp design size on the
        // height axis (the false isBaseOnWidth argument).
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        AutoSizeCompat.autoConvertDensity(super.getResources(), 360, false);
        return super.getResources();
    }



    @Override
    public void FileSuccess(Object object) {
        // The response object is turned into JSON with Gson and read back with fastjson. A
        // response without "webPath" gives null, which is still passed on.
        JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(object));
        String webPath = jsonObject.getString("webPath");
        mPresenter.signedContractUpload(classApplyId,webPath);
    }

    private boolean isSubmitting=false;
    @Override
    public void signedSuccess(Object object) {
        // This message string must match the one SignTheContractActivity compares against in
        // onMessageEvent.
        EventData event=new EventData();
        event.setMsg("SignNameActivity");
        EventBus.getDefault().post(event);
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("签名成功");
        finish();
        // Closes the contract page by class as well. The EventBus message does the same, so either
        // path alone is enough.
        ActivityUtils.finishActivity(SignTheContractActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public void signedFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        loadingPopupView.smartDismiss();
        // Clearing the flag re-enables submit; on success this is not needed because the page
        // closes.
        isSubmitting=false;
    }

    @Override
    public void FileFailure(String errorMessage) {
        // No toast here because the presenter has already shown the upload error before calling
        // this method.
        loadingPopupView.smartDismiss();
        isSubmitting=false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same portrait request as the back button, so the system back key and the toolbar
        // back leave the screen the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
}
