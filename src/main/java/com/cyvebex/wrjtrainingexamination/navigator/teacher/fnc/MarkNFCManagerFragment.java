/*
 * Shows the paged list of cards already made, and reloads it on pull-to-refresh, on load-more and
 * on search or filter requests from the host activity. Every request reads its filter values
 * straight from the NFCActivity fields, so the activity holds the search state and this fragment
 * tracks only the page number. The presenter answers through userCardIndexOnSuccess or
 * userCardIndexonFailure. These replace or extend the list according to pageNo and close the
 * refresh, load-more and loading indicators.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentMarkNfcManagerBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MarkNFCManagerFragment extends BaseFragment<MarkNFCManagerPresenter> implements MarkNFCManagerContract.View {

    private NFCActivity activity;
    private MarkNFCManagerAdapter adapter;
    private FragmentMarkNfcManagerBinding binding;

    private int spinnerTypeIndex =1;
    /**
     * Page last requested, starting at 1; a success replaces the list when it is 1 and appends
     * when it is higher.
     */
    private int pageNo=1;
    private LoadingPopupView loading;


    public MarkNFCManagerFragment() {
    }

    public MarkNFCManagerFragment(NFCActivity activity) {
        this.activity=activity;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the no-argument constructor the host comes from getActivity() instead, so the cast
        // requires this fragment to be hosted by NFCActivity.
        if (activity==null){
            activity=(NFCActivity) getActivity();
        }
        binding=FragmentMarkNfcManagerBinding.inflate(getLayoutInflater());
        // Touch and the back key cannot close the loading popup; only the response callbacks
        // dismiss it.
        loading =new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecycler();

        initSmartRef();

        mPresenter.userCardIndex(activity.userName,activity.contactMobile,activity.className,activity.cardType,activity.status,
                activity.startTime,activity.endTime,pageNo);
    }

    private void initSmartRef() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                mPresenter.userCardIndex(activity.userName,activity.contactMobile,activity.className,activity.cardType,activity.status,
                        activity.startTime,activity.endTime,pageNo);
            }
        });

        binding.smartRef.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and the failure callback steps it back so a
            // retry asks for the same page. For example, if page 3 fails, pageNo returns to 2 and
            // the next load-more requests 3 again.
            pageNo++;
            mPresenter.userCardIndex(activity.userName,activity.contactMobile,activity.className,activity.cardType,activity.status,
                    activity.startTime,activity.endTime,pageNo);
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new MarkNFCManagerAdapter(R.layout.adapter_nfc_people_manager);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
    }

    @Override
    protected MarkNFCManagerPresenter createPresenter() {
        return new MarkNFCManagerPresenter(this);
    }

    @Override
    public void userCardIndexOnSuccess(List<SelectCardInfoData> list) {
        // pageNo is read when the response arrives, so a page-1 result replaces the rows and later
        // pages append to them.
        if (pageNo==1){
            adapter.setList(list);
        }else {
            adapter.addData(list);
        }

        // Both indicators are finished because the callback does not know whether a refresh or a
        // load-more started the request.
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();

        loading.smartDismiss();

    }


    /**
     * Only one text criterion is active at a time: all three are cleared, then the one chosen by
     * spinnerTypeIndex is set. For example, index 2 with text t sends only contactMobile=t, and an
     * index outside 1 to 3 sends no text criterion.
     */
    public void sendRequestSearch(String searchEd, int spinnerTypeIndex) {

        activity.userName="";
        activity. contactMobile="";
        activity. className="";

        if (spinnerTypeIndex==1){
            activity.userName=searchEd;
        //类型:1=姓名,2=手机号，3=班级名
        }else if (spinnerTypeIndex==2){
            activity.contactMobile=searchEd;
        }else if (spinnerTypeIndex==3){
            activity.className=searchEd;
        }

        pageNo=1;
        mPresenter.userCardIndex(activity.userName,activity.contactMobile,activity.className,activity.cardType,activity.status,
                activity.startTime,activity.endTime,pageNo);

        loading.show();
    }

    @Override
    public void userCardIndexonFailure(String msg) {
        // A failed load-more must not skip its page on the next attempt.
        if (pageNo>1){
            pageNo--;
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();

        loading.smartDismiss();
    }

    /**
     * Reloads page 1 with the activity's search and filter fields exactly as they stand, after the
     * filter popup or a reset has changed them.
     */
    public void sendRequestSearch() {
        pageNo=1;
        mPresenter.userCardIndex(activity.userName,activity.contactMobile,activity.className,activity.cardType,activity.status,
                activity.startTime,activity.endTime,pageNo);

        loading.show();
    }
}
