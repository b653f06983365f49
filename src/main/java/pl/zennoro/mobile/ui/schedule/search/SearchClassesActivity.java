/*
 * Lets the user search one club's classes and open one of them. The club arrives as a parcelable
 * extra set by start, and onCreate reads it after the views are bound and injected. Each submitted
 * query runs search, which loads matching classes grouped by day on an IO thread and shows them on
 * the main thread behind a progress dialog. The request sits in the inherited subscription, which
 * ProgressActivity unsubscribes in onDestroy.
 */
package pl.zennoro.mobile.ui.schedule.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.ClassDetailsDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.mapper.LessonListMapper;
import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.schedule.ClassDetailsActivity;
import pl.zennoro.mobile.ui.schedule.ScheduleComponentImpl;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.zennoro.mobile.ui.schedule.adapter.ClassListAdapter;
import pl.zennoro.mobile.ui.schedule.adapter.OnClassClickListener;
import pl.zennoro.mobile.ui.schedule.fragment.ScheduleFragment;
import pl.zennoro.mobile.ui.support.ProgressActivity;
import pl.ez.myFitnessPlace.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches the club's classes of the coming week and lists the matches by day; a match opens its
 * details.
 */
public class SearchClassesActivity extends ProgressActivity implements OnClassClickListener {

    private static final String EXTRA_SELECTED_CLUB = "extra_selected_club";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_search)
    SearchView searchView;
    @BindView(R.id.list_classes)
    RecyclerView classesList;
    @BindView(R.id.noData)
    TextView noResultsView;

    @Inject
    AccountStorage session;
    @Inject
    ScheduleApi repository;

    private SelectedClub selectedClub;
    private ClassListAdapter adapter;

    /**
     * Pass a non-null club: search reads selectedClub.clubId without a null check.
     */
    public static void start(Context context, SelectedClub club) {
        Intent intent = new Intent(context, SearchClassesActivity.class);
        intent.putExtra(EXTRA_SELECTED_CLUB, club);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_classes;
    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        // Called from ProgressActivity.onCreate, so session and repository are set before this
        // class's onCreate code runs.
        ScheduleComponentImpl.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedClub = getIntent().getParcelableExtra(EXTRA_SELECTED_CLUB);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.label_search_classes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new ClassListAdapter(this);
        adapter.setClickListener(this);
        classesList.setLayoutManager(new LinearLayoutManager(this));
        classesList.setAdapter(adapter);

        // Only a submitted query searches; onQueryTextChange returns false, leaving typing to the
        // SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * The window runs from today to today plus ScheduleFragment.DAYS_TO_LOAD days, both as ISO
     * dates; if that constant were 7, a search on the 1st would cover the 1st to the 8th. The club
     * id is passed as both of the first two arguments.
     */
    private void search(String query) {
        DateTime now = DateTime.now();
        showProgress(getString(R.string.common_progress_get_classes));
        // The request runs on an IO thread, and its result or error comes back on the main thread,
        // where the adapter and dialogs may be touched.
        subscription = new LessonListMapper()
                .toLessonDays(repository.searchGroupedClasses(selectedClub.clubId, selectedClub.clubId,
                        ScheduleFormatter.formatIsoDate(now),
                        ScheduleFormatter.formatIsoDate(now.plusDays(ScheduleFragment.DAYS_TO_LOAD)), query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(days -> {
                    dismissProgress();
                    adapter.setSections(days);
                    // The no-results text shows only when no day matched and hides again once a
                    // later search finds classes.
                    noResultsView.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
                }, this::showError);
    }

    @Override
    public void onClassClicked(@NonNull ClassSession classSession) {
        // Whether the stored account is active is read at click time and passed on to the details
        // screen.
        ClassDetailsActivity.start(this, selectedClub, ClassDetailsDto.fromResponse(classSession),
                session.isAccountActive());
    }
}
