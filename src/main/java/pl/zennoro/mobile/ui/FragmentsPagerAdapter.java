/*
 * Serves a fixed array of fragments as pager pages: getCount is the array length, and getItem
 * returns the array entry at that position.
 */
package pl.zennoro.mobile.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    public FragmentsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public FragmentsPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    /**
     * Set only by the two-argument constructor. A position outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private Fragment[] fragments;
}
