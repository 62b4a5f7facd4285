/*
 * Carries one class's training arrangement: its id and class id, an accommodation flag, remarks,
 * and two lists of nested types from TrainingArrangementMultiItemEntity for room details and
 * hotels. All state is plain fields, set and read through accessors.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.vo;

import java.util.List;

public class TrainingArrangementVO {

    /**
     * 主键
     */
    private String id;

    /**
     * 是否有住宿安排
     */
    private Integer hasAccommodation;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 班级id
     */
    private String classId;

    /**
     * 住宿安排对象
     */
    private List<TrainingArrangementMultiItemEntity.AccommodationDetailVO> accommodationDetails;

    /**
     * 住宿酒店对象
     */
    private List<TrainingArrangementMultiItemEntity.AccommodationHotelVO> accommodationHotel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<TrainingArrangementMultiItemEntity.AccommodationHotelVO> getAccommodationHotel() {
        return accommodationHotel;
    }

    public void setAccommodationHotel(List<TrainingArrangementMultiItemEntity.AccommodationHotelVO> accommodationHotel) {
        this.accommodationHotel = accommodationHotel;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * The flag is an Integer rather than a boolean, so it is null until set, and unboxing it
     * straight into an int or boolean would throw.
     */
    public Integer getHasAccommodation() {
        return hasAccommodation;
    }

    public void setHasAccommodation(Integer hasAccommodation) {
        this.hasAccommodation = hasAccommodation;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<TrainingArrangementMultiItemEntity.AccommodationDetailVO> getAccommodationDetails() {
        return accommodationDetails;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through the
     * getter.
     */
    public void setAccommodationDetails(List<TrainingArrangementMultiItemEntity.AccommodationDetailVO> accommodationDetails) {
        this.accommodationDetails = accommodationDetails;
    }
}
