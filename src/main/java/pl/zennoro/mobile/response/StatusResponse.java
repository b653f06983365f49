/*
 * Wraps a MeetingResponse with a verified flag and a retry count, and reports success from the
 * wrapped message code.
 */
package pl.zennoro.mobile.response;

import pl.zennoro.mobile.responses.MeetingResponse;

public class StatusResponse {
    private static final int SUCCESS_CODE = 205;
    public final MeetingResponse status;
    public final boolean verified;
    public final int retryCount;

    public StatusResponse(final MeetingResponse status, final boolean verified, final int retryCount) {
        this.status = status;
        this.verified = verified;
        this.retryCount = retryCount;
    }

    /**
     * Returns true only when status.messageCode equals SUCCESS_CODE; status must be non-null.
     */
    public boolean isSuccess() {
        return status.messageCode == SUCCESS_CODE;
    }
}
