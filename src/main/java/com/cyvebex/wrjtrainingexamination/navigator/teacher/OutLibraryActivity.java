/*
 * Builds and submits an outbound form for the devices passed in as a JSON array in the "houseVO"
 * intent extra. The type spinner sets indexType to 1 (lease), 2 (receive) or 3 (borrow). That
 * value decides which section is visible, which submit method runs, where an uploaded file is
 * stored and how a looked-up old form is applied. Each form-number field, when it loses focus,
 * asks the presenter to look up that number; queryPeopleOnSuccess then either fills and locks the
 * section from the old form or unlocks it for new entry. The receive section also depends on
 * receiver, class and group lists that the presenter delivers asynchronously into the spinners. On
 * a successful submit the shared device selection is cleared, this activity and two related ones
 * are finished, and an EventData message is posted on EventBus.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.BorrowFromVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.LeaseFormVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ReceiveFormVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityOutBoundBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.OutLibraryContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.OutLibraryPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.FileUtils;
import com.cyvebex.wrjtrainingexamination.util.KeyboardStateObserver;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.TimePickerUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.VerificationUtils;
import com.cyvebex.wrjtrainingexamination.widget.FileType;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.z.fileselectorlib.FileSelectorSettings;
import com.z.fileselectorlib.Objects.FileInfo;
import com.z.fileselectorlib.Utils.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;

/*
出库
*/
public class OutLibraryActivity extends BaseActivity<OutLibraryPresenter>
        implements View.OnClickListener, OutLibraryContract.View {
    /**
     * Modal loading dialog that neither an outside touch nor the back key can close. It is shown
     * before an upload or a submit and dismissed only by the matching success or failure callback,
     * so the user cannot act on the form while a request is running.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * View binding for the whole screen; every section's rows, fields and buttons are reached
     * through it.
     */
    private ActivityOutBoundBinding binding;
    /**
     * Stays -1 until a type is picked, then holds 1, 2 or 3, which equals the type spinner
     * position because the prompt sits at position 0. Selecting the prompt (position 0) never
     * changes it.
     */
    private int indexType = -1;
    /**
     * Devices being shipped; each entry becomes one deviceStatusList item carrying the form number
     * in every submit.
     */
    private List<HouseVO> houseVO;

    /**
     * Server path of the uploaded or old-form file for the lease section; the receive and borrow
     * pairs below work the same way. upLoadSuccess or an old form sets them; close buttons, reset
     * methods and upLoadFailure clear the path.
     */
    private String leaseFilePath;
    private String receiveFilePath;
    private String borrowFilePath;
    private String leaseFileName;
    private String receiveFileName;
    private String borrowFileName;
    /**
     * The receiver, class and group ids are set only by the spinners or by a loaded old form.
     * resettingReceive sets them back to empty; setReceiveEnabled also clears the class and
     * group ids.
     */
    private String receivePeopleId;
    /**
     * Ids chosen in the receive class and group spinners; submit requires the class id, while the
     * group id may be empty.
     */
    private String selectReceiveClassId;
    private String selectReceiveGroupId;

    /**
     * Receiver names in the same order as ReceivePeopleList, so name i belongs to list entry i and
     * spinner position i + 1.
     */
    private String[] receiveData;
    /**
     * Display name of the chosen receiver; it is sent as "receiver" alongside receivePeopleId.
     */
    private String receivePeople;

    /**
     * Class names parallel to ReceiveClassList; setOldReceiveFormData matches an old form's class
     * name against this array.
     */
    private String[] receiveClass;
    /**
     * Group names parallel to ReceiveGroupList; an empty array gives a group spinner that holds
     * only its prompt.
     */
    private String[] receiveGroup;
    /**
     * Raw class, group and receiver rows from the presenter. Each is read at spinner position
     * minus one for "id", and for receivers also "mobile" and "idCard".
     */
    private List<JSONObject> ReceiveClassList;
    private List<JSONObject> ReceiveGroupList;
    private List<JSONObject> ReceivePeopleList;
    /**
     * Group name from an old receive form, kept until that form's class groups arrive so
     * queryClassGroupIndexOnSuccess can select it.
     */
    private String autoReceiveSelectGroupName;
    /**
     * Set only when an old receive form's class was found in receiveClass; it tells the group
     * callback to auto-select and then lock the class and group spinners, and that callback clears
     * it again.
     */
    private boolean autoReceiveSelectClass;

    /**
     * Gives the base activity the presenter that is used as mPresenter for all queries, uploads
     * and submits, with this activity as its view.
     */
    @Override
    protected OutLibraryPresenter createPresenter() {
        return new OutLibraryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding must exist before listeners are attached, and houseVO is
        // parsed before any submit can read it. initSpinner hides every section before
        // initAutoWriteEdittext locks the fields.
        super.onCreate(savedInstanceState);
        // Built once and reused for every upload and submit in this screen.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        binding = ActivityOutBoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title and back button come from an included layout, so they are found by id rather
        // than through the binding.
        TextView back_title = findViewById(R.id.title_tv);
        back_title.setText("出库");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // All form buttons share onClick, which tells them apart by view id; the enable and reset
        // methods later swap some of these listeners to null and back.
        binding.markCancelTv.setOnClickListener(this);
        binding.markConfirmTv.setOnClickListener(this);
        binding.leaseUpLoadBtn.setOnClickListener(this);
        binding.receiveUpLoadBtn.setOnClickListener(this);
        binding.borrowUpLoadBtn.setOnClickListener(this);
        binding.leaseClose.setOnClickListener(this);
        binding.receiveClose.setOnClickListener(this);
        binding.borrowClose.setOnClickListener(this);
        binding.leaseTv.setOnClickListener(this);
        binding.receiveTv.setOnClickListener(this);
        binding.borrowTv.setOnClickListener(this);
        // The devices arrive as a JSON string and are parsed with fastjson into HouseVO objects.
        String houseString = getIntent().getStringExtra("houseVO");
        houseVO = JSONObject.parseArray(houseString, HouseVO.class);
        initSpinner();
        initAutoWriteEdittext();
        setMaxEditLength();
    }

    /**
     * Caps each section's remark at 200 characters; the lease, receive and borrow remark fields
     * each get their own watcher instance.
     */
    private void setMaxEditLength(){
        //出库设备说明(备注):领用单:200
        binding.receiveTipsEd.addTextChangedListener(new MaxLengthTextWatcher(binding.receiveTipsEd));
        //出库设备说明(备注):外借单:200
        binding.borrowTipsEd.addTextChangedListener(new MaxLengthTextWatcher(binding.borrowTipsEd));
        //出库设备说明(备注):租赁单:200
        binding.leaseTipsEd.addTextChangedListener(new MaxLengthTextWatcher(binding.leaseTipsEd));
    }
    /**
     * Truncates its field to the first 200 characters whenever an edit makes it longer and shows a
     * toast. Example: pasting 250 characters into a 10-character remark leaves characters 0 to 199
     * and puts the cursor at 200.
     */
    private class MaxLengthTextWatcher implements TextWatcher{
        private EditText editText;
        public MaxLengthTextWatcher(EditText editText){
            this.editText=editText;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only lengths over 200 trigger the cut, so a field at exactly 200 is left alone.
            if (s.length()>200){
                ToastUtils.showShort("说明最多输入200字");
                // setText runs this watcher again, but the text is now 200 long, so the check
                // fails and the recursion stops after one round.
                editText.setText(s.subSequence(0,200));
                // Puts the cursor after the kept text; setText alone would leave it at the start.
                editText.setSelection(200);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Wires the three form-number fields the same way: the text watcher locks the section's other
     * inputs while the number is empty, and losing focus sends the number to the presenter for
     * lookup. All three sections start locked. Hiding the soft keyboard clears focus from the
     * number fields, so closing the keyboard also starts a lookup.
     */
    private void initAutoWriteEdittext() {
        // Borrow fields stay locked until a borrow number exists.
        setBorrowEnabled(false);
        // 外借
        binding.borrowNumEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs on any focus loss, even when the field is empty.
                if (!hasFocus) {
                    // The type sent is indexType + 1, so lease, receive and borrow send 2, 3 and
                    // 4.
                    mPresenter.queryReceivePeople(binding.borrowNumEd.getText().toString(), indexType + 1);
                }
            }
        });
        binding.borrowNumEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enablement follows the field content on every keystroke; clearing the number
                // locks the borrow inputs again.
                if (StringUtils.isEmpty(binding.borrowNumEd.getText().toString())) {
                    setBorrowEnabled(false);
                } else {
                    setBorrowEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 领用
        binding.receiveNumEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Same lookup as the borrow field, using the receive number.
                    mPresenter.queryReceivePeople(binding.receiveNumEd.getText().toString(), indexType + 1);
                }
            }
        });
        // Locks the receive section and resets its class and group spinners before its watcher is
        // attached.
        setReceiveEnabled(false);
        binding.receiveNumEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setReceiveEnabled also puts the class and group spinners back on their prompt and
                // clears their ids. Typing here therefore drops the class and group choice.
                if (StringUtils.isEmpty(binding.receiveNumEd.getText().toString())) {
                    // Locks the receive inputs as soon as the receive number becomes empty.
                    setReceiveEnabled(false);
                } else {
                    setReceiveEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 租赁
        setLeaseEnabled(false);
        binding.leaseNumEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enablement follows the lease number field; an empty number keeps the lessee and
                // principal inputs locked.
                if (StringUtils.isEmpty(binding.leaseNumEd.getText().toString())) {
                    setLeaseEnabled(false);
                } else {
                    setLeaseEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.leaseNumEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Lease lookup, sending the lease number with type 2.
                    mPresenter.queryReceivePeople(binding.leaseNumEd.getText().toString(), indexType + 1);
                }
            }
        });
        //监听软键盘关闭
        KeyboardStateObserver.getKeyboardStateObserver(activity)
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {

                    @Override
                    public void onKeyboardHide() {
                        // Clearing focus makes the field's focus listener see hasFocus false,
                        // which starts its lookup; it runs for every focusable number field,
                        // including those of hidden sections.
                        if (binding.receiveNumEd.isFocusable()) {
                            binding.receiveNumEd.clearFocus();
                        }
                        if (binding.borrowNumEd.isFocusable()) {
                            binding.borrowNumEd.clearFocus();
                        }
                        if (binding.leaseNumEd.isFocusable()) {
                            binding.leaseNumEd.clearFocus();
                        }
                    }

                    @Override
                    public void onKeyboardShow() {
                    }

                });
    }

    /**
     * Labels are in spinner order after the prompt, so positions 1, 2 and 3 map to lease, receive
     * and borrow, matching indexType.
     */
    private void initSpinner() {
        String[] strTypes = new String[]{"租赁交付出库", "领用交付出库", "外借交付出库"};
        //类型下拉框
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, strTypes, binding.spinnerType, "请选择出库类型");
        // Position 0 hides every section and returns before assigning indexType, so the screen
        // opens with no section and indexType still -1.
        updateViewsByInLibraryType(0);
    }

    /**
     * For 0 it hides all sections and leaves indexType unchanged. For 1 to 3 it first stores the
     * type, then resets and locks that section, shows its rows and hides the other two sections.
     * It also hides every attached-file row. Sections being hidden keep their values; each section
     * is cleared only when it is chosen again.
     */
    private void updateViewsByInLibraryType(int indexType) {

        // The prompt case hides all three sections and every file row.
        if (indexType == 0) {
            // 租赁
            binding.leaseLl.setVisibility(View.GONE);
            binding.leasePeopleLl.setVisibility(View.GONE);
            binding.leasePhoneLl.setVisibility(View.GONE);
            binding.leaseIdCardLl.setVisibility(View.GONE);
            binding.leaseUpLoadBtn.setVisibility(View.GONE);
            binding.leaseFileRel.setVisibility(View.GONE);
            binding.receiveFileRel.setVisibility(View.GONE);
            binding.borrowFileRel.setVisibility(View.GONE);
            // 出库说明
            binding.leaseTipsLl.setVisibility(View.GONE);
            binding.leaseFuzeLl.setVisibility(View.GONE);
            binding.leaseFuzePhoneLl.setVisibility(View.GONE);
            //领用
            binding.receiveNumberLl.setVisibility(View.GONE);
            binding.receivePeopleLl.setVisibility(View.GONE);
            binding.receiveClassLl.setVisibility(View.GONE);
            binding.receiveGroupLl.setVisibility(View.GONE);
            binding.receivePhoneLl.setVisibility(View.GONE);
            binding.receiveIdCardLl.setVisibility(View.GONE);
            binding.receiveUpLoadBtn.setVisibility(View.GONE);
            binding.receiveTipsLl.setVisibility(View.GONE);
            //外借单
            binding.borrowLl.setVisibility(View.GONE);
            binding.borrowIdCardLl.setVisibility(View.GONE);
            binding.borrowPhoneLl.setVisibility(View.GONE);
            binding.borrowNameLl.setVisibility(View.GONE);
            binding.borrowDateLl.setVisibility(View.GONE);
            binding.borrowReDateLl.setVisibility(View.GONE);
            binding.borrowMoneyLl.setVisibility(View.GONE);
            binding.borrowUpLoadBtn.setVisibility(View.GONE);
            binding.borrowTipsLl.setVisibility(View.GONE);
            binding.borrowFuzeLl.setVisibility(View.GONE);
            binding.borrowFuzePhoneLl.setVisibility(View.GONE);
            return;
        }
        // Stored before the reset so any callback arriving afterwards already targets the new
        // section.
        this.indexType = indexType;
        if (indexType == 1) {
            // 租赁交付出库
            resettingLease();
            setLeaseEnabled(false);
            // 租赁
            binding.leaseLl.setVisibility(View.VISIBLE);
            binding.leasePeopleLl.setVisibility(View.VISIBLE);
            binding.leasePhoneLl.setVisibility(View.VISIBLE);
            binding.leaseIdCardLl.setVisibility(View.VISIBLE);
            binding.leaseUpLoadBtn.setVisibility(View.VISIBLE);
            binding.leaseFileRel.setVisibility(View.GONE);
            binding.receiveFileRel.setVisibility(View.GONE);
            binding.borrowFileRel.setVisibility(View.GONE);
            // 出库说明
            binding.leaseTipsLl.setVisibility(View.VISIBLE);
            binding.leaseFuzeLl.setVisibility(View.VISIBLE);
            binding.leaseFuzePhoneLl.setVisibility(View.VISIBLE);
            //领用
            binding.receiveNumberLl.setVisibility(View.GONE);
            binding.receivePeopleLl.setVisibility(View.GONE);
            binding.receiveClassLl.setVisibility(View.GONE);
            binding.receiveGroupLl.setVisibility(View.GONE);
            binding.receivePhoneLl.setVisibility(View.GONE);
            binding.receiveIdCardLl.setVisibility(View.GONE);
            binding.receiveUpLoadBtn.setVisibility(View.GONE);
            binding.receiveTipsLl.setVisibility(View.GONE);
            //外借单
            binding.borrowLl.setVisibility(View.GONE);
            binding.borrowIdCardLl.setVisibility(View.GONE);
            binding.borrowPhoneLl.setVisibility(View.GONE);
            binding.borrowNameLl.setVisibility(View.GONE);
            binding.borrowDateLl.setVisibility(View.GONE);
            binding.borrowReDateLl.setVisibility(View.GONE);
            binding.borrowMoneyLl.setVisibility(View.GONE);
            binding.borrowUpLoadBtn.setVisibility(View.GONE);
            binding.borrowTipsLl.setVisibility(View.GONE);
            binding.borrowFuzeLl.setVisibility(View.GONE);
            binding.borrowFuzePhoneLl.setVisibility(View.GONE);
        } else if (indexType == 2) {
            // 领用交付出库
            mPresenter.queryReceivePeople();
            mPresenter.classDropDown();
            // Clears the old receiver, class, group, file and number before the locked state is
            // applied.
            resettingReceive();
            setReceiveEnabled(false);
            // 领用
            binding.receiveNumberLl.setVisibility(View.VISIBLE);
            binding.receivePeopleLl.setVisibility(View.VISIBLE);
            binding.receiveClassLl.setVisibility(View.VISIBLE);
            binding.receiveGroupLl.setVisibility(View.VISIBLE);
            binding.receivePhoneLl.setVisibility(View.VISIBLE);
            binding.receiveIdCardLl.setVisibility(View.VISIBLE);
            binding.receiveUpLoadBtn.setVisibility(View.VISIBLE);
            binding.leaseFileRel.setVisibility(View.GONE);
            binding.receiveFileRel.setVisibility(View.GONE);
            binding.borrowFileRel.setVisibility(View.GONE);
            // 出库说明
            binding.receiveTipsLl.setVisibility(View.VISIBLE);
            // 租赁
            binding.leaseLl.setVisibility(View.GONE);
            binding.leasePeopleLl.setVisibility(View.GONE);
            binding.leasePhoneLl.setVisibility(View.GONE);
            binding.leaseIdCardLl.setVisibility(View.GONE);
            binding.leaseUpLoadBtn.setVisibility(View.GONE);
            binding.leaseTipsLl.setVisibility(View.GONE);
            binding.leaseFuzeLl.setVisibility(View.GONE);
            binding.leaseFuzePhoneLl.setVisibility(View.GONE);
            //外借单
            binding.borrowLl.setVisibility(View.GONE);
            binding.borrowIdCardLl.setVisibility(View.GONE);
            binding.borrowPhoneLl.setVisibility(View.GONE);
            binding.borrowNameLl.setVisibility(View.GONE);
            binding.borrowDateLl.setVisibility(View.GONE);
            binding.borrowReDateLl.setVisibility(View.GONE);
            binding.borrowMoneyLl.setVisibility(View.GONE);
            binding.borrowUpLoadBtn.setVisibility(View.GONE);
            binding.borrowTipsLl.setVisibility(View.GONE);
            binding.borrowFuzeLl.setVisibility(View.GONE);
            binding.borrowFuzePhoneLl.setVisibility(View.GONE);
        } else if (indexType == 3) {
            // 外借交付出库
            resettingBorrow();
            setBorrowEnabled(false);
            //领用
            binding.receiveNumberLl.setVisibility(View.GONE);
            binding.receivePeopleLl.setVisibility(View.GONE);
            binding.receiveClassLl.setVisibility(View.GONE);
            binding.receiveGroupLl.setVisibility(View.GONE);
            binding.receivePhoneLl.setVisibility(View.GONE);
            binding.receiveIdCardLl.setVisibility(View.GONE);
            binding.receiveUpLoadBtn.setVisibility(View.GONE);
            binding.leaseFileRel.setVisibility(View.GONE);
            binding.receiveFileRel.setVisibility(View.GONE);
            binding.borrowFileRel.setVisibility(View.GONE);
            // 出库说明
            binding.receiveTipsLl.setVisibility(View.GONE);
            // 租赁
            binding.leaseLl.setVisibility(View.GONE);
            binding.leasePeopleLl.setVisibility(View.GONE);
            binding.leasePhoneLl.setVisibility(View.GONE);
            binding.leaseIdCardLl.setVisibility(View.GONE);
            binding.leaseUpLoadBtn.setVisibility(View.GONE);
            binding.leaseTipsLl.setVisibility(View.GONE);
            binding.leaseFuzeLl.setVisibility(View.GONE);
            binding.leaseFuzePhoneLl.setVisibility(View.GONE);
            //外借单
            binding.borrowLl.setVisibility(View.VISIBLE);
            binding.borrowIdCardLl.setVisibility(View.VISIBLE);
            binding.borrowPhoneLl.setVisibility(View.VISIBLE);
            binding.borrowNameLl.setVisibility(View.VISIBLE);
            binding.borrowDateLl.setVisibility(View.VISIBLE);
            // The borrow date is filled with today's date in yyyy-MM-dd and is later submitted as
            // requisitionTime.
            binding.borrowDateEd.setText(DateUtils.getNowDate("yyyy-MM-dd"));
            binding.borrowReDateLl.setVisibility(View.VISIBLE);
            // The return-date picker stays without a click listener until setBorrowEnabled(true)
            // attaches one.
            binding.borrowReDateEd.setOnClickListener(null);
            binding.borrowMoneyLl.setVisibility(View.VISIBLE);
            binding.borrowUpLoadBtn.setVisibility(View.VISIBLE);
            binding.borrowTipsLl.setVisibility(View.VISIBLE);
            binding.borrowFuzeLl.setVisibility(View.VISIBLE);
            binding.borrowFuzePhoneLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes every click by view id. Confirm submits the section chosen by indexType and does
     * nothing while it is -1. The three upload buttons open the same file picker, and indexType
     * decides where the picked file goes. The number links fill in a generated form number.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mark_confirm_tv) {
            // indexType 1 submits the lease form, 2 the receive form and 3 the borrow form.
            if (indexType == 1) {
                postLeaseFromIn();
            } else if (indexType == 2) {
                postReceiveFromOut();
            } else if (indexType == 3) {
                postBorrowFromOut();
            }
        } else if (v.getId() == R.id.mark_cancel_tv) {
            finish();
        } else if (v.getId() == R.id.lease_up_load_btn) {
            SelectFile();
        } else if (v.getId() == R.id.receive_up_load_btn) {
            SelectFile();
        } else if (v.getId() == R.id.borrow_up_load_btn) {
            SelectFile();
        } else if (v.getId() == R.id.lease_close) {
            // Removing an attachment clears the shown name and hides its row so the submit sends
            // an empty path; it is reachable only while the close listener is attached.
            binding.leaseFileTv.setText("");
            binding.leaseFileRel.setVisibility(View.GONE);
            leaseFilePath = "";
        } else if (v.getId() == R.id.receive_close) {
            binding.receiveFileTv.setText("");
            binding.receiveFileRel.setVisibility(View.GONE);
            receiveFilePath = "";
        } else if (v.getId() == R.id.borrow_close) {
            binding.borrowFileTv.setText("");
            binding.borrowFileRel.setVisibility(View.GONE);
            borrowFilePath = "";
        } else if (v.getId() == R.id.lease_tv) {
            // Setting the number fires the lease text watcher, which unlocks the section; focus
            // does not change, so no lookup starts here.
            binding.leaseNumEd.setText(getFormNum());
        } else if (v.getId() == R.id.receive_tv) {
            binding.receiveNumEd.setText(getFormNum());
            // The explicit call also resets the class and group spinners and their ids, as the
            // watcher call does.
            setReceiveEnabled(true);
        } else if (v.getId() == R.id.borrow_tv) {
            binding.borrowNumEd.setText(getFormNum());
        } else if (v.getId() == R.id.borrow_re_date_ed) {
            // The picker writes the chosen date into the return-date field; this id only arrives
            // here while setBorrowEnabled(true) has attached the listener.
            TimePickerUtils.showSelectDate(activity, binding.borrowReDateEd).show();
        }
    }

    /**
     * Every upload button comes here; the picked file is routed by indexType when the result
     * returns.
     */
    private void SelectFile() {
        openMatisse();
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and shows the given reason text
     * first. Only when the permission is granted does it open the file selector, limited to one
     * plain file, whose result returns in onActivityResult.
     */
    private void openMatisse() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionReasonInterceptor("需要访问文件系统获取对应文件，请确认授权"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing, so the selector opens only with every
                        // requested permission.
                        if (all) {
                            new FileSelectorSettings()
                                    .setRootPath(FileSelectorSettings.getSystemRootPath())
                                    .setMaxFileSelect(1)
                                    .setTitle("请选择文件")
                                    .setFileTypesToSelect(FileInfo.FileType.File)
                                    .show(activity);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial the user is sent to the permission settings
                        // screen; otherwise only a toast is shown.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予储存权限");
                            XXPermissions.startPermissionActivity(getBaseContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取储存权限失败");
                        }
                    }
                });
    }

    int REQUEST_CODE_CHOOSE = 1000;

    /**
     * 选取结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; only file-selector results with selections are
        // handled below.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FileSelectorSettings.FILE_LIST_REQUEST_CODE) {
            if (resultCode == FileSelectorSettings.BACK_WITH_SELECTIONS) {
                // The selector was limited to one file, so the loop normally runs once.
                List<String> stringArrayList = data.getExtras().getStringArrayList(FileSelectorSettings.FILE_PATH_LIST_REQUEST);
                File file = null;
                for (String path : stringArrayList) {
                    // Open paths become a File directly. Protected paths are resolved through
                    // their document Uri and converted to a File. Any other access type leaves
                    // file null, and the method then returns.
                    FileInfo.AccessType type = FileInfo.judgeAccess(path);
                    switch (type) {
                        //获取文件权限
                        case Open:
                            file = new File(path);
                            break;
                        //获取Uri权限
                        case Protected:
                            file = FileUtils.uri2File(FileUtil.getDocumentFilePath(this, path).getUri(), activity);
                            break;
                        default:
                            break;
                    }
                    if (file == null) return;
                    // The path only has to contain one of these extensions, and only all-lowercase
                    // or all-uppercase forms pass. Example: scan.pdf and SCAN.PDF are uploaded,
                    // while scan.Pdf gets the toast and nothing is uploaded.
                    if (path.contains(".png") || path.contains(".jpg") || path.contains(".pdf")|| path.contains(".PNG") || path.contains(".JPG") || path.contains(".PDF") ) {
                        // The loading dialog blocks the form until upLoadSuccess or upLoadFailure
                        // dismisses it.
                        loadingPopupView.show();
                        // The file name is shown right away, before the upload finishes;
                        // upLoadFailure hides it again.
                        mPresenter.uploadSync(file);
                        if (indexType == 1) {
                            binding.leaseFileTv.setText(file.getName());
                            binding.leaseFileRel.setVisibility(View.VISIBLE);
                        } else if (indexType == 2) {
                            binding.receiveFileTv.setText(file.getName());
                            binding.receiveFileRel.setVisibility(View.VISIBLE);
                        } else if (indexType == 3) {
                            binding.borrowFileTv.setText(file.getName());
                            binding.borrowFileRel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showShort("请选择png、jpg、pdf文件");
                        return;
                    }
                }
            }
        }
    }

    /**
     * 租赁交付出库
     */
    private void postLeaseFromIn() {
        // Checks run in the order of the fields on screen, and the first failure toasts and stops.
        // The lease number, lessee, contact, ID card, principal and principal contact are
        // required. The phone and ID values must also pass the VerificationUtils checks, while the
        // remark and the file are optional.
        if (StringUtils.isEmpty(binding.leaseNumEd.getText().toString())) {
            ToastUtils.showShort("请输入租赁单号");
            return;
        }
        if (StringUtils.isEmpty(binding.leaseEd.getText().toString())) {
            ToastUtils.showShort("请输入租赁人");
            return;
        }
        if (StringUtils.isEmpty(binding.leasePhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入租赁人联系方式");
            return;
        }
        if (!VerificationUtils.isTelPhoneNumber(binding.leasePhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入正确的租赁人联系方式");
            return;
        }
        if (StringUtils.isEmpty(binding.leaseIdCardEd.getText().toString())) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        if (!VerificationUtils.isLegalId(binding.leaseIdCardEd.getText().toString())) {
            ToastUtils.showShort("请输入正确身份证号");
            return;
        }

        if (StringUtils.isEmpty(binding.leaseFuzeEd.getText().toString())) {
            ToastUtils.showShort("请输入负责人");
            return;
        }
        if (StringUtils.isEmpty(binding.leaseFuzePhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入负责人联系方式");
            return;
        }
        if (!VerificationUtils.isTelPhoneNumber(binding.leaseFuzePhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入正确的负责人联系方式");
            return;
        }
        // The dialog is shown only after every check passes, and is dismissed by
        // fromOutAddOnSuccess or fromOutOnFailure.
        loadingPopupView.show();
        JSONObject jsonObject = new JSONObject();
        List<JSONObject> jsonObjectList = new ArrayList<>();
        // Every device gets the same form number, plus the intactEvaluation carried on its
        // HouseVO.
        for (int i = 0; i < houseVO.size(); i++) {
            HouseVO fixture = houseVO.get(i);
            JSONObject deviceStatus = new JSONObject();
            deviceStatus.put("deviceId", fixture.getDeviceId());
            deviceStatus.put("formNum", binding.leaseNumEd.getText().toString());
            deviceStatus.put("intactEvaluation", fixture.getIntactEvaluation());
            jsonObjectList.add(deviceStatus);
        }
        jsonObject.put("deviceStatusList", jsonObjectList);

        // These are null or empty when nothing was uploaded and no old form supplied a file.
        jsonObject.put("fileName", leaseFileName);
        jsonObject.put("filePath", leaseFilePath);
        jsonObject.put("leaseFormNum", binding.leaseNumEd.getText().toString());
        jsonObject.put("leaseholder", binding.leaseEd.getText().toString());
        jsonObject.put("leaseholderContact", binding.leasePhoneEd.getText().toString());
        jsonObject.put("leaseholderIdCard", binding.leaseIdCardEd.getText().toString());

        jsonObject.put("principal", binding.leaseFuzeEd.getText().toString());
        jsonObject.put("principalContact", binding.leaseFuzePhoneEd.getText().toString());
        jsonObject.put("remark", binding.leaseTipsEd.getText().toString());

        // Hands the finished JSON body to the presenter; nothing in the form is cleared here.
        mPresenter.leaseFromIn(jsonObject);
    }

    /**
     * 领用交付出库
     */
    private void postReceiveFromOut() {
        // Only the receive number, a chosen receiver id and a chosen class id are required. The
        // group may be empty, and phone and ID card are sent unchecked as the receiver spinner or
        // the user left them.
        if (StringUtils.isEmpty(binding.receiveNumEd.getText().toString())) {
            ToastUtils.showShort("请输入领用单号!");
            return;
        }
        if (StringUtils.isEmpty(receivePeopleId)) {
            ToastUtils.showShort("请选择领用人!");
            return;
        }
        if (StringUtils.isEmpty(selectReceiveClassId)) {
            ToastUtils.showShort("请选择班级!");
            return;
        }

        // Shown only after the three checks pass, then dismissed by the submit result callbacks.
        loadingPopupView.show();
        JSONObject jsonObject = new JSONObject();
        List<JSONObject> jsonObjectList = new ArrayList<>();
        // Builds the same per-device list as the lease submit, keyed by the receive number.
        for (int i = 0; i < houseVO.size(); i++) {
            HouseVO fixture = houseVO.get(i);
            JSONObject deviceStatus = new JSONObject();
            deviceStatus.put("deviceId", fixture.getDeviceId());
            deviceStatus.put("formNum", binding.receiveNumEd.getText().toString());
            deviceStatus.put("intactEvaluation", fixture.getIntactEvaluation());
            jsonObjectList.add(deviceStatus);
        }
        jsonObject.put("deviceStatusList", jsonObjectList);
        jsonObject.put("fileName", receiveFileName);
        jsonObject.put("filePath", receiveFilePath);
        jsonObject.put("receiveFormNum", binding.receiveNumEd.getText().toString());
        // receiver is the display name and receiverId is the list id; both come from the same
        // receiver spinner entry or from an old form.
        jsonObject.put("receiver", receivePeople);
        jsonObject.put("receiverId", receivePeopleId);
        jsonObject.put("receiverContact", binding.receivePhoneEd.getText().toString());
        jsonObject.put("receiverIdCard", binding.receiveIdCardEd.getText().toString());
        jsonObject.put("remark", binding.receiveTipsEd.getText().toString());
        // groupId may be an empty string when no group was chosen or the class has none.
        jsonObject.put("groupId", selectReceiveGroupId);
        jsonObject.put("classId", selectReceiveClassId);
        mPresenter.receiveFromOut(jsonObject);

    }

    /**
     * 外借交付出库
     */
    private void postBorrowFromOut() {

        // Checks run in screen order with the first failure stopping the submit. Number, ID card,
        // borrower contact, name, return date, deposit, principal and principal contact are
        // required, while the remark and the file are optional. The borrow date is not checked
        // here because the section fills it with today's date.
        if (StringUtils.isEmpty(binding.borrowNumEd.getText().toString())) {
            ToastUtils.showShort("请输入单据编号");
            return;
        }
        if (StringUtils.isEmpty(binding.borrowIdCardEd.getText().toString())) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        if (!VerificationUtils.isLegalId(binding.borrowIdCardEd.getText().toString())) {
            ToastUtils.showShort("请输入正确身份证号");
            return;
        }

        if (StringUtils.isEmpty(binding.borrowPhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入外借人联系方式");
            return;
        }
        if (!VerificationUtils.isTelPhoneNumber(binding.borrowPhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入正确的外借人联系方式");
            return;
        }
        if (StringUtils.isEmpty(binding.borrowNameEd.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(binding.borrowReDateEd.getText().toString())) {
            ToastUtils.showShort("请输入计划归还日期");
            return;
        }
        if (StringUtils.isEmpty(binding.borrowMoneyEd.getText().toString())) {
            ToastUtils.showShort("请输入设备押金");
            return;
        }

        if (StringUtils.isEmpty(binding.borrowFuzeEd.getText().toString())) {
            ToastUtils.showShort("请输入负责人");
            return;
        }
        if (StringUtils.isEmpty(binding.borrowFuzePhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入负责人联系方式");
            return;
        }
        if (!VerificationUtils.isTelPhoneNumber(binding.borrowFuzePhoneEd.getText().toString())) {
            ToastUtils.showShort("请输入正确的负责人联系方式");
            return;
        }
        // Shown only after every borrow check passes.
        loadingPopupView.show();
        JSONObject jsonObject = new JSONObject();
        List<JSONObject> jsonObjectList = new ArrayList<>();
        // Builds the per-device list keyed by the borrow number.
        for (int i = 0; i < houseVO.size(); i++) {
            HouseVO fixture = houseVO.get(i);
            JSONObject deviceStatus = new JSONObject();
            deviceStatus.put("deviceId", fixture.getDeviceId());
            deviceStatus.put("formNum", binding.borrowNumEd.getText().toString());
            deviceStatus.put("intactEvaluation", fixture.getIntactEvaluation());
            jsonObjectList.add(deviceStatus);
        }
        jsonObject.put("deviceStatusList", jsonObjectList);

        jsonObject.put("fileName", borrowFileName);

        jsonObject.put("filePath", borrowFilePath);
        jsonObject.put("borrowFromNum", binding.borrowNumEd.getText().toString());
        jsonObject.put("borrowName", binding.borrowNameEd.getText().toString());

        jsonObject.put("borrowIdCard", binding.borrowIdCardEd.getText().toString());
        jsonObject.put("borrowContact", binding.borrowPhoneEd.getText().toString());
        // The deposit is sent as the text the user typed, without numeric parsing.
        jsonObject.put("deviceDeposit", binding.borrowMoneyEd.getText().toString());
        jsonObject.put("principal", binding.borrowFuzeEd.getText().toString());
        jsonObject.put("principalContact", binding.borrowFuzePhoneEd.getText().toString());
        jsonObject.put("remark", binding.borrowTipsEd.getText().toString());
        // requisitionTime is the borrow-date field, prefilled with today's date, and returnTime is
        // the picked return date.
        jsonObject.put("requisitionTime", binding.borrowDateEd.getText().toString());
        jsonObject.put("returnTime", binding.borrowReDateEd.getText().toString());
        mPresenter.borrowFromOut(jsonObject);
    }

    /**
     * Builds a spinner whose position 0 is the prompt str followed by strings, so item k of
     * strings sits at position k + 1 and listeners subtract one. Example: strings {"A","B"} gives
     * ["prompt","A","B"], and picking B yields position 2, which is index 1. Calling it again on
     * the same spinner replaces the adapter and listener and selects the prompt again.
     */
    private void initSpinnerItem(BaseActivity activity, int resource, int textViewResourceId, String[] strings, Spinner spinner, String str) {
        //将可选内容与ArrayAdapter连接起来
        List<String> spinnerList = new ArrayList<>();
        spinnerList.add(str);
        spinnerList.addAll(Arrays.asList(strings));
        Myadapter adapter = new Myadapter<String>(activity, resource, textViewResourceId, spinnerList, str) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = null;

                // The prompt row is replaced by a zero-height, gone TextView, so it cannot be
                // picked from the open list.
                if (position == 0) {
                    // 提示项在下拉列表中隐藏
                    view = new TextView(getContext());
                    TextView tv = (TextView) view;
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                } else {
                    // Passing null instead of convertView forces a fresh row, so the hidden prompt
                    // view is never recycled as a real item.
                    view = super.getDropDownView(position, null, parent);
                }

                // Scrollbars are turned off on the drop-down list itself.
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };

        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.item_dropdown);

        //将adapter 添加到spinner中
        spinner.setAdapter(adapter);

        //添加事件Spinner事件监听
        spinner.setSelection(0, true);
        // The listener is attached after the prompt is selected, and it ignores position 0 in any
        // case.
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }

    @Override
    public void fromOutAddOnSuccess(Object response) {
        // Dismissing first keeps the dialog from outliving the activity that is finished next.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("申请出库成功");
        // Clears the shared static device selection held by OutInLibraryActivity, so the shipped
        // devices are not still selected there.
        OutInLibraryActivity.SelectItem.clear();
        finish();
        // Closes the two earlier screens of this flow as well as this one.
        ActivityUtils.finishActivity(OutInLibraryActivity.class);
        ActivityUtils.finishActivity(EnterOutLibraryActivity.class);
        //刷新仓库界面数据
        EventData eventData = new EventData();
        eventData.setMsg("WarehouseManagementFragment");
        EventBus.getDefault().post(eventData);
    }

    @Override
    public void fromOutOnFailure(String message) {
        // Shows the server or presenter message; the form keeps its values for a retry.
        ToastUtils.showShort(message);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void upLoadSuccess(Object response) {
        // The dialog closes before the reply is parsed, so it also closes when the reply lacks the
        // expected keys.
        loadingPopupView.smartDismiss();
        // A Gson round trip turns whatever object the presenter returned into a fastjson
        // JSONObject, so webPath and originalFilename can be read by name.
        JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(response));
        String webPath = jsonObject.getString("webPath");
        String originalFilename = jsonObject.getString("originalFilename");
        // The target section is chosen by indexType when the reply arrives, not when the upload
        // started.
        if (indexType == 1) {
            leaseFilePath = webPath;
            leaseFileName = originalFilename;
        } else if (indexType == 2) {
            receiveFilePath = webPath;
            receiveFileName = originalFilename;
        } else if (indexType == 3) {
            borrowFilePath = webPath;
            borrowFileName = originalFilename;
        }
    }

    @Override
    public void upLoadFailure(String message) {
        // Removes the file row and path of the current section, since the name was shown before
        // the upload finished.
        ToastUtils.showShort(message);
        loadingPopupView.smartDismiss();
        if (indexType == 1) {
            binding.leaseFileTv.setText("");
            binding.leaseFileRel.setVisibility(View.GONE);
            leaseFilePath = "";
        } else if (indexType == 2) {
            binding.receiveFileTv.setText("");
            binding.receiveFileRel.setVisibility(View.GONE);
            receiveFilePath = "";
        } else if (indexType == 3) {
            binding.borrowFileTv.setText("");
            binding.borrowFileRel.setVisibility(View.GONE);
            borrowFilePath = "";
        }
    }


    /**
     * One listener per spinner, told apart by view id. Position 0 is the prompt and is ignored, so
     * the index into the parallel lists is position - 1. The type spinner passes its position
     * straight on as indexType. A group pick stores only the group id from ReceiveGroupList.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Ignoring the prompt also ignores the selection that initSpinnerItem and the reset
            // methods make at position 0, so those do not count as a choice.
            if (position <= 0) return;
            if (spinner.getId() == R.id.spinner_type) {
                //出库类型
                updateViewsByInLibraryType(position);
            } else if (spinner.getId() == R.id.spinner_receive) {
                //领用人
                int index = position - 1;
                // A receiver pick stores the name and id and fills phone and ID card from the same
                // list entry.
                receivePeople = receiveData[index];
                receivePeopleId = ReceivePeopleList.get(index).getString("id");
                binding.receivePhoneEd.setText(ReceivePeopleList.get(index).getString("mobile"));
                binding.receiveIdCardEd.setText(ReceivePeopleList.get(index).getString("idCard"));
            } else if (spinner.getId() == R.id.spinner_receive_class) {
                //班级
                String classId = ReceiveClassList.get(position - 1).getString("id");
                // A class pick stores its id and asks the presenter for that class's groups; the
                // group spinner is rebuilt when queryClassGroupIndexOnSuccess arrives.
                selectReceiveClassId = classId;
                mPresenter.classGroupIndex(classId);
            } else if (spinner.getId() == R.id.spinner_receive_group) {
                //小组
                selectReceiveGroupId = ReceiveGroupList.get(position - 1).getString("id");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * ArrayAdapter whose closed-spinner view shows the prompt in grey (#999999) at position 0;
     * other positions use the default view with the text of the list item. The prompt is also
     * element 0 of objects, which is why position 0 exists at all.
     */
    class Myadapter<T> extends ArrayAdapter {
        private Context context;
        private int resource;
        private List<T> objects;
        private int textId;
        private LayoutInflater infalter;
        private String prompt;


        public Myadapter(Context context, int resource, int textViewResourceId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textViewResourceId;
            this.prompt = prompt;
            this.infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                // A new view is inflated for the prompt rather than reusing convertView.
                View view = infalter.inflate(resource, null);
                TextView tv = view.findViewById(this.textId);
                tv.setText(prompt);
                //prompt字体颜色
                tv.setTextColor(Color.parseColor("#999999"));
                return view;
            } else {
                return super.getView(position, convertView, parent);
            }
        }

        @Override
        public int getCount() {
            // The count includes the prompt, so it is one more than the number of real items.
            return super.getCount();
        }
    }

    @Override
    public void queryReceivePeopleOnSuccess(List<JSONObject> list) {
        // The list is kept so receiver positions can be mapped back to id, mobile and idCard.
        ReceivePeopleList = list;
        receiveData = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = list.get(i);
            receiveData[i] = jsonObject.getString("name");
        }
        // Rebuilding the receiver spinner puts it back on the prompt, so the user must pick a
        // receiver again.
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, receiveData, binding.spinnerReceive, "请选择领用人");
    }

    /**
     * A failed receiver query leaves the spinner with whatever items it had before.
     */
    @Override
    public void queryReceivePeopleOnFailure(String message) {

    }

    /**
     * Applies a looked-up form to the section that is currently chosen; for indexType -1 nothing
     * happens.
     */
    @Override
    public void queryPeopleOnSuccess(InLibraryVO inLibraryVO) {
        if (indexType == 3) {
            //外借
            setOldBorrowFromData(inLibraryVO);
        } else if (indexType == 2) {
            //领用
            setOldReceiveFormData(inLibraryVO);
        } else if (indexType == 1) {
            //租赁
            setOldLeaseFormFormData(inLibraryVO);
        }
    }

    /**
     * When the reply carries a lease form, its lessee, principal, remark and file are copied in
     * and locked, and the upload and close buttons lose their listeners. The lease number field
     * stays editable. Without a lease form, the section is unlocked only if a lease number is
     * present, and values from an earlier lookup stay in the fields.
     */
    private void setOldLeaseFormFormData(InLibraryVO inLibraryVO) {
        LeaseFormVO leaseForm = inLibraryVO.getLeaseForm();
        if (leaseForm != null) {
            //设置旧值
            String remark = leaseForm.getRemark();
            binding.leaseTipsEd.setText(remark);
            binding.leaseTipsEd.setEnabled(false);
            //文件
            leaseFilePath = leaseForm.getFilePath();
            leaseFileName = leaseForm.getFileName();
            if (!StringUtils.isEmpty(leaseFileName)) {
                binding.leaseFileRel.setVisibility(View.VISIBLE);
                binding.leaseFileTv.setText(leaseFileName);
            }

            // Without these listeners the old form's file can be neither replaced nor removed.
            binding.leaseUpLoadBtn.setOnClickListener(null);
            binding.leaseClose.setOnClickListener(null);
            //租赁人
            String leaseholder = leaseForm.getLeaseholder();
            binding.leaseEd.setText(leaseholder);
            binding.leaseEd.setEnabled(false);
            String leaseholderContact = leaseForm.getLeaseholderContact();
            binding.leasePhoneEd.setText(leaseholderContact);
            binding.leasePhoneEd.setEnabled(false);
            String leaseholderIdCard = leaseForm.getLeaseholderIdCard();
            binding.leaseIdCardEd.setText(leaseholderIdCard);
            binding.leaseIdCardEd.setEnabled(false);
            //负责人
            String principal = leaseForm.getPrincipal();
            binding.leaseFuzeEd.setText(principal);
            binding.leaseFuzeEd.setEnabled(false);
            String principalContact = leaseForm.getPrincipalContact();
            binding.leaseFuzePhoneEd.setText(principalContact);
            binding.leaseFuzePhoneEd.setEnabled(false);

        } else {
            // Without an old form, enablement again follows the lease number field, as its text
            // watcher does.
            if (StringUtils.isEmpty(binding.leaseNumEd.getText().toString())) {
                setLeaseEnabled(false);
            } else {
                setLeaseEnabled(true);
            }
        }
    }

    /**
     * Toggles editability of the lease inputs and the upload button's listener; the number field
     * and the close button are not touched.
     */
    private void setLeaseEnabled(boolean enabled) {
        binding.leaseTipsEd.setEnabled(enabled);
        binding.leaseEd.setEnabled(enabled);
        binding.leasePhoneEd.setEnabled(enabled);
        binding.leaseIdCardEd.setEnabled(enabled);
        binding.leaseTipsEd.setEnabled(enabled);
        binding.leaseFuzeEd.setEnabled(enabled);
        binding.leaseFuzePhoneEd.setEnabled(enabled);

        // Removing the listener makes the upload button inert while the section is locked.
        if (!enabled) {
            binding.leaseUpLoadBtn.setOnClickListener(null);
        } else {
            binding.leaseUpLoadBtn.setOnClickListener(this);
        }
    }

    /**
     * Clears every lease value including the number and file, re-enables the inputs and restores
     * the upload and close listeners. The section ends enabled, so callers that want it locked
     * call setLeaseEnabled(false) next.
     */
    private void resettingLease() {
        binding.leaseTipsEd.setText("");
        binding.leaseTipsEd.setEnabled(true);
        leaseFilePath = "";
        leaseFileName = "";
        // Clearing the number here also clears the number the user entered for an earlier lease
        // selection.
        binding.leaseNumEd.setText("");
        binding.leaseFileRel.setVisibility(View.GONE);
        binding.leaseUpLoadBtn.setOnClickListener(this);
        binding.leaseClose.setOnClickListener(this);
        //租赁人
        binding.leaseEd.setText("");
        binding.leaseEd.setEnabled(true);
        binding.leasePhoneEd.setText(("" ));
        binding.leasePhoneEd.setEnabled(true);
        binding.leaseIdCardEd.setText("");
        binding.leaseIdCardEd.setEnabled(true);
        //负责人
        binding.leaseFuzeEd.setText("");
        binding.leaseFuzeEd.setEnabled(true);
        binding.leaseFuzePhoneEd.setText("");
        binding.leaseFuzePhoneEd.setEnabled(true);

    }


    /**
     * Like setLeaseEnabled, and it also enables or disables the return-date field and attaches or
     * removes its date-picker click listener. The borrow date and number fields are not touched.
     */
    private void setBorrowEnabled(boolean enabled) {
        binding.borrowIdCardEd.setEnabled(enabled);
        binding.borrowPhoneEd.setEnabled(enabled);
        binding.borrowNameEd.setEnabled(enabled);
        binding.borrowMoneyEd.setEnabled(enabled);
        binding.borrowTipsEd.setEnabled(enabled);
        binding.borrowFuzeEd.setEnabled(enabled);
        binding.borrowFuzePhoneEd.setEnabled(enabled);
        // Locking removes both listeners, so neither the date picker nor the file selector opens
        // for a locked borrow section.
        if (!enabled) {
            binding.borrowReDateEd.setEnabled(false);
            binding.borrowReDateEd.setOnClickListener(null);
            binding.borrowUpLoadBtn.setOnClickListener(null);
        } else {
            binding.borrowReDateEd.setEnabled(true);
            binding.borrowReDateEd.setOnClickListener(this);
            binding.borrowUpLoadBtn.setOnClickListener(this);
        }
    }

    /**
     * When the reply carries a borrow form, its borrower, return date, deposit, remark, principal
     * and file are copied in and locked. The upload and close buttons lose their listeners, while
     * the borrow date keeps today's value. Without a borrow form, the section is unlocked only if
     * a borrow number is present.
     */
    private void setOldBorrowFromData(InLibraryVO inLibraryVO) {
        BorrowFromVO borrowFrom = inLibraryVO.getBorrowFrom();
        if (borrowFrom != null) {
            //设置旧值
            binding.borrowIdCardEd.setText(borrowFrom.getBorrowIdCard());
            binding.borrowIdCardEd.setEnabled(false);

            binding.borrowPhoneEd.setText(borrowFrom.getBorrowContact());
            binding.borrowPhoneEd.setEnabled(false);
            binding.borrowNameEd.setText(borrowFrom.getBorrowName());
            binding.borrowNameEd.setEnabled(false);
            String returnTime = borrowFrom.getReturnTime();
            binding.borrowReDateEd.setText(returnTime);
            // Disabling the return-date field only stops it being edited; the picker listener is
            // left as it was.
            binding.borrowReDateEd.setEnabled(false);

            String deviceDeposit = borrowFrom.getDeviceDeposit();
            binding.borrowMoneyEd.setText(deviceDeposit);
            binding.borrowMoneyEd.setEnabled(false);
            String remark = borrowFrom.getRemark();
            binding.borrowTipsEd.setText(remark);
            binding.borrowTipsEd.setEnabled(false);
            //负责人


            String principal = borrowFrom.getPrincipal();
            binding.borrowFuzeEd.setText(principal);
            binding.borrowFuzeEd.setEnabled(false);
            String principalContact = borrowFrom.getPrincipalContact();
            binding.borrowFuzePhoneEd.setText(principalContact);
            binding.borrowFuzePhoneEd.setEnabled(false);
            //文件
            borrowFilePath = borrowFrom.getFilePath();
            borrowFileName = borrowFrom.getFileName();
            if (!StringUtils.isEmpty(borrowFileName)) {
                binding.borrowFileRel.setVisibility(View.VISIBLE);
                binding.borrowFileTv.setText(borrowFileName);
            }

            // Prevents replacing or removing the old form's attachment.
            binding.borrowUpLoadBtn.setOnClickListener(null);
            binding.borrowClose.setOnClickListener(null);
        } else {
            // Without an old form, enablement follows the borrow number field, as its text watcher
            // does.
            if (StringUtils.isEmpty(binding.borrowNumEd.getText().toString())) {
                setBorrowEnabled(false);
            } else {
                setBorrowEnabled(true);
            }
        }
    }


    /**
     * Clears every borrow value, number and file, re-enables the inputs and restores the upload
     * and close listeners. The borrow date is left for updateViewsByInLibraryType to set to today,
     * and the caller locks the section afterwards.
     */
    private void resettingBorrow() {
        binding.borrowNumEd.setText("");
        binding.borrowIdCardEd.setText("");
        binding.borrowIdCardEd.setEnabled(true);
        binding.borrowPhoneEd.setText(("" ));
        binding.borrowPhoneEd.setEnabled(true);
        binding.borrowNameEd.setText(("" ));
        binding.borrowNameEd.setEnabled(true);
        binding.borrowReDateEd.setText("");
        binding.borrowReDateEd.setEnabled(true);
        binding.borrowMoneyEd.setText("");
        binding.borrowMoneyEd.setEnabled(true);
        binding.borrowTipsEd.setText("");
        binding.borrowTipsEd.setEnabled(true);
        binding.borrowFuzeEd.setText("");
        binding.borrowFuzeEd.setEnabled(true);
        binding.borrowFuzePhoneEd.setText("");
        binding.borrowFuzePhoneEd.setEnabled(true);
        borrowFilePath = "";
        borrowFileName = "";
        binding.borrowFileRel.setVisibility(View.GONE);

        binding.borrowUpLoadBtn.setOnClickListener(this);
        binding.borrowClose.setOnClickListener(this);
    }

    /**
     * Copies an old receive form into the section. The class is matched by name and selected,
     * which through MySelectedListener stores its id and requests its groups; the group name waits
     * in autoReceiveSelectGroupName for that reply. The receiver is matched by name, selected and
     * locked together with phone and ID card. Both matches need the lists that were requested when
     * the receive type was chosen; if they are still null, the loops do nothing.
     */
    private void setOldReceiveFormData(InLibraryVO inLibraryVO) {
        ReceiveFormVO receiveForm = inLibraryVO.getReceiveForm();
        if (receiveForm != null) {
            //设置旧值
            String remark = receiveForm.getRemark();
            binding.receiveTipsEd.setText(remark);
            binding.receiveTipsEd.setEnabled(false);
            //班级,默认选择提前加载的班级里面选中。如果有小组可选小组
            for (int y = 0; receiveClass != null && y < receiveClass.length; y++) {
                // Selection is position y + 1 because of the prompt; the flag is set only on a
                // match.
                String className = receiveForm.getClassName();
                if (receiveClass[y].equals(className)) {
                    autoReceiveSelectClass = true;
                    binding.spinnerReceiveClass.setSelection(y + 1);
                }
            }
            // Stored even when no class matched, but used only while autoReceiveSelectClass is
            // true.
            autoReceiveSelectGroupName = receiveForm.getGroupName();

            //文件
            receiveFilePath = receiveForm.getFilePath();
            receiveFileName = receiveForm.getFileName();
            if (!StringUtils.isEmpty(receiveFileName)) {
                binding.receiveFileRel.setVisibility(View.VISIBLE);
                binding.receiveFileTv.setText(receiveFileName);
            }
            // Without these listeners the old form's file can be neither replaced nor removed.
            binding.receiveUpLoadBtn.setOnClickListener(null);
            binding.receiveClose.setOnClickListener(null);

            //默认选中领用人
            String receiver = receiveForm.getReceiver();
            // Double quotes are stripped from each list name before comparing it with the form's
            // receiver. Example: a list name "\"Lee\"" matches receiver Lee, and the stored
            // receivePeople keeps the quotes.
            for (int i = 0; receiveData != null && i < receiveData.length; i++) {
                if (receiveData[i].replaceAll("\"", "").equals(receiver)) {
                    receivePeople = receiveData[i];
                    receivePeopleId = ReceivePeopleList.get(i).getString("id");
                    binding.spinnerReceive.setSelection(i + 1);
                    binding.spinnerReceive.setEnabled(false);
                    binding.receivePhoneEd.setText(ReceivePeopleList.get(i).getString("mobile"));
                    binding.receivePhoneEd.setEnabled(false);
                    binding.receiveIdCardEd.setText(ReceivePeopleList.get(i).getString("idCard"));
                    binding.receiveIdCardEd.setEnabled(false);
                }
            }
        } else {
            // Without an old form, the section is unlocked only if a receive number is present.
            if (StringUtils.isEmpty(binding.receiveNumEd.getText().toString())) {
                setReceiveEnabled(false);
            } else {
                setReceiveEnabled(true);
            }
        }
    }

    /**
     * Every call, enabling or disabling, resets the class and group spinners to the prompt and
     * clears their stored ids. Phone and ID card fields are left as they are.
     */
    private void setReceiveEnabled(boolean enabled) {
        selectReceiveClassId = "";
        selectReceiveGroupId = "";
        binding.receiveTipsEd.setEnabled(enabled);
        binding.spinnerReceive.setEnabled(enabled);
        binding.spinnerReceiveClass.setEnabled(enabled);
        binding.spinnerReceiveClass.setSelection(0);
        binding.spinnerReceiveGroup.setEnabled(enabled);
        binding.spinnerReceiveGroup.setSelection(0);
        // The upload listener follows the enabled state; the close button is not touched here.
        if (!enabled) {
            binding.receiveUpLoadBtn.setOnClickListener(null);
        } else {
            binding.receiveUpLoadBtn.setOnClickListener(this);
        }
    }

    /**
     * Clears the receive number, file, receiver, class and group ids and their spinner selections,
     * and restores the upload and close listeners. It leaves the receiver, class and group
     * spinners and the remark field disabled, while phone and ID card stay editable.
     */
    private void resettingReceive() {
        binding.receiveTipsEd.setText("");
        binding.receiveTipsEd.setEnabled(true);
        receiveFilePath = "";
        receiveFileName = "";
        receivePeopleId = "";
        selectReceiveClassId = "";
        selectReceiveGroupId = "";
        binding.receiveNumEd.setText("");
        binding.receiveFileRel.setVisibility(View.GONE);
        binding.receiveUpLoadBtn.setOnClickListener(this);
        binding.receiveClose.setOnClickListener(this);
        //领用人
        binding.spinnerReceive.setSelection(0);
        binding.spinnerReceive.setEnabled(false);
        binding.receivePhoneEd.setText("");
        binding.receivePhoneEd.setEnabled(true);
        binding.receiveIdCardEd.setText("");
        binding.receiveIdCardEd.setEnabled(true);
        // This overrides the enable above, so the remark field ends disabled.
        binding.receiveTipsEd.setEnabled(false);

        //班级、小组
        binding.spinnerReceiveClass.setEnabled(false);
        binding.spinnerReceiveClass.setSelection(0);
        binding.spinnerReceiveGroup.setEnabled(false);
        binding.spinnerReceiveGroup.setSelection(0);
    }

    @Override
    public void queryPeopleOnFailure(String message) {
        // Shows the message, then locks all three sections whatever the current type, which also
        // resets the receive class and group choice.
        ToastUtils.showShort(message);
        setLeaseEnabled(false);

        setReceiveEnabled(false);
        setBorrowEnabled(false);
    }

    @Override
    public void queryClassDropDownOnSuccess(List<JSONObject> list) {
        // The list is kept so class positions can be mapped back to ids and old-form class names
        // can be matched.
        ReceiveClassList = list;
        receiveClass = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = list.get(i);
            receiveClass[i] = jsonObject.getString("name");
        }
        // Rebuilding the class spinner puts it back on the prompt.
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, receiveClass, binding.spinnerReceiveClass, "请选择班级");
        //小组默认为空
        receiveGroup = new String[]{};
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, receiveGroup, binding.spinnerReceiveGroup, "请选择小组");
    }

    @Override
    public void queryClassDropDownOnFailure(String message) {

    }

    @Override
    public void queryClassGroupIndexOnSuccess(List<JSONObject> list) {
        // Group names come from the "groupName" key, unlike the "name" key used for classes and
        // receivers.
        ReceiveGroupList = list;
        receiveGroup = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = list.get(i);
            receiveGroup[i] = jsonObject.getString("groupName");
        }
        // Rebuilding puts the group spinner on its prompt and drops any earlier group selection
        // from the screen.
        initSpinnerItem(this, R.layout.item_spinner_select, R.id.text, receiveGroup, binding.spinnerReceiveGroup, "请选择小组");

        //自动把班级和小组选好
        if (autoReceiveSelectClass && !StringUtils.isEmpty(autoReceiveSelectGroupName)) {
            for (int p = 0; p < receiveGroup.length; p++) {
                if (receiveGroup[p].equals(autoReceiveSelectGroupName)) {
                    binding.spinnerReceiveGroup.setSelection(p + 1);
                }
            }
            autoReceiveSelectClass = false;
            binding.spinnerReceiveClass.setEnabled(false);
            binding.spinnerReceiveGroup.setEnabled(false);

        }
    }

    @Override
    public void queryClassGroupIndexOnFailure(String message) {

    }


    /**
     * Joins three uppercase random letters with the current time as yyyyMMddHHmmssSSS (17 digits),
     * giving a 20-character number such as three letters like QXB followed by those digits. Two
     * calls in the same millisecond can differ only in the letters.
     */
    private String getFormNum() {
        String randomString = getRandomString();
        //大写
        String substring = randomString.toUpperCase().substring(0, 3);
        //加时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        // The timestamp uses the device's current clock and default time zone.
        return substring + formatter.format(curDate);
    }

    // 使用Random类生成16位随机字符串
    private String getRandomString() {
        // Only the first three of the 16 letters are used by getFormNum.
        StringBuilder sb = new StringBuilder();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // A new Random is created on every call.
        Random random = new Random();
        for (int m = 0; m < 16; m++) {
            int number = random.nextInt(letters.length());
            char letter = letters.charAt(number);
            sb.append(letter);
        }
        return sb.toString();
    }

    /**
     * Opens a second picker that registers the ".pdf" type and allows one selection, with request
     * code 10401; onActivityResult in this activity handles only the file-selector request code.
     */
    public void startSelectPDF(BaseActivity activity) {
        List<FileType> pathList = new ArrayList<>();
        pathList.add(new FileType(".pdf"));
        FilePickerManager.from(activity)
                .registerFileType(pathList, true)
                .maxSelectable(1)
                .forResult(10401);
    }
}
