/*
 * Shows friend suggestions for the stored club's company in a swipe-to-refresh list, and sends
 * invitations for friends chosen in the adapter. loadSuggestions fetches from FriendApi on the io
 * scheduler and delivers on the main thread. It replaces the adapter contents and switches between
 * the list and the empty view; pull-to-refresh runs it again. invite posts the chosen ids, then
 * flags the matching adapter items as invited and redraws. Both requests store their Subscription
 * in the subscription field inherited from SubscriptionFragment, and failures go through
 * showError, which clears both progress indicators before showing a dialog.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.requests.FriendsIdsRequest;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.social.SocialFriend;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.DividerItemDecoration;
import pl.zennoro.mobile.ui.activities.adapter.FriendSuggestionsAdapter;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class FacebookSuggestionsFragment extends SubscriptionFragment implements FriendSuggestionsAdapter.OnInviteListener {
    /**
     * Built in initViews and used by the load callback, by invite and by updateEmptyState.
     */
    private FriendSuggestionsAdapter adapter;
    @BindView(R.id.list_friends) RecyclerView listView;
    @BindView(R.id.no_data) TextView noDataView;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swipeRefreshLayout;
    @Inject UserApi userApi;
    @Inject FriendApi friendsService;
    @Inject ClubStorage session;

    public static FacebookSuggestionsFragment newInstance() {
        Bundle bundle = new Bundle();
        FacebookSuggestionsFragment f = new FacebookSuggestionsFragment();
        f.setArguments(bundle);
        return f;
    }

    private void loadSuggestions() {
        ClubInfo club = session.getClub();
        // subscribeOn moves the network call to the io scheduler, while observeOn delivers results
        // on the main thread so the callbacks can touch views. Assigning to subscription replaces
        // the Subscription held before, so during overlapping loads the field keeps only the
        // newest one.
        subscription = friendsService
                .getSuggestions(club.companyId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        profiles -> {
                            // Both indicators are cleared because a load can start from
                            // onViewCreated, which shows the progress dialog, or from a swipe,
                            // which shows the spinner.
                            dismissProgress();
                            setRefreshing(false);
                            adapter.setSuggestions(profiles);
                            // Runs after setSuggestions so it reads the new count; an empty result
                            // hides the list and shows noDataView.
                            updateEmptyState();
                        },
                        throwable -> showError(throwable)
                );
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_facebook_suggestions;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first load shows the progress dialog; a swipe refresh relies on the spinner
        // alone.
        showProgress(getActivity().getString(R.string.common_progress_get_suggestions));
        loadSuggestions();
        // Runs right after the request starts and before any result, so the empty view shows until
        // the callback calls updateEmptyState again.
        updateEmptyState();
    }

    @Override protected void showError(Throwable throwable) {
        dismissProgress();
        setRefreshing(false);
        // ErrorMessages maps the throwable to a string resource id, which is resolved through the
        // hosting activity.
        DialogUtils.buildDialog(getActivity(), getActivity().getString(ErrorMessages.getErrorMessageResId(throwable))).show();
    }

    @Override public void invite(final List<String> ids) {
        showProgress(getActivity().getString(R.string.common_sending_invitation));
        final ClubInfo club = session.getClub();
        FriendsIdsRequest request = new FriendsIdsRequest(ids);
        subscription = friendsService.sendInvitation(club.companyId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            // mark the invited friends so the list shows them as already invited
                            for (SocialFriend friend : adapter.items) {
                                // Each adapter item is checked against the sent ids with
                                // List.contains. Null entries are skipped, and items whose id was
                                // not in the request keep their flag.
                                if (friend != null && ids.contains(friend.id)) {
                                    friend.isInvitationSent = true;
                                }
                            }
                            // The flags are changed in place, so the adapter cannot tell which
                            // positions changed; a full notifyDataSetChanged redraws every row.
                            adapter.notifyDataSetChanged();
                            dismissProgress();
                        },
                        throwable -> showError(throwable)
                );
    }

    @Override protected void injectDependencies(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder().appComponent(appComponent).build().injectFacebookSuggestions(this);
    }

    @Override protected void initViews(@NonNull View view) {
        adapter = new FriendSuggestionsAdapter(getActivity(), this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        listView.setAdapter(adapter);

        // A refresh reloads without the progress dialog; the spinner is stopped in the success
        // callback or in showError.
        swipeRefreshLayout.setOnRefreshListener(() -> loadSuggestions());
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    private void setRefreshing(final boolean refreshing) {
        // post queues the change on the view's message queue, so the spinner state updates after
        // the current callback returns.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
    }
}
