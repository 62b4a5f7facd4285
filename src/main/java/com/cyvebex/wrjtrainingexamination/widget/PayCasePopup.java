/*
 * Shows a centred payment-result popup for a trade state and success time given at construction.
 * Only the exact state "SUCCESS" gives the success layout: a success icon, green text and the
 * payment time formatted in GMT+8. Any other state gives the failure layout with the time hidden
 * and the submit button relabelled for paying again. Both buttons post events through EvenBusUtils
 * and then close the popup.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.TimeZone;

public class PayCasePopup extends CenterPopupView{

    /**
     * trade_state must not be null, because onCreate and the submit handler both call equals on
     * it.
     */
    public PayCasePopup(Context context, String trade_state,String success_time) {
        super(context);
        app = (Activity) context;
        this.trade_state=trade_state;
        this.success_time=success_time;
    }
    Activity app;
    String trade_state;
    String success_time;

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_pay_caser;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView pay_status_text = findViewById(R.id.pay_status_text);
        ImageView pay_case_iv = findViewById(R.id.pay_case_iv);
        TextView sub_mit = findViewById(R.id.sub_mit);
        TextView pay_time_tv = findViewById(R.id.pay_time_tv);
        // The comparison is exact and case-sensitive, so any other spelling falls into the failure
        // branch.
        if (trade_state.equals("SUCCESS")){
            // success_time is read only in this branch, so it may be null when the payment failed.
            pay_time_tv.setText("支付时间："+ DateUtils.WXTimeToYYYMMDD(success_time, TimeZone.getTimeZone("GMT+8")));
            pay_time_tv.setVisibility(View.VISIBLE);
            pay_status_text.setText("支付成功");
            pay_case_iv.setImageResource(R.mipmap.pay_success_icon);
            pay_status_text.setTextColor(Color.parseColor("#3CB034"));
        }else {
            pay_status_text.setText("支付失败");
            pay_time_tv.setVisibility(View.GONE);
            pay_case_iv.setImageResource(R.mipmap.pay_error_icon);
            pay_status_text.setTextColor(Color.parseColor("#D3192F"));
            // Only the failure branch sets the submit text; on success the button keeps the text
            // from the layout.
            sub_mit.setText("重新支付");
        }

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel posts "EVENT_UPLOAD_BANK" with a null payload whatever the outcome, then
                // closes.
                EvenBusUtils.post(null, "EVENT_UPLOAD_BANK");
                dismiss();
            }
        });
        findViewById(R.id.sub_mit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success submit posts both events. On failure it only closes, with no event
                // posted.
                if (trade_state.equals("SUCCESS")) {
                    EvenBusUtils.post(null, "EVENT_UPLOAD_BANK");
                    EvenBusUtils.post(null, "flash_srlIndex");
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        // The popup is capped at 350 dp wide, converted to pixels for the device density.
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getPopupHeight() {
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
