/*
 * Gives a ClubRegisterFragment its event bus and UserApi by pulling one value from each stored
 * provider per injectMembers call and writing it through the matching static setter.
 */
package pl.zennoro.mobile.ui.club.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;

/**
 * Sets bus and userApi on ClubRegisterFragment. The constructor arguments
 * come in that order, with bus first.
 */
public final class ClubRegisterFragment_MembersInjector implements MembersInjector<ClubRegisterFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<UserApi> userApiProvider;

  public ClubRegisterFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<UserApi> userApiProvider) {
    this.busProvider = busProvider;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<ClubRegisterFragment> create(
      Provider<Bus> busProvider,
      Provider<UserApi> userApiProvider) {
    return new ClubRegisterFragment_MembersInjector(busProvider, userApiProvider);
  }

  @Override
  public void injectMembers(ClubRegisterFragment instance) {
    // bus is set before userApi, and both get() calls run on every injection, so injecting two
    // fragments asks each provider twice.
    injectBus(instance, busProvider.get());
    injectUserApi(instance, userApiProvider.get());
  }

  public static void injectBus(ClubRegisterFragment instance,
      Bus bus) {
    instance.bus = bus;
  }

  public static void injectUserApi(ClubRegisterFragment instance,
      UserApi userApi) {
    // Direct field write; the fragment sees the new value at once.
    instance.userApi = userApi;
  }
}
