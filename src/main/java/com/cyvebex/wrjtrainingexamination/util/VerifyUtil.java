package com.cyvebex.wrjtrainingexamination.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class VerifyUtil {

    /**
     * Whether the whole input matches the regular expression. Null input does not match.
     */
    public static boolean isRegular(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * A password of 6 to 16 characters with at least one letter and one digit; besides letters
     * and digits only the usual keyboard symbols are allowed, no spaces.
     */
    public static boolean vifPassWord(String password) {
        return isRegular("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!-/:-@\\[-`{-~]{6,16}$", password);
    }
}
