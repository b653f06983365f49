package pl.zennoro.mobile.ui.meetings.rating;

import c.g_2;

import e.b.c_2;

import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.session.AccountStorage;

/**
 * Fills RatingActivity's injected service and account storage from their providers.
 */
public final class RatingActivity_MembersInjector implements g_2<RatingActivity> {
  private final c_2<ScheduleApi> ratingServiceProvider;

  private final c_2<AccountStorage> sessionManagerProvider;

  public RatingActivity_MembersInjector(
      c_2<ScheduleApi> ratingServiceProvider, c_2<AccountStorage> sessionManagerProvider) {
    this.ratingServiceProvider = ratingServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static g_2<RatingActivity> create(
      c_2<ScheduleApi> ratingServiceProvider, c_2<AccountStorage> sessionManagerProvider) {
    return new RatingActivity_MembersInjector(ratingServiceProvider, sessionManagerProvider);
  }

  /**
   * Static setters let each field be injected on its own.
   */
  public static void injectRatingService(
      RatingActivity instance, ScheduleApi ratingService) {
    instance.ratingService = ratingService;
  }

  public static void injectSessionManager(
      RatingActivity instance, AccountStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void a(RatingActivity instance) {
    injectRatingService(instance, ratingServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
