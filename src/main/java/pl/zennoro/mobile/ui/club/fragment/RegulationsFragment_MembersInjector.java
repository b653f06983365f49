/*
 * Injects the UserApi that RegulationsFragment keeps in membershipService, asking the stored
 * provider for a value on every injectMembers call.
 */
package pl.zennoro.mobile.ui.club.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;

public final class RegulationsFragment_MembersInjector implements MembersInjector<RegulationsFragment> {
  /**
   * Kept for the injector's lifetime and queried once per injected fragment.
   */
  private final Provider<UserApi> membershipServiceProvider;

  public RegulationsFragment_MembersInjector(Provider<UserApi> membershipServiceProvider) {
    this.membershipServiceProvider = membershipServiceProvider;
  }

  public static MembersInjector<RegulationsFragment> create(
      Provider<UserApi> membershipServiceProvider) {
    return new RegulationsFragment_MembersInjector(membershipServiceProvider);
  }

  @Override
  public void injectMembers(RegulationsFragment instance) {
    injectMembershipService(instance, membershipServiceProvider.get());
  }

  /**
   * Static, so the value can be set without an injector instance; it writes only
   * membershipService.
   */
  public static void injectMembershipService(RegulationsFragment instance,
      UserApi membershipService) {
    instance.membershipService = membershipService;
  }
}
