/*
 * Renders an order's status history as a vertical timeline. Each row's title comes from dictionary
 * 40004, its amount and note text depend on orderStatus, and the first row is highlighted. Rows
 * that carry a fileList get a ViewPager2 of receipt images built from HttpHostConfig.HOST_FILE
 * plus each file path, with previous and next buttons. Tapping an image opens the shared
 * ImageWatcherHelper on that row's full image list. setPaymentMethod affects how status 3 rows are
 * worded.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.widget.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

public class BankStatusInfoAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * One image viewer per adapter, built from the activity, and shared by every row's inner page
     * adapter.
     */
    ImageWatcherHelper iwHelper;
    /**
     * Defaults to 0; only the value 1 changes output, switching status 3 rows to the
     * receipt-number form.
     */
    private int paymentMethod;

    public BankStatusInfoAdapter(int ItemLayoutId, Activity activity) {
        super(ItemLayoutId);
        iwHelper = ImageWatcherHelper.with(activity, new GlideSimpleLoader());
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // getItemPosition searches the data for this item. The first row hides its upper connector
        // and the last row hides its lower one, so a single-row list hides both.
        helper.getView(R.id.line_up).setVisibility(getItemPosition(item) == 0 ? View.INVISIBLE : View.VISIBLE);  //第一条没有上线
        helper.getView(R.id.line_down).setVisibility(getItemPosition(item) == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);//最后一条没有下线

        // Dictionary 40004 maps the numeric orderStatus to the step title.
        String dictValue = DictUtils.getDictTitle(40004,item.getIntValue("orderStatus"));
        helper.setText(R.id.title, dictValue);//流程标题

        String createTime = item.getString("createTime");
        helper.setText(R.id.content, createTime);//流程时间

        ImageView view = helper.getView(R.id.iv_history_rhombus);
        // Position 0 is the head of the timeline: it gets the blue marker and blue title and
        // amount text; every other row is grey.
        if (getItemPosition(item) == 0) {
            view.setImageResource(R.mipmap.time_axis_blue);//蓝色 第一个
            helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.blue_text));
            helper.setTextColor(R.id.money_tv, getContext().getResources().getColor(R.color.blue_text));
        } else {
            view.setImageResource(R.mipmap.time_axis_gary);//灰色
            helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.black_333333));
            helper.setTextColor(R.id.money_tv, getContext().getResources().getColor(R.color.black_333333));
        }
        String accountAmount;
        String payReceiptNo;
        String paymentDescription;
        // fastjson getString returns null for an absent key, and string concatenation then prints
        // "null" in the text.
        String orderAmount = item.getString("orderAmount");
        int orderStatus = item.getIntValue("orderStatus");
        // Each order status reads its own amount and note fields. Both views are cleared first;
        // status 7 then writes only money_tv, and unlisted statuses leave both empty.
        helper.setText(R.id.money_tv, "");
        helper.setText(R.id.tips_tv, "");
        switch (orderStatus) {
            case 1:
                String pendingAmount = item.getString("pendingAmount");
                // Status 1 shows the amount still owed, e.g. pendingAmount "500" gives
                // "待支付金额：500元".
                helper.setText(R.id.money_tv, "待支付金额：" + pendingAmount + "元");//流程金额
                helper.setText(R.id.tips_tv, "待支付");//流程说明
                break;
            case 2:
                helper.setText(R.id.money_tv, "合同金额：" + orderAmount + "元");//流程金额
                paymentDescription = item.getString("paymentDescription");
                helper.setText(R.id.tips_tv, "支付说明：" + paymentDescription);//流程说明
                break;
            case 3:
                // With method 1, the amount and receipt number are shown, and "-" is used when the
                // receipt number is null or empty.
                if (paymentMethod == 1) {//微信支付
                    helper.setText(R.id.money_tv, "支付金额：" + orderAmount + "元");//流程金额
                    payReceiptNo = item.getString("paymentReceiptNo");
                    if (StringUtils.isEmpty(payReceiptNo)) {
                        payReceiptNo = "-";
                    }
                    helper.setText(R.id.tips_tv, "微信支付号：" + payReceiptNo);//流程说明
                } else {
                    // With any other method, contract and received totals appear on two lines,
                    // with the review note from "description" rather than "paymentDescription".
                    accountAmount = item.getString("accountAmount");
                    String money = "合同金额：" + orderAmount + "元" + "\n到账合计：" + accountAmount + "元";
                    helper.setText(R.id.money_tv, money);//流程金额
                    paymentDescription = item.getString("description");
                    helper.setText(R.id.tips_tv, "审核说明：" + paymentDescription);//流程说明
                }
                break;
            case 4:
                accountAmount = item.getString("accountAmount");
                helper.setText(R.id.money_tv, "首付款金额：" + accountAmount + "元");//流程金额
                paymentDescription = item.getString("paymentDescription");
                helper.setText(R.id.tips_tv, "首付款说明：" + paymentDescription);//流程说明
                break;
            case 5:
                String transferredAmount = item.getString("transferredAmount");
                helper.setText(R.id.money_tv, "退款金额：" + transferredAmount + "元");//流程金额
                paymentDescription = item.getString("description");
                helper.setText(R.id.tips_tv, "退款说明：" + paymentDescription);//流程说明
                break;
            case 6:
                pendingAmount = item.getString("pendingAmount");
                accountAmount = item.getString("accountAmount");
                // Three lines, e.g. 3000, 1000 and 2000 give contract 3000, received 1000, pending
                // 2000.
                String money = "合同金额：" + orderAmount + "元\n到账合计：" + accountAmount + "元" + "\n待支付金额：" + pendingAmount + "元";
                helper.setText(R.id.money_tv, money);//流程金额
                paymentDescription = item.getString("description");
                helper.setText(R.id.tips_tv, "审核说明：" + paymentDescription);//流程说明
                break;
            case 7:
                helper.setText(R.id.money_tv, "已失效");//状态
                break;
        }

        ViewPager2 viewPager = helper.getView(R.id.viewpager);
        ImageView up_btn = helper.getView(R.id.up_btn);
        ImageView down_btn = helper.getView(R.id.down_btn);
        List<String> dataList = new ArrayList<>();
        // A missing fileList hides the pager and both buttons. A present but empty array shows the
        // pager with no pages and, since its size is not 1, both buttons.
        JSONArray fileList = item.getJSONArray("fileList");
        if (fileList != null) {
            viewPager.setVisibility(View.VISIBLE);
            up_btn.setVisibility(View.VISIBLE);
            down_btn.setVisibility(View.VISIBLE);
            for (int i = 0; i < fileList.size(); i++) {
                JSONObject file = fileList.getJSONObject(i);
                String filePath = file.getString("filePath");
                // Each entry's relative filePath is appended to the file host to form a full image
                // URL.
                dataList.add(HttpHostConfig.HOST_FILE + filePath);
            }
            // A new page adapter is made on every bind, so the pager always shows this row's
            // images even when its view was recycled.
            MyViewPagerAdapter adapter = new MyViewPagerAdapter(dataList, orderStatus);
            viewPager.setAdapter(adapter);
            // A single image needs no paging, so both arrows are hidden.
            if (dataList.size() == 1) {
                up_btn.setVisibility(View.GONE);
                down_btn.setVisibility(View.GONE);
            } else {
                up_btn.setVisibility(View.VISIBLE);
                down_btn.setVisibility(View.VISIBLE);
            }
            // The row view is reused across items, so the last callback is stored in the pager's
            // tag. It is unregistered before the new one is added; otherwise callbacks would pile
            // up, and old ones would set the buttons using another row's image count.
            Object oldCallback = viewPager.getTag(R.id.viewpager);
            if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
                viewPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
            }
            ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (position == 0) {
                        up_btn.setEnabled(false);
                        up_btn.setAlpha(0.5f);
                    } else {
                        up_btn.setEnabled(true);
                        up_btn.setAlpha(1f);
                    }
                    if (position == dataList.size() - 1) {
                        down_btn.setEnabled(false);
                        down_btn.setAlpha(0.5f);
                    } else {
                        down_btn.setEnabled(true);
                        down_btn.setAlpha(1f);
                    }
                }
            };
            viewPager.registerOnPageChangeCallback(pageCallback);
            viewPager.setTag(R.id.viewpager, pageCallback);
            up_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps back one page from the current one; the forward button mirrors this
                    // with +1.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            });
            down_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            });
        } else {
            viewPager.setVisibility(View.GONE);
            up_btn.setVisibility(View.GONE);
            down_btn.setVisibility(View.GONE);
        }
    }


    /**
     * Applies to every row, but rows already bound keep their text until they are bound again.
     */
    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Inner (non-static) class, so it can use the outer adapter's getContext and shared image
     * viewer.
     */
    class MyViewPagerAdapter extends RecyclerView.Adapter<MyViewPagerAdapter.ViewHolder> {
        private List<String> dataList;
        /**
         * Parallel to dataList, parsed once in the constructor so a tap can hand the viewer the
         * row's full image list plus an index.
         */
        private List<Uri> dataListUri = new ArrayList<>();
        private int payStatus;

        public MyViewPagerAdapter(List<String> dataList, int orderStatus) {
            this.dataList = dataList;
            payStatus = orderStatus;
            for (String str : dataList) {
                dataListUri.add(Uri.parse(str));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_viewpager_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // orderStatus 5 is the refund step, so its images are labelled as refund receipts and
            // all others as payment receipts.
            if (payStatus == 5) {
                holder.textView.setText("退款凭证");
            } else {
                holder.textView.setText("支付凭证");
            }

            Glide.with(getContext()).load(dataList.get(position)).centerCrop().into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the viewer at the tapped image, and the user can swipe through all of
                    // this row's images from there.
                    iwHelper.show(dataListUri, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageview);
                textView = itemView.findViewById(R.id.pic_title);
            }
        }
    }
}
