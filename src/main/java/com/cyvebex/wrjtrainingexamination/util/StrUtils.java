/*
 * Static string helpers: one strips a given set of characters, the other compares two strings by
 * length and character membership.
 */
package com.cyvebex.wrjtrainingexamination.util;

public class StrUtils {




    /**
     * Removes from oldStr every character that occurs in removeChars. Example: sub("a-b_c-d", "-_") gives
     * "abcd".
     */
    public static String sub(String oldStr,String removeChars){
        String newStr = oldStr;
        // The loop walks the unchanged oldStr, so indexes stay valid while newStr shrinks; an
        // empty removeChars returns oldStr as is.
        for (int i = 0; i < oldStr.length(); i++) {

            Character oldChar = oldStr.charAt(i);

            for (int j = 0; j < removeChars.length(); j++) {

                Character removeChar = removeChars.charAt(j);

                if (oldChar.equals(removeChar)) {

                    // replace drops every copy of the character at once, so later matches of the
                    // same character change nothing.
                    newStr = newStr.replace(oldChar+"", "");

                }

            }

        }
        return newStr;
    }
    /**
     * 长度相同且str中的每个字符都出现在containStr中时返回true
     */
    public static boolean eqString(String str,String containStr){
        // Checks membership, not counts: eqString("aab", "abc") returns true.
        if (str.length() == containStr.length()) {
            char[] arr = str.toCharArray();
            boolean allContained = true;
            for (char item : arr) {
                if (containStr.indexOf(String.valueOf(item)) == -1) {
                    allContained = false;
                }
            }
            return allContained;
        }
        // Different lengths fail before any membership check: eqString("ab", "abc") returns false.
        return false;

    }

}
