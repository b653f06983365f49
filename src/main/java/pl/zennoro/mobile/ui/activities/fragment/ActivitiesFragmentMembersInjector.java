package pl.zennoro.mobile.ui.activities.fragment;

import b.f.a.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the provider field from Provider.get(), which is called once per injection.
 */
public final class ActivitiesFragmentMembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<b_2> providerProvider;

  public ActivitiesFragmentMembersInjector(Provider<b_2> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(Provider<b_2> providerProvider) {
    return new ActivitiesFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(ActivitiesFragment instance, b_2 provider) {
    instance.provider = provider;
  }
}
