/*
 * A bottom popup for filtering warehouse devices by serial, brand and type. onCreate binds the
 * views, loads the brand and type dictionary lists, fills the spinners through DeviceScreenPopup,
 * and wires the confirm, reset, close and scan buttons to an OnBtnListener the caller sets. The
 * scan button has two modes chosen by isDeviceSupportScan at construction. setDeviceSerial can be
 * called before or after onCreate; before, the value waits in pendingSerial.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

/**
 * 仓库设备筛选：设备序列号（可扫码填入）、设备品牌、设备类型
 */
public class WareHouseFilterPopup extends BottomPopupView {

    /**
     * True on a handheld terminal with a scan key: the scan button then starts and stops the
     * terminal's scanner while held; otherwise a tap opens the camera scanner.
     */
    private final boolean isDeviceSupportScan;
    private OnBtnListener onBtnListener;
    /**
     * Kept so that the selected spinner position can be mapped back to a dictionary value on
     * confirm.
     */
    private List<DictData.DictDTO.DictItemsDTO> brandItems;
    private List<DictData.DictDTO.DictItemsDTO> typeItems;
    private EditText snEd;
    private Spinner brandSpinner;
    private Spinner typeSpinner;
    /**
     * Holds a serial that arrived before the views existed.
     */
    private String pendingSerial;

    public interface OnBtnListener {
        /**
         * @param deviceSerial the typed or scanned serial, may be empty
         * @param deviceBrand  the brand's dictionary value, -1 for all
         * @param deviceType   the type's dictionary value, -1 for all
         */
        void onEnter(String deviceSerial, int deviceBrand, int deviceType);

        void onReset();

        /**
         * Default methods, so a listener only overrides the scan callbacks for the mode it uses.
         */
        default void onScanTouchDown() {
        }

        default void onScanTouchUp() {
        }

        default void onScanButtonClicked() {
        }
    }

    public WareHouseFilterPopup(@NonNull Context context, boolean isDeviceSupportScan) {
        super(context);
        this.isDeviceSupportScan = isDeviceSupportScan;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_ware_house_screen;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate() {
        super.onCreate();
        snEd = findViewById(R.id.sn_ed);
        // The brand list goes into the view with id spinner_type and the type list into
        // spinner_name.
        brandSpinner = findViewById(R.id.spinner_type);
        typeSpinner = findViewById(R.id.spinner_name);
        brandItems = DictUtils.getDictItems(ConstUser.DEVICE_BRAND_CODE);
        typeItems = DictUtils.getDictItems(ConstUser.DEVICE_TYPE_CODE);
        DeviceScreenPopup.initSpinner(brandSpinner, brandItems);
        DeviceScreenPopup.initSpinner(typeSpinner, typeItems);
        // Applies a serial set before the popup was created.
        if (pendingSerial != null) {
            snEd.setText(pendingSerial);
        }

        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            // The keyboard is hidden before the popup is dismissed.
            KeyboardUtils.hideSoftInput(snEd);
            if (onBtnListener != null) {
                // The serial is trimmed, so spaces alone count as an empty serial.
                onBtnListener.onEnter(snEd.getText().toString().trim(),
                        DeviceScreenPopup.selectedValue(brandSpinner, brandItems),
                        DeviceScreenPopup.selectedValue(typeSpinner, typeItems));
            }
            dismiss();
        });
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            // Reset clears the form back to the first spinner entries and reports onReset, not
            // onEnter.
            snEd.setText("");
            brandSpinner.setSelection(0);
            typeSpinner.setSelection(0);
            if (onBtnListener != null) {
                onBtnListener.onReset();
            }
            dismiss();
        });
        if (isDeviceSupportScan) {
            // A touch listener that returns true takes every event, so the button fires no click.
            // Up and cancel both end the hold, so a cancelled gesture still stops the scan.
            findViewById(R.id.btn_scan).setOnTouchListener((v, event) -> {
                if (onBtnListener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        onBtnListener.onScanTouchDown();
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                            || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        onBtnListener.onScanTouchUp();
                    }
                }
                return true;
            });
        } else {
            // Without the scan key the button acts as a plain click.
            findViewById(R.id.btn_scan).setOnClickListener(v -> {
                if (onBtnListener != null) {
                    onBtnListener.onScanButtonClicked();
                }
            });
        }
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Fills the serial field, e.g. with a scan result; before the popup is first shown the value
     * is kept until its views exist.
     */
    public void setDeviceSerial(String deviceSerial) {
        // snEd is null until onCreate runs.
        if (snEd == null) {
            pendingSerial = deviceSerial;
        } else {
            snEd.setText(deviceSerial);
        }
    }
}
