/*
 * Lists a friend's activities in an endlessly scrolling list. initViews reads the FriendDto that
 * newInstance put into the arguments and builds the adapter with it. It then attaches an
 * EndlessScrollListener and loads page 1 through loadActivities, which replaces the adapter items;
 * later pages come from loadActivitiesPage, which appends. Both loaders request by the stored
 * club's company id and page only; the friend is used just by the adapter. Each request runs on
 * the io scheduler, delivers on the main thread and overwrites the inherited subscription field.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.FriendDto;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.EndlessScrollListener;
import pl.zennoro.mobile.ui.activities.adapter.FriendActivitiesAdapter;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class FriendFragment extends SubscriptionFragment {
    private static final String EXTRA_FRIEND = "extra_friend";
    /**
     * Passed as the second constructor argument of EndlessScrollListener.
     */
    private static final int SPAN_COUNT = 5;
    @Inject ActivityApi activitiesService;
    @BindView(R.id.list_activities) RecyclerView listView;
    @Inject ClubStorage session;

    FriendActivitiesAdapter activitiesAdapter;

    public static FriendFragment newInstance(@NonNull FriendDto friend) {
        Bundle bundle = new Bundle();
        // FriendDto goes into the Bundle as a Parcelable; initViews reads it back under the same
        // key.
        bundle.putParcelable(EXTRA_FRIEND, friend);
        FriendFragment fragment = new FriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // loads the first page and replaces the adapter's items
    private void loadActivities() {
        final ClubInfo club = session.getClub();
        // With no stored club the method returns without a request and leaves the list as it is.
        if (club == null) {
            return;
        }
        subscription = activitiesService
                .getActivities(club.companyId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> {
                            dismissProgress();
                            // setItems replaces the list, while addItems in loadActivitiesPage
                            // appends to it.
                            activitiesAdapter.setItems(response.activities);
                        },
                        throwable -> showError(throwable)
                );
    }

    private void loadActivitiesPage(final int page) {
        final ClubInfo club = session.getClub();
        if (club == null) {
            return;
        }
        // Overwrites subscription, so if the first-page request is still running, the field keeps
        // only this later request.
        subscription = activitiesService
                .getActivities(club.companyId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> {
                            dismissProgress();
                            activitiesAdapter.addItems(response.activities);
                        },
                        throwable -> showError(throwable)
                );
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override protected void injectDependencies(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder().appComponent(appComponent).build().injectFriend(this);
    }

    @Override protected void initViews(@NonNull View view) {
        // Depends on the arguments set by newInstance; a fragment created without them has null
        // arguments, and this line throws.
        final FriendDto friend = getArguments().getParcelable(EXTRA_FRIEND);
        activitiesAdapter = new FriendActivitiesAdapter(getActivity(), friend);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        EndlessScrollListener activitiesListener = new EndlessScrollListener(layoutManager, SPAN_COUNT) {
            // The listener works out the page number; this only forwards it to the page loader.
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadActivitiesPage(page);
            }
        };
        listView.addOnScrollListener(activitiesListener);
        listView.setAdapter(activitiesAdapter);
        // The first load starts after the adapter is attached, so setItems updates a list that is
        // already on screen.
        loadActivities();
    }
}
