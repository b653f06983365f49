/*
 * Robolectric tests of ClassSignInHelper.showError and of ScheduleFormatter, run on a bare
 * Activity built before each test. shownMessage wraps a JSON body with a MessageCode and a Values
 * array in a 400 HttpException, passes it to showError, runs the main looper so the dialog
 * appears, and returns the latest dialog's content text. Codes whose message points to a phone
 * number show a PhoneMessageDialogFragment instead, which phoneMessage reads. The today and
 * tomorrow labels in the date test depend on the real clock.
 */
package pl.zennoro.mobile.ui.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.ez.myFitnessPlace.R;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.robolectric.Shadows.shadowOf;

/** The error codes of signing up and cancelling, and how the schedule writes dates and lengths. */
@RunWith(RobolectricTestRunner.class)
public class ClassSignInHelperTest {

    /**
     * Built fresh in setUp and passed as the context to every call under test.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * values is pasted into the JSON array as it stands, so strings need their own quotes and an
     * empty string gives an empty array; code 204 with "3" builds
     * {"MessageCode":204,"Values":["3"]}.
     */
    private String shownMessage(int code, String values) {
        ClassSignInHelper.showError(activity, new HttpException(Response.error(400, ResponseBody.create(
                MediaType.get("application/json"), "{\"MessageCode\":" + code + ",\"Values\":[" + values + "]}"))));
        // Idling the main looper runs what showError posted, so the dialog exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog has no content view.
        return dialog.getContentView() == null ? null : dialog.getContentView().getText().toString();
    }

    /**
     * The phone dialog keeps its text in a custom view, not in the content view.
     */
    private String phoneMessage() {
        DialogFragment phone = (DialogFragment) activity.getFragmentManager().findFragmentByTag("PhoneMessageDialogFragment");
        return ((android.widget.TextView) ((MaterialDialog) phone.getDialog()).getCustomView()).getText().toString();
    }

    @Test
    public void limitCodesFillTheirValuesIn() {
        // For the limit codes the values fill the string's placeholders in the order they were
        // sent.
        assertEquals(activity.getString(R.string.schedule_error_cancel_limit_short, "2 h", "today"),
                shownMessage(28, "\"2 h\",\"today\""));
        assertEquals(activity.getString(R.string.schedule_error_cancel_limit_long, "2 h", "today", "18:00"),
                shownMessage(29, "\"2 h\",\"today\",\"18:00\""));
        assertEquals(activity.getString(R.string.schedule_error_register_limit, "3"), shownMessage(204, "\"3\""));
    }

    @Test
    public void receptionCodesShowThePhoneToCall() {
        // The returned text is ignored here, because these codes show their message in the phone
        // dialog.
        shownMessage(207, "\"22-555\"");
        assertEquals(activity.getString(R.string.schedule_error_cancel_reservation_failed, "22-555"), phoneMessage());
        shownMessage(219, "\"22-555\",\"1 hour\"");
        // Code 219 sends the phone first and the time second, but the string takes them the other
        // way round.
        assertEquals(activity.getString(R.string.schedule_error_cancel_reservation_too_late, "1 hour", "22-555"), phoneMessage());
        shownMessage(210, "null,\"reception\"");
        // Here too the two values are used swapped, and the null phone becomes an empty string.
        assertEquals(activity.getString(R.string.schedule_error_contact_with_reception, "reception", ""), phoneMessage());
    }

    @Test
    public void serverTextOtherCodesAndUnreadableErrors() {
        // Code 209 shows the server's own text, which comes back with a trailing newline.
        assertEquals("Closed for holidays\n", shownMessage(209, "\"Closed for holidays\""));
        // Code 202 has a fixed message and needs no values.
        assertEquals(activity.getString(R.string.schedule_error_no_vacants), shownMessage(202, ""));
        // An error that is not an HttpException falls back to the generic unknown message.
        ClassSignInHelper.showError(activity, new IllegalStateException());
        assertEquals(activity.getString(R.string.common_message_unknown),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void datesAndLengths() {
        // Under an hour stays in minutes, whole hours drop the minutes, and 90 splits into 1 h and
        // 30 min.
        assertEquals("45 min", ScheduleFormatter.formatDuration(activity, 45));
        assertEquals("1 h", ScheduleFormatter.formatDuration(activity, 60));
        assertEquals("1 h 30 min", ScheduleFormatter.formatDuration(activity, 90));
        // The today and tomorrow labels are compared against the real current time.
        assertEquals(activity.getString(R.string.schedule_today), ScheduleFormatter.formatDayLabel(activity, DateTime.now()));
        assertEquals(activity.getString(R.string.schedule_tomorrow),
                ScheduleFormatter.formatDayLabel(activity, DateTime.now().plusDays(1)));
        // A date away from today gets its weekday name, a two-digit day and the month name; the
        // expected text is built with Joda's own names, so it follows the default locale.
        DateTime later = new DateTime(2031, 3, 7, 10, 0);
        assertEquals(later.dayOfWeek().getAsText() + " 07 " + later.monthOfYear().getAsText(),
                ScheduleFormatter.formatDayLabel(activity, later));
        // formatIsoDate keeps only the date part, written as year-month-day.
        assertEquals("2031-03-07", ScheduleFormatter.formatIsoDate(later));
    }
}
