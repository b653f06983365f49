/*
 * Implements ActivityComponent by wiring fragment fields directly from an AppComponent held for
 * the object's lifetime. Each public inject method delegates to a private helper that reads the
 * needed services from AppComponent at call time, null-checks each one, and hands it to that
 * fragment's static injector class. The two statistics fragments instead receive a presenter built
 * fresh for each injection around the StatisticApi. An instance comes from builder(), then
 * appComponent(...), then build(). Nothing is cached, so an AppComponent getter runs once for each
 * fragment injected.
 */
package pl.zennoro.mobile.ui.activitystats;

import dagger.internal.Preconditions;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesFragmentMembersInjector;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesListFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesListFragmentMembersInjector;
import pl.zennoro.mobile.ui.activities.fragment.ActivityDetailsFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivityDetailsFragmentMembersInjector;
import pl.zennoro.mobile.ui.activities.fragment.ActivityHistoryFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivityHistoryFragmentInjector;
import pl.zennoro.mobile.ui.activities.fragment.FacebookSuggestionsFragment;
import pl.zennoro.mobile.ui.activities.fragment.FacebookSuggestionsFragmentInjector;
import pl.zennoro.mobile.ui.activities.fragment.FriendFragment;
import pl.zennoro.mobile.ui.activities.fragment.FriendFragmentInjector;
import pl.zennoro.mobile.ui.activities.fragment.FriendsListFragment;
import pl.zennoro.mobile.ui.activities.fragment.FriendsListFragmentInjector;
import pl.zennoro.mobile.ui.activities.fragment.SearchFriendsFragment;
import pl.zennoro.mobile.ui.activities.fragment.SearchFriendsFragmentInjector;
import pl.zennoro.mobile.ui.activitystats.presenter.ActivityDetailsPresenterFactory;
import pl.zennoro.mobile.ui.activitystats.presenter.ActivityHistoryPresenterFactory;
import pl.zennoro.mobile.ui.activitystats.presenter.ActivityDetailsPresenter;
import pl.zennoro.mobile.ui.activitystats.presenter.ActivityHistoryPresenter;

public final class ComponentBuilder implements ActivityComponent {

    /**
     * Sole dependency source, set once by the constructor, read on every injection and never
     * replaced.
     */
    private final AppComponent appComponent;

