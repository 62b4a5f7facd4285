/*
 * Runs a four-step stock-entry flow. The user picks an entry type in the first spinner. The
 * presenter then loads the form lists for that type, and the matching second spinner is filled
 * with form numbers. Pressing next asks the presenter for the devices on the chosen form. On
 * success the activity either opens EnterInLibraryActivity with the devices as JSON plus the form
 * id and number, or, when the run was started by an EventBus refresh message, posts the device
 * JSON back as an event instead. indexType, inLibraryVO and the four per-type selected indices are
 * shared across these callbacks, so a type must be chosen and its forms loaded before a form can
 * be chosen and submitted.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.BorrowFromVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.LeaseFormVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PurchaseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ReceiveFormVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityInLibraryBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InLibraryContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.InLibraryPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of InLibraryContract: it starts presenter queries and receives their results
 * through the four OnSuccess/OnFailure callbacks below.
 */
public class InLibraryActivity extends BaseActivity<InLibraryPresenter> implements View.OnClickListener, InLibraryContract.View {

    /**
     * Inflated in onCreate; all later view access goes through it except the title text and back
     * button, which are looked up by id.
     */
    private ActivityInLibraryBinding binding;

    /**
     * 入库类型
     * 1 采购新品入库
     * 2 租赁归还入库
     * 3 领用归还入库
     * 4 外借归还入库
     */
    private int indexType = 1;

    /**
     * Holds the last result of queryFormByTypeOnSuccess; it stays null until the first load, and
     * until then the next button does nothing.
     */
    private InLibraryVO inLibraryVO;
    /**
     * Each selected index is the spinner position minus one, because position 0 is the hint row;
     * -1 means nothing chosen yet. For example, choosing the second form number (position 2)
     * stores 1.
     */
    private int purchaseNumberIndex = -1;
    private int leaseholderNumberIndex = -1;
    private int receiveNumberIndex = -1;

    /**
     * Same rule as the other indices, for the borrow-form spinner.
     */
    private int borrowNumberIndex = -1;

