/*
 * Adds, or when the "title" extra is "修改" edits, the measures recorded for a student's training,
 * together with a free-text other-measure field. On start it asks the presenter for the measure
 * options. That reply creates the bottom selection popup and, in edit mode, triggers a detail
 * request that pre-selects the stored measures and fills in the stored text. Choices confirmed in
 * the popup appear in a three-column grid. The confirm button gathers the selected ids and the
 * text into a MeasureAddVO and sends it as an add or an edit; success posts a list-refresh event
 * and closes the page.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureAddVO;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureItemMenuVO;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MeasurePopupVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMeasureAddBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.MeasureAddListShowAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.MeasureAddContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.MeasureAddPresenter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.MeasureBottomPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MeasureAddActivity extends BaseActivity<MeasureAddPresenter> implements MeasureAddContract.View, View.OnClickListener {

    private ActivityMeasureAddBinding binding;
    /**
     * True only when the title equals "修改"; a missing title leaves it false, so the screen adds.
     */
    private boolean isEditType;
    /**
     * Created on the first list reply and null until then, so the selector row and the confirm
     * button do nothing before the options load.
     */
    private MeasureBottomPopup popup;
    private LoadingPopupView loading;
    private MeasureAddListShowAdapter adapter;
    private TextView contentTv;

    @Override
    protected MeasureAddPresenter createPresenter() {
        return new MeasureAddPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            isEditType = title.equals("修改");
        }
        TextView tv = findViewById(R.id.title_tv);
        tv.setText(MessageFormat.format("{0}措施", title));
        findViewById(R.id.back_btn).setOnClickListener(view -> MeasureAddActivity.this.finish());
        binding.btnConfirm.setOnClickListener(this);
        contentTv = findViewById(R.id.content);
        setSelectMeasure();
        //获取列表
        mPresenter.list();
        // Neither touch nor back closes this popup; only the add, edit and detail callbacks
        // dismiss it.
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        adapter = new MeasureAddListShowAdapter(R.layout.adapter_measure_popup_list_show);
        binding.recycler.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        binding.recycler.setAdapter(adapter);
        initEditListener();
    }

    private void initEditListener() {
        binding.editStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 20, for example "7/20"; nothing here enforces the
                // limit.
                binding.countTv.setText(MessageFormat.format("{0}/20", charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setSelectMeasure() {
        binding.selectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup == null) return;
                new XPopup.Builder(MeasureAddActivity.this.activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup)
                        .show();
            }
        });
    }

    @Override
    public void listSuccess(List<MeasureItemMenuVO> list) {
        // A later list reply reuses the same popup and replaces only its list.
        if (null == popup) {
            popup = new MeasureBottomPopup(activity);
        }
        popup.setList(list);
        // The detail request goes out only after the popup exists, because detailSuccess writes
        // the stored record into it.
        if (isEditType) {
            mPresenter.detail(getIntent().getStringExtra("id"));
        }
        popup.setOnBtnListener(new MeasureBottomPopup.OnEnterListener() {
            @Override
            public void onEnter(List<MeasureItemMenuVO> list, List<MeasurePopupVO> adapterData) {
                setEditRecyclerViewData(adapterData);
            }
        });
    }

    @Override
    public void listFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addSuccess(Object o) {
        EvenBusUtils.post(getBaseContext(), "EVENT_FLASH_MEASURE_LIST");
        loading.smartDismiss();
        ToastUtils.showShort("添加成功");
        finish();
    }

    @Override
    public void addFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /**
     * Only the selected items reach the grid, and the "content" placeholder is shown when none are
     * selected.
     */
    private void setEditRecyclerViewData(List<MeasurePopupVO> list) {
        List<MeasurePopupVO> selectList = new ArrayList<>();
        for (MeasurePopupVO vo : list) {
            if (vo.isSelect()) {
                selectList.add(vo);
            }
        }
        if (selectList.isEmpty()) {
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.GONE);
        }
        adapter.setList(selectList);
    }

    @Override
    public void detailSuccess(UserIndexVO userIndexVO) {
        // The popup applies the stored record to its selection first, so the grid then shows those
        // choices; the cursor is moved to the end of the loaded text.
        popup.setUserIndexVO(userIndexVO);
        setEditRecyclerViewData(popup.getAdapterData());
        binding.editStr.setText(userIndexVO.getOtherMeasure());
        binding.editStr.setSelection(userIndexVO.getOtherMeasure().length());
    }

    @Override
    public void detailFailure(String msg) {
        ToastUtils.showShort(msg);
        loading.smartDismiss();
    }

    @Override
    public void editSuccess(Object o) {
        EvenBusUtils.post(getBaseContext(), "EVENT_FLASH_MEASURE_LIST");
        loading.smartDismiss();
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void editFailure(String msg) {
        ToastUtils.showShort(msg);
        loading.smartDismiss();
    }

    @Override
    public void onClick(View view) {
        // The intent fields are read before the popup check, so nothing is sent while the options
        // are still loading.
        MeasureAddVO addVO = new MeasureAddVO();
        addVO.setCoursePlanId(getIntent().getStringExtra("coursePlanId"));
        addVO.setStudentTrainingId(getIntent().getStringExtra("studentTrainingId"));
        addVO.setOtherMeasure(binding.editStr.getText().toString());
        if (popup == null) return;
        List<MeasurePopupVO> dataList = popup.getAdapterData();
        boolean isCheck = false;
        // At least one selected measure is required; otherwise only a toast is shown.
        for (MeasurePopupVO vo : dataList) {
            if (vo.isSelect()) {
                isCheck = true;
            }
        }
        if (isCheck) {
            List<String> measureIdList = new ArrayList<>();
            // Ids are taken from popup.getList() at the same index as each selected entry of
            // getAdapterData, so both lists must keep the same order. For example, if entries 0
            // and 2 are selected, the ids of list items 0 and 2 are sent.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelect()) {
                    measureIdList.add(popup.getList().get(i).getId());
                }
            }
            addVO.setMeasureIdList(measureIdList);
            // Only an edit carries the record id; the loading popup stays until the add or edit
            // callback.
            if (isEditType) {
                addVO.setId(getIntent().getStringExtra("id"));
                mPresenter.edit(addVO);
            } else {
                mPresenter.add(addVO);
            }
            loading.show();
        } else {
            ToastUtils.showShort("请选择措施");
        }
    }
}
