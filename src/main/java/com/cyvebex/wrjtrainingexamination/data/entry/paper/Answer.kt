package com.cyvebex.wrjtrainingexamination.data.entry.paper

// 答案记录类
data class Answer(
    val answer: String,               // 答案内容
    val mockAnswer: String?,              // 模拟答案
    val optionsOrder: String?,        // 选项顺序（可能为空）
    val questionOrder: Int,           // 题目顺序
    val questionId: String,            // 题目 ID
    val questionResult: String,		  // 答案是否正确
    val createTime: String,            // 创建时间
    val type: String?,                // 题目类型（可能为空）
)
