/*
 * Holds the sessions of a day split into four parts of the day, as read by Gson from JSON. It can
 * report whether any part has sessions and the date of the first session found. All four lists
 * must be non-null, or the queries throw.
 */
package pl.zennoro.mobile.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaypartSessions {

    @SerializedName("MorningClasses")
    public final List<ClassSession> morning;

    @SerializedName("AfternoonClasses")
    public final List<ClassSession> afternoon;

    @SerializedName("EveningClasses")
    public final List<ClassSession> evening;

    @SerializedName("TwilightClasses")
    public final List<ClassSession> twilight;

    public DaypartSessions(List<ClassSession> morning, List<ClassSession> afternoon, List<ClassSession> evening, List<ClassSession> twilight) {
        this.morning = morning;
        this.afternoon = afternoon;
        this.evening = evening;
        this.twilight = twilight;
    }

    /**
     * Checks morning, afternoon, evening, then twilight, and returns the date text of the first
     * session in the first non-empty list. If all four are empty it returns "". Each session
     * carries its own date, so only one is read.
     */
    public String getFirstDate()
    {
        List<ClassSession> sessionList;
        if (!morning.isEmpty()) {
            sessionList = morning;
        } else if (!afternoon.isEmpty()) {
            sessionList = afternoon;
        } else if (!evening.isEmpty()) {
            sessionList = evening;
        } else if (!twilight.isEmpty()) {
            sessionList = twilight;
        } else {
            return "";
        }

        return sessionList.get(0).date;
    }

    public boolean hasSessions()
    {
        return !morning.isEmpty() || !afternoon.isEmpty() || !evening.isEmpty() || !twilight.isEmpty();
    }
}
