package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A warehouse form waiting for review.
 */
public class InOutAudioVO {
}
