/*
 * Fills the presenter field of an ActivityHistoryFragment as a Dagger MembersInjector.
 * injectMembers takes one presenter from the provider on each call and passes it to the static
 * injectPresenter.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.ui.activitystats.presenter.ActivityHistoryPresenter;

public final class ActivityHistoryFragmentInjector implements MembersInjector<ActivityHistoryFragment> {
  private final Provider<ActivityHistoryPresenter> presenterProvider;

  public ActivityHistoryFragmentInjector(Provider<ActivityHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityHistoryFragment> create(
      Provider<ActivityHistoryPresenter> presenterProvider) {
    return new ActivityHistoryFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ActivityHistoryFragment instance, ActivityHistoryPresenter presenter) {
    // Writes the field directly, so the field must be reachable from this package; a null
    // presenter is stored as is.
    instance.presenter = presenter;
  }
}
