/*
 * Sets a NotificationsFragment's friendApi, notificationRepository and clubStorage fields from
 * three providers given at construction. injectMembers asks each provider for a value in a fixed
 * order (friend API, notification API, club storage) and writes it straight into the fragment
 * field through the matching static setter. The fragment fields must be reachable from this
 * package for those writes to compile. create is a factory for the same injector, and the setters
 * also let other code set one field from a value it already holds.
 */
package pl.zennoro.mobile.ui.user.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.FriendApi;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.session.ClubStorage;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<FriendApi> friendApiProvider;

  private final Provider<NotificationApi> notificationRepositoryProvider;

  private final Provider<ClubStorage> clubStorageProvider;

  public NotificationsFragment_MembersInjector(Provider<FriendApi> friendApiProvider,
      Provider<NotificationApi> notificationRepositoryProvider,
      Provider<ClubStorage> clubStorageProvider) {
    this.friendApiProvider = friendApiProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.clubStorageProvider = clubStorageProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<FriendApi> friendApiProvider,
      Provider<NotificationApi> notificationRepositoryProvider,
      Provider<ClubStorage> clubStorageProvider) {
    return new NotificationsFragment_MembersInjector(friendApiProvider,
        notificationRepositoryProvider, clubStorageProvider);
  }

  /**
   * Assigns the field as given with no null check, so a null argument leaves the fragment holding
   * null.
   */
  public static void injectFriendApi(NotificationsFragment instance, FriendApi friendApi) {
    instance.friendApi = friendApi;
  }

  public static void injectNotificationRepository(NotificationsFragment instance,
      NotificationApi notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectClubStorage(NotificationsFragment instance,
      ClubStorage clubStorage) {
    instance.clubStorage = clubStorage;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each call to injectMembers calls get() on every provider again, so injecting the same
    // fragment twice overwrites the earlier values with whatever the providers return then.
    injectFriendApi(instance, friendApiProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectClubStorage(instance, clubStorageProvider.get());
  }
}
