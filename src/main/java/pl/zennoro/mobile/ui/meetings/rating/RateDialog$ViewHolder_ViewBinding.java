/*
 * Binds the name text and the SimpleRatingBar of the rate dialog layout into a
 * RateDialog.ViewHolder and nulls them on unbind. Both views are required; a missing id or wrong
 * type fails at bind time.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pl.ez.myFitnessPlace.R;

public class RateDialog$ViewHolder_ViewBinding implements Unbinder {
    private RateDialog.ViewHolder target;

    @UiThread
    public RateDialog$ViewHolder_ViewBinding(RateDialog.ViewHolder target, View source) {
        this.target = target;
        target.textName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", SimpleRatingBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RateDialog.ViewHolder target = this.target;
        // Guards against unbinding the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textName = null;
        target.ratingBar = null;

    }
}
