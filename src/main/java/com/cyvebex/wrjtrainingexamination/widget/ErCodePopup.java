/*
 * Shows a centred popup holding a scannable code image. In onCreate it builds the code text from
 * the record id and flight type, asks CodeUtils for a 300 dp square bitmap, and puts it into the
 * layout's image view. The close button dismisses the popup.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.CodeUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 飞行记录二维码：学员扫码后开始飞行。内容为 "记录ID,飞行类型"
 */
public class ErCodePopup extends CenterPopupView {

    private final String id;
    private final String flightType;

    public ErCodePopup(@NonNull Context context, String id, String flightType) {
        super(context);
        this.id = id;
        this.flightType = flightType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_er_code;
    }

    @Override
    protected int getMaxWidth() {
        // The popup's maximum width, 350 dp, leaves room around the 300 dp image.
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With an empty flight type the code holds the id alone, with no trailing comma.
        String code = StringUtils.isEmpty(flightType) ? id : id + "," + flightType;
        int size = SizeUtils.dp2px(getContext(), 300);
        ImageView codeIv = findViewById(R.id.code_iv);
        codeIv.setImageBitmap(CodeUtils.createImage(code, size, size, null));
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }
}
