/*
 * Holds the event ID strings the app reports to its analytics service, grouped by screen or
 * module, with each constant's Chinese comment naming the user action it marks. Nothing here runs:
 * the class is only a shared table of public static final String values, so each one is a
 * compile-time constant that is copied into every class using it. The string value, not the Java
 * name, is the event ID that gets reported. Renaming a constant changes nothing outside the code,
 * but editing a value starts a new event whose counts are kept apart from the old one. No two
 * constants here share a value, so each action is counted on its own.
 */
package com.cyvebex.wrjtrainingexamination.data;

/**
 * 友盟统计--字段
 */
public class UMengConst {
    // -----------用户模块-----------------------------------
    /**
     * 点击登录按钮
     */
    public static final String LOGIN_SUBMIT = "login_submit";
    /**
     * 登录成功
     */
    public static final String LOGIN_SUCCESS = "login_success";
    /**
     * 保存手机号码密码
     */
    public static final String REGISTER_SUBMIT = "register_submit";
    /**
     * 注册成功
     */
    public static final String REGISTER_SUCCESS = "register_success";

    //-----------教室模块-----------------------------------
    /**
     * 点击扫码获取教室
     */
    public static final String HOME_SCAN_QRCODES = "home_scanQRCodes";
    /**
     * 点击章节统计/考试记录
     */
    public static final String HOME_CHAPTER_STATISTICS_CHECK = "home_chapterStatistics_check";
    /**
     * 章节考试-点击去考试
     */
    public static final String HOME_CHAPTER_EXAMINATION_ENTER = "home_chapterExamination_enter";
    /**
     * 章节考试-点击章节
     */
    public static final String HOME_CHAPTER_EXAMINATION_CLICK = "home_chapterExamination_click";
    /**
     * 章节考试-点击开始
     */
    public static final String HOME_CHAPTER_EXAMINATION_SUBMIT = "home_chapterExamination_submit";
    /**
     * 随机练习-点击去练习
     */
    public static final String HOME_CHAPTER_RANDOM_CLICK = "home_chapterRandom_click";
    /**
     * 随机练习-点击练习类型
     */
    public static final String HOME_CHAPTER_RANDOM_SUBMIT = "home_chapterRandom_submit";
    /**
     * 顺序练习-点击去练习
     */
    public static final String HOME_CHAPTER_ORDER_CLICK = "home_chapterOrder_click";
    /**
     * 模拟考试-点击去考试
     */
    public static final String HOME_PRACTICE_TEST_ENTER = "home_practiceTest_enter";
    /**
     * 模拟考试-点击练习行
     */
    public static final String HOME_PRACTICE_TEST_CLICK = "home_practiceTest_click";
    /**
     * 模拟考试-点击开始模考
     */
    public static final String HOME_PRACTICE_TEST_SUBMIT = "home_practiceTest_submit";
    /**
     * 试题查看-点击试题查询
     */
    public static final String HOME_QUESTION_VIEW_CHECK = "home_questionView_check";
    /**
     * 仿真考试-点击进入
     */
    public static final String HOME_PLACEMENT_TEST_ENTER = "home_placementTest_enter";
    /**
     * 仿真考试-点击练习
     */
    public static final String HOME_PLACEMENT_TEST_CLICK = "home_placementTest_click";
    /**
     * 仿真考试-点击开始考试
     */
    public static final String HOME_PLACEMENT_TEST_SUBMIT = "home_placementTest_submit";
    /**
     * 考试记录-点击更多练习
     */
    public static final String MY_PRACTICE_TEST_VIEW_MORE = "my_practiceTest_viewMore";
    /**
     * 考试记录-点击更多练习
     */
    public static final String MY_CHAPTER_EXAMINATION_VIEW_MORE = "my_chapterExamination_viewMore";
    /**
     * 考试记录-点击更多练习
     */
    public static final String MY_PLACEMENT_TEST_VIEW_MORE = "my_placementTest_viewMore";
    /**
     * 考试记录-查看详情
     */
    public static final String EXAM_RECORD_DETAIL_VIEW_DETAIL = "examRecord_detail_viewDetail";
    /**
     * 考试记录-切换试卷
     */
    public static final String EXAM_RECORD_DETAIL_CHANGE_SORT = "examRecord_detail_changeSort";
    /**
     * 考试记录-试卷中搜索图标点击
     */
    public static final String EXAM_RECORD_DETAIL_SEARCH = "examRecord_detail_search";
    /**
     * 考试记录-查看率统计
     */
    public static final String HOME_VIEW_ALL_QUESTIONS_CHECK = "home_viewAllQuestions_check";

    /**
     * 考试记录-搜索
     */
    public static final String EXAM_RECORD_SEARCH = "examRecord_search";
    /**
     * 考试记录-查看详情
     */
    public static final String EXAM_RECORD_VIEW_DETAIL = "examRecord_viewDetail";

