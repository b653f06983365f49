/*
 * Sets SearchClassesActivity's injected session and repository fields from two providers.
 * injectMembers calls the two static inject methods, each of which assigns one field. This works
 * because the fields are package-private and this class is in the same package.
 */
package pl.zennoro.mobile.ui.schedule.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.session.AccountStorage;

public final class SearchClassesActivity_MembersInjector implements MembersInjector<SearchClassesActivity> {
  private final Provider<AccountStorage> sessionProvider;

  private final Provider<ScheduleApi> repositoryProvider;

  public SearchClassesActivity_MembersInjector(Provider<AccountStorage> sessionProvider,
      Provider<ScheduleApi> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchClassesActivity> create(Provider<AccountStorage> sessionProvider,
      Provider<ScheduleApi> repositoryProvider) {
    return new SearchClassesActivity_MembersInjector(sessionProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SearchClassesActivity instance) {
    // Each call asks the providers again, and whether the same instances come back depends on the
    // component's scoping.
    injectSession(instance, sessionProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectSession(SearchClassesActivity instance, AccountStorage session) {
    instance.session = session;
  }

  public static void injectRepository(SearchClassesActivity instance, ScheduleApi repository) {
    instance.repository = repository;
  }
}
