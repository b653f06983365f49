/*
 * Dagger members injector that gives an ActivityDetailsFragment its ActivityDetailsPresenter.
 * injectMembers draws one presenter from the stored Provider and passes it to the static
 * injectPresenter. Other code can also call injectPresenter to assign a presenter it built itself.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.ui.activitystats.presenter.ActivityDetailsPresenter;

/**
 * Sets the presenter field to an ActivityDetailsPresenter obtained from Provider.get(), which is
 * called once per injection.
 */
public final class ActivityDetailsFragmentMembersInjector implements MembersInjector<ActivityDetailsFragment> {
  private final Provider<ActivityDetailsPresenter> presenterProvider;

  public ActivityDetailsFragmentMembersInjector(Provider<ActivityDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityDetailsFragment> create(Provider<ActivityDetailsPresenter> presenterProvider) {
    return new ActivityDetailsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsFragment instance) {
    // A second injectMembers on the same fragment calls get() again and overwrites the earlier
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivityDetailsFragment instance, ActivityDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
