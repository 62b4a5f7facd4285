/*
 * Draws a pill-shaped on/off switch whose knob sits at the left when off and at the right when on.
 * The state comes from android:checked and android:enabled in XML. A click flips it through
 * setChecked, which redraws and tells the listener. onDraw works out the track and knob from the
 * current size and padding, so the switch scales with whatever size the layout gives it.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 开关按钮：点击切换开/关。属性 android:checked、android:enabled
 */
public class SwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#177DDC");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        // Defaults: off and enabled.
        checked = a.getBoolean(R.styleable.SwitchButton_android_checked, false);
        setEnabled(a.getBoolean(R.styleable.SwitchButton_android_enabled, true));
        a.recycle();
        setClickable(true);
        // A click goes through setChecked, so clicks notify the listener the same way code calls
        // do.
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes the state; the listener is told only when the state really changes.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // The track colour and knob position depend on the state, so a new frame is needed.
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The preferred size is 48x28 dp; resolveSize lets an exact or smaller parent spec
        // override it.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // A corner radius of half the height gives the track round ends.
        float radius = height / 2;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        // setColor also sets alpha, so the transparency for the disabled state has to come after
        // it.
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The knob is smaller than the track by 10% of the height. For a 56 px track the radius is
        // 28 and the knob radius is 22.4.
        float inset = height * 0.1f;
        // The knob's centre is one radius in from the end matching the state.
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }
}
