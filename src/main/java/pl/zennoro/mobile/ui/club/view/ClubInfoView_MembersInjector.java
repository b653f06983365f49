package pl.zennoro.mobile.ui.club.view;

import javax.inject.Provider;

import pl.zennoro.mobile.session.ClubStorage;
import dagger.MembersInjector;

/**
 * Writes clubRepository straight into the field, so that field must not be private in
 * ClubInfoView.
 */
public final class ClubInfoView_MembersInjector implements MembersInjector<ClubInfoView> {
  private final Provider<ClubStorage> presenterProvider;

  public ClubInfoView_MembersInjector(Provider<ClubStorage> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClubInfoView> create(Provider<ClubStorage> presenterProvider) {
    return new ClubInfoView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClubInfoView instance) {
    // get() runs once per injected instance; whether it hands back a shared object depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClubInfoView instance, ClubStorage clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
