// Stand-in for androidx.viewpager's PagerAdapter (not served here): the pages that the ViewPager
// stand-in shows, one at a time.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the page for position to container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page that instantiateItem returned for position. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
