/*
 * Splits each emitted list of ScheduledMeeting into a MeetingGroups pair. Meetings whose
 * isUpcoming() is true go into the first list and all others into the second. Each input list
 * yields exactly one MeetingGroups.
 */
package pl.zennoro.mobile.mapper;

import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.meeting.MeetingGroups;
import pl.zennoro.mobile.meeting.ScheduledMeeting;

public class SessionSplitter {

    public static Observable<MeetingGroups> splitByActive(Observable<List<ScheduledMeeting>> source) {
        return source.flatMap(new Func1<List<ScheduledMeeting>, Observable<MeetingGroups>>()
        {
            @Override
            public Observable<MeetingGroups> call(List<ScheduledMeeting> scheduledMeetings) {

                List<ScheduledMeeting> active = new ArrayList<>();
                List<ScheduledMeeting> inactive = new ArrayList<>();
                for (ScheduledMeeting scheduledMeeting : scheduledMeetings) {
                    // Every meeting lands in exactly one of the two lists, and both lists keep the
                    // input order.
                    if (scheduledMeeting.isUpcoming()) {
                        active.add(scheduledMeeting);
                    } else {
                        inactive.add(scheduledMeeting);
                    }
                }
                // An empty input list still emits a MeetingGroups holding two empty lists.
                return Observable.just(new MeetingGroups(active, inactive));
            }
        });
    }
}
