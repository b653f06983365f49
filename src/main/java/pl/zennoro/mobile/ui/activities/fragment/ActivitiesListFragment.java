/*
 * Shows the club's activity feed in a scrolling list that fetches more pages as the user scrolls.
 * initViews wires up the list, its endless-scroll listener and the adapter, then starts loading
 * page 1 and sets the empty-state view. Both loads need a stored club and a token. They run the
 * request on the io scheduler and deliver results on the main thread, keeping the returned
 * Subscription in the inherited subscription field. Errors go to showError.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.EndlessScrollListener;
import pl.zennoro.mobile.ui.activities.adapter.ActivitiesAdapter;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ActivitiesListFragment extends SubscriptionFragment {

    private static final int VISIBLE_THRESHOLD = 5;
    //
    // Bound Views
    //
    @BindView(R.id.no_data)
    LinearLayout noData;

    @BindView(R.id.list_activities)
    RecyclerView listView;

    @Inject
    ActivityApi activityService;

    @Inject
    ClubStorage clubProvider;

    @Inject
    TokenStore tokenStore;

    ActivitiesAdapter adapter;


    //
    // Public methods
    //

    public static ActivitiesListFragment newInstance() {
        Bundle args = new Bundle();
        ActivitiesListFragment fragment = new ActivitiesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //
    // Protected methods
    //

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_list;
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .build()
                .injectActivitiesList(this);
    }

    @Override
    protected void initViews(@NonNull View view) {
        adapter = new ActivitiesAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(manager);
        // onLoadMore gets the page number to fetch from EndlessScrollListener and only forwards it
        // to loadActivitiesPage.
        EndlessScrollListener scrollListener = new EndlessScrollListener(manager, VISIBLE_THRESHOLD) {
            @Override

            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadActivitiesPage(page);
            }
        };
        listView.addOnScrollListener(scrollListener);
        listView.setAdapter(adapter);
        // updateEmptyState runs right after the request starts, before any result. With an adapter
        // that starts empty, the no-data view therefore shows first, and the success callback
        // calls it again once items arrive.
        loadActivities();
        updateEmptyState();
    }

    //
    // Private methods
    //

    private void loadActivities() {
        ClubInfo club = clubProvider.getClub();
        // Without a club or a token nothing is requested and no progress is shown, so the list
        // stays as it is.
        if (club != null && tokenStore.hasToken()) {
            showProgress(getActivity().getString(R.string.common_progress_get_activities));
            // Always asks for page 1; later pages come from loadActivitiesPage.
            subscription = activityService.getActivities(club.companyId, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        dismissProgress();
                        // Page 1 results are added through addItems, and the empty state is
                        // recomputed from the adapter's new count.
                        adapter.addItems(result.activities);
                        updateEmptyState();
                    }, error -> {
                        showError(error);
                    });
        }
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            noData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike loadActivities, this shows no progress and does not recompute the empty state. It
     * passes results to adapter.setItems rather than addItems.
     */
    private void loadActivitiesPage(int page) {
        ClubInfo club = clubProvider.getClub();
        if (club != null && tokenStore.hasToken()) {
            // Assigning subscription replaces the reference held for an earlier request.
            subscription = activityService.getActivities(club.companyId, page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        dismissProgress();
                        adapter.setItems(result.activities);
                    }, error -> {
                        showError(error);
                    });
        }
    }
}
