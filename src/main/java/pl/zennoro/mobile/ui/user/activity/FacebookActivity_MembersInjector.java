/*
 * Dagger members injector that sets three fields on a FacebookActivity: loginStore from a
 * TokenStore provider, accountService from a UserApi provider and sessionStore from a ClubStorage
 * provider. Each static inject method performs one assignment. injectMembers calls them in that
 * fixed order and fetches a value from each provider on every call.
 */
package pl.zennoro.mobile.ui.user.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.ClubStorage;

public final class FacebookActivity_MembersInjector implements MembersInjector<FacebookActivity> {
  private final Provider<TokenStore> facebookManagerProvider;

  private final Provider<UserApi> userRepositoryProvider;

  private final Provider<ClubStorage> sessionManagerProvider;

  public FacebookActivity_MembersInjector(
      Provider<TokenStore> facebookManagerProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<ClubStorage> sessionManagerProvider) {
    this.facebookManagerProvider = facebookManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FacebookActivity> create(
      Provider<TokenStore> facebookManagerProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<ClubStorage> sessionManagerProvider) {
    return new FacebookActivity_MembersInjector(
        facebookManagerProvider, userRepositoryProvider, sessionManagerProvider);
  }

  /**
   * The parameter name differs from the field it fills; the value lands in loginStore.
   */
  public static void injectFacebookManager(FacebookActivity instance, TokenStore facebookManager) {
    instance.loginStore = facebookManager;
  }

  public static void injectUserRepository(FacebookActivity instance, UserApi userRepository) {
    instance.accountService = userRepository;
  }

  public static void injectSessionManager(FacebookActivity instance, ClubStorage sessionManager) {
    instance.sessionStore = sessionManager;
  }

  @Override
  public void injectMembers(FacebookActivity instance) {
    // Each get() happens at injection time, not when the injector is built, so the providers' own
    // scoping decides whether the activity receives shared or new instances.
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
