/*
 * ButterKnife binder for RatingView that uses the view itself as the lookup root. It assigns both
 * rating bars and both labels, and it collects the average label and bar into the list that
 * showRatings shows or hides as one. Each lookup throws if the id is absent or the view is of
 * another type. unbind nulls every field and throws if called twice.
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

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  @UiThread
  public RatingView_ViewBinding(RatingView target) {
    this(target, target);
  }

  @UiThread
  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    target.viewRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'viewRating'", SimpleRatingBar.class);
    target.viewAverageRating = Utils.findRequiredViewAsType(source, R.id.average_rating, "field 'viewAverageRating'", SimpleRatingBar.class);
    target.textRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'textRating'", TextView.class);
    target.textAverageRating = Utils.findRequiredViewAsType(source, R.id.txt_average_rating, "field 'textAverageRating'", TextView.class);
    // Builds the list from the two required views; these are the same objects bound to
    // textAverageRating and viewAverageRating.
    target.viewsAverageRating = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.txt_average_rating, "field 'viewsAverageRating'"),
        Utils.findRequiredView(source, R.id.average_rating, "field 'viewsAverageRating'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRating = null;
    target.viewAverageRating = null;
    target.textRating = null;
    target.textAverageRating = null;
    target.viewsAverageRating = null;
  }
}
