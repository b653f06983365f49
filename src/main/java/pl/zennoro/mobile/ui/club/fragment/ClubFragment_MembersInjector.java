package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Field names do not match their types: accountStorage holds an AccountStorage and clubStorage
 * holds a ClubStorage. The constructor parameters follow the same order.
 */
public final class ClubFragment_MembersInjector implements MembersInjector<ClubFragment> {
  private final Provider<AccountStorage> accountStorageProvider;

  private final Provider<ClubStorage> clubStorageProvider;

  private final Provider<Bus> busProvider;

  public ClubFragment_MembersInjector(Provider<AccountStorage> accountStorageProvider,
      Provider<ClubStorage> clubStorageProvider,
      Provider<Bus> busProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.clubStorageProvider = clubStorageProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ClubFragment> create(
      Provider<AccountStorage> accountStorageProvider,
      Provider<ClubStorage> clubStorageProvider,
      Provider<Bus> busProvider) {
    return new ClubFragment_MembersInjector(accountStorageProvider, clubStorageProvider, busProvider);
  }

  @Override
  public void injectMembers(ClubFragment instance) {
    // Each provider is asked once per injection, in this fixed order: accountStorage, then
    // clubStorage, then bus.
    injectAccountStorage(instance, accountStorageProvider.get());
    injectClubStorage(instance, clubStorageProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The static setters assign one field each and can be used without a provider.
   */
  public static void injectAccountStorage(ClubFragment instance, AccountStorage accountStorage) {
    instance.accountStorage = accountStorage;
  }

  public static void injectClubStorage(ClubFragment instance, ClubStorage clubStorage) {
    instance.clubStorage = clubStorage;
  }

  public static void injectBus(ClubFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
