package com.cyvebex.wrjtrainingexamination.util;

import java.io.UnsupportedEncodingException;

/**
 * URL 编码，与 JavaScript 的 encodeURIComponent 一致
 */
public class URLEncoder {

    /**
     * UTF-8 percent-encoding that leaves letters, digits and - _ . ! ~ * ' ( ) as they are and
     * writes a space as %20. Null gives "".
     */
    public static String encodeURIComponent(String s) {
        if (s == null) {
            return "";
        }
        try {
            return java.net.URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
