package pl.zennoro.mobile.ui.user.fragment;

import b.f.a.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;
import pl.zennoro.mobile.session.AccountStorage;

public final class YouFragmentMembersInjector implements MembersInjector<YouFragment> {
  private final Provider<b_2> eventBusProvider;

  private final Provider<AccountStorage> sessionProvider;

  private final Provider<UserApi> clubApiProvider;

  public YouFragmentMembersInjector(Provider<b_2> eventBusProvider,
      Provider<AccountStorage> sessionProvider, Provider<UserApi> clubApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.clubApiProvider = clubApiProvider;
  }

  public static MembersInjector<YouFragment> create(Provider<b_2> eventBusProvider,
      Provider<AccountStorage> sessionProvider, Provider<UserApi> clubApiProvider) {
    return new YouFragmentMembersInjector(eventBusProvider, sessionProvider, clubApiProvider);
  }

  public static void setEventBus(YouFragment instance, b_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setSession(YouFragment instance, AccountStorage sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void setClubApi(YouFragment instance, UserApi clubApi) {
    instance.clubApi = clubApi;
  }

  /**
   * Providers are asked in the order eventBus, session, clubApi. If one throws, the earlier fields
   * stay set and the later ones stay null.
   */
  @Override
  public void injectMembers(YouFragment instance) {
    setEventBus(instance, eventBusProvider.get());
    setSession(instance, sessionProvider.get());
    setClubApi(instance, clubApiProvider.get());
  }
}
