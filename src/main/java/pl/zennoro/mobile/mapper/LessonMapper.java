package pl.zennoro.mobile.mapper;

import h.b.a.c_2;

import i.g_2;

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

    public g_2<List<SessionList<DaySchedule>>> mapLessons(g_2<List<DaypartSessions>> calendarItems) {
        return calendarItems.m(daypartSessions -> {

            List<SessionList<DaySchedule>> lessons = new ArrayList<>();
            // Ids follow input order and start at 1 because of the pre-increment.
            int id = 0;
            for (DaypartSessions dates : daypartSessions) {

                c_2 date = c_2.b(dates.getFirstDate());
                SessionList<DaySchedule> lessonDay = new SessionList<>(++id, date);
                // The code passed is not the position: evening is added third with code 3, and
                // twilight is added fourth with code 2.
                lessonDay.add(builder.createSchedule(0, date, dates.morning));
                lessonDay.add(builder.createSchedule(1, date, dates.afternoon));
                lessonDay.add(builder.createSchedule(3, date, dates.evening));
                lessonDay.add(builder.createSchedule(2, date, dates.twilight));
                lessons.add(lessonDay);
            }
            return g_2.h(lessons);
        });
    }
}
