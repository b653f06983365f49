package pl.zennoro.mobile.ui.club.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;

/**
 * Sets ClubDetailsFragment.clubService. The provider is asked again on each injection, so whether
 * ClubApi is shared is up to its binding.
 */
public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {
  private final Provider<ClubApi> clubServiceProvider;

  public ClubDetailsFragment_MembersInjector(Provider<ClubApi> clubServiceProvider) {
    this.clubServiceProvider = clubServiceProvider;
  }

  public static MembersInjector<ClubDetailsFragment> create(Provider<ClubApi> clubServiceProvider) {
    return new ClubDetailsFragment_MembersInjector(clubServiceProvider);
  }

  @Override
  public void injectMembers(ClubDetailsFragment instance) {
    injectClubService(instance, clubServiceProvider.get());
  }

  /**
   * Lets a caller set this single field directly, without a provider.
   */
  public static void injectClubService(ClubDetailsFragment instance, ClubApi clubService) {
    instance.clubApi = clubService;
  }
}
