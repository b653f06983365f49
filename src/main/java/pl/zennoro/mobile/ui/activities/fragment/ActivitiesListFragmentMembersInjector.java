package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.auth.TokenStore;
import pl.zennoro.mobile.data.service.ActivityApi;
import pl.zennoro.mobile.session.ClubStorage;

/**
 * Sets three fields, each from its own Provider, in the order service, club, token store. The
 * connectionChecker field receives a TokenStore.
 */
public final class ActivitiesListFragmentMembersInjector implements MembersInjector<ActivitiesListFragment> {
  private final Provider<ActivityApi> activitiesServiceProvider;

  private final Provider<ClubStorage> clubProvider;

  private final Provider<TokenStore> connectionCheckerProvider;

  public ActivitiesListFragmentMembersInjector(Provider<ActivityApi> activitiesServiceProvider,
      Provider<ClubStorage> clubProvider, Provider<TokenStore> connectionCheckerProvider) {
    this.activitiesServiceProvider = activitiesServiceProvider;
    this.clubProvider = clubProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivityApi> activitiesServiceProvider, Provider<ClubStorage> clubProvider, Provider<TokenStore> connectionCheckerProvider) {
    return new ActivitiesListFragmentMembersInjector(activitiesServiceProvider, clubProvider, connectionCheckerProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    // Each injection calls get() on every provider; whether instances are shared depends on how
    // those providers are scoped.
    injectActivitiesService(instance, activitiesServiceProvider.get());
    injectClubProvider(instance, clubProvider.get());
    injectConnectionChecker(instance, connectionCheckerProvider.get());
  }

  public static void injectActivitiesService(ActivitiesListFragment instance,
      ActivityApi activitiesService) {
    instance.activityService = activitiesService;
  }

  public static void injectClubProvider(ActivitiesListFragment instance, ClubStorage clubProvider) {
    instance.clubProvider = clubProvider;
  }

  public static void injectConnectionChecker(ActivitiesListFragment instance,
      TokenStore connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }
}
