/*
 * Text checks that accept null as an input.
 */
package com.cyvebex.lib_base.util;

/**
 * Null-safe text checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        // Two nulls never reach this point, because the identity check above returns first.
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        // Compares by characters, so a String and a StringBuilder holding the same text are equal.
        return a.toString().contentEquals(b);
    }
}
