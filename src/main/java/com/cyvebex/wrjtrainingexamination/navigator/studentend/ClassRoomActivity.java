/*
 * Shows a class's accommodation arrangement as a single list with several row types. onCreate
 * requests the arrangement for the classId extra while a loading popup is shown. The success
 * callback flattens the response into rows in a fixed order: one per hotel, one remarks row, one
 * student header, then one per student accommodation detail. These rows go to a new
 * ClassTableRoomAdapter, which picks a layout from each row's item type. Both callbacks close the
 * popup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassRoomBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassRoomContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ClassRoomPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TrainingArrangementMultiItemEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TrainingArrangementVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ClassTableRoomAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的班级  -  班级详情  -  住宿安排
 */
public class ClassRoomActivity extends BaseActivity<ClassRoomPresenter> implements ClassRoomContract.View {

    private ActivityClassRoomBinding binding;
    private String classId;
    private LoadingPopupView loading;

    /**
     * Replaced by a new instance on every successful response rather than updated in place.
     */
    private ClassTableRoomAdapter adapter;

    @Override
    protected ClassRoomPresenter createPresenter() {
        return new ClassRoomPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));

        findViewById(R.id.back_btn).setOnClickListener(view -> finish());

        initRecycler();

        // The popup cannot be closed by the user and stays until the
        // success or failure callback dismisses it.
        loading = new XPopup.Builder(this).
                dismissOnTouchOutside(false).
                dismissOnBackPressed(false).asLoading();

        classId = getIntent().getStringExtra("classId");
        mPresenter.accommodationArrangementDetail(classId);

        loading.show();
    }

    private void initRecycler() {
        // Only the layout manager is set here; the adapter is attached once data arrives.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    }

    @Override
    public void accommodationArrangementDetailOnSuccess(TrainingArrangementVO data) {
        // Rows follow the response order; e.g. 2 hotels and 3 student details give 2 HOTEL_INFO, 1
        // BASE, 1 STUDENT_TITLE and 3 STUDENT_DETAIL rows, 7 in all.
        List<TrainingArrangementMultiItemEntity> list = new ArrayList<>();

        for (TrainingArrangementMultiItemEntity.AccommodationHotelVO hotel : data.getAccommodationHotel()) {
            TrainingArrangementMultiItemEntity entity = new TrainingArrangementMultiItemEntity();
            entity.setAccommodationHotel(hotel);

            entity.setItemType(TrainingArrangementMultiItemEntity.HOTEL_INFO);

            list.add(entity);
        }

        // The remarks row is added on every response, even when the remarks are null.
        TrainingArrangementMultiItemEntity entity = new TrainingArrangementMultiItemEntity();
        entity.setRemarks(data.getRemarks());
        entity.setItemType(TrainingArrangementMultiItemEntity.BASE);
        list.add(entity);


        TrainingArrangementMultiItemEntity entity2 = new TrainingArrangementMultiItemEntity();
        // The StudentTitle carries no data; the row exists only to place the student header before
        // the detail rows.
        TrainingArrangementMultiItemEntity.StudentTitle title = new TrainingArrangementMultiItemEntity.StudentTitle();
        entity2.setStudentTitle(title);

        entity2.setItemType(TrainingArrangementMultiItemEntity.STUDENT_TITLE);
        list.add(entity2);

        for (TrainingArrangementMultiItemEntity.AccommodationDetailVO detail : data.getAccommodationDetails()) {
            TrainingArrangementMultiItemEntity entity3 = new TrainingArrangementMultiItemEntity();
            entity3.setAccommodationDetails(detail);

            entity3.setItemType(TrainingArrangementMultiItemEntity.STUDENT_DETAIL);

            list.add(entity3);
        }

        // Setting a new adapter replaces any list shown before.
        adapter = new ClassTableRoomAdapter(list);
        binding.recycler.setAdapter(adapter);

        // 隐藏加载动画
        loading.smartDismiss();
    }

    @Override
    public void accommodationArrangementDetailFailure(String message) {
        // The failure message is not shown; the list stays empty and the popup is closed.
        loading.smartDismiss();
    }


}
