/*
 * Hosts the card-making screen as two tabs in a ViewPager2: a card-making fragment and a list of
 * made cards. Swiping is disabled, so pages change only through the tabs. The activity owns the
 * search and filter values. The list fragment reads them before each request, and the popups
 * reached from the More button write them and then ask the fragment to reload. The More button is
 * shown only while the list tab is selected, and on destroy the activity shuts down the
 * BleManager.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.clj.fastble.BleManager;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityNfcBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ShopFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.NFCBottomFilterPopup;
import com.cyvebex.wrjtrainingexamination.widget.NFCBottomSearchPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class NFCActivity extends BaseActivity<NFCPresenter> implements NFCContract.View {


    private ActivityNfcBinding binding;
    private List<Fragment> fragmentList;
    private MarkNFCFragment markNFCFragment;
    private MarkNFCManagerFragment managerFragment;
    private List<String> tabNameList;
    private int selectTab=0;

    private NFCBottomSearchPopup nfcBottomSearchPopup;
    private NFCBottomFilterPopup nfcBottomFilterPopup;
    private TextView rightBtn;
    //请求参数
    protected String userName = "";     //用户名搜索
    protected String contactMobile = "";  //手机号搜索
    protected String className = "";     //班级名称搜索
    //筛选参数
    protected String cardType ;       //卡类型
    /**
     * Filter fields start null until the filter popup's onEnter sets them or clearSearchStatus
     * empties them.
     */
    protected String status ;         //卡状态

    /**
     * The presenter sends endTime only together with a non-empty startTime.
     */
    protected String startTime ;  //开始时间
    protected String endTime ;    //结束时间

    @Override
    protected NFCPresenter createPresenter() {
        return new NFCPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=ActivityNfcBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        TextView title = findViewById(R.id.title_tv);
        title.setText("制作NFC");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        // initFragment must run first because initTabVP gives fragmentList to the pager adapter
        // and reads tabNameList for the tab titles.
        initFragment();
        initTabVP();

        VisRightBtn();


    }
    private void VisRightBtn() {
        rightBtn = findViewById(R.id.all_select);
        rightBtn.setText("更多");
        // Starts hidden because tab 0 is shown first; the page callback shows it on tab 1.
        rightBtn.setVisibility(View.GONE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(rightBtn);
            }
        });
    }

    /**
     * Builds a new 187dp-wide menu on each call with only its search and filter entries, shows it
     * under the anchor, and dims the window to half opacity until it closes.
     */
    private void showPopupWindow(View anchorView) {
        // 加载弹出窗口的布局
        View popupView = getLayoutInflater().inflate(R.layout.popup_menu_layout, null);
        popupView.findViewById(R.id.date_btn).setVisibility(View.GONE);
        popupView.findViewById(R.id.line1).setVisibility(View.GONE);

        // 创建 PopupWindow 对象并设置宽度、高度等参数
        PopupWindow popupWindow = new PopupWindow(popupView,
                dp2pxUtils.dp2px(getBaseContext(), 187),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        clickSearch(popupView, popupWindow);

        clickFilter(popupView, popupWindow);

        // 设置 PopupWindow 外的点击事件
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // 显示 PopupWindow
        popupWindow.showAsDropDown(anchorView);

        // 使背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // 设置关闭事件监听器以恢复背景
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1.0f;
            getWindow().setAttributes(params1);
        });
    }

    private void clickFilter(View popupView, PopupWindow popupWindow) {

        popupView.findViewById(R.id.filter_btn).setOnClickListener(v -> {
            popupWindow.dismiss();

            // The same filter popup is shown on each open until clearSearchStatus drops it; the
            // next open then builds a new one.
            if (nfcBottomFilterPopup==null)
            nfcBottomFilterPopup=new NFCBottomFilterPopup(activity);

            XPopup.Builder builder = new XPopup.Builder(activity)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false);

            builder.asCustom(nfcBottomFilterPopup).show();


            // The listener is set again on every open, replacing the previous one. On confirm it
            // stores the four filter values and reloads page 1, keeping the current text search.
            nfcBottomFilterPopup.setOnBtnListener(new NFCBottomFilterPopup.OnEnterListener() {
                @Override
                public void onEnter(String cardType, String status, String startTime, String endTime) {

                    NFCActivity.this.cardType=cardType;
                    NFCActivity.this.status=status;
                    NFCActivity.this.startTime=startTime;
                    NFCActivity.this.endTime=endTime;

                    managerFragment.sendRequestSearch();
                }
            });


        });
    }

    private void clickSearch(View popupView, PopupWindow popupWindow) {

        popupView.findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // The search popup is reused for the life of the activity; clearSearchStatus does
                // not drop it.
                if (nfcBottomSearchPopup==null)
                    nfcBottomSearchPopup=new NFCBottomSearchPopup(activity);

                XPopup.Builder builder = new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false);

                builder.asCustom(nfcBottomSearchPopup).show();


                // On confirm the fragment clears the three text fields, sets the chosen one and
                // reloads page 1, leaving the filters as they are.
                nfcBottomSearchPopup.setOnBtnListener(new NFCBottomSearchPopup.OnEnterListener() {
                    @Override
                    public void onEnter(String searchEd, int spinnerTypeIndex) {
                        //类型:1=姓名,2=手机号，3=班级名
                        managerFragment.sendRequestSearch(searchEd,spinnerTypeIndex);
                    }
                });


            }
        });
    }

    private void initTabVP() {

        ShopFragmentAdapter adapter = new ShopFragmentAdapter(fragmentList, this);

        binding.paperViewpager.setAdapter(adapter);
        binding.paperViewpager.setOffscreenPageLimit(2);
        binding.paperViewpager.setUserInputEnabled(false);

        new TabLayoutMediator(binding.paperTabLayout, binding.paperViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();


        binding.paperViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tab 1 is the made-cards list, the only tab the search and filter menu acts on.
                selectTab=position;

                if (selectTab==1){
                    rightBtn.setVisibility(View.VISIBLE);

                }else {
                    rightBtn.setVisibility(View.GONE);
                }

            }
        });


    }


    private void initFragment() {
        fragmentList =new ArrayList<>();

        // Both fragments get this activity directly. The list fragment's reference is kept so the
        // popups and flashNFCManager can call it, and the order of adding sets the tab order.
        markNFCFragment=new MarkNFCFragment(this);
        fragmentList.add(markNFCFragment);

        managerFragment=new MarkNFCManagerFragment(this);
        fragmentList.add(managerFragment);

        tabNameList =new ArrayList<>();

        tabNameList.add("制作卡片");
        tabNameList.add("已制卡查看");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops any scan, disconnects every device and destroys the shared BleManager when the
        // screen goes away.
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    /**
     * Clears every search and filter value, then reloads page 1 of the list with no criteria.
     */
    public void flashNFCManager() {

        clearSearchStatus();
        managerFragment.sendRequestSearch();
    }

    private void clearSearchStatus() {
         userName = "";
         contactMobile = "";
         className = "";
         // Filters become empty strings, which the presenter leaves out of the request.
         cardType = "";
         status ="";

         startTime ="";
         endTime ="";

        // Dropping the filter popup makes the next filter open build a new one.
        nfcBottomFilterPopup=null;
    }


}
