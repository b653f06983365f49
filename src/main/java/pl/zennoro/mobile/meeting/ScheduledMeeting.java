/*
 * Represents one meeting on the user's schedule as read by Gson from JSON. It has the meeting's
 * start and end, type, instructor, the user's own ratings and averages, and whether the meeting is
 * past and was visited. The query methods turn the raw flags and scores into yes/no answers. A
 * rating of 0 means "not rated", and any value above 0 counts as a rating.
 */
package pl.zennoro.mobile.meeting;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

public class ScheduledMeeting {

    @SerializedName("MeetingID")
    public final long meetingId;

    @SerializedName("Start")
    public final DateTime start;

    @SerializedName("End")
    public final DateTime end;

    @SerializedName("Type_zennoRo")
    public final String type;

    @SerializedName("Instructor")
    public final String instructor;

    @SerializedName("YourInstructorRate")
    public final float instructorRate;

    @SerializedName("YourScheduleRate")
    public final float scheduleRate;

    /**
     * Private and read only through isVisited.
     */
    @SerializedName("Visited")
    private final boolean visited;

    /**
     * Exposed only in inverted form, through isUpcoming.
     */
    @SerializedName("Past")
    private final boolean past;

    @SerializedName("ScheduleAverageRate")
    public final float scheduleAverageRate;

    @SerializedName("InstructorAverageRate")
    public final float instructorAverageRate;

    @SerializedName("IsInstructorAvailable")
    public boolean instructorAvailable;

    public ScheduledMeeting(long meetingId, DateTime start, DateTime end, String type, String instructor, float instructorRate, float scheduleRate, boolean visited, boolean past, float scheduleAverageRate, float instructorAverageRate, boolean instructorAvailable) {
        this.meetingId = meetingId;
        this.start = start;
        this.end = end;
        this.type = type;
        this.instructor = instructor;
        this.instructorRate = instructorRate;
        this.scheduleRate = scheduleRate;
        this.visited = visited;
        this.past = past;
        this.scheduleAverageRate = scheduleAverageRate;
        this.instructorAverageRate = instructorAverageRate;
        this.instructorAvailable = instructorAvailable;
    }

    /**
     * Sums the two scores, so it is true only when their total is exactly 0; for example, 0 and 0
     * give true, while 0 and 4 give false.
     */
    public boolean hasNoRating() {
        return instructorRate + scheduleRate == 0;
    }

    public boolean isUpcoming() {
        return !past;
    }

    /**
     * Only a strictly positive score counts, so the unrated value 0 gives false.
     */
    public boolean hasInstructorRating() {
        return instructorRate > 0;
    }

    public boolean hasScheduleRating() {
        return scheduleRate > 0;
    }

    public boolean isVisited() {
        return visited;
    }
}
