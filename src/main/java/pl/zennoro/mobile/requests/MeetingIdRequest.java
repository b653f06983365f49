/*
 * Request body carrying one long meeting id under the MeetingID key.
 */
package pl.zennoro.mobile.requests;

public class MeetingIdRequest {
    @com.google.gson.annotations.SerializedName("MeetingID")
    public final long meetingId;

    public MeetingIdRequest(long meetingId) {
        this.meetingId = meetingId;
    }
}
