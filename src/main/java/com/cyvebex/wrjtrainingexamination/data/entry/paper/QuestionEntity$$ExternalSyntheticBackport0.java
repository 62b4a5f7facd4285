/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public final class QuestionEntity$$ExternalSyntheticBackport0 {
}