    @Override
    protected InLibraryPresenter createPresenter() {
        return new InLibraryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initSpinner and the click listener, since both
        // dereference it.
        binding = ActivityInLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText("入库");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nextBtn.setOnClickListener(this);
        initSpinner();
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {  //加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. The refresh message sets the flag so that deviceByNumOnSuccess
     * posts the result back instead of opening a new screen, then repeats the normal checks with
     * the current type and selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData data) {
        if (data.getMsg() != null && data.getMsg().equals("EnterInLibraryActivity_refresh")) {
            isEvenBusFlag = true;
            checkOnInLibraryNextClicked(indexType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 初始化下拉框
     */
    private void initSpinner() {
        // The array order fixes the type codes: spinner position 1..4 equals indexType 1..4,
        // because the hint takes position 0.
        String[] valueArr = new String[]{"采购新品入库", "租赁归还入库", "领用归还入库", "外借归还入库"};
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, valueArr, binding.spinnerMin, "请选择入库类型");
        // Position 0 only hides every type-specific section; no query is made until a real type is
        // picked.
        updateViewsByInLibraryType(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.next_btn) {
            checkOnInLibraryNextClicked(indexType);
        }
    }

    /**
     * Set only by the refresh event and cleared by the next successful device query, so it affects
     * exactly one result.
     */
    private boolean isEvenBusFlag;

    /**
     * Checks in order that forms exist for the type, then that one is selected, then looks up its
     * number. Each failed check shows a toast and returns before any request.
     */
    private void checkOnInLibraryNextClicked(int indexType) {
        // 单据列表尚未加载
        if (inLibraryVO == null) {
            return;
        }
        // If indexType is outside 1..4, no case matches, num stays null, and the empty check below
        // shows the unsupported-type toast.
        String num = null;
        switch (indexType) {
            case 1:
                // The list-size check comes before the index check, so an empty list reports that
                // no forms exist rather than asking for a selection.
                if (inLibraryVO.getPurchaseList().size() == 0) {
                    ToastUtils.showShort("暂无采购单号");
                    return;
                }
                if (purchaseNumberIndex < 0) {
                    ToastUtils.showShort("请选择购单号!");
                    return;
                }
                num = inLibraryVO.getPurchaseList().get(purchaseNumberIndex).getPurchaseNum();
                break;
            case 2:
                if (inLibraryVO.getLeaseFormList().size() == 0) {
                    ToastUtils.showShort("暂无租赁单号");
                    return;
                }
                if (leaseholderNumberIndex < 0) {
                    ToastUtils.showShort("请选择租赁单号!");
                    return;
                }
                num = inLibraryVO.getLeaseFormList().get(leaseholderNumberIndex).getLeaseFormNum();
                break;
            case 3:
                if (inLibraryVO.getReceiveFormList().size() == 0) {
                    ToastUtils.showShort("暂无领用单号");
                    return;
                }
                if (receiveNumberIndex < 0) {
                    ToastUtils.showShort("请选择领用单号!");
                    return;
                }
                num = inLibraryVO.getReceiveFormList().get(receiveNumberIndex).getReceiveFormNum();
                break;

            case 4:
                if (inLibraryVO.getBorrowFromList().size() == 0) {
                    ToastUtils.showShort("暂无外借单号");
                    return;
                }
                if (borrowNumberIndex < 0) {
                    ToastUtils.showShort("请选择外借单号!");
                    return;
                }
                num = inLibraryVO.getBorrowFromList().get(borrowNumberIndex).getBorrowFromNum();
                break;
        }
        if (StringUtils.isEmpty(num)) {
            ToastUtils.showShort("不支持的入库单类型:" + indexType);
            return;
        }
        // The answer arrives asynchronously in deviceByNumOnSuccess or deviceByNumOnFailure.
        mPresenter.deviceByNum(num, indexType);
    }

    /**
     * which is the type spinner position: 0 is the hint, 1..4 are the entry types.
     */
    private void updateViewsByInLibraryType(int which) {
        switch (which) {
            case 0:
                binding.buyLl.setVisibility(View.GONE);
                binding.peopleLl.setVisibility(View.GONE);
                binding.phoneLl.setVisibility(View.GONE);
                binding.snLl.setVisibility(View.GONE);
                binding.hirePeopleLl.setVisibility(View.GONE);
                binding.hireSnLl.setVisibility(View.GONE);

                binding.idCardLl.setVisibility(View.GONE);
                binding.idCardPhoneLl.setVisibility(View.GONE);
                binding.nameLl.setVisibility(View.GONE);
                binding.documentNumberLl.setVisibility(View.GONE);

                binding.receiveClassLl.setVisibility(View.GONE);
                binding.receiveGroupLl.setVisibility(View.GONE);
                break;
            default:
                // indexType is set before the query so that queryFormByTypeOnSuccess, which reads
                // it when the result arrives, fills the matching spinner.
                indexType = which;
                mPresenter.queryFormByType(indexType);
                if (indexType == 1) {
                    //一、采购新品入库
                    binding.buyLl.setVisibility(View.VISIBLE);
                    binding.peopleLl.setVisibility(View.GONE);
                    binding.phoneLl.setVisibility(View.GONE);
                    binding.snLl.setVisibility(View.GONE);
                    binding.hirePeopleLl.setVisibility(View.GONE);
                    binding.hireSnLl.setVisibility(View.GONE);

                    binding.idCardLl.setVisibility(View.GONE);
                    binding.idCardPhoneLl.setVisibility(View.GONE);
                    binding.nameLl.setVisibility(View.GONE);
                    binding.documentNumberLl.setVisibility(View.GONE);

                    binding.receiveClassLl.setVisibility(View.GONE);
                    binding.receiveGroupLl.setVisibility(View.GONE);
                } else if (indexType == 2) {
                    //二、租赁归还入库
                    binding.hirePeopleLl.setVisibility(View.VISIBLE);
                    binding.phoneLl.setVisibility(View.VISIBLE);
                    binding.hireSnLl.setVisibility(View.VISIBLE);

                    binding.peopleLl.setVisibility(View.GONE);
                    binding.snLl.setVisibility(View.GONE);
                    binding.buyLl.setVisibility(View.GONE);
                    binding.idCardLl.setVisibility(View.GONE);
                    binding.idCardPhoneLl.setVisibility(View.GONE);
                    binding.nameLl.setVisibility(View.GONE);
                    binding.documentNumberLl.setVisibility(View.GONE);

                    binding.receiveClassLl.setVisibility(View.GONE);
                    binding.receiveGroupLl.setVisibility(View.GONE);
                } else if (indexType == 3) {
                    //三、领用归还入库
                    //显示领用班级和小组
                    binding.phoneLl.setVisibility(View.VISIBLE);
                    binding.peopleLl.setVisibility(View.VISIBLE);
                    binding.snLl.setVisibility(View.VISIBLE);
                    binding.receiveClassLl.setVisibility(View.VISIBLE);
                    binding.receiveGroupLl.setVisibility(View.VISIBLE);

                    binding.idCardLl.setVisibility(View.GONE);
                    binding.idCardPhoneLl.setVisibility(View.GONE);
                    binding.nameLl.setVisibility(View.GONE);
                    binding.documentNumberLl.setVisibility(View.GONE);

                    binding.hirePeopleLl.setVisibility(View.GONE);
                    binding.hireSnLl.setVisibility(View.GONE);
                    binding.buyLl.setVisibility(View.GONE);
                } else if (indexType == 4) {
                    //四、外借归还入库
                    binding.idCardLl.setVisibility(View.VISIBLE);
                    binding.idCardPhoneLl.setVisibility(View.VISIBLE);
                    binding.nameLl.setVisibility(View.VISIBLE);
                    binding.documentNumberLl.setVisibility(View.VISIBLE);

                    binding.hirePeopleLl.setVisibility(View.GONE);
                    binding.phoneLl.setVisibility(View.GONE);
                    binding.hireSnLl.setVisibility(View.GONE);
                    binding.peopleLl.setVisibility(View.GONE);
                    binding.snLl.setVisibility(View.GONE);
                    binding.buyLl.setVisibility(View.GONE);

                    binding.receiveClassLl.setVisibility(View.GONE);
                    binding.receiveGroupLl.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds a list with the hint first, followed by datas. For example, the four type labels
     * become five rows, and position 3 is the third label. Each call installs a new adapter and
     * listener, so reloading forms resets the spinner to the hint.
     */
    private void initSpinnerItem(final BaseActivity context, int item, int res, final String[] datas, Spinner spinner, String hint) {
        List<String> spinnerList = new ArrayList<>();
        spinnerList.add(hint);
        spinnerList.addAll((Arrays.asList(datas)));
        Myadapter<String> adapter = new Myadapter<String>(context, item, res, spinnerList, hint) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view;
                if (position == 0) {
                    // 提示项在下拉列表中不显示
                    TextView emptyView = new TextView(getContext());
                    emptyView.setHeight(0);
                    emptyView.setVisibility(View.GONE);
                    view = emptyView;
                } else {
                    // Passing null makes the parent inflate a fresh row, so the bare TextView
                    // built for position 0 is never recycled into a real item.
                    view = super.getDropDownView(position, null, parent);
                }
                //去掉滚动条
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(adapter);
        // Starts on the hint; onItemSelected ignores position 0, so this selection triggers no
        // action.
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));

    }

    @Override
    public void queryFormByTypeOnSuccess(InLibraryVO vo) {
        int length = 0;
        // The whole result is stored, but only the list for the current indexType is turned into
        // spinner rows. An empty list yields a spinner with only the hint.
        inLibraryVO = vo;
        if (indexType == 1) {
            List<PurchaseVO> list = vo.getPurchaseList();
            length = list.size();
            String[] valueArr = new String[length];
            for (int i = 0; i < list.size(); i++) {
                valueArr[i] = list.get(i).getPurchaseNum();
            }
            initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, valueArr, binding.spinnerPurchase, "请选择采购单号");
        } else if (indexType == 2) {
            List<LeaseFormVO> list = vo.getLeaseFormList();
            length = list.size();
            String[] valueArr = new String[length];
            for (int i = 0; i < list.size(); i++) {
                valueArr[i] = list.get(i).getLeaseFormNum();
            }
            initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, valueArr, binding.spinnerLeaseholder, "请选择租赁单号");
        } else if (indexType == 3) {
            List<ReceiveFormVO> list = vo.getReceiveFormList();
            length = list.size();
            String[] valueArr = new String[length];
            for (int i = 0; i < list.size(); i++) {
                valueArr[i] = list.get(i).getReceiveFormNum();
            }
            initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, valueArr, binding.spinnerReceive, "请选择领用单号");
        } else if (indexType == 4) {
            List<BorrowFromVO> list = vo.getBorrowFromList();
            length = list.size();
            String[] valueArr = new String[length];
            for (int i = 0; i < list.size(); i++) {
                valueArr[i] = list.get(i).getBorrowFromNum();
            }
            initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, valueArr, binding.spinnerBorrow, "请选择单据编号");
        }
    }

