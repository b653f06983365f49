/*
 * Fragment that lists the club's notifications in a RecyclerView, fetched page by page from
 * NotificationApi for the company of the club held in ClubStorage. initViews wires the adapter, an
 * endless-scroll listener that requests later pages and a swipe helper, then loads page 1. The
 * adapter calls back here on dismiss, action and selection. Dismissing deletes the notification on
 * the server and then removes it from the adapter; an action replies to a friend invitation and
 * then dismisses. Every request is stored in the shared subscription field, and every handler
 * returns quietly when no club is stored.
 */
package pl.zennoro.mobile.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.requests.FriendReplyRequest;
import pl.zennoro.mobile.requests.NotificationRequest;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.NotificationDto;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.notification.Notification;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.EndlessScrollListener;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.zennoro.mobile.ui.user.NotificationsAdapter;
import pl.zennoro.mobile.ui.user.SwipeCallback;
import pl.zennoro.mobile.ui.user.activity.NotificationActivity;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class NotificationsFragment extends SubscriptionFragment implements NotificationsAdapter.NotificationCallbacks {
    /**
     * Given only to EndlessScrollListener; getNotifications receives a page number, not this size.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Types that open NotificationActivity when tapped; notifications of any other type do nothing
     * in onNotificationSelected.
     */
    private final int[] notificationTypes = {Notification.TYPE_CLASS_INFO, Notification.TYPE_IMPORTANT_CLASS_INFO,
            Notification.TYPE_1, Notification.TYPE_2};

    @BindView(R.id.no_data)
    LinearLayout noData;

    @BindView(R.id.list_notifications)
    RecyclerView listView;

    @Inject
    FriendApi friendApi;

    @Inject
    NotificationApi notificationRepository;

    @Inject
    ClubStorage clubStorage;

    NotificationsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected void injectComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().injectNotificationsFragment(this);
    }

    @Override
    public void onNotificationDismissed(Notification notification) {
        ClubInfo club = clubStorage.getClub();
        if(club==null)
            return;
        // Each call overwrites the subscription field, so only the latest request stays reachable
        // through it.
        subscription = notificationRepository.deleteNotifications(club.companyId, new NotificationRequest(notification.id))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe( e -> {
                    // The row is removed only after the server accepts the delete; on error it
                    // stays in the list and the error is shown.
                    adapter.removeNotification(notification);
                }, (throwable) -> showError(throwable));
    }

    @Override
    public void onNotificationAction(Notification notification, int action) {
        ClubInfo club = clubStorage.getClub();
        if (club == null) {
            return;
        }

        FriendReplyRequest request = new FriendReplyRequest(notification.friendId, action);
        subscription = friendApi.replyInvitation(club.companyId, request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe( e -> {
                    // After a successful reply, the same notification goes through the
                    // delete-and-remove path of onNotificationDismissed, so two requests run in
                    // sequence.
                    onNotificationDismissed(notification);
                }, (throwable) -> showError(throwable));
    }

    @Override
    public void onNotificationSelected(Notification notification) {
        // Compares the notification's type with each entry; a match starts NotificationActivity
        // with a NotificationDto built from the notification.
        for (int type : this.notificationTypes) {
            if (notification.type == type) {
                NotificationDto dto = new NotificationDto(notification);
                NotificationActivity.start(this.getActivity(), dto);
            }
        }
    }

    @Override
    protected void initViews(@NonNull View view) {
        adapter = new NotificationsAdapter(this.getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        listView.setLayoutManager(layoutManager);
        // Forwards each load-more page number to loadPage; totalItemsCount and the view are not
        // used.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager, PAGE_SIZE) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        listView.addOnScrollListener(scrollListener);
        listView.setAdapter(adapter);

        SwipeCallback swipeCallback = new SwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(listView);

        // Only the first page is requested here; later pages come from the scroll listener.
        loadNotifications();
    }

    private void loadNotifications() {
        ClubInfo club = clubStorage.getClub();
        if (club == null) {
            return;
        }

        // The network call runs on the io scheduler and the result is handled on the main thread,
        // where the adapter and views may be touched.
        subscription = notificationRepository.getNotifications(club.companyId, 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                    dismissProgress();
                    // addItems appends page 1, then updateEmptyState switches between the list and
                    // the no-data view based on the new item count.
                    adapter.addItems(response.notifications);
                    updateEmptyState();
                }, throwable -> showError(throwable));
    }

    public static NotificationsFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With zero items the list is hidden and the no-data layout shown; otherwise the reverse. Only
     * the first load calls this, so later pages and removals leave the visibility as it was.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            noData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    private void loadPage(int page) {
        ClubInfo club = clubStorage.getClub();
        if (club == null) {
            return;
        }
        subscription = notificationRepository.getNotifications(club.companyId, page)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                    dismissProgress();
                    // Unlike the first load, this uses setItems and does not refresh the empty
                    // state.
                    adapter.setItems(response.notifications);
                }, throwable -> showError(throwable));
    }
}
