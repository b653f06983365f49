/*
 * Writes the event bus, club API and club storage into a news list fragment's package-visible
 * fields. An instance keeps one Provider per field, and injectMembers reads each provider and
 * assigns the value. The static inject methods each do a single assignment, and
 * DaggerNewsComponent calls them directly with values from the AppComponent.
 */
package pl.zennoro.mobile.ui.news.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.ClubStorage;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<ClubApi> newsRepositoryProvider;

  private final Provider<ClubStorage> sessionManagerProvider;

  public NewsListFragment_MembersInjector(Provider<Bus> eventBusProvider,
      Provider<ClubApi> newsRepositoryProvider, Provider<ClubStorage> sessionManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<Bus> eventBusProvider,
      Provider<ClubApi> newsRepositoryProvider, Provider<ClubStorage> sessionManagerProvider) {
    return new NewsListFragment_MembersInjector(
        eventBusProvider, newsRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The providers are read when injection happens, not when this object is built, so each
    // injection gets whatever they supply at that time.
    injectEventBus(instance, eventBusProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectEventBus(NewsListFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNewsRepository(
      NewsListFragment instance, ClubApi newsRepository) {
    instance.newsRepository = newsRepository;
  }

  public static void injectSessionManager(
      NewsListFragment instance, ClubStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
