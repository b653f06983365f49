package pl.zennoro.mobile.ui.schedule.fragment;

import b.f.a.b_2;

import e.b.c_2;

import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.session.AccountStorage;

/**
 * Fills ClassListFragment's three injected fields from their providers.
 */
public final class ClassListFragment_MembersInjector implements c.g_2<ClassListFragment> {
  private final c_2<AccountStorage> sessionProvider;

  private final c_2<b_2> eventBusProvider;

  private final c_2<ScheduleApi> scheduleRepositoryProvider;

  public ClassListFragment_MembersInjector(
      c_2<AccountStorage> sessionProvider,
      c_2<b_2> eventBusProvider,
      c_2<ScheduleApi> scheduleRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static c.g_2<ClassListFragment> create(
      c_2<AccountStorage> sessionProvider,
      c_2<b_2> eventBusProvider,
      c_2<ScheduleApi> scheduleRepositoryProvider) {
    return new ClassListFragment_MembersInjector(
        sessionProvider, eventBusProvider, scheduleRepositoryProvider);
  }

  /**
   * Takes a fresh value from each provider on every call, in the order session, event bus,
   * repository. The fields are package-private so these static setters can reach them.
   */
  @Override
  public void a(ClassListFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
  }

  public static void injectSession(ClassListFragment instance, AccountStorage session) {
    instance.session = session;
  }

  public static void injectEventBus(ClassListFragment instance, b_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectScheduleRepository(
      ClassListFragment instance, ScheduleApi scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
