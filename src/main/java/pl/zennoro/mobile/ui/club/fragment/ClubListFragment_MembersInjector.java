/*
 * Copies four dependencies from Dagger providers into the package-visible fields of a
 * ClubListFragment. create or the constructor stores the providers, and each injectMembers call
 * asks every provider once more and hands the results to the static injectX setters. Those setters
 * can also be called on their own, for instance from a component or a test that already holds the
 * values.
 */
package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Four providers, taken in the order bus, clubApi, accountStorage, clubStorage.
 * create and the constructor expect the arguments in exactly this order, and swapping two of the
 * same type would not be caught.
 */
public final class ClubListFragment_MembersInjector implements MembersInjector<ClubListFragment> {
  /**
   * Held for the lifetime of this injector; get() on it runs again for every fragment injected.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ClubApi> clubApiProvider;

  private final Provider<AccountStorage> accountStorageProvider;

  private final Provider<ClubStorage> clubStorageProvider;

  public ClubListFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<ClubApi> clubApiProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<ClubStorage> clubStorageProvider) {
    this.busProvider = busProvider;
    this.clubApiProvider = clubApiProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.clubStorageProvider = clubStorageProvider;
  }

  public static MembersInjector<ClubListFragment> create(
      Provider<Bus> busProvider,
      Provider<ClubApi> clubApiProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<ClubStorage> clubStorageProvider) {
    return new ClubListFragment_MembersInjector(busProvider, clubApiProvider, accountStorageProvider, clubStorageProvider);
  }

  @Override
  public void injectMembers(ClubListFragment instance) {
    // Each setter writes one field and reads none of the others, so a get() that throws leaves the
    // earlier fields set and the later ones untouched.
    injectBus(instance, busProvider.get());
    injectClubApi(instance, clubApiProvider.get());
    injectAccountStorage(instance, accountStorageProvider.get());
    injectClubStorage(instance, clubStorageProvider.get());
  }

  public static void injectBus(ClubListFragment instance,
      Bus bus) {
    instance.bus = bus;
  }

  /**
   * A plain field write with no check, so passing null leaves clubApi null.
   */
  public static void injectClubApi(ClubListFragment instance, ClubApi clubApi) {
    instance.clubApi = clubApi;
  }

  /**
   * accountStorage receives an AccountStorage, and clubStorage below receives a ClubStorage.
   */
  public static void injectAccountStorage(ClubListFragment instance, AccountStorage accountStorage) {
    instance.accountStorage = accountStorage;
  }

  public static void injectClubStorage(ClubListFragment instance, ClubStorage clubStorage) {
    instance.clubStorage = clubStorage;
  }
}
