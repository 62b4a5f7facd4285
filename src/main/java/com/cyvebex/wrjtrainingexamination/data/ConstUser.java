/*
 * Shared constants: string keys for locally stored user data, flags and event names, int
 * dictionary codes, device scan targets and broadcast actions, and success/failure flags. The
 * class has no methods. Every field is a compile-time constant except the three login role ints,
 * which are mutable statics. Changes to the final values reach other classes only after those
 * classes are recompiled, because the compiler inlines them.
 */
package com.cyvebex.wrjtrainingexamination.data;

/**
 * 描述：常量
 */

public class ConstUser {
    /**
     * Each key is identified by its string value, so two constants must never share a value; none
     * here do.
     */
    public static final String VISITOR_ERROR_KEY = "VISITOR_ERROR_KEY";
    public static final String VISITOR_COLLECTION_KEY = "VISITOR_COLLECTION_KEY";
    /**
     * 用户本地存储信息
     */
    public static final String USER_ID = "USER_ID";
    /**
     * Per the comment above, these keys name locally stored user data; changing a string leaves
     * anything saved under the old one unreachable by the new key.
     */
    public static final String USER_VO = "USER_VO";
    public static final String TOKEN = "TOKEN";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_NAME = "USER_NAME";
    public static final String ENTERPRISES_NAME = "ENTERPRISES_NAME";
    public static final String ENTERPRISES_ID = "ENTERPRISES_ID";
    public static final String ENTERPRISE_LOGO = "ENTERPRISE_LOGO";
    public static final String USER_AVATAR = "USER_AVATAR";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String IS_WITH_LOGIN = "IS_WITH_LOGIN";
    public static final String SAVE_PASSWORD = "SAVE_PASSWORD";
    public static final String USER_PHONE = "USER_PHONE";
    public static final String USER_NO = "USER_NO";
    public static final String USER_IS_CLASS = "USER_IS_CLASS";
    public static final String STUDENT_RECORD_ID_ING = "STUDENT_RECORD_ID_ING";
    public static final String RECORD_ID_ING = "RECORD_ID_ING";
    /**
     * The value IS_SELECT_VIP drops the IN_ of the constant's name; lookups use the value, not the
     * name.
     */
    public static final String IS_IN_SELECT_VIP = "IS_SELECT_VIP";
    public static final String IS_IN_SELECT_VIP_MONEY = "IS_IN_SELECT_VIP_MONEY";

    /**
     * These are distinct strings from USER_ID and ENTERPRISES_ID, so the check values occupy
     * separate entries.
     */
    public static final String USER_ID_CHECK = "USER_ID_CHECK";
    public static final String ENTERPRISES_ID_CHECK = "ENTERPRISES_ID_CHECK";

    /**
     * 支付商户号
     */
    public static final String MCH_ID = "YOUR_MCH_ID";

    /**
     * 默认值
     */
    public static final String DEFAULT_NULL_VALUE = "--";
    /**
     * DEFAULT_NULL_VALUE is two hyphens; the split variant is a single hyphen.
     */
    public static final String DEFAULT_NULL_VALUE_SPLIT = "-";

