package pl.zennoro.mobile.ui;

import pl.zennoro.mobile.session.AccountStorage;

public final class LauncherActivity_MembersInjector implements c.g_2<LauncherActivity> {
  private final e.b.c_2<AccountStorage> sessionProvider;

  public LauncherActivity_MembersInjector(e.b.c_2<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static c.g_2<LauncherActivity> create(e.b.c_2<AccountStorage> sessionProvider) {
    return new LauncherActivity_MembersInjector(sessionProvider);
  }

  /**
   * Writes the field directly, so LauncherActivity.session must stay non-private.
   */
  public static void injectSession(LauncherActivity instance, AccountStorage session) {
    instance.session = session;
  }

  @Override
  public void a(LauncherActivity instance) {
    // Takes a fresh value from the provider on every injection call.
    injectSession(instance, sessionProvider.get());
  }
}
