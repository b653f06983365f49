/*
 * Injects the four dependencies of FacebookSettingsFragment. The constructor stores one provider
 * per field. injectMembers asks each provider once and writes the value through the matching
 * static setter, in the order TokenStore, UserApi, ClubStorage, AccountStorage.
 */
package pl.zennoro.mobile.ui.user.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;

public final class FacebookSettingsFragmentMembersInjector implements MembersInjector<FacebookSettingsFragment> {
  private final Provider<TokenStore> facebookProvider;

  private final Provider<UserApi> facebookApiProvider;

  /**
   * Despite the name, this provider supplies ClubStorage and feeds the clubStorage field.
   */
  private final Provider<ClubStorage> accountProvider;

  /**
   * Supplies AccountStorage, which is assigned to the fragment's sessionManager field.
   */
  private final Provider<AccountStorage> sessionProvider;

  /**
   * The parameter order must match the field meaning: the third argument is the ClubStorage
   * provider and the fourth is the AccountStorage provider. Swapping them would not compile,
   * because the generic types differ.
   */
  public FacebookSettingsFragmentMembersInjector(Provider<TokenStore> facebookProvider,
      Provider<UserApi> facebookApiProvider, Provider<ClubStorage> accountProvider,
      Provider<AccountStorage> sessionProvider) {
    this.facebookProvider = facebookProvider;
    this.facebookApiProvider = facebookApiProvider;
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FacebookSettingsFragment> create(Provider<TokenStore> facebookProvider,
      Provider<UserApi> facebookApiProvider, Provider<ClubStorage> accountProvider,
      Provider<AccountStorage> sessionProvider) {
    return new FacebookSettingsFragmentMembersInjector(facebookProvider, facebookApiProvider, accountProvider, sessionProvider);
  }

  /**
   * Each static setter assigns exactly one field, so callers can set one dependency without an
   * injector instance.
   */
  public static void setFacebookApi(FacebookSettingsFragment instance, UserApi facebookApi) {
    instance.facebookApi = facebookApi;
  }

  public static void setClubStorage(FacebookSettingsFragment instance,
      ClubStorage clubStorage) {
    instance.clubStorage = clubStorage;
  }

  public static void setSession(FacebookSettingsFragment instance, AccountStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void setFacebookManager(FacebookSettingsFragment instance,
      TokenStore facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @Override
  public void injectMembers(FacebookSettingsFragment instance) {
    // If a provider throws partway, the fields set earlier keep their values and the later ones
    // stay null.
    setFacebookManager(instance, facebookProvider.get());
    setFacebookApi(instance, facebookApiProvider.get());
    setClubStorage(instance, accountProvider.get());
    setSession(instance, sessionProvider.get());
  }
}
