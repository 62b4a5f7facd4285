/*
 * Collects feedback text and up to nine picked images, uploads each image, then submits the text
 * with the returned image paths. Images come from the Matisse picker once the media permission is
 * granted, and the NineGridView holds them. On submit, FeedbackPresenter.uploadSync runs once per
 * photo, and upLoadSuccess gathers each webPath. When the finished uploads reach picCount,
 * feedBackAdd sends the content and urls, and onSuccess either closes the screen or resets for a
 * retry. Counters, urls and the failure flag are shared across these callbacks and are reset by
 * restData or showUploadFailure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityFeedbackBinding;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.NineGridView;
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

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {
    private ActivityFeedbackBinding binding;
    private LoadingPopupView loadingPopupView;
    /**
     * Successful uploads of the current submit; compared with picCount to decide when the feedback
     * is sent.
     */
    private int finishLoadPicCount = 0;
    /**
     * Photo count of the current submit, set in the submit handler.
     */
    private int picCount = 0;
    /**
     * Uploads of the current submit that have not yet reported back.
     */
    private int pendingUploads = 0;
    /**
     * Set by the first failed upload of a submit; later results are then discarded until
     * pendingUploads reaches zero.
     */
    private boolean uploadFailed = false;
    /**
     * Message of that first failure; later failures do not overwrite it.
     */
    private String uploadError;
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * Upload paths in the order uploads complete, not grid order; sent with the feedback.
     */
    private List<String> urls = new ArrayList<>();
    private List<ImageBean> imagesUri = new ArrayList<>();
    /**
     * Request code for the picker, matched in onActivityResult.
     */
    private int REQUEST = 104;


    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView textView = findViewById(R.id.title_tv);
        textView.setText("意见反馈");
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        imageViews.add(binding.addPic1);
        imageViews.add(binding.addPic2);
        imageViews.add(binding.addPic3);
        imageViews.add(binding.addPic4);
        imageViews.add(binding.addPic5);
        imageViews.add(binding.addPic6);
        imageViews.add(binding.addPic7);
        imageViews.add(binding.addPic8);
        imageViews.add(binding.addPic9);

        binding.addPic.setOnClickListener(v -> {
            checkExternalPermission();
        });

        // The grid starts from the empty imagesUri list; its onAddClick runs the same permission
        // and picker flow as addPic.
        binding.gridView.setActivity(activity);
        binding.gridView.setImageList(imagesUri);
        binding.gridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int pos) {
            }

            @Override
            public void onAddClick() {
                checkExternalPermission();
            }
        });

        submit();

        binding.contentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows typed length against 200; for example, 57 characters give 57/200.
                binding.count.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 提交反馈
     */
    private void submit() {
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text stops the submit before the loader shows, so nothing is uploaded.
                if (StringUtils.isEmpty(binding.contentEd.getText().toString())){
                    ToastUtils.showShort("反馈内容不能为空");
                    return;
                }
                loadingPopupView.show();

                // 遍历拿到所有的图片
                List<ImageBean> imageList = binding.gridView.getImageList();
                // Treats one entry of the grid list as not a photo. For example, a list of four
                // holding three photos gives picCount 3 and starts three uploads.
                picCount = imageList.size()-1;
                if (picCount == 0){
                    // With no photos, the feedback goes out at once. urls is empty here after any
                    // reset, so the presenter omits urlPaths.
                    mPresenter.feedBackAdd(binding.contentEd.getText().toString(), urls);
                }else {
                    // Set before any upload starts, so every callback, success or failure, can
                    // count down to zero.
                    pendingUploads = picCount;
                    for (int i = 0; i < imageList.size(); i++){
                        ImageBean imageBean = imageList.get(i);
                        if (imageBean.isPhoto()){
                            // Each photo's Uri is turned into a File for the multipart upload; the
                            // "pic1" tag comes back unchanged in upLoadSuccess.
                            mPresenter.uploadSync(FileUtils.uri2File(imageBean.getUri(), activity), "pic1");
                        }
                    }
                }

            }
        });
    }

    private void checkExternalPermission() {
        // 检查是否申请了读取权限
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionReasonInterceptor("意见反馈需要上传图片，请确认授权"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The picker opens only when every requested permission was granted.
                        if (allGranted) {
                            openMatisse();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent denial the request dialog can no longer appear, so the
                        // user is sent to the app's permission settings.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相册权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(FeedbackActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取相册权限失败");
                        }
                    }
                });
    }

    private void openMatisse() {
        int count = binding.gridView.getImageAdapter().getCount();
        // The adapter count is taken as photos plus one: 10 stops the picker, and otherwise up to
        // 9 - (count - 1) more can be chosen. For example, count 4 allows 6.
        if (count == 10) {
            ToastUtils.showShort("最多上传9张图片");
            return;
        }
        Matisse.from(activity)//里面的形参需要根据具体的activity或fragment来定
                .choose(MimeType.ofImage())//选择图片
                .countable(true)// 有序选择图片 123456...
                .maxSelectable(9 - (count - 1))// 最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)//显示比例
                .imageEngine(new GlideEngine())//加载引擎
                .showPreview(true)
                .forResult(REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results for REQUEST are used; a cancelled picker leaves the grid as it
        // was.
        if (requestCode == REQUEST && resultCode == RESULT_OK) {
            // 拿到选择的照片的地址
            List<Uri> uris = Matisse.obtainResult(data);
            List<ImageBean> imageBeanList = new ArrayList<>();
            for (int i = 0; i < uris.size(); i++){
                ImageBean imageBean = new ImageBean();
                imageBean.setUri(uris.get(i));
                // Marked as photos so the submit loop uploads them.
                imageBean.setPhoto(true);
                imageBeanList.add(imageBean);
            }
            binding.gridView.setImageList(imageBeanList);
            binding.gridView.getImageAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String err) {
        // A null or empty message means the feedback was accepted and the screen closes. Otherwise
        // counters and urls are cleared, so a new submit uploads the photos again.
        if (StringUtils.isEmpty(err)){
            loadingPopupView.smartDismiss();
            ToastUtils.showShort("反馈成功");
            finish();
        }else {
            loadingPopupView.smartDismiss();
            ToastUtils.showShort("反馈失败：" + err);
            restData();
        }
    }

    @Override
    public void upLoadSuccess(Object o, String pic) {
        // Counted down first, so a finished upload is tracked even when its result is discarded.
        pendingUploads--;
        if (uploadFailed) {
            // After a failure, results are dropped, and the last upload to report back shows the
            // failure once.
            if (pendingUploads <= 0) {
                showUploadFailure();
            }
            return;
        }
        finishLoadPicCount++;
        // 缓存 url地址
        JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(o));
        String webPath = jsonObject.getString("webPath");
        urls.add(webPath);
        // Reached only when every photo of this submit succeeded; once any upload fails, the early
        // return above keeps finishLoadPicCount below picCount.
        if (finishLoadPicCount == picCount){
            mPresenter.feedBackAdd(binding.contentEd.getText().toString(), urls);
        }
    }

    /**
     * Clears per-submit results; pendingUploads and the failure flag are reset separately, in
     * showUploadFailure.
     */
    private void restData(){
        finishLoadPicCount = 0;
        picCount = 0;
        urls.clear();
    }

    /**
     * Any upload failure marks this submit as failed; once the remaining uploads have reported back,
     * the collected state is cleared and the loader hidden. No feedback is sent for this submit.
     */
    @Override
    public void upLoadFailure(String err) {
        pendingUploads--;
        if (!uploadFailed) {
            uploadFailed = true;
            uploadError = err;
        }
        // Waits for the remaining uploads, so the loader is hidden and state reset only once all
        // of them have reported back.
        if (pendingUploads <= 0) {
            showUploadFailure();
        }

    }

    private void showUploadFailure() {
        // The message is read before the fields are cleared; an empty message still shows the
        // failure prefix.
        String err = uploadError;
        uploadFailed = false;
        uploadError = null;
        pendingUploads = 0;
        restData();
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("反馈失败：" + (StringUtils.isEmpty(err) ? "" : err));
    }
}
