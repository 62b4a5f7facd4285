/*
 * Lists training classes for a search filter and gives each row actions: a sign-in QR code popup,
 * opening the class's curriculum plan, and sharing. Data comes from the presenter's manCountMobile
 * call into trainingIndexSuccess, which replaces the adapter's rows. Sharing runs from the row's
 * share button through a dropdown menu and a password popup to sharePassword. On success it copies
 * a statistics link that ends with the stored classId, then reloads. The loading popup is shown
 * before requests and dismissed in the callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.TrainingIndexVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentParticipateBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCurriculumPlanActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ParticipateAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ParticipateContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ParticipatePresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSharePopup;
import com.cyvebex.wrjtrainingexamination.widget.TakeCardErCodePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ParticipateFragment extends BaseFragment<ParticipatePresenter> implements ParticipateContract.View , View.OnClickListener {
    private FragmentParticipateBinding binding;
    private ParticipateAdapter adapter;
    private LoadingPopupView loading;
    /**
     * Search filter passed as the first argument of every list request; it is set only by
     * searchRequest.
     */
    private String className;
    /**
     * Id of the row whose share button was tapped last; sharePasswordSuccess reads it after the
     * request returns.
     */
    private String classId;

    public ParticipateFragment(String className) {
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentParticipateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The user cannot dismiss the spinner; only the request callbacks close it.
        loading = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // First load, with the current filter and an empty second argument.
        mPresenter.manCountMobile(className,"");
        initRecycler();
        initRefresh();
        loading.show();
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh repeats the request with the same filter.
                mPresenter.manCountMobile(className,"");
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No paging here; the footer animation is ended at once.
                binding.smartRef.finishLoadMore();

            }
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ParticipateAdapter(R.layout.adapter_participate, getActivity());
        adapter.setDate("");
        adapter.setPresenter(mPresenter);
        binding.recycler.setAdapter(adapter);
        // Shown by the adapter whenever the list is empty, including after an empty result.
        adapter.setEmptyView(R.layout.empty_data_layout);

        // Only these three child views route taps to the listener below.
        adapter.addChildClickViewIds(R.id.er_code, R.id.detail_btn, R.id.share_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data list, which is replaced on every
                // successful load.
                TrainingIndexVO item = ParticipateFragment.this.adapter.getData().get(position);

                if (view.getId()== R.id.er_code){
                    // Rows without the QR flag ignore the tap.
                    if (!item.isQrCode()) return;
                    //弹出二维码
                    String codeTime = String.valueOf(System.currentTimeMillis());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("codeTime",codeTime);
                    jsonObject.put("classId",item.getId());
                    jsonObject.put("type","sign");
                    TakeCardErCodePopup takeCardErCodePopup = new TakeCardErCodePopup(getActivity(),jsonObject.toString(), null);
                    new XPopup.Builder(getActivity())
                            .dismissOnTouchOutside(false)
                            .asCustom(takeCardErCodePopup)
                            .show();
                    
                    
                }else if (view.getId()== R.id.detail_btn){
                    // Opens the curriculum plan screen with the row's id and start time as extras.
                    Intent intent = new Intent(getActivity(), TrainingCurriculumPlanActivity.class);
                    intent.putExtra("classId",item.getId());
                    intent.putExtra("startTime",item.getStartTime());
                    getActivity().startActivity(intent);

                } else if (view.getId()== R.id.share_btn){
                    // Kept in a field because the link is built later, in the asynchronous success
                    // callback.
                    classId=item.getId();
                    String sharePassword=item.getSharePassword();
                    showPopupWindow(view,classId,sharePassword);
                }

            }

        });
    }
    /**
     * Shows a focusable 187dp-wide menu below the tapped button and dims the window to alpha 0.5.
     * The dismiss listener restores alpha 1.0 however the menu is closed.
     */
    private void showPopupWindow(View v,String classId,String sharePassword) {
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater()
                .inflate(R.layout.popup_menu_layout_share, null);
        // 设置按钮的点击事件

        final PopupWindow popupWindow = new PopupWindow(contentView,
                dp2pxUtils.dp2px(getContext(),187.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        clickShare(contentView,popupWindow,classId,sharePassword);
        // A transparent background together with outside touch lets a tap outside the menu close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Wires the menu's share button to the password popup for the given class.
     */
    private void clickShare(View v, PopupWindow popupWindow,String classId,String sharePassword) {

        v.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the menu first, which also restores the window's brightness.
                popupWindow.dismiss();
                CurriculumBottomSharePopup popup = new CurriculumBottomSharePopup(getActivity(),sharePassword);
                new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(popup).show();
                popup.setOnBtnListener(new CurriculumBottomSharePopup.OnEnterListener() {
                    @Override
                    public void onEnter(String input, boolean setPsw) {
                        // When setPsw is true the entered password is sent; otherwise an empty
                        // string is sent instead.
                        loading.show();
                        // When setPsw is true the entered password is sent; otherwise the same call is
                        // made with an empty string.
                        if (setPsw){
                            mPresenter.sharePassword(classId,input);
                        }else {
                            mPresenter.sharePassword(classId,"");

                        }
                    }
                });

            }
        });
    }

    /**
     * The argument becomes the search filter stored in className, and the list is reloaded with
     * it.
     */
    public void searchRequest(String classId) {
        className=classId;
        mPresenter.manCountMobile(className,"");
        loading.show();
    }

    @Override
    protected ParticipatePresenter createPresenter() {
        return new ParticipatePresenter(this);

    }

    @Override
    public void trainingIndexSuccess(List<TrainingIndexVO> data) {
        // Replaces all rows; an empty list shows the empty view.
        adapter.setList(data);
        loading.smartDismiss();
        binding.smartRef.finishRefresh();

    }

    @Override
    public void trainingIndexFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
    }

    /**
     * Both reminder callbacks only show a toast with the message.
     */
    @Override
    public void warnTeacherSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void warnTeacherFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void sharePasswordSuccess(JSONObject data) {
        // Copies the statistics link for the class whose share button was tapped last.
        copyStr("https://training.example/pflight#/trainingStatistics?client=1&host=training.example&port=8040&protocol=https&classId="+classId);

        // The spinner stays up for the reload; the list callbacks dismiss it.
        loading.show();
        mPresenter.manCountMobile(className,"");
    }

    /**
     * Puts the text on the primary clipboard as plain text with the label "label", then confirms
     * with a toast.
     */
    private void copyStr(String string) {
        //获取剪贴板
        ClipboardManager cm =
                (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("label", string);

        //添加ClipData
        cm.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功");

    }
    @Override
    public void sharePasswordFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // Only dismisses the spinner here, since no reload follows a failed share.
        loading.smartDismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
