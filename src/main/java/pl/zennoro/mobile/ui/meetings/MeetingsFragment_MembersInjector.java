/*
 * Writes a Bus and a ScheduleApi into the package-visible fields of MeetingsFragment. The instance
 * path reads each Provider once per injectMembers call. The static injectEventBus and
 * injectMeetingsService let MeetingsComponentImpl assign values it already holds. The fragment
 * fields must stay non-private for these writes to compile.
 */
package pl.zennoro.mobile.ui.meetings;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.ScheduleApi;

public final class MeetingsFragment_MembersInjector implements MembersInjector<MeetingsFragment> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<ScheduleApi> meetingsServiceProvider;

  public MeetingsFragment_MembersInjector(Provider<Bus> eventBusProvider,
      Provider<ScheduleApi> meetingsServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.meetingsServiceProvider = meetingsServiceProvider;
  }

  public static MembersInjector<MeetingsFragment> create(Provider<Bus> eventBusProvider,
      Provider<ScheduleApi> meetingsServiceProvider) {
    return new MeetingsFragment_MembersInjector(eventBusProvider, meetingsServiceProvider);
  }

  @Override
  public void injectMembers(MeetingsFragment instance) {
    // Each call asks the providers again; whether the same objects come back depends on how the
    // providers are scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectMeetingsService(instance, meetingsServiceProvider.get());
  }

  public static void injectEventBus(MeetingsFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMeetingsService(MeetingsFragment instance, ScheduleApi meetingsService) {
    instance.meetingsService = meetingsService;
  }
}
