package pl.zennoro.mobile.mapper;

import h.b.a.c_2;

import i.g_2;
import i.s.p;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.schedule.DaypartSessions;
import pl.zennoro.mobile.schedule.SessionList;

public class LessonListMapper {

    public g_2<List<SessionList<ClassSession>>> toLessonDays(g_2<List<DaypartSessions>> calendarItems) {
        return calendarItems.m(new p<List<DaypartSessions>, g_2<List<SessionList<ClassSession>>>>() {
            @Override
            public g_2<List<SessionList<ClassSession>>> call(List<DaypartSessions> daypartSessions) {
                List<SessionList<ClassSession>> lessons = new ArrayList<>();
                int id = 0;
                for (DaypartSessions dates : daypartSessions) {
                    c_2 date = c_2.b(dates.getFirstDate());
                    // Ids restart at 1 on every call, in input order.
                    SessionList<ClassSession> lessonDay = new SessionList<>(++id, date);
                    // Flattened in the order morning, afternoon, twilight, evening. LessonMapper
                    // instead orders evening before twilight.
                    lessonDay.addAll(dates.morning);
                    lessonDay.addAll(dates.afternoon);
                    lessonDay.addAll(dates.twilight);
                    lessonDay.addAll(dates.evening);
                    lessons.add(lessonDay);
                }
                return g_2.h(lessons);
            }
        });
    }
}