    /**
     * 点击练习按钮
     */
    public static final String HOME_EXERCISE_RANDOM_SUBMIT = "home_exerciseRandom_submit";
    /**
     * 随机练习-点击去练习
     */
    public static final String HOME_EXERCISE_RANDOM_CLICK = "home_exerciseRandom_click";

    /**
     * 做习题-点击顺序练习
     */
    public static final String HOME_DO_EXERCISE_ORDER_CLICK = "home_doExerciseOrder_click";


    //-----------我的模块-----------------
    /**
     * 个人信息-点击保存 (实名认证)
     */
    public static final String REAL_NAME_CERTIFICATION = "my_personInfo_save";
    /**
     * 修改密码-点击保存
     */
    public static final String CHANGE_PASSWORD = "my_changePassword_save";
    /**
     * 忘记密码
     */
    public static final String FORGET_PASSWORD = "forget_password";
    /**
     * 我的执照-点添加
     */
    public static final String MY_LICENCE_ADD = "myLicence_add";

    /**
     * 报名-申请
     */
    public static final String REGISTRATION_APPLY = "registration_apply";
    /**
     * 报名-选择
     */
    public static final String REGISTRATION_CHOOSE = "registration_choose";
    /**
     * 报名-请求支付
     */
    public static final String REGISTRATION_PAYMENT = "registration_payment";
    /**
     * 报名-合同
     */
    public static final String REGISTRATION_CONTRACT = "registration_contract";

    /**
     * 学生收藏
     */
    public static final String STUDENT_FAVORITE = "student_favorite";
    /**
     * 取消收藏
     */
    public static final String STUDENT_UNFAVORITE = "student_unFavorite";

    /**
     * 正式考试
     */
    public static final String OFFICIAL_EXAM_VERIFY_FAIL = "officialExam_verify_fail";
    /**
     * Success counterpart of the failure event above. The Javadoc on OFFICIAL_EXAM_VERIFY_FAIL is
     * the only comment for this whole official-exam group, which runs through
     * OFFICIAL_EXAM_CHECK_MORE.
     */
    public static final String OFFICIAL_EXAM_VERIFY_SUCCESS = "officialExam_verify_success";
    /**
     * Joins its words with underscores (pay_complete), while the next value uses camel case
     * (checkMore). The values follow no single pattern, so use the constant rather than building
     * the string by hand.
     */
    public static final String OFFICIAL_EXAM_PAY_COMPLETE = "officialExam_pay_complete";
    public static final String OFFICIAL_EXAM_CHECK_MORE = "officialExam_checkMore";

    /**
     * 实操练习
     */
    public static final String PRACTICAL_EXERCISE_ENTER = "practicalExercise_enter";
    /**
     * Starts the practicalExercise block, which mirrors the practicalTest constants further down
     * under a different prefix. The same action in the two flows therefore reports two separate
     * events.
     */
    public static final String PRACTICAL_EXERCISE_SUBMIT = "practicalExercise_submit";
    /**
     * Student-side events add a "_student" segment after the prefix. The constants in this block
     * without it are the non-student forms of the same actions.
     */
    public static final String PRACTICAL_EXERCISE_STUDENT_SUBMIT = "practicalExercise_student_submit";
    public static final String PRACTICAL_EXERCISE_STUDENT_FINISH = "practicalExercise_student_finish";
    public static final String PRACTICAL_EXERCISE_LOOK_SCAN = "practicalExercise_lookScan";
    /**
     * Here realTimeFlightClick is one camel-case word, while PRACTICAL_TEST_REALTIME_FLIGHT_CLICK
     * below ends in "_click" as its own segment. A value for one flow can't be made by swapping
     * only the prefix of the other.
     */
    public static final String PRACTICAL_EXERCISE_REALTIME_FLIGHT_CLICK = "practicalExercise_realTimeFlightClick";
    public static final String PRACTICAL_EXERCISE_STUDENT_REALTIME_FLIGHT_CLICK = "practicalExercise_student_realTimeFlightClick";
    /**
     * Not the same event as FLIGHT_RECORD_STUDENT_PRACTICAL_EXERCISE below, which puts
     * flightRecord first. Both exist, and each is counted on its own.
     */
    public static final String PRACTICAL_EXERCISE_STUDENT_FLIGHT_RECORD = "practicalExercise_student_flightRecord";
    public static final String PRACTICAL_EXERCISE_FINISH = "practicalExercise_finish";
    /**
     * Cancel and the confirm below are separate events for the two ways a flight ends. This block
     * has them only in the non-student form, with no "_student" variants.
     */
    public static final String PRACTICAL_EXERCISE_CANCEL_FLIGHT = "practicalExercise_cancelFlight";
    public static final String PRACTICAL_EXERCISE_CONFIRM_FLIGHT = "practicalExercise_confirmFlight";

