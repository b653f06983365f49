package pl.zennoro.mobile.ui.activities.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the provider field from Provider.get(), which is called once per injection.
 */
public final class ActivitiesFragmentMembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<Bus> providerProvider;

  public ActivitiesFragmentMembersInjector(Provider<Bus> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(Provider<Bus> providerProvider) {
    return new ActivitiesFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(ActivitiesFragment instance, Bus provider) {
    instance.presenter = provider;
  }
}
