/*
 * Turns each emitted list of DaypartSessions into one SessionList<DaySchedule> per day. The
 * injected builder creates a DaySchedule for each daypart, so each day holds four schedule entries
 * instead of the raw sessions.
 */
package pl.zennoro.mobile.mapper;

import org.joda.time.DateTime;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.DaypartSessions;
import pl.zennoro.mobile.schedule.SessionList;

public class LessonMapper {

    private final DaySchedule.DayScheduleBuilder builder;

    public LessonMapper(DaySchedule.DayScheduleBuilder builder) {

        this.builder = builder;
    }

    public Observable<List<SessionList<DaySchedule>>> mapLessons(Observable<List<DaypartSessions>> calendarItems) {
        return calendarItems.flatMap(daypartSessions -> {

            List<SessionList<DaySchedule>> lessons = new ArrayList<>();
            // Day ids start at 1 and restart for each emitted list, the same as in
            // LessonListMapper.
            int id = 0;
            for (DaypartSessions dates : daypartSessions) {

                DateTime date = DateTime.parse(dates.getFirstDate());
                SessionList<DaySchedule> lessonDay = new SessionList<>(++id, date);
                // The entries are stored in the order morning, afternoon, evening, twilight, but
                // the first builder argument is 0, 1, 3, 2, so the third entry carries code 3 and
                // the fourth carries code 2.
                lessonDay.add(builder.createSchedule(0, date, dates.morning));
                lessonDay.add(builder.createSchedule(1, date, dates.afternoon));
                lessonDay.add(builder.createSchedule(3, date, dates.evening));
                lessonDay.add(builder.createSchedule(2, date, dates.twilight));
                lessons.add(lessonDay);
            }
            return Observable.just(lessons);
        });
    }
}
