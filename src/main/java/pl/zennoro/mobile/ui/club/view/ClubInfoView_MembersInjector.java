package pl.zennoro.mobile.ui.club.view;

import e.b.c_2;

import pl.zennoro.mobile.session.ClubStorage;

/**
 * Writes clubRepository straight into the field, so that field must not be private in
 * ClubInfoView.
 */
public final class ClubInfoView_MembersInjector implements c.g_2<ClubInfoView> {
  private final c_2<ClubStorage> presenterProvider;

  public ClubInfoView_MembersInjector(c_2<ClubStorage> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static c.g_2<ClubInfoView> create(c_2<ClubStorage> presenterProvider) {
    return new ClubInfoView_MembersInjector(presenterProvider);
  }

  @Override
  public void a(ClubInfoView instance) {
    // get() runs once per injected instance; whether it hands back a shared object depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClubInfoView instance, ClubStorage clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
