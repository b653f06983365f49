/*
 * Finds the club details view in ClubDetailsFragment's inflated layout and stores it in the
 * fragment's field, then clears that field on unbind. Each binding object covers one bind and
 * unbind cycle.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.club.view.ClubDetailsView;
import pl.ez.myFitnessPlace.R;

public class ClubDetailsFragment_ViewBinding implements Unbinder {
    private ClubDetailsFragment target;

    @UiThread
    public ClubDetailsFragment_ViewBinding(ClubDetailsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout mismatch fails at bind time.
        target.clubDetailsView = Utils.findRequiredViewAsType(source, R.id.view_club_details, "field 'clubDetailsView'", ClubDetailsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clubDetailsView = null;
    }
}