    /**
     * 上架车辆状态 字典
     */
    public static final int WAREHOUSETYPE = 100023;
    /**
     * 验车状态 字典
     */
    public static final int CHECK_TYPE_CODE = 200046;
    /**
     * The dictionary codes are plain ints with no shared scheme enforced here; all the codes in
     * this class are distinct values.
     */
    public static final int EXAMINATION_CLASSIFICATION_CODE = 200;
    /**
     * 取卡状态
     */
    public static final int TAKE_CARD_STATUS_CODE = 200020;
    /**
     * 车辆入库出库
     */
    public static final int IN_LIBRARY_CODE = 200041;
    /**
     * Inbound and outbound use adjacent but separate codes, 200041 and 200042.
     */
    public static final int OUT_LIBRARY_CODE = 200042;
    /**
     * 入库出库状态
     */
    public static final int IN_OUT_STATUS_CODE = 200063;
    /**
     * PASSED_OR_NOT sits under the in/out status heading but holds its own code.
     */
    public static final int PASSED_OR_NOT = 200080;
    /**
     * 音频类型
     */
    public static final int IN_OUT_AUDIO_TYPE_CODE = 200062;
    /**
     * 设备类型
     */
    public static final int DEVICE_TYPE_CODE = 200032;
    /**
     * The appearance, brand and function codes follow the device type heading, but each has a
     * separate value.
     */
    public static final int DEVICE_APPEARANCE_CODE = 200056;
    public static final int DEVICE_BRAND_CODE = 200033;
    public static final int DEVICE_FUNCTION_CODE = 200057;
    /**
     * 进出库状态
     */
    public static final int IN_OUT_LIB_STATUS_CODE = 200071;
    /**
     * 课程/课程计划状态
     */
    public static final int COURSE_PLAN_TIME_CODE = 200072;
    /**
     * The plan-time and plan-time-content codes are consecutive, 200072 and 200073.
     */
    public static final int COURSE_PLAN_TIME_CONTENT_CODE = 200073;
    /**
     * 身份
     */
    public static final int DEVICE_STUDENT_IDENTITY_CODE = 200081;
    /**
     * 是否游客
     */
    public static final String DEVICE_STUDENT_IS_TOURIST = "DEVICE_STUDENT_IS_TOURIST";

    /**
     * 推送消息处理
     */
    public static final String MESSAGE_DATA = "MESSAGE_DATA";

    /**
     * 扫描二维码和设备码进行匹配  CONQUEST F5
     */
    public static final String DEVICE_SCAN_SUPPORT_TARGET = "CONQUEST F5";
    /**
     * A second scan target, whose name ends in S26 like SCAN_RECEIVER_ACTIONS26 below.
     */
    public static final String DEVICE_SCAN_SUPPORT_TARGETS26 = "H26";
    /**
     * Intent actions are compared as exact text, so any filter registering for these broadcasts
     * must use the same value.
     */
    public static final String SCAN_RECEIVER_ACTION = "com.yt.action.scan";
    public static final String SCAN_RECEIVER_ACTIONS26 = "com.yft.scan_text";

    public static final String FLASH_PERSON_DATA = "FLASH_PERSON_DATA";
    public static final String FLASH_ANALYSIS_WEEK = "FLASH_ANALYSIS_WEEK";
    public static final String FLASH_STUDY_PAPER = "FLASH_STUDY_PAPER";
    public static final String FLASH_FLY_LIST = "FLASH_FLY_LIST";
    public static final String FLASH_COMMENT = "FLASH_COMMENT";
    public static final String FLASH_LICENSE = "FLASH_LICENSE";
    public static final String FLASH_SEARCH = "FLASH_SEARCH";
    public static final String FLASH_ORIENTATION = "FLASH_ORIENTATION";
    public static final String FLASH_SEARCH_MEMORY = "FLASH_SEARCH_MEMORY";
    public static final String PAPER_MINE_TEST_NO_SETTING = "PAPER_MINE_TEST_NO_SETTING";
    public static final String DICT_PERMISSIONS = "DICT_PERMISSIONS";

    /**
     * 登录模式
     */
    public static final String LOGIN_ROSE_TYPE = "LOGIN_ROSE_TYPE";
    /**
     * These are not final, so any class may reassign them at run time, and readers see the current
     * value rather than an inlined one.
     */
    public static int LOGIN_ROSE_TEACHER = 1;
    public static int LOGIN_ROSE_STU = 2;
    /**
     * With no initializer, LOGIN_ROSE_NEW starts at 0, which matches neither the teacher (1) nor
     * the student (2) value.
     */
    public static int LOGIN_ROSE_NEW;
    /**
     * STUDENT_ROSE is a string key, separate from the int role values above.
     */
    public static final String STUDENT_ROSE = "STUDENT_ROSE";

