// Stand-in for androidx.viewpager's ViewPager (not served here): shows the adapter's page for the
// current item, with no swiping. setCurrentItem clamps to the pages there are and, when the item
// changes, swaps the page and tells the listener.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    /** The page change listener: a(position) is called with the newly selected page. */
    public interface e {
        void a(int position);
    }

    private PagerAdapter adapter;
    private e listener;
    private int currentItem;
    private Object currentPage;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(e listener) {
        this.listener = listener;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentPage = adapter.instantiateItem(this, currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        adapter.destroyItem(this, currentItem, currentPage);
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        if (listener != null) {
            listener.a(item);
        }
    }
}
