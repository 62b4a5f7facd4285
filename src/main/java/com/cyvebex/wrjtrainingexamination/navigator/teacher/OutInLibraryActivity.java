/*
 * Lists warehouse devices for checking out, lets the user filter them, select rows, or select one
 * by scanning its QR code. When Next is pressed, it sends the selected HouseVO items as JSON to
 * EnterOutLibraryActivity. The static SelectItem map, keyed by device id, marks which items arrive
 * already selected whenever a list is delivered. This code only reads that map and clears it on
 * back and on destroy. Filtering goes through WareHouseFilterPopup to the presenter's filtered
 * index call. Scanning asks for camera permission first, then handles the result in
 * onActivityResult.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityOutLibraryBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.OutLibraryAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.OutInLibraryContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.OutInLibraryPresenter;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.WareHouseFilterPopup;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutInLibraryActivity extends BaseActivity<OutInLibraryPresenter> implements View.OnClickListener, OutInLibraryContract.View {
    
    private ActivityOutLibraryBinding binding;
    private OutLibraryAdapter adapter;
    /**
     * Request code for the scanner activity. onActivityResult acts on a successful scan only when
     * this code matches.
     */
    public int SCAN_CODE_REST = 100;
    /**
     * Device ids whose entries are non-null are treated as selected in both list callbacks.
     * Clearing it on back and on destroy stops selections from carrying into a later visit.
     */
    public static Map<String, Object> SelectItem = new HashMap<>();
    @Override
    protected OutInLibraryPresenter createPresenter() {
        return new OutInLibraryPresenter(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOutLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectItem.clear();
                finish();
            }
        });
        binding.screenTv.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.scanCode.setOnClickListener(this);
        initRecycler();
        mPresenter.index();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelectItem.clear();
    }
    
    private void initRecycler(){
        adapter = new OutLibraryAdapter(R.layout.adapter_enter_in_library);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.screen_tv){
            WareHouseFilterPopup payCasePopup = new WareHouseFilterPopup(activity,false);
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(payCasePopup).show();
            payCasePopup.setOnBtnListener(new WareHouseFilterPopup.OnBtnListener() {
                @Override
                public void onEnter(String deviceType, int houseId, int cabinetId) {
                    // The chosen device type, house id and cabinet id replace the list with the
                    // presenter's filtered result.
                    mPresenter.index(deviceType,houseId,cabinetId);
                }
                
                @Override
                public void onReset() {
                
                }
            });
        }else if (v.getId()==R.id.next_btn){
            // Selected items are collected in the order they are shown. If none are selected, a
            // toast asks the user to pick devices and nothing opens.
            List<HouseVO> model_list = adapter.getData();
            List<HouseVO> selectedList = new ArrayList<>();
            for (int i = 0; i < model_list.size(); i++) {
                if (model_list.get(i).isSelect()) {
                    selectedList.add(model_list.get(i));
                }
            }
            if (selectedList.size()==0){
                ToastUtils.showShort("请选择出库设备");
                return;
            }
            Intent intent = new Intent(activity, EnterOutLibraryActivity.class);
            // The receiver gets the selection as one Gson JSON string under the key "HouseVO".
            intent.putExtra("HouseVO", new Gson().toJson(selectedList));
            startActivity(intent);
        }else if (v.getId()==R.id.scan_code){
            checkPerMission();
        }
        
    }
    
    
    private void checkPerMission() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).interceptor(new PermissionReasonInterceptor("需要扫描设备二维码，请确认授权")).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The scanner starts only when every requested permission is granted.
                if (all) {
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    activity.startActivityForResult(intent, SCAN_CODE_REST);
                }
            }
            
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // On permanent denial the user is sent to the system permission settings page.
                // Otherwise only a failure toast is shown.
                if (never) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(getBaseContext(), permissions);
                } else {
                    ToastUtils.showShort("获取相机权限失败");
                }
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results without an intent or extras are ignored. result_type 1 carries the decoded text
        // in result_string, and result_type 2 reports a decode failure.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.getInt("result_type") == 1) {
            String scanResult = bundle.getString("result_string");
            if (requestCode == SCAN_CODE_REST) {
                // Only the first item whose device serial equals the scanned text is selected and
                // moved to the top, then the method returns. If nothing matches, a "device not
                // found" toast follows.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getDeviceSerial().equals(scanResult)) {
                        adapter.getData().get(i).setSelect(true);
                        // The backing list is changed directly: the row is removed at i and put
                        // back at 0, then the change is reported to the adapter.
                        adapter.getData().add(0, adapter.getData().remove(i));
                        adapter.notifyItemMoved(i, 0);
                        // Math.min(i, 0) is 0 and Math.abs(i) + 1 is i + 1, so rows 0 through i
                        // are rebound. For example, with i = 3, four rows refresh and show the new
                        // selection and shifted positions.
                        adapter.notifyItemRangeChanged(Math.min(i, 0), Math.abs(i) + 1);
                        binding.recycler.scrollToPosition(0);
                        return;
                    }
                }
                ToastUtils.showShort("没有找到该设备");
            }
        } else if (bundle.getInt("result_type") == 2) {
            Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
            
        }
    }
    
    @Override
    public void indexOnSuccess(List<HouseVO> rsp) {
        // Items whose device id has a non-null entry in SelectItem are marked selected before
        // setList replaces the shown list. The filtered callback below does the same.
        for (int j = 0; j < rsp.size(); j++) {
            HouseVO receiveVO = rsp.get(j);
            String key = receiveVO.getDeviceId();
            if (SelectItem.get(key) != null) {
                receiveVO.setSelect(true);
            }
        }
        adapter.setList(rsp);
    }
    
    @Override
    public void indexFailure(String s) {
    
    }
    
    @Override
    public void indexScreenOnSuccess(List<HouseVO> rsp) {
        for (int j = 0; j < rsp.size(); j++) {
            HouseVO receiveVO = rsp.get(j);
            String key = receiveVO.getDeviceId();
            if (SelectItem.get(key) != null) {
                receiveVO.setSelect(true);
            }
        }
        adapter.setList(rsp);
    }
    
    @Override
    public void indexScreenFailure(String s) {
    
    }
}
