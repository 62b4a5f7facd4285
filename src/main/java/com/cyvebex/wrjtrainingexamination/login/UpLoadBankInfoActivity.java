/*
 * Shows the bank transfer details passed in by the launching intent, lets the user pick up to 10
 * proof images into a grid and write a payment note of at most 50 characters, then submits them.
 * The grid is kept ending with an empty ImageBean that serves as the add cell. Once images have
 * been picked, imageBeans holds the same items as the adapter, and maxCount tracks how many more
 * may be chosen. Submitting uploads each photo through the presenter and collects the returned
 * names and paths in fileList. Only after every photo has returned does it ask the presenter to
 * add the bank order, and on success it posts an event and closes the screen.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.FileListVO;
import com.cyvebex.wrjtrainingexamination.data.entry.PaymentConfigListVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityUploadBackInfoBinding;
import com.cyvebex.wrjtrainingexamination.login.adapter.UpLoadInfoAdapter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class UpLoadBankInfoActivity extends BaseActivity<UpLoadBankInfoPresenter> implements UpLoadBankInfoContract.View, View.OnClickListener {

    private ActivityUploadBackInfoBinding binding;
    // 存放照片的相关参数
    private int REQUEST_ID = 200;
    private UpLoadInfoAdapter adapter;
    // 存放的所有照片
    private List<ImageBean> imageBeans;

    // 最多可以上传的张数
    private int maxCount = 10;

    /**
     * Name and path pairs returned by finished uploads; comparing its size with the photo count
     * decides when the order is submitted.
     */
    private List<FileListVO> fileList;
    /**
     * Read from the intent and sent unchanged with the order.
     */
    private String classApplyId;
    private PaymentConfigListVO.PaymentMethodConfigList paymentMethodConfigList;
    /**
     * A loading popup that ignores outside touches and back presses, so it stays up until an
     * upload or order callback dismisses it.
     */
    private LoadingPopupView loading;

    @Override
    protected UpLoadBankInfoPresenter createPresenter() {
        return new UpLoadBankInfoPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadBackInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("上传转账凭证");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asLoading();
        // getIntentContent also creates fileList, which onClick and upLoadSuccess rely on.
        getIntentContent();
        initAdapter();
        initCopyListener();
        checkEditView();
        binding.subMit.setOnClickListener(this);
    }

    private void checkEditView() {
        binding.payDesEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // Text longer than 50 characters is cut back to its first 50 and the cursor is
                // moved to the end. The setText call fires this listener again, but the length is
                // then 50, so the check no longer matches and it does not loop. Pasting 60
                // characters leaves the first 50.
                if (charSequence.length() > 50) {
                    ToastUtils.showShort("付款说明最多输入50字");
                    binding.payDesEd.setText(charSequence.subSequence(0, 50));
                    binding.payDesEd.setSelection(50);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void getIntentContent() {
        // The json extra must hold one payment method config serialized as JSON; the bank name,
        // branch, payee and account fields fill the four text views.
        String json = getIntent().getStringExtra("json");
        classApplyId = getIntent().getStringExtra("classApplyId");
        paymentMethodConfigList = new Gson().fromJson(json, PaymentConfigListVO.PaymentMethodConfigList.class);
        binding.bankName.setText(paymentMethodConfigList.getBankName());
        binding.bankContent.setText(paymentMethodConfigList.getBankBranch());
        binding.people.setText(paymentMethodConfigList.getPayeeCompany());
        binding.idCard.setText(paymentMethodConfigList.getBankAccount());
        fileList = new ArrayList<>();
    }

    private void initCopyListener() {
        binding.copyBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyStr(binding.bankContent.getText().toString());
            }
        });

        binding.copyBankId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyStr(binding.idCard.getText().toString());
            }
        });

        binding.copyPeopleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyStr(binding.people.getText().toString());
            }
        });
    }

    /**
     * Puts the string on the system clipboard as plain text and confirms with a toast; each copy
     * button passes the current text of one displayed view.
     */
    private void copyStr(String s) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", s);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    private void initAdapter() {
        // Shows the picked images in a three-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 3);
        binding.recycler.setLayoutManager(layoutManager);
        adapter = new UpLoadInfoAdapter(R.layout.adapter_upload_bank_info);
        // Seeds the list with one empty ImageBean, the add cell, so an empty selection shows one
        // item; onClick treats a size of 1 as no photos.
        adapter.addData(new ImageBean());
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only the last position, the add cell, opens the picker; taps on photos do
                // nothing.
                if (i == baseQuickAdapter.getData().size() - 1) {
                    openMatisse(REQUEST_ID);
                }
            }
        });

        adapter.addChildClickViewIds(R.id.close_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Removing a photo drops it from both imageBeans and the adapter and frees one
                // slot; onActivityResult later recomputes maxCount from the list anyway.
                ImageBean imageBean = (ImageBean) adapter.getData().get(i);
                imageBeans.remove(imageBean);
                adapter.remove(imageBean);
                maxCount++;
            }
        });
    }

    /**
     * 选择凭证图片
     */
    private void openMatisse(int request_id) {
        // READ_MEDIA_IMAGES is the only permission requested, and the picker opens only after it
        // is granted.
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.READ_MEDIA_IMAGES") // 适配android 13权限
                .interceptor(new PermissionReasonInterceptor("需要访问您的相册以便设置图像，请确认授权"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A maxCount of 0 means ten photos are already chosen, so the picker is
                        // not opened.
                        if (maxCount == 0) {
                            ToastUtils.showShort("凭证最多可以上传10张");
                            return;
                        }
                        boolean wholeCondition = true;
                        // Matisse limits the selection to the remaining slots and delivers the
                        // chosen URIs to onActivityResult under request_id.
                        Matisse.from(activity)
                                .choose(MimeType.ofImage())
                                .countable(wholeCondition)
                                .maxSelectable(maxCount)       //最大选择张数
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //屏幕方向
                                .thumbnailScale(0.85f)                                            //设置缩率
                                .imageEngine(new GlideEngine())                                   //加载方式
                                .showPreview(false)                                               //是否预览
                                .forResult(request_id);                                           //回调参数
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予文件访问权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(UpLoadBankInfoActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取文件访问权限失败");
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ID && resultCode == Activity.RESULT_OK) {
            // 选择图片的回调
            List<Uri> mUri = Matisse.obtainResult(data);
            // imageBeans is created on the first picker result; before that the adapter holds only
            // its seeded add cell.
            if (imageBeans == null) imageBeans = new ArrayList<>();
            // Drops the trailing add cell before new photos are appended. The break ends the loop
            // right after the remove, so the for-each iterator is never advanced over the changed
            // list.
            for (ImageBean imageBean : imageBeans) {
                if (!imageBean.isPhoto()) {
                    imageBeans.remove(imageBean);
                    break;
                }
            }
            for (int i = 0; i < mUri.size(); i++) {
                ImageBean imageBean = new ImageBean();
                imageBean.setUri(mUri.get(i));
                imageBean.setPhoto(true);
                imageBeans.add(imageBean);
            }
            // A new add cell goes back at the end, then maxCount is the ten-slot limit minus the
            // photo count. With 3 photos already chosen and 2 more picked, the list holds 6 items,
            // so maxCount = 10 - 5 = 5.
            imageBeans.add(new ImageBean());
            maxCount = 10 - (imageBeans.size() - 1);
            adapter.setList(imageBeans);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sub_mit) {
            if (StringUtils.isEmpty(binding.payDesEd.getText().toString())) {
                ToastUtils.showShort("付款说明不能为空");
                return;
            }
            // A size of 1 means only the add cell is present.
            if (adapter.getData().size() == 1) {
                ToastUtils.showShort("请上传凭证");
                return;
            }
            loading.show();
            // 重新提交时丢弃上次已上传的结果
            fileList.clear();
            // Each photo starts its own upload. Results come back through upLoadSuccess or
            // upLoadFailure in whatever order the requests finish.
            for (ImageBean imageBean : adapter.getData()) {
                if (imageBean.isPhoto()) {
                    mPresenter.uploadSync(FileUtils.uri2File(imageBean.getUri(), activity));
                }
            }
        }
    }

    @Override
    public void upLoadSuccess(Object result) {
        FileListVO fileListVO = new FileListVO();
        // The response object is serialized again with Gson and parsed with fastjson to read its
        // filename and webPath fields.
        JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(result));
        fileListVO.setFileName(jsonObject.getString("filename"));
        fileListVO.setFilePath(jsonObject.getString("webPath"));
        fileList.add(fileListVO);
        // imageBeans includes the trailing add cell, so its size minus one is the photo count;
        // with 4 photos the order is sent when the fourth result is added. If any upload fails,
        // the count is not reached and no order is sent until the user submits again.
        if (fileList.size() == imageBeans.size() - 1) {
            mPresenter.bankOrderAdd(classApplyId, fileList, binding.payDesEd.getText().toString());
        }
    }

    @Override
    public void upLoadFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void bankOrderAddOnFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void bankOrderAddOnSuccess(String message) {
        loading.smartDismiss();
        ToastUtils.showShort("上传成功");
        // Announces the finished upload through EvenBusUtils under the tag EVENT_UPLOAD_BANK, with
        // a null payload, before closing the screen.
        EvenBusUtils.post(null, "EVENT_UPLOAD_BANK");
        finish();
    }
}
