/*
 * Dagger members injector that fills the activity API, club storage and token store fields of an
 * ActivitiesListFragment. The constructor or create keeps one Provider per dependency.
 * injectMembers pulls a value from each Provider and passes it to the matching static setter, so
 * every injection makes three Provider.get() calls. The static setters are public, so other code
 * can set a single field without a Provider.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Sets three fields, each from its own Provider, in the order service, club, token store. The
 * tokenStore field receives a TokenStore.
 */
public final class ActivitiesListFragmentMembersInjector implements MembersInjector<ActivitiesListFragment> {
  private final Provider<ActivityApi> activitiesServiceProvider;

  private final Provider<ClubStorage> clubProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public ActivitiesListFragmentMembersInjector(Provider<ActivityApi> activitiesServiceProvider,
      Provider<ClubStorage> clubProvider, Provider<TokenStore> tokenStoreProvider) {
    this.activitiesServiceProvider = activitiesServiceProvider;
    this.clubProvider = clubProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivityApi> activitiesServiceProvider, Provider<ClubStorage> clubProvider, Provider<TokenStore> tokenStoreProvider) {
    return new ActivitiesListFragmentMembersInjector(activitiesServiceProvider, clubProvider, tokenStoreProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    // Each get() runs on every injectMembers call. Whether it returns a new object or a shared one
    // depends on how the Provider is bound, not on this class.
    injectActivitiesService(instance, activitiesServiceProvider.get());
    injectClubProvider(instance, clubProvider.get());
    injectTokenStore(instance, tokenStoreProvider.get());
  }

  public static void injectActivitiesService(ActivitiesListFragment instance,
      ActivityApi activitiesService) {
    // The parameter is activitiesService, but the fragment field it fills is activityService.
    instance.activityService = activitiesService;
  }

  public static void injectClubProvider(ActivitiesListFragment instance, ClubStorage clubProvider) {
    // The fragment field is named clubProvider, but it holds the ClubStorage itself, not a
    // Provider.
    instance.clubProvider = clubProvider;
  }

  public static void injectTokenStore(ActivitiesListFragment instance,
      TokenStore tokenStore) {
    instance.tokenStore = tokenStore;
  }
}
