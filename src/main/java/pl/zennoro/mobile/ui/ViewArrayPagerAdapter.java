/*
 * Pages over a fixed array of views, and each page's key object is the view itself. A view is
 * added to the pager container when instantiated and removed when destroyed. Removing it lets the
 * same view be added again later, since addView rejects a view that still has a parent.
 */
package pl.zennoro.mobile.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class ViewArrayPagerAdapter extends PagerAdapter {

    public ViewArrayPagerAdapter(View[] views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private final View[] views;
}
