/*
 * Feeds a ViewPager the guide images. The constructor gives each supplied ImageView one guide
 * drawable, and the pager adds and removes those same views as pages come and go.
 */
package com.cyrano.Zxxxljkjy.loading.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrano.Zxxxljkjy.R;

/**
 * Pages of the first-launch guide: one picture each.
 */
public class LoadingAdapter extends PagerAdapter {

    private static final int[] GUIDES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    private final ImageView[] images;

    public LoadingAdapter(ImageView[] images) {
        this.images = images;
        // GUIDES is indexed by the image index. More than three images throws
        // ArrayIndexOutOfBoundsException, and with fewer the later guides go unused.
        for (int i = 0; i < images.length; i++) {
            images[i].setScaleType(ImageView.ScaleType.FIT_XY);
            images[i].setImageResource(GUIDES[i]);
        }
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, since instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images[position]);
        return images[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
