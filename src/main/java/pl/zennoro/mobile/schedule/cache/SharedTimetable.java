/*
 * Keeps one process-wide, lazily created cache of lesson days (SessionList<DaySchedule>) together
 * with a selected lesson id and an active flag. Callers append days with addLessons. They can then
 * look up a day by its id, an entry by day id and position, or the DaySchedule holding a given
 * class id. The selection and the flag are independent of the lesson list.
 */
package pl.zennoro.mobile.schedule.cache;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.SessionList;

public class SharedTimetable implements Timetable {

    /**
     * LessonMapper numbers days from 1, so ids it produces never equal this marker.
     */
    private static final int NO_SELECTION = -1;

    private List<SessionList<DaySchedule>> lessons;
    private int selectedId = NO_SELECTION;
    private boolean active;
    /**
     * Created on the first getInstance call and returned by every later call; the private
     * constructor makes getInstance the only way to obtain it.
     */
    private static SharedTimetable instance;

    private SharedTimetable() {
        lessons = new ArrayList<>();
    }

    public static SharedTimetable getInstance() {
        if (instance == null) {
            instance = new SharedTimetable();
        }
        return instance;
    }

    /**
     * Returns null when no day has lessonId; otherwise the position lookup is left to
     * SessionList.getItem.
     */
    @Override
    public DaySchedule findEntry(int lessonId, int index) {
        SessionList<DaySchedule> lesson = findLessonById(lessonId);
        if (lesson != null) {
            return lesson.getItem(index);
        }
        return null;
    }

    @Override
    public void clear() {
        // Empties only the lesson list; selectedId and active keep their values.
        lessons.clear();
    }

    @Override
    public void setSelectedId(int lessonId) {
        selectedId = lessonId;
    }

    @Override
    public void addLessons(List<SessionList<DaySchedule>> lessons) {
        // A null argument is ignored. Duplicates are not checked, so adding the same days twice
        // stores them twice, and findLessonById then returns the first copy.
        if (lessons != null) {
            this.lessons.addAll(lessons);
        }
    }

    @Override
    public boolean setActive(boolean flag) {
        // Returns the value just stored, so the result always equals flag.
        active = flag;
        return active;
    }

    @Nullable
    @Override
    public SessionList<DaySchedule> findLessonById(int lessonId) {
        for (SessionList<DaySchedule> lesson : lessons) {
            // Matches on getId(). Null entries are skipped and the first match wins.
            if (lesson != null && lesson.getId() == lessonId) {
                return lesson;
            }
        }
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public DaySchedule findEntryByCode(int classId) {
        // Scans days, then their schedules, then each schedule's sessions, all in list order, and
        // returns the first DaySchedule containing a session with this classId, or null if none
        // has it.
        for (SessionList<DaySchedule> lesson : lessons) {
            for (DaySchedule daySchedule : lesson.getItems()) {
                for (ClassSession classSession : daySchedule.getSessions()) {
                    if (classSession.classId == classId) {
                        return daySchedule;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean hasSelection() {
        return selectedId != NO_SELECTION;
    }

    @Override
    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public List<SessionList<DaySchedule>> getLessons() {
        // Returns the internal list itself, so a caller that changes it changes this cache.
        return lessons;
    }

    @Override
    public void resetSelection() {
        selectedId = NO_SELECTION;
    }

    @Override
    public boolean hasLessons() {
        return getLessons().size() != 0;
    }
}
