package com.cyvebex.wrjtrainingexamination.data.entry.paper

// 试题选项类
data class ExamQuestionItem(
    val itemKey: String?,                // 题目选项Key
    val itemMockKey: String,             // 模拟Key
    val itemText: String,                // 题目选项文本
    val questionId: String
)
