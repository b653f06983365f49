package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Field names do not match their types: clubPresenter holds an AccountStorage and clubNavigator
 * holds a ClubStorage. The constructor parameters follow the same order.
 */
public final class ClubFragment_MembersInjector implements MembersInjector<ClubFragment> {
  private final Provider<AccountStorage> clubPresenterProvider;

  private final Provider<ClubStorage> clubNavigatorProvider;

  private final Provider<Bus> requestManagerProvider;

  public ClubFragment_MembersInjector(Provider<AccountStorage> clubPresenterProvider,
      Provider<ClubStorage> clubNavigatorProvider,
      Provider<Bus> requestManagerProvider) {
    this.clubPresenterProvider = clubPresenterProvider;
    this.clubNavigatorProvider = clubNavigatorProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<ClubFragment> create(
      Provider<AccountStorage> clubPresenterProvider,
      Provider<ClubStorage> clubNavigatorProvider,
      Provider<Bus> requestManagerProvider) {
    return new ClubFragment_MembersInjector(clubPresenterProvider, clubNavigatorProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(ClubFragment instance) {
    // Each provider is asked once per injection, in this fixed order: clubPresenter, then
    // clubNavigator, then requestManager.
    injectClubPresenter(instance, clubPresenterProvider.get());
    injectClubNavigator(instance, clubNavigatorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * The static setters assign one field each and can be used without a provider.
   */
  public static void injectClubPresenter(ClubFragment instance, AccountStorage clubPresenter) {
    instance.accountStorage = clubPresenter;
  }

  public static void injectClubNavigator(ClubFragment instance, ClubStorage clubNavigator) {
    instance.clubStorage = clubNavigator;
  }

  public static void injectRequestManager(ClubFragment instance, Bus requestManager) {
    instance.bus = requestManager;
  }
}
