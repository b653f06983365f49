package pl.zennoro.mobile.ui.user.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.session.AccountStorage;

/**
 * Members injector for SettingsFragment. It assigns accountStorage from the AccountStorage provider,
 * calling get() once per injectMembers; whether that returns a shared instance depends on the
 * provider's scope.
 */
public final class SessionMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AccountStorage> sessionProvider;

  public SessionMembersInjector(Provider<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AccountStorage> sessionProvider) {
    return new SessionMembersInjector(sessionProvider);
  }

  public static void setSession(SettingsFragment instance, AccountStorage accountStorage) {
    instance.accountStorage = accountStorage;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    setSession(instance, sessionProvider.get());
  }
}
