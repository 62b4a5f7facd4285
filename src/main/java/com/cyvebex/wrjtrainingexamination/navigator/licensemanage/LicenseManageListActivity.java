/*
 * Shows the signed-in user's licenses in a list loaded through LicensePresenter.myIndex, and opens
 * LicenseManageActivity to add, edit or view one. The presenter reports back through the
 * LicenseContract.View callbacks, which hide the shared loading popup and, after a successful
 * load, fill the adapter. Deleting runs a confirm dialog, then the presenter's delete, then a
 * reload plus a "FLASH_LICENSE" broadcast, and onMessageEvent also reloads on that message. Edit
 * and detail hand the row on as JSON in the "data" extra, after converting ApplyClassVO to
 * ListLicenseVO.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentLincenseListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.adapter.LicenseListAdapter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LicenseManageListActivity extends BaseActivity<LicensePresenter> implements LicenseContract.View, View.OnClickListener {

    private FragmentLincenseListBinding binding;
    private LicenseListAdapter adapter;
    private LoadingPopupView loadingPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLincenseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title_tv)).setText("我的执照");
        findViewById(R.id.back_btn).setOnClickListener(v ->
                finish());
        initRecyclerView();
        registerEventBus();
        // Touching outside and pressing back cannot dismiss the popup, so it stays until a
        // callback calls smartDismiss. It must exist before myIndex runs, because a visitor gets
        // onIndexFailure straight away and that callback dismisses it.
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        loadingPopupView.show();
        mPresenter.myIndex();
        addCard();
    }

    /**
     * Unlike the row buttons, this opens LicenseManageActivity with no "data" or "detail" extra.
     */
    private void addCard() {
        binding.addClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LicenseManageActivity.class);
                startActivity(intent);
            }
        });
    }


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LicenseListAdapter(R.layout.adapter_license_list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Only taps on these three child ids reach onItemChildClick, and the position passed there
        // indexes adapter.getData().
        adapter.addChildClickViewIds(R.id.left_btn, R.id.right_btn, R.id.caac_data_rel);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.left_btn) {
                    CustomAlertPopup customAlertPopup = new CustomAlertPopup(activity, null);
                    customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            loadingPopupView.show();
                            // Deletion is keyed by the row's id. On success, onDeleteSuccess
                            // reloads the whole list instead of removing the row locally.
                            mPresenter.delete(LicenseManageListActivity.this.adapter.getData().get(position).getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    customAlertPopup.showDialog("温馨提示", "您确认要删除吗?", false, false, true);
                } else if (view.getId() == R.id.right_btn) {
                    ApplyClassVO applyClassVO = LicenseManageListActivity.this.adapter.getData().get(position);
                    // The presenter copies the row into a ListLicenseVO, which is serialised with
                    // Gson because the intent carries it as a string under "data".
                    ListLicenseVO listLicenseVO = mPresenter.ApplyClassVOToListLicenseVO(applyClassVO, getIntent());
                    Intent intent = new Intent(activity, LicenseManageActivity.class);
                    intent.putExtra("data", new Gson().toJson(listLicenseVO));
                    startActivity(intent);
                } else if (view.getId() == R.id.caac_data_rel) {
                    ApplyClassVO applyClassVO = LicenseManageListActivity.this.adapter.getData().get(position);
                    ListLicenseVO listLicenseVO = mPresenter.ApplyClassVOToListLicenseVO(applyClassVO, getIntent());
                    Intent intent = new Intent(activity, LicenseManageActivity.class);
                    intent.putExtra("data", new Gson().toJson(listLicenseVO));
                    // Same payload as the right button, plus "detail" set to true. The presenter's
                    // ListLicenseVOToApplyClassVO reads this extra back, with false as the
                    // default.
                    intent.putExtra("detail", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected LicensePresenter createPresenter() {
        return new LicensePresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String msg) {
        // Reached when LicenseAdd fails. Like the other failure callbacks, it only hides the
        // loading popup and shows no message.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onDeleteSuccess() {
        // The loading popup shown before the delete is not dismissed here; the myIndex call that
        // follows dismisses it on success or failure.
        ToastUtils.showShort("删除成功");
        mPresenter.myIndex();
        // Broadcasts "FLASH_LICENSE" so that subscribers to that message reload; this activity's
        // own onMessageEvent matches it as well.
        EvenBusUtils.post(null, "FLASH_LICENSE");
    }

    @Override
    public void onDeleteFailure(String error) {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onEditSuccess() {

    }

    @Override
    public void onEditFailure(String error) {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onIndexSuccess(BaseResultDTO<List<ApplyClassVO>> baseResultDTO) {
        loadingPopupView.smartDismiss();
        // Each record gets nullData set to false before it is shown. An empty records list leaves
        // the adapter empty, so its empty view appears.
        for (int i = 0; i < baseResultDTO.getRecords().size(); i++) {
            baseResultDTO.getRecords().get(i).setNullData(false);
        }
        adapter.setList(baseResultDTO.getRecords());
    }

    @Override
    public void onIndexFailure(String error) {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void upLoadSuccess(Object data, String type) {

    }

    @Override
    public void upLoadFailure(String error) {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onAuthFailed() {
        loadingPopupView.smartDismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // Null messages are skipped before the comparison, and any message other than
        // "FLASH_LICENSE" is ignored.
        if (eventData.getMsg() != null) {
            if (eventData.getMsg().equals("FLASH_LICENSE")) {
                mPresenter.myIndex();
            }
        }
    }
}
