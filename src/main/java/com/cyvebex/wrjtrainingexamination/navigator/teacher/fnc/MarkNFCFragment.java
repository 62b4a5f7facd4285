/*
 * Runs a screen for marking an NFC card for a teacher or a student through a Bluetooth LE card
 * writer. Permission checks lead to a scan that picks the device with the given name and strongest
 * signal. Once connected, it subscribes to the reader characteristic, and that subscription
 * enables the mark button. Pressing the button and confirming in MarkCardPopup writes a frame
 * carrying a new UUID. Device notifications then either report the write result, which is
 * submitted through the presenter, or carry card data that is buffered and looked up by code. The
 * presenter's results come back through the View callbacks at the end.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentMarkNfcBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm.Observer;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm.ObserverManager;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.NFCData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.hex.CheckUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.MainTeacherTipsAttachPopup;
import com.cyvebex.wrjtrainingexamination.widget.MarkCardFailurePopup;
import com.cyvebex.wrjtrainingexamination.widget.MarkCardPopup;
import com.cyvebex.wrjtrainingexamination.widget.MarkCardSuccessPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Card type, class and selected person are held in fields here. They are filled by the spinners
 * and the list, and read later by the write and notify callbacks, which run long after the
 * selection was made.
 */
public class MarkNFCFragment extends BaseFragment<MarkNFCPresenter> implements MarkNFCContract.View {

    private FragmentMarkNfcBinding binding;

    private MarkNFCAdapter adapter;
    /**
     * Stays null until a type is picked in the type spinner; after that it is 1 for a teacher card
     * or 2 for a student card.
     */
    private Integer cardStatus;//教员卡或学生卡
    /**
     * Set from the class spinner. The mark button requires it when cardStatus is 2, and it is
     * passed even when null to getUserIndex and userCardAdd.
     */
    private String classId;
    private String studentTrainingId;
    private String userId;
    //分页全局设置
    private int pageNo = 1;

    /**
     * Set in onDestroy so the connect-fail and disconnect callbacks stop touching views and stop
     * rescanning once the fragment is gone.
     */
    private boolean isOnDestroy;
    /**
     * Kept so a class spinner position can be mapped back to its JSON entry, shifted by one for
     * the hint row.
     */
    private List<JSONObject> classList;
    /**
     * Generated on each confirm and sent to the device. The same value is submitted by userCardAdd
     * when the device reports success, so it must not change between those two steps.
     */
    private String writeUUID;
    /**
     * The trailing space lets the UUID be joined directly before the checksum call. Spaces are
     * stripped from the result afterwards.
     */
    private String writeHead = "01 17 A4 20 01 01 ";
    /**
     * Recreated on each mark press. The notify handler reads its card data for cardCode, and the
     * success and lookup callbacks update or dismiss it.
     */
    private MarkCardPopup markCardPopup;
    /**
     * With the no-arg constructor this stays null until initView takes the hosting activity.
     */
    private BaseActivity activity;

    /**
     * Accumulates a card-data notification that arrives in several pieces. The empty string means
     * no buffer has been started.
     */
    private String BLEContent = "";

    public MarkNFCFragment() {
    }

