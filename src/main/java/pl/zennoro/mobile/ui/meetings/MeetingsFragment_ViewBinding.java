/*
 * Binds the meetings RecyclerView and the empty-state TextView from an inflated view into
 * MeetingsFragment, and clears them again on unbind. A missing id or a view of the wrong type
 * fails at binding time.
 */
package pl.zennoro.mobile.ui.meetings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ez.myFitnessPlace.R;

public class MeetingsFragment_ViewBinding implements Unbinder {
    private MeetingsFragment target;

    @UiThread
    public MeetingsFragment_ViewBinding(MeetingsFragment target, View source) {
        this.target = target;
        target.listMeetings = Utils.findRequiredViewAsType(source, R.id.list_meetings, "field 'listMeetings'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noDataTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MeetingsFragment target = this.target;
        // A second unbind is rejected, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listMeetings = null;
        target.noDataTv = null;

    }
}
