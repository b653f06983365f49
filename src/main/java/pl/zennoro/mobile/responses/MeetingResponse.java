/*
 * Reply carrying a MeetingID beside the inherited MessageCode and Values error fields.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;

public class MeetingResponse extends ErrorResponse {
    @SerializedName("MeetingID")
    public final long meetingId;

    public MeetingResponse(int messageCode, long meetingId, String[] values) {
        super(messageCode, values);
        this.meetingId = meetingId;
    }
}
