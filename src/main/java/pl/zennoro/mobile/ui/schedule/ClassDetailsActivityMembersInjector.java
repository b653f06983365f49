package pl.zennoro.mobile.ui.schedule;

import b.f.a.b_2;

import c.MembersInjector;

import e.b.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;

public final class ClassDetailsActivityMembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ScheduleApi> scheduleServiceProvider;

  private final Provider<b_2> eventTrackerProvider;

  public ClassDetailsActivityMembersInjector(
      Provider<ScheduleApi> scheduleServiceProvider,
      Provider<b_2> eventTrackerProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ScheduleApi> scheduleServiceProvider,
      Provider<b_2> eventTrackerProvider) {
    return new ClassDetailsActivityMembersInjector(scheduleServiceProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    injectScheduleService(instance, scheduleServiceProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The setters are static, so ScheduleComponentImpl can inject without creating this injector.
   */
  public static void injectScheduleService(
      ClassDetailsActivity instance, ScheduleApi scheduleService) {
    instance.scheduleService = scheduleService;
  }

  public static void injectEventTracker(
      ClassDetailsActivity instance, b_2 eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
