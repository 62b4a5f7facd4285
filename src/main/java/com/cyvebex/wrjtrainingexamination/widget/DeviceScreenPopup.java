/*
 * Bottom popup that filters stock-in and stock-out approval records by warehouse type and approval
 * status. Each spinner lists "全部" at position 0 and the dictionary items after it, so position p
 * maps to items[p - 1]. Confirm sends both selected values to the listener and closes the popup.
 * Reset sets both spinners back to "全部", calls onReset and leaves the popup open. The listener is
 * read at click time, so it may be set before or after the popup is shown.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入库审核记录筛选：出入库类型、审核状态
 */
public class DeviceScreenPopup extends BottomPopupView {

    private OnEnterListener onEnterListener;
    /**
     * Kept next to the spinners so a selected position can be turned back into its dictionary
     * value.
     */
    private List<DictData.DictDTO.DictItemsDTO> typeItems;
    private List<DictData.DictDTO.DictItemsDTO> statusItems;
    private Spinner typeSpinner;
    private Spinner statusSpinner;

    public interface OnEnterListener {
        /**
         * Values from the dictionaries, -1 for "all".
         */
        void onEnter(Integer warehouseType, Integer approvalStatus);

        /**
         * Called after both spinners are back on "全部"; the popup stays open.
         */
        void onReset();
    }

    public DeviceScreenPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_device_screen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The dictionaries are read each time the popup builds its content.
        typeItems = DictUtils.getDictItems(ConstUser.WAREHOUSETYPE);
        statusItems = DictUtils.getDictItems(ConstUser.IN_OUT_LIB_STATUS_CODE);
        typeSpinner = findViewById(R.id.spinner_type);
        statusSpinner = findViewById(R.id.spinner_name);
        initSpinner(typeSpinner, typeItems);
        initSpinner(statusSpinner, statusItems);

        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        findViewById(R.id.enter).setOnClickListener(v -> {
            if (onEnterListener != null) {
                // Example: a status spinner at position 2 sends statusItems.get(1).getValue();
                // position 0 sends -1. The int results are boxed, so neither argument is null.
                onEnterListener.onEnter(selectedValue(typeSpinner, typeItems), selectedValue(statusSpinner, statusItems));
            }
            dismiss();
        });
        findViewById(R.id.reset_btn).setOnClickListener(v -> {
            typeSpinner.setSelection(0);
            statusSpinner.setSelection(0);
            if (onEnterListener != null) {
                onEnterListener.onReset();
            }
        });
    }

    /**
     * Replaces any earlier listener; null turns the buttons into plain close and reset actions.
     */
    public void setOnBtnListener(OnEnterListener onBtnListener) {
        onEnterListener = onBtnListener;
    }

    /**
     * "全部" first, then the dictionary titles in their order.
     */
    static void initSpinner(Spinner spinner, List<DictData.DictDTO.DictItemsDTO> items) {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        if (items != null) {
            for (DictData.DictDTO.DictItemsDTO item : items) {
                titles.add(item.getTitle());
            }
        }
        // One layout for the closed spinner and another for the drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.item_spinner_select_gravity_end, titles);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(adapter);
    }

    /**
     * The value of the chosen dictionary item, or -1 for "全部" or an item without a value.
     */
    static int selectedValue(Spinner spinner, List<DictData.DictDTO.DictItemsDTO> items) {
        int position = spinner.getSelectedItemPosition();
        // Position 0 is "全部". The size check also covers a list that held fewer items than the
        // spinner shows.
        if (position <= 0 || items == null || position > items.size()) {
            return -1;
        }
        Integer value = items.get(position - 1).getValue();
        // An item without a value reads as -1, the same as "全部".
        return value == null ? -1 : value;
    }
}
