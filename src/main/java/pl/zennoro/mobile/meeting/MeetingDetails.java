/*
 * Holds the full details of one meeting, filled by Gson from a JSON object whose keys are named in
 * each field's annotation. It carries the meeting's description, its instructor's name,
 * description and photo link, and two pairs of ratings: the averages and the current user's own
 * scores for the schedule and the instructor. A key missing from the JSON leaves its field at the
 * Java default (0, null or false). The constructor builds instances in code with the same values.
 */
package pl.zennoro.mobile.meeting;

import com.google.gson.annotations.SerializedName;

public class MeetingDetails {

    @SerializedName("MeetingID")
    public final long meetingId;

    @SerializedName("Type_zennoRo")
    public final String type;

    @SerializedName("Description")
    public final String description;

    @SerializedName("InstructorID")
    public final long instructorId;

    @SerializedName("Instructor")
    public final String instructor;

    @SerializedName("InstructorDescription")
    public final String instructorDescription;

    @SerializedName("InstructorPhotoUrl")
    public final String instructorPhotoUrl;

    /**
     * Averages over all ratings, as opposed to the Your-prefixed scores below, which are the
     * current user's own ratings.
     */
    @SerializedName("ScheduleAverageRate")
    public final float scheduleAverageRate;

    @SerializedName("InstructorAverageRate")
    public final float instructorAverageRate;

    @SerializedName("YourScheduleRate")
    public final float scheduleRate;

    @SerializedName("YourInstructorRate")
    public final float instructorRate;

    /**
     * Not final, unlike the other fields, so the availability flag can be changed after the object
     * is built.
     */
    @SerializedName("IsInstructorAvailable")
    public boolean instructorAvailable;

    public MeetingDetails(long meetingId, String type, String description, long instructorId, String instructor, String instructorDescription, String instructorPhotoUrl, float scheduleAverageRate, float instructorAverageRate, float scheduleRate, float instructorRate, boolean instructorAvailable) {
        this.meetingId = meetingId;
        this.type = type;
        this.description = description;
        this.instructorId = instructorId;
        this.instructor = instructor;
        this.instructorDescription = instructorDescription;
        this.instructorPhotoUrl = instructorPhotoUrl;
        this.scheduleAverageRate = scheduleAverageRate;
        this.instructorAverageRate = instructorAverageRate;
        this.scheduleRate = scheduleRate;
        this.instructorRate = instructorRate;
        this.instructorAvailable = instructorAvailable;
    }
}
