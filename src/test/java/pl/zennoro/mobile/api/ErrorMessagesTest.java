/*
 * Checks how ErrorMessages turns failures into string resource ids. A 400 reply whose JSON body
 * carries a known MessageCode maps to that code's message. An unknown code, a non-JSON body, a 500
 * reply or an exception that is not an HTTP error all fall back to the generic unknown error.
 * getMessageResId, which takes a bare message code, has its own unknown-message fallback.
 */
package pl.zennoro.mobile.api;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.ez.myFitnessPlace.R;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** Error replies map to the messages of their codes. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {

    /**
     * Wraps a Retrofit error response with the given status and a JSON-typed body, so the cases
     * differ only in status and body text.
     */
    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void knownCodeMapsToItsMessage() {
        assertEquals(R.string.schedule_error_no_vacants,
                ErrorMessages.getErrorMessageResId(httpError(400, "{\"MessageCode\":202,\"Values\":[]}")));
    }

    @Test
    public void unknownCodeUnreadableBodyAndServerFailureAreUnknownErrors() {
        assertEquals(R.string.common_error_unknown,
                ErrorMessages.getErrorMessageResId(httpError(400, "{\"MessageCode\":999}")));
        assertEquals(R.string.common_error_unknown,
                ErrorMessages.getErrorMessageResId(httpError(400, "<html>oops</html>")));
        // Code 202 maps to a message under status 400 but gives the unknown error under 500, so
        // the mapping depends on the status as well as the body.
        assertEquals(R.string.common_error_unknown,
                ErrorMessages.getErrorMessageResId(httpError(500, "{\"MessageCode\":202}")));
        assertEquals(R.string.common_error_unknown,
                ErrorMessages.getErrorMessageResId(new IllegalStateException()));
    }

    @Test
    public void successCodesWithoutAnEntryFallBackToTheUnknownMessage() {
        assertEquals(R.string.common_report_club_success, ErrorMessages.getMessageResId(31));
        // Code 120 has no entry, so getMessageResId returns the generic unknown message.
        assertEquals(R.string.common_message_unknown, ErrorMessages.getMessageResId(120));
    }
}
