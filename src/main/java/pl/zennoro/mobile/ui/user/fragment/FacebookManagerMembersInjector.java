/*
 * Injects SocialNetworksFragment, not a Facebook-named type. On each injectMembers it asks its
 * single TokenStore provider once and assigns the result to the fragment's facebookManager field.
 */
package pl.zennoro.mobile.ui.user.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;

public final class FacebookManagerMembersInjector implements MembersInjector<SocialNetworksFragment> {
  private final Provider<TokenStore> facebookProvider;

  public FacebookManagerMembersInjector(Provider<TokenStore> facebookProvider) {
    this.facebookProvider = facebookProvider;
  }

  public static MembersInjector<SocialNetworksFragment> create(Provider<TokenStore> facebookProvider) {
    return new FacebookManagerMembersInjector(facebookProvider);
  }

  /**
   * Writes the field directly, so a test or other code can set it without a provider.
   */
  public static void setFacebookManager(SocialNetworksFragment instance, TokenStore facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @Override
  public void injectMembers(SocialNetworksFragment instance) {
    setFacebookManager(instance, facebookProvider.get());
  }
}
