package com.cyvebex.wrjtrainingexamination.data;

/** 描述：权限处理 */
public class PermissionConst {
}