    @Override
    public void queryFormByTypeOnFailure(String message) {

    }

    @Override
    public void deviceByNumOnSuccess(List<DeviceVO> vo) {
        // Refresh path: the flag is cleared first, then the device list goes back as JSON in an
        // event rather than starting a screen.
        if (isEvenBusFlag) {
            isEvenBusFlag=false;
            EventData data = new EventData();
            data.setMsg("InLibraryActivity_ref");
            data.setData(new Gson().toJson(vo));
            EventBus.getDefault().post(data);
        } else {
            // Normal path: the device JSON, the type, and the chosen form's id and number are
            // passed as extras. The selected index was checked as non-negative before the request.
            Intent intent = new Intent(this, EnterInLibraryActivity.class);
            intent.putExtra("DeviceVO", new Gson().toJson(vo));
            intent.putExtra("indexType", indexType);
            if (indexType == 1) {
                //新品采购入库
                intent.putExtra("formId", inLibraryVO.getPurchaseList().get(purchaseNumberIndex).getId());
                intent.putExtra("formNum", inLibraryVO.getPurchaseList().get(purchaseNumberIndex).getPurchaseNum());
            } else if (indexType == 2) {
                //租赁
                intent.putExtra("formId", inLibraryVO.getLeaseFormList().get(leaseholderNumberIndex).getId());
                intent.putExtra("formNum", inLibraryVO.getLeaseFormList().get(leaseholderNumberIndex).getLeaseFormNum());
            } else if (indexType == 3) {
                //领用归还入库
                intent.putExtra("formId", inLibraryVO.getReceiveFormList().get(receiveNumberIndex).getId());
                intent.putExtra("formNum", inLibraryVO.getReceiveFormList().get(receiveNumberIndex).getReceiveFormNum());
            } else if (indexType == 4) {
                //外借归还入库
                intent.putExtra("formId", inLibraryVO.getBorrowFromList().get(borrowNumberIndex).getId());
                intent.putExtra("formNum", inLibraryVO.getBorrowFromList().get(borrowNumberIndex).getBorrowFromNum());
            }
            intent.putExtra("purchaseNumberIndex", purchaseNumberIndex);
            startActivity(intent);
        }

    }

