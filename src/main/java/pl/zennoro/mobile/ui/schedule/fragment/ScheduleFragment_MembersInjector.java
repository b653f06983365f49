/*
 * Fills the two @Inject fields of ScheduleFragment, the event bus and the schedule API, from
 * providers. The constructor or create stores one provider per field. injectMembers takes a value
 * from each provider and assigns it through the static helpers, which write the fields directly,
 * so those fields must stay visible within this package.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;
import dagger.MembersInjector;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<ScheduleApi> scheduleRepositoryProvider;

  public ScheduleFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<ScheduleApi> scheduleRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<ScheduleApi> scheduleRepositoryProvider) {
    return new ScheduleFragment_MembersInjector(eventBusProvider, scheduleRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The bus is assigned before the schedule API. Each get asks its provider for a value at
    // injection time.
    injectEventBus(instance, eventBusProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
  }

  public static void injectEventBus(ScheduleFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectScheduleRepository(
      ScheduleFragment instance, ScheduleApi scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
