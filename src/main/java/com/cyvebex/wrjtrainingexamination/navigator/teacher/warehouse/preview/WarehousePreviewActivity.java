/*
 * Hosts two swipeable tabs, in-stock and out-of-stock devices, each a fragment in a ViewPager2
 * linked to the TabLayout. A filter popup routes its confirm and reset actions to the fragment of
 * the tab that was selected when the popup was built. The fragments are reached through the
 * WarehouseFilterListener fields, which are filled when the pager creates them or when they
 * attach. On devices whose model matches a fixed string, the popup triggers a hardware scanner by
 * broadcast and gets results through a registered receiver. The camera path instead starts a scan
 * activity after a permission request, and its result fills the popup's serial field.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityWarehousePreviewLayoutBinding;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.WareHouseFilterPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 设备预览activity，设备入库，设备出库
 */
public class WarehousePreviewActivity extends BaseActivity {
    /**
     * Request code used when starting the camera scan activity.
     */
    public static final int SCAN_CODE_REST = 100;

    /**
     * Set in createFragment and again in onAttachFragment. Each stays null until its page is
     * created, which is why every call on them is null-checked.
     */
    private WarehouseFilterListener inFilterListener;
    private WarehouseFilterListener outFilterListener;
    /**
     * Built lazily by showFilterPopup and dropped on tab change or reset, so the next filter click
     * builds a popup bound to the current tab.
     */
    private WareHouseFilterPopup warehousePopup;

    private ActivityWarehousePreviewLayoutBinding binding;
    private final String[] tabTitles = {"在库设备", "出库设备"};

    /**
     * 是否支持二维码扫码
     */
    private boolean isDeviceSupportScan = true;
    /**
     * 默认选中的tab是在库设备
     */
    private int selectedTabPosition = 0;
    /**
     * 扫码广播接受者是否已注册
     */
    private boolean isScanReceiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWarehousePreviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The pager adapter is set before the mediator is attached, because TabLayoutMediator
        // needs an adapter on the ViewPager2 when attach is called.
        initViews();
        initTabLayout();
        initViewPager();
        attachTabLayoutAndViewPager();

