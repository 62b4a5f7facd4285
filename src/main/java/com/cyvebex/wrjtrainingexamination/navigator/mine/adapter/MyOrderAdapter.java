/*
 * Binds order records, each a JSON object, into list rows that show either an online-payment
 * layout or an offline layout, chosen by paymentMethod. Below each row it fills a nested list of
 * the order's status-log entries. convert picks a layout, then calls statusLog with the
 * "onlineOrderFlowList" array. The host RecyclerView and the empty-data view binding are shared
 * with the hosting screen through setMainRecyclerView, which must be called before any row binds
 * because statusLog uses both on every bind.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.EmptyDataLayoutBinding;
import com.cyvebex.wrjtrainingexamination.login.adapter.BankStatusInfoAdapter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * Passed on to every nested BankStatusInfoAdapter created in statusLog.
     */
    private Activity app;
    /**
     * Host list, scrolled back to the top when row 0 binds a non-empty status log.
     */
    private RecyclerView mainRecyclerView;
    /**
     * Empty-data view of the host screen; every bind that reaches statusLog hides it, whichever
     * branch runs.
     */
    private EmptyDataLayoutBinding nullLl;
    public MyOrderAdapter(@LayoutRes int layoutResId, Activity app) {
        super(layoutResId);
        this.app = app;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
        // fastjson's getIntValue returns 0 for a missing key, so a record without paymentMethod
        // takes the offline branch, as any value other than 1 or 2 does.
        int paymentMethod = item.getIntValue("paymentMethod");
        if(paymentMethod == 1 || paymentMethod == 2){
            setOnLineStatus(helper,item);
        }else{
            setDownLineStatus(helper,item);
        }

        // Runs for both layouts, so online and offline rows alike get the status-log section.
        statusLog(item.getJSONArray("onlineOrderFlowList"), helper, item.getIntValue("paymentMethod"));
    }

    private void statusLog(JSONArray jsonArray, BaseViewHolder helper, int paymentMethod) {
        // A row with at least one log entry shows status_ll. Otherwise the else branch hides it,
        // so a recycled holder never keeps an earlier row's log.
        if(jsonArray.size()>0) {
            helper.setVisible(R.id.status_ll, true);
            RecyclerView recyclerView = helper.getView(R.id.recycler);
            // A new layout manager and adapter are built on every bind, so the nested list never
            // holds entries from a row this holder showed before.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            BankStatusInfoAdapter adapter = new BankStatusInfoAdapter(R.layout.adapter_bank_status, app);
            adapter.setPaymentMethod(paymentMethod);
            recyclerView.setAdapter(adapter);
            // Copies the array into a List because setList takes a List of JSONObject; entries
            // keep their array order.
            List<JSONObject> statusDate = new ArrayList<>();
            for (int index = 0; index < jsonArray.size(); index++) {
                statusDate.add(jsonArray.getJSONObject(index));
            }
            adapter.setList(statusDate);

                // Posted so it runs after the nested list has been queued for layout. It then
                // returns the host list to the top when the first row binds and hides the
                // empty-data view.
                final boolean firstRow = helper.getLayoutPosition() == 0;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (firstRow) {
                            mainRecyclerView.scrollToPosition(0);
                        }
                        nullLl.getRoot().setVisibility(View.GONE);
                    }
                });

        }else{
            // The empty-data view is hidden here too, so it is hidden on every bind whether or not
            // the order has log entries.
            nullLl.getRoot().setVisibility(View.GONE);
            helper.setGone(R.id.status_ll,true);
        }
    }

    private void setOnLineStatus(BaseViewHolder helper ,JSONObject item){
        // Both sections get an explicit visibility on every bind because holders are recycled
        // between online and offline rows.
        helper.setVisible(R.id.main_rel,true);
        helper.setGone(R.id.main_rel_line_down,true);
        int paymentMethod = item.getIntValue("paymentMethod");
        if(paymentMethod == 1){
            helper.setText(R.id.payType_name_content,"微信支付");
        }else if(paymentMethod == 2){
            helper.setText(R.id.payType_name_content,"银行转账");
        }else{
            helper.setText(R.id.payType_name_content,"线下合同");
        }
        int feeType = item.getIntValue("feeType");
        // feeType 4 hides the three dictionary rows and their divider lines; any other value,
        // including 0 for a missing key, fills and shows them.
        if(feeType != 4){
            String trainingContent = DictUtils.getDictTitle(100004,item.getIntValue("trainingContent"));
            helper.setText(R.id.trainingContent_content,trainingContent);
            // getInteger is used here, so a missing key passes null to DictUtils, while
            // trainingContent above passes 0.
            String classificationGrade = DictUtils.getDictTitle(100006,item.getInteger("classificationGrade"));
            helper.setText(R.id.classificationGrade_content,classificationGrade);
            String categoryGrade = DictUtils.getDictTitle(100005,item.getInteger("categoryGrade"));
            helper.setText(R.id.categoryGrade_content,categoryGrade);
            helper.setVisible(R.id.trainingContent_ll,true);
            helper.setVisible(R.id.trainingContent_ll_line,true);
            helper.setVisible(R.id.classificationGrade_ll,true);
            helper.setVisible(R.id.classificationGrade_ll_line,true);
            helper.setVisible(R.id.categoryGrade_ll,true);
            helper.setVisible(R.id.categoryGrade_ll_line,true);
        }else{
            helper.setGone(R.id.trainingContent_ll,true);
            helper.setGone(R.id.trainingContent_ll_line,true);
            helper.setGone(R.id.classificationGrade_ll,true);
            helper.setGone(R.id.classificationGrade_ll_line,true);
            helper.setGone(R.id.categoryGrade_ll,true);
            helper.setGone(R.id.categoryGrade_ll_line,true);
        }

        helper.setText(R.id.orderAmount_tv,item.getString("orderAmount")+"元");
        helper.setText(R.id.paidAmount_tv,item.getString("accountAmount")+"元");
        String orderNo = item.getString("orderNo");
        helper.setText(R.id.resitSubject_content,orderNo);
        int orderStatus = item.getIntValue("orderStatus");
        // The status image comes from orderStatus. The sub_mit button shows only for 1 and 6;
        // statuses 2 to 5 and 7 hide it. A value outside 1 to 7 changes neither the image nor the
        // button.
        if(orderStatus == 1){
            helper.setImageResource(R.id.payStatus,R.mipmap.dzf);
            helper.setVisible(R.id.sub_mit,true);
        }else if(orderStatus == 2){
            helper.setImageResource(R.id.payStatus,R.mipmap.ddz);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 3){
            helper.setImageResource(R.id.payStatus,R.mipmap.yzf);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 4){
            helper.setImageResource(R.id.payStatus,R.mipmap.sfk);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 5){
            helper.setImageResource(R.id.payStatus,R.mipmap.ytk);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 6){
            helper.setImageResource(R.id.payStatus,R.mipmap.dzwtg);
            helper.setVisible(R.id.sub_mit,true);
        }else if(orderStatus == 7){
            helper.setImageResource(R.id.payStatus,R.mipmap.ysx);
            helper.setGone(R.id.sub_mit,true);
        }
    }

    private void setDownLineStatus(BaseViewHolder helper ,JSONObject item){
        helper.setGone(R.id.main_rel,true);
        helper.setVisible(R.id.main_rel_line_down,true);
        // The offline layout fills only the creation time; the amount, order-number and status
        // views of the online section are not set.
        helper.setText(R.id.categoryGrade_content_down,item.getString("createTime"));
    }

    /**
     * 绑定主RecyclerView
     *
     * @param mainRecyclerView
     */
    public void setMainRecyclerView(RecyclerView mainRecyclerView, EmptyDataLayoutBinding nullLl) {
        this.mainRecyclerView = mainRecyclerView;
        this.nullLl = nullLl;
    }

}
