/*
 * Holds one class application record as a mutable bean: contract, certificate, user, audit and
 * location fields in boxed Integer or String form, plus an Android Uri, a file path and several
 * boolean flags. Getters and setters copy values in and out with no validation, and most fields
 * start null. The exceptions are the three int fields, which start at 0, isNullData, which starts
 * true, and the other flags, which start false. reRestContract is the only method that changes
 * more than one field at once.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.login;

import android.net.Uri;

public class ApplyClassVO {

    /**
     * id and applyId are separate fields with separate accessors, and nothing here keeps them in
     * step.
     */
    private String id;

    /**
     * The contract fields are set one by one; nothing ties contractId to contractType,
     * contractName, contractNum or ContractIndex.
     */
    private String contractId;
    private Integer contractType;
    private String contractName;
    private String contractNum;


    /**
     * certificateType	证书类别
     */
    private Integer certificateType;
    /**
     * issueTime	证书发证时间	string
     */
    private String issueTime;

    /**
     * flowType	流程建立
     */
    private Integer flowType;
    /**
     * licenseNum	驾驶执照编号	string
     */
    private String licenseNum;
    /**
     *userId	用户id	string
     */
    private String userId;
    /**
     *userName	用户名称
     */
    private String userName;
    /**
     *applyUserName  报名人
     */
    private String applyUserName;
    /**
     *aircraftType	机型
     */
    private Integer aircraftType;
    /**
     *source	来源
     */
    private int source;
    /**
     *auditDesc	审核备注	string
     */
    private String auditDesc;
    /**
     *auditStatus	审核状态	int
     */
    private Integer auditStatus;
    /**
     * These five Integer fields are each null until set, and among them reRestContract clears only
     * ContractIndex.
     */
    private Integer contentValue;
    /**
     * ContractIndex starts with a capital letter, unlike every other field. Its setter therefore
     * assigns it without this., and code that reads field names directly rather than accessors
     * sees the capitalised name.
     */
    private Integer ContractIndex;
    private Integer levelValue;
    private Integer airValue;
    private Integer peopleTypeValue;

    public Integer getContentValue() {
        return contentValue;
    }

    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }

    public Integer getAirValue() {
        return airValue;
    }

    public void setAirValue(Integer airValue) {
        this.airValue = airValue;
    }

    public Integer getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(Integer levelValue) {
        this.levelValue = levelValue;
    }

    public Integer getContractIndex() {
        return ContractIndex;
    }

    public void setContractIndex(Integer contractIndex) {
        ContractIndex = contractIndex;
    }

    public Integer getPeopleTypeValue() {
        return peopleTypeValue;
    }

    public void setPeopleTypeValue(Integer peopleTypeValue) {
        this.peopleTypeValue = peopleTypeValue;
    }

    /**
     *categoryLevel	类别等级
     */
    private Integer categoryLevel;
    /**
     * abortTime	有效期止	string
     */
    private String abortTime;

    /**
     *fileUrl	证书扫描件
     */
    private String fileUrl;

    /**
     *url	证书扫描件  临时保存
     */
    private Uri url;

    /**
     * url holds a platform Uri while fileUrl holds a String; the two are set independently, and
     * neither setter updates the other.
     */
    public Uri getUrl() {
        return url;
    }

    public void setUrl(Uri url) {
        this.url = url;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     *trainingContent	训练内容
     */
    private Integer trainingContent;
    /**
     *studentType	学员分类	int
     */
    private int studentType;

    //开始时间
    private String startTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The recommender accessors come before the field they use; Java allows this, since
     * declaration order does not matter to methods.
     */
    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    /**
     * 推荐人
     */
    private String recommender;
    /**
     * The only flag that starts true. It stays true until setNullData(false) is called, since
     * nothing else in this class changes it.
     */
    private boolean isNullData = true;





//==========================================临时变量=====================================


    private String intentType;//意向机型

    public String getFieldArea() {
        return fieldArea;
    }

    public void setFieldArea(String fieldArea) {
        this.fieldArea = fieldArea;
    }

    //应用领域

    private String fieldArea;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * provinceId and cityId are independent strings; setting one does not clear or check the
     * other.
     */
    private String provinceId;
    private String cityId;

    /**
     * voucherCode and pushEnterpriseId are plain strings with no format check, and both start
     * null.
     */
    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getPushEnterpriseId() {
        return pushEnterpriseId;
    }

    public void setPushEnterpriseId(String pushEnterpriseId) {
        this.pushEnterpriseId = pushEnterpriseId;
    }

    //凭证编号

    private String voucherCode;
    //推送K企销
    private String pushEnterpriseId;


    /**
     * The boolean accessors follow the isX/setX bean pattern, so the property names drop the is
     * prefix: isDetail() and setDetail() map to a property named detail.
     */
    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    private boolean isDetail;

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getIntentType() {
        return intentType;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    //申请人
    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    //是否审核结束
    private boolean isCheck;


    public Integer getApplyType() {
        return applyType;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    //企销才有的数据
    private Integer applyType;

    public boolean isContract() {
        return isContract;
    }

    public void setContract(boolean contract) {
        isContract = contract;
    }

    //查询合同是否存在
    private boolean isContract;

    public Integer getFlowType() {
        return 0;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    //缓存路径

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String filePath;


    //报名后不可以编辑 状态
    private int registrationStatus;

    /**
     * registrationStatus is a primitive int and reads 0 until set.
     */
    public int getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(int registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    //已进入编辑状态
    private boolean isEd=false;

    /**
     * isEd is initialised to false explicitly, the same value the other boolean flags get by
     * default.
     */
    public boolean isEd() {
        return isEd;
    }

    public void setEd(boolean ed) {
        isEd = ed;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAbortTime() {
        return abortTime;
    }

    public void setAbortTime(String abortTime) {
        this.abortTime = abortTime;
    }

    public Integer getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }

    public Integer getAircraftType() {
        return aircraftType;
    }

    /**
     * setAircraftType, setCategoryLevel and setTrainingContent take int, not Integer. The value is
     * autoboxed, so these setters can never put the field back to null, while their getters still
     * return Integer.
     */
    public void setAircraftType(int aircraftType) {
        this.aircraftType = aircraftType;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    /**
     * Unlike the other Integer getters, this one returns int, so the stored Integer is unboxed.
     * auditStatus must have been set to a non-null value first, or the call throws
     * NullPointerException.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }


    public Integer getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }



    public Integer getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(int trainingContent) {
        this.trainingContent = trainingContent;
    }



    public int getStudentType() {
        return studentType;
    }

    public void setStudentType(int studentType) {
        this.studentType = studentType;
    }

    public boolean isNullData() {
        return isNullData;
    }

    public void setNullData(boolean nullData) {
        isNullData = nullData;
    }


    /**
     * Prints the contract index, the four value fields, isNullData and the main code and id
     * fields, and leaves out names, dates, file paths and location data. Several numeric values
     * are wrapped in single quotes, and a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "ApplyClassVO{" +
                "ContractIndex=" + ContractIndex +
                ", peopleTypeValue=" + peopleTypeValue +
                ", contentValue=" + contentValue +
                ", airValue=" + airValue +
                ", levelValue=" + levelValue +
                ", isNullData=" + isNullData +
                ", aircraftType='" + aircraftType + '\'' +
                ", auditDesc='" + auditDesc + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", categoryLevel='" + categoryLevel + '\'' +
                ", contractId='" + contractId + '\'' +
                ", id='" + id + '\'' +

                ", studentType='" + studentType + '\'' +
                ", trainingContent='" + trainingContent + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    //对象清空
    public void reRestContract(){
        // Clears the selected contract by nulling ContractIndex and setting contractId to an empty
        // string, not null, so a null test alone will not see contractId as cleared. contractType,
        // contractName and contractNum keep their old values.
        ContractIndex=null;
        contractId="";
    }
}
