package pl.zennoro.mobile.ui.club.activity;

import c.g_2;

import e.b.c_2;
import pl.zennoro.mobile.session.AccountStorage;

/**
 * Assigns the session field directly, so that field must not be private.
 */
public final class ClubListActivity_MembersInjector implements g_2<ClubListActivity> {
  private final c_2<AccountStorage> sessionProvider;

  public ClubListActivity_MembersInjector(c_2<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static g_2<ClubListActivity> create(
      c_2<AccountStorage> sessionProvider) {
    return new ClubListActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void a(ClubListActivity instance) {
    // The provider is asked for a fresh value on each injection call.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ClubListActivity instance, AccountStorage session) {
    instance.session = session;
  }
}
