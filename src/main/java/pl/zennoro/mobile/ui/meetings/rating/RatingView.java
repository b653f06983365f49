/*
 * Custom vertical layout showing the user's star rating and the average rating. The constructor
 * reads a default prompt text from a styled attribute, then inflates and binds the child views.
 * showRatings switches between two modes. One is a read-only view of an existing rating with the
 * average visible. The other is an editable bar that reports user touches to the RatingListener
 * while the average stays hidden.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

import pl.zennoro.mobile.AppStyleables;
import pl.ez.myFitnessPlace.R;

public class RatingView extends LinearLayout {

    @BindView(R.id.rating)
    SimpleRatingBar viewRating;

    @BindView(R.id.average_rating)
    SimpleRatingBar viewAverageRating;

    @BindView(R.id.txt_rating)
    TextView textRating;

    @BindView(R.id.txt_average_rating)
    TextView textAverageRating;

    /**
     * Average label and bar, shown or hidden together by showRatings.
     */
    @BindViews({R.id.txt_average_rating, R.id.average_rating})
    List<View> viewsAverageRating;

    /**
     * Prompt shown while no rating exists; null when the attribute is not set.
     */
    private String defaultRatingText;
    private RatingListener listener;

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                AppStyleables.styleable.RatingView,
                0, 0
        );

        try {
            // Index 0 is the first attribute of the RatingView styleable; recycling in finally
            // releases the array even if reading throws.
            defaultRatingText = array.getString(0);
        } finally {
            array.recycle();
        }

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_rating, this);
        // Binding must follow inflation, because the bound views are the children that inflate
        // adds.
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
    }

    /**
     * Sets the bar back to zero, as done when a schedule rating is cancelled.
     */
    void resetRating() {
        viewRating.setRating(0);
    }

    void showRatings(float rating, float averageRating) {
        // Any rating above zero counts as already rated: for example, 3.0 locks the bar and shows
        // the average, while 0 opens it for input.
        if (rating > 0 ) {
            textRating.setText(R.string.common_your_rate);
            // The listener is removed before setRating, so the set value is never reported as a
            // selection.
            viewRating.setOnRatingBarChangeListener(null);
            viewRating.setIndicator(true);
            viewRating.setRating(rating);

            ViewCollections.run(viewsAverageRating, (view, index) -> view.setVisibility(VISIBLE));
            viewAverageRating.setRating(averageRating);
            textAverageRating.setText(R.string.common_average_rate);
        }
        else {
            textRating.setText(defaultRatingText);
            viewRating.setIndicator(false);
            // Only changes with fromUser true reach the listener, and only when a listener has
            // been set.
            viewRating.setOnRatingBarChangeListener((simpleRatingBar, rating1, fromUser) -> {
                if(listener != null && fromUser) {
                    listener.onRatingSelected(rating1);
                }
            });

            ViewCollections.run(viewsAverageRating, (view, index) -> view.setVisibility(GONE));
        }
    }

    void setListener(RatingListener listener) {
        this.listener = listener;
    }

    interface RatingListener {
        void onRatingSelected(float rate);
    }
}
