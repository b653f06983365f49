/*
 * Request body rating a meeting's schedule type: a long MeetingID and an int ScheduleTypeRate,
 * sent without validation.
 */
package pl.zennoro.mobile.requests;

public class ScheduleTypeRateRequest {
    @com.google.gson.annotations.SerializedName("MeetingID")
    public final long meetingId;
    @com.google.gson.annotations.SerializedName("ScheduleTypeRate")
    public final int scheduleTypeRate;

    public ScheduleTypeRateRequest(long meetingId, int scheduleTypeRate) {
        this.meetingId = meetingId;
        this.scheduleTypeRate = scheduleTypeRate;
    }
}
