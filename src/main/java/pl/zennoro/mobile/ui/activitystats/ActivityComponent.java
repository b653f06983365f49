/*
 * Declares the injection entry points for the activity and friends fragments, one method per
 * fragment type, each filling that fragment's fields in place. ComponentBuilder implements it, and
 * an instance is obtained through ComponentBuilder.builder().
 */
package pl.zennoro.mobile.ui.activitystats;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesListFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivityDetailsFragment;
import pl.zennoro.mobile.ui.activities.fragment.ActivityHistoryFragment;
import pl.zennoro.mobile.ui.activities.fragment.FacebookSuggestionsFragment;
import pl.zennoro.mobile.ui.activities.fragment.FriendFragment;
import pl.zennoro.mobile.ui.activities.fragment.FriendsListFragment;
import pl.zennoro.mobile.ui.activities.fragment.SearchFriendsFragment;
import dagger.Component;

/**
 * Component scope with AppComponent as a dependency, so what is injected here comes from getters
 * that AppComponent exposes.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class})
public interface ActivityComponent {

    // Each inject method returns nothing and mutates the passed fragment, so call it before the
    // fragment reads its injected fields.
    void injectActivities(ActivitiesFragment activitiesFragment);

    void injectActivitiesList(ActivitiesListFragment activitiesListFragment);

    void injectActivityDetails(ActivityDetailsFragment activityDetailsFragment);

    void injectActivityHistory(ActivityHistoryFragment activityHistoryFragment);

    void injectFacebookSuggestions(FacebookSuggestionsFragment facebookSuggestionsFragment);

    void injectFriend(FriendFragment friendFragment);

    void injectFriendsList(FriendsListFragment friendsListFragment);

    void injectSearchFriends(SearchFriendsFragment searchFriendsFragment);
}
