package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;

/**
 * Sets requestManager and membershipService on ClubRegisterFragment. The constructor arguments
 * come in that order, with requestManager first.
 */
public final class ClubRegisterFragment_MembersInjector implements MembersInjector<ClubRegisterFragment> {
  private final Provider<Bus> requestManagerProvider;

  private final Provider<UserApi> membershipServiceProvider;

  public ClubRegisterFragment_MembersInjector(Provider<Bus> requestManagerProvider,
      Provider<UserApi> membershipServiceProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.membershipServiceProvider = membershipServiceProvider;
  }

  public static MembersInjector<ClubRegisterFragment> create(
      Provider<Bus> requestManagerProvider,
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
      Bus requestManager) {
    instance.bus = requestManager;
  }

  public static void injectMembershipService(ClubRegisterFragment instance,
      UserApi membershipService) {
    instance.userApi = membershipService;
  }
}
