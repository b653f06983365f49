/*
 * Fills the session field of ClubListActivity for Dagger. The instance holds a Provider of
 * AccountStorage; injectMembers takes one value from it and assigns it through the static
 * injectSession, which can also be called on its own.
 */
package pl.zennoro.mobile.ui.club.activity;

import dagger.MembersInjector;

import javax.inject.Provider;
import pl.zennoro.mobile.session.AccountStorage;

public final class ClubListActivity_MembersInjector implements MembersInjector<ClubListActivity> {
  private final Provider<AccountStorage> sessionProvider;

  public ClubListActivity_MembersInjector(Provider<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ClubListActivity> create(
      Provider<AccountStorage> sessionProvider) {
    return new ClubListActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ClubListActivity instance) {
    // A fresh provider call on each injection; the provider's scope decides sharing.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ClubListActivity instance, AccountStorage session) {
    instance.session = session;
  }
}