    /**
     * 情况统计----班级
     */
    public static final String STUDENT_STATISTIC_CLASS_SEARCH = "studentStatistic_class_sarch";
    /**
     * 班级点击选择
     */
    public static final String STUDENT_STATISTIC_CLASS_CHECK = "studentStatistic_class_check";
    /**
     * 学生点击查看
     */
    public static final String STUDENT_STATISTIC_STUDENT_CHECK = "studentStatistic_student_check";
    /**
     * 学习档案------根据学员名字搜索
     */
    public static final String LEARNING_FILES_CHECK = "learningFiles_check";
    //-------------------学生考勤------------------
    public static final String ATTENDANCE_STATISTICS = "attendance_statistics";
    /**
     * Shares the attendance_ prefix with the constant above, while the ones below use
     * attendanceStatistics_. All of them belong to the attendance group.
     */
    public static final String ATTENDANCE_CLOCKIN = "attendance_clockIn";
    public static final String ATTENDANCE_STATISTICS_STUDENT_SEARCH = "attendanceStatistics_student_search";
    public static final String ATTENDANCE_STATISTICS_STUDENT_DETAIL = "attendanceStatistics_student_detail";
    /**
     * Named FILTER, but its value is "attendanceStatistics_search". It differs from the student
     * and history searches only by having no middle segment, so match reported events by value,
     * not by constant name.
     */
    public static final String ATTENDANCE_STATISTICS_FILTER = "attendanceStatistics_search";
    public static final String ATTENDANCE_STATISTICS_STUDENT_CHECK = "attendanceStatistics_student_check";
    public static final String ATTENDANCE_STATISTICS_HISTORY_SEARCH = "attendanceStatistics_history_search";

    // -----------------------飞行记录------------------------
    /**
     * 实操测试---点击训练
     */
    public static final String PRACTICAL_TEST_CLICK = "practicalTest_click";
    /**
     * 实操测试---点击开始训练
     */
    public static final String PRACTICAL_TEST_SUBMIT = "practicalTest_submit";
    /**
     * 实操测试---点击实时飞行
     */
    public static final String PRACTICAL_TEST_REALTIME_FLIGHT_CLICK = "practicalTest_realTimeFlight_click";
    /**
     * 实操测试---点击查看飞行轨迹
     */
    public static final String PRACTICAL_TEST_LOOK_SCAN = "practicalTest_lookScan";
    /**
     * 实操测试---点击完成训练弹框
     */
    public static final String PRACTICAL_TEST_FINISH = "practicalTest_finish";
    /**
     * 实操测试---点击取消本次飞行
     */
    public static final String PRACTICAL_TEST_CANCEL_FLIGHT = "practicalTest_cancelFlight";
    /**
     * 实操测试---点击确认结束飞行
     */
    public static final String PRACTICAL_TEST_CONFIRM_FLIGHT = "practicalTest_confirmFlight";


    /**
     * 教员-实操测试---点击飞行记录
     */
    public static final String PRACTICAL_FLIGHT_RECORD = "practical_flightRecord";

    /**
     * 学生-实操测试---点击开始训练
     */
    public static final String PRACTICAL_TEST_STUDENT_SUBMIT = "practicalTest_student_submit";
    /**
     * 学生-实操测试---点击实时飞行
     */
    public static final String PRACTICAL_TEST_STUDENT_REALTIME_FLIGHT_CLICK = "practicalTest_student_realTimeFlightClick";
    /**
     * 学生-实操测试---点击飞行记录
     */
    public static final String PRACTICAL_TEST_STUDENT_FLIGHT_RECORD = "practicalTest_student_flightRecord";
    /**
     * 学生-实操测试---点击完成训练
     */
    public static final String PRACTICAL_TEST_STUDENT_FINISH = "practicalTest_student_finish";


    /**
     * 教飞管理---监控点击
     */
    public static final String FLIGHT_RECORD_MONITORING_SCREEN = "flightRecord_monitoringScreen";
    /**
     * 教飞管理---飞行记录点击
     */
    public static final String FLIGHT_RECORD_CLICK = "flightRecord_click";
    /**
     * 学生飞行点击飞行记录
     */
    public static final String FLIGHT_RECORD_STUDENT_PRACTICAL_EXERCISE = "flightRecord_student_practicalExercise";
    /**
     * 学生飞行点击飞行记录
     */
    public static final String FLIGHT_RECORD_STUDENT_PRACTICAL_TEST = "flightRecord_student_practicalTest";

    /**
     * 添加点评
     */
    public static final String FLIGHT_RECORD_COMMENT_SUBMIT = "flightRecord_commentSubmit";

    /**
     * 切换站点
     */
    public static final String SITE_MANAGE_EDIT = "siteManage_edit";
    /**
     * 删除站点
     */
    public static final String SITE_MANAGE_DELETE = "siteManage_delete";
    /**
     * 添加站点
     */
    public static final String SITE_MANAGE_ADD = "siteManage_add";

    /**
     * 查看指定站点
     */
    public static final String SITE_MANAGE_LOOK_SITE = "siteManage_lookSite";

    /**
     * 点击视频
     */
    public static final String SHORT_VIDEO_ENTER = "shortVideo_enter";
}
