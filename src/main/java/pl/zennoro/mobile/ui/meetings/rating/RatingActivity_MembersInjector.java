/*
 * Dagger members injector for RatingActivity. It holds providers for the schedule API and account
 * storage. injectMembers takes one instance from each provider and assigns it to the activity's
 * package-visible @Inject fields. The static inject methods let each field be set on its own, and
 * create is the factory that builds the injector.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.session.AccountStorage;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<ScheduleApi> ratingServiceProvider;

  private final Provider<AccountStorage> sessionManagerProvider;

  public RatingActivity_MembersInjector(
      Provider<ScheduleApi> ratingServiceProvider, Provider<AccountStorage> sessionManagerProvider) {
    this.ratingServiceProvider = ratingServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<ScheduleApi> ratingServiceProvider, Provider<AccountStorage> sessionManagerProvider) {
    return new RatingActivity_MembersInjector(ratingServiceProvider, sessionManagerProvider);
  }

  public static void injectRatingService(
      RatingActivity instance, ScheduleApi ratingService) {
    instance.ratingService = ratingService;
  }

  public static void injectSessionManager(
      RatingActivity instance, AccountStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    injectRatingService(instance, ratingServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
