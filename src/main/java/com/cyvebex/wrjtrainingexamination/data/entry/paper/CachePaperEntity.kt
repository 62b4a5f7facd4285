/*
 * Immutable snapshot of an exam paper in progress: questions, recorded answers, candidate
 * identity, timing, current question and cache key.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper

/**
 * Only the ids and idCard may be null; an exam with nothing recorded must pass empty lists, not
 * null.
 */
data class CachePaperEntity(
    val uId: String?,
    val eId: String?,							// 教练端
    val qId: String?,                           // 试卷Id
    val idCard: String?,                        // 身份证
    val questionsList: List<Questions>,         // 试卷题目列表
    val answer: List<Answer>,                   // 答案列表
    val realName: String,                       // 真实姓名
    val stopTime: Long,                         // 结束时间
    val useTime: String,                        // 使用时间
    val currentNum: Int,						//当前第几题
    val examKey: String,						//持久化缓存Key

)
