/*
 * Runs a payment screen in one of three modes chosen from intent extras: a voucher payment (the
 * VIP extra), a contract payment keyed by classApplyId, or a retake-exam payment keyed by
 * examStuId. onCreate asks ContractPayPresenter for the price, the deadline and the payment
 * methods, and results come back through the PayContract.View callbacks. The user picks WeChat or
 * one bank row, held in isJumpBank and mPosition. The pay button then either opens the bank upload
 * screen or fetches prepay data, launches the WeChat SDK and queries the final order state. A
 * Timer counts down to the deadline, and EventBus messages close the screen.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.PaymentConfigListVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityContractPayBinding;
import com.cyvebex.wrjtrainingexamination.login.adapter.BankAdapter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayModel;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayTools;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.cyvebex.wrjtrainingexamination.widget.PayCasePopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;

import java.util.Map;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractPayActivity extends BaseActivity<ContractPayPresenter> implements PayContract.View{

    private ActivityContractPayBinding binding;
    private LoadingPopupView loadingPopupView;
    /**
     * Contract id, sent as resourceId with type 0 and in the order query; it is replaced by the
     * extra in onCreate outside voucher mode.
     */
    private String classApplyId = "";
    /**
     * A non-empty value switches the screen to retake-exam mode; see isPayForContract.
     */
    private String examStuId;
    private Intent nextIntent;
    /**
     * True while a bank row is selected, so the pay button opens UpLoadBankInfoActivity instead of
     * starting a WeChat payment; only a tap on the WeChat button clears it.
     */
    private boolean isJumpBank;
    /**
     * When true, paymentMethodConfigListOnSuccess hides the WeChat row and preselects the first
     * bank row.
     */
    private boolean hideWX;

    /**
     * Kept from the prepay response so the asynchronous SDK callback can query that same order
     * afterwards.
     */
    private String outTradeNo;

    /**
     * Created only in the non-voucher path of onCreate; it drives the one-second countdown and is
     * cancelled on expiry or in onDestroy.
     */
    private Timer timer = null;

    private BankAdapter adapter;
    /**
     * Index of the selected bank row; its default of 0 matches the row preselected when hideWX is
     * set.
     */
    private int mPosition = 0;

    @Override
    protected ContractPayPresenter createPresenter() {
        return new ContractPayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContractPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The popup cannot be closed by the user, so the screen stays blocked until a callback
        // dismisses it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        // Registered before any request so that onMessageEvent can receive EVENT_UPLOAD_BANK; it
        // is unregistered in onDestroy.
        registerEventBus();

        TextView title = findViewById(R.id.title_tv);
        title.setText("合同支付");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        //去支付
        binding.payMit.setOnClickListener(v -> {
            // Bank route: the selected config row is serialized with Gson and handed to the upload
            // screen along with the contract id; no payment request is made here.
            if (isJumpBank) {
                nextIntent = new Intent(activity, UpLoadBankInfoActivity.class);
                Gson gson = new Gson();
                String data = gson.toJson(adapter.getData().get(mPosition));
                nextIntent.putExtra("json", data);
                nextIntent.putExtra("classApplyId", classApplyId);
                startActivity(nextIntent);
                return;
            }
            // A hidden WeChat row with no bank selected means no usable payment method is chosen.
            if (binding.wxRel.getVisibility() == View.GONE) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }
            loadingPopupView.show();
            // The request type follows the mode: 2 with the voucher code and no resource id, 0 for
            // a contract with classApplyId, 1 for a retake with examStuId.
            if (!StringUtils.isEmpty(vip)){
                mPresenter.appWxPay(null,2,voucherCode);
            }else{
                if (isPayForContract()){
                    mPresenter.appWxPay(classApplyId,0,"");
                }else{
                    mPresenter.appWxPay(examStuId,1,"");
                }
            }
        });


        // Voucher mode returns early, so no prepare or method-list request is made and the adapter
        // and timer are not created; the price shown is the extra itself.
        vip = getIntent().getStringExtra("VIP");
        if (!StringUtils.isEmpty(vip)){
            voucherCode = getIntent().getStringExtra("voucherCode");
            title.setText("支付");
            binding.deadlineTv.setVisibility(View.INVISIBLE);
            binding.contractNameTv.setVisibility(View.INVISIBLE);
            binding.priceTv.setText(vip);
            binding.bankRel.setVisibility(View.GONE);
            return;
        }

        // Whether examStuId is non-empty decides the mode for every request made after this point.
        classApplyId = getIntent().getStringExtra("classApplyId");
        examStuId = getIntent().getStringExtra("examStuId");
        hideWX = getIntent().getBooleanExtra("hideWX", false);
        if (isPayForContract()) {
            String contractName = getIntent().getStringExtra("contractName");
            binding.contractNameTv.setText(String.format("合同名称：%s", contractName));
        } else {
            title.setText("支付补考费用");
            binding.contractNameTv.setText("");
            binding.deadlineTv.setVisibility(View.INVISIBLE);
        }
        // Created before the prepare request because that request's success callback may schedule
        // ticks on it.
        timer = new Timer();
        if (isPayForContract()) {
            mPresenter.wxPaymentPrepare(classApplyId);
        } else {
            mPresenter.repeatExamWXPaymentPrepare(examStuId);
        }

        // The adapter must exist before the method-list response arrives, since that callback
        // fills it.
        initBankAdapter();
        mPresenter.paymentMethodConfigList();
        loadingPopupView.show();
    }

    private void initBankAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter=new BankAdapter(R.layout.adapter_bank_item);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an unselected row marks only that row, greys the WeChat button and
                // redraws the list; tapping the row that is already selected keeps it as it is.
                PaymentConfigListVO.PaymentMethodConfigList list = (PaymentConfigListVO.PaymentMethodConfigList) ContractPayActivity.this.adapter.getData().get(position);
                Boolean isSelect = list.getSelect();
                if (isSelect == null || !isSelect){
                    list.setSelect(true);
                    binding.payWxBtn.setImageResource(R.mipmap.pay_gary_bg);
                    isJumpBank = true;
                    for (PaymentConfigListVO.PaymentMethodConfigList data:ContractPayActivity.this.adapter.getData()){
                        if (data != list){
                            data.setSelect(false);
                        }
                    }
                    ContractPayActivity.this.adapter.notifyDataSetChanged();
                }
                // Both fields are set on every tap, so the pay button always uses the row tapped
                // last.
                mPosition = position;
                isJumpBank = true;
            }
        });
        //点击微信支付按钮
        binding.payWxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing WeChat clears every bank selection and returns the pay button to the
                // WeChat route.
                binding.payWxBtn.setImageResource(R.mipmap.pay_select);
                for (PaymentConfigListVO.PaymentMethodConfigList config:adapter.getData()){
                    config.setSelect(false);
                }
                adapter.notifyDataSetChanged();
                isJumpBank = false;
            }
        });
    }


    //判断是合同支付还是补考
    private boolean isPayForContract(){
        // Retake mode is recognised only by a non-empty examStuId; every other case is treated as
        // a contract payment.
        return StringUtils.isEmpty(examStuId);
    }

    @Override
    public void paySuccess(WechatPayModel wechatPayModel) {
        // Receives the server's prepay data and hides the loading popup while the WeChat app takes
        // over.
        loadingPopupView.smartDismiss();
        String nonceStr = wechatPayModel.getNonceStr();
        String prepayId = wechatPayModel.getPrepayId();
        String timestamp = wechatPayModel.getTimestamp();
        String sign = wechatPayModel.getSign();
        String appId = wechatPayModel.getAppId();
        String partnerId = wechatPayModel.getPartnerId();
        outTradeNo = wechatPayModel.getOutTradeNo();
        //生成签名
        SortedMap<Object, Object> signMap = new TreeMap<>();
        signMap.put("appId", appId);
        signMap.put("timestamp", timestamp);
        signMap.put("nonceStr", nonceStr);
        signMap.put("prepayId", prepayId);


        // The callback reports the SDK result. Code 0 starts a server-side query for the stored
        // outTradeNo with the id for the current mode; any other code hides loading and shows the
        // SDK message.
        WechatPayTools.wechatPayApp(getBaseContext(), appId, partnerId, sign, signMap, (payCode, payInfo) -> {
            Logger.e("支付code=" + payCode + "支付内容msg=" + payInfo);
            //支付成功后查询一下后台交易状态
            if (payCode == 0) {
                loadingPopupView.show();
                if (isPayForContract()) {
                    mPresenter.queryWxPayOrder(outTradeNo, classApplyId);
                } else {
                    mPresenter.queryWxPayOrder(outTradeNo, examStuId);
                }
            } else {
                loadingPopupView.smartDismiss();
                ToastUtils.showShort(payInfo);

            }
        });
    }

    @Override
    public void wxPaymentPrepareOnSuccess(JSONObject jsonObject) {
        // Shared by both prepare requests: the price is shown as returned, and the deadline drives
        // the countdown.
        String amount = jsonObject.getString("price");
        String deadline = jsonObject.getString("deadline");
        binding.priceTv.setText(amount);
        if (!StringUtils.isEmpty(deadline)) {
            // An empty countdown means the deadline has already passed, so the order is shown as
            // expired at once.
            String countdown = DateUtils.getCountdown(deadline, "yyyy-MM-dd HH:mm:ss");
            if (StringUtils.isEmpty(countdown)){
                binding.deadlineTv.setText("支付剩余时间:00:00:00");
                showLosePopup();
                return;
            }
            // The countdown is split on dashes: field 0 holds days and field 1 hours, and
            // setCountdownData reads minutes and seconds from fields 2 and 3.
            String day = countdown.split("-")[0];
            String h = countdown.split("-")[1];
            // At one day or more, only the day count is shown and no timer runs, so the text stays
            // fixed; for example, fields 2-5-0-0 show 2 days.
            if (Integer.parseInt(day) >= 1) {
                binding.deadlineTv.setText("支付剩余时间:" + day + "天");
            } else {
                // Under a day, the timer fires at once and then every 1000 ms. Each tick is posted
                // with runOnUiThread because Timer runs its tasks on its own thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                setCountdownData(deadline);
                            }
                        });
                    }
                }, 0, 1000);
            }
        } else {
            binding.deadlineTv.setText("");
        }

    }

    @Override
    public void payOnFailure(String message) {
        loadingPopupView.smartDismiss();
        // Connection failures are recognised by the exception text and replaced with a network
        // hint; other messages are shown as they are.
        if (message.contains("Failed to connect to")){
            ToastUtils.showShort("网络异常，请检查网络后重新进行支付！");
        }else{
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void queryWxPayOrderOnSuccess(JSONObject jsonObject) {
        // Records the payment analytics event, using an event id that umengEvent picks by mode.
        umengEvent(UMengParams.paymentSuccess("支付成功"));
        loadingPopupView.dismiss();
        String tradeState = jsonObject.getString("tradeState");//交易状态
        String paymentTime = jsonObject.getString("successTime");//交易时间
        XPopup.Builder builder = new XPopup.Builder(ContractPayActivity.this);
        // The result popup shows the server's trade state and success time, and touching outside
        // does not close it.
        PayCasePopup payCasePopup = new PayCasePopup(ContractPayActivity.this,tradeState,paymentTime);
        builder.dismissOnTouchOutside(false).asCustom(payCasePopup).show();

        // Broadcasts a SignNameActivity message to other subscribers; this screen's own
        // onMessageEvent ignores it because it reacts only to EVENT_UPLOAD_BANK.
        EventData eventData = new EventData();
        eventData.setMsg("SignNameActivity");
        EventBus.getDefault().post(eventData);
    }

    @Override
    public void queryWxPayOrderOnFailure(String message) {
        umengEvent(UMengParams.paymentSuccess("支付失败"));
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
    }

    @Override
    public void wxPaymentPrepareOnFailure(String message) {
        // Only shows a toast; the loading popup shown in onCreate is dismissed by the method-list
        // callbacks.
        ToastUtils.showShort(message);
    }

    @Override
    public void paymentMethodConfigListOnSuccess(PaymentConfigListVO model) {
        loadingPopupView.smartDismiss();
        // The WeChat row is visible only when isHaveWx is 1, and the pay button checks that
        // visibility before a WeChat payment.
        if (model.getIsHaveWx() == 1){
            binding.wxRel.setVisibility(View.VISIBLE);
        }else{
            binding.wxRel.setVisibility(View.GONE);
        }

        // An empty method list hides the bank section; otherwise the adapter receives the list.
        if (model.getPaymentMethodConfigList().isEmpty()) {
            binding.bankRel.setVisibility(View.GONE);
        } else {
            binding.bankRel.setVisibility(View.VISIBLE);
            adapter.setList(model.getPaymentMethodConfigList());
        }

        // hideWX overrides the server flag. The first row is preselected with only that row
        // redrawn, and since mPosition is already 0 the pay button goes straight to the bank
        // route.
        if (hideWX) {
            binding.wxRel.setVisibility(View.GONE);
            //选中第一行
            if (!adapter.getData().isEmpty()) {
                PaymentConfigListVO.PaymentMethodConfigList list = (PaymentConfigListVO.PaymentMethodConfigList) adapter.getData().get(0);
                list.setSelect(true);
                adapter.notifyItemChanged(0);
                isJumpBank = true;
            }
        }
    }

    @Override
    public void paymentMethodConfigListonFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);

    }

    private void setCountdownData(String deadline) {
        // Runs once per timer tick on the main thread and recomputes the remaining time from the
        // deadline on each tick instead of counting down a stored value.
        String countdown = DateUtils.getCountdown(deadline, "yyyy-MM-dd HH:mm:ss");
        // An empty countdown means the deadline has passed, so it is handled as zero.
        if (StringUtils.isEmpty(countdown)) {
            binding.deadlineTv.setText("支付剩余时间:00:00:00");
            timer.cancel();
            showLosePopup();
            return;
        }
        // Each part is padded to two digits; for example, fields 0-5-3-9 give 05:03:09.
        String h = countdown.split("-")[1];
        String min = countdown.split("-")[2];
        String s = countdown.split("-")[3];
        String format = String.format("支付剩余时间:%s:%s:%s",
                Integer.parseInt(h) < 10 ? "0" + h : h,
                Integer.parseInt(min) < 10 ? "0" + min : min,
                Integer.parseInt(s) < 10 ? "0" + s : s);
        binding.deadlineTv.setText(format);
        // Cancelling here means the expiry popup appears once instead of on every later tick.
        if (format.contains("00:00:00") ) {
            timer.cancel();
            showLosePopup();
        }
    }

    private void showLosePopup() {
        // The expiry dialog ignores back presses and outside touches. Its confirm button posts
        // EVENT_UPLOAD_BANK, the message onMessageEvent answers with finish(), and its cancel
        // button does nothing.
        GLJKTipsPopup popup = new GLJKTipsPopup(this, "温馨提示", "此订单已失效", false);
        popup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                EvenBusUtils.post(null, "EVENT_UPLOAD_BANK");
            }
            @Override
            public void cancel() {
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup).show();
    }

    /**
     * Both are set only from the intent in onCreate; a non-empty vip selects voucher mode and also
     * becomes the displayed price.
     */
    private String voucherCode;
    private String vip;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from calling setCountdownData after destroy; the null
        // check covers voucher mode, where the timer is never created.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        unRegisterEventBus();
    }

    private void umengEvent(Map<String,String> params){
        // Contract and retake payments are reported under different event ids with the same
        // params.
        String eventId = isPayForContract() ? "registration_payment" : "officialExam_pay_complete";
        UMengUtils.onEvent(getApplicationContext(),eventId,params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        // Delivered on the main thread; a null message is skipped, and only EVENT_UPLOAD_BANK
        // finishes the screen.
        if (event.getMsg() != null) {
            if (event.getMsg().equals("EVENT_UPLOAD_BANK")){
                finish();
            }
        }
    }
}
