/*
 * String helpers for HTML-like text containing img tags, and for coloring regex matches.
 * cutStringByImgTag splits content into text pieces and whole img tags in their original order.
 * getImgSrc pulls a src value out of tag text, and getTextFromHtml combines the two to return
 * either the image sources or the text pieces. highlight and highlightReplace wrap every match of
 * a pattern in a color span. filterString and isEmpty handle empty values.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String filterString(String defaultStr, String value) {
        // Emptiness is decided by the lib_base StringUtils.isEmpty; any other value is returned
        // unchanged.
        if(com.cyvebex.lib_base.util.StringUtils.isEmpty(value)) return defaultStr;
        return value;
    }

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    public static List<String> cutStringByImgTag(String sourcecontent) {
        List<String> result = new ArrayList<String>();
        // The pattern matches only a lowercase "<img" with a double-quoted src. Lazy quantifiers
        // end each match at the first ">" after the src value, and "." does not cross line breaks.
        Pattern pattern = Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?>");
        Matcher matcher = pattern.matcher(sourcecontent);
        int index = 0;
        while (matcher.find()) {
            // Text before a tag is added only when it is non-empty, so adjacent tags produce no
            // empty pieces; e.g. "a<img src=\"x\">b" gives ["a", "<img src=\"x\">", "b"].
            if(matcher.start()>index){
                result.add(sourcecontent.substring(index, matcher.start()));
            }

            result.add(sourcecontent.substring(matcher.start(), matcher.end()));
            index = matcher.end();
        }
        // Adds trailing text after the last tag. Input with no tag comes back as a single piece,
        // and empty input gives an empty list.
        if(index!=sourcecontent.length()){
            result.add(sourcecontent.substring(index, sourcecontent.length()));
        }
        return result;
    }

    /**
     * 获取img标签的src值，有多个时取最后一个
     */
    public static String getImgSrc(String str) {
        String img = null;
        Pattern p_image;
        Matcher m_image;
        // Accepts an upper- or lowercase tag name; group 2 captures the attribute text.
        String regEx_img = "<(img|IMG)(.*?)(/>|></img>|>)";
        p_image = Pattern.compile(regEx_img);
        m_image = p_image.matcher(str);
        // Each tag that has a src overwrites img, so the last one wins; the result is null when
        // none has one.
        while (m_image.find()) {
            // 得到<img />的属性部分
            String attrs = m_image.group(2);
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(attrs);
            // The src value may be in single or double quotes; group 3 is the value between them.
            if (m.find()) {
                img = m.group(3);
            }
        }
        return img;
    }

    /**
     * 橙红色高亮
     */
    public static SpannableStringBuilder highlight(String search, String content) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(search);
        CharacterStyle span = null;
        // content is compiled as a regex, so characters such as "." or "(" act as pattern syntax,
        // and an invalid pattern throws PatternSyntaxException.
        Pattern p = Pattern.compile(content);
        Matcher m = p.matcher(search);
        while (m.find()) {
            // A new span is created for each match because setting a span object that is already
            // attached only moves it.
            span = new ForegroundColorSpan(Color.parseColor("#EE5C42"));
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at a match's edges from taking the color.
            spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
    /**
     * 自定义颜色高亮
     */
    public static SpannableStringBuilder highlightReplace(String search, String content,int color) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(search);
        CharacterStyle span = null;
        Pattern p = Pattern.compile(content);
        Matcher m = p.matcher(search);
        while (m.find()) {
            //设置高亮样式一
            span = new ForegroundColorSpan(color);
            spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }






    /**
     * 按img标签拆分HTML内容
     * @param htmlStr HTML内容
     * @param wantImages 是否获取图片
     * @return <li>wantImages为true时返回img标签的src属性值</li>
     *         <li>否则返回img标签之外的文本片段</li>
     */
    public static ArrayList<String> getTextFromHtml(String htmlStr, boolean wantImages){
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        List<String> split = StringUtils.cutStringByImgTag(htmlStr);
        for (int i = 0; i < split.size(); i++) {
            String piece = split.get(i);
            // Pieces are classified by substring only; when getImgSrc finds no src, the null it
            // returns is added as is.
            if(piece.contains("<img") && piece.contains("src=")){
                images.add(StringUtils.getImgSrc(piece));
            }else{
                texts.add(piece);
            }
        }
        // Both lists are built on every call, and only one is returned.
        if(wantImages)
            return images;
        else
            return texts;
    }
}
