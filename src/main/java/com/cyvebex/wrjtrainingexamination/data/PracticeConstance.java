/*
 * String identifiers for flight-practice messages between teacher and student and for WS_
 * messages. Most values start with a digit and an underscore, and these prefixes repeat across
 * constants, so callers must compare the whole string, never just the prefix.
 */
package com.cyvebex.wrjtrainingexamination.data;

/**
 * 描述：关于飞行的常量
 */

public class PracticeConstance {
    public static final String TEACHER_APPLE_FLIGHT = "2_TEACHER_APPLE_FLIGHT";
    public static final String TEACHER_CONFIRM_ANSWER_FLIGHT = "2_TEACHER_CONFIRM_ANSWER_FLIGHT";
    public static final String TEACHER_CANCEL_FLIGHT = "2_TEACHER_CANCEL_FLIGHT";
    public static final String STU_REQUEST_FLIGHT = "1_STU_REQUEST_FLIGHT";
    public static final String STU_RESPONSE_FLIGHT = "3_STU_RESPONSE_FLIGHT";
    public static final String TEACHER_COMMENT_FLIGHT = "5_TEACHER_COMMENT_FLIGHT";
    public static final String TEACHER_COMMENT_CLOSE = "5_TEACHER_COMMENT_CLOSE";
    public static final String STU_REQ_STOP_FLIGHT = "4_STU_REQ_STOP_FLIGHT";
    /**
     * WS_ACK is the only value without a digit prefix.
     */
    public static final String WS_ACK = "WS_ACK";

    public static final String WS_CACHE_CONFIRM_FLIGHT = "1_WS_CACHE_CONFIRM_FLIGHT";

    public static final String WS_CONFIRM_ANSWER = "2_WS_CONFIRM_ANSWER";
    public static final String WS_FINISH_FLIGHT = "3_WS_FINISH_FLIGHT";
    /**
     * WS_CONFIRM_FLIGHT and WS_CACHE_CONFIRM_FLIGHT share the 1_ prefix but differ in text, as do
     * the two 0_ force-stop values.
     */
    public static final String WS_CONFIRM_FLIGHT = "1_WS_CONFIRM_FLIGHT";
    public static final String WS_FORCE_STOP_FLIGHT = "0_WS_FORCE_STOP_FLIGHT";
    public static final String WS_CACHE_FORCE_STOP_FLIGHT = "0_WS_CACHE_FORCE_STOP_FLIGHT";
}
