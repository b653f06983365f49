/*
 * Finds the progress bar, content container and RatingView in an inflated view and assigns them to
 * a BaseRatingFragment, clearing them on unbind. Subclass bindings extend it and call super.unbind
 * after clearing their own fields.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.ez.myFitnessPlace.R;

public class BaseRatingFragment_ViewBinding implements Unbinder {
    private BaseRatingFragment target;

    @UiThread
    public BaseRatingFragment_ViewBinding(BaseRatingFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so every subclass
        // layout must contain all three ids.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        target.viewContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'viewContent'", ViewGroup.class);
        target.viewRating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'viewRating'", RatingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseRatingFragment target = this.target;
        // Unbinding twice throws because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progressBar = null;
        target.viewContent = null;
        target.viewRating = null;

    }
}
