package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;

/**
 * The constructor order is clubPresenter (AccountStorage), membershipService (UserApi), then
 * requestManager. Callers of create must pass them in that order.
 */
public final class ClubLoginFragment_MembersInjector implements MembersInjector<ClubLoginFragment> {
  private final Provider<AccountStorage> clubPresenterProvider;

  private final Provider<UserApi> membershipServiceProvider;

  private final Provider<Bus> requestManagerProvider;

  public ClubLoginFragment_MembersInjector(
      Provider<AccountStorage> clubPresenterProvider,
      Provider<UserApi> membershipServiceProvider,
      Provider<Bus> requestManagerProvider) {
    this.clubPresenterProvider = clubPresenterProvider;
    this.membershipServiceProvider = membershipServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<ClubLoginFragment> create(
      Provider<AccountStorage> clubPresenterProvider,
      Provider<UserApi> membershipServiceProvider,
      Provider<Bus> requestManagerProvider) {
    return new ClubLoginFragment_MembersInjector(clubPresenterProvider, membershipServiceProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(ClubLoginFragment instance) {
    // One provider call per field on every injection. Fields keep whatever a previous injection
    // set until they are overwritten here.
    injectClubPresenter(instance, clubPresenterProvider.get());
    injectMembershipService(instance, membershipServiceProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectClubPresenter(ClubLoginFragment instance, AccountStorage clubPresenter) {
    instance.accountStorage = clubPresenter;
  }

  /**
   * Sets only membershipService and leaves the other fields as they are.
   */
  public static void injectMembershipService(ClubLoginFragment instance,
      UserApi membershipService) {
    instance.userApi = membershipService;
  }

  public static void injectRequestManager(ClubLoginFragment instance,
      Bus requestManager) {
    instance.bus = requestManager;
  }
}
