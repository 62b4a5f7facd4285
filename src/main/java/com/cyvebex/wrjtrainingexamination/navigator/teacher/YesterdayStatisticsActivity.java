/*
 * Shows a paged, searchable list of students for one attendance status (normal, late, early leave
 * or missing punch) over either one day or a date range, using filters passed in by the launching
 * intent. onCreate reads the intent extras, builds the status tabs, the list with pull-to-refresh
 * and load-more, the sort popup and the search button, then asks for page 1. Every reload goes
 * through mPresenter.mobileStuDetail with the shared fields status, pageNo, searchName, field and
 * the time, contract, class and group filters. Results come back through mobileStuDetailOnSuccess
 * or mobileStuDetailOnFailure, which replace or append rows depending on pageNo. Tapping a row
 * opens YesterdayStatisticsDetailActivity with the same filters.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ClassOrGroupSelectVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ManCountMobileVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileStuDetailVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityYesterdayStatisticsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.YesterdayStatisticsAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.YesterdayStatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.YesterdayStatisticsPresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class YesterdayStatisticsActivity extends BaseActivity<YesterdayStatisticsPresenter> implements YesterdayStatisticsContract.View, View.OnClickListener {

    /**
     * Attendance status code sent with every request; it starts as the "index" extra and is later
     * replaced by the dictionary value of the tapped tab.
     */
    private int status;
    private YesterdayStatisticsAdapter adapter;
    /**
     * 1-based page number; refresh, search, tab change and sort change reset it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private int pageNo = 1;
    private String searchName;
    private String time;
    /**
     * When this is 1 the screen covers startTime to endTime; any other value shows the single day
     * held in time.
     */
    private int timeRange;
    /**
     * Header counts parsed from the JSON extra; setTimeOrPeopleNumber reads the count for the
     * current status from it.
     */
    private ManCountMobileVO manCountMobileVO;
    private String startTime;
    private String endTime;
    private String contractId;
    /**
     * Class and group filters come from the intent and are passed unchanged to every request and
     * to the detail screen.
     */
    private ArrayList<String> classIdList;
    private ArrayList<String> groupIdList;

    private com.cyvebex.wrjtrainingexamination.databinding.ActivityYesterdayStatisticsBinding binding;


    /**
     * Two sort options; MyApader is given this same list instance, so changing the select flags
     * here changes which popup row is highlighted.
     */
    private List<ClassOrGroupSelectVO> mList;
    private ListPopupWindow listPopupWindow;
    private MyApader listPopAdapter;
    /**
     * Sort key sent to the server: "times" for most occurrences, "time" for longest duration; a
     * tab change resets it to "times".
     */
    private String field = "times";


    @Override
    protected YesterdayStatisticsPresenter createPresenter() {
        return new YesterdayStatisticsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYesterdayStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        /**
         *
         * 返回按钮监听
         * status不为1、2时btn_rank为GONE
         */
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // Must run first, because the tab setup, the title, the rank button visibility and the
        // header text below all read status, timeRange and manCountMobileVO.
        getUpActivityData();
        addNewTab(status);
        if (timeRange == 1) {
            ((TextView) findViewById(R.id.title_tv)).setText("历史统计");
        } else {
            ((TextView) findViewById(R.id.title_tv)).setText("昨日统计");
            // This GONE is overridden by the status check just below, so in the end the rank
            // button's visibility depends only on status.
            binding.btnRank.setVisibility(View.GONE);
        }
        if (status == 1 || status == 2) {
            binding.btnRank.setVisibility(View.VISIBLE);
        } else {
            binding.btnRank.setVisibility(View.GONE);
        }
        // The adapter must exist before the first request so the success callback has a target;
        // selectBox must run before listPopupWindowListener and before any tab click, since both
        // use the popup and its adapter.
        initAdapter();
        selectBox();
        listPopupWindowListener();
        //检索监听
        setFilterListener();
        binding.btnRank.setOnClickListener(this);
        setTimeOrPeopleNumber(status);
        // Initial load of page 1; searchName is still null here because nothing has been searched
        // yet.
        mPresenter.mobileStuDetail(timeRange, this.status, this.pageNo, searchName, startTime, endTime, field, contractId, classIdList, groupIdList);
    }

    private void getUpActivityData() {
        Intent intent = getIntent();
        String manCountMobileVOString = intent.getStringExtra("manCountMobileVO");
        Gson gson = new Gson();
        // The counts arrive as a JSON string extra and are turned back into a ManCountMobileVO
        // with Gson.
        manCountMobileVO = gson.fromJson(manCountMobileVOString, ManCountMobileVO.class);
        // The "index" extra serves both as the initial status and as the initially selected tab
        // position; it defaults to 0.
        status = intent.getIntExtra("index", 0);
        timeRange = intent.getIntExtra("timeRange", 0);
        time = intent.getStringExtra("time");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        contractId = intent.getStringExtra("contractId");
        classIdList = intent.getStringArrayListExtra("classIdList");
        groupIdList = intent.getStringArrayListExtra("groupIdList");
    }

    /**
     * Header text is the period followed by a head count for status i, e.g. a single day with i =
     * 1 and a late count of 3 gives the time string, " | ", then "迟到3人" in red. i = 0 shows the
     * normal count in black. Any value other than 0, 1 or 2 falls through to the missing-punch
     * count. If there is no abnormal detail, the count shows as 0.
     */
    private void setTimeOrPeopleNumber(int i) {
        if (timeRange == 1) {
            binding.timeTv.setText(startTime + "至" + endTime + " | ");
        } else {
            binding.timeTv.setText(time + " | ");
        }

        if (i == 0) {
            binding.errorPeople.setText("正常" + manCountMobileVO.getNormal() + "人");
            binding.errorPeople.setTextColor(getResources().getColor(R.color.black_text));
        } else {
            if (i == 1) {
                int late = manCountMobileVO.getAbnormalDetail() != null ? manCountMobileVO.getAbnormalDetail().getLate() : 0;
                binding.errorPeople.setText("迟到" + late + "人");
                binding.errorPeople.setTextColor(getResources().getColor(R.color.red_error_text));
            } else {
                if (i == 2) {
                    int early = manCountMobileVO.getAbnormalDetail() != null ? manCountMobileVO.getAbnormalDetail().getEarly() : 0;
                    binding.errorPeople.setText("早退" + early + "人");
                    binding.errorPeople.setTextColor(getResources().getColor(R.color.red_error_text));
                } else {
                    int miss = manCountMobileVO.getAbnormalDetail() != null ? manCountMobileVO.getAbnormalDetail().getMiss() : 0;
                    binding.errorPeople.setText("缺卡" + miss + "人");
                    binding.errorPeople.setTextColor(getResources().getColor(R.color.red_error_text));
                }
            }
        }
    }

    private void setFilterListener() {
        binding.btnFilter.setOnClickListener(v -> {
            // Resetting to page 1 makes the success callback replace the list instead of appending
            // the search results.
            pageNo = 1;
            searchName = binding.edittext.getText().toString();
            mPresenter.mobileStuDetail(timeRange, this.status, this.pageNo, searchName, startTime, endTime, field, contractId, classIdList, groupIdList);
        });
    }

    private void initAdapter() {

        initRefresh();

        // The list uses a vertical LinearLayoutManager; the empty layout is shown when the adapter
        // has no rows.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new YesterdayStatisticsAdapter(R.layout.adapter_yesterday_statistics);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each row tap is reported as an analytics event before the detail screen opens.
            UMengUtils.onEvent(getApplicationContext(), "attendanceStatistics_student_check", UMengParams.roleTypeForTeacher());

            Intent intent = new Intent(YesterdayStatisticsActivity.this, YesterdayStatisticsDetailActivity.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("timeRange", timeRange);
            intent.putExtra("status", status);
            // The user id is concatenated onto an empty string so the detail screen always
            // receives it as a String extra.
            intent.putExtra("userId", "" + adapter.getData().get(position).getUserId());
            intent.putExtra("name", adapter.getData().get(position).getName());
            intent.putExtra("contractId", contractId);
            intent.putStringArrayListExtra("classIdList", classIdList);
            intent.putStringArrayListExtra("groupIdList", groupIdList);
            startActivity(intent);
        });
    }

    /**
     * Pull-to-refresh reloads page 1 so the rows are replaced; pull-up asks for the next page so
     * new rows are appended. Both finish animations are stopped in the success and failure
     * callbacks.
     */
    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        //下拉刷新监听
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.mobileStuDetail(timeRange, status, pageNo, searchName, startTime, endTime, field, contractId, classIdList, groupIdList);
            }
        });
        //上拉加载
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                mPresenter.mobileStuDetail(timeRange, status, pageNo, searchName, startTime, endTime, field, contractId, classIdList, groupIdList);
            }
        });
    }


    private void addNewTab(int position) {
        // Tabs come from the dictionary items under TAKE_CARD_STATUS_CODE; position picks the tab
        // shown as selected at start.
        List<DictData.DictDTO.DictItemsDTO> items = DictUtils.getDictItems(ConstUser.TAKE_CARD_STATUS_CODE);
        MagicIndicator mTabIndicator = binding.bookIndicator;
        initMagicIndicator(mTabIndicator, items, position);
    }

    private void initMagicIndicator(MagicIndicator magicIndicator, List<DictData.DictDTO.DictItemsDTO> DataList, int position) {
        // The FragmentContainerHelper only drives the indicator's selected position here; no
        // fragments are attached to it.
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null dictionary list yields zero tabs.
                return DataList == null ? 0 : DataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(DataList.get(index).getTitle());
                simplePagerTitleView.setTextSize(UIUtil.dip2px(context, 5));
                simplePagerTitleView.setNormalColor(Color.parseColor("#9e9e9e"));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue_text));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The status becomes the tapped item's dictionary value, not its index,
                        // and that value is what gets sent to the server.
                        List<DictData.DictDTO.DictItemsDTO> items = DictUtils.getDictItems(ConstUser.TAKE_CARD_STATUS_CODE);
                        status = items.get(index).getValue();
                        mFragmentContainerHelper.handlePageSelected(index);
                        // Here the rank button's visibility follows the tab index 1 or 2, while
                        // onCreate tests the status value.
                        if (index == 1 || index == 2) {
                            binding.btnRank.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnRank.setVisibility(View.GONE);
                        }
                        // Switching tabs resets the sort to "times" and marks the first popup row
                        // as selected, so the label, the popup and field stay in agreement.
                        field = "times";
                        binding.btnRankTv.setText("次数最多");
                        listPopAdapter.mList.get(0).setSelect(true);
                        listPopAdapter.mList.get(1).setSelect(false);
                        listPopAdapter.notifyDataSetChanged();
                        // The header is refreshed with the new status before page 1 of that status
                        // is requested.
                        setTimeOrPeopleNumber(status);
                        //状态监听,type(0-正常,1-迟到,2-早退,3-缺卡)
                        pageNo = 1;
                        mPresenter.mobileStuDetail(timeRange, status, pageNo, searchName, startTime, endTime, field, contractId, classIdList, groupIdList);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(context.getResources().getColor(R.color.blue_text));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Selects the starting tab without firing its click listener, so no request is sent from
        // here; onCreate sends the first one.
        mFragmentContainerHelper.handlePageSelected(position);
    }


    private void selectBox() {
        mList = new ArrayList<>();
        mList.add(new ClassOrGroupSelectVO("1", "次数最多", true));
        mList.add(new ClassOrGroupSelectVO("2", "时长最长", false));
        // The sort popup is anchored under the rank button and sizes itself to its content; modal
        // makes it take focus while it is shown.
        listPopupWindow = new ListPopupWindow(this);
        listPopAdapter = new MyApader(this, mList);
        listPopupWindow.setAdapter(listPopAdapter);
        listPopupWindow.setAnchorView(binding.btnRank);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
    }

    @Override
    public void mobileStuDetailOnSuccess(BaseResultDTO<List<MobileStuDetailVO>> data) {
        List<MobileStuDetailVO> records = data.getRecords();
        // The adapter is told the current status before rows are bound, so new rows render for
        // that status.
        adapter.setStatus(status);
        // Page 1 replaces the whole list; any later page appends. This is why every action that
        // starts a new query first sets pageNo to 1.
        if (pageNo == 1) {
            adapter.setList(records);
        } else {
            adapter.addData(records);
        }
        // Both finish calls are made because the response could be for either a refresh or a
        // load-more.
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void mobileStuDetailOnFailure(String msg) {
        ToastUtils.showShort(msg);
        // Rolling the page back lets the next pull-up request the same page again; page 1 is never
        // decremented below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    private void listPopupWindowListener() {
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The button label takes the chosen option's name; row 0 maps to "times" and any
                // other row to "time".
                binding.btnRankTv.setText(mList.get(position).getName());
                if (position == 0) {
                    field = "times";
                } else {
                    field = "time";
                }
                // A new sort restarts at page 1 so the re-sorted rows replace the current list.
                pageNo = 1;
                mPresenter.mobileStuDetail(timeRange, status, pageNo, searchName, startTime, endTime, field, contractId, classIdList, groupIdList);
                // Only the chosen row is flagged as selected, so it is drawn blue the next time
                // the popup is shown.
                for (int i = 0; i < mList.size(); i++) {
                    ClassOrGroupSelectVO classOrGroupSelectVO = mList.get(i);
                    if (i == position) {
                        classOrGroupSelectVO.setSelect(true);
                    } else {
                        classOrGroupSelectVO.setSelect(false);
                    }
                }
                listPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the rank button is registered with this listener; a click opens the sort popup.
        if (view.getId() == R.id.btn_rank) {
            listPopupWindow.show();
        }
    }


    /**
     * List adapter for the sort popup; it shares the activity's mList, so the select flags set
     * elsewhere decide each row's colour.
     */
    class MyApader extends BaseAdapter {
        private Context context;
        private List<ClassOrGroupSelectVO> mList;

        public MyApader(Context context, List<ClassOrGroupSelectVO> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused, and a new one is inflated only when none is passed
            // in.
            if (view == null) {
                view = View.inflate(context, R.layout.simple_list_item_1, null);
            }
            TextView textView = view.findViewById(R.id.text1);
            textView.setText(mList.get(i).getName());
            // The selected option is drawn in blue and the other in black text.
            if (mList.get(i).isSelect()) {
                textView.setTextColor(getResources().getColor(R.color.blue_text));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_text));
            }
            return view;
        }
    }

}
