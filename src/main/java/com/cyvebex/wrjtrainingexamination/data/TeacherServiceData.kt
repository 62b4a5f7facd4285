/*
 * Immutable record of one teacher service entry: color, icons, title, target Activity class,
 * nullable params, optional permission.
 */
package com.cyvebex.wrjtrainingexamination.data

import android.app.Activity

data class TeacherServiceData(
    val backgroundColor: Int,
    val iconRes: Int,
    val iconTipsRes: Int,
    val title: String,
    val targetActivity: Class<out Activity>,
    val params: Map<String, String>?,
    val permission: String? = null
)
