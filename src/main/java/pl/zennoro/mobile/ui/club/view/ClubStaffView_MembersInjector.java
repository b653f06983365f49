package pl.zennoro.mobile.ui.club.view;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.ClubStorage;
import dagger.MembersInjector;

/**
 * Fills staffService and userManager of ClubStaffView by direct field writes, so both fields must
 * stay non-private.
 */
public final class ClubStaffView_MembersInjector implements MembersInjector<ClubStaffView> {
  private final Provider<ClubApi> staffServiceProvider;

  private final Provider<ClubStorage> userManagerProvider;

  public ClubStaffView_MembersInjector(Provider<ClubApi> staffServiceProvider,
      Provider<ClubStorage> userManagerProvider) {
    this.staffServiceProvider = staffServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClubStaffView> create(Provider<ClubApi> staffServiceProvider,
      Provider<ClubStorage> userManagerProvider) {
    return new ClubStaffView_MembersInjector(staffServiceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ClubStaffView instance) {
    // ClubStaffView.init() reads userManager, so this must finish before init() runs, which its
    // constructor ensures.
    injectStaffService(instance, staffServiceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectStaffService(ClubStaffView instance, ClubApi staffService) {
    instance.staffService = staffService;
  }

  public static void injectUserManager(ClubStaffView instance, ClubStorage userManager) {
    instance.userManager = userManager;
  }
}
