/*
 * Binds a class's accommodation list. Each entity's item type picks its layout and which fields
 * are shown: hotel info, a remarks row, a title row, or one student's hotel and room.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TrainingArrangementMultiItemEntity;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

/**
 * 班级详情，住宿安排
 */
public class ClassTableRoomAdapter extends BaseMultiItemQuickAdapter<TrainingArrangementMultiItemEntity, BaseViewHolder> {

    public ClassTableRoomAdapter(List<TrainingArrangementMultiItemEntity> list) {
        super(list);
        // Each item type used in the list needs its layout registered here.
        addItemType(TrainingArrangementMultiItemEntity.HOTEL_INFO, R.layout.hotel_item);
        addItemType(TrainingArrangementMultiItemEntity.BASE, R.layout.adapter_class_room_mark);
        addItemType(TrainingArrangementMultiItemEntity.STUDENT_TITLE, R.layout.adapter_class_room_title);
        addItemType(TrainingArrangementMultiItemEntity.STUDENT_DETAIL, R.layout.adapter_class_room);
    }


    @Override
    protected void convert(BaseViewHolder holder, TrainingArrangementMultiItemEntity item) {
        // Any type other than the first three, including STUDENT_DETAIL, falls to the last branch
        // and is read as a student detail.
        if (item.getItemType() == TrainingArrangementMultiItemEntity.BASE) {
            String hotelMarkString = item.getRemarks();
            holder.setText(R.id.hotel_mark, hotelMarkString);
        } else if (item.getItemType() == TrainingArrangementMultiItemEntity.HOTEL_INFO) {
            TrainingArrangementMultiItemEntity.AccommodationHotelVO hotel = item.getAccommodationHotel();
            holder.setText(R.id.hotel_name, hotel.getHotelName());
            holder.setText(R.id.hotel_address, hotel.getHotelAddress());
            holder.setText(R.id.hotel_phone, hotel.getHotelPhone());
        } else if (item.getItemType() == TrainingArrangementMultiItemEntity.STUDENT_TITLE) {
            // 标题行无需绑定数据
        } else {
            TrainingArrangementMultiItemEntity.AccommodationDetailVO detail = item.getAccommodationDetails();
            holder.setText(R.id.tv_time1, detail.getUserName());

            // An empty hotel id or "0" means the student is not lodged, shown as 不住宿 instead of a
            // hotel name.
            if (StringUtils.isEmpty(detail.getHotelId()) || detail.getHotelId().equals("0"))
                holder.setText(R.id.tv_type1, "不住宿");
            else
                holder.setText(R.id.tv_type1, detail.getHotelName());
            String roomNumber = detail.getRoomNumber();
            // An empty room number shows as "-".
            if (StringUtils.isEmpty(roomNumber))
                roomNumber = "-";
            holder.setText(R.id.tv_content1, roomNumber);
        }
    }
}
