package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A student listed in an exam track detail.
 */
public class ExamTrackDetailStudentVO {
}
