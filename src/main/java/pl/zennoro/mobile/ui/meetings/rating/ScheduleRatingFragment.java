/*
 * Schedule tab of the rating screen, created with a company id. It waits for a ScheduleRatingEvent
 * on the bus, then fills the title, description and rating view and shows its content. A RateEvent
 * of type SCHEDULE sends a rate request for the stored schedule id. A RateCancelledEvent of type
 * SCHEDULE clears the stars. Events of the instructor type are ignored.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.widget.TextView;

import com.squareup.otto.Subscribe;

import butterknife.BindView;

import pl.zennoro.mobile.requests.ScheduleTypeRateRequest;
import pl.ez.myFitnessPlace.R;

public class ScheduleRatingFragment extends BaseRatingFragment implements RatingView.RatingListener {

    @BindView(R.id.txt_schedule_name)
    TextView viewTitle;

    @BindView(R.id.txt_schedule_description)
    TextView viewDescription;

    private ScheduleRating ratingInfo;

    static ScheduleRatingFragment newInstance(int companyId) {
        ScheduleRatingFragment fragment = new ScheduleRatingFragment();
        fragment.setArguments(createArguments(companyId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_rating;
    }

    @Override
    protected long getRatedId() {
        // -1 means no schedule data has arrived yet.
        return ratingInfo == null ? -1 : ratingInfo.id;
    }

    @Override
    protected RatingType getRatingType() {
        return RatingType.SCHEDULE;
    }

    @Subscribe
    public void onGetScheduleRatingExtras(ScheduleRatingEvent event) {
        // Stored so getRatedId can supply the schedule id for later rate requests.
        ratingInfo = event.scheduleRating;
        viewTitle.setText(ratingInfo.name);
        viewDescription.setText(ratingInfo.description);
        viewRating.showRatings(ratingInfo.rating, ratingInfo.averageRating);
        showContent();
    }

    @Subscribe
    public void onRateEvent(RateEvent event) {
        if(event.ratingType.equals(RatingType.SCHEDULE)) {
            // Sends the schedule id from the received data, not the event's meetingId, together
            // with the chosen rating.
            loadRating(service.rateMeeting(companyId, new ScheduleTypeRateRequest(getRatedId(), event.rating)));
        }
    }

    @Subscribe
    public void onRateCancelledEvent(RateCancelledEvent event) {
        if(event.ratingType.equals(RatingType.SCHEDULE)) {
            viewRating.resetRating();
        }
    }
}
