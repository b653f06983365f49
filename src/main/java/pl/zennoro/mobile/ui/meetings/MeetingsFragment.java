/*
 * Shows the member's booked meetings for one club and lets them cancel a booking or open the
 * rating screens. The club arrives through the arguments Bundle built by newInstance and is read
 * in onCreate. onViewCreated then starts loadMeetings, which fetches meetings on the IO scheduler,
 * passes them through SessionSplitter.splitByActive and renders them on the main thread. A
 * cancellation, or a RESULT_OK return from RatingActivity, reloads the list. Each request replaces
 * the subscription field inherited from SubscriptionFragment.
 */
package pl.zennoro.mobile.ui.meetings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import butterknife.BindView;

import rx.android.schedulers.AndroidSchedulers;

import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.requests.MeetingIdRequest;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.mapper.SessionSplitter;
import pl.zennoro.mobile.meeting.MeetingGroups;
import pl.zennoro.mobile.meeting.ScheduledMeeting;
import pl.zennoro.mobile.ui.meetings.rating.RatingActivity;
import pl.zennoro.mobile.ui.meetings.rating.RatingType;
import pl.zennoro.mobile.ui.schedule.ClassSignInHelper;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import javax.inject.Inject;

public class MeetingsFragment extends SubscriptionFragment implements MeetingsAdapter.OnActionListener {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String SELECTED_CLUB_KEY = "selected_club";
    @Inject
    protected Bus eventBus;
    @Inject
    ScheduleApi meetingsService;
    @BindView(R.id.list_meetings)
    RecyclerView listMeetings;
    @BindView(R.id.noData)
    TextView noDataTv;
    private MeetingsAdapter adapter;
    private SelectedClub selectedClub;

    private void loadMeetings() {
        showProgress(getString(R.string.common_progress_get_classes));
        // Assigning here replaces any earlier request handle; results are observed on the main
        // thread because showMeetings and showError touch views.
        subscription = SessionSplitter.splitByActive(meetingsService.getMeetings(selectedClub.clubId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMeetings, this::showError);
    }

    /**
     * onCreate reads the club from these arguments, so the fragment must be created through this
     * factory.
     */
    public static MeetingsFragment newInstance(SelectedClub selectedClub) {
        Bundle args = new Bundle();
        args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
        MeetingsFragment fragment = new MeetingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void cancelReservation(long meetingId) {
        showProgress(getString(R.string.common_progress_cancel_reservation));
        // On success the progress is dismissed and the whole list is fetched again, so the list
        // reflects the cancellation only after that fresh load; failures go to showCancelError.
        subscription = meetingsService.cancelReservation(selectedClub.clubId, new MeetingIdRequest(meetingId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    dismissProgress();
                    loadMeetings();
                }, this::showCancelError);
    }

    private void showMeetings(MeetingGroups meetings) {
        dismissProgress();
        adapter.setMeetings(meetings);
        // The adapter receives the groups even when they are empty; only the placeholder's
        // visibility depends on hasMeetings().
        if (!meetings.hasMeetings()) {
            noDataTv.setVisibility(View.VISIBLE);
            noDataTv.setText(R.string.common_no_meetings);
        } else {
            noDataTv.setVisibility(View.GONE);
        }
    }

    private void showCancelError(Throwable throwable) {
        dismissProgress();
        FragmentActivity activity = getActivity();
        // The error can arrive after the fragment is detached, when getActivity() returns null;
        // the error dialog is then skipped.
        if (activity != null) {
            ClassSignInHelper.showError(activity, throwable);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meetings;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code used when opening RatingActivity
        if (requestCode == 999) {
            // A rating screen that returns any other result leaves the list untouched; only
            // RESULT_OK triggers a refetch.
            if (resultCode == Activity.RESULT_OK) {
                loadMeetings();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is fetched each time the view is created, so coming back from the back stack
        // fetches it again.
        loadMeetings();
    }

    @Override
    protected void inject(@NonNull AppComponent appComponent) {
        // Builds a fresh MeetingsComponent on every call; it fills only eventBus and
        // meetingsService.
        MeetingsComponentImpl.builder().setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onMeetingAction(ActionType action, ScheduledMeeting meeting) {
        Intent intent;
        // default returns early so intent is always assigned before startActivityForResult;
        // CANCEL_CLASSES also returns because it opens no screen.
        switch (action) {
            default:
                return;
            case CANCEL_CLASSES:
                cancelReservation(meeting.meetingId);
                return;
            // RATE_BOTH opens the rating screen without a fixed type, while the two cases below
            // limit it to schedule or instructor.
            case RATE_BOTH:
                intent = RatingActivity.createIntent(getActivity(), selectedClub.clubId, meeting);
                break;
            case RATE_SCHEDULE:
                intent = RatingActivity.createIntentWithType(getActivity(), selectedClub.clubId, meeting, RatingType.SCHEDULE);
                break;
            case RATE_INSTRUCTOR:
                intent = RatingActivity.createIntentWithType(getActivity(), selectedClub.clubId, meeting, RatingType.INSTRUCTOR);
                break;
        }
        startActivityForResult(intent, 999);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the shared timetable as active each time this fragment is created.
        SharedTimetable.getInstance().setActive(true);
        selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
    }

    @Override
    protected void initViews(@NonNull View view) {
        super.initViews(view);
        listMeetings.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MeetingsAdapter(getActivity(), this);
        listMeetings.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, matching the unregister in onStop.
        eventBus.register(this);
        // Posts SearchClassesState(false) to the bus each time the fragment starts.
        eventBus.post(new SearchClassesState(false));
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart.
        eventBus.unregister(this);
        super.onStop();
    }
}