    @Override
    public void deviceByNumOnFailure(String message) {
        // The presenter's failure message is shown as is.
        ToastUtils.showShort(message);
    }

    /**
     * Position 0 always shows the prompt in gray instead of the list's first element (the hint
     * string). All other positions use ArrayAdapter's own rendering.
     */
    class Myadapter<T> extends ArrayAdapter {
        private Context context;
        private List<T> objects;
        private int resource;
        private int textId;
        private LayoutInflater infalter;
        private String prompt;//提示語

        public Myadapter(Context ctx, int resourceId, int textViewId, List<T> objects, String prompt) {
            // The three-argument constructor makes ArrayAdapter treat the row layout's root as the
            // TextView. textId is only used here to find the prompt view.
            super(ctx, resourceId, objects);
            this.context = ctx;
            resource = resourceId;
            this.objects = objects;
            this.textId = textViewId;
            this.prompt = prompt;
            infalter = LayoutInflater.from(context);
        }

        @Override //第一項顯示為灰色的提示語
        public View getView(int position, View cnvtView, ViewGroup prnt) {
            if (position == 0) {//判断 如果是第一个item则为 提示 让它显示灰色
                // A new row is inflated for the prompt each time, so cnvtView is not reused for
                // position 0.
                View view = infalter.inflate(resource, null);
                TextView promptView = view.findViewById(textId);
                promptView.setText(prompt);
                promptView.setTextColor(Color.parseColor("#999999"));
                return view;
            } else {//非提示item沿用父類方式
                return super.getView(position, cnvtView, prnt);
            }
        }

