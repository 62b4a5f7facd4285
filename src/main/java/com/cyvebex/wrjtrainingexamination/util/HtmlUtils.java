package com.cyvebex.wrjtrainingexamination.util;

/**
 * HTML 显示辅助
 */
public class HtmlUtils {

    /**
     * The text without the whitespace at its end, such as the blank lines Html.fromHtml adds after
     * a paragraph. Spans are kept. Null stays null.
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null) {
            return null;
        }
        int end = source.length();
        while (end > 0 && Character.isWhitespace(source.charAt(end - 1))) {
            end--;
        }
        return source.subSequence(0, end);
    }
}
