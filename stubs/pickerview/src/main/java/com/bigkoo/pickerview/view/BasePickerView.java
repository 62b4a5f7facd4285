// Stand-in for Android-PickerView's BasePickerView: a bottom dialog with cancel, title, confirm and a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected final LinearLayout wheelsLayout;
    protected final TextView titleView;
    protected final TextView submitView;
    private final LinearLayout container;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);
        container.setClickable(true);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = barText("取消", options.cancelColor);
        cancelView.setOnClickListener(v -> dismiss());
        titleView = barText(options.title, 0xFF000000);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText("确定", options.submitColor);
        submitView.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setGravity(Gravity.CENTER);
        container.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
    }

    /** Called when confirm is pressed, before the dialog closes. */
    protected abstract void onSubmit(View v);

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        // NumberPicker has setters for text size and color only from Android 10 (API 29) on, so on
        // older versions this stub ignores contentTextSize and textColorCenter, unlike the
        // library's WheelView, which applies both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
            wheel.setTextColor(options.textColorCenter);
        }
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** The panel at the bottom of the dialog; its layout params are FrameLayout.LayoutParams. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine();
        return view;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
