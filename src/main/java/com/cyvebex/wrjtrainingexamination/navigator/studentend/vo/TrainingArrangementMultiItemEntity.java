/*
 * Puts the four kinds of rows of the accommodation list into one class so a multi-type list
 * adapter can tell them apart through getItemType. A row fills the field that matches its kind:
 * hotel info, the remarks text, the empty student header, or one student's room details. The
 * nested classes are plain holders read through getters, and nothing here builds the list or
 * checks it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the accommodation screen: a hotel, the remarks, the student header or a student's room.
 */
public class TrainingArrangementMultiItemEntity implements MultiItemEntity {
    /**
     * An entity whose itemType is never set keeps the int default 0, which is HOTEL_INFO, so the
     * type must be set whenever a row is built.
     */
    public static final int HOTEL_INFO = 0;
    public static final int BASE = 1;
    public static final int STUDENT_TITLE = 2;
    public static final int STUDENT_DETAIL = 3;

    private int itemType;
    /**
     * Nothing ties these fields to itemType; a getter for another kind of row simply returns null.
     */
    private AccommodationHotelVO accommodationHotel;
    private String remarks;
    private StudentTitle studentTitle;
    private AccommodationDetailVO accommodationDetails;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public AccommodationHotelVO getAccommodationHotel() {
        return accommodationHotel;
    }

    public void setAccommodationHotel(AccommodationHotelVO accommodationHotel) {
        this.accommodationHotel = accommodationHotel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStudentTitle(StudentTitle studentTitle) {
        this.studentTitle = studentTitle;
    }

    public AccommodationDetailVO getAccommodationDetails() {
        return accommodationDetails;
    }

    public void setAccommodationDetails(AccommodationDetailVO accommodationDetails) {
        this.accommodationDetails = accommodationDetails;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class AccommodationHotelVO {
        private String hotelName;
        private String hotelAddress;
        private String hotelPhone;

        public String getHotelName() {
            return hotelName;
        }

        public String getHotelAddress() {
            return hotelAddress;
        }

        public String getHotelPhone() {
            return hotelPhone;
        }
    }

    public static class AccommodationDetailVO {
        private String userName;
        // empty or "0" when no hotel is arranged
        private String hotelId;
        private String hotelName;
        private String roomNumber;

        public String getUserName() {
            return userName;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }
    }

    /**
     * The header above the students' rooms; it carries no data.
     */
    public static class StudentTitle {
    }
}
