// Stand-in for XRichText's IImageLoader: loads an image of rich text into an ImageView.
package com.sendtion.xrichtext;

import android.widget.ImageView;

public interface IImageLoader {

    void loadImage(String imagePath, ImageView imageView, int imageHeight);
}
