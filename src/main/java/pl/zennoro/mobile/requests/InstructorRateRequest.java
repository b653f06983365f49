/*
 * Request body rating a meeting's instructor: a long MeetingID and an int InstructorRate, with no
 * range check.
 */
package pl.zennoro.mobile.requests;

public class InstructorRateRequest {
    @com.google.gson.annotations.SerializedName("MeetingID")
    public final long meetingId;
    @com.google.gson.annotations.SerializedName("InstructorRate")
    public final int instructorRate;

    public InstructorRateRequest(long meetingId, int instructorRate) {
        this.meetingId = meetingId;
        this.instructorRate = instructorRate;
    }
}
