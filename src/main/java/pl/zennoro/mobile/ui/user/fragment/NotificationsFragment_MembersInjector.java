package pl.zennoro.mobile.ui.user.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Fills the three injectable fields of a NotificationsFragment; each call pulls a fresh value from
 * every provider.
 */
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<FriendApi> ratingRepositoryProvider;

  private final Provider<NotificationApi> notificationRepositoryProvider;

  private final Provider<ClubStorage> sessionManagerProvider;

  public NotificationsFragment_MembersInjector(Provider<FriendApi> ratingRepositoryProvider,
      Provider<NotificationApi> notificationRepositoryProvider,
      Provider<ClubStorage> sessionManagerProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<FriendApi> ratingRepositoryProvider,
      Provider<NotificationApi> notificationRepositoryProvider,
      Provider<ClubStorage> sessionManagerProvider) {
    return new NotificationsFragment_MembersInjector(ratingRepositoryProvider,
        notificationRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Each static inject method assigns a single field, so a caller can inject one dependency
   * without the others.
   */
  public static void injectFirstService(NotificationsFragment instance, FriendApi ratingRepository) {
    instance.ratingRepository = ratingRepository;
  }

  public static void injectSecondService(NotificationsFragment instance,
      NotificationApi notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectThirdService(NotificationsFragment instance,
      ClubStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectFirstService(instance, ratingRepositoryProvider.get());
    injectSecondService(instance, notificationRepositoryProvider.get());
    injectThirdService(instance, sessionManagerProvider.get());
  }
}
