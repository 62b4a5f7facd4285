/*
 * Shows a centered popup with one device inspection record. On creation it binds the record's
 * appearance and function titles (looked up from dictionary codes), the intact percentage, the
 * description, a report link, the check time and up to five thumbnails. Tapping the report name
 * starts ShowPDFActivity with the report's full file URL. Tapping a thumbnail hides the popup's
 * root view and opens the shared ImageWatcherHelper on all of the record's images, and the
 * helper's state listener makes the root visible again. The close icon dismisses the popup.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceImageVO;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class DeviceCheckDetailPopup extends CenterPopupView {

    /**
     * Full-screen image viewer bound to the host activity. It is created once in the constructor
     * and reused by every thumbnail click, and its state listener is set in setIwHelperOption.
     */
    private ImageWatcherHelper iwHelper;

    private onSubMitClick onSubMitClick;

    Activity app;

    private DeviceCheckVO deviceCheckVO;

    public interface onSubMitClick {
        void subMit();
    }

    /**
     * The context must be an Activity because it is cast directly; any other Context throws
     * ClassCastException here.
     */
    public DeviceCheckDetailPopup(Context context, DeviceCheckVO deviceCheckVO) {
        super(context);
        this.app = (Activity) context;
        this.deviceCheckVO = deviceCheckVO;
        iwHelper = ImageWatcherHelper.with(app, new GlideSimpleLoader());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_device_check_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no record, nothing is bound and no viewer listener is registered, so the layout
        // keeps its default content and only the close button works.
        if(deviceCheckVO != null) {
            showData();
            setIwHelperOption();
        }

    }

    private void setIwHelperOption() {

        // 退出大图查看后恢复弹窗显示
        iwHelper.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {

            @Override
            public void onStateChangeUpdate(
                    ImageWatcher i, ImageView v, int n, Uri u, float p, int s) {
            }

            @Override
            public void onStateChanged(ImageWatcher v, int n, Uri u, int s) {
                // Only state 4 is acted on; every other state change leaves the root hidden. This
                // branch is the only path that undoes the GONE set by a thumbnail click.
                if (s == 4) {
                    getRootView().setVisibility(View.VISIBLE);
                }
            }

        });

    }

    /**
     * Appearance and function are integer codes turned into display titles through the dictionary
     * lookup. The intact evaluation is shown as a plain percentage, so 85 becomes "85%".
     */
    private void showData() {
        int type = deviceCheckVO.getAppearanceVal();
        String name = DictUtils.getDictTitle(ConstUser.DEVICE_APPEARANCE_CODE, type);
        ((TextView) findViewById(R.id.appearanceVal)).setText(name);

        int functionVal = deviceCheckVO.getFunctionVal();
        String func = DictUtils.getDictTitle(ConstUser.DEVICE_FUNCTION_CODE, functionVal);
        ((TextView) findViewById(R.id.function)).setText(func);

        int intactEvaluation = deviceCheckVO.getIntactEvaluation();
        ((TextView) findViewById(R.id.intactEvaluation)).setText(intactEvaluation+"%");

        String checkDesc = deviceCheckVO.getCheckDesc();
        // Both branches set both views, so the placeholder and the description are never visible
        // together.
        if (StringUtils.isEmpty(checkDesc)) {
            findViewById(R.id.null_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.checkDesc).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.checkDesc)).setText(checkDesc);
            findViewById(R.id.null_desc).setVisibility(View.GONE);
            findViewById(R.id.checkDesc).setVisibility(View.VISIBLE);
        }

        String checkReportName = deviceCheckVO.getCheckReportName();
        // Whether a link appears depends on the report name, but the click opens getCheckReport()
        // prefixed with HOST_FILE. With no name the text becomes a grey "-" and no click listener
        // is attached.
        if (!StringUtils.isEmpty(checkReportName) ) {
            ((TextView) findViewById(R.id.checkReportName)).setTextColor(ColorUtils.getColor(R.color.blue_text));
            ((TextView) findViewById(R.id.checkReportName)).setText(checkReportName);

            findViewById(R.id.checkReportName).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String checkReport = deviceCheckVO.getCheckReport();
                    Intent intent = new Intent(app, ShowPDFActivity.class);
                    intent.putExtra("pdf","检测报告");
                    intent.putExtra("pdfAddress", HttpHostConfig.HOST_FILE + checkReport);
                    app.startActivity(intent);
                }
            });
        } else {
            ((TextView) findViewById(R.id.checkReportName)).setTextColor(ColorUtils.getColor(R.color.gary_666666));
            ((TextView) findViewById(R.id.checkReportName)).setText("-");
        }

        List<DeviceImageVO> fileRelationshipList = deviceCheckVO.getFileRelationshipList();
        // This one list is shared by every thumbnail's click handler. setImageViewData runs while
        // the list is still filling, but the handlers read it only when tapped. By then it holds
        // every image URL, so the viewer opens on the whole set at the tapped index.
        final List<Uri> listUrl = new ArrayList<>();
        if (fileRelationshipList!=null && !fileRelationshipList.isEmpty()) {
            for (int i = 0; i < fileRelationshipList.size(); i++) {
                listUrl.add(Uri.parse(HttpHostConfig.HOST_FILE + fileRelationshipList.get(i).getFilePath()));
                setImageViewData(i, listUrl);
            }

            findViewById(R.id.iv_sc).setVisibility(View.VISIBLE);
            findViewById(R.id.null_pic).setVisibility(View.GONE);
        } else {
            findViewById(R.id.null_pic).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_sc).setVisibility(View.GONE);
        }

        // The button row is hidden in every case.
        findViewById(R.id.btn_ll).setVisibility(View.GONE);

        String checkTime = deviceCheckVO.getCheckTime();
        ((TextView) findViewById(R.id.check_time_tv)).setText(checkTime);

    }

    /**
     * Maps index 0 to 4 onto iv1 to iv5. An index of 5 or more matches no case, so that image is
     * in the viewer list but gets no thumbnail. Each thumbnail loads HOST_FILE plus the item's
     * file path through Glide, and a tap hides the root view before opening the viewer at index i.
     */
    private void setImageViewData(int i, List<Uri> listUrl) {
        switch (i) {
            case 0: {
                Glide.with(app).load(HttpHostConfig.HOST_FILE + deviceCheckVO.getFileRelationshipList().get(i).getFilePath()).into((ImageView) findViewById(R.id.iv1));
                findViewById(R.id.iv1).setOnClickListener(v -> {
                    getRootView().setVisibility(View.GONE);
                    iwHelper.show(listUrl, i);
                });
                break;
            }
            case 1: {
                Glide.with(app).load(HttpHostConfig.HOST_FILE + deviceCheckVO.getFileRelationshipList().get(i).getFilePath()).into((ImageView) findViewById(R.id.iv2));
                findViewById(R.id.iv2).setOnClickListener(v -> {
                    getRootView().setVisibility(View.GONE);
                    iwHelper.show(listUrl, i);
                });
                break;
            }
            case 2: {
                Glide.with(app).load(HttpHostConfig.HOST_FILE + deviceCheckVO.getFileRelationshipList().get(i).getFilePath()).into((ImageView) findViewById(R.id.iv3));
                findViewById(R.id.iv3).setOnClickListener(v -> {
                    getRootView().setVisibility(View.GONE);
                    iwHelper.show(listUrl, i);
                });
                break;
            }
            case 3: {
                Glide.with(app).load(HttpHostConfig.HOST_FILE + deviceCheckVO.getFileRelationshipList().get(i).getFilePath()).into((ImageView) findViewById(R.id.iv4));
                findViewById(R.id.iv4).setOnClickListener(v -> {
                    getRootView().setVisibility(View.GONE);
                    iwHelper.show(listUrl, i);
                });
                break;
            }
            case 4: {
                Glide.with(app).load(HttpHostConfig.HOST_FILE + deviceCheckVO.getFileRelationshipList().get(i).getFilePath()).into((ImageView) findViewById(R.id.iv5));
                findViewById(R.id.iv5).setOnClickListener(v -> {
                    getRootView().setVisibility(View.GONE);
                    iwHelper.show(listUrl, i);
                });
                break;
            }
        }
    }

    /**
     * 设置确定监听
     */
    public void setSubMitOnClick(DeviceCheckDetailPopup.onSubMitClick onSubMitClick) {
        this.onSubMitClick = onSubMitClick;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 350 dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(getContext(),350);
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

}
