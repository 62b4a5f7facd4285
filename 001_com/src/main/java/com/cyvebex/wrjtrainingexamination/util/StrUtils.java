package com.cyvebex.wrjtrainingexamination.util;

public class StrUtils {




    /**
     * Removes from oldStr every character that occurs in lxt. Example: sub("a-b_c-d", "-_") gives
     * "abcd".
     */
    public static String sub(String oldStr,String lxt){
        String newStr = oldStr;
        for (int i = 0; i < oldStr.length(); i++) {

            Character str0 = oldStr.charAt(i);

            for (int j = 0; j < lxt.length(); j++) {

                Character str1 = lxt.charAt(j);

                if (str0.equals(str1)) {

                    newStr = newStr.replace(str0+"", "");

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
            boolean flag = true;
            for (char item : arr) {
                if (containStr.indexOf(String.valueOf(item)) == -1) {
                    flag = false;
                }
            }
            return flag;
        }
        return false;

    }

}
