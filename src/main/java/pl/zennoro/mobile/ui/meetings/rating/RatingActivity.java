/*
 * Hosts a tabbed pager for rating a meeting's schedule and, when the meeting allows it, its
 * instructor. onCreate reads the meeting id, company id and instructor flag from extras set by
 * createIntent or createIntentWithType. It builds one or two fragments and can open the tab named
 * by a rating type. Each MeetingDetailsEvent from the bus goes into a subject that batches events
 * in groups equal to the tab count. Each full batch fetches meeting details off the main thread
 * and republishes them as rating events for the fragments. A RatingSetEvent marks the result OK
 * for the caller.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.meeting.MeetingDetails;
import pl.zennoro.mobile.meeting.ScheduledMeeting;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.schedule.ScheduleComponentImpl;
import pl.zennoro.mobile.ui.support.BaseActivity;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import androidx.fragment.app.FragmentManager;
import com.squareup.otto.Subscribe;
import javax.inject.Inject;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class RatingActivity extends BaseActivity {

    /**
     * Request code for starting this activity for a result; RESULT_OK is set once a RatingSetEvent
     * arrives.
     */
    public static final int REQUEST_CODE = 999;

    private static final String MEETING_ID_EXTRA = "meeting_id";
    private static final String RATING_TYPE_EXTRA = "rating-type";
    private static final String COMPANY_ID_EXTRA = "company_id";
    private static final String INSTRUCTOR_RATING_AVAILABLE_EXTRA = "instructor-rating-available";
    /**
     * Tab positions follow the fragment list order: schedule is always first, and instructor is
     * second only when available.
     */
    private static final int SCHEDULE_TAB_INDEX = 0;
    private static final int INSTRUCTOR_TAB_INDEX = 1;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.layout_tab)
    TabLayout layoutTabs;

    @Inject
    ScheduleApi ratingService;

    @Inject
    AccountStorage sessionManager;

    /**
     * Read once from the intent in onCreate; decides whether the instructor tab exists, how many
     * detail requests to wait for and whether an instructor event is posted.
     */
    private boolean instructorRatingAvailable;
    private CompositeSubscription subscriptions;
    /**
     * Receives MeetingDetailsEvents forwarded from the bus; buffered so details load only after
     * each tab has asked.
     */
    private Subject meetingDetailsSubject;

    /**
     * Intent without a rating type, so the pager stays on its first (schedule) tab.
     */
    public static Intent createIntent(Context ctx, int companyId, ScheduledMeeting event) {
        Intent intent = new Intent(ctx, RatingActivity.class);
        intent.putExtra(MEETING_ID_EXTRA, event.meetingId);
        intent.putExtra(COMPANY_ID_EXTRA, companyId);
        intent.putExtra(INSTRUCTOR_RATING_AVAILABLE_EXTRA, event.instructorAvailable);
        return intent;
    }

    /**
     * Same extras plus a RatingType; INSTRUCTOR selects the instructor tab, and any other value
     * selects the schedule tab.
     */
    public static Intent createIntentWithType(Context ctx, int companyId, ScheduledMeeting event, RatingType ratingType) {
        Intent intent = new Intent(ctx, RatingActivity.class);
        intent.putExtra(MEETING_ID_EXTRA, event.meetingId);
        intent.putExtra(RATING_TYPE_EXTRA, ratingType);
        intent.putExtra(COMPANY_ID_EXTRA, companyId);
        intent.putExtra(INSTRUCTOR_RATING_AVAILABLE_EXTRA, event.instructorAvailable);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meetings_rating;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ratingService and sessionManager, which loadRatings uses later.
        ScheduleComponentImpl.builder().appComponent(AppController.getInstance().getAppComponent()).build().inject(this);

        subscriptions = new CompositeSubscription();

        // Expects the extras bundle to be present; missing primitive extras fall back to 0 or
        // false.
        Bundle extras = getIntent().getExtras();
        final long meetingId = extras.getLong(MEETING_ID_EXTRA);
        final int companyId = extras.getInt(COMPANY_ID_EXTRA);
        instructorRatingAvailable = extras.getBoolean(INSTRUCTOR_RATING_AVAILABLE_EXTRA);

        // Fragment order must match SCHEDULE_TAB_INDEX and INSTRUCTOR_TAB_INDEX, because tab
        // titles and the initial tab are set by position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ScheduleRatingFragment.newInstance(companyId));
        if(instructorRatingAvailable) {
            fragments.add(InstructorRatingFragment.newInstance(companyId));
        }
        viewPager.setAdapter(new RatingPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager creates one tab per adapter page, so titles can only be set after it;
        // the instructor title is set only when that tab exists, since getTabAt(1) would otherwise
        // return null.
        layoutTabs.setupWithViewPager(viewPager);
        layoutTabs.getTabAt(SCHEDULE_TAB_INDEX).setText(R.string.meetings_rate_schedule);
        if(instructorRatingAvailable) {
            layoutTabs.getTabAt(INSTRUCTOR_TAB_INDEX).setText(R.string.meetings_rate_instructor);
        }

        // Null when the intent came from createIntent, leaving the default first tab.
        RatingType ratingType = (RatingType) extras.getSerializable(RATING_TYPE_EXTRA);
        if (ratingType != null) {
            viewPager.setCurrentItem(RatingType.INSTRUCTOR.equals(ratingType) ? INSTRUCTOR_TAB_INDEX : SCHEDULE_TAB_INDEX);
        }

        // one details request is expected from each rating tab
        meetingDetailsSubject = PublishSubject.create();
        // With the instructor tab, buffer(2) turns two MeetingDetailsEvents into one details
        // request; without it, buffer(1) makes one request per event. The buffered list is
        // ignored, and only the meetingId captured from the intent is used.
        subscriptions.add(meetingDetailsSubject
                .buffer(instructorRatingAvailable ? 2 : 1)
                .subscribe(e -> loadRatings(meetingId))
        );
    }

    @Override
    protected void onDestroy() {
        // Cancels the batching subscription and any details request still running, so no bus posts
        // or dialogs follow destruction.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Uses the company of the currently selected account, not the companyId from the intent, and
     * hands the details to publishRatings; an inactive account closes the activity instead.
     */
    private void loadRatings(long meetingId) {
        if (!sessionManager.isAccountActive()) {
            finish();
            return;
        }

        int companyId = sessionManager.getAccount().getSelectedAccount().companyId;
        // The call runs on the IO scheduler, and results come back to the main thread because both
        // handlers post to the bus or show a dialog.
        final Subscription subscription = ratingService.getMeetingDetails(companyId, meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::publishRatings,
                        this::showError
                );
        // Tracked so onDestroy cancels it.
        subscriptions.add(subscription);
    }

    /**
     * Maps the throwable to a message resource and closes the activity when the dialog is
     * dismissed.
     */
    private void showError(Throwable throwable) {
        DialogUtils.buildDialogOnDismiss(this, getString(ErrorMessages.getErrorMessageResId(throwable)), (DialogInterface.OnDismissListener) dialog -> finish());
    }

    /**
     * Each tab gets its data only through the bus: the schedule event always, the instructor event
     * only when that tab exists.
     */
    private void publishRatings(MeetingDetails meetingDetails) {
        bus.post(new ScheduleRatingEvent(ScheduleRating.from(meetingDetails)));
        if(instructorRatingAvailable) {
            bus.post(new InstructorRatingEvent(InstructorRating.from(meetingDetails)));
        }
    }

    @Subscribe
    public void OnRatingSetevent(RatingSetEvent event) {
        setResult(Activity.RESULT_OK);
    }

    @Subscribe
    public void onGetMeetingDetailsEvent(MeetingDetailsEvent event) {
        meetingDetailsSubject.onNext(event);
    }

    /**
     * Serves the fixed fragment list built in onCreate; the list is not changed after
     * construction.
     */
    private static class RatingPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        public RatingPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null for positions past the list; getCount keeps the pager within range.
            if (position >= fragments.size()) {
                return null;
            }
            return fragments.get(position);
        }
    }
}
