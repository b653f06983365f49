/*
 * Fills the three @Inject fields of ClassListFragment from providers. create or the constructor
 * stores one provider per field. injectMembers then takes a value from each provider and assigns
 * it through the static helpers, in the order session, event bus, schedule API. The helpers write
 * the fields directly, so those fields must stay visible within this package.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.session.AccountStorage;
import dagger.MembersInjector;

public final class ClassListFragment_MembersInjector implements MembersInjector<ClassListFragment> {
  private final Provider<AccountStorage> sessionProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<ScheduleApi> scheduleRepositoryProvider;

  public ClassListFragment_MembersInjector(
      Provider<AccountStorage> sessionProvider,
      Provider<Bus> eventBusProvider,
      Provider<ScheduleApi> scheduleRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static MembersInjector<ClassListFragment> create(
      Provider<AccountStorage> sessionProvider,
      Provider<Bus> eventBusProvider,
      Provider<ScheduleApi> scheduleRepositoryProvider) {
    return new ClassListFragment_MembersInjector(
        sessionProvider, eventBusProvider, scheduleRepositoryProvider);
  }

  @Override
  public void injectMembers(ClassListFragment instance) {
    // Each get asks its provider for a value at injection time. Whether that value is new or
    // shared depends on how the provider is bound.
    injectSession(instance, sessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
  }

  public static void injectSession(ClassListFragment instance, AccountStorage session) {
    instance.session = session;
  }

  public static void injectEventBus(ClassListFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectScheduleRepository(
      ClassListFragment instance, ScheduleApi scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
