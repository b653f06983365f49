package pl.zennoro.mobile.ui.activities.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.ui.activitystats.presenter.ActivityDetailsPresenter;

/**
 * Sets the store field to an ActivityDetailsPresenter obtained from Provider.get(), which is
 * called once per injection.
 */
public final class ActivityDetailsFragmentMembersInjector implements MembersInjector<ActivityDetailsFragment> {
  private final Provider<ActivityDetailsPresenter> storeProvider;

  public ActivityDetailsFragmentMembersInjector(Provider<ActivityDetailsPresenter> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<ActivityDetailsFragment> create(Provider<ActivityDetailsPresenter> storeProvider) {
    return new ActivityDetailsFragmentMembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsFragment instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(ActivityDetailsFragment instance, ActivityDetailsPresenter store) {
    instance.presenter = store;
  }
}
