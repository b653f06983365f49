package pl.zennoro.mobile.ui.support;

import androidx.fragment.app.Fragment;

/**
 * Bus event asking the hosting activity to show a fragment.
 */
public class FragmentEntry {

    public final Fragment fragment;
    public final boolean addToBackStack;

    public FragmentEntry(Fragment fragment, boolean addToBackStack) {
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
    }
}
