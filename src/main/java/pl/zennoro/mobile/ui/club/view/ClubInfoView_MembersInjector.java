/*
 * Dagger members injector that fills ClubInfoView's clubRepository with a ClubStorage by direct
 * field assignment, so that field must stay non-private and in this package.
 */
package pl.zennoro.mobile.ui.club.view;

import javax.inject.Provider;

import pl.zennoro.mobile.session.ClubStorage;
import dagger.MembersInjector;

public final class ClubInfoView_MembersInjector implements MembersInjector<ClubInfoView> {
  private final Provider<ClubStorage> clubRepositoryProvider;

  public ClubInfoView_MembersInjector(Provider<ClubStorage> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<ClubInfoView> create(Provider<ClubStorage> clubRepositoryProvider) {
    return new ClubInfoView_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(ClubInfoView instance) {
    // The provider is asked on each injection; whether every view gets the same ClubStorage
    // depends on the provider's binding.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(ClubInfoView instance, ClubStorage clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
