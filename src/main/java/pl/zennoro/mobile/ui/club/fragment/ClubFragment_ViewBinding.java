/*
 * Sets ClubFragment's pager and tab strip fields from views found by id in its layout, and nulls
 * both fields on unbind so the fragment holds no view references after that.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.ez.myFitnessPlace.R;

public class ClubFragment_ViewBinding implements Unbinder {
    private ClubFragment target;

    @UiThread
    public ClubFragment_ViewBinding(ClubFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubFragment target = this.target;
        // A second unbind on the same binding throws here, because the first one already cleared
        // the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
