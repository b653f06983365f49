package pl.zennoro.mobile.mapper;

import i.g_2;
import i.s.p;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.meeting.MeetingGroups;
import pl.zennoro.mobile.meeting.ScheduledMeeting;

public class SessionSplitter {

    public static g_2<MeetingGroups> splitByActive(g_2<List<ScheduledMeeting>> source) {
        return source.m(new p<List<ScheduledMeeting>, g_2<MeetingGroups>>()
        {
            @Override
            public g_2<MeetingGroups> call(List<ScheduledMeeting> scheduledMeetings) {

                List<ScheduledMeeting> active = new ArrayList<>();
                List<ScheduledMeeting> inactive = new ArrayList<>();
                for (ScheduledMeeting scheduledMeeting : scheduledMeetings) {
                    // Every meeting lands in exactly one list, in input order. An empty input
                    // gives two empty lists.
                    if (scheduledMeeting.isUpcoming()) {
                        active.add(scheduledMeeting);
                    } else {
                        inactive.add(scheduledMeeting);
                    }
                }
                return g_2.h(new MeetingGroups(active, inactive));
            }
        });
    }
}
