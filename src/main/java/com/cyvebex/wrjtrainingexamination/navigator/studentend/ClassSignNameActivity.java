/*
 * Collects a handwritten signature, uploads it as an image, then records it as a class-material
 * signature for the classId, item and id passed in the intent. Submit is gated by the hint text:
 * touching the pad hides it and clear shows it again, so a visible hint means nothing has been
 * drawn. The upload result's webPath is passed to classMaterialSign. On success an EventData with
 * message "ClassSignNameActivity" is posted on the default EventBus before the screen closes. The
 * isClick flag blocks repeat submits until a failure callback clears it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySignNameBinding;
import com.cyvebex.wrjtrainingexamination.login.SignNameContract;
import com.cyvebex.wrjtrainingexamination.login.SignNamePresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.IOException;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

public class ClassSignNameActivity extends BaseActivity<SignNamePresenter> implements SignNameContract.View {


    private ActivitySignNameBinding binding;
    private LoadingPopupView loadingPopupView;
    /**
     * classId, id and item are intent extras read once in onCreate and passed unchanged to
     * classMaterialSign.
     */
    private String classId;
    private String id;
    private String item;
    /**
     * True from the first accepted submit until a failure callback resets it; the success path
     * finishes the screen instead of resetting it.
     */
    private boolean isClick = false;

    @Override
    protected SignNamePresenter createPresenter() {
        return new SignNamePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        classId = getIntent().getStringExtra("classId");
        id = getIntent().getStringExtra("id");
        item = getIntent().getStringExtra("item");
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("手写签名");
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
            // The portrait request runs only on API 27 (O_MR1) and later; the same step follows
            // finish in signedSuccess and onBackPressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
        btnListener();

    }

    private void btnListener() {
        binding.clearBtn.setOnClickListener(v -> {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.signature.clear();
        });
        binding.subMit.setOnClickListener(v -> {
            if (isClick) {
                return;
            }
            // The hint doubles as the empty-pad check, since only the touch listener hides it.
            if (binding.hintText.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("请进行手写签名");
                return;
            }
            // Set before the upload starts so taps while the request is pending are ignored.
            isClick = true;
            loadingPopupView.show();
            //提交记录，防止闪退
            try {
                binding.signature.getFile(getBaseContext());
                // Uploads the signature file with the type tag "img"; the result comes back
                // through FileSuccess or FileFailure.
                mPresenter.uploadSync(binding.signature.getFile(getBaseContext()), "img");
            } catch (IOException e) {
                e.printStackTrace();
                // If the file cannot be produced, the loading dialog and the click guard are
                // undone so the user can try again.
                loadingPopupView.smartDismiss();
                isClick = false;
            }
        });
        //开始书写时隐藏提示
        binding.signature.setOnTouchListener((v, event) -> {
            binding.hintText.setVisibility(View.GONE);
            // Returning false leaves the event unconsumed, so the signature view still receives it
            // and draws.
            return false;
        });
    }

    //防止字体变大
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        // Recomputes density against a size of 360; the false argument makes AutoSize base it on
        // screen height rather than width.
        AutoSizeCompat.autoConvertDensity((super.getResources()), 360, false);
        return super.getResources();
    }

    @Override
    public void FileSuccess(Object o) {
        // Gson turns the response object into JSON text so fastjson can read its webPath field,
        // whatever concrete type arrives.
        JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(o));
        String webPath = jsonObject.getString("webPath");
        // 执行 课件阅读签名
        mPresenter.classMaterialSign(classId, item, id, webPath);

    }

    @Override
    public void signedSuccess(Object o) {
        // ClassTipsActivity listens for this exact message and reloads its detail, so the new
        // signature shows there.
        EventData eventData=new EventData();
        eventData.setMsg("ClassSignNameActivity");
        EventBus.getDefault().post(eventData);
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("签名成功");
        finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

    }

    @Override
    public void signedFailure(String s) {
        ToastUtils.showShort(s);
        loadingPopupView.smartDismiss();
        // Resetting the guard lets the user submit again; the drawn signature stays on the pad.
        isClick = false;

    }


    @Override
    public void FileFailure(String s) {
        loadingPopupView.smartDismiss();
        isClick = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
}
