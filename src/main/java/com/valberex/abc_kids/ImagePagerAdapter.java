/*
 * Supplies a ViewPager with one ImageView per entry of the resource-id array: getCount is the
 * array length, and instantiateItem builds the page view, adds it to the container and returns
 * that same view as the page's key, so isViewFromObject compares by identity and destroyItem
 * removes the view again.
 */
package com.valberex.abc_kids;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One page a letter: an ImageView showing the image at the page's position.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final int[] imageResourceIds;
    private final Context context;

    public ImagePagerAdapter(int[] imageResourceIds, Context context) {
        this.imageResourceIds = imageResourceIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageResourceIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // The pager passes positions from 0 to getCount() - 1, so the index stays inside the
        // array.
        imageView.setImageResource(imageResourceIds[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
