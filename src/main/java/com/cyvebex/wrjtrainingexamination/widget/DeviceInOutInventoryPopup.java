/*
 * Centered dialog for a device inventory action, titled by the caller, with a class spinner and a
 * group spinner whose selections are reported through the onSubMitClick callbacks. Call order
 * matters. setClassData must be called before the popup is created, because onCreate builds the
 * class spinner from it. setGroupData must be called after, because it needs views that onCreate
 * looks up. Group selections are reported only after the user has touched the group spinner.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 出库或者入库弹窗
 */
public class DeviceInOutInventoryPopup extends CenterPopupView {

    private onSubMitClick onSubMitClick;

    BaseActivity app;

    private TextView titleView;

    private String title;

    public interface onSubMitClick {
        void push();
        void groupChange( Integer position);
        void classChange( Integer position);
        void cancel();
    }

    /**
     * The context must be a BaseActivity; the cast throws ClassCastException for any other
     * Context.
     */
    public DeviceInOutInventoryPopup(Context context, String title) {
        super(context);
        this.app = (BaseActivity) context;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_device_in_out_inventory;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.title_type);
        groupTv = findViewById(R.id.spinner_receive_group_tv);
        // groupTv starts visible; setGroupData hides it once a non-empty group list arrives.
        groupTv.setVisibility(View.VISIBLE);
        titleView.setText(title);
        initSpinner();
        setViewClick();

    }

    private void setViewClick() {
        findViewById(R.id.mark_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubMitClick != null) {
                    onSubMitClick.cancel();
                }
                // Cancel dismisses whether or not a listener is set, unlike confirm below, which
                // calls push and dismisses only when a listener exists.
                smartDismiss();
            }
        });

        findViewById(R.id.mark_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubMitClick != null) {
                    onSubMitClick.push();
                    smartDismiss();
                }
            }
        });
    }

    private Integer classPosition;
    private Spinner classSpinner;

    private Spinner groupSpinner;

    private TextView groupTv;

    private String[] receiveClass;

    private String[] receiveGroup;
    /**
     * Runs once from onCreate and reads receiveClass at that moment, so data set later by
     * setClassData does not reach the spinner. A null array becomes an empty one.
     */
    private void initSpinner() {
        classSpinner = findViewById(R.id.spinner_receive_class);
        groupSpinner = findViewById(R.id.spinner_receive_group);

        if (receiveClass == null) {
            receiveClass = new String[0];
        }
        SpinnerItemUtils.initSpinnerItemJson(app, receiveClass, classSpinner, "请选择班级", null, classPosition,true);

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (onSubMitClick != null) {
                    // The reported index is the spinner position minus one: position 0 reports -1
                    // and position 3 reports 2.
                    onSubMitClick.classChange(position -1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setClassData(String[] receiveClass) {
        this.receiveClass = receiveClass;
    }

    /**
     * Uses groupTv and groupSpinner, which are looked up in onCreate, so it must be called after
     * the popup is created; before that both are null and this throws NullPointerException. Each
     * call rebuilds the group spinner and attaches new listeners.
     */
    public void setGroupData(String[] receiveGroup) {
        this.receiveGroup = receiveGroup;

        if (receiveGroup.length==0) {
            groupTv.setVisibility(View.VISIBLE);
        } else {
            groupTv.setVisibility(View.GONE);
        }
        SpinnerItemUtils.initSpinnerItemJson(app, receiveGroup, groupSpinner, "请选择小组", null, classPosition,true);

        // An empty group list clears the tag, so selection events are ignored until the spinner is
        // touched again.
        if (receiveGroup.length == 0) {
            groupSpinner.setTag(null);
        }

        groupSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Marks that the user has touched the spinner. Returning false lets the spinner
                // still handle the touch normally.
                groupSpinner.setTag(true);
                return false;
            }
        });

        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A null tag means no touch yet, so selections fired while the list is built do
                // not reach groupChange.
                if (groupSpinner.getTag() == null) {
                    return;
                }

                // Shift by one, then skip the entry just past the last group: with 3 groups,
                // spinner position 4 becomes 3 and returns.
                position = position -1;

                // 最后一个
                if (position == receiveGroup.length) {
                    return;
                }

                if (onSubMitClick != null) {
                    onSubMitClick.groupChange(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 设置确定监听
     */
    public void setSubMitOnClick(DeviceInOutInventoryPopup.onSubMitClick onSubMitClick) {
        this.onSubMitClick = onSubMitClick;
    }

    @Override
    protected int getMaxWidth() {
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
