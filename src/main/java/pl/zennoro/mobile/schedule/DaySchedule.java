/*
 * Groups the class sessions of one day that fall in one part of the day, with a start and end
 * hour, a label, an icon and a running count of booked sessions. DayScheduleBuilder makes a fully
 * labelled schedule from a part constant and a list of sessions. DayScheduleFinder makes an
 * unlabelled schedule for the part that contains a given hour, which applyLabelAndIcon can then
 * label from its start hour. The booking methods find a session by class id and change its meeting
 * id in place, adjusting bookedCount at the same time. The count stays correct only if sessions
 * are booked and cancelled through these methods.
 */
package pl.zennoro.mobile.schedule;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.ez.myFitnessPlace.R;
import org.joda.time.DateTime;

public class DaySchedule {

    /**
     * The constants do not follow clock order: PART_EVENING (2) covers 20–23 and PART_TWILIGHT (3)
     * covers 17–19.
     */
    public static final int PART_MORNING = 0;
    public static final int PART_AFTERNOON = 1;
    public static final int PART_EVENING = 2;
    public static final int PART_TWILIGHT = 3;

    private String label;
    private final DateTime start;
    private final DateTime end;
    private List<ClassSession> sessions;
    /**
     * Number of sessions with a non-zero meeting id, kept in step by the constructor, addSession,
     * bookSession and cancelBooking.
     */
    private int bookedCount;
    private final DateTime date;
    private int icon;

