/*
 * Shows a class's regulations text to the student and handles the optional signature step.
 * onCreate asks the presenter for the detail by classId. enrollmentNoticeDetailOnSuccess renders
 * the HTML content, keeps the record id and chooses between the sign button and the stored
 * signature image. The button opens ClassSignNameActivity with classId, that id and item "4". When
 * that screen posts its EventData, onMessageEvent requests the detail again so the saved signature
 * appears. HTML images load through Glide and, when preview is enabled, open in an ImageWatcher
 * viewer.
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

import androidx.annotation.NonNull;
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
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassTipsBinding;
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

public class ClassTipsActivity extends BaseActivity<ClassNoticePresenter> implements ClassNoticeContract.View {

    private ActivityClassTipsBinding binding;
    private LoadingPopupView loading;
    private String classId;
    /**
     * Regulations record id from the detail response; it stays null until that response arrives,
     * and the sign button forwards it.
     */
    private String id;
    /**
     * When non-empty, the detail view shows this signature image and hides the sign button.
     */
    private String signPath;
    /**
     * Image preview helper backed by GlideSimpleLoader; onImageClick checks it for null before
     * use.
     */
    protected ImageWatcherHelper iwHelper;

    @Override
    protected ClassNoticePresenter createPresenter() {
        return new ClassNoticePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));

        registerEventBus();

        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        classId = getIntent().getStringExtra("classId");
        // The loading dialog shown just below is dismissed by either detail callback.
        mPresenter.studentRegulationsDetail(classId);
        clickSigned();
        loading.show();

    }

    /**
     * 点击签名
     */
    private void clickSigned() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转界面
                Intent intent = new Intent(activity, ClassSignNameActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("id", id);
                // Item "4" reaches classMaterialSign in the signing screen as its item argument.
                intent.putExtra("item", "4");
                startActivity(intent);
            }
        });
    }

    @Override
    public void enrollmentNoticeDetailOnSuccess(JSONObject Data) {
        String content = Data.getString("content");
        String title = Data.getString("columnName");
        binding.columnName.setText(title);
        htmlFormatText(binding.content, content, true);
        id = Data.getString("id");
        signPath = Data.getString("signPath");
        // Only the value 1 shows the button; a missing key (read as 0 by getIntValue) or any other
        // number hides it.
        int synopsis = Data.getIntValue("isSignatureRequired");
        if (synopsis == 1) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            // 显示签名按钮
        } else {
            // 隐藏
            binding.btnConfirm.setVisibility(View.GONE);
        }
        // A stored signature overrides the flag. With isSignatureRequired 1 and a non-empty
        // signPath, the button made visible above is hidden here and the image is shown instead.
        if (StringUtils.isEmpty(signPath)) {
            binding.imageRl.setVisibility(View.GONE);
        }else {
            // 显示图片
            binding.btnConfirm.setVisibility(View.GONE);
            binding.imageRl.setVisibility(View.VISIBLE);
            // The image URL is HOST_FILE with signPath appended directly; no separator is added
            // between them.
            Glide.with(activity).load(HttpHostConfig.HOST_FILE+ signPath).into(binding.image);

        }

        // This line is also reached after the reload from onMessageEvent, which calls the
        // presenter without showing the dialog first.
        loading.smartDismiss();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // The null check makes EventData posted without a message ignored; only the message from
        // ClassSignNameActivity triggers a reload.
        if (eventData.getMsg() != null && eventData.getMsg().equals("ClassSignNameActivity")) {
            mPresenter.studentRegulationsDetail(classId);
        }
    }

    @Override
    public void enrollmentNoticeDetailFailure(String msg1) {
        loading.smartDismiss();
    }
    /**
     * Renders HTML into the TextView with HtmlText; isSupportPreview decides whether tapping an
     * inline image opens the full-screen viewer.
     */
    protected void htmlFormatText(TextView textView, String text, boolean isSupportPreview) {
        // 让TextView中的链接和图片可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlText.from(text)
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        // Each inline image is fetched as a Bitmap through Glide and handed to the
                        // HtmlText callback, or failure is reported through the same callback.
                        Glide.with(ClassTipsActivity.this.getBaseContext())
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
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
                        // The placeholder and the error image are the same drawable.
                        return ContextCompat.getDrawable(ClassTipsActivity.this.getBaseContext(), R.mipmap.my_lin_empty);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(ClassTipsActivity.this.getBaseContext(), R.mipmap.my_lin_empty);
                    }

                    @Override
                    public boolean fitWidth() {
                        // Images are not fitted to the view width; getMaxWidth supplies a limit of
                        // 300 instead.
                        return false;
                    }

                    @Override
                    public int getMaxWidth() {
                        return 300;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {
                        if (isSupportPreview) {
                            // With an empty URL list or no helper, the tap does nothing.
                            if (iwHelper != null && CollectionUtils.isNotEmpty(imageUrlList)) {
                                // Each URL is converted with ImageUtils.getUriFromPath in order,
                                // so position still points at the tapped image.
                                List<Uri> sourceUrlList = new ArrayList<>(CollectionUtils.size(imageUrlList));
                                for (String str : imageUrlList) {
                                    sourceUrlList.add(ImageUtils.getUriFromPath(str));
                                }
                                iwHelper.show(sourceUrlList, position);

                                Log.e("详情图片点击调试", "已点击Image");
                            }
                        }
                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        // Link taps are only logged; no navigation happens.
                        Log.e("详情图片点击调试", "已点击Link");
                    }
                })
                .into(textView);
    }
}
