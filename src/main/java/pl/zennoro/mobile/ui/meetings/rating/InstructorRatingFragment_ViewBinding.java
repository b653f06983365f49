/*
 * Extends the base binding with the info panel and description text of InstructorRatingFragment.
 * The constructor lets the base bind its three views first. unbind clears this class's fields
 * before delegating to super.unbind.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.zennoro.mobile.ui.view.InfoPanel;
import pl.ez.myFitnessPlace.R;

public class InstructorRatingFragment_ViewBinding extends BaseRatingFragment_ViewBinding {
    private InstructorRatingFragment target;

    @UiThread
    public InstructorRatingFragment_ViewBinding(InstructorRatingFragment target, View source) {
        super(target, source);
        this.target = target;
        target.viewInfo = Utils.findRequiredViewAsType(source, R.id.view_info_panel, "field 'viewInfo'", InfoPanel.class);
        target.txtInstructorDescription = Utils.findRequiredViewAsType(source, R.id.txt_instructor_description, "field 'txtInstructorDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        InstructorRatingFragment target = this.target;
        // A repeated unbind throws here before reaching super, since target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewInfo = null;
        target.txtInstructorDescription = null;
        super.unbind();
    }
}
