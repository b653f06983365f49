/*
 * Injects YouFragment's bus, account storage and user API fields. Providers are kept from
 * construction, and each injectMembers call asks every provider once and assigns the value through
 * a static setter.
 */
package pl.zennoro.mobile.ui.user.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;

public final class YouFragmentMembersInjector implements MembersInjector<YouFragment> {
  private final Provider<Bus> eventBusProvider;

  /**
   * Supplies AccountStorage, which lands in the fragment's sessionManager field.
   */
  private final Provider<AccountStorage> sessionProvider;

  private final Provider<UserApi> userApiProvider;

  public YouFragmentMembersInjector(Provider<Bus> eventBusProvider,
      Provider<AccountStorage> sessionProvider, Provider<UserApi> userApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
  }

  /**
   * The argument order is bus, account storage, user API. It differs from the fragment's field
   * declaration order but matches the constructor.
   */
  public static MembersInjector<YouFragment> create(Provider<Bus> eventBusProvider,
      Provider<AccountStorage> sessionProvider, Provider<UserApi> userApiProvider) {
    return new YouFragmentMembersInjector(eventBusProvider, sessionProvider, userApiProvider);
  }

  /**
   * The public static setters let one field be assigned without an injector instance.
   */
  public static void setEventBus(YouFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setSession(YouFragment instance, AccountStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void setUserApi(YouFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  /**
   * Providers are asked in the order eventBus, session, userApi. If one throws, the earlier fields
   * stay set and the later ones stay null.
   */
  @Override
  public void injectMembers(YouFragment instance) {
    setEventBus(instance, eventBusProvider.get());
    setSession(instance, sessionProvider.get());
    setUserApi(instance, userApiProvider.get());
  }
}
