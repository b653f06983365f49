/*
 * Sets a ProfileFragment's profileManager, an AccountStorage, and its userRepository, a UserApi,
 * from two providers given at construction. injectMembers fetches the account storage first and
 * the user API second, and assigns each through a static setter. Other code can call those setters
 * on their own to set one field without a provider.
 */
package pl.zennoro.mobile.ui.user.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AccountStorage> profileManagerProvider;

  private final Provider<UserApi> userRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<AccountStorage> profileManagerProvider,
      Provider<UserApi> userRepositoryProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<AccountStorage> profileManagerProvider,
      Provider<UserApi> userRepositoryProvider) {
    return new ProfileFragment_MembersInjector(profileManagerProvider, userRepositoryProvider);
  }

  public static void injectUserRepository(ProfileFragment instance, UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProfileManager(ProfileFragment instance, AccountStorage profileManager) {
    instance.profileManager = profileManager;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The order only decides which provider's get() runs first. Neither setter checks for null, so
    // a provider that returns null leaves that field null.
    injectProfileManager(instance, profileManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }
}
