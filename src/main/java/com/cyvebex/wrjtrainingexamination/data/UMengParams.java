/*
 * Builds the small string maps of event attributes that go with the event IDs, one key per
 * attribute, such as roleType, tabType or exerciseType. Each method makes a new HashMap on every
 * call, so each caller gets its own mutable map and can add entries without touching anyone
 * else's. The combined builders start from roleTypeForStu or roleTypeForTeacher, which fix
 * roleType to the student or instructor label, and then add their second key.
 */
package com.cyvebex.wrjtrainingexamination.data;

import java.util.HashMap;
import java.util.Map;

public class UMengParams {

    /**
     * 角色分类
     * @param roleType
     */
    public static Map<String,String> roleType(String roleType){
        // HashMap accepts null values, so a null argument here, or in any builder below, is stored
        // under its key rather than rejected.
        Map<String,String> params = new HashMap<>();
        params.put("roleType",roleType);
        return params;
    }

    /**
     * tab页分类
     * @param tabType
     */
    public static Map<String,String> tabType(String tabType){
        Map<String,String> params = new HashMap<>();
        params.put("tabType",tabType);
        return params;
    }

    /**
     * 页面分类
     * @param pageType
     * @return
     */
    public static Map<String,String> pageType(String pageType){
        Map<String,String> params = new HashMap<>();
        params.put("pageType",pageType);
        return params;
    }

    /**
     * 报名分类
     */
    public static Map<String,String> applyType(String applyType){
        Map<String,String> params = new HashMap<>();
        params.put("applyType",applyType);
        return params;
    }
    /**
     * 选择分类
     */
    public static Map<String,String> chooseType(String chooseType){
        Map<String,String> params = new HashMap<>();
        params.put("chooseType",chooseType);
        return params;
    }

    /**
     * 课程分类
     */
    public static Map<String,String> courseName(String courseName){
        Map<String,String> params = new HashMap<>();
        params.put("courseName",courseName);
        return params;
    }

    /**
     * tab 与 角色 分类
     */
    public static Map<String,String> tabAndRoleType(String tabType,String roleType){
        // The two keys differ, so both arguments always appear. For example, ("home", "学员") gives
        // tabType=home and roleType=学员.
        Map<String,String> params = new HashMap<>();
        params.put("tabType",tabType);
        params.put("roleType",roleType);
        return params;
    }

    /**
     * tab与教员分类
     */
    public static Map<String,String> tabAndTeacherType(String tabType){
        // Starts from a fresh instructor map, so the result holds exactly roleType and tabType,
        // and this put can't leak into any other result.
        Map<String,String> params = roleTypeForTeacher();
        params.put("tabType",tabType);
        return params;
    }

    /**
     * tab与学员分类
     * @param tabType
     * @return
     */
    public static Map<String,String> tabAndStuType(String tabType){
        Map<String,String> params = roleTypeForStu();
        params.put("tabType",tabType);
        return params;
    }

    /**
     * 类型与角色type
     * @param roleType 角色类型
     * @param exerciseType 类型
     * @return
     */
    public static Map<String,String> exerciseAndRoleType(String exerciseType,String roleType){
        // Arguments go in signature order, exerciseType first and roleType second, even though the
        // Javadoc lists roleType first.
        Map<String,String> params = new HashMap<>();
        params.put("exerciseType",exerciseType);
        params.put("roleType",roleType);
        return params;
    }

    /**
     * 类型与学员type
     * @param exerciseType
     * @return
     */
    public static Map<String,String> exerciseAndStuType(String exerciseType){
        Map<String,String> params = roleTypeForStu();
        params.put("exerciseType",exerciseType);
        return params;
    }

    /**
     * 类型与教员type
     * @param exerciseType
     * @return
     */
    public static Map<String,String> exerciseAndTeacherType(String exerciseType){
        Map<String,String> params = roleTypeForTeacher();
        params.put("exerciseType",exerciseType);
        return params;
    }

    /**
     * 学员角色type
     * @return
     */
    public static Map<String,String> roleTypeForStu(){
        Map<String,String> params = new HashMap<>();
        // The fixed Chinese label is the value that gets reported. Calling roleType with the same
        // label yields an equal map.
        params.put("roleType", "学员");
        return params;
    }

    /**
     * 教员角色type
     * @return
     */
    public static Map<String,String> roleTypeForTeacher(){
        Map<String,String> params = new HashMap<>();
        params.put("roleType", "教员");
        return params;
    }

    /**
     * 登录类型
     * @param loginType
     * @return
     */
    public static Map<String,String> loginType(String loginType){
        Map<String,String> params = new HashMap<>();
        params.put("loginType", loginType);
        return params;
    }
    /**
     * 注册成功
     * @param registerType
     */
    public static Map<String,String> registerType(String registerType){
        Map<String,String> params = new HashMap<>();
        params.put("registerType", registerType);
        return params;
    }

    /**
     * 支付状态
     * @param paymentStatus
     * @return
     */
    public static Map<String,String> paymentSuccess(String paymentStatus){
        // Despite the method name, it stores whatever status text it receives under the key
        // paymentStatus.
        Map<String,String> params = new HashMap<>();
        params.put("paymentStatus",paymentStatus);
        return params;
    }}
