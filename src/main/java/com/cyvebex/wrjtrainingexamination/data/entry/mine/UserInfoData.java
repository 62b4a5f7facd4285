package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * 用户信息bean
 * <p>
 * 学员或教练
 */
public class UserInfoData {

}