    /**
     * Sets the hour and zeroes only the minute, so the seconds and milliseconds of the date carry
     * over; Joda throws if an hour is outside 0–23. The label and icon stay null and 0 until they
     * are set.
     */
    DaySchedule(DateTime date, int start, int end)
    {
        this.date = date;
        this.start = date.withHourOfDay(start).withMinuteOfHour(0);
        this.end = date.withHourOfDay(end).withMinuteOfHour(0);
        this.sessions = new ArrayList<>();
        this.bookedCount = 0;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addSession calls also add to that
     * list. Booked sessions already in it are counted once here.
     */
    DaySchedule(DateTime date, int start, int end, String label, int icon, List<ClassSession> sessions)
    {
        this(date, start, end);
        this.label = label;
        this.icon = icon;
        this.sessions = sessions;
        for (ClassSession session : sessions)
        {
            if (session.isBooked())
                bookedCount++;
        }
    }

    /**
     * Linear scan that returns the first session with a matching class id, or null if there is
     * none.
     */
    private ClassSession findSession(int classId)
    {
        if (sessions.isEmpty())
            return null;

        for (ClassSession session : sessions)
        {
            if (session.classId == classId)
                return session;
        }
        return null;
    }

    public List<ClassSession> getSessions()
    {
        return sessions;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Adds the session without checking its hour against this schedule's range or looking for
     * duplicates.
     */
    public void addSession(ClassSession session)
    {
        sessions.add(session);
        if (session.isBooked())
            bookedCount++;
    }

    /**
     * Acts only on a booked session, so a second cancel returns false and does not lower the count
     * twice.
     */
    public boolean cancelBooking(int classId)
    {
        ClassSession session = findSession(classId);
        if (session != null && session.meetingId != 0)
        {
            session.meetingId = 0;
            bookedCount--;
            return true;
        }
        return false;
    }

    public boolean setWaitListPosition(int classId, int position)
    {
        ClassSession session = findSession(classId);
        if (session != null)
        {
            session.waitListPosition = position;
            return true;
        }
        return false;
    }

    /**
     * Refuses a session that is already booked, so the count rises at most once per session.
     */
    public boolean bookSession(int classId, long meetingId)
    {
        ClassSession session = findSession(classId);
        if (session != null && session.meetingId == 0)
        {
            session.meetingId = meetingId;
            bookedCount++;
            return true;
        }
        return false;
    }

    public DateTime getDate() {
        return date;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Compares whole hours with both ends included; for example, "11:45" gives hour 11 and is
     * inside the 6–11 morning range, while "12:00" is not.
     */
    public boolean isWithinRange(ClassSession session)
    {
        int hour = session.getHour();
        return hour >= start.hourOfDay().get() && hour <= end.hourOfDay().get();
    }

    public DateTime getStart() {
        return start;
    }

    public int getIcon() {
        return icon;
    }

    public int getBookedCount() {
        return bookedCount;
    }

    public String getLabel() {
        return label;
    }

    public DateTime getEnd() {
        return end;
    }

    public static class DayScheduleFinder {

        /**
         * Hours 0–5 match no branch and give null. For example, hour 18 falls in 17–19, and any
         * hour from 20 up gives 20–23.
         */
        public static DaySchedule forHour(DateTime date, int hour) {

            DaySchedule result = null;

            if (hour >= 6 && hour <= 11)
                result = new DaySchedule(date, 6, 11);
            else if (hour >= 12 && hour <= 16)
                result = new DaySchedule(date, 12, 16);
            else if (hour >= 17 && hour <= 19)
                result = new DaySchedule(date, 17, 19);
            else if (hour >= 20)
                result = new DaySchedule(date, 20, 23);

            return result;
        }
    }

    public static class DayScheduleBuilder {

        private static final int MORNING_RANGE[] = {6, 11};
        private static final int AFTERNOON_RANGE[] = {12, 16};
        private static final int TWILIGHT_RANGE[] = {17, 19};
        private static final int EVENING_RANGE[] = {20, 23};

        /**
         * Index order is morning, afternoon, twilight, evening, and the icons below use the same
         * order. This is why PART_EVENING reads index 3 and PART_TWILIGHT reads index 2.
         */
        private String labels[] = new String[4];
        private int[] icons;

        public DayScheduleBuilder(Context context)
        {
            labels[0] = context.getString(R.string.schedule_classes_morning);
            labels[1] = context.getString(R.string.schedule_classes_afternoon);
            labels[2] = context.getString(R.string.schedule_classes_twilight);
            labels[3] = context.getString(R.string.schedule_classes_evening);

            icons = new int[4];
            icons[0] = R.drawable.ic_morning;
            icons[1] = R.drawable.ic_afternoon;
            icons[2] = R.drawable.ic_twilight;
            icons[3] = R.drawable.ic_evening;
        }

        /**
         * Returns null for an empty session list or a part value other than the four constants;
         * the given list is kept as the schedule's own list.
         */
        @Nullable
        public DaySchedule createSchedule(int part, DateTime date, List<ClassSession> sessions)
        {
            if (sessions.isEmpty())
                return null;

            switch (part)
            {
                case PART_MORNING:
                    return new DaySchedule(date, MORNING_RANGE[0], MORNING_RANGE[1], labels[0], icons[0], sessions);
                case PART_AFTERNOON:
                    return new DaySchedule(date, AFTERNOON_RANGE[0], AFTERNOON_RANGE[1], labels[1], icons[1], sessions);
                case PART_EVENING:
                    return new DaySchedule(date, EVENING_RANGE[0], EVENING_RANGE[1], labels[3], icons[3], sessions);
                case PART_TWILIGHT:
                    return new DaySchedule(date, TWILIGHT_RANGE[0], TWILIGHT_RANGE[1], labels[2], icons[2], sessions);
            }

            return null;
        }

        /**
         * Chooses the label and icon from the schedule's start hour alone. Evening (20–23) is
         * tested before the twilight branch, which checks only its lower bound, so hours 17–19
         * reach twilight. For example, hour 17 fails the first three tests and gets the twilight
         * label. A start hour of 0–5 matches nothing and leaves a null label and icon 0.
         */
        public void applyLabelAndIcon(DaySchedule schedule) {
            String label = null;
            int icon = 0;
            int hour = schedule.getStart().hourOfDay().get();

            if (hour >= MORNING_RANGE[0] && hour <= MORNING_RANGE[1]) {
                label = labels[0];
                icon = icons[0];
            } else if (hour >= AFTERNOON_RANGE[0] && hour <= AFTERNOON_RANGE[1]) {
                label = labels[1];
                icon = icons[1];
            } else if (hour >= EVENING_RANGE[0] && hour <= EVENING_RANGE[1]) {
                label = labels[3];
                icon = icons[3];
            } else if (hour >= TWILIGHT_RANGE[0]) {
                label = labels[2];
                icon = icons[2];
            }

            // Written even when nothing matched, so any earlier label or icon is overwritten with
            // null or 0.
            schedule.setIcon(icon);
            schedule.setLabel(label);
        }
    }
}
