/*
 * Shows a class's group QR code and lets the user save it to the gallery with a long press.
 * onCreate shows a loading popup and asks the presenter for the group detail of the classId extra.
 * The success callback stores groupQrPath, loads it into the image view with Glide and closes the
 * popup. A long press asks for the storage write permission; once it is granted, Glide downloads
 * the same path to a file, and saveOriginalImage copies that file's bytes into a new MediaStore
 * image entry. The save path reads groupQrPath, which only imGroupDetailOnSuccess sets.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassErCodeBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassErCodeContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ClassErCodePresenter;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 班级二维码
 */
public class ClassErCodeActivity extends BaseActivity<ClassErCodePresenter> implements ClassErCodeContract.View{

    private ActivityClassErCodeBinding binding;

    private String classId;
    /**
     * URL of the QR image from the group detail response; null until imGroupDetailOnSuccess runs,
     * and used both to display the image and to download it for the gallery.
     */
    private String groupQrPath;

    /**
     * Built with touch-outside and back-press dismissal turned off, so it stays up until one of
     * the presenter callbacks calls smartDismiss.
     */
    private LoadingPopupView loading;

    @Override
    protected ClassErCodePresenter createPresenter() {
        return new ClassErCodePresenter(this);
    }

    /**
     * Shows a loading popup before requesting the group detail. The popup is closed in
     * imGroupDetailOnSuccess or imGroupDetailFailure.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassErCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));

        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        loading = new XPopup.Builder(this).
                dismissOnTouchOutside(false).
                dismissOnBackPressed(false).asLoading();

        loading.show();

        classId = getIntent().getStringExtra("classId");
        // The classId extra goes to the presenter unchanged; the answer comes back through
        // imGroupDetailOnSuccess or imGroupDetailFailure.
        mPresenter.imGroupDetail(classId);

        // The long-press listener is attached straight away, before the QR path has arrived.
        longTouchErCode();
    }

    /**
     * 长按二维码保存到相册
     * */
    private void longTouchErCode() {
        binding.erCodeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                checkPerMission();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    // 保存二维码到系统相册
    private void saveToGallery() {
        // downloadOnly gives the cached file of the image as served rather than a decoded bitmap,
        // so the gallery receives the original bytes.
        Glide.with(getBaseContext())
                .downloadOnly()
                .load(groupQrPath)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        saveOriginalImage(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Creates a MediaStore image entry named after the downloaded file and streams the file into
     * it; a toast reports success or an IOException.
     */
    private void saveOriginalImage(File sourceFile) {
        ContentResolver resolver = getBaseContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, sourceFile.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // insert returns the URI of a new, empty gallery entry, which the output stream below
        // fills.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // try-with-resources closes both streams whether the copy finishes or throws.
        try (InputStream is = new FileInputStream(sourceFile);
             OutputStream os = resolver.openOutputStream(uri)) {

            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of file; writing only len bytes matters for the last chunk,
            // e.g. a 2500-byte file is written as 1024 + 1024 + 452.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            ToastUtils.showShort("已保存至相册");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
    }

    // 权限请求
    private void checkPerMission() {
        // The interceptor shows the reason text before the request is made; the callback then
        // decides between saving and guiding the user.
        XXPermissions.with(ClassErCodeActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionReasonInterceptor("需要保存二维码到相册，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; with one
                        // permission requested, that is the storage write permission.
                        if (all) {
                            saveToGallery();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is true when the denial is permanent, so the user is sent to the
                        // app's permission settings instead of being asked again.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getBaseContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                });
    }

    @Override
    public void imGroupDetailOnSuccess(JSONObject data) {
        // fastjson getString returns null when the key is absent, which leaves groupQrPath null.
        groupQrPath = data.getString("groupQrPath");

        Glide.with(this).load(groupQrPath).into(binding.erCodeIv);

        loading.smartDismiss();
    }

    @Override
    public void imGroupDetailFailure(String message) {
        // The failure message is not shown; only the popup is closed.
        loading.smartDismiss();
    }
}
