/*
 * Turns each emitted list of DaypartSessions into a list of SessionList<ClassSession>, one per
 * day. Each day holds all of that day's ClassSession objects in a single flat sequence rather than
 * grouped by daypart. Every input emission produces exactly one output list.
 */
package pl.zennoro.mobile.mapper;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.schedule.DaypartSessions;
import pl.zennoro.mobile.schedule.SessionList;

public class LessonListMapper {

    public Observable<List<SessionList<ClassSession>>> toLessonDays(Observable<List<DaypartSessions>> calendarItems) {
        return calendarItems.flatMap(new Func1<List<DaypartSessions>, Observable<List<SessionList<ClassSession>>>>() {
            @Override
            public Observable<List<SessionList<ClassSession>>> call(List<DaypartSessions> daypartSessions) {
                List<SessionList<ClassSession>> lessons = new ArrayList<>();
                // Ids restart for each emitted list and follow input position: three
                // DaypartSessions get ids 1, 2 and 3.
                int id = 0;
                for (DaypartSessions dates : daypartSessions) {
                    // getFirstDate must be a string DateTime.parse accepts in ISO 8601 form,
                    // otherwise the parse throws.
                    DateTime date = DateTime.parse(dates.getFirstDate());
                    SessionList<ClassSession> lessonDay = new SessionList<>(++id, date);
                    // Flattened in the order morning, afternoon, evening, twilight, as LessonMapper
                    // orders them.
                    lessonDay.addAll(dates.morning);
                    lessonDay.addAll(dates.afternoon);
                    lessonDay.addAll(dates.evening);
                    lessonDay.addAll(dates.twilight);
                    lessons.add(lessonDay);
                }
                // An empty input list still emits one empty list.
                return Observable.just(lessons);
            }
        });
    }
}
