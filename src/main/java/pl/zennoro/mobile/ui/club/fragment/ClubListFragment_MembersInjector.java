package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Four providers, taken in the order requestManager, clubService, clubPresenter, clubNavigator.
 * create and the constructor expect the arguments in exactly this order, and swapping two of the
 * same type would not be caught.
 */
public final class ClubListFragment_MembersInjector implements MembersInjector<ClubListFragment> {
  private final Provider<Bus> requestManagerProvider;

  private final Provider<ClubApi> clubServiceProvider;

  private final Provider<AccountStorage> clubPresenterProvider;

  private final Provider<ClubStorage> clubNavigatorProvider;

  public ClubListFragment_MembersInjector(Provider<Bus> requestManagerProvider,
      Provider<ClubApi> clubServiceProvider,
      Provider<AccountStorage> clubPresenterProvider,
      Provider<ClubStorage> clubNavigatorProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.clubServiceProvider = clubServiceProvider;
    this.clubPresenterProvider = clubPresenterProvider;
    this.clubNavigatorProvider = clubNavigatorProvider;
  }

  public static MembersInjector<ClubListFragment> create(
      Provider<Bus> requestManagerProvider,
      Provider<ClubApi> clubServiceProvider,
      Provider<AccountStorage> clubPresenterProvider,
      Provider<ClubStorage> clubNavigatorProvider) {
    return new ClubListFragment_MembersInjector(requestManagerProvider, clubServiceProvider, clubPresenterProvider, clubNavigatorProvider);
  }

  @Override
  public void injectMembers(ClubListFragment instance) {
    // Fields are set in the order the providers are declared. Each get() call may return a new
    // instance unless the binding is scoped.
    injectRequestManager(instance, requestManagerProvider.get());
    injectClubService(instance, clubServiceProvider.get());
    injectClubPresenter(instance, clubPresenterProvider.get());
    injectClubNavigator(instance, clubNavigatorProvider.get());
  }

  public static void injectRequestManager(ClubListFragment instance,
      Bus requestManager) {
    instance.bus = requestManager;
  }

  public static void injectClubService(ClubListFragment instance, ClubApi clubService) {
    instance.clubApi = clubService;
  }

  /**
   * clubPresenter receives an AccountStorage, and clubNavigator below receives a ClubStorage.
   */
  public static void injectClubPresenter(ClubListFragment instance, AccountStorage clubPresenter) {
    instance.accountStorage = clubPresenter;
  }

  public static void injectClubNavigator(ClubListFragment instance, ClubStorage clubNavigator) {
    instance.clubStorage = clubNavigator;
  }
}
