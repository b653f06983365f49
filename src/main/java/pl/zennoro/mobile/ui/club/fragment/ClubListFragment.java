/*
 * Lists clubs in a swipe-to-refresh list and lets the user pick one. initViews sets up the adapter
 * and loads every club. Bus events, received only while the fragment is started, switch between a
 * search result and the full list. Each request is stored in the shared subscription field, and
 * both event handlers cancel the running request before they start the next one. Picking a club
 * saves it, updates the stored account if one exists, and opens the home screen.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.DividerItemDecoration;
import pl.zennoro.mobile.ui.SearchResultView;
import pl.zennoro.mobile.ui.club.ClubsAdapter;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.event.ClearSearchResultEvent;
import pl.zennoro.mobile.ui.club.event.SearchClubEvent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ClubListFragment extends SubscriptionFragment implements ClubsAdapter.OnClubSelectedListener {

    @Inject
    AccountStorage accountStorage;

    @Inject
    Bus bus;

    /**
     * Created in initViews. Each successful load or search replaces its whole content.
     */
    private ClubsAdapter clubsAdapter;

    @Inject
    ClubApi clubApi;

    @Inject
    ClubStorage clubStorage;

    @BindView(R.id.list_clubs)
    RecyclerView listView;

    @BindView(R.id.view_search_result)
    SearchResultView searchResultView;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_list;
    }

    /**
     * Shows progress, fetches the clubs on an io thread and handles the result on the main thread.
     * On success it clears the progress and the refresh spinner and gives the adapter the full
     * list; on failure showError does the same cleanup and shows a dialog.
     */
    private void loadClubs() {
        showProgress(getString(R.string.common_progress_get_clubs));
        subscription = clubApi.getClubs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(clubs -> {
                    dismissProgress();
                    setRefreshing(false);
                    clubsAdapter.setClubs(clubs);
                }, throwable -> {
                    showError(throwable);
                });
    }

    /**
     * Works like loadClubs but for a query, and also shows the result banner. For example, query
     * "gym" with 3 matches calls setSearchResult("gym", 3) and then replaces the list with those 3
     * clubs.
     */
    private void searchClubs(String searchText) {
        showProgress(getString(R.string.common_progress_get_clubs));
        subscription = clubApi.searchClubs(searchText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(clubs -> {
                    dismissProgress();
                    setRefreshing(false);
                    searchResultView.show();
                    searchResultView.setSearchResult(searchText, clubs.size());
                    clubsAdapter.setClubs(clubs);
                }, throwable -> {
                    showError(throwable);
                });
    }

    private void setRefreshing(boolean isRefreshing) {
        // Goes through the view's message queue, so the spinner state changes after the current
        // callback returns instead of during it.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isRefreshing));
    }

    /**
     * Replaces the base error handling so it also stops the refresh spinner. The message resource
     * is picked from the throwable by ErrorMessages.
     */
    @Override
    protected void showError(Throwable t) {
        dismissProgress();
        setRefreshing(false);
        FragmentActivity activity = getActivity();
        // When getActivity() returns null, no dialog is shown; progress and spinner have already been
        // cleared.
        if (activity != null) {
            DialogUtils.buildDialog(activity, getString(ErrorMessages.getErrorMessageResId(t))).show();
        }
    }

    @Override
    protected void inject(@NonNull AppComponent appComponent) {
        DaggerClubComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    /**
     * Saves the club to club storage first, so the choice is kept even without an account. The
     * choice is copied into the stored member profile only when an account exists, and then the
     * home screen opens with the same SelectedClub.
     */
    @Override
    public void onClubSelected(ClubInfo clubInfo) {
        clubStorage.saveClub(clubInfo);

        SelectedClub selectedClub = new SelectedClub(clubInfo.companyId, clubInfo.name, clubInfo.address, clubInfo.imageUrl);
        if (accountStorage.hasAccount()) {
            MemberProfile memberProfile = accountStorage.getAccount();
            memberProfile.selectClub(selectedClub);
            accountStorage.saveAccount(memberProfile);
        }

        HomeActivity.start(getActivity(), selectedClub);
    }

    @Override
    protected void initViews(@NonNull View view) {
        // The adapter gets this fragment as its selection listener, which sends taps to
        // onClubSelected.
        clubsAdapter = new ClubsAdapter(getActivity(), this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL));
        listView.setAdapter(clubsAdapter);

        // Pull-to-refresh always reloads the full list, never the current search.
        swipeRefreshLayout.setOnRefreshListener(() -> loadClubs());

        loadClubs();
    }

    /**
     * Leaving search: stop any running request, turn pull-to-refresh back on, hide the result
     * banner and load the full list again.
     */
    @Subscribe
    public void onClearSearchResultEvent(ClearSearchResultEvent event) {
        cancelSubscription();
        swipeRefreshLayout.setEnabled(true);
        searchResultView.hide();
        loadClubs();
    }

    /**
     * Pull-to-refresh is turned off while a search is running or showing, so a swipe cannot
     * replace the results with the full list.
     */
    @Subscribe
    public void onSearchClubEvent(SearchClubEvent event) {
        cancelSubscription();
        swipeRefreshLayout.setEnabled(false);
        searchClubs(event.query);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop. Keep these calls paired so the bus never holds this
        // fragment after onStop.
        bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
    }
}