    /**
     * Takes the activity up front so popups and permission requests have a host even before
     * initView runs.
     */
    public MarkNFCFragment(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fallback for the no-arg constructor. The cast assumes the host is a BaseActivity.
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }
        // The binding is created here because every later init step and callback reaches views
        // through it.
        binding = FragmentMarkNfcBinding.inflate(getLayoutInflater());
        //蓝牙
        BleManager.getInstance().init(getActivity().getApplication());
        // Configures the BLE singleton: one reconnect attempt after 5000 ms, a 20000 ms connect
        // timeout and a 5000 ms timeout per operation.
        BleManager.getInstance()
                .enableLog(true)
                .logTag("蓝牙底层sdk")
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initSpinnerType();
        initRecycler();
        initSearchPeopleClick();
        // Starts the permission request, which on grant starts the scan and, through it, the
        // connection.
        initBle();
        initWriteCard();
        initTips();
        // Asynchronous class load. Its result builds the class spinner in getStudyClassOnSuccess.
        mPresenter.getStudyClass();
        // The button stays disabled and half transparent until the notify subscription succeeds,
        // so no write is attempted before a write characteristic exists.
        binding.markCardBtn.setEnabled(false);
        binding.markCardBtn.setAlpha(0.5f);
    }

    private void initTips() {
        binding.tipsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The tip text lists what to check when the writer does not connect; it is
                // anchored to the tapped icon and opens to its right.
                MainTeacherTipsAttachPopup mainTeacherTipsAttachPopup = new MainTeacherTipsAttachPopup(activity,
                        "如果设备无法正常连接，请检查:\n" +
                        "1、写卡器是否插入手机?如果使用的是遥控器写卡可忽略。\n" +
                        "2、手机的蓝牙是否打开?如果使用的是遥控器写卡可忽略。");
                new XPopup.Builder(getContext())
                        .atView(v)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mainTeacherTipsAttachPopup)
                        .show();
            }
        });
    }

    private void initWriteCard() {
        binding.markCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: type first, then class for student cards (cardStatus 2),
                // then a selected row. Each failing check shows a toast and stops.
                if (cardStatus == null) {
                    ToastUtils.showShort("请选择卡片类型");
                    return;
                }
                if (cardStatus == 2 && StringUtils.isEmpty(classId)) {
                    ToastUtils.showShort("请选择班级");
                    return;
                }
                // Only the first selected row is used. The list click handler keeps at most one
                // row selected anyway.
                List<NFCData> data = adapter.getData();
                for (NFCData nfcData : data) {
                    if (nfcData.isSelect()) {
                        // Stored in fields for this press. The success branch of the notify
                        // handler re-reads the selected row instead of using these values.
                        studentTrainingId = nfcData.getStudentTrainingId();
                        userId = nfcData.getUserId();
                        // The popup cannot be dismissed by touching outside, so the user must
                        // confirm or close it explicitly.
                        markCardPopup = new MarkCardPopup(activity);
                        new XPopup.Builder(activity)
                                .dismissOnTouchOutside(false)
                                .asCustom(markCardPopup)
                                .show();
                        markCardPopup.setOnNewUserListener(new MarkCardPopup.onNewUserListener() {
                            @Override
                            public void confirm() {
                                // A new UUID is made on every confirm, so confirming twice sends
                                // two different values, and only the latest one is kept for
                                // userCardAdd.
                                writeUUID = CheckUtils.formatUUID();
                                // Joins writeHead and the UUID, passes them through
                                // CheckUtils.calculateChecksum, then removes spaces so HexUtil can
                                // parse the string as plain hex digits.
                                String frameHex = CheckUtils.calculateChecksum(writeHead + writeUUID).replace(" ", "");
                                System.out.println("蓝牙写入的 UUID=" + writeUUID);
                                System.out.println("蓝牙写入的 hex=" + frameHex);
                                writeCard(frameHex);
                            }
                        });
                        // Returning here skips the "choose a person" toast below, which is reached
                        // only when no row is selected.
                        return;
                    }
                }
                // The toast wording follows the card type: 1 asks for a teacher, anything else for
                // a student.
                if (cardStatus == 1) {
                    ToastUtils.showShort("请选择教员");
                } else {
                    ToastUtils.showShort("请选择学员");
                }
            }
        });
    }

    /**
     * Despite its name, the parameter holds a whole hex frame, not the writeUUID field. It relies
     * on mBleDevice and writeBluetoothGattCharacteristic, which are set in onConnectSuccess.
     */
    private void writeCard(String writeUUID) {
        BleManager.getInstance().write(
                mBleDevice,
                writeBluetoothGattCharacteristic.getService().getUuid().toString(),//service uuid
                writeBluetoothGattCharacteristic.getUuid().toString(),//CharacteristicUUID
                HexUtil.hexStringToBytes(writeUUID),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        // Both outcomes are only logged here. The card result comes back
                        // separately as a notification handled in onCharacteristicChanged.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.d("蓝牙=" + "write success, current: " + current
                                        + " total: " + total
                                        + " justWrite: " + HexUtil.formatHexString(justWrite));
                            }
                        });
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.d("蓝牙=" + exception.toString());
                            }
                        });
                    }
                });
    }


    //蓝牙
    private BleDevice mBleDevice;
    /**
     * Characteristic 0 of the last GATT service, set in onConnectSuccess; writeCard uses it.
     */
    private BluetoothGattCharacteristic writeBluetoothGattCharacteristic;
    /**
     * Signal of the device chosen so far. Zero means none has been chosen yet, and it is reset to
     * zero before each rescan.
     */
    private int rssi = 0;

    private void checkPermissions() {
        // Requests the Bluetooth scan, fine location and Bluetooth connect permissions together.
        // The interceptor shows the stated reason before the system prompt.
        XXPermissions.with(activity)
                .permission("android.permission.BLUETOOTH_SCAN")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.BLUETOOTH_CONNECT")
                .interceptor(new PermissionReasonInterceptor("需要访问您的蓝牙进行读卡写卡操作，请确认授权"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The scan starts whenever this callback runs; the all flag is not
                        // checked.
                        startScan();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When denial is permanent, the user is sent to the app's settings page;
                        // otherwise only a toast is shown.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予蓝牙权限，位置权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showShort("获取蓝牙权限失败");
                        }
                    }
                });
    }

    private void startScan() {
        // Device selection happens in onScanning, one device at a time, rather than from the final
        // list in onScanFinished.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices without a name, or with any name other than the fixed writer name, are
                // ignored.
                if (StringUtils.isEmpty(bleDevice.getName())) {
                    return;
                }
                if (!bleDevice.getName().equals("ATK-BLE02")) {
                    return;
                }
                // The first matching device is connected at once. Later matches only replace it
                // through the stronger-signal branch.
                if (rssi == 0) {
                    rssi = bleDevice.getRssi();
                    if (!BleManager.getInstance().isConnected(bleDevice)) {
                        System.out.println("蓝牙信息=" + bleDevice.getName() + " 蓝牙地址=" + bleDevice.getMac() + " 蓝牙信号=" + bleDevice.getRssi());
                        connect(bleDevice);
                    }
                } else {
                    // RSSI is a negative dBm value, so a greater number means a stronger signal. A
                    // stronger match is compared with the signal of the device picked last, replaces
                    // it, and drops all current connections before connecting.
                    if (rssi < bleDevice.getRssi()) {
                        rssi = bleDevice.getRssi();
                        BleManager.getInstance().disconnectAllDevice();
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            System.out.println("蓝牙信息=" + bleDevice.getName() + " 蓝牙地址=" + bleDevice.getMac() + " 蓝牙信号=" + bleDevice.getRssi());
                            connect(bleDevice);
                        }
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }
        });
    }

    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // Once destroyed, a failed connect does not show a toast or start a new scan.
                if (isOnDestroy) {
                    return;
                }
                ToastUtils.showShort("连接失败");
                // Each failure starts a new scan, and the device is connected again once found.
                rssi = 0;
                startScan();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The status text turns blue to report a usable writer. It is reset to red text in
                // onDisConnected.
                binding.bleStatusText.setText("已检测到写卡设备，可以正常写卡");
                binding.bleStatusText.setTextColor(getResources().getColor(R.color.blue_text));

                mBleDevice = bleDevice;
                String name = bleDevice.getName();
                String mac = bleDevice.getMac();


                // Services and characteristics are picked by position: the last service,
                // characteristic 0 for writing and characteristic 1 for notifications. A device
                // with fewer entries would make these get calls throw.
                List<BluetoothGattService> serviceList = gatt.getServices();
                BluetoothGattService bluetoothGattService = serviceList.get(serviceList.size() - 1);
                List<BluetoothGattCharacteristic> characteristicArrayList = bluetoothGattService.getCharacteristics();
                writeBluetoothGattCharacteristic = characteristicArrayList.get(0);
                BluetoothGattCharacteristic readCharacteristic = characteristicArrayList.get(1);

                // Subscribing to the reader characteristic is the step that unlocks marking.
                // Everything the device sends back arrives in onCharacteristicChanged below.
                BleManager.getInstance().notify(
                        bleDevice,
                        readCharacteristic.getService().getUuid().toString(),//service uuid
                        readCharacteristic.getUuid().toString(),//CharacteristicUUID
                        new BleNotifyCallback() {
                            @Override
                            public void onNotifySuccess() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.d("蓝牙=" + "notify success");
                                        // The mark button becomes usable only here, after the
                                        // subscription succeeds.
                                        binding.markCardBtn.setEnabled(true);
                                        binding.markCardBtn.setAlpha(1f);


                                        // This fixed frame is sent as soon as notifications work.
                                        // The two replies the code checks for it are logged at the
                                        // first two comparisons below.
                                        writeCard("0308C12003010017");
                                    }
                                });
                            }

                            @Override
                            public void onNotifyFailure(final BleException exception) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.d("蓝牙=" + exception.toString());
                                    }
                                });
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                // Converted to an upper-case hex string before switching to the UI
                                // thread, so the comparisons below work on a single string.
                                final String changedStr = HexUtil.formatHexString(data).toUpperCase();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The text is built from the notified
                                        // value and upper-cased, so the fixed frames below must be
                                        // written in upper case to match.
                                        String dataStr = changedStr;

                                        // Known fixed replies are matched in full and handled with
                                        // an early return, so they never reach the buffering logic
                                        // at the end.
                                        if (dataStr.equals("0308C12000000015")) {
                                            Logger.d("蓝牙读卡模式设置成功");
                                            return;
                                        }
                                        if (dataStr.equals("0308C12001000014")) {
                                            Logger.d("蓝牙读卡模式设置失败");
                                            return;
                                        }

                                        // This reply shows the failure popup and does not call the
                                        // presenter.
                                        if (dataStr.equals("0108A42001000073")) {
                                            MarkCardFailurePopup cardPopup = new MarkCardFailurePopup(activity);
                                            new XPopup.Builder(activity)
                                                    .dismissOnTouchOutside(false)
                                                    .asCustom(cardPopup)
                                                    .show();
                                            return;
                                        }

                                        // This reply submits the new card. It pairs writeUUID from
                                        // the last confirm with the currently selected row, and
                                        // with the card code from the last lookup if one was
                                        // loaded.
                                        if (dataStr.equals("0108A42000000072")) {
                                            List<NFCData> data = adapter.getData();
                                            String cardCode = "";
                                            for (NFCData nfcData : data) {
                                                if (nfcData.isSelect()) {
                                                    String studentTrainingId = nfcData.getStudentTrainingId();
                                                    String userId = nfcData.getUserId();
                                                    // cardCode stays an empty string when no lookup has
                                                    // filled the popup yet. The call still goes ahead
                                                    // with that empty code.
                                                    if (markCardPopup.getData()!=null){
                                                        cardCode = markCardPopup.getData().getCardCode();
                                                    }
                                                    mPresenter.userCardAdd(writeUUID, cardStatus, classId, studentTrainingId, userId, cardCode);
                                                    break;
                                                }
                                            }
                                            return;
                                        }

                                        // A notification containing "0416" starts a new buffer and
                                        // discards any earlier partial one. A 4-character piece is
                                        // taken as the last piece and triggers the lookup only once a
                                        // buffer of at least 8 characters has started; the buffer is
                                        // then emptied. Pieces matching neither rule are not added.
                                        if (dataStr.contains("0416")) {
                                            // The whole notification, including the marker,
                                            // becomes the new buffer.
                                            BLEContent = dataStr;
                                        } else {
                                            //最后一段
                                            if (dataStr.length() == 4 && BLEContent.length() >= 8) {
                                                BLEContent += dataStr;
                                                System.out.println("蓝牙收到=" + BLEContent);
                                                // Drops the first 10 and last 2 characters. For
                                                // example, a 40-character buffer yields characters
                                                // 10 to 37, which is 28 hex digits, while a
                                                // 12-character buffer yields an empty code.
                                                dataStr = BLEContent.substring(10, BLEContent.length() - 2);
                                                System.out.println("蓝牙收到有效数据=" + dataStr);
                                                // The lookup result arrives in getByCodeOnSuccess,
                                                // which fills markCardPopup. The buffer is cleared
                                                // right after so the next card starts fresh.
                                                mPresenter.getByCode(dataStr);
                                                BLEContent = "";
                                            }
                                        }
                                    }
                                });
                            }
                        });

                // A new observer is registered on each successful connection; its disConnected
                // body does nothing.
                ObserverManager.getInstance().addObserver(new Observer() {

                    @Override
                    public void disConnected(BleDevice bleDevice) {
                    }

                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Logger.d("断开蓝牙连接");
                // After destruction, a disconnect only logs; it no longer updates the views or
                // rescans.
                if (isOnDestroy){
                    return;
                }
                binding.bleStatusText.setText("写卡设备检测中,请稍候...");
                binding.bleStatusText.setTextColor(activity.getResources().getColor(R.color.red_EB5336));
                // Resetting rssi lets the next scan connect to the first matching device again,
                // without requiring a stronger signal than the old one.
                rssi = 0;
                startScan();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set after super.onDestroy, and it is checked only by the connect-fail and
        // disconnect callbacks.
        isOnDestroy = true;
    }

    private void initBle() {
        // The permission request starts the scan, and the scan leads to the connection.
        checkPermissions();
    }

    private void initSearchPeopleClick() {
        binding.flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button clears the search text before searching, so it reloads the
                // unfiltered list.
                binding.editPeople.setText("");
                searchPeople();
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPeople();
            }
        });
    }

    private void searchPeople() {
        String name = binding.editPeople.getText().toString();
        // Paging always restarts from page 1; no code shown here loads later pages.
        pageNo = 1;
        mPresenter.getUserIndex(classId, cardStatus, name, pageNo);
    }

    private void initSpinnerType() {
        String[] items = new String[]{"教员卡", "学生卡"};
        // The hint text "请选择卡片类型" is passed along with the two card labels.
        SpinnerItemUtils.initSpinnerItemJson(activity, items, binding.spinnerType, "请选择卡片类型", -1, -1, true);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Position 0 is ignored, so cardStatus becomes 1 for the first card label and 2
                // for the second.
                if (position == 0) {
                    return;
                }
                binding.selectPeopleEdRel.setVisibility(View.VISIBLE);
                binding.selectPeopleRel.setVisibility(View.VISIBLE);
                pageNo = 1;
                cardStatus = position;
                // Teacher cards hide the class rows, and the class is not required for them on the
                // mark button. Student cards show the class rows.
                if (cardStatus == 1) {
                    binding.classTitleLl.setVisibility(View.GONE);
                    binding.classContentLl.setVisibility(View.GONE);
                    binding.editPeople.setHint("搜索教员");
                    binding.selectPeopleStatusTv.setText("选择教员");
                } else {
                    binding.classTitleLl.setVisibility(View.VISIBLE);
                    binding.classContentLl.setVisibility(View.VISIBLE);
                    // With no class chosen yet, the student list is emptied right away instead of
                    // still showing teacher rows.
                    if (StringUtils.isEmpty(classId)) {
                        adapter.setList(null);
                    }
                    binding.editPeople.setHint("搜索学员");
                    binding.selectPeopleStatusTv.setText("选择学员");
                }
                // Loads the list with an empty name filter. classId may still be null at this
                // point.
                mPresenter.getUserIndex(classId, cardStatus, "", pageNo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarkNFCAdapter(R.layout.adapter_nfc_people);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, android.view.View view, int position) {
                NFCData nfcData = adapter.getData().get(position);
                // A single-select toggle. Tapping the selected row clears it; tapping another row
                // clears all rows and then selects the tapped one.
                if (nfcData.isSelect()) {
                    nfcData.setSelect(!nfcData.isSelect());
                    adapter.notifyDataSetChanged();
                } else {
                    for (NFCData data : adapter.getData()) {
                        data.setSelect(false);
                    }
                    nfcData.setSelect(!nfcData.isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected MarkNFCPresenter createPresenter() {
        return new MarkNFCPresenter(this);
    }

    @Override
    public void getStudyClassOnSuccess(List<JSONObject> data) {
        // Kept so the class listener can map a spinner position back to a JSON entry.
        this.classList = data;
        String[] items = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // Each class contributes its "name" field in list order, so spinner position n refers
            // to classList entry n-1.
            items[i] = data.get(i).getString("name");
        }
        SpinnerItemUtils.initSpinnerItemJson(activity, items, binding.spinnerClass, "请选择班级", -1, -1, true);
        binding.spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                if (position == 0) {
                    return;
                }
                // The position is shifted by one, so position 1 reads classList index 0.
                JSONObject jsonObject = classList.get(position - 1);
                classId = jsonObject.getString("id");
                // The list is reloaded for the new class only once a card type has been chosen.
                // Otherwise the type spinner will load it later.
                if (cardStatus != null) {
                    pageNo = 1;
                    mPresenter.getUserIndex(classId, cardStatus, "", pageNo);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getStudyClassOnFailure(String msg) {

    }

    @Override
    public void getUserIndexOnSuccess(List<NFCData> data) {
        // Replaces the list contents, which also drops any selection made earlier.
        adapter.setList(data);
    }

    @Override
    public void getUserIndexOnFailure(String msg) {

    }

    @Override
    public void userCardAddOnSuccess(JSONObject data) {
        // Closes the marking popup, then reloads the list through searchPeople, keeping the
        // current name filter.
        if (markCardPopup!=null){
            markCardPopup.dismiss();
        }
        searchPeople();
        // Shows the returned data in a success popup, then tells the host NFCActivity to refresh;
        // the cast assumes the host is an NFCActivity.
        MarkCardSuccessPopup markCardSuccessPopup = new MarkCardSuccessPopup(activity, data);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(markCardSuccessPopup)
                .show();
        ((NFCActivity) activity).flashNFCManager();
    }

    @Override
    public void userCardAddOnFailure(String msg) {

    }

    @Override
    public void getByCodeOnSuccess(SelectCardInfoData data) {
        // The looked-up card data goes into the open popup. Later it supplies cardCode when the
        // write succeeds. If no popup has been opened, the result is dropped.
        if (markCardPopup != null) {
            markCardPopup.setData(data);
            markCardPopup.showContent();
        }
    }

    @Override
    public void getByCodeOnFailure(String msg) {

    }
}
