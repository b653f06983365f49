package pl.zennoro.mobile.ui.club.fragment;

import b.f.a.b_2;

import c.MembersInjector;

import e.b.Provider;

import pl.zennoro.mobile.data.service.UserApi;

/**
 * Sets requestManager and membershipService on ClubRegisterFragment. The constructor arguments
 * come in that order, with requestManager first.
 */
public final class ClubRegisterFragment_MembersInjector implements MembersInjector<ClubRegisterFragment> {
  private final Provider<b_2> requestManagerProvider;

  private final Provider<UserApi> membershipServiceProvider;

  public ClubRegisterFragment_MembersInjector(Provider<b_2> requestManagerProvider,
      Provider<UserApi> membershipServiceProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.membershipServiceProvider = membershipServiceProvider;
  }

  public static MembersInjector<ClubRegisterFragment> create(
      Provider<b_2> requestManagerProvider,
      Provider<UserApi> membershipServiceProvider) {
    return new ClubRegisterFragment_MembersInjector(requestManagerProvider, membershipServiceProvider);
  }

  @Override
  public void injectMembers(ClubRegisterFragment instance) {
    // Each injection asks both providers again, and the fields are assigned in declaration order.
    injectRequestManager(instance, requestManagerProvider.get());
    injectMembershipService(instance, membershipServiceProvider.get());
  }

  public static void injectRequestManager(ClubRegisterFragment instance,
      b_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectMembershipService(ClubRegisterFragment instance,
      UserApi membershipService) {
    instance.membershipService = membershipService;
  }
}
