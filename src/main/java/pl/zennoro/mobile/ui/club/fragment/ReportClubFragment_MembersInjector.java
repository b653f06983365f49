/*
 * Sets ReportClubFragment.clubService from a stored ClubApi provider, asking it for a value on
 * every injectMembers call.
 */
package pl.zennoro.mobile.ui.club.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;

public final class ReportClubFragment_MembersInjector implements MembersInjector<ReportClubFragment> {
  private final Provider<ClubApi> clubServiceProvider;

  public ReportClubFragment_MembersInjector(Provider<ClubApi> clubServiceProvider) {
    this.clubServiceProvider = clubServiceProvider;
  }

  public static MembersInjector<ReportClubFragment> create(
      Provider<ClubApi> clubServiceProvider) {
    return new ReportClubFragment_MembersInjector(clubServiceProvider);
  }

  @Override
  public void injectMembers(ReportClubFragment instance) {
    injectClubService(instance, clubServiceProvider.get());
  }

  /**
   * Writes the field directly with no check; the static form allows injection without building
   * this injector.
   */
  public static void injectClubService(ReportClubFragment instance, ClubApi clubService) {
    instance.clubService = clubService;
  }
}
