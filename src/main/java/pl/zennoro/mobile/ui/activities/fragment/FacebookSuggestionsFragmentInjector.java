/*
 * Fills three fields of a FacebookSuggestionsFragment as a Dagger MembersInjector. Providers pair
 * with fields by type, not by their own names: the UserApi provider feeds userApi, the FriendApi
 * provider feeds friendsService and the ClubStorage provider feeds session. injectMembers calls
 * get() on each provider once per injection and hands each result to the matching static setter.
 * These setters can also be used on their own with values obtained elsewhere.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.ClubStorage;

public final class FacebookSuggestionsFragmentInjector
    implements MembersInjector<FacebookSuggestionsFragment> {
  private final Provider<UserApi> socialServiceProvider;

  private final Provider<FriendApi> socialSessionProvider;

  private final Provider<ClubStorage> userSessionProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs.
   */
  public FacebookSuggestionsFragmentInjector(
      Provider<UserApi> socialServiceProvider, Provider<FriendApi> socialSessionProvider, Provider<ClubStorage> userSessionProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.socialSessionProvider = socialSessionProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<FacebookSuggestionsFragment> create(
      Provider<UserApi> socialServiceProvider, Provider<FriendApi> socialSessionProvider, Provider<ClubStorage> userSessionProvider) {
    return new FacebookSuggestionsFragmentInjector(socialServiceProvider, socialSessionProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(FacebookSuggestionsFragment instance) {
    // The three setters write separate fields and read none, so their order here does not change
    // the result.
    injectUserApi(instance, socialServiceProvider.get());
    injectFriendsService(instance, socialSessionProvider.get());
    injectSession(instance, userSessionProvider.get());
  }

  public static void injectUserApi(FacebookSuggestionsFragment instance,
                                         UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectFriendsService(FacebookSuggestionsFragment instance,
                                         FriendApi friendsService) {
    instance.friendsService = friendsService;
  }

  public static void injectSession(FacebookSuggestionsFragment instance,
                                       ClubStorage session) {
    instance.session = session;
  }
}
