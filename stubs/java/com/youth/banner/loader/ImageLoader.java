/*
 * Stand-in for banner 1.4.x (com.youth.banner), which no registry serves: an image loader whose
 * pages are plain ImageViews; subclasses say how an image is shown.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
