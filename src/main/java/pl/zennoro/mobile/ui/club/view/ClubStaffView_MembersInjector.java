package pl.zennoro.mobile.ui.club.view;

import e.b.c_2;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Fills staffService and userManager of ClubStaffView by direct field writes, so both fields must
 * stay non-private.
 */
public final class ClubStaffView_MembersInjector implements c.g_2<ClubStaffView> {
  private final c_2<ClubApi> staffServiceProvider;

  private final c_2<ClubStorage> userManagerProvider;

  public ClubStaffView_MembersInjector(c_2<ClubApi> staffServiceProvider,
      c_2<ClubStorage> userManagerProvider) {
    this.staffServiceProvider = staffServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static c.g_2<ClubStaffView> create(c_2<ClubApi> staffServiceProvider,
      c_2<ClubStorage> userManagerProvider) {
    return new ClubStaffView_MembersInjector(staffServiceProvider, userManagerProvider);
  }

  @Override
  public void a(ClubStaffView instance) {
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
