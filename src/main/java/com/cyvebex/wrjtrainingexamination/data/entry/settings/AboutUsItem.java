/*
 * Describes one row of the about-us list; getItemType tells the adapter library's multi-type list
 * which layout to use. The six int constants are those type codes. Each static factory fixes one
 * code and maps its string arguments onto title and content, and among the factories only the
 * four-argument text also sets subContent.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.settings;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AboutUsItem implements MultiItemEntity {

    public static final int ICON = 0;
    public static final int TEXT = 1;
    public static final int LINE = 2;
    public static final int PHONE = 3;
    public static final int CONTENT = 4;
    public static final int FOOTER = 5;

    private final int itemType;
    private final String title;
    private final String content;
    private final String subContent;

    /**
     * Leaves subContent null, so getSubContent returns null for items built this way.
     */
    public AboutUsItem(int itemType, String title, String content) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
        this.subContent = null;
    }

    public AboutUsItem(int itemType, String title, String content, String subContent) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
        this.subContent = subContent;
    }

    /**
     * Stores the URL as content with an empty title, so an ICON row reads its image through
     * getContent.
     */
    public static AboutUsItem icon(String url) {
        return new AboutUsItem(ICON, "", url);
    }

    public static AboutUsItem text(String content, String title) {
        return new AboutUsItem(TEXT, content, title);
    }

    public static AboutUsItem text(String content, String title, String subContent) {
        return new AboutUsItem(TEXT, content, title, subContent);
    }

    public static AboutUsItem line(String content, String title) {
        return new AboutUsItem(LINE, content, title);
    }

    /**
     * The image goes into title and the number into content.
     */
    public static AboutUsItem phone(String image, String phone) {
        return new AboutUsItem(PHONE, image, phone);
    }

    public static AboutUsItem content(String title, String content) {
        return new AboutUsItem(CONTENT, title, content);
    }

    /**
     * The image goes into title and the version text into content.
     */
    public static AboutUsItem footer(String image, String version) {
        return new AboutUsItem(FOOTER, image, version);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSubContent() {
        return subContent;
    }
}
