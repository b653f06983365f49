package pl.zennoro.mobile.ui.news.fragment;

import b.f.a.b_2;

import c.g_2;

import e.b.c_2;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Writes the three injected fields directly. They are package-private in NewsListFragment, so this
 * class must stay in the same package.
 */
public final class NewsListFragment_MembersInjector implements g_2<NewsListFragment> {
  private final c_2<b_2> eventBusProvider;

  private final c_2<ClubApi> newsRepositoryProvider;

  private final c_2<ClubStorage> sessionManagerProvider;

  public NewsListFragment_MembersInjector(c_2<b_2> eventBusProvider,
      c_2<ClubApi> newsRepositoryProvider, c_2<ClubStorage> sessionManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static g_2<NewsListFragment> create(c_2<b_2> eventBusProvider,
      c_2<ClubApi> newsRepositoryProvider, c_2<ClubStorage> sessionManagerProvider) {
    return new NewsListFragment_MembersInjector(
        eventBusProvider, newsRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Calls get on each of the three sources on every injection, in the order eventBus,
   * newsRepository, sessionManager.
   */
  @Override
  public void a(NewsListFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * DaggerNewsComponent also calls these static setters directly, bypassing the constructor's
   * sources.
   */
  public static void injectEventBus(NewsListFragment instance, b_2 eventBus) {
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
