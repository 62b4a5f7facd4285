/*
 * Checks whether a permission code is granted. It looks the code up in the operation list of the
 * first permissions entry of the dictionary JSON cached under "DICT_PERMISSIONS". An empty code
 * always passes. Both methods do the same lookup, but only checkPermission shows a toast when
 * access is denied.
 */
package com.cyvebex.wrjtrainingexamination.util;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.google.gson.Gson;

import java.util.List;

/**
 * 按钮权限校验Utils
 */
public class ButtonPermissionsUtils {

    /**
     * The cache is parsed again on every call, so a newly stored dictionary takes effect at once.
     */
    public static boolean checkPermission(String permissionsData){
        if (StringUtils.isEmpty(permissionsData)){
            return true;
        }else{
            String dictPermissions = AppCache.getInstance().decodeString("DICT_PERMISSIONS");
            DictData dictData = new Gson().fromJson(dictPermissions, DictData.class);
            if (dictData != null) {
                List<DictData.PermissionsDTO> permissions = dictData.getPermissions();
                if(permissions != null && !permissions.isEmpty()){
                    // Only the first permissions entry is used, and matching is exact and
                    // case-sensitive. For example, with operations ["add","del"], "del" returns
                    // true and "Del" returns false.
                    List<String> operation = permissions.get(0).getOperation();
                    for (int i = 0; i < operation.size(); i++) {
                        if(operation.get(i).equals(permissionsData)){
                            return true;
                        }
                    }
                }
            }
        }
        // This is reached when the cache yields no data, the permissions list is empty, or no
        // operation matches. The toast appears before false is returned.
        ToastUtils.showShort("暂无权限");
        return false;

    }


    /**
     * Gives the same result as checkPermission but shows no toast, so the caller decides how to
     * report a denial.
     */
    public static boolean checkPermissionNoToast(String permissionsData){
        if (StringUtils.isEmpty(permissionsData)){
            return true;
        }else{
            String dictPermissions = AppCache.getInstance().decodeString("DICT_PERMISSIONS");
            DictData dictData = new Gson().fromJson(dictPermissions, DictData.class);
            if (dictData != null) {
                List<DictData.PermissionsDTO> permissions = dictData.getPermissions();
                if(permissions != null && !permissions.isEmpty()){
                    List<String> operation = permissions.get(0).getOperation();
                    for (int i = 0; i < operation.size(); i++) {
                        if(operation.get(i).equals(permissionsData)){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
