/*
 * Shows a class's enrolment notice as rich text and, when the notice needs a signature, lets the
 * student sign it. onCreate registers for EventBus, creates a loading popup and an image viewer,
 * and requests the notice detail for the classId extra. enrollmentNoticeDetailOnSuccess renders
 * the column name and HTML content, keeps the notice id and signature path, and shows either the
 * sign button or the signed image. The sign button opens ClassSignNameActivity with the class and
 * notice ids. An EventData with message "ClassSignNameActivity" triggers a new detail request, so
 * a fresh signature appears. Images in the HTML load through Glide and open in the viewer when
 * tapped.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassNoticeBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassNoticeContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ClassNoticePresenter;
import com.cyvebex.wrjtrainingexamination.util.ImageUtils;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级详情  -  招生公告
 */
public class ClassNoticeActivity extends BaseActivity<ClassNoticePresenter> implements ClassNoticeContract.View {

    private ActivityClassNoticeBinding binding;

    private String classId;
    /**
     * Notice id from the last detail response; sent to the signing screen as "id" and null until
     * the first response arrives.
     */
    private String signId;
    /**
     * Relative path of the signature image, loaded with HttpHostConfig.HOST_FILE in front; empty
     * or null means the notice has not been signed.
     */
    private String signPath;

    /**
     * 多图浏览
     */
    protected ImageWatcherHelper iwHelper;

    /**
     * Created so the user cannot close it; shown in onCreate and closed by either detail callback.
     */
    private LoadingPopupView loading;

    @Override
    protected ClassNoticePresenter createPresenter() {
        return new ClassNoticePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));

        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        // onMessageEvent below is an EventBus subscriber; it is only called for events posted
        // while this activity is registered.
        registerEventBus();

        loading = new XPopup.Builder(this).
                dismissOnTouchOutside(false).
                dismissOnBackPressed(false).asLoading();

        // GlideSimpleLoader supplies the image loading for the full-screen viewer used when an
        // image in the notice is tapped.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());

        classId = getIntent().getStringExtra("classId");
        mPresenter.enrollmentNoticeDetail(classId);

        clickSigned();

        // The refresh triggered by onMessageEvent calls the presenter again without showing the
        // popup.
        loading.show();
    }

    private void clickSigned() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ClassSignNameActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("id", signId);
                intent.putExtra("item", "3");
                startActivity(intent);
            }
        });
    }

    @Override
    public void enrollmentNoticeDetailOnSuccess(JSONObject dataArray) {
        String content = dataArray.getString("content");
        String columnName = dataArray.getString("columnName");

        binding.columnName.setText(columnName);

        // isFit true enables the tap-to-preview handling for images in the HTML.
        htmlFormatText(binding.content, content, true);

        signId = dataArray.getString("id");
        signPath = dataArray.getString("signPath");

        // getIntValue gives 0 when the flag is missing, so the button is hidden unless the value
        // is exactly 1.
        if (dataArray.getIntValue("isSignatureRequired") == 1) {
            // 需要签字
            binding.btnConfirm.setVisibility(View.VISIBLE);
        } else {
            // 不需要签字
            binding.btnConfirm.setVisibility(View.GONE);
        }

        // This check comes after the flag check and overrides it: with isSignatureRequired 1 and a
        // non-empty signPath, the button ends up GONE and the signature image is shown.
        if (StringUtils.isEmpty(signPath)) {
            binding.imageRl.setVisibility(View.GONE);
        } else {
            binding.btnConfirm.setVisibility(View.GONE);
            binding.imageRl.setVisibility(View.VISIBLE);

            Glide.with(activity).load(HttpHostConfig.HOST_FILE + signPath).into(binding.image);
        }

        loading.smartDismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData data) {
        // The null check guards equals against events that carry no message; other messages are
        // ignored.
        if (data.getMsg() != null) {
            if (data.getMsg().equals("ClassSignNameActivity")) {
                // 签字完成返回数据
                mPresenter.enrollmentNoticeDetail(classId);
            }
        }
    }

    /**
     * 解析富文本
     */
    protected void htmlFormatText(TextView textView, String html, boolean isFit) {
        // LinkMovementMethod makes the spans HtmlText creates clickable, so taps reach the tag
        // click listener.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlText.from(html)
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        // Each image URL from the HTML is fetched as a bitmap and handed back
                        // through the callback; on failure the callback is told so HtmlText can
                        // use getErrorDrawable.
                        Glide.with(getBaseContext())
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        callback.onLoadComplete(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        callback.onLoadFailed();
                                    }
                                });
                    }

                    @Override
                    public Drawable getDefaultDrawable() {
                        // The same placeholder is used while loading and after a failure.
                        return ContextCompat.getDrawable(getBaseContext(), R.mipmap.my_lin_empty);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(getBaseContext(), R.mipmap.my_lin_empty);
                    }

                    @Override
                    public boolean fitWidth() {
                        // Images are not stretched to the view width; getMaxWidth caps them at 300
                        // instead.
                        return false;
                    }

                    @Override
                    public int getMaxWidth() {
                        return 300;//最大宽度
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {
                        // With isFit false, tapping an image does nothing.
                        if (!isFit) return;
                        //图片点击
                        if (iwHelper != null && CollectionUtils.isNotEmpty(imageUrlList)) {
                            // Every image URL in the HTML becomes a Uri, so the viewer can page
                            // through all of them, starting at the tapped image's position.
                            List<Uri> uriList = new ArrayList<>(CollectionUtils.size(imageUrlList));
                            for (String s : imageUrlList) {
                                uriList.add(ImageUtils.getUriFromPath(s));
                            }
                            iwHelper.show(uriList, position);
                            Log.e("详情图片点击调试", "已点击Image");
                        }
                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        // Link taps are only logged and open nothing.
                        Log.e("详情图片点击调试", "已点击Link");
                    }
                })
                .into(textView);

    }

    @Override
    public void enrollmentNoticeDetailFailure(String message) {
        loading.smartDismiss();
    }
}
