package pl.zennoro.mobile.ui.schedule;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;

public final class ClassDetailsActivityMembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ScheduleApi> scheduleServiceProvider;

  private final Provider<Bus> eventTrackerProvider;

  public ClassDetailsActivityMembersInjector(
      Provider<ScheduleApi> scheduleServiceProvider,
      Provider<Bus> eventTrackerProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ScheduleApi> scheduleServiceProvider,
      Provider<Bus> eventTrackerProvider) {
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
      ClassDetailsActivity instance, Bus eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
