/*
 * Represents one class slot in the schedule as read by Gson from JSON. It has the date and time as
 * text, its duration, room, instructor, free places and participant count, and a list of friends.
 * A meeting id of 0 means the user has not booked the class, and any other value is the id of the
 * booking. The meeting id and wait-list position are not final because DaySchedule changes them in
 * place when a booking is made, cancelled or moved on the wait list.
 */
package pl.zennoro.mobile.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.zennoro.mobile.social.SocialUser;

public class ClassSession {

    @SerializedName("ClassID")
    public final int classId;

    @SerializedName("CompanyID")
    public final int companyId;

    @SerializedName("Type_zennoRo")
    public final String type;

    @SerializedName("Date")
    public final String date;

    @SerializedName("Time")
    public final String time;

    @SerializedName("Duration")
    public final int duration;

    @SerializedName("Instructor")
    public final String instructor;

    @SerializedName("Room")
    public final String room;

    @SerializedName("Available")
    public final boolean available;

    @SerializedName("ParticipantsNumber")
    public final int participantsNumber;

    /**
     * Zero means not booked; DaySchedule's bookSession and cancelBooking change this value.
     */
    @SerializedName("MeetingID")
    public long meetingId;

    @SerializedName("Description")
    public final String description;

    @SerializedName("InstructorPhotoUrl")
    public final String instructorPhotoUrl;

    /**
     * Mutable; DaySchedule.setWaitListPosition writes it directly.
     */
    @SerializedName("WaitListPosition")
    public int waitListPosition;

    @SerializedName("Friends")
    public List<SocialUser> friends;

    @SerializedName("IsInstructorAvailable")
    public boolean instructorAvailable;

    public ClassSession(int classId,
                        int companyId,
                        String type,
                        String date,
                        String time,
                        int duration,
                        String instructor,
                        String room,
                        boolean available,
                        int participantsNumber,
                        long meetingId,
                        String description,
                        String instructorPhotoUrl,
                        int waitListPosition,
                        List<SocialUser> friends,
                        boolean instructorAvailable) {
        this.classId = classId;
        this.companyId = companyId;
        this.type = type;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.instructor = instructor;
        this.room = room;
        this.available = available;
        this.participantsNumber = participantsNumber;
        this.meetingId = meetingId;
        this.description = description;
        this.instructorPhotoUrl = instructorPhotoUrl;
        this.waitListPosition = waitListPosition;
        this.friends = friends;
        this.instructorAvailable = instructorAvailable;
    }

    /**
     * Takes the text before the first colon as the hour; for example, "07:30" splits into "07" and
     * "30" and gives 7. A time with no digits before a colon throws NumberFormatException, and a
     * null time throws NullPointerException.
     */
    public int getHour() {
        return Integer.valueOf(time.split(":")[0]);
    }

    /**
     * Booked means any non-zero meeting id.
     */
    public boolean isBooked() {
        return meetingId != 0;
    }
}
