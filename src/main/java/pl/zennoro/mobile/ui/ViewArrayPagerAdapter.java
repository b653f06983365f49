package pl.zennoro.mobile.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.h0;
import androidx.viewpager.widget.PagerAdapter;

public class ViewArrayPagerAdapter extends PagerAdapter {

    public ViewArrayPagerAdapter(View[] views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @h0
    @Override
    public Object instantiateItem(@h0 ViewGroup container, int position) {
        // Returns the view itself as the page key, which isViewFromObject matches by identity. The
        // view must have no parent when it is added.
        View view = views[position];
        container.addView(view);
        return view;
    }

    @Override
    public void a(@h0 ViewGroup container, int position, @h0 Object object) {
        // Removed views stay in the array and are added again when the page returns.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@h0 View view, @h0 Object object) {
        return view == object;
    }

    private final View[] views;
}
