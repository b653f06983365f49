package pl.zennoro.mobile.ui.schedule.fragment;

import b.f.a.b_2;

import e.b.c_2;

import pl.zennoro.mobile.data.service.ScheduleApi;

/**
 * Fills ScheduleFragment's event bus and repository fields from their providers.
 */
public final class ScheduleFragment_MembersInjector implements c.g_2<ScheduleFragment> {
  private final c_2<b_2> eventBusProvider;

  private final c_2<ScheduleApi> scheduleRepositoryProvider;

  public ScheduleFragment_MembersInjector(
      c_2<b_2> eventBusProvider,
      c_2<ScheduleApi> scheduleRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static c.g_2<ScheduleFragment> create(
      c_2<b_2> eventBusProvider,
      c_2<ScheduleApi> scheduleRepositoryProvider) {
    return new ScheduleFragment_MembersInjector(eventBusProvider, scheduleRepositoryProvider);
  }

  /**
   * Each call takes new values from both providers. The static setters allow a single field to be
   * injected on its own.
   */
  @Override
  public void a(ScheduleFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
  }

  public static void injectEventBus(ScheduleFragment instance, b_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectScheduleRepository(
      ScheduleFragment instance, ScheduleApi scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
