/*
 * Contract for a shared lesson cache: adding and clearing days, finding a day by id or an entry by
 * position or class id, one selected lesson id, and an active flag.
 */
package pl.zennoro.mobile.schedule.cache;

import java.util.List;

import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.SessionList;

public interface Timetable {

    DaySchedule findEntry(int lessonId, int index);

    void clear();

    void addLessons(List<SessionList<DaySchedule>> lessons);

    /**
     * Implementations return the flag as it stands after the call.
     */
    boolean setActive(boolean flag);

    void setSelectedId(int lessonId);

    boolean isActive();

    SessionList<DaySchedule> findLessonById(int lessonId);

    boolean hasSelection();

    DaySchedule findEntryByCode(int classId);

    int getSelectedId();

    List<SessionList<DaySchedule>> getLessons();

    void resetSelection();

    boolean hasLessons();
}
