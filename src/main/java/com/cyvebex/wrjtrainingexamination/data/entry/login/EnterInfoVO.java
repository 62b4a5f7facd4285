/*
 * Request body that gathers a person's identity data (name, sex, nation, nationality, birthday,
 * id-card number, both card images, issuing authority and validity), contact details and an
 * address split into province, city and zone ids plus detail. Most fields are write-only. Sex,
 * nation, nationality, both card images and the avatar also have getters, so a form can read back
 * what it has already set.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.login;

/**
 * Request body that saves the user's identity and contact details.
 */
public class EnterInfoVO {
    /**
     * This and the next three ids tie the saved details to a record, a user, an enterprise and an
     * attachment. All stay null until their setters are called.
     */
    private String id;
    private String userId;
    private String enterpriseId;
    private String userStudentAttachId;
    private String name;
    private String namePinyin;
    /**
     * Sex, nation and nationality are boxed codes, so null means not chosen. Their getters let a
     * form check for a missing choice before submitting.
     */
    private Integer sex;
    private Integer nation;
    private Integer nationality;
    private String birthday;
    private String idCard;
    private String idCardFace;
    /**
     * The face and emblem image fields have getters, so code can check that both card images are
     * set before submitting.
     */
    private String idCardEmblem;
    private String issuingAuthority;
    /**
     * Validity start and end are text. With isLong set, the end date may be left unset.
     */
    private String validStart;
    private String validEnd;
    // 1 when the id card never expires
    private Integer isLong;
    private String address;
    /**
     * Readable through its getter, so a screen can show the avatar already chosen before saving.
     */
    private String avatar;
    private String contactMobile;
    private String email;
    private String postalCode;
    /**
     * Province, city and zone ids form the three levels of the address. detailedAddress holds the
     * rest as free text.
     */
    private String provinceId;
    private String cityId;
    private String zoneId;
    private String detailedAddress;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setUserStudentAttachId(String userStudentAttachId) {
        this.userStudentAttachId = userStudentAttachId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getNation() {
        return nation;
    }

    public void setNation(Integer nation) {
        this.nation = nation;
    }

    public Integer getNationality() {
        return nationality;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardFace() {
        return idCardFace;
    }

    public void setIdCardFace(String idCardFace) {
        this.idCardFace = idCardFace;
    }

    public String getIdCardEmblem() {
        return idCardEmblem;
    }

    public void setIdCardEmblem(String idCardEmblem) {
        this.idCardEmblem = idCardEmblem;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setValidStart(String validStart) {
        this.validStart = validStart;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public void setIsLong(Integer isLong) {
        this.isLong = isLong;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
