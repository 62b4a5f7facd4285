/*
 * Drives a sectioned statistics list: header rows show a title, and normal rows show an exam type
 * title, a filter spinner and a WebView chart. Spinner adapters and selection listeners are cached
 * by adapter position, so rebinding a row reuses them. The listeners capture the entities from the
 * first bind at that position, and resetData drops both caches. A user filter choice is reported
 * to the contract view and stored on the section entity. The chart is drawn by loading a local
 * page and then calling its doCreateChart script with the item's counts and descriptions.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionItemEntity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsContract;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

public class StatisticsSectionAdapter extends BaseSectionQuickAdapter<StatisticsSectionEntity, BaseViewHolder> {
    /**
     * Index 0 is the default filter. A section index of -1 means the user has made no choice yet.
     */
    private static final int DEFAULT_SELECTED_INDEX_FOR_LIMIT = 0;
    /**
     * Both caches are keyed by adapter position, not by item, so they stay correct only while
     * positions map to the same items.
     */
    private final SparseArray<ArrayAdapter<DictData.DictDTO.DictItemsDTO>> spinnerAdapters = new SparseArray<>();
    private final SparseArray<AdapterView.OnItemSelectedListener> spinnerListeners = new SparseArray<>();
    private final StatisticsContract.View contractView;

    public StatisticsSectionAdapter(int layoutResId, StatisticsContract.View contractView) {
        super(layoutResId);
        this.contractView = contractView;
        // Normal rows use the chart layout; header rows are bound in convertHeader.
        setNormalLayout(R.layout.item_statistics_chart_layout);
        // Registers the exam detail button so that clicks on it reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.exam_detail_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatisticsSectionEntity item) {
        // This position is the key for the spinner adapter and listener caches.
        int itemPosition = getItemPosition(item);
        StatisticsSectionItemEntity mItem = item.item();

        Spinner spinner = holder.getView(R.id.spinner_exam_filter);
        WebView webView = holder.getView(R.id.wv_exam_chart);
        holder.setText(R.id.tv_exam_type_title, mItem.title());

        spinner.setAdapter(getSpinnerAdapter(itemPosition, item, mItem));
        // Raises -1 (no choice yet) to the default index 0. For example, -1 gives 0, and 2 gives
        // 2.
        final int defaultFilterSelectedIndex = Math.max(DEFAULT_SELECTED_INDEX_FOR_LIMIT, item.spinnerSelectedIndex());
        // Selects only when the index differs, so a rebind does not fire a needless selection.
        if (spinner.getSelectedItemPosition() != defaultFilterSelectedIndex) {
            spinner.setSelection(defaultFilterSelectedIndex, true);
        }
        spinner.setOnItemSelectedListener(getSpinnerItemSelectedListener(itemPosition, item, mItem));

        // The code treats a WebView without a client as not yet set up: it configures it and loads
        // the chart page. On later binds the page is already loaded, so data is pushed directly.
        // The bound item is kept on the view so a page that finishes loading draws the current item.
        webView.setTag(R.id.wv_exam_chart, mItem);
        if (webView.getWebViewClient() == null) {
            setWebViewSetting(webView, mItem);
        } else {
            setChartData(mItem.passCount(), mItem.failCount(), mItem.warnCount(), mItem.passDesc(), mItem.failDesc(), mItem.warnDesc(), webView);
        }
    }

    private ArrayAdapter<DictData.DictDTO.DictItemsDTO> getSpinnerAdapter(int itemPosition, StatisticsSectionEntity entity, StatisticsSectionItemEntity sectionItemEntity) {
        ArrayAdapter<DictData.DictDTO.DictItemsDTO> spinnerAdapter = spinnerAdapters.get(itemPosition);
        if (null == spinnerAdapter) {
            // The anonymous ArrayAdapter shows each dictionary item through its toString text in
            // the title TextView of the spinner row layout.
            spinnerAdapter = new ArrayAdapter<DictData.DictDTO.DictItemsDTO>(getContext(), R.layout.item_spinner_layout, R.id.tv_spinner_title) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // Passes null instead of convertView, so each drop-down row is inflated fresh.
                    // It also hides the drop-down list's vertical scrollbar.
                    convertView = super.getDropDownView(position, null, parent);
                    parent.setVerticalScrollBarEnabled(false);
                    return convertView;
                }
            };
            // The items are added only when the adapter is created; later binds at this position
            // reuse the same list.
            spinnerAdapter.addAll(sectionItemEntity.limits());
            spinnerAdapters.put(itemPosition, spinnerAdapter);
        }
        return spinnerAdapter;
    }

    private AdapterView.OnItemSelectedListener getSpinnerItemSelectedListener(int itemPosition, StatisticsSectionEntity section, StatisticsSectionItemEntity item) {
        AdapterView.OnItemSelectedListener onItemSelectedListener = spinnerListeners.get(itemPosition);
        if (null == onItemSelectedListener) {
            onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                    // Ignores the automatic pick of index 0 while the section has no recorded
                    // choice, so the first layout does not trigger a request.
                    if (section.spinnerSelectedIndex() == -1 && i == DEFAULT_SELECTED_INDEX_FOR_LIMIT) {
                        //过滤默认选中的情况
                        return;
                    }
                    Object selectedItem = parent.getItemAtPosition(i);
                    // Reports only a change of index, then records it on the section, so picking
                    // the same filter again sends nothing.
                    if (section.spinnerSelectedIndex() != i && selectedItem instanceof DictData.DictDTO.DictItemsDTO) {
                        contractView.onExamSpinnerItemSelected(((DictData.DictDTO.DictItemsDTO) selectedItem).getValue(), item.examType(), section.trainingContent(), itemPosition);
                        section.setSpinnerSelectedIndex(i);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };
            spinnerListeners.put(itemPosition, onItemSelectedListener);
        }
        return onItemSelectedListener;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, StatisticsSectionEntity item) {
        helper.setText(R.id.tv_statistics_title, item.title());
    }

    /**
     * JavaScript is needed for doCreateChart; DOM storage and file access are enabled for the
     * local asset page.
     */
    private void setWebViewSetting(WebView webView, StatisticsSectionItemEntity item) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Setting a client here is what marks the WebView as set up for the null check in convert.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // At 100% the page has loaded. The item is read from the view's tag rather than
                // captured, so a rebind during loading draws the latest item.
                if (newProgress == 100) {
                    StatisticsSectionItemEntity current = (StatisticsSectionItemEntity) webView.getTag(R.id.wv_exam_chart);
                    setChartData(current.passCount(), current.failCount(), current.warnCount(), current.passDesc(), current.failDesc(), current.warnDesc(), webView);
                }
            }
        });
        webView.loadUrl("file:///android_asset/echarts.html");
    }

    /**
     * Wraps each value in a one-element JSON array and appends a full-width colon to each
     * description. For example, pass "12" with passDesc "Pass" gives ["12"] and ["Pass："]. The
     * call becomes javascript:doCreateChart(passCount, passDesc, failCount, failDesc, warnCount,
     * warnDesc) in that order.
     */
    private void setChartData(String pass, String fail, String warn, String passDesc, String failDesc, String warnDesc, WebView mWebView) {
        ArrayList<String> passCount = new ArrayList<>();
        passCount.add(pass);
        String passCountStr = JSONObject.toJSONString(passCount);
        ArrayList<String> failCount = new ArrayList<>();
        failCount.add(fail);
        String failCountStr = JSONObject.toJSONString(failCount);
        ArrayList<String> warnCount = new ArrayList<>();
        warnCount.add(warn);
        String warnCountStr = JSONObject.toJSONString(warnCount);
        ArrayList<String> passDescList = new ArrayList<>();
        passDescList.add(passDesc + "：");
        String passType = JSONObject.toJSONString(passDescList);
        ArrayList<String> failDescList = new ArrayList<>();
        failDescList.add(failDesc + "：");
        String failType = JSONObject.toJSONString(failDescList);
        ArrayList<String> warnDescList = new ArrayList<>();
        warnDescList.add(warnDesc + "：");
        String chartScript = "javascript:doCreateChart(" + passCountStr + "," + passType + "," + failCountStr + ",";
        chartScript = chartScript + failType + "," + warnCountStr + "," + JSONObject.toJSONString(warnDescList) + ");";
        mWebView.loadUrl(chartScript);
    }

    /**
     * Clears the cached spinner adapters and listeners, so the next binds build new ones from the
     * current items; needed when the list data is replaced, since the cache keys are positions.
     */
    public void resetData() {
        spinnerAdapters.clear();
        spinnerListeners.clear();
    }
}
