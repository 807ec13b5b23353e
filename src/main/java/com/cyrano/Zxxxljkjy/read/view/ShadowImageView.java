package com.cyrano.Zxxxljkjy.read.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image shown darkened, as a background that light text stays readable on.
 */
public class ShadowImageView extends ImageView {

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorFilter(0x66000000, PorterDuff.Mode.SRC_ATOP);
    }
}
