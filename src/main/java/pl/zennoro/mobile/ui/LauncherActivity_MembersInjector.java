/*
 * Sets LauncherActivity's injected session field from a provider. injectMembers asks the provider
 * on each call and writes the result through injectSession, which can also set the field directly
 * without a provider.
 */
package pl.zennoro.mobile.ui;

import pl.zennoro.mobile.session.AccountStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<AccountStorage> sessionProvider;

  public LauncherActivity_MembersInjector(Provider<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<AccountStorage> sessionProvider) {
    return new LauncherActivity_MembersInjector(sessionProvider);
  }

  public static void injectSession(LauncherActivity instance, AccountStorage session) {
    instance.session = session;
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    injectSession(instance, sessionProvider.get());
  }
}
