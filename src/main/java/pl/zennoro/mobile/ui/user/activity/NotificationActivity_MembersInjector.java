/*
 * Dagger members injector for NotificationActivity. injectMembers pulls a NotificationApi and a
 * ClubStorage from the two providers given at construction and stores them in the activity's
 * notificationService and sessionStore fields. The static inject methods hold the single
 * assignments so other injection code can reuse them.
 */
package pl.zennoro.mobile.ui.user.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.session.ClubStorage;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationApi> notificationRepositoryProvider;

  private final Provider<ClubStorage> sessionManagerProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationApi> notificationRepositoryProvider,
      Provider<ClubStorage> sessionManagerProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationApi> notificationRepositoryProvider,
      Provider<ClubStorage> sessionManagerProvider) {
    return new NotificationActivity_MembersInjector(
        notificationRepositoryProvider, sessionManagerProvider);
  }

  public static void injectNotificationRepository(
      NotificationActivity instance, NotificationApi notificationRepository) {
    instance.notificationService = notificationRepository;
  }

  public static void injectSessionManager(
      NotificationActivity instance, ClubStorage sessionManager) {
    instance.sessionStore = sessionManager;
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Providers are asked only here, at injection time, so creating the injector does not create
    // either dependency.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
