// Stand-in for htmltext's OnTagClickListener: taps on the images and links of an HTML text.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {

    /** An image was tapped: every image URL of the text, and the index of the tapped one. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
