/*
 * Holds one exam question as an immutable value, carrying its text, type, score, answer, analysis
 * fields and a list of ExamQuestionItem entries.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper

/**
 * Only the image and video analytic fields accept null; every other property must be supplied, and
 * equality compares all eighteen.
 */
data class Questions(
    val collected: Int,
    val enterpriseId: String,
    val examQuestionItemList: List<ExamQuestionItem>,
    val id: String,
    val questionNumber: Int,
    val questionScore: Double,
    val questionText: String,
    val questionType: Int,
    val questionTypeNumber: Int,
    val questionResult: String,
    val recordId: String,
    val answer: String,
    val isRemember: Boolean,
    val questionAnalytic: String,
    val questionImageAnalytic: String?,
    val questionVideoAnalytic: String?,
    val avgRememberNum: Int,
    val createTime: String
)