    /**
     * Private so that instances come only from Builder.build(), which has already rejected a
     * missing AppComponent.
     */
    private ComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new, independent Builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gives the fragment only the event bus. Preconditions.checkNotNull throws
     * NullPointerException with the message shown if AppComponent returns null, so a misconfigured
     * AppComponent fails here at injection rather than later at use.
     */
    private ActivitiesFragment injectActivitiesMembers(ActivitiesFragment instance) {
        ActivitiesFragmentMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(this.appComponent
            .getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Injects three services in a fixed order: activity API, club storage, token store. Each
     * getter is called afresh on every injection, so the fragment receives whatever AppComponent
     * returns at that moment.
     */
    private ActivitiesListFragment injectActivitiesListMembers(ActivitiesListFragment instance) {
        ActivitiesListFragmentMembersInjector.injectActivitiesService(instance, Preconditions.checkNotNull(this.appComponent
            .getActivityApi(), "Cannot return null from a non-@Nullable component method"));
        ActivitiesListFragmentMembersInjector.injectClubProvider(instance, Preconditions.checkNotNull(this.appComponent
            .getClubStorage(), "Cannot return null from a non-@Nullable component method"));
        ActivitiesListFragmentMembersInjector.injectTokenStore(instance, Preconditions.checkNotNull(this.appComponent
            .getTokenStore(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Builds a new ActivityDetailsPresenter for this fragment, so two fragments injected in turn
     * get two separate presenters, each with its own subscription set.
     */
    private ActivityDetailsFragment injectActivityDetailsMembers(ActivityDetailsFragment instance) {
        ActivityDetailsFragmentMembersInjector.injectPresenter(instance, detailsPresenter());
        return instance;
    }

    /**
     * Same pattern as the details helper, with a fresh ActivityHistoryPresenter for each fragment.
     */
    private ActivityHistoryFragment injectActivityHistoryMembers(ActivityHistoryFragment instance) {
        ActivityHistoryFragmentInjector.injectPresenter(instance, historyPresenter());
        return instance;
    }

    /**
     * Club storage goes into the field the injector calls session; all three getters are
     * null-checked before assignment.
     */
    private FacebookSuggestionsFragment injectFacebookSuggestionsMembers(FacebookSuggestionsFragment instance) {
        FacebookSuggestionsFragmentInjector.injectSession(instance, Preconditions.checkNotNull(this.appComponent
            .getClubStorage(), "Cannot return null from a non-@Nullable component method"));
        FacebookSuggestionsFragmentInjector.injectFriendsService(instance, Preconditions.checkNotNull(this.appComponent
            .getFriendApi(), "Cannot return null from a non-@Nullable component method"));
        FacebookSuggestionsFragmentInjector.injectUserApi(instance, Preconditions.checkNotNull(this.appComponent.getUserApi(),
            "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Needs the activity API plus club storage as its session, with no friend API, unlike the list
     * and suggestion fragments.
     */
    private FriendFragment injectFriendMembers(FriendFragment instance) {
        FriendFragmentInjector.injectActivitiesService(instance, Preconditions.checkNotNull(this.appComponent.getActivityApi(),
            "Cannot return null from a non-@Nullable component method"));
        FriendFragmentInjector.injectSession(instance, Preconditions.checkNotNull(this.appComponent.getClubStorage(),
            "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Widest injection in this class: four services, with the token store going into the facebook
     * link field. If a later getter returns null, the earlier fields are already set when the
     * exception is thrown, leaving the fragment partly injected.
     */
    private FriendsListFragment injectFriendsListMembers(FriendsListFragment instance) {
        FriendsListFragmentInjector.injectSession(instance, Preconditions.checkNotNull(this.appComponent.getClubStorage(),
            "Cannot return null from a non-@Nullable component method"));
        FriendsListFragmentInjector.injectFriendsService(instance, Preconditions.checkNotNull(this.appComponent.getFriendApi(),
            "Cannot return null from a non-@Nullable component method"));
        FriendsListFragmentInjector.injectUserApi(instance, Preconditions.checkNotNull(this.appComponent.getUserApi(),
            "Cannot return null from a non-@Nullable component method"));
        FriendsListFragmentInjector.injectFacebookLink(instance, Preconditions.checkNotNull(this.appComponent.getTokenStore(),
            "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the token store is injected, again into the facebook link field.
     */
    private SearchFriendsFragment injectSearchFriendsMembers(SearchFriendsFragment instance) {
        SearchFriendsFragmentInjector.injectFacebookLink(instance, Preconditions.checkNotNull(this.appComponent.getTokenStore(),
            "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Goes through the factory's static newInstance rather than a Provider, so the StatisticApi
     * getter runs and a new presenter is created on every call.
     */
    private ActivityDetailsPresenter detailsPresenter() {
        return ActivityDetailsPresenterFactory.newInstance(Preconditions.checkNotNull(this.appComponent
            .getStatisticApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Mirror of detailsPresenter for history; the two never share a presenter instance.
     */
    private ActivityHistoryPresenter historyPresenter() {
        return ActivityHistoryPresenterFactory.newInstance(Preconditions.checkNotNull(this.appComponent
            .getStatisticApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The overrides below are one-line delegations. The fragment returned by each helper is
     * ignored because injection mutates the argument in place.
     */
    @Override
    public final void injectActivities(ActivitiesFragment activitiesFragment) {
        injectActivitiesMembers(activitiesFragment);
    }

    @Override
    public final void injectActivitiesList(ActivitiesListFragment activitiesListFragment) {
        injectActivitiesListMembers(activitiesListFragment);
    }

    @Override
    public final void injectActivityDetails(ActivityDetailsFragment activityDetailsFragment) {
        injectActivityDetailsMembers(activityDetailsFragment);
    }

    @Override
    public final void injectActivityHistory(ActivityHistoryFragment activityHistoryFragment) {
        injectActivityHistoryMembers(activityHistoryFragment);
    }

    @Override
    public final void injectFacebookSuggestions(FacebookSuggestionsFragment facebookSuggestionsFragment) {
        injectFacebookSuggestionsMembers(facebookSuggestionsFragment);
    }

    @Override
    public final void injectFriend(FriendFragment friendFragment) {
        injectFriendMembers(friendFragment);
    }

    @Override
    public final void injectFriendsList(FriendsListFragment friendsListFragment) {
        injectFriendsListMembers(friendsListFragment);
    }

    @Override
    public final void injectSearchFriends(SearchFriendsFragment searchFriendsFragment) {
        injectSearchFriendsMembers(searchFriendsFragment);
    }

    /**
     * appComponent must be called before build(), because there is no other way to supply the
     * AppComponent.
     */
    public static final class Builder {

        /**
         * Null until appComponent(...) is called; build() checks it.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException and returns this so calls can chain;
         * calling it twice keeps the last value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityComponent build() {
            // Throws IllegalStateException naming AppComponent when appComponent(...) was never
            // called, before any component is constructed.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ComponentBuilder(this.appComponent);
        }
    }
}
