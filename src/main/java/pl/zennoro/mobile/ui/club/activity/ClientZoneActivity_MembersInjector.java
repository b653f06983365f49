package pl.zennoro.mobile.ui.club.activity;

import c.g_2;

import e.b.c_2;
import pl.zennoro.mobile.session.AccountStorage;

/**
 * Assigns the session field directly, so that field must not be private.
 */
public final class ClientZoneActivity_MembersInjector implements g_2<ClientZoneActivity> {
  private final c_2<AccountStorage> sessionProvider;

  public ClientZoneActivity_MembersInjector(c_2<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static g_2<ClientZoneActivity> create(
      c_2<AccountStorage> sessionProvider) {
    return new ClientZoneActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void a(ClientZoneActivity instance) {
    // The provider is asked for a fresh value on each injection call.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ClientZoneActivity instance, AccountStorage session) {
    instance.session = session;
  }
}
