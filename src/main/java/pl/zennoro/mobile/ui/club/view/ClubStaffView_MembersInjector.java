package pl.zennoro.mobile.ui.club.view;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.ClubStorage;
import dagger.MembersInjector;

/**
 * Fills staffService and clubStorage of ClubStaffView by direct field writes, so both fields must
 * stay non-private.
 */
public final class ClubStaffView_MembersInjector implements MembersInjector<ClubStaffView> {
  private final Provider<ClubApi> staffServiceProvider;

  private final Provider<ClubStorage> clubStorageProvider;

  public ClubStaffView_MembersInjector(Provider<ClubApi> staffServiceProvider,
      Provider<ClubStorage> clubStorageProvider) {
    this.staffServiceProvider = staffServiceProvider;
    this.clubStorageProvider = clubStorageProvider;
  }

  public static MembersInjector<ClubStaffView> create(Provider<ClubApi> staffServiceProvider,
      Provider<ClubStorage> clubStorageProvider) {
    return new ClubStaffView_MembersInjector(staffServiceProvider, clubStorageProvider);
  }

  @Override
  public void injectMembers(ClubStaffView instance) {
    // ClubStaffView.init() reads clubStorage, so this must finish before init() runs, which its
    // constructor ensures.
    injectStaffService(instance, staffServiceProvider.get());
    injectClubStorage(instance, clubStorageProvider.get());
  }

  public static void injectStaffService(ClubStaffView instance, ClubApi staffService) {
    instance.staffService = staffService;
  }

  public static void injectClubStorage(ClubStaffView instance, ClubStorage clubStorage) {
    instance.clubStorage = clubStorage;
  }
}
