/*
 * Sets ClassDetailsActivity's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and passes it to the static setters. ScheduleComponentImpl
 * also calls these setters directly, with values from AppComponent. The fields are
 * package-private, so the setters must stay in the activity's package.
 */
package pl.zennoro.mobile.ui.schedule;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;

public final class ClassDetailsActivityMembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ScheduleApi> scheduleServiceProvider;

  private final Provider<Bus> eventBusProvider;

  public ClassDetailsActivityMembersInjector(
      Provider<ScheduleApi> scheduleServiceProvider,
      Provider<Bus> eventBusProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ScheduleApi> scheduleServiceProvider,
      Provider<Bus> eventBusProvider) {
    return new ClassDetailsActivityMembersInjector(scheduleServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    injectScheduleService(instance, scheduleServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectScheduleService(
      ClassDetailsActivity instance, ScheduleApi scheduleService) {
    instance.scheduleService = scheduleService;
  }

  public static void injectEventBus(
      ClassDetailsActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
