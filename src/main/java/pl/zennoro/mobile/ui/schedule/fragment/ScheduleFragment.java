/*
 * Lists a club's classes grouped by day for the next DAYS_TO_LOAD days and keeps them in the
 * shared timetable, where ClassListFragment later looks a group up. onStart either shows the
 * cached groups or, when the cache is empty or marked active, clears the flag and loads from
 * ScheduleApi. Pull-to-refresh runs the same load. A tap on a group posts a FragmentEntry carrying
 * a new ClassListFragment on the event bus, with the group's timetable id and position.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Bus;

import butterknife.BindView;

import javax.inject.Inject;

import java.util.List;

import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.schedule.cache.Timetable;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.mapper.LessonMapper;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.SessionList;
import pl.zennoro.mobile.ui.schedule.ScheduleComponentImpl;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.zennoro.mobile.ui.schedule.adapter.ClassSectionAdapter;
import pl.zennoro.mobile.ui.schedule.adapter.DailyClassesAdapter;
import pl.zennoro.mobile.ui.schedule.search.SearchClassesState;
import pl.zennoro.mobile.ui.support.FragmentEntry;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import com.crashlytics.android.Crashlytics;

import rx.schedulers.Schedulers;
import org.joda.time.DateTime;
import rx.android.schedulers.AndroidSchedulers;

public class ScheduleFragment extends SubscriptionFragment
        implements ClassSectionAdapter.SectionItemClickListener<DaySchedule> {

    private static final String SELECTED_CLUB_KEY = "selected_club";

    /**
     * End of the requested range. With 7, the request covers now through now plus 7 days.
     */
    public static final int DAYS_TO_LOAD = 7;

    @BindView(R.id.list_schedule)
    RecyclerView dailyClassesList;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    Bus eventBus;
    @Inject
    ScheduleApi scheduleRepository;

    private Timetable scheduleCache;
    private DailyClassesAdapter classesAdapter;
    private SelectedClub selectedClub;

    public static ScheduleFragment newInstance(SelectedClub selectedClub) {
        Bundle args = new Bundle();
        args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        ScheduleComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(SessionList<DaySchedule> dailyClasses, int gruopPosition) {
        // Only the id and position are passed on. ClassListFragment finds the data again in the
        // shared timetable, so this list must still be cached when it starts.
        FragmentEntry entry = new FragmentEntry(ClassListFragment.newInstance(selectedClub, dailyClasses.getId(),
                gruopPosition), true);
        // The entry is posted rather than shown here, which leaves the fragment change to whatever
        // is subscribed for FragmentEntry.
        eventBus.post(entry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same singleton that ClassListFragment reads in its onStart.
        scheduleCache = SharedTimetable.getInstance();
        selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
    }

    @Override
    protected void initViews(@NonNull View view) {
        classesAdapter = new DailyClassesAdapter(getActivity());
        classesAdapter.setSectionClickListener(this);

        dailyClassesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dailyClassesList.setAdapter(classesAdapter);
        // Tells the list that its own size does not depend on the adapter's contents.
        dailyClassesList.setHasFixedSize(true);

        // A swipe reloads without a progress dialog. Both result paths of loadClasses stop the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> loadClasses());
    }

    @Override
    public void onDestroyView() {
        cancelSubscription();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // Posted on each start, after registering, with the flag set to true.
        eventBus.post(new SearchClassesState(true));

        // Cached groups are reused only when some exist and the cache is not marked active.
        // Otherwise the flag is reset to false and a fresh load runs behind a progress dialog.
        if (scheduleCache.hasLessons() && !scheduleCache.isActive()) {
            classesAdapter.setSections(scheduleCache.getLessons());
        } else {
            scheduleCache.setActive(false);
            showProgress(getString(R.string.common_progress_get_classes));
            loadClasses();
        }
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    private void loadClasses() {
        // The club id is passed as both of the first two arguments of getGroupedClasses.
        final int clubId = selectedClub.clubId;
        // The range runs from this moment to the same moment DAYS_TO_LOAD days later, with both
        // ends formatted as ISO dates.
        final DateTime now = DateTime.now();
        final DaySchedule.DayScheduleBuilder scheduleBuilder =
                new DaySchedule.DayScheduleBuilder(getActivity().getApplicationContext());

        // Loads the classes of the next days on the io thread and delivers them on the main thread
        subscription = new LessonMapper(scheduleBuilder)
                .mapLessons(scheduleRepository.getGroupedClasses(
                        clubId, clubId,
                        ScheduleFormatter.formatIsoDate(now),
                        ScheduleFormatter.formatIsoDate(now.plusDays(DAYS_TO_LOAD))
                ))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(classWrappers -> {
                    // On success the results go through showClasses, so they land in the shared
                    // cache before the adapter shows them.
                    dismissProgress();
                    showClasses(classWrappers);
                    setRefreshing(false);
                }, throwable -> {
                    // The error is logged, then a dialog shows the message that ErrorMessages
                    // picks for this throwable.
                    Crashlytics.logException(throwable);
                    dismissProgress();
                    DialogUtils.buildDialog(getActivity(),
                            getString(ErrorMessages.getErrorMessageResId(throwable))).show();
                    // The spinner is stopped on failure too, so a failed pull-to-refresh does not
                    // keep spinning.
                    setRefreshing(false);
                });
    }

    private void showClasses(List<SessionList<DaySchedule>> classGroups) {
        // Clearing before adding makes a refresh replace the cached groups instead of appending to
        // them. The adapter then reads the groups back from the cache.
        scheduleCache.clear();
        scheduleCache.addLessons(classGroups);
        classesAdapter.setSections(scheduleCache.getLessons());
    }

    private void setRefreshing(boolean refreshing) {
        // Runs the change through the view's message queue instead of calling it directly.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
    }
}
