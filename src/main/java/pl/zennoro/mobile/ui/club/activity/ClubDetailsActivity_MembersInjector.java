/*
 * Fills the session field of ClubDetailsActivity for Dagger. The instance holds a Provider of
 * AccountStorage; injectMembers takes one value from it and assigns it through the static
 * injectSession, which can also be called alone.
 */
package pl.zennoro.mobile.ui.club.activity;

import dagger.MembersInjector;

import javax.inject.Provider;
import pl.zennoro.mobile.session.AccountStorage;

public final class ClubDetailsActivity_MembersInjector implements MembersInjector<ClubDetailsActivity> {
  private final Provider<AccountStorage> sessionProvider;

  public ClubDetailsActivity_MembersInjector(Provider<AccountStorage> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ClubDetailsActivity> create(
      Provider<AccountStorage> sessionProvider) {
    return new ClubDetailsActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ClubDetailsActivity instance) {
    // The provider is asked anew on each call, so sharing depends on the provider's scope.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ClubDetailsActivity instance, AccountStorage session) {
    instance.session = session;
  }
}
