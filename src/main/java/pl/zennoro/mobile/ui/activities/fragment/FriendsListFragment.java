/*
 * Lists friends fetched for the stored club's company, with pull-to-refresh and two buttons that
 * open SearchFriendsActivity. loadFriends runs only when a club is stored and the TokenStore has a
 * token; otherwise it just stops the spinner. Results are fetched on the io scheduler and
 * delivered on the main thread. They are put into the adapter and used to switch between the list
 * and the empty layout. Tapping a friend wraps it in a FriendDto and opens FriendActivity. Errors
 * go through showError, which clears both progress indicators and shows a dialog.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.dto.FriendDto;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.social.SocialUser;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.DividerItemDecoration;
import pl.zennoro.mobile.ui.activities.activity.FriendActivity;
import pl.zennoro.mobile.ui.activities.activity.SearchFriendsActivity;
import pl.zennoro.mobile.ui.activities.adapter.FriendsAdapter;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class FriendsListFragment extends SubscriptionFragment implements FriendsAdapter.OnFriendClickListener {
    FriendsAdapter adapter;
    @BindView(R.id.no_data) LinearLayout noData;
    @BindView(R.id.list_friends) RecyclerView listView;
    @BindView(R.id.add_friend_fab) FloatingActionButton addFriendFab;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @Inject UserApi userApi;
    @Inject FriendApi friendsService;
    @Inject ClubStorage session;
    /**
     * Named facebookLink but typed TokenStore; only hasToken is called, as a gate for loading
     * friends.
     */
    @Inject TokenStore facebookLink;

    public static FriendsListFragment newInstance() {
        Bundle bundle = new Bundle();
        FriendsListFragment f = new FriendsListFragment();
        f.setArguments(bundle);
        return f;
    }

    private void loadFriends() {
        ClubInfo club = session.getClub();
        // Both conditions must hold. If either fails, no progress dialog was shown, so only the
        // spinner is cleared, and the empty state set in initViews stays.
        if (club == null || !facebookLink.hasToken()) {
            setRefreshing(false);
            return;
        }
        // Shown on every load, including a swipe refresh, so a refresh displays both the dialog
        // and the spinner.
        showProgress(getActivity().getString(R.string.common_progress_get_friends));
        subscription = friendsService
                .getFriends(club.companyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        friends -> {
                            dismissProgress();
                            setRefreshing(false);
                            // Replaces the adapter's friends; updateEmptyState then reads the new
                            // count.
                            adapter.setFriends(friends);
                            updateEmptyState();
                        },
                        throwable -> showError(throwable)
                );
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_friends_list;
    }

    @Override protected void showError(Throwable throwable) {
        dismissProgress();
        setRefreshing(false);
        DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(throwable))).show();
    }

    @Override protected void injectDependencies(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder().appComponent(appComponent).build().injectFriendsList(this);
    }

    @Override public void onFriendClick(SocialUser friend) {
        // The adapter's SocialUser is converted into a FriendDto, the Parcelable type that
        // FriendFragment.newInstance accepts.
        FriendDto dto = new FriendDto(friend);
        FriendActivity.start(getActivity(), dto);
    }

    @OnClick(R.id.add_friend_fab) public void addButtonClicked(View view) {
        SearchFriendsActivity.start(getActivity());
    }

    @Override protected void initViews(@NonNull View view) {
        adapter = new FriendsAdapter(getActivity(), this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        swipeRefreshLayout.setOnRefreshListener(() -> loadFriends());
        listView.setAdapter(adapter);
        loadFriends();
        // Runs before the async result arrives, so the empty layout shows and the fab is hidden
        // until the success callback updates them.
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // The add-friend fab is shown only while the list has items.
            addFriendFab.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            addFriendFab.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void setRefreshing(final boolean refreshing) {
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
    }

    /**
     * Leads to the same screen as addButtonClicked, but is bound to btn_search_friends.
     */
    @OnClick(R.id.btn_search_friends) public void searchButtonClicked(View view) {
        SearchFriendsActivity.start(getActivity());
    }
}
