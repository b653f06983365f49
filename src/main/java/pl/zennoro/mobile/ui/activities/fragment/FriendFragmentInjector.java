/*
 * Fills two fields of a FriendFragment as a Dagger MembersInjector: the ActivityApi provider feeds
 * activitiesService and the ClubStorage provider feeds session. injectMembers fetches one value
 * from each provider per call and passes it to the matching static setter, which can also be
 * called with values obtained elsewhere.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.session.ClubStorage;

public final class FriendFragmentInjector implements MembersInjector<FriendFragment> {
  private final Provider<ActivityApi> friendRepositoryProvider;

  private final Provider<ClubStorage> userSessionProvider;

  public FriendFragmentInjector(
      Provider<ActivityApi> friendRepositoryProvider, Provider<ClubStorage> userSessionProvider) {
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<ActivityApi> friendRepositoryProvider, Provider<ClubStorage> userSessionProvider) {
    return new FriendFragmentInjector(friendRepositoryProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    // Each get() happens at injection time, so a fragment that is injected twice asks each
    // provider again.
    injectActivitiesService(instance, friendRepositoryProvider.get());
    injectSession(instance, userSessionProvider.get());
  }

  public static void injectActivitiesService(
      FriendFragment instance, ActivityApi activitiesService) {
    instance.activitiesService = activitiesService;
  }

  public static void injectSession(
      FriendFragment instance, ClubStorage session) {
    instance.session = session;
  }
}
