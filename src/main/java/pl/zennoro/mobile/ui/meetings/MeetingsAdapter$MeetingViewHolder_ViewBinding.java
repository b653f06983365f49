/*
 * Binds a meeting row's child views into a MeetingViewHolder's fields and clears them again. The
 * constructor looks up each id in the row view and assigns the result, with the typed lookups also
 * casting it. unbind nulls every field so the holder stops referencing the views, and it may run
 * only once.
 */
package pl.zennoro.mobile.ui.meetings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pl.ez.myFitnessPlace.R;
import androidx.annotation.CallSuper;

public class MeetingsAdapter$MeetingViewHolder_ViewBinding implements Unbinder {
    private MeetingsAdapter.MeetingViewHolder target;

    @UiThread
    public MeetingsAdapter$MeetingViewHolder_ViewBinding(MeetingsAdapter.MeetingViewHolder target, View source) {
        this.target = target;
        // A lookup throws IllegalStateException, quoting the field description, if its id is
        // missing from the layout. Note that the title field is bound to the txt_type id.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtInstructor = Utils.findRequiredViewAsType(source, R.id.txt_instructor, "field 'txtInstructor'", TextView.class);
        // Plain View lookup with no cast, matching fields declared as View in the holder.
        target.viewAvailable = Utils.findRequiredView(source, R.id.view_available, "field 'viewAvailable'");
        target.rootActionRate = Utils.findRequiredViewAsType(source, R.id.root_action_rate, "field 'rootActionRate'", ViewGroup.class);
        target.rateSchedule = Utils.findRequiredView(source, R.id.txt_rate_schedule, "field 'rateSchedule'");
        target.rateInstructor = Utils.findRequiredView(source, R.id.txt_rate_instructor, "field 'rateInstructor'");
        target.cancelClasses = Utils.findRequiredView(source, R.id.txt_cancel_classes, "field 'cancelClasses'");
        target.absence = Utils.findRequiredView(source, R.id.txt_action_absence, "field 'absence'");
        target.ratingSchedule = Utils.findRequiredViewAsType(source, R.id.rating_schedule, "field 'ratingSchedule'", SimpleRatingBar.class);
        target.ratingInstructor = Utils.findRequiredViewAsType(source, R.id.rating_instructor, "field 'ratingInstructor'", SimpleRatingBar.class);
        target.layoutRatingSchedule = Utils.findRequiredViewAsType(source, R.id.layout_rating_schedule, "field 'layoutRatingSchedule'", ViewGroup.class);
        target.layoutRatingInstructor = Utils.findRequiredViewAsType(source, R.id.layout_rating_instructor, "field 'layoutRatingInstructor'", ViewGroup.class);
        target.presence = Utils.findRequiredView(source, R.id.text_presence, "field 'presence'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field first, so a second unbind sees null
        // and throws instead of clearing twice.
        MeetingsAdapter.MeetingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field lets the views be released even if the holder lives on; the holder
        // must not use these fields afterwards.
        target.txtTitle = null;
        target.txtDate = null;
        target.txtTime = null;
        target.txtInstructor = null;
        target.viewAvailable = null;
        target.rootActionRate = null;
        target.rateSchedule = null;
        target.rateInstructor = null;
        target.cancelClasses = null;
        target.absence = null;
        target.ratingSchedule = null;
        target.ratingInstructor = null;
        target.layoutRatingSchedule = null;
        target.layoutRatingInstructor = null;
        target.presence = null;
    }
}
