// Stand-in for XRichText's XRichText: holds the image loader that rich-text views use.
package com.sendtion.xrichtext;

public class XRichText {

    private static final XRichText INSTANCE = new XRichText();

    private IImageLoader imageLoader;

    public static XRichText getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