    /**
     * 字典获取
     */
    public static final String DICT = "DICT";
    public static final String CLOCK_IN_CLASS = "CLOCK_IN_CLASS";
    public static final String NEED_COMPLETE_INFO = "NEED_COMPLETE_INFO";
    public static final String CLICK_LOGIN = "CLICK_LOGIN";
    public static final String MONITORING_DEVICE_ID = "MONITORING_DEVICE_ID";
    public static final String MONITORING_DEVICE_SERIAL = "MONITORING_DEVICE_SERIAL";
    public static final String MONITORING_PLACE_ID = "MONITORING_PLACE_ID";
    public static final String VISITOR_DATA_RIGHT = "VISITOR_DATA_RIGHT";
    public static final String VISITOR_DATA_ERROR = "VISITOR_DATA_ERROR";
    public static final String VISITOR_DATA_UN_COLL = "VISITOR_DATA_UN_COLL";
    public static final String VISITOR_DATA_COLL = "VISITOR_DATA_COLL";
    public static final String VISITOR_DATA_COLL_MV = "VISITOR_DATA_COLL_MV";
    public static final String VISITOR_DATA_MV = "VISITOR_DATA_MV";
    public static final String MUSIC_PLAY = "MUSIC_PLAY";
    public static final String MUSIC_SHOW_LOADING = "MUSIC_SHOW_LOADING";
    public static final String MUSIC_NEXT = "MUSIC_NEXT";
    public static final String MUSIC_PRE = "MUSIC_PRE";
    public static final String MUSIC_SHOW_CARD = "MUSIC_SHOW_CARD";
    public static final String MUSIC_NOTIY_COUNTDOWNTIMER = "MUSIC_NOTIY_COUNTDOWNTIMER";
    public static final String MUSIC_ANSWER_INTERVAL = "MUSIC_ANSWER_INTERVAL";
    public static final String MUSIC_COLLECT = "MUSIC_COLLECT";
    public static final String MUSIC_UPDATA_COLLECT = "MUSIC_UPDATA_COLLECT";
    /**
     * The value omits the CLOSED of the constant's name.
     */
    public static final String LOCATION_CLOCK_TIPS_CLOSED_KEY = "LOCATION_CLOCK_TIPS_KEY";
    public static final String FIRST_TIPS_LEFT_RIGHT = "FIRST_TIPS_LEFT_RIGHT";
    public static final String AUTO_PLAY_PAPER_MINE_TEST_MODE_ACTIVITY = "AUTO_PLAY_PAPER_MINE_TEST_MODE_ACTIVITY";
    public static final String AUTO_PLAY_PAPER_MEMORY_MODE_ACTIVITY = "AUTO_PLAY_PAPER_MEMORY_MODE_ACTIVITY";
    public static final String AUTO_PLAY_PAPER_COLLECTION_QUESTION_ACTIVITY = "AUTO_PLAY_PAPER_COLLECTION_QUESTION_ACTIVITY";
    public static final String MUSIC_IS_READING_ITEM = "MUSIC_IS_READING_ITEM";
    public static final String AUTO_PLAY_PAPER_PRACTICE_MODE_ACTIVITY = "AUTO_PLAY_PAPER_PRACTICE_MODE_ACTIVITY";
    public static final String DEVICE_ANDROID_ID = "DEVICE_ANDROID_ID";
    public static final String MUSIC_SPEED = "MUSIC_SPEED";
    public static final String EVENT_SHOW_GUIDE_LOGIN = "EVENT_SHOW_GUIDE_LOGIN";
    public static final String EVENT_FLASH_MEASURE_LIST = "EVENT_FLASH_MEASURE_LIST";
    public static final String EVENT_SHOW_APPLY_CLASS = "EVENT_SHOW_APPLY_CLASS";
    public static final String EVENT_UPLOAD_BANK = "EVENT_UPLOAD_BANK";

    /**
     * 成功/失败标识
     */
    public static final int SUCCESS_FLAG = 1;
    /**
     * An int compared against these flags matches only 1 or 0; any other value counts as neither
     * success nor failure.
     */
    public static final int FAILED_FLAG = 0;
}
