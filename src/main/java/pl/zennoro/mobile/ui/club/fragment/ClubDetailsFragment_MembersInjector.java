package pl.zennoro.mobile.ui.club.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ClubApi;

/**
 * Sets ClubDetailsFragment.clubApi. The provider is asked again on each injection, so whether
 * ClubApi is shared is up to its binding.
 */
public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {
  private final Provider<ClubApi> clubApiProvider;

  public ClubDetailsFragment_MembersInjector(Provider<ClubApi> clubApiProvider) {
    this.clubApiProvider = clubApiProvider;
  }

  public static MembersInjector<ClubDetailsFragment> create(Provider<ClubApi> clubApiProvider) {
    return new ClubDetailsFragment_MembersInjector(clubApiProvider);
  }

  @Override
  public void injectMembers(ClubDetailsFragment instance) {
    injectClubApi(instance, clubApiProvider.get());
  }

  /**
   * Lets a caller set this single field directly, without a provider.
   */
  public static void injectClubApi(ClubDetailsFragment instance, ClubApi clubApi) {
    instance.clubApi = clubApi;
  }
}
