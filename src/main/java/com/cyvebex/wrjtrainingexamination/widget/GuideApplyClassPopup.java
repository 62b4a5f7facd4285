/*
 * A centred sign-up prompt whose confirm button picks the next screen from flags kept in AppCache.
 * If `IS_SELECT_VIP` is false, or the cached `STUDENT_ROSE` is 3, it opens ApplyClassActivity with
 * a `contractType` taken from DictUtils. Otherwise it opens SelectSignUpTypeActivity and passes
 * the cached `IS_IN_SELECT_VIP_MONEY` string as `money`. In every case the chosen activity is
 * started and the popup is then dismissed; cancel only closes the popup.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.login.ApplyClassActivity;
import com.cyvebex.wrjtrainingexamination.login.SelectSignUpTypeActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 报名前引导弹框
 */
public class GuideApplyClassPopup extends CenterPopupView {

    BaseActivity app;

    public GuideApplyClassPopup(@NonNull Context context) {
        super(context);
        // The context must be a BaseActivity; any other Context throws ClassCastException.
        app = (BaseActivity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_guide_apply_class;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View confirmView = findViewById(R.id.btn_confirm);
        View cancelView = findViewById(R.id.btn_cancel);

        confirmView.setOnClickListener(v -> {
            Intent intent;
            // `rose` is checked for null before being compared, because unboxing a null Integer in
            // `rose == 3` would throw.
            Integer rose = AppCache.getInstance().decodeInt("STUDENT_ROSE");
            if (!AppCache.getInstance().decodeBoolean("IS_SELECT_VIP")) {
                intent = new Intent(getActivity(), ApplyClassActivity.class);
                // The contract type is looked up through DictUtils with the code 200011 and the
                // label "个人合同"; the same lookup is repeated in the `rose == 3` branch.
                intent.putExtra("contractType", DictUtils.getDictValue(200011, "个人合同"));
            } else {
                if (rose != null && rose == 3) {
                    intent = new Intent(getActivity(), ApplyClassActivity.class);
                    intent.putExtra("contractType", DictUtils.getDictValue(200011, "个人合同"));
                } else {
                    //选择是否加入VIP
                    intent = new Intent(getActivity(), SelectSignUpTypeActivity.class);
                    intent.putExtra("money", AppCache.getInstance().decodeString("IS_IN_SELECT_VIP_MONEY"));
                }
            }
            // The Intent is built with `getActivity()` but started through `app`. The popup is
            // dismissed only after the new activity has been requested.
            app.startActivity(intent);
            dismiss();
        });

        // Cancel only closes the popup and starts nothing.
        cancelView.setOnClickListener(v -> smartDismiss());
    }
}
