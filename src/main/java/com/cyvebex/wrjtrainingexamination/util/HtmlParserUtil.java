package com.cyvebex.wrjtrainingexamination.util;

import android.text.Html;

/**
 * HTML 文本解析为纯文本
 */
public class HtmlParserUtil {

    /**
     * The text of the HTML without its tags, entities decoded, images dropped and the ends
     * trimmed. Null gives "".
     */
    public static String parserHtmlText(String html) {
        if (html == null) {
            return "";
        }
        String text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        return text.replace("\uFFFC", "").trim();
    }
}
