/*
 * Fills the session field of ClientZoneActivity for Dagger. The instance is built with a Provider
 * of AccountStorage; injectMembers pulls one value from it and assigns it through the static
 * injectSession. That static method can also be used alone by code that already holds a session.
 */
package pl.zennoro.mobile.ui.club.activity;

import dagger.MembersInjector;

import javax.inject.Provider;
import pl.zennoro.mobile.session.AccountStorage;

public final class ClientZoneActivity_MembersInjector implements MembersInjector<ClientZoneActivity> {
  private final Provider<AccountStorage> sessionProvider;

  public ClientZoneActivity_MembersInjector(Provider<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ClientZoneActivity> create(
      Provider<AccountStorage> sessionProvider) {
    return new ClientZoneActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ClientZoneActivity instance) {
    // The provider is asked anew on each call, so whether the session is shared depends on the
    // provider's scope.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ClientZoneActivity instance, AccountStorage session) {
    instance.session = session;
  }
}
