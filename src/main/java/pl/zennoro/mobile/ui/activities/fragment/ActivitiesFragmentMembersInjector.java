/*
 * Dagger members injector that gives an ActivitiesFragment its event Bus. create or the
 * constructor keeps the provider, and injectMembers asks it for a Bus and passes that to the
 * static injectEventBus. Other code can also call injectEventBus directly with a Bus it already
 * has.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the eventBus field from Provider.get(), which is called once per injection.
 */
public final class ActivitiesFragmentMembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<Bus> eventBusProvider;

  public ActivitiesFragmentMembersInjector(Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(Provider<Bus> eventBusProvider) {
    return new ActivitiesFragmentMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ActivitiesFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
