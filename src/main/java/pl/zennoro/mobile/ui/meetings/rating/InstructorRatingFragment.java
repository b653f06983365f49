/*
 * Rating screen for a meeting's instructor. It has no rated id until an InstructorRatingEvent
 * arrives on the bus; that event fills the panel, description, current rating and average, and
 * Glide loads the photo. A RateEvent of type INSTRUCTOR sends the chosen score to the schedule API
 * through loadRating, while a matching RateCancelledEvent resets the stars.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.otto.Subscribe;

import butterknife.BindView;

import pl.zennoro.mobile.requests.InstructorRateRequest;
import pl.zennoro.mobile.ui.view.InfoPanel;
import pl.ez.myFitnessPlace.R;

public class InstructorRatingFragment extends BaseRatingFragment {

    @BindView(R.id.view_info_panel)
    InfoPanel viewInfo;
    @BindView(R.id.txt_instructor_description)
    TextView txtInstructorDescription;
    private InstructorRating instructorRating;

    static InstructorRatingFragment newInstance(int companyId) {
        InstructorRatingFragment fragment = new InstructorRatingFragment();
        fragment.setArguments(createArguments(companyId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructor_rating;
    }

    @Override
    protected long getRatedId() {
        // Returns the meeting id, which is also the value sent in the rate request below.
        return (instructorRating == null) ? NO_RATING_ID : instructorRating.meetingId;
    }

    @Override
    protected RatingType getRatingType() {
        return RatingType.INSTRUCTOR;
    }

    @Subscribe
    public void onGetInstructorRatingExtras(InstructorRatingEvent event) {
        // Delivered only while registered between onStart and onStop; views are touched directly,
        // so the event must arrive after views are bound.
        instructorRating = event.instructorRating;
        viewInfo.setTitle(instructorRating.title);
        viewInfo.setSubtitle(getString(R.string.schedule_instructor));
        txtInstructorDescription.setText(instructorRating.description);
        viewRating.showRatings(instructorRating.rating, instructorRating.average);
        Glide.with(getContext()).load(instructorRating.imageUrl).into(viewInfo.getIcon());
        showContent();
    }

    @Subscribe
    public void onRateCancelledEvent(RateCancelledEvent event) {
        // Only instructor-type cancellations reset this view.
        if (event.ratingType.equals(RatingType.INSTRUCTOR)) {
            viewRating.resetRating();
        }
    }

    @Subscribe
    public void onRateEvent(RateEvent event) {
        if (event.ratingType.equals(RatingType.INSTRUCTOR)) {
            // The score sent is the dialog value carried by the event, not the stored rating
            // field.
            loadRating(service.rateInstructor(companyId, new InstructorRateRequest(getRatedId(), event.rating)));
        }
    }
}