        @Override
        public int getCount() {
            // Count includes the hint row, so it is one more than the number of forms or types.
            return super.getCount();
        }


    }

    /**
     * One instance is bound to each spinner, and the spinner's id decides which state the
     * selection updates.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Position 0 is the hint and never changes state.
            if (pos <= 0) {
                return;
            }
            if (spinner.getId() == R.id.spinner_min) {
                // Changing the type reloads forms and clears the contact, receiver and lease text,
                // so the previous form's details do not stay on screen.
                updateViewsByInLibraryType(pos);
                binding.principalContact.setText("");
                binding.receiver.setText("");
                binding.leaseFormNum.setText("");
            } else if (spinner.getId() == R.id.spinner_purchase) {
                // Purchase forms only record the index; there are no detail fields to fill.
                purchaseNumberIndex = pos - 1;
            } else if (spinner.getId() == R.id.spinner_leaseholder) {
                leaseholderNumberIndex = pos - 1;
                setLeaseData(leaseholderNumberIndex);
            } else if (spinner.getId() == R.id.spinner_receive) {
                receiveNumberIndex = pos - 1;
                setReceiveData(receiveNumberIndex);
            } else if (spinner.getId() == R.id.spinner_borrow) {
                borrowNumberIndex = pos - 1;
                setBorrowData(borrowNumberIndex);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Copies the borrower's id card, contact and name from the chosen borrow form into the visible
     * fields. The index comes from the spinner position minus one.
     */
    private void setBorrowData(int borrowNumberIndex) {
        BorrowFromVO vo = inLibraryVO.getBorrowFromList().get(borrowNumberIndex);
        String IdCard = vo.getBorrowIdCard();
        binding.borrowIdCard.setText(IdCard);
        String Phone = vo.getPrincipalContact();
        binding.borrowPrincipalContact.setText(Phone);
        String Name = vo.getBorrowName();
        binding.borrowName.setText(Name);

    }

    private void setReceiveData(int receiveNumberIndex) {
        ReceiveFormVO vo = inLibraryVO.getReceiveFormList().get(receiveNumberIndex);
        // The receiver and contact reuse the same views that the type change clears.
        binding.receiver.setText(vo.getReceiver());
        binding.principalContact.setText(vo.getReceiverContact());
        binding.receiveClass.setText(vo.getClassName());
        binding.receiveGroup.setText(vo.getGroupName());
        // The group row is shown only when the form carries a non-empty group name.
        binding.receiveGroupLl.setVisibility(StringUtils.isEmpty(vo.getGroupName()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The index points into the lease list. The leaseholder's name is written into the
     * leaseFormNum view, and the contact into principalContact.
     */
    private void setLeaseData(int receiveNumberIndex) {
        LeaseFormVO vo = inLibraryVO.getLeaseFormList().get(receiveNumberIndex);
        String phone = vo.getLeaseholderContact();
        binding.principalContact.setText(phone);
        String name = vo.getLeaseholder();
        binding.leaseFormNum.setText(name);
    }
}
