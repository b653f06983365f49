/*
 * Injects FacebookLoginFragment's two package-visible fields from Dagger providers. The providers
 * are stored at construction, and each injectMembers call takes one TokenStore and one Bus and
 * writes them in through the static setters.
 */
package pl.zennoro.mobile.ui.user.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;

public final class FacebookLoginFragmentMembersInjector implements MembersInjector<FacebookLoginFragment> {
  private final Provider<TokenStore> facebookProvider;

  private final Provider<Bus> eventBusProvider;

  public FacebookLoginFragmentMembersInjector(Provider<TokenStore> facebookProvider,
      Provider<Bus> eventBusProvider) {
    this.facebookProvider = facebookProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FacebookLoginFragment> create(Provider<TokenStore> facebookProvider,
      Provider<Bus> eventBusProvider) {
    return new FacebookLoginFragmentMembersInjector(facebookProvider, eventBusProvider);
  }

  /**
   * Public and static, so a single field can be assigned without building an injector.
   */
  public static void setFacebookManager(FacebookLoginFragment instance,
      TokenStore facebookManager) {
    instance.facebookManager = facebookManager;
  }

  public static void setEventBus(FacebookLoginFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(FacebookLoginFragment instance) {
    // Fields are filled in order, facebookManager then eventBus. If the first provider throws,
    // neither field is set.
    setFacebookManager(instance, facebookProvider.get());
    setEventBus(instance, eventBusProvider.get());
  }
}
