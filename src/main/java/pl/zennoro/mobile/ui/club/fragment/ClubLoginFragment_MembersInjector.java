/*
 * Fills accountStorage, userApi and bus on a ClubLoginFragment from three Dagger providers. The
 * injector keeps the providers, and each injectMembers call pulls one value from each and passes
 * it to the matching static setter. Whether those values are shared objects depends on how the
 * providers are bound.
 */
package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;

/**
 * The constructor order is accountStorage (AccountStorage), userApi (UserApi), then
 * bus. Callers of create must pass them in that order.
 */
public final class ClubLoginFragment_MembersInjector implements MembersInjector<ClubLoginFragment> {
  private final Provider<AccountStorage> accountStorageProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<Bus> busProvider;

  public ClubLoginFragment_MembersInjector(
      Provider<AccountStorage> accountStorageProvider,
      Provider<UserApi> userApiProvider,
      Provider<Bus> busProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.userApiProvider = userApiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ClubLoginFragment> create(
      Provider<AccountStorage> accountStorageProvider,
      Provider<UserApi> userApiProvider,
      Provider<Bus> busProvider) {
    return new ClubLoginFragment_MembersInjector(accountStorageProvider, userApiProvider, busProvider);
  }

  @Override
  public void injectMembers(ClubLoginFragment instance) {
    // Three get() calls per injection, one per field; if userApiProvider throws, accountStorage is
    // already written and bus is not.
    injectAccountStorage(instance, accountStorageProvider.get());
    injectUserApi(instance, userApiProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectAccountStorage(ClubLoginFragment instance, AccountStorage accountStorage) {
    instance.accountStorage = accountStorage;
  }

  /**
   * Sets only userApi and leaves the other fields as they are.
   */
  public static void injectUserApi(ClubLoginFragment instance,
      UserApi userApi) {
    instance.userApi = userApi;
  }

  /**
   * Overwrites any earlier bus with no null check, so a second injection replaces the first value.
   */
  public static void injectBus(ClubLoginFragment instance,
      Bus bus) {
    instance.bus = bus;
  }
}
