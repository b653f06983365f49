/*
 * Dagger MembersInjector with a single dependency: create wraps a TokenStore provider in a new
 * injector, and injectMembers fetches one value from it on each call.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;

/**
 * Injects the single TokenStore into SearchFriendsFragment.facebookLink. The static
 * injectFacebookLink sets it without needing a provider.
 */
public final class SearchFriendsFragmentInjector implements MembersInjector<SearchFriendsFragment> {
  private final Provider<TokenStore> friendsApiProvider;

  public SearchFriendsFragmentInjector(Provider<TokenStore> friendsApiProvider) {
    this.friendsApiProvider = friendsApiProvider;
  }

  public static MembersInjector<SearchFriendsFragment> create(
      Provider<TokenStore> friendsApiProvider) {
    return new SearchFriendsFragmentInjector(friendsApiProvider);
  }

  @Override
  public void injectMembers(SearchFriendsFragment instance) {
    // The provider is asked here, at injection time, not when the injector is built, so each
    // fragment gets whatever get() returns at that moment.
    injectFacebookLink(instance, friendsApiProvider.get());
  }

  public static void injectFacebookLink(SearchFriendsFragment instance, TokenStore facebookLink) {
    instance.facebookLink = facebookLink;
  }
}
