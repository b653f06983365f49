package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Injects four fields of FriendsListFragment. Providers pair with fields by type: UserApi to
 * userApi, FriendApi to friendsService, ClubStorage to session and TokenStore to
 * facebookLink.
 */
public final class FriendsListFragmentInjector implements MembersInjector<FriendsListFragment> {
  private final Provider<UserApi> socialServiceProvider;

  private final Provider<FriendApi> socialSessionProvider;

  private final Provider<ClubStorage> userSessionProvider;

  private final Provider<TokenStore> friendsApiProvider;

  public FriendsListFragmentInjector(
      Provider<UserApi> socialServiceProvider,
      Provider<FriendApi> socialSessionProvider,
      Provider<ClubStorage> userSessionProvider, Provider<TokenStore> friendsApiProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.socialSessionProvider = socialSessionProvider;
    this.userSessionProvider = userSessionProvider;
    this.friendsApiProvider = friendsApiProvider;
  }

  public static MembersInjector<FriendsListFragment> create(
      Provider<UserApi> socialServiceProvider,
      Provider<FriendApi> socialSessionProvider,
      Provider<ClubStorage> userSessionProvider,
      Provider<TokenStore> friendsApiProvider) {
    return new FriendsListFragmentInjector(socialServiceProvider, socialSessionProvider, userSessionProvider, friendsApiProvider);
  }

  @Override
  public void injectMembers(FriendsListFragment instance) {
    injectUserApi(instance, socialServiceProvider.get());
    injectFriendsService(instance, socialSessionProvider.get());
    // The ClubStorage result goes through injectSession into session. The TokenStore result
    // then goes through injectFacebookLink into facebookLink. The order is free because no call
    // reads another's field.
    injectSession(instance, userSessionProvider.get());
    injectFacebookLink(instance, friendsApiProvider.get());
  }

  public static void injectUserApi(
      FriendsListFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectFriendsService(
      FriendsListFragment instance, FriendApi friendsService) {
    instance.friendsService = friendsService;
  }

  public static void injectSession(FriendsListFragment instance, ClubStorage session) {
    instance.session = session;
  }

  public static void injectFacebookLink(FriendsListFragment instance, TokenStore facebookLink) {
    instance.facebookLink = facebookLink;
  }
}