        // Runs last, so isDeviceSupportScan holds its default of true until here. The popup only
        // reads it later, on a filter click.
        checkDeviceSupportScan();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Fragments that the framework restores from saved state do not go through createFragment, so
     * this is where the listener fields pick those instances up.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof InnerWarehouseFragment) {
            inFilterListener = (InnerWarehouseFragment) fragment;
        } else if (fragment instanceof OuterWarehouseFragment) {
            outFilterListener = (OuterWarehouseFragment) fragment;
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded by the flag, because unregisterReceiver throws for a receiver that is not
        // registered.
        if (isScanReceiverRegistered) unregisterScanReceiver();
        super.onDestroy();
    }

    /**
     * 初始化tabLayout选项卡
     */
    private void initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The mediator also selects the tab when the pager is swiped, so this runs for
                // swipes and taps alike. It stores the position that the filter button later
                // reads.
                selectedTabPosition = tab.getPosition();
                onToggleWarehouseType(selectedTabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化viewPager2，滑动切换内容区
     */
    private void initViewPager() {
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // ViewPager2 calls createFragment for each position it needs. Position 0 is the
                // in-stock page and any other position is the out-of-stock page; getItemCount
                // gives two from tabTitles.
                if (position == 0) {
                    InnerWarehouseFragment inFragment = new InnerWarehouseFragment();
                    inFilterListener = inFragment;
                    return inFragment;
                } else {
                    OuterWarehouseFragment outFragment = new OuterWarehouseFragment();
                    outFilterListener = outFragment;
                    return outFragment;
                }
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
    }

    private void initViews() {
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        binding.btnFilter.setOnClickListener(v -> showFilterPopup(selectedTabPosition));
    }

    private void attachTabLayoutAndViewPager() {
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(tabTitles[position])).attach();
    }

    /**
     * 切换入库还是出库
     */
    private void onToggleWarehouseType(int position) {
        // This only clears the reference. A popup built for the old tab would keep routing to that
        // tab's fragment, because its callbacks hold the old position.
        if (warehousePopup != null) {
            warehousePopup = null;
        }

        // Only the listener of the newly selected tab is called, which makes that fragment reset
        // its filter and reload.
        if (inFilterListener != null && selectedTabPosition == 0) {
            inFilterListener.onPageChange(WarehousePreviewStatus.INNER_WAREHOUSE,
                    position);
        } else if (outFilterListener != null && selectedTabPosition == 1) {
            outFilterListener.onPageChange(WarehousePreviewStatus.OUTER_WAREHOUSE,
                    position);
        }
    }

    private void showFilterPopup(final int position) {
        // On a scan-capable device, the receiver is registered on each filter click, whether the
        // popup is new or reused.
        if (isDeviceSupportScan) registerScanReceiver();

        // The first click builds and shows the popup: an outside tap does not dismiss it and the
        // keyboard does not open on its own. Later clicks show the same instance again.
        if (warehousePopup == null) {
            warehousePopup = new WareHouseFilterPopup(this, isDeviceSupportScan);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(warehousePopup)
                    .show();

            warehousePopup.setOnBtnListener(new WareHouseFilterPopup.OnBtnListener() {
                @Override
                public void onEnter(String inputText, int deviceTypePosition,
                                    int deviceBrandPosition) {
                    if (isDeviceSupportScan) unregisterScanReceiver();
                    // position is the tab captured when this popup was built, so confirm reaches
                    // that tab's fragment.
                    if (inFilterListener != null && position == 0) {
                        inFilterListener.onFilterEnter(inputText, deviceTypePosition, deviceBrandPosition);
                    } else if (outFilterListener != null && position == 1) {
                        outFilterListener.onFilterEnter(inputText, deviceTypePosition, deviceBrandPosition);
                    }
                }

                @Override
                public void onReset() {
                    if (inFilterListener != null && position == 0) {
                        inFilterListener.onFilterReset();
                    } else if (outFilterListener != null && position == 1) {
                        outFilterListener.onFilterReset();
                    }
                    // Dropping the popup after reset makes the next filter click build a new one.
                    warehousePopup = null;
                }

                @Override
                public void onScanTouchDown() {
                    // Pressing and releasing the on-screen scan button send the same broadcast
                    // action with key event extras 0 and 1. Any scan result arrives at
                    // broadcastReceiver.
                    Intent i = new Intent("android.intent.action.SCAN_F1");
                    i.putExtra("android.intent.extra.KEY_EVENT", 0);
                    sendBroadcast(i);
                    Logger.d("按下了扫一扫");
                }

                @Override
                public void onScanTouchUp() {
                    Intent intent = new Intent("android.intent.action.SCAN_F1");
                    intent.putExtra("android.intent.extra.KEY_EVENT", 1);
                    sendBroadcast(intent);
                    Logger.d("放开了扫一扫");
                }

                @Override
                public void onScanButtonClicked() {
                    checkCameraPermissionAndScan();
                }
            });
        } else warehousePopup.show();
    }

    /**
     * 注册接受扫码数据的广播接受者
     */
    private void registerScanReceiver() {
        // Listens for the scan-result broadcast action. The flag tells onDestroy whether
        // unregistering is needed.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.yt.action.scan");
        registerReceiver(broadcastReceiver, filter);
        isScanReceiverRegistered = true;
    }

    /**
     * 注销扫描广播接受者
     */
    private void unregisterScanReceiver() {
        unregisterReceiver(broadcastReceiver);
        isScanReceiverRegistered = false;
    }

    /**
     * 检查当前设备是否支持扫码
     */
    private void checkDeviceSupportScan() {
        // This is a substring match, so any model name that contains the fixed text counts as
        // scan-capable.
        isDeviceSupportScan = DeviceIdUtil.getDeviceModel().contains("CONQUEST F5");
    }

    /**
     * 扫码广播接受者，接受扫码的广播
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Blank or missing results are ignored, and results that arrive while no popup is held
            // are dropped.
            String scanResult = intent.getStringExtra("scandata");
            if (!StringUtils.isEmpty(scanResult)) {
                if (warehousePopup != null) {
                    warehousePopup.setDeviceSerial(scanResult);
                }
            }
        }
    };

    // 检查摄像权限并扫码
    private void checkCameraPermissionAndScan() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionReasonInterceptor("需要扫描设备二维码，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            Intent intent = new Intent(WarehousePreviewActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, SCAN_CODE_REST);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user has blocked further prompts, the app's permission settings
                        // page is opened with the denied list, so the camera can be granted by
                        // hand.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getBaseContext(),
                                    permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) return;
        // result_type 1 carries the decoded text in result_string, and 2 is treated as a failure.
        // A missing intent, missing extras or any other type does nothing.
        if (bundle.getInt("result_type") == 1) {
            //显示扫描到的内容
            String res = bundle.getString("result_string");
            if (!StringUtils.isEmpty(res)) {
                warehousePopup.setDeviceSerial(res);
            } else {
                Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        } else if (bundle.getInt("result_type") == 2) {
            Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Both list fragments implement this, so the activity can drive filtering and tab changes
     * through one interface.
     */
    public interface WarehouseFilterListener {
        void onFilterEnter(String inputText, int deviceTypePosition, int deviceBrandPosition);

        void onFilterReset();

        void onPageChange(WarehousePreviewStatus status, int currentPosition);
    }
}
